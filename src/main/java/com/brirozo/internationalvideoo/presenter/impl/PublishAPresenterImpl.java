/*
 * Publishes an image post in two chained requests: uploadImg sends the file as a multipart part,
 * and only when the server answers code 0 does the private doPublish send the title, the returned
 * oss path and the category. getVideoTag loads tags for the view on its own. The upload response
 * is parsed by hand with JSONObject instead of CallBackUtil.dataReady, so its success,
 * server-error, HTTP-error and parse-error cases each have their own view call.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import android.util.Log;

import com.google.gson.Gson;
import com.brirozo.internationalvideoo.data.TagBean;
import com.brirozo.internationalvideoo.data.UploadImgBean;
import com.brirozo.internationalvideoo.presenter.inter.IPublishAPresenter;
import com.brirozo.internationalvideoo.view.inter.IPublishAView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.GsonUtil;
import com.plugin.mylibrary.utils.RequestUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublishAPresenterImpl implements IPublishAPresenter {

    private IPublishAView mIPublishAView;

    public PublishAPresenterImpl(IPublishAView iPublishAView) {
        mIPublishAView = iPublishAView;
    }

    @Override
    public void uploadImg(File file,String title, String type) {


        // The part body is typed multipart/form-data; the server receives it under the field name
        // img with the file's own name.
        MediaType mediaType = MediaType.Companion.parse("multipart/form-data");


        //创建RequestBody对象，准备好要传入的参数
        RequestBody body = RequestBody.Companion.create(file, mediaType);

        MultipartBody.Part imgPart =
                MultipartBody.Part.createFormData("img", file.getName(), body);


        // Loading is shown before the request; in this method only the non-zero code branch calls
        // hideLoading.
        mIPublishAView.showLoading("上传中...");
        RequestUtil.createRequest().uploadImg(imgPart).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 reaches the JSON parsing.
                if (response.code() == 200) {
                    try {
                        // body().string() consumes the body, so it is read once here; a missing
                        // code, data or msg key throws and lands in the catch below.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        if (jsonObject.getInt("code") == 0) {
                            Log.e("wck", "onResponse:上传成功 ");
                            // data is read as a string and parsed into UploadImgBean with a new
                            // Gson; its oss path becomes the image field of the publish request.
                            UploadImgBean uploadImgBean = new Gson().fromJson(jsonObject.getString("data"), UploadImgBean.class);
                            doPublish(uploadImgBean.getOss_path(),title, type);
                        } else {
                            mIPublishAView.hideLoading();
                            mIPublishAView.showToast(jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures show the status code, the text 数据解析异常 and the exception
                        // message together in one dialog.
                        mIPublishAView.showDialog(response.code() + "数据解析异常" + e.getMessage());
                    }
                } else {
                    // Code and message are joined with no separator, so status 500 with Internal
                    // Server Error shows 500Internal Server Error.
                    mIPublishAView.showDialog(response.code() + response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mIPublishAView);
            }
        });
    }

    @Override
    public void getVideoTag() {
        Map<String, Object> map = new HashMap<>();
        // No parameters are sent; the parsed TagBean goes to showTag.
        RequestUtil.createRequest().getVideoTag(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mIPublishAView, response);
                if (data != null) {
                    TagBean tagBean = GsonUtil.getInstance().fromJson(data, TagBean.class);
                    mIPublishAView.showTag(tagBean);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mIPublishAView);
            }
        });

    }

    /**
     * Called only from uploadImg's code-0 branch; url is the uploaded path sent as image, and type
     * is sent as cate.
     */
    private void doPublish(String url,String title, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("image", url);
        map.put("cate", type);
        RequestUtil.createRequest().publish(AppUtil.getRequestBodyJson(map)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mIPublishAView, response);
                if (data != null) {
                    mIPublishAView.publishSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                CallBackUtil.dataError(mIPublishAView);
            }
        });
    }


}
