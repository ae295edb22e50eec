/*
 * Runs identity certification in two steps for its view. initCertifyInfo sends the name and card
 * number, and on success parses the reply into a CertifyBean for initCertifySuccess.
 * checkCertifyResult sends a certify id, and on success tells the view and refreshes user info
 * through MyAppUtil.getUserInfo. Both methods send replies through CallBackUtil.dataReady and
 * failures through CallBackUtil.dataError. This class keeps no state between the two calls, so the
 * caller supplies the id for the second one.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import com.brirozo.internationalvideoo.data.CertifyBean;
import com.brirozo.internationalvideoo.presenter.inter.IUserCertifyAPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.inter.IUserCertifyAView;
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

public class UserCertifyAPresenterImpl implements IUserCertifyAPresenter {

    private IUserCertifyAView mIUserCertifyAView;

    public UserCertifyAPresenterImpl(IUserCertifyAView iUserCertifyAView) {
        this.mIUserCertifyAView = iUserCertifyAView;
    }

    @Override
    public void initCertifyInfo(String name, String numCard) {
        Map<String, Object> map = new HashMap<>();
        // Both values go inside a JSON body, under the keys cret_name and cret_no.
        map.put("cret_name", name);
        map.put("cret_no", numCard);

        RequestUtil.createRequest(mIUserCertifyAView, "").initCertifyInfo(AppUtil.getRequestBodyJson(map))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String data = CallBackUtil.dataReady(mIUserCertifyAView, response);
                        if (data != null) {
                            // The CertifyBean goes to the view as parsed. Anything
                            // checkCertifyResult needs later must come back through the caller.
                            CertifyBean certifyBean = GsonUtil.getInstance().fromJson(data, CertifyBean.class);
                            mIUserCertifyAView.initCertifySuccess(certifyBean);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CallBackUtil.dataError(mIUserCertifyAView);
                    }
                });
    }

    @Override
    public void checkCertifyResult(String certifyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("certify_id", certifyId);

        // Here the map is passed to the request directly, not wrapped as a JSON body as in
        // initCertifyInfo.
        RequestUtil.createRequest(mIUserCertifyAView, "").checkCertifyResult(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mIUserCertifyAView, response);
                if (data != null) {
                    // Success is reported first, and the user info refresh follows as a separate
                    // request.
                    mIUserCertifyAView.doCertifySuccess();
                    MyAppUtil.getUserInfo(mIUserCertifyAView);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CallBackUtil.dataError(mIUserCertifyAView);
            }
        });
    }
}
