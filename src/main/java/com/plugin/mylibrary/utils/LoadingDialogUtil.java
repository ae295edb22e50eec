/*
 * Shows and hides one full-screen loading dialog with a message and an animated indicator. Only
 * the most recently shown dialog is kept, in a static field. getInstance dismisses that dialog
 * before returning, so each show starts with no loading dialog on screen. hideLoading is static
 * and can be called without the instance.
 */
package com.plugin.mylibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.mylibrary.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 创建我们自己的 LoadingDialog
 */
public class LoadingDialogUtil {
    private static Dialog mLoadingDialog;
    private static LoadingDialogUtil loadingDialog;

    public static LoadingDialogUtil getInstance() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogUtil();
        }
        hideLoading();
        return loadingDialog;
    }

    /**
     * 显示加载动画
     *
     * @param context 上下文
     * @param msg     加载动画的文字
     * @param style   加载动画试图 为null时为：LineSpinFadeLoaderIndicator
     */
    public void showLoading(Context context, String msg, String style) {
        // The inflated layout must contain both ids looked up below; otherwise these lookups
        // return null.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
        TextView textView = view.findViewById(R.id.id_tv_loading_dialog_text);
        AVLoadingIndicatorView loadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        textView.setText(msg);
        // Each call replaces the static reference, so hideLoading only reaches the latest dialog.
        mLoadingDialog = new Dialog(context, R.style.loading_dialog_style);
        mLoadingDialog.setCancelable(false);// 不可以用“返回键”取消
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // If show throws, the exception is only logged, and the indicator setup below still runs.
        try {
            mLoadingDialog.show();
        } catch (Exception e) {
            Log.e("wck", "showLoading: " + e.getMessage());
        }
        if (style == null) {
            loadingIndicatorView.setIndicator("LineSpinFadeLoaderIndicator");
        } else {
            loadingIndicatorView.setIndicator(style);
        }
        // to show
        loadingIndicatorView.smoothToShow();
        // The dialog is not cancelable, but this listener dismisses it on the back key and
        // consumes that event. Other keys pass through.
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mLoadingDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 隐藏加载动画
     */
    public static void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
