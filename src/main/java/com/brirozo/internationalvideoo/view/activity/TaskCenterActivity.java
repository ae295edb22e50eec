/*
 * Task center: shows the user's coin and cash balances from the UserInfoBean singleton and rereads
 * them whenever a UserInfoEvent is posted. It also asks the presenter for task data, which returns
 * in showTaskData. Converting coins to cash is a chain. A dialog button stores its position in
 * adType and starts an ad. ADUtil calls adFinished, which checks the coin balance against the
 * configured coin2cash threshold. The presenter then converts, and success shows the result. The
 * page is registered with EventBus from onCreate to onDestroy.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.data.TaskBean;
import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.brirozo.internationalvideoo.databinding.ActivityTaskCenterBinding;
import com.brirozo.internationalvideoo.presenter.impl.TaskCenterAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.ITaskCenterAPresenter;
import com.brirozo.internationalvideoo.view.inter.ITaskCenterAView;
import com.plugin.mylibrary.base.ADFinishListener;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.data.AppConfigBean;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.ADUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务中心
 */
public class TaskCenterActivity extends BaseActivity implements ITaskCenterAView, ADFinishListener {

    private ActivityTaskCenterBinding binding;

    private ITaskCenterAPresenter mITaskCenterAPresenter;

    /**
     * Taken from UserInfoBean in showUserInfo. adFinished reads its coin count, so it holds
     * whatever the last showUserInfo call saw.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtils.changeStateBarColor(0, this);
        // Registered before the presenter starts loading and unregistered in onDestroy, so events
        // stop reaching the binding once the page is gone.
        EventBus.getDefault().register(this);
        mITaskCenterAPresenter = new TaskCenterAPresenterImpl(this);
        // Requested once per creation; the result arrives in showTaskData.
        mITaskCenterAPresenter.getTaskData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        showUserInfo();
    }

    private void showUserInfo() {
        userInfoBean = UserInfoBean.getInstance();
        binding.coin.setText(userInfoBean.getCoin() + "");
        // Cash is divided by 100.0 and shown as a decimal, for example 1250 becomes 12.5.
        binding.cash.setText(userInfoBean.getCash() / 100.0 + "");
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityTaskCenterBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    protected void init() {
        setTopMargin(binding.top, false);
        binding.setClickListener(new TaskCenterEvent());
        showUserInfo();
    }

    /**
     * Codes from the layout: 0 and 3 both close the page, 1 opens the conversion dialog, and 2
     * opens CashOutActivity.
     */
    public class TaskCenterEvent {
        public void viewClick(int type) {
            switch (type) {
                case 0:
                    finish();
                    break;
                case 1:
                    //金币转现金提示
                    MyTipsDialog.getInstance()
                            .setTitle("金币转现金")
                            .setMsg("请确保您的金币余额大于" + AppConfigBean.getInstance().getConfig().getCoin2cash())
                            .setClickListener(new MyTipsDialog.ViewClickListener() {
                                @Override
                                public void viewClick(int position) {
                                    // Stored for adFinished. Position 1 shows a video ad and
                                    // conversion follows. Position 0 shows a full-screen ad and
                                    // adFinished returns early. Any other position shows a
                                    // full-screen ad and conversion follows.
                                    adType = position;
                                    ADUtil.getInstance().setAdFinishListener(TaskCenterActivity.this);
                                    if (position == 1) {
                                        // When isTimeShowCSJ returns true, the TT loaders are
                                        // used; otherwise the other loaders are used.
                                        if (ADUtil.getInstance().isTimeShowCSJ()) {
                                            ADUtil.getInstance().initTTVideoAD(TaskCenterActivity.this);
                                        } else {
                                            ADUtil.getInstance().initTencentVideoAd(TaskCenterActivity.this);
                                        }
                                    } else {
                                        if (ADUtil.getInstance().isTimeShowCSJ()) {
                                            ADUtil.getInstance().initTTFullScreenAD(TaskCenterActivity.this);
                                        } else {
                                            ADUtil.getInstance().initFullScreenAD(TaskCenterActivity.this);
                                        }
                                    }
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                    break;
                case 2:
                    //提现
                    startActivity(new Intent(context, CashOutActivity.class));
                    break;
                case 3:
                    finish();
                    break;
            }
        }
    }

    /**
     * Starts at 0, so an ad finish reported before any dialog choice does nothing.
     */
    private int adType = 0;

    @Override
    public void adFinished(String customId, int source) {
        if (adType == 0) return;
        // Greater-or-equal check: with a threshold of 500, 500 coins converts, while 499 shows the
        // failure dialog.
        if (userInfoBean.getCoin() >= AppConfigBean.getInstance().getConfig().getCoin2cash()) {
            mITaskCenterAPresenter.doCoinToCash();
        } else {
            MyTipsDialog.getInstance()
                    .setTitle("金币转换失败")
                    .setMsg("您的金币余额少于" + AppConfigBean.getInstance().getConfig().getCoin2cash())
                    .setClickListener(new MyTipsDialog.ViewClickListener() {
                        @Override
                        public void viewClick(int position) {

                        }
                    })
                    .show(getSupportFragmentManager(), null);
        }
    }


    @Override
    public void success() {
        // Shows the configured amount rather than a value returned by the conversion; no balance
        // view is changed here.
        MyTipsDialog.getInstance()
                .setTitle("金币转换成功")
                .setMsg("恭喜本次成功将" + AppConfigBean.getInstance().getConfig().getCoin2cash() + "金币转换为现金")
                .setClickListener(new MyTipsDialog.ViewClickListener() {
                    @Override
                    public void viewClick(int position) {

                    }
                })
                .show(getSupportFragmentManager(), null);
    }



    @Override
    public void showTaskData(TaskBean taskBean) {
        Log.e("TaskCenterActivity", "showTaskData: "+taskBean.getDuration() );
        binding.totalCoin.setText("累计已赚" + taskBean.getCoin() + "金币");
        // The duration is used directly as the progress value, with animation turned on.
        binding.progress.setProgress(taskBean.getDuration(),true);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String tip) {

    }
}
