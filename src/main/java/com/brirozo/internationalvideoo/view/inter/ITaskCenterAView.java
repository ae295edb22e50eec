/*
 * showTaskData delivers a TaskBean with the user's tasks to display, and success reports, with no
 * arguments, that a task reward was claimed.
 */
package com.brirozo.internationalvideoo.view.inter;

import com.brirozo.internationalvideoo.data.TaskBean;
import com.plugin.mylibrary.base.BaseView;

public interface ITaskCenterAView extends BaseView {
    /**
     * 加载用户任务
     *
     * @param bean
     */
    void showTaskData(TaskBean bean);

    /**
     * 领取任务奖励成功
     */
    void success();
}
