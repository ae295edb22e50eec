/*
 * Logs a user in by sending phone and code as a JSON body to loginByMsg. On usable data it parses
 * a UserInfoBean, stores its token in SPSearchUtil, tells the view, then requests user info
 * through MyAppUtil.getUserInfo; network failures go to CallBackUtil.dataError.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.google.gson.Gson;
import com.brirozo.internationalvideoo.data.UserInfoBean;
import com.brirozo.internationalvideoo.presenter.inter.ILoginAPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.inter.ILoginAView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.RequestUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginAPresenterImpl implements ILoginAPresenter {

    private ILoginAView mILoginAView;

    public LoginAPresenterImpl(ILoginAView iLoginAView) {
        mILoginAView = iLoginAView;
    }

    @Override
    public void login(String phone, String code) {

        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);

        // Unlike most other requests, no view or text is passed to createRequest here.
        RequestUtil.createRequest().loginByMsg(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mILoginAView, response);
                if (data != null) {
                    // Parsed with a new Gson instead of GsonUtil's instance; only the token is
                    // read from the result.
                    UserInfoBean userInfoBean = new Gson().fromJson(data, UserInfoBean.class);
                    //保存token值到本地
                    SPSearchUtil.put("token", userInfoBean.getToken());
                    // The token is written before loginSuccess and getUserInfo run, so anything
                    // they start that reads token from SPSearchUtil sees the new value.
                    mILoginAView.loginSuccess();
                    MyAppUtil.getUserInfo(mILoginAView);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mILoginAView);
            }
        });
    }
}
