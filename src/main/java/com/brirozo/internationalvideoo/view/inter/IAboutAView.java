/*
 * Adds no methods of its own; implementers get only BaseView's contract.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

public interface IAboutAView extends BaseView {
}
