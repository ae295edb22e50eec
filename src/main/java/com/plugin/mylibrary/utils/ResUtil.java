/*
 * Gives static access to resources through a context stored by getInstance. Every call to
 * getInstance replaces that context. All the static getters therefore use the most recent context
 * and fail until getInstance has run once.
 */
package com.plugin.mylibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class ResUtil {
    static ResUtil instance;
    static Context context;

    public static ResUtil getInstance(Context con) {
        context = con;
        if (instance == null) {
            instance = new ResUtil();
        }
        return instance;
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * The dimension comes back already converted to pixels, as a float.
     */
    public static float getDimens(int resId) {
        return getResources().getDimension(resId);
    }
}
