/*
 * Adds a single, argument-free getRewardSuccess callback to BaseView.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

public interface IMainAView extends BaseView {
    void getRewardSuccess();
}
