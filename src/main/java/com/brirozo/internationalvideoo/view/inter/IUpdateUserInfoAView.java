/*
 * Three success callbacks: signature updated, avatar uploaded (with the returned url), and a
 * general update without arguments.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

public interface IUpdateUserInfoAView extends BaseView {
    /**
     * 更新个性签名成功
     */
    void updateSignSuccess();

    /**
     * 上传头像成功
     */
    void uploadSuccess(String url);

    void updateSuccess();
}
