/*
 * Runs the launch screen: it waits one second, asks the presenter for the app configuration and,
 * once that succeeds, either offers an update or carries on with startup. If the configured
 * version code is higher than the installed one, an update dialog lets the user skip, download
 * (asking for storage permission first) or install the downloaded file. Otherwise, or after
 * skipping, first-time users must accept the agreement dialog, which also initialises the ad and
 * verify SDKs, before a fade-out opens HomeActivity. Messages to handler sequence these steps, and
 * the presenter reports back through appInitSuccess and doDownload.
 */
package com.brirozo.internationalvideoo.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.brirozo.internationalvideoo.R;
import com.brirozo.internationalvideoo.databinding.ActivityGuideBinding;
import com.brirozo.internationalvideoo.presenter.impl.GuideAPresenterImpl;
import com.brirozo.internationalvideoo.presenter.inter.IGuideAPresenter;
import com.brirozo.internationalvideoo.view.inter.IGuideAView;
import com.plugin.mylibrary.base.BaseActivity;
import com.plugin.mylibrary.data.AppConfigBean;
import com.plugin.mylibrary.pop.FirstStartDialog;
import com.plugin.mylibrary.pop.MyTipsDialog;
import com.plugin.mylibrary.pop.UpdateDialog;
import com.plugin.mylibrary.utils.ADUtil;
import com.plugin.mylibrary.utils.AppUtil;
import com.plugin.mylibrary.utils.ResUtil;
import com.plugin.mylibrary.utils.SPSearchUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;

public class GuideActivity extends BaseActivity implements IGuideAView {

    private ActivityGuideBinding binding;
    private IGuideAPresenter mIGuideAPresenter;
    private UpdateDialog updateDialog;
    /**
     * Filled only in appInitSuccess, so code that reads it, such as the permission callback, must
     * run after the config has loaded.
     */
    private AppConfigBean appConfigBean;

    private ActivityResultLauncher<String> resultLauncher;
    /**
     * The most recent file reported by doDownload; the update dialog's install action passes it to
     * AppUtil.installApk.
     */
    private File file;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its view and calls back into appInitSuccess and
        // doDownload.
        mIGuideAPresenter = new GuideAPresenterImpl(this);

    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    protected void init() {
        // Registers the storage-permission request here so it exists before the update dialog can
        // launch it. A denial shows a tips dialog whose confirm button, id 1, opens this app's
        // system settings page; a grant starts the download.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
            if (!result) {
                MyTipsDialog.getInstance()
                        .setTitle("温馨提示")
                        .setMsg("请前往设置-权限-打开存储权限！")
                        .setCancelText("取消")
                        .setConfirmText("设置")
                        .setClickListener((viewClkId) -> {
                            if (viewClkId == 1) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                        .show(getSupportFragmentManager(), null);
            } else {
                mIGuideAPresenter.doDownload(this, appConfigBean.getVersion().getPath());
            }
        });
        showDialog("请稍后...");
        // Message 0 loads the config after one second; everything else on this screen follows from
        // that load.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    // 0: load app config, 1: show the first-start agreement dialog
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The presenter calls appInitSuccess once the config is ready.
                    mIGuideAPresenter.getAppConfig(context);
                    break;
                case 1:
                    FirstStartDialog.getInstance()
                            .setClickListener((viewClkId) -> {
                                // Button ids are 1 for decline, 2 for accept, 3 for the user
                                // agreement page and 4 for the privacy page.
                                switch (viewClkId) {
                                    case 1:
                                        // The follow-up dialog cannot be cancelled, so the user
                                        // must choose: type 1 posts message 1 again and reopens
                                        // the agreement dialog, and any other choice closes the
                                        // activity.
                                        MyTipsDialog.getInstance()
                                                .setIsCancelable(false)
                                                .setTitle("温馨提示")
                                                .setMsg("只有在您阅读并同意" + ResUtil.getString(R.string.app_name) + "用户协议和隐私政策后我们才能为您提供服务！")
                                                .setCancelText("退出应用")
                                                .setConfirmText("再次查看")
                                                .setClickListener((type) -> {
                                                    if (type == 1) {
                                                        handler.sendEmptyMessage(1);
                                                    } else {
                                                        finish();
                                                    }
                                                })
                                                .show(getSupportFragmentManager(), null);
                                        break;
                                    case 2:
                                        // Clearing the "first" flag makes later launches skip the
                                        // agreement dialog and go straight to the fade-out.
                                        SPSearchUtil.put("first", false);
                                        // The Tencent ads setup and ServiceFactory.init run only
                                        // after the user accepts.
                                        ADUtil.getInstance().initTencent(GuideActivity.this);
                                        ServiceFactory.init(GuideActivity.this);
                                        setAnim();
                                        break;
                                    case 3:
                                        Intent agreementIntent = new Intent(context, ShowWebActivity.class);
                                        // ShowWebActivity receives id 0 for the user agreement and
                                        // id 1 for the privacy policy.
                                        agreementIntent.putExtra("id", 0);
                                        context.startActivity(agreementIntent);
                                        break;
                                    case 4:
                                        Intent privacyIntent = new Intent(context, ShowWebActivity.class);
                                        privacyIntent.putExtra("id", 1);
                                        context.startActivity(privacyIntent);
                                        break;
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                    break;

            }

        }
    };

    /**
     * Fades the guidePar view from full to zero opacity over 1500 ms. setFillAfter keeps it
     * hidden, and when the fade ends HomeActivity opens and this activity finishes.
     */
    private void setAnim() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1500);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                startActivity(new Intent(context, HomeActivity.class));
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.guidePar.setAnimation(alphaAnimation);
        binding.guidePar.startAnimation(alphaAnimation);
        alphaAnimation.start();
    }

    @Override
    public void initFail() {

    }

    @Override
    public void showDialog(String txt) {

    }

    @Override
    public void doDownload(long current, long total, File file) {
        // Keeps the file so the dialog's install button has something to install once the download
        // is reported.
        this.file = file;
        // Progress updates go through the UI thread, whichever thread the presenter reports from;
        // updateDialog was created in appInitSuccess before any download could begin.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateDialog.updateProgress(current, total);
            }
        });
    }

    @Override
    public void appInitSuccess() {
        // Reads the config singleton that the presenter has just filled, and reuses the update
        // dialog if one already exists.
        appConfigBean = AppConfigBean.getInstance();
        if (updateDialog == null) {
            updateDialog = UpdateDialog.getInstance();
        }
        // For example, a configured version_code of 12 against an installed 11 shows the update
        // dialog, while 11 against 11 skips to the startup branch.
        if (appConfigBean.getVersion().getVersion_code() > AppUtil.getVersionCode(this)) {
            updateDialog.setData(appConfigBean.getVersion())
                    .setClickListener(viewClkId -> {
                        // Id -1 means the user skipped the update, and startup then continues just
                        // as it does when no update exists.
                        if (viewClkId == -1) {
                            if (SPSearchUtil.getBoolean("first", true)) {
                                handler.sendEmptyMessage(1);
                            } else {
                                setAnim();
                            }
                            return;
                        }
                        if (viewClkId == 1) {
                            // Asks for the storage permission only when it is missing; the
                            // launcher callback then either downloads or explains how to grant it.
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                resultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                            } else {
                                mIGuideAPresenter.doDownload(this, appConfigBean.getVersion().getPath());
                            }
                        } else {
                            // Any id other than -1 or 1 installs the file kept from doDownload and
                            // then closes the activity.
                            AppUtil.installApk(context, file);
                            finish();
                        }

                    })
                    .show(getSupportFragmentManager(), null);
        } else {
            // The "first" flag defaults to true, so a fresh install always sees the agreement
            // dialog once.
            if (SPSearchUtil.getBoolean("first", true)) {
                handler.sendEmptyMessage(1);
            } else {
                setAnim();
            }
        }
    }
}
