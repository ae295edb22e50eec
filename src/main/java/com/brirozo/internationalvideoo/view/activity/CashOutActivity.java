/*
 * Withdrawal screen. It shows the user's balance and Alipay binding state, lists cash-out amounts
 * in a three-column grid, and sends binding and withdrawal requests to the presenter. onCreate
 * registers for EventBus and requests the option list, and the view callbacks showCashList,
 * initZFBSuccess, bindSuccess and cashOutSuccess handle the results. Binding runs in steps:
 * initBindZFB yields auth info, AuthTask runs on a worker thread, and mHandler receives the result
 * on the main thread. The handler then passes the auth code to doBindZFB. User info is reread from
 * UserInfoBean on every UserInfoEvent, such as the one MyAppUtil posts after a refresh.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alipay.sdk.app.AuthTask;
import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.adapters.CashOutAdapter;
import com.brirozo.internationalvideoo.data.AuthInfoBean;
import com.brirozo.internationalvideoo.data.CashOutBean;
import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.brirozo.internationalvideoo.databinding.ActivityCashOutBinding;
import com.brirozo.internationalvideoo.presenter.impl.CashOutAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.ICashOutAPresenter;
import com.brirozo.internationalvideoo.view.inter.ICashOutAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.base.RcvOnClickListener;
import com.plugin.mylibrary.data.AuthResult;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.ResUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CashOutActivity extends BaseActivity implements ICashOutAView {
    private ActivityCashOutBinding binding;
    private ICashOutAPresenter mICashOutAPresenter;
    /**
     * Assigned by showUserInfo, first from init and again on each UserInfoEvent. The click checks
     * read the binding, certification and cash values from it.
     */
    private UserInfoBean userInfoBean;
    private CashOutAdapter cashOutAdapter;
    /**
     * The option a withdrawal will use: the first list entry when the list first arrives, then
     * whichever item the user taps. It is null until showCashList first runs.
     */
    private CashOutBean.DataBean targetData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtils.changeStateBarColor(0,this);
        // Registration here is paired with unregister in onDestroy, so onUserInfoEvent is
        // delivered only while the activity is alive.
        EventBus.getDefault().register(this);
        mICashOutAPresenter = new CashOutAPresenterImpl(this);
        mICashOutAPresenter.getCashOutList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because showUserInfo writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent t) {
        showUserInfo();
    }

    private void showUserInfo() {
        userInfoBean = UserInfoBean.getInstance();
        // A value of 1 shows the bound label in blue. Any other value shows the unbound label in
        // red.
        if (userInfoBean.getAli_is_binding() == 1) {
            binding.zfbStatus.setText("已绑定");
            binding.zfbStatus.setTextColor(ResUtil.getColor(R.color.blue));
        } else {
            binding.zfbStatus.setText("未绑定");
            binding.zfbStatus.setTextColor(ResUtil.getColor(R.color.red));
        }
        // Cash is divided by 100.0 for display; for example, 1234 shows as 12.34. The empty-string
        // prefix turns the double into text.
        binding.cash.setText("" + userInfoBean.getCash() / 100.0);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityCashOutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setTopMargin(binding.top, false);
        binding.setClickListener(new CashOutEvent());
        // Draws the stored user info once right away. Later changes arrive through
        // onUserInfoEvent.
        showUserInfo();
        binding.list.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void showCashList(CashOutBean bean) {
        // The first response creates the adapter and preselects entry 0, so the cash list must
        // hold at least one entry. Later responses only swap the data.
        if (cashOutAdapter == null) {
            targetData = bean.getCash().get(0);
            cashOutAdapter = new CashOutAdapter(this, bean.getCash());
            binding.list.setAdapter(cashOutAdapter);
            cashOutAdapter.setItemClickListener(new RcvOnClickListener() {
                @Override
                public void onItemClick(String id, Object obj) {
                    targetData = (CashOutBean.DataBean) obj;
                }
            });
        } else {
            // targetData is not reset here, so it keeps the option object chosen before the
            // update.
            cashOutAdapter.update(bean.getCash(), 0);
        }
    }

    @Override
    public void initZFBSuccess(AuthInfoBean authInfoBean) {
        // The auth call runs on a new thread. Its result map goes back to the main thread through
        // mHandler as message 2, because views and the presenter call are handled there.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(CashOutActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfoBean.getValue(), true);

                Message msg = new Message();
                msg.what = 2;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        new Thread(authRunnable).start();

    }

    /**
     * A Handler built with the no-argument constructor attaches to the looper of the thread that
     * creates the activity, so handleMessage runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only message 2 is handled; any other what value is ignored.
            if (msg.what == 2) {

                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();

                // 判断resultStatus 为“9000”且result_code
                // 值为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // On success, the auth code goes to the presenter to finish binding. On
                    // failure the result is only logged and the user sees nothing.
                    mICashOutAPresenter.doBindZFB(authResult.getAuthCode());
                } else {
                    // 其他状态值则为授权失败
                    Log.e("wck", "handleMessage:授权回调失败 " + authResult);

                }
            }
        }
    };

    @Override
    public void bindSuccess() {
        showToast("绑定支付宝成功！");
    }

    @Override
    public void cashOutSuccess() {
        // The listener ignores every button id, so no follow-up action runs after the notice.
        MyTipsDialog.getInstance().setTitle("提现成功").setMsg("您的提现申请提交成功，由于当前提现人数过多提现到账可能会有延时，请耐心等待。").setClickListener(new MyTipsDialog.ViewClickListener() {
            @Override
            public void viewClick(int id) {

            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String msg) {

    }

    /**
     * Click ids from the layout: 0 closes the screen, 1 starts Alipay binding only while unbound,
     * and 2 runs the withdrawal checks.
     */
    public class CashOutEvent {
        public void viewClick(int id) {
            switch (id) {
                case 0:
                    finish();
                    break;
                case 1:
                    //绑定支付宝
                    if (userInfoBean.getAli_is_binding() == 0) {
                        mICashOutAPresenter.initBindZFB();
                    }
                    break;
                case 2:
                    //提现操作
                    if (targetData.getCount() == 0 && targetData.getCount_allow() != 0) {
                        showToast("该金额可提现次数已用完");
                        return;
                    }
                    // Raw cash is compared with the option amount; for example, cash 500 against
                    // amount 1000 stops here with the low-balance toast.
                    if (userInfoBean.getCash() < targetData.getAmount()) {
                        showToast("您的余额不足");
                        return;
                    }
                    if (userInfoBean.getAli_is_binding() == 0) {
                        showToast("请先绑定支付宝");
                        return;
                    }
                    // Uncertified users get a dialog instead of a withdrawal. Only button id 1
                    // opens UserCertifyActivity, and no withdrawal is submitted either way.
                    if (userInfoBean.getAli_is_certify() == 0) {
                        MyTipsDialog.getInstance().setTitle("实名认证").setMsg("根据公安部要求，您完成实名认证才能进行提现。是否立即前往认证？").setCancelText("取消")
                                .setConfirmText("认证")
                                .setClickListener(new MyTipsDialog.ViewClickListener() {
                                    @Override
                                    public void viewClick(int id) {
                                        if (id == 1) {
                                            startActivity(new Intent(context, UserCertifyActivity.class));
                                        }
                                    }
                                }).show(getSupportFragmentManager(), null);

                        return;

                    }
                    // Reached only after all four checks pass. The presenter receives the selected
                    // option object itself.
                    mICashOutAPresenter.doCashOut(targetData);
                    break;
            }


        }
    }
}
