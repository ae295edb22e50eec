/*
 * Calls a host activity makes on a plugin activity; ProxyActivity calls attach with itself, then
 * onCreate.
 */
package com.plugin.mylibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

public interface PluginInterface {
    public void attach(Activity that);
    /**
     * ProxyActivity passes an empty Bundle here.
     */
    public void onCreate(Bundle bundle);
    public void onStart(Activity that);
    public void onResume(Activity that);
    public void onPause(Activity that);
    public void onStop(Activity that);
    public void onDestroy(Activity that);
    public void onSaveInstanceState(Bundle outState);
    public boolean onTouchEvent(MotionEvent event);
    public void onBackPressed();

}
