/*
 * Requests the current user's info asynchronously with an empty parameter map. If
 * CallBackUtil.dataReady returns a non-null body, that body is cached under the "userInfo"
 * preference key, and a UserInfoEvent is then posted on the default EventBus. CashOutActivity
 * subscribes to that event and redraws from it. A null result does nothing more here, and a
 * network failure only hides the caller's loading indicator.
 */
package com.brirozo.internationalvideoo.utils;

import com.brirozo.internationalvideoo.data.UserInfoEvent;
import com.plugin.mylibrary.base.BaseView;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.RequestUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAppUtil {
    public static void getUserInfo(BaseView baseView) {
        RequestUtil.createRequest().getUserInfo(new HashMap<>()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(baseView, response);
                if (data != null) {
                    SPSearchUtil.put("userInfo", data);
                    EventBus.getDefault().post(new UserInfoEvent());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                baseView.hideLoading();
            }
        });
    }
}
