/*
 * Renames the user: sends name as nickname in a JSON body to updateUserName, passing the view and
 * an empty text to createRequest. On usable data the view hears setNameSuccess first, then user
 * info is requested again through MyAppUtil.getUserInfo; network failures go to
 * CallBackUtil.dataError.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.presenter.inter.ISetNameAPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.inter.ISetNameAView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetNameAPresenterImpl implements ISetNameAPresenter {

    private ISetNameAView mISetNameAView;

    public SetNameAPresenterImpl(ISetNameAView iSetNameAView) {
        mISetNameAView = iSetNameAView;
    }

    @Override
    public void updateUserName(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", name);

        RequestUtil.createRequest(mISetNameAView, "").updateUserName(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mISetNameAView, response);
                // A null from dataReady ends handling here, so neither the view callback nor the
                // user info request happens.
                if (data != null) {
                    mISetNameAView.setNameSuccess();
                    MyAppUtil.getUserInfo(mISetNameAView);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mISetNameAView);
            }
        });
    }
}
