/*
 * Two presenter calls: load app configuration using a Context, and download the APK at apkUrl for
 * a GuideActivity.
 */
package com.brirozo.internationalvideoo.presenter.inter;

import android.content.Context;

import com.brirozo.internationalvideoo.view.activity.GuideActivity;

public interface IGuideAPresenter {
    void getAppConfig(Context context);

    void doDownload(GuideActivity activity, String apkUrl);
}
