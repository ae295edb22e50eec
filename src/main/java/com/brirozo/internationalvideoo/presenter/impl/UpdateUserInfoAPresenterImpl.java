/*
 * Changes the user's avatar and signature and reports back to the profile-editing view. An avatar
 * change takes two requests in order. First uploadImg sends the file as a multipart part. When the
 * server's code is 0, it passes the returned oss_path to updateUserImg, which saves that path as
 * the user's image. uploadImg checks the HTTP status and parses the JSON itself, while
 * updateUserImg and updateDesc go through CallBackUtil.dataReady. Each successful save then
 * refreshes user info through MyAppUtil.getUserInfo.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import android.util.Log;

import com.google.gson.Gson;
import com.brirozo.internationalvideoo.data.UploadImgBean;
import com.brirozo.internationalvideoo.presenter.inter.IUpdateUserInfoAPresenter;
import com.brirozo.internationalvideoo.utils.MyAppUtil;
import com.brirozo.internationalvideoo.view.inter.IUpdateUserInfoAView;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.CallBackUtil;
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

public class UpdateUserInfoAPresenterImpl implements IUpdateUserInfoAPresenter {

    private IUpdateUserInfoAView mIUpdateUserInfoAView;

    public UpdateUserInfoAPresenterImpl(IUpdateUserInfoAView iUpdateUserInfoAView) {
        this.mIUpdateUserInfoAView = iUpdateUserInfoAView;
    }

    @Override
    public void uploadImg(File file) {
        MediaType fileType = MediaType.Companion.parse("multipart/form-data"); //表明是文件
        RequestBody fileBody = RequestBody.Companion.create(file, fileType);
        // The server receives the file in a form field named img, with the file's own name as the
        // part's filename.
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("img", file.getName(), fileBody);
        // Within this class, hideLoading is called only for a non-zero server code. On the success
        // path the indicator stays up while updateUserImg runs.
        mIUpdateUserInfoAView.showLoading("上传图片...");

        // This callback reads the HTTP status and the JSON body by hand rather than passing them
        // to dataReady.
        RequestUtil.createRequest().uploadImg(imgPart).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    try {
                        // The body is read once as a string. A null body or text that is not JSON
                        // throws and ends up in the catch below.
                        JSONObject jsonObject = new JSONObject(response.body().string());

                        // Only code 0 goes on to save the image. Any other code ends here with the
                        // server's message.
                        if (jsonObject.getInt("code") == 0) {
                            Log.e("wck", "onResponse:上传成功 ");

                            // The data field is read as a string and parsed by a new Gson into
                            // UploadImgBean. Its oss_path becomes the image value for the second
                            // request.
                            UploadImgBean imgBean = new Gson().fromJson(jsonObject.getString("data"), UploadImgBean.class);
                            updateUserImg(imgBean.getOss_path());
                        } else {
                            mIUpdateUserInfoAView.hideLoading();
                            mIUpdateUserInfoAView.showToast(jsonObject.getString("msg"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Read or parse errors appear as a dialog made of the HTTP code, a fixed
                        // message and the exception text.
                        mIUpdateUserInfoAView.showDialog(response.code() + "数据解析异常" + e.getMessage());
                    }
                } else {
                    // A non-200 status is shown as the code joined directly to the status message,
                    // so a 404 with message Not Found displays 404Not Found. The body is never
                    // read on this path.
                    mIUpdateUserInfoAView.showDialog(response.code() + response.message());
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures go to the shared error handler, as in the other two requests.
                CallBackUtil.dataError(mIUpdateUserInfoAView);
            }
        });
    }

    @Override
    public void updateUserImg(String img) {
        // The request sends only this one field, under the key image, holding the path from the
        // upload.
        Map<String, Object> map = new HashMap<>();
        map.put("image", img);
        RequestUtil.createRequest()
                .updateUserImg(AppUtil.getRequestBodyJson(map))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String data = CallBackUtil.dataReady(mIUpdateUserInfoAView, response);
                        if (data != null) {
                            mIUpdateUserInfoAView.updateSuccess();

                            // The view is told of success before user info is fetched again, so
                            // the refreshed avatar arrives afterwards.
                            MyAppUtil.getUserInfo(mIUpdateUserInfoAView);
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CallBackUtil.dataError(mIUpdateUserInfoAView);

                    }
                });
    }

    /**
     * 修改个性签名
     */
    @Override
    public void updateDesc(String desc) {
        Map<String, Object> map = new HashMap<>();
        // The text is sent under the key sign. No check is made here for null or empty text.
        map.put("sign", desc);

        // Unlike the two image requests, this one passes the view to createRequest.
        RequestUtil.createRequest(mIUpdateUserInfoAView, "").updateSign(AppUtil.getRequestBodyJson(map))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String data = CallBackUtil.dataReady(mIUpdateUserInfoAView, response);
                        if (data != null) {
                            mIUpdateUserInfoAView.updateSignSuccess();
                            MyAppUtil.getUserInfo(mIUpdateUserInfoAView);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        CallBackUtil.dataError(mIUpdateUserInfoAView);
                    }
                });

    }
}
