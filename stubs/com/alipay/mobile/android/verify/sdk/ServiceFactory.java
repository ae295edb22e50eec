// Stand-in for Alipay face verification: every verification answers done (9000) with its certifyId.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    public static void init(Context context) {
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    public IService build() {
        return (params, showLoading, callback) -> new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> response = new HashMap<>();
            response.put("resultStatus", "9000");
            response.put("certifyId", String.valueOf(params.get("certifyId")));
            callback.onResponse(response);
        });
    }
}
