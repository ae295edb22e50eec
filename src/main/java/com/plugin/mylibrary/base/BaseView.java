/*
 * Implemented by screens and dialogs so that shared network callbacks can report back to them.
 */
package com.plugin.mylibrary.base;

/**
 * 页面基础能力：加载框、提示、弹窗
 */
public interface BaseView {
    void showLoading(String msg);

    void hideLoading();

    void showToast(String msg);

    void showDialog(String msg);
}
