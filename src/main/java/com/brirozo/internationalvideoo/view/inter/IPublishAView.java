/*
 * showTag hands the view a TagBean to display; publishSuccess reports, with no arguments, that
 * publishing finished.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.brirozo.internationalvideoo.data.TagBean;
import com.plugin.mylibrary.base.BaseView;

public interface IPublishAView extends BaseView {
    /**
     * 显示标签
     *
     * @param bean
     */
    void showTag(TagBean bean);

    void publishSuccess();
}
