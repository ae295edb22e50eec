/*
 * Requests one page of user works over the network and hands the parsed result to the view.
 * getUserWorks puts the page number into a query map and enqueues the call, so it returns at once.
 * Later the callback runs either the success path, which parses the body into a UserWorkBean for
 * showUserWorks, or CallBackUtil.dataError on failure. The view given to the constructor is the
 * only state, and both callback paths use it.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.data.UserWorkBean;
import com.brirozo.internationalvideoo.presenter.inter.IMineFPresenter;
import com.brirozo.internationalvideoo.view.inter.IMineFView;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.GsonUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFPresenterImpl implements IMineFPresenter {

    private IMineFView mIMineFView;

    public MineFPresenterImpl(IMineFView iMineFView) {
        this.mIMineFView = iMineFView;
    }

    @Override
    public void getUserWorks(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        RequestUtil.createRequest().getUserWorks(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null result from dataReady ends the callback without any further call on the
                // view here.
                String data = CallBackUtil.dataReady(mIMineFView, response);
                if (data != null) {
                    UserWorkBean workBean = GsonUtil.getInstance().fromJson(data, UserWorkBean.class);
                    mIMineFView.showUserWorks(workBean);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CallBackUtil.dataError(mIMineFView);
            }
        });
    }
}
