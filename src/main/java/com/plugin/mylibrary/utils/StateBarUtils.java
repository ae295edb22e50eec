/*
 * Switches the status and navigation bars between two ImmersionBar presets. Preset 0 gives light
 * status-bar text with a white navigation bar, and preset 1 gives dark text with a black one. Any
 * other type value changes nothing. One overload first marks a view and all its ancestors for
 * relayout. The scroll handler uses two static flags, so each change of scroll direction applies
 * the opposite preset only once.
 */
package com.plugin.mylibrary.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import com.example.mylibrary.R;
import com.gyf.barlibrary.ImmersionBar;

public class StateBarUtils {
    /**
     * These flags are static, so the pair persists across activities and calls. Starting with _b
     * true assumes the bars begin in preset 0.
     */
    public static boolean isCanChangeStateBar_b = true;// 是否可切换为深色字体状态栏
    public static boolean isCanChangeStateBar_w = false;// 是否可切换为浅色字体状态栏

    /**
     * 改变状态栏颜色 立即改变
     */
    public static void changeStateBarColor(View view, int type, Activity activity, ImmersionBar immersionBar) {
        // Walks from the view up to the root, calling forceLayout on each, so the next layout pass
        // remeasures the whole chain instead of stopping at an ancestor whose layout is still
        // marked valid.
        while (true) {
            view.forceLayout();
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof View) {
                view = (View) viewParent;
            } else
                break;
        }
        // A bar passed in is reused; null falls back to a new one for the activity.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(activity);
        }
        if (type == 0) {
            // With preset 0 the result is the same whether or not dark status text is supported.
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.white) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.white)
                        .statusBarDarkFont(false, 0.2f)
                        .init();
            } else {
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.white) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.white)
                        .statusBarDarkFont(false, 0.2f)
                        .init();
            }
        } else if (type == 1) {
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.black) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.black)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            } else {
                // Where dark status text is unsupported, this branch also gives the status bar a
                // black color instead of leaving it transparent.
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.black) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.black)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColor(R.color.black)//状态栏颜色，不写默认透明色
                        .init();
            }
        }

    }

    /**
     * 不需要view的
     */
    public static void changeStateBarColor(int type, Activity activity) {
        // Applies the same presets as the overload above, without the relayout walk, always using
        // a bar obtained here for the activity.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(activity);
        }
        if (type == 0) {
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.white) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.white)
                        .statusBarDarkFont(false, 0.2f)
                        .init();
            } else {
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.white) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.white)
                        .statusBarDarkFont(false, 0.2f)
                        .init();
            }
        } else if (type == 1) {
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.black) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.black)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            } else {
                // Same fallback as in the first overload: a black status-bar color is added.
                immersionBar.statusBarColorTransformEnable(false)// 关闭变色功能
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .navigationBarColor(R.color.black) //导航栏颜色，不写默认黑色
                        .flymeOSStatusBarFontColor(R.color.black)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarColor(R.color.black)//状态栏颜色，不写默认透明色
                        .init();
            }
        }

    }

    /**
     * 根据滚动位置来控制状态栏颜色
     *
     * @param scrollY    现在高度
     * @param oldScrollY 以前高度
     * @param activity   当前页面
     */
    public static void changeStateBarByScrollView(int scrollY, int oldScrollY, Activity activity) {

        ImmersionBar.with(activity);

        // Example: scrolling from 0 to 10 applies preset 1 and arms the reverse. Going from 10 to
        // 20 does nothing, and from 20 to 15 applies preset 0. Equal positions never switch.
        if (scrollY > oldScrollY && isCanChangeStateBar_b) {
            isCanChangeStateBar_b = false;
            isCanChangeStateBar_w = true;
            changeStateBarColor(1, activity);
        } else if (scrollY < oldScrollY && isCanChangeStateBar_w) {
            isCanChangeStateBar_b = true;
            isCanChangeStateBar_w = false;
            changeStateBarColor(0, activity);
        }
    }
}
