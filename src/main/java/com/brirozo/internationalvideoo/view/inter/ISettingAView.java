/*
 * Adds a single, argument-free callback reporting that the user was deleted.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

public interface ISettingAView extends BaseView {
    /**
     * 删除用户成功
     */
    void delUserSuccess();
}
