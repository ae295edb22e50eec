/*
 * Implemented by ToolsFragment; it adds no methods of its own to BaseView.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

public interface IToolsFView extends BaseView {
}
