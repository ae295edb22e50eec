/*
 * Settings screen: the layout reports taps as integer codes to SetEvent, which opens other pages,
 * shows confirm and input dialogs, logs out, or asks the presenter to delete the account. Slow or
 * finishing steps go through a main-thread Handler as delayed messages: 0 fills in the cache size
 * shortly after init, 1 clears the cache, and 2 ends the feedback wait. The binding, the Handler
 * and the presenter are shared by all of these paths. Account deletion comes back through
 * delUserSuccess, and onDestroy drops any messages still queued.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.brirozo.internationalvideoo.databinding.ActivitySettingBinding;
import com.brirozo.internationalvideoo.presenter.impl.SettingAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.ISettingAPresenter;
import com.brirozo.internationalvideoo.view.inter.ISettingAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.pop.EditInfoDialog;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.plugin.mylibrary.utils.SystemCacheUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements ISettingAView {

    /**
     * Set in getViewBinding and read by init, SetEvent and the Handler, so getViewBinding must run
     * before any of them.
     */
    private ActivitySettingBinding binding;

    /**
     * Created in onCreate; only the account-deletion dialog calls it, and it answers through
     * delUserSuccess.
     */
    private ISettingAPresenter mISettingAPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mISettingAPresenter = new SettingAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        setTopMargin(binding.top, false);
        binding.setClickListener(new SetEvent());
        binding.verName.setText(AppUtil.getVersionName(this));
        // Message 0 reads the cache size half a second later on the Handler rather than inside
        // init.
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Bound to the layout by setClickListener. Each view passes a fixed code: 0 closes the page;
     * 1, 2, 4 and 9 open other pages; 3 and 5 show dialogs; 6 shows a toast; 7 logs out; 8 asks to
     * delete the account. Any other code does nothing.
     */
    public class SetEvent {
        public void viewClick(int type) {
            switch (type) {
                case 0:
                    finish();
                    break;
                case 1:
                    //作者中心
                    startActivity(new Intent(context, AuthorHomeActivity.class));
                    break;
                case 2:
                    //我的钱包
                    startActivity(new Intent(context, WalletActivity.class));
                    break;
                case 9:
                    //客服中心
                    startActivity(new Intent(context, ServiceActivity.class));
                    break;
                case 3:
                    //投诉建议
                    EditInfoDialog.getInstance()
                            .setTitle("投诉或建议")
                            .setClickListener(new EditInfoDialog.ViewClickListener() {
                                @Override
                                public void viewClick(String msg) {
                                    showLoading("请稍后...");
                                    // After 1000 ms, message 2 hides the loading view and shows
                                    // the success toast.
                                    handler.sendEmptyMessageDelayed(2, 1000);
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                    break;
                case 4:
                    //关于我们
                    startActivity(new Intent(context, AboutActivity.class));
                    break;
                case 5:
                    //清除缓存
                    MyTipsDialog.getInstance()
                            .setTitle("清除缓存")
                            .setMsg("清除缓存后，部分数据需要重新消耗流量加载")
                            .setConfirmText("清理")
                            .setClickListener(new MyTipsDialog.ViewClickListener() {
                                @Override
                                public void viewClick(int type) {
                                    // Only a dialog result of 1 starts clearing. Message 1 then
                                    // does the work after 1000 ms while the loading view is shown.
                                    if (type == 1) {
                                        showLoading("请稍等...");
                                        handler.sendEmptyMessageDelayed(1, 1000);
                                    }
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                    break;
                case 6:
                    //检查更新
                    showToast("当前已是最新版本");
                    break;
                case 7:
                    //退出登录
                    SPSearchUtil.remove("userInfo");
                    EventBus.getDefault().post(new UserInfoEvent());
                    finish();
                    break;
                case 8:
                    //注销账号
                    MyTipsDialog.getInstance()
                            .setTitle("注销账号")
                            .setMsg("注销账号后，该账号将无法登录" + AppUtil.getAppName(context))
                            .setCancelText("取消")
                            .setConfirmText("确定")
                            .setClickListener(new MyTipsDialog.ViewClickListener() {
                                @Override
                                public void viewClick(int type) {
                                    if (type == 1) {
                                        // On success the presenter calls delUserSuccess.
                                        mISettingAPresenter.delUser();
                                    }
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                    break;
            }
        }
    }


    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it uses the main looper and may touch views. Each case ends in a view update: 0 shows the
     * cache size, 1 clears every cache and 2 finishes the feedback wait.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    binding.cacheValue.setText(SystemCacheUtil.getTotalCacheSize(getApplicationContext()));
                    break;
                case 1:
                    SystemCacheUtil.clearAllCache(context);
                    // Writes a fixed 0MB instead of measuring the cache again after clearing it.
                    binding.cacheValue.setText("0MB");
                    hideLoading();
                    break;
                case 2:
                    hideLoading();
                    showToast("提交成功");
                    break;
            }
        }
    };


    /**
     * Required overrides that do nothing on this page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }


    /**
     * Clears every stored preference, not only userInfo as logout does, and then posts
     * UserInfoEvent. Unlike logout, it does not close the page.
     */
    @Override
    public void delUserSuccess() {
        showToast("账号注销成功");
        SPSearchUtil.clearSpf();
        EventBus.getDefault().post(new UserInfoEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Messages still waiting would touch this page after it has closed.
        handler.removeCallbacksAndMessages(null);
        StateBarUtils.changeStateBarColor(0, this);
    }

    @Override
    public void showDialog(String tip) {

    }
}
