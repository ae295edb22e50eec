/*
 * Retrofit service for the plugin's backend. Relative paths resolve against the base URL of the
 * Retrofit instance that creates this interface. Every call returns the raw ResponseBody, so
 * callers unwrap the envelope themselves. Lookups pass a query map, while writes send either a
 * JSON body or a multipart part.
 */
package com.plugin.mylibrary.base;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 服务端接口。GET 的参数走查询串，POST 的参数是 JSON 请求体（AppUtil.getRequestBodyJson），
 * 返回 {"code":0,"msg":"...","data":...}，由 CallBackUtil 解包。
 */
public interface BaseApi {
    /** 应用配置（manager 服务） */
    @GET("config")
    Call<ResponseBody> getAppConfig(@QueryMap Map<String, Object> map);

    /** 下载安装包，完整地址 */
    @Streaming
    @GET
    Call<ResponseBody> downloadApp(@Url String url);

    /**
     * Returns the puzzle images, y offset and captcha id that BlockPuzzleDialog reads; that caller
     * sends an empty map.
     */
    @GET("captcha")
    Call<ResponseBody> getCaptcha(@QueryMap Map<String, Object> map);

    /** 校验滑块位置，通过后向 phone 发送短信验证码 */
    @POST("captcha/check")
    Call<ResponseBody> checkCaptcha(@Body RequestBody body);

    @POST("login")
    Call<ResponseBody> loginByMsg(@Body RequestBody body);

    @GET("user/info")
    Call<ResponseBody> getUserInfo(@QueryMap Map<String, Object> map);

    @POST("user/reward")
    Call<ResponseBody> getReward(@Body RequestBody body);

    @GET("cash/list")
    Call<ResponseBody> cashOutList(@QueryMap Map<String, Object> map);

    @GET("alipay/auth")
    Call<ResponseBody> initBindZFBData(@QueryMap Map<String, Object> map);

    @POST("alipay/bind")
    Call<ResponseBody> doBindZFB(@Body RequestBody body);

    @POST("cash/out")
    Call<ResponseBody> doCashOut(@Body RequestBody body);

    /**
     * Uploads a single multipart part. Unlike the JSON POSTs, the caller builds this body as a
     * form part.
     */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadImg(@Part MultipartBody.Part img);

    @GET("video/tags")
    Call<ResponseBody> getVideoTag(@QueryMap Map<String, Object> map);

    @POST("video/publish")
    Call<ResponseBody> publish(@Body RequestBody body);

    @GET("video/mine")
    Call<ResponseBody> getUserWorks(@QueryMap Map<String, Object> map);

    @POST("user/name")
    Call<ResponseBody> updateUserName(@Body RequestBody body);

    @POST("user/del")
    Call<ResponseBody> doDelUser(@Body RequestBody body);

    @GET("task")
    Call<ResponseBody> getTaskData(@QueryMap Map<String, Object> map);

    @POST("coin/cash")
    Call<ResponseBody> coinToCash(@Body RequestBody body);

    @POST("user/image")
    Call<ResponseBody> updateUserImg(@Body RequestBody body);

    @POST("user/sign")
    Call<ResponseBody> updateSign(@Body RequestBody body);

    @POST("certify/init")
    Call<ResponseBody> initCertifyInfo(@Body RequestBody body);

    @GET("certify/result")
    Call<ResponseBody> checkCertifyResult(@QueryMap Map<String, Object> map);
}
