/*
 * Implemented by MineFragment, which receives each page of works through showUserWorks.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.brirozo.internationalvideoo.data.UserWorkBean;
import com.plugin.mylibrary.base.BaseView;

public interface IMineFView extends BaseView {
    void showUserWorks(UserWorkBean userWorkBean);
}
