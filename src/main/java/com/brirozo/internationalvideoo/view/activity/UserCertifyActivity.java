/*
 * Runs real-name verification with the Alipay face-verification SDK. The user types a name and an
 * ID number, and submitting validates them and asks the presenter to start certification. The
 * presenter answers through initCertifySuccess with a certify id, which starts the SDK service.
 * When the SDK reports completion, the presenter checks the final result and doCertifySuccess
 * closes the screen. The SDK service is built once in onCreate, so it already exists when
 * initCertifySuccess runs.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import com.brirozo.internationalvideoo.data.CertifyBean;
import com.brirozo.internationalvideoo.databinding.ActivityUserVertifyBinding;
import com.brirozo.internationalvideoo.presenter.impl.UserCertifyAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IUserCertifyAPresenter;
import com.brirozo.internationalvideoo.view.inter.IUserCertifyAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class UserCertifyActivity extends BaseActivity implements IUserCertifyAView {
    private ActivityUserVertifyBinding binding;
    private IUserCertifyAPresenter mIUserCertifyAPresenter;
    private IService mService;

    /**
     * Start empty and change only on button codes 1 and 2, so submit validates the last captured
     * values, not necessarily what the fields show at that moment.
     */
    private String name = "";
    private String code = "";

    private CertifyBean certifyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtils.changeStateBarColor(0,this);
        mIUserCertifyAPresenter = new UserCertifyAPresenterImpl(this);
        // Created once per activity and reused by every certification attempt started from this
        // screen.
        mService = ServiceFactory.create(this).build();
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityUserVertifyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void init() {
        setTopMargin(binding.top,false);
        binding.setClickListener(new UserCertifyEvent());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The bean is kept in a field so the asynchronous SDK callback checks the result for the same
     * certify id it started with.
     */
    @Override
    public void initCertifySuccess(CertifyBean certifyBean) {
        this.certifyBean = certifyBean;
        Log.e("CertifyTag","initCertifySuccess: " + certifyBean.getCertify_id());

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("bizCode", "FACE_SDK");
        params.put("certifyId", this.certifyBean.getCertify_id()); //需要调用初始化接口后得到 certifyId
        mService.startService(params, true, new ICallback() {
            @Override
            public void onResponse(Map<String, String> response) {
                String resultStatus = response.get("resultStatus");
                Log.e("CertifyTag","onResponser认证回调: " + resultStatus);
                // 9000 表示认证流程完成，再查询认证结果
                if ("9000".equals(resultStatus)) {
                    // Any status other than 9000 ends here silently, and the screen stays open for
                    // another attempt.
                    mIUserCertifyAPresenter.checkCertifyResult(UserCertifyActivity.this.certifyBean.getCertify_id());
                }

            }
        });
    }

    @Override
    public void doCertifySuccess() {
        showToast("实名认证成功");
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void showDialog(String error) {

    }

    /**
     * Button codes: 0 closes the screen, 1 captures the trimmed name, 2 captures the trimmed ID
     * number, and 3 validates and submits.
     */
    public class UserCertifyEvent{
        public void viewClick(int btnCode){
            switch (btnCode){
                case 0:
                    finish();
                    break;
                case 1:
                    name = binding.name.getText().toString().trim();
                    break;
                case 2:
                    code = binding.code.getText().toString().trim();
                    break;
                case 3:
                    if (name.length() == 0){
                        binding.name.setError("请输出姓名");
                        return;
                    }

                    // Requires exactly 18 characters after trimming, so a 17- or 19-character
                    // entry is rejected with a field error and no request is made.
                    if (code.length() != 18){
                        binding.code.setError("证件号码长度错误");
                        return;
                    }

                    mIUserCertifyAPresenter.initCertifyInfo(name,code);
                    break;
            }
        }
    }
}
