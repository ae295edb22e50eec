/*
 * Lets the user pick one local image, shows it, turns it into a Base64 JPEG string, and can copy
 * that string to the clipboard. Clicks arrive in ImageEncodeEvent with a position code. Position 1
 * checks the image permission that fits the SDK level, and then either starts the permission
 * request whose callback init registered or goes straight to doSelectImg. doSelectImg loads the
 * device photos on a new thread and opens a single-select dialog; the chosen image is encoded into
 * sImage, which position 2 later copies. onCreate sets the status bar colour and onDestroy sets it
 * back.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBinding;

import com.brirozo.internationalvideoo.databinding.ActivityImageEncodeBinding;
import com.brirozo.internationalvideoo.pop.SelectImageDialog;
import com.brirozo.internationalvideoo.presenter.impl.ImageEncodeAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IImageEncodeAPresenter;
import com.brirozo.internationalvideoo.view.inter.IImageEncodeAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.data.ImgsBean;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.StateBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * image encode Activity
 */
public class ImageEncodeActivity extends BaseActivity implements IImageEncodeAView {

    /**
     * Assigned only inside getViewBinding, so that method must run before init or any click
     * handler touches the views.
     */
    private ActivityImageEncodeBinding binding;
    // 请求权限
    private ActivityResultLauncher<String[]> resultLauncher;
    private IImageEncodeAPresenter mIImageEncodeAPresenter;
    // base64 string
    private String sImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // change the status bar color
        StateBarUtils.changeStateBarColor(1, ImageEncodeActivity.this);
        mIImageEncodeAPresenter = new ImageEncodeAPresenterImpl(this);
    }

    @Override
    public ViewBinding getViewBinding() {
        // The assignment inside the return both keeps the binding for this class and hands it to
        // the base class.
        return binding = ActivityImageEncodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        setTopMargin(binding.top, false);
        // The layout calls ImageEncodeEvent.viewClick with a position code for each clickable
        // view.
        binding.setClickListener(new ImageEncodeEvent());

        // 注册请求权限的回调
        resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // Uses the same SDK split as the click handler, so the key looked up is the permission
            // that was actually requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Boolean.TRUE.equals treats a missing entry (null) the same as a denial.
                if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_MEDIA_IMAGES))) {
                    doSelectImg();
                } else {
                    MyTipsDialog.getInstance().setTitle("温馨提示").setMsg("你可以前往设置-权限-打开图片权限！").setCancelText("取消").setConfirmText("设置").setClickListener(new MyTipsDialog.ViewClickListener() {
                        @Override
                        public void viewClick(int position) {
                            // Only position 1 opens this app's page in the system settings, where
                            // the user can grant the permission by hand; other positions do
                            // nothing here.
                            if (position == 1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }
                    }).show(getSupportFragmentManager(), null);
                }

            } else {
                // For READ_EXTERNAL_STORAGE, missing or false again counts as denied and leads to
                // the same settings prompt.
                if (Boolean.TRUE.equals(result.get(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                    doSelectImg();
                } else {
                    MyTipsDialog.getInstance().setTitle("温馨提示").setMsg("你可以前往设置-权限-打开相应权限！").setCancelText("取消").setConfirmText("设置").setClickListener(new MyTipsDialog.ViewClickListener() {
                        @Override
                        public void viewClick(int position) {
                            if (position == 1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }
                    }).show(getSupportFragmentManager(), null);
                }
            }
        });
    }

    /**
     * 查询本地所有图片并弹出选择框
     */
    private void doSelectImg() {
        showLoading("加载图片中...");
        // The photo scan runs off the main thread, and the loading indicator stays up until the
        // success callback hides it.
        new Thread() {
            @Override
            public void run() {
                super.run();
                AppUtil.getAllLocalPhotos(context, new AppUtil.ImageLoadFinishInterface() {
                    @Override
                    public void success(List<ImgsBean> list) {
                        hideLoading();
                        // The dialog is limited to one pick and reports it through the
                        // single-select listener.
                        SelectImageDialog.getInstance().setList(list).setLimit(1).setSingleSelectListener(new SelectImageDialog.ImageSingleSelectInterface() {
                            @Override
                            public void ImageSelected(ImgsBean bean) {
                                // The same bitmap feeds both the preview and the encoding below.
                                Bitmap bitmap = bean.getVideoImg();

                                /**
                                 * 显示选中的图片
                                 */
                                binding.img.setImageBitmap(bitmap);
                                /**
                                 * base64 加密
                                 */
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Quality 100 is the highest JPEG setting, so the output is large.
                                // For example, 3000 JPEG bytes become 4000 Base64 characters, plus
                                // the line breaks that Base64.DEFAULT inserts every 76 characters.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                byte[] bytes = byteArrayOutputStream.toByteArray();
                                sImage = Base64.encodeToString(bytes, Base64.DEFAULT);
                                // Only a 100-character preview followed by "..." is shown; sImage
                                // keeps the whole string.
                                binding.resultValue.setText(sImage.substring(0, 100) + "...");

                                hideLoading();
                                binding.resultPar.setVisibility(View.VISIBLE);
                                showToast("加密成功");
                            }
                        }).show(getSupportFragmentManager(), null);
                    }
                });
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // change the status bar color back
        StateBarUtils.changeStateBarColor(0, ImageEncodeActivity.this);
    }

    public class ImageEncodeEvent {
        /**
         * Position codes: 0 closes the screen, 1 starts image selection, 2 copies the encoded
         * string.
         */
        public void viewClick(int position) {
            switch (position) {
                case 0:
                    //back
                    finish();
                    break;
                case 1:
                    // 选择图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The permission request runs only when AppUtil reports it is still
                        // needed; otherwise selection starts at once.
                        if (AppUtil.isNeedRequestPermission(context, new String[]{Manifest.permission.READ_MEDIA_IMAGES})) {
                            resultLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                        } else {
                            doSelectImg();
                        }
                    } else {
                        if (AppUtil.isNeedRequestPermission(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})) {
                            resultLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                        } else {
                            doSelectImg();
                        }
                    }
                    break;
                case 2:
                    /**
                     * 复制
                     */
                    try {
                        // Any exception while copying is treated as the text being too large for
                        // the clipboard, and a dialog asks the user to pick a smaller image.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        clipboard.setPrimaryClip(ClipData.newPlainText("data", sImage));
                        showToast("复制成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The dialog's listener is empty, so its single button only dismisses the
                        // message.
                        MyTipsDialog.getInstance().setTitle("复制失败").setMsg("密文长度超出系统剪切板最大容量，请选择较小的图片重试").setConfirmText("知道了").setClickListener(new MyTipsDialog.ViewClickListener() {
                            @Override
                            public void viewClick(int position) {

                            }
                        }).show(getSupportFragmentManager(), null);
                    }
                    break;
            }
        }
    }

    /**
     * These refresh callbacks are inherited; this screen does nothing on refresh or load-more.
     */
    @Override
    public void onRefresh(RefreshLayout refresh) {

    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {

    }
}
