/*
 * A phone number and SMS code login screen driven by position codes from the layout. Positions 1
 * and 2 copy the trimmed text of the phone and code fields into fields. Position 3 checks the
 * phone and shows a block puzzle dialog, and its result starts the resend countdown. Position 4
 * toggles agreement, and positions 5 and 6 open ShowWebActivity. Position 7 validates everything
 * and calls the presenter's login, and loginSuccess then closes the screen.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.databinding.ActivityLoginBinding;
import com.brirozo.internationalvideoo.presenter.impl.LoginAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.ILoginAPresenter;
import com.brirozo.internationalvideoo.view.inter.ILoginAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.pop.BlockPuzzleDialog;
import com.plugin.mylibrary.utils.CountDownTimerUtils;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements ILoginAView {

    private ActivityLoginBinding binding;
    private ILoginAPresenter mILoginAPresenter;
    /**
     * The empty defaults let the length checks run before anything is typed. These values change
     * only when positions 1 and 2 fire, not at submit time.
     */
    private String phone = "";
    private String msgCode = "";
    private BlockPuzzleDialog blockPuzzleDialog;
    // 是否同意协议
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // change the status bar color
        StateBarUtils.changeStateBarColor(1, LoginActivity.this);
        mILoginAPresenter = new LoginAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        binding.setClickListener(new LoginEvent());
        setTopMargin(binding.top, false);
    }

    @Override
    public void loginSuccess() {
        showToast("登录成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // change the status bar color back
        StateBarUtils.changeStateBarColor(0, LoginActivity.this);
    }

    public class LoginEvent {
        public void viewClick(int position) {
            switch (position) {
                case 0:
                    //back
                    finish();
                    break;
                case 1:// 输入手机号
                    // The text is trimmed first, so "  12345678901 " becomes 11 characters and
                    // passes the phone check.
                    phone = binding.phone.getText().toString().trim();
                    break;
                case 2:// 输入验证码
                    msgCode = binding.msgCode.getText().toString().trim();
                    break;
                case 3:// 获取验证码
                    // Only the length is checked, so any 11 characters pass; the error is shown on
                    // the phone field.
                    if (phone.length() != 11) {
                        binding.phone.setError("请输入正确的手机号码");
                        return;
                    }
                    // A new dialog is built on every request and given the current phone value.
                    blockPuzzleDialog = new BlockPuzzleDialog(context, phone);
                    blockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
                        @Override
                        public void onResultsClick(String token) {
                            showToast("发送成功！");
                            // The countdown on the get-code view runs for 60000 ms in 1000 ms
                            // ticks, which is 60 one-second steps.
                            new CountDownTimerUtils(binding.getMsgCode, 60000, 1000).start();
                        }
                    });

                    blockPuzzleDialog.show();
                    break;
                case 4:
                    // The icon is swapped in the same step as the flag, so the shown state always
                    // matches isAgree.
                    isAgree = !isAgree;
                    if (isAgree)
                        binding.status.setImageResource(R.mipmap.icon_select_yes);
                    else
                        binding.status.setImageResource(R.mipmap.icon_select_no);
                    break;
                case 5:
                    //服务协议
                    Intent agreementIntent = new Intent(context, ShowWebActivity.class);
                    // The extra "id" tells the two pages apart: 0 here, 1 for the privacy page.
                    agreementIntent.putExtra("id", 0);
                    context.startActivity(agreementIntent);
                    break;
                case 6:
                    //隐私政策
                    Intent privacyIntent = new Intent(context, ShowWebActivity.class);
                    privacyIntent.putExtra("id", 1);
                    context.startActivity(privacyIntent);
                    break;
                case 7:
                    // login
                    if (phone.length() != 11) {
                        binding.phone.setError("请输入正确的手机号码");
                        return;
                    }
                    if (msgCode.length() != 4) {
                        binding.msgCode.setError("请输入正确的短信验证码");
                        return;
                    }
                    if (!isAgree) {
                        showToast("请先阅读并同意服务协议和隐私政策");
                        return;
                    }

                    mILoginAPresenter.login(phone, msgCode);
                    break;
            }
        }
    }


    @Override
    public void onRefresh(RefreshLayout refresh) {

    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {

    }

    /**
     * Left empty, so tips passed to this view are not shown.
     */
    @Override
    public void showDialog(String tips) {

    }
}
