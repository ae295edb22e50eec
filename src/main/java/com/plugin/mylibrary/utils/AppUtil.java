/*
 * Stateless static helpers shared by the plugin. They cover JSON request bodies for BaseApi,
 * package and display queries, APK install, permission checks, MediaStore scans of images and
 * videos, JPEG compression to the cache, and a banner image loader. The two media scans query
 * synchronously on the calling thread and only hand their result list to the main thread. This
 * lets them run on a worker thread while their callbacks still touch views safely on the main
 * thread.
 */
package com.plugin.mylibrary.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.plugin.mylibrary.data.ImgsBean;
import com.plugin.mylibrary.data.VideoBean;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppUtil {

    /**
     * Map 转 JSON 请求体
     */
    public static RequestBody getRequestBodyJson(Map<String, Object> map) {
        // Serializes the map with the shared GsonUtil instance and tags it as UTF-8 JSON, matching
        // the @Body parameters of BaseApi.
        return RequestBody.create(GsonUtil.getInstance().toJson(map), MediaType.parse("application/json; charset=utf-8"));
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed, so this only wraps the checked exception.
            throw new RuntimeException(e);
        }
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 安装 apk（经 FileProvider 共享）
     */
    public static void installApk(Context context, File file) {
        // The authority is the package name plus ".fileprovider". A provider with exactly that
        // authority must be declared, and the file must lie in one of its shared paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static float getPhoneWidthPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getPhoneHeightPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive input. For
        // example, 10dp at density 2.75 is 27.5 + 0.5, which gives 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        // Applies the same rounding in reverse: 28px at density 2.75 is 10.18 + 0.5, truncated to
        // 10dp.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimen and returns 0 when that resource is
        // missing.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void copyDataToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 有任一权限未授予时返回 true
     */
    public static boolean isNeedRequestPermission(Context context, String[] permissions) {
        // An empty array returns false, meaning there is nothing to request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询本地所有图片，结果在主线程回调
     */
    public static void getAllLocalPhotos(Context context, ImageLoadFinishInterface listener) {
        List<ImgsBean> list = new ArrayList<>();
        // Column 0 is DATA (the file path) and column 1 is SIZE, and the loop reads them by index.
        // A null cursor simply yields an empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(new ImgsBean(cursor.getString(0), cursor.getLong(1)));
            }
            cursor.close();
        }
        // Posting to the main looper means the callback runs later, even when this method is
        // called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> listener.success(list));
    }

    /**
     * 查询本地所有视频（带封面），结果在主线程回调
     */
    public static void getAllVideos(Context context, VideoLoadFinishInterface listener) {
        List<VideoBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                Bitmap cover = null;
                // One retriever per video reads the frame at time 0. If that fails, the stack
                // trace is printed and the video is still listed with a null cover. Each video is
                // decoded in turn on the calling thread.
                try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(path);
                    cover = retriever.getFrameAtTime(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(new VideoBean(path, cursor.getLong(1), cover));
            }
            cursor.close();
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.success(list));
    }

    /**
     * 位图压缩为 jpg，存到缓存目录
     */
    public static File compressImage(Bitmap bitmap, Context context) {
        // The file name comes from the current time in milliseconds, so two calls within the same
        // millisecond write the same file.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The file is returned even if writing failed, so it may be empty or absent.
        return file;
    }

    public interface ImageLoadFinishInterface {
        void success(List<ImgsBean> list);
    }

    public interface VideoLoadFinishInterface {
        void success(List<VideoBean> list);
    }

    /**
     * 轮播图加载，radius 为圆角半径（px）
     */
    public static class BannerImageLoader extends ImageLoader {
        private final int radius;

        public BannerImageLoader(int radius) {
            this.radius = radius;
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path goes through String.valueOf, so a non-string path is passed as its toString
            // and null becomes the string "null".
            ImageLoadUtil.getInstance().doLoadImage(context, String.valueOf(path), radius, imageView);
        }
    }
}
