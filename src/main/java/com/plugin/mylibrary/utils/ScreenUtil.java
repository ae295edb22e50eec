/*
 * Rescales the activity's display metrics so the screen width always spans 360 density units,
 * keeping the user's font-scale ratio. The first call records the device's own density and scaled
 * density. It also registers a callback that refreshes the scaled value when the configuration
 * changes. Only dimensions resolved after the call use the new metrics.
 */
package com.plugin.mylibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * 屏幕适配此类
 */
public class ScreenUtil {
    /**
     * 设备没有进行屏幕适配之前的density
     */
    private static float sNoncompatDensity;
    /**
     * 设备没有进行屏幕适配之前的scaledDensity
     */
    private static float sNoncompatScaledDensity;

    public static void setCustomDensity(final Activity activity) {
        final DisplayMetrics appDisplayMetrics = activity.getResources().getDisplayMetrics();
        // The font callback lives as long as the application, so it holds the application, not this activity.
        final Application application = activity.getApplication();

        // A zero density marks the first call, so the original values are captured and the
        // callback is registered only once.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            //监听字体切换
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (null != newConfig && newConfig.fontScale > 0) {
                        sNoncompatScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }

        // Example: a screen 1080 px wide gives density 3.0 and densityDpi 480. An original scaled
        // density of 3.3 over density 3.0 keeps the 1.1 font ratio, giving a scaled density of
        // 3.3.
        final float targetDensity = appDisplayMetrics.widthPixels / 360f;
        final float targetScaledDensity = targetDensity * (sNoncompatScaledDensity / sNoncompatDensity);
        final int targetDensityDpi = (int) (160 * targetDensity);
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDensityDpi;
    }
}
