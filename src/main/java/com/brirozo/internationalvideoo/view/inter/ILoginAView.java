/*
 * Adds a single, argument-free login-success callback to BaseView.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

public interface ILoginAView extends BaseView {
    /**
     * 登录成功
     */
    void loginSuccess();
}
