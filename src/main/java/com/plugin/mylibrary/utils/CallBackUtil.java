/*
 * Unwraps a Retrofit response whose body is a JSON envelope of code, msg and data. It hides the
 * view's loading state first and toasts on every failure, so callers act only on a non-null
 * result. dataError is the counterpart when no response arrived at all.
 */
package com.plugin.mylibrary.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.plugin.mylibrary.base.BaseView;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 解包服务端返回 {"code":0,"msg":"...","data":...}
 */
public class CallBackUtil {

    /**
     * 成功时返回 data 的 JSON 文本（无 data 时为 ""），失败时提示并返回 null
     */
    public static String dataReady(BaseView baseView, Response<ResponseBody> response) {
        // Loading is hidden before any check, so it goes away on every path, success or failure.
        baseView.hideLoading();
        if (response.code() != 200 || response.body() == null) {
            baseView.showToast("请求失败：" + response.code());
            return null;
        }
        try {
            // The body text is read once. A parse error, a root that is not an object, or a
            // missing code or msg field all end in the catch below.
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (json.get("code").getAsInt() != 0) {
                baseView.showToast(json.get("msg").getAsString());
                return null;
            }
            JsonElement data = json.get("data");
            if (data == null || data.isJsonNull()) {
                return "";
            }
            // A primitive such as "abc" comes back unquoted as abc, while an object or array comes
            // back as its JSON text, e.g. {"a":1}.
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        } catch (Exception e) {
            baseView.showToast("数据解析失败");
            return null;
        }
    }

    public static void dataError(BaseView baseView) {
        baseView.hideLoading();
        baseView.showToast("网络连接失败，请检查网络");
    }
}
