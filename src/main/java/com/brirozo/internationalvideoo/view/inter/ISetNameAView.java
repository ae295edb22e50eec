/*
 * Adds a single, argument-free callback reporting that the name was set.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

public interface ISetNameAView extends BaseView {
    /**
     * 设置名称成功
     */
    void setNameSuccess();
}
