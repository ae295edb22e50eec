/*
 * Claims a reward: sends customId as trans_id_self together with the integer type and action in a
 * JSON body to getReward. On usable data the view is told first, then user info is requested again
 * through MyAppUtil.getUserInfo; network failures go to CallBackUtil.dataError.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.presenter.inter.IMainAPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.inter.IMainAView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainAPresenterImpl implements IMainAPresenter {

    private IMainAView mIMainAView;

    public MainAPresenterImpl(IMainAView iMainAView) {
        this.mIMainAView = iMainAView;
    }

    @Override
    public void getRewardValue(String customId, int type, int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("trans_id_self", customId);
        // type and action go into the map as boxed Integers, not strings; how they are written out
        // is up to AppUtil.getRequestBodyJson.
        map.put("type", type);
        map.put("action", action);

        // The view is passed to createRequest along with an empty text.
        RequestUtil.createRequest(mIMainAView, "").getReward(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mIMainAView, response);
                // A null from dataReady ends handling, so neither the success callback nor the
                // user info request runs.
                if (data != null) {
                    mIMainAView.getRewardSuccess();
                    MyAppUtil.getUserInfo(mIMainAView);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mIMainAView);
            }
        });
    }
}
