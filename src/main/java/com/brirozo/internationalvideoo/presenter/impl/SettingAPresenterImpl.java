/*
 * Sends a delete-user request for the settings view and reports the outcome back to it. delUser
 * enqueues the request and handles the reply through CallBackUtil.dataReady, calling
 * delUserSuccess only when data comes back. A transport failure goes to CallBackUtil.dataError
 * instead.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.presenter.inter.ISettingAPresenter;
import com.brirozo.internationalvideoo.view.inter.ISettingAView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingAPresenterImpl implements ISettingAPresenter {

    private ISettingAView mISettingAView;

    public SettingAPresenterImpl(ISettingAView iSettingAView) {
        this.mISettingAView = iSettingAView;
    }

    @Override
    public void delUser() {
        // The body is the JSON form of an empty map, so no parameters are sent. The call is
        // enqueued, so delUser returns at once and the callbacks run later.
        RequestUtil.createRequest(mISettingAView, "").doDelUser(AppUtil.getRequestBodyJson(new HashMap<>())).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null result from dataReady skips delUserSuccess, so this method tells the view
                // nothing further.
                String data = CallBackUtil.dataReady(mISettingAView, response);
                if (data != null) {
                    mISettingAView.delUserSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CallBackUtil.dataError(mISettingAView);
            }
        });
    }
}
