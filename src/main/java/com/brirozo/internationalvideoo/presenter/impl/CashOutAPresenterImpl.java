/*
 * Drives the cash-out view over Retrofit: it loads the cash-out template list, starts and
 * completes binding a ZFB account, and submits a cash-out for one template. Every call is enqueued
 * asynchronously and reports back only through the ICashOutAView given at construction. Responses
 * go through CallBackUtil.dataReady, and a null from it ends handling; network failures all go to
 * CallBackUtil.dataError. After a bind or a cash-out succeeds, user info is requested again
 * through MyAppUtil.getUserInfo.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import android.util.Log;

import com.brirozo.internationalvideoo.data.AuthInfoBean;
import com.brirozo.internationalvideoo.data.CashOutBean;
import com.brirozo.internationalvideoo.presenter.inter.ICashOutAPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.inter.ICashOutAView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.GsonUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashOutAPresenterImpl implements ICashOutAPresenter {

    /**
     * The only sink for results; one view instance serves all four requests.
     */
    private ICashOutAView mICashOutAView;

    public CashOutAPresenterImpl(ICashOutAView iCashOutAView) {
        this.mICashOutAView = iCashOutAView;
    }

    @Override
    public void getCashOutList() {

        // An empty map: the list request sends no parameters, and unlike the other calls it uses
        // createRequest without the view.
        Map<String, Object> map = new HashMap<>();

        RequestUtil.createRequest().cashOutList(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mICashOutAView, response);
                // Logs the extracted string at error level under the tag wck, even when it is
                // null.
                Log.e("wck", "onResponse提现列表: " + data);
                if (data != null) {
                    CashOutBean cashOutBean = GsonUtil.getInstance().fromJson(data, CashOutBean.class);
                    mICashOutAView.showCashList(cashOutBean);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mICashOutAView);
            }
        });
    }

    @Override
    public void initBindZFB() {
        Map<String, Object> map = new HashMap<>();

        // The view and the text 初始化... are handed to createRequest here, while getCashOutList
        // passes neither.
        RequestUtil.createRequest(mICashOutAView, "初始化...").initBindZFBData(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mICashOutAView, response);
                if (data != null) {
                    // The parsed AuthInfoBean goes to the view as is; the code later sent by
                    // doBindZFB is whatever the caller supplies, not anything kept by this class.
                    AuthInfoBean authInfoBean = GsonUtil.getInstance().fromJson(data, AuthInfoBean.class);
                    mICashOutAView.initZFBSuccess(authInfoBean);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mICashOutAView);
            }
        });
    }

    @Override
    public void doBindZFB(String code) {
        Map<String, Object> map = new HashMap<>();
        // The parameters go as a JSON body built by AppUtil.getRequestBodyJson, holding a single
        // code entry.
        map.put("code", code);

        RequestUtil.createRequest(mICashOutAView, "").doBindZFB(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mICashOutAView, response);
                if (data != null) {
                    mICashOutAView.bindSuccess();
                    // Runs after bindSuccess, so the view is notified before the user info request
                    // starts.
                    MyAppUtil.getUserInfo(mICashOutAView);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mICashOutAView);
            }
        });
    }

    @Override
    public void doCashOut(CashOutBean.DataBean template) {
        Map<String, Object> map = new HashMap<>();
        // template must be non-null; only its id is sent, under template_id.
        map.put("template_id", template.getId());

        RequestUtil.createRequest(mICashOutAView, "").doCashOut(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mICashOutAView, response);
                if (data != null) {
                    // On success the view is told first, then the list and the user info are
                    // requested again as two separate async calls whose results may arrive in
                    // either order.
                    mICashOutAView.cashOutSuccess();
                    getCashOutList();
                    MyAppUtil.getUserInfo(mICashOutAView);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mICashOutAView);
            }
        });
    }
}
