// Stand-in for Alipay sign-in: answers success, the auth code being the authInfo's target_id.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String authCode = "";
        for (String pair : authInfo.split("&")) {
            if (pair.startsWith("target_id=")) {
                authCode = pair.substring("target_id=".length());
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&auth_code=" + authCode + "&user_id=2088000000000000");
        return result;
    }
}
