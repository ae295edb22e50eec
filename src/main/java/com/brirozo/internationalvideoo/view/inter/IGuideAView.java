package com.brirozo.internationalvideoo.view.inter;

import com.plugin.mylibrary.base.BaseView;

import java.io.File;

public interface IGuideAView extends BaseView {
    /**
     * 下载时间显示更新
     *
     * @param current
     * @param total
     * @param file
     */
    void doDownload(long current, long total, File file);

    /**
     * Failure path of initialization, paired with appInitSuccess below.
     */
    void initFail();

    /**
     * 获取启动信息成功 判断是否更新
     */
    void appInitSuccess();
}
