/*
 * Runs two network jobs for the guide view: fetching the app configuration and downloading an
 * update APK. getAppConfig stores the raw configuration string in SPSearchUtil under configData
 * before telling the view, so anything the view starts finds it already saved. doDownload streams
 * the APK into the external cache directory, reports progress to the view after every chunk, and
 * on any failure deletes the file, shows a toast and fires the update dialog's event.
 */
package com.brirozo.internationalvideoo.presenter.impl;

import android.content.Context;

import com.brirozo.internationalvideoo.presenter.inter.IGuideAPresenter;
import com.brirozo.internationalvideoo.view.activity.GuideActivity;
import com.brirozo.internationalvideoo.view.inter.IGuideAView;
import com.plugin.mylibrary.pop.UpdateDialog;
import com.plugin.mylibrary.utils.AppStore;
import com.plugin.mylibrary.utils.CallBackUtil;
import com.plugin.mylibrary.utils.RequestUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideAPresenterImpl implements IGuideAPresenter {

    private IGuideAView mIGuideAView;

    public GuideAPresenterImpl(IGuideAView iGuideAView) {
        this.mIGuideAView = iGuideAView;
    }

    @Override
    public void getAppConfig(Context context) {

        // Sends ident, type_id and version_ident; the first two are fixed strings, the last comes
        // from AppStore.android_base.
        Map<String, Object> map = new HashMap<>();
        map.put("ident", "internationalVideo");
        map.put("type_id", "1");
        map.put("version_ident", AppStore.android_base);

        RequestUtil.getAppConfig().getAppConfig(map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                String data = CallBackUtil.dataReady(mIGuideAView, response);
                if (data != null) {
                    SPSearchUtil.put("configData", data);
                    mIGuideAView.appInitSuccess();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // A network failure calls initFail directly rather than CallBackUtil.dataError,
                // leaving the handling to the guide view.
                mIGuideAView.initFail();
            }
        });

    }

    @Override
    public void doDownload(GuideActivity activity, String apkUrl) {
        // The file name is fixed, so every download writes the same path; an old copy is deleted
        // before the request starts.
        File file = new File(activity.getExternalCacheDir(), "ttkkvideo.apk");
        if (file.exists()) {
            file.delete();
        }
        RequestUtil.download().downloadApp(apkUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An error status (such as 404) comes without a body: it fails like a lost connection.
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                FileOutputStream fos = null;
                InputStream is = null;
                try {
                    // OkHttp gives -1 when the length is unknown, and that value reaches the view
                    // unchanged in every progress call.
                    long length = response.body().contentLength();
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int i = 0;
                    long readLength = 0L;
                    // Each read fills at most 1024 bytes; a 2500-byte body might report readLength
                    // 1024, 2048, then 2500, each against length 2500.
                    while ((i = is.read(buf)) != -1) {
                        fos.write(buf, 0, i);
                        fos.flush();
                        readLength += i;
                        // Called once per chunk with the same File object that onFailure deletes
                        // on error.
                        mIGuideAView.doDownload(readLength, length, file);
                    }
                    fos.flush();
                    fos.close();
                    is.close();

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Both catch branches reuse onFailure, so a read or write error ends the same
                    // way as a network error.
                    onFailure(call, e);
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                } finally {
                    try {
                        if (fos != null) fos.close();
                        if (is != null) is.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // The partial file is dropped, and the user is told and goes on as with "later".
                file.delete();
                // runOnUiThread keeps the toast and the dialog event on the UI thread whichever
                // path reached onFailure.
                activity.runOnUiThread(() -> {
                    mIGuideAView.showToast("更新下载失败，请稍后再试");
                    UpdateDialog.getInstance().new UpdateEvent().viewClick(-1);
                });
            }
        });
    }
}
