/*
 * Builds Retrofit services for several backends that all share one OkHttp client. The client's
 * interceptor adds common headers to every request. For POST requests it also adds a timestamp and
 * a signature derived from the body. System properties can override the base URLs, and isRelease
 * picks between the default API hosts. One variant shows a loading view first, and the download
 * variant delivers its callbacks on a shared single-thread executor.
 */
package com.plugin.mylibrary.utils;

import android.os.Build;
import android.util.Base64;

import com.plugin.mylibrary.base.BaseApi;
import com.plugin.mylibrary.base.BaseView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;

public class RequestUtil {
    /**
     * Every Retrofit instance below uses this client, so the interceptor and timeouts apply to all
     * services. The read timeout stays at OkHttp's default.
     */
    static OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    //添加公共请求的头部信息
                    Request.Builder authorized = original.newBuilder();
                    //是post请求时对请求体签名
                    if (original.method().equals("POST")) {
                        // The body is copied into a buffer so it can be read as text. It is
                        // decoded with its declared charset, or UTF-8 when none is given.
                        Buffer requestBuffer = new Buffer();
                        original.body().writeTo(requestBuffer);
                        MediaType contentType = original.body().contentType();
                        String rBody=requestBuffer.readString(contentType != null?contentType.charset(StandardCharsets.UTF_8):StandardCharsets.UTF_8);
                        String timeStamp = "" + System.currentTimeMillis();
                        // The signed string is the body, then the millisecond timestamp, then
                        // MD5Util.md5Key. The same timestamp is sent in its own header.
                        String str = rBody + timeStamp + MD5Util.md5Key;
                        String encodedToString = Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
                        // Base64.DEFAULT inserts line breaks, so all whitespace is stripped before
                        // hashing; otherwise the hash would depend on those breaks.
                        final Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                        Matcher m = p.matcher(encodedToString);
                        String noBreLineStr = m.replaceAll("");
                        // If hashing fails, neither sign nor timestamp is added, and the request
                        // still proceeds.
                        try {
                            String md5Str = MD5Util.md5(noBreLineStr);
                            authorized.header("sign", md5Str);
                            authorized.header("timestamp", timeStamp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    authorized.header("platform","Android_"+ Build.MANUFACTURER);
                    // SPSearchUtil reads the static preferences opened by
                    // SPSearchUtil.getInstance, so that call must have run before the first
                    // request. With no stored token, this header is empty.
                    authorized.header("token",SPSearchUtil.getString("token",""));
                    authorized.header("api-version","1");
                    authorized.header("source-name","internationalVideo");
                    authorized.method(original.method(), original.body());
                    return chain.proceed(authorized.build());
                }
            })
            .connectTimeout(35, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    static boolean isRelease = true;
    // One executor for every download's callbacks, so repeated downloads reuse its thread.
    static Executor downloadExecutor = Executors.newSingleThreadExecutor();

    /**
     * 创建请求服务
     */
    public static BaseApi createRequest(BaseView baseView, String tipText) {
        // An empty tip is replaced by a default wait message. The loading view is shown here, and
        // nothing in this class hides it.
        if (tipText.equals("")){
            tipText = "请稍后...";
        }
        baseView.showLoading(tipText);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", isRelease ? "https://svideo.example/api/" : "https://svideotest.example/api/"))
                .client(client)
                .build();
        return retrofit.create(BaseApi.class);
    }

    /**
     * 不带dialog的请求
     */
    public static BaseApi createRequest() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", isRelease ? "https://svideo.example/api/" : "https://svideotest.example/api/"))
                .client(client)
                .build();
        return retrofit.create(BaseApi.class);
    }

    /**
     * 获取应用配置的请求服务
     */
    public static BaseApi getAppConfig() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("manager.url", "https://manager.example/api/"))
                .client(client)
                .build();
        return retrofit.create(BaseApi.class);
    }

    /**
     * 下载用的请求服务，回调在共用的单线程执行器上执行
     */
    public static BaseApi download() {
        // Only this service sets a callback executor, so its callbacks run on downloadExecutor's
        // thread instead of the Android main thread that Retrofit uses by default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("download.url", "https://manager.example/"))
                .client(client)
                .callbackExecutor(downloadExecutor)
                .build();
        return retrofit.create(BaseApi.class);
    }
}
