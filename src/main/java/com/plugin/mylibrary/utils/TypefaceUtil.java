/*
 * Applies one of two bundled asset fonts to a TextView: type 1 selects the TTC file, and any other
 * value keeps the default TTF, which is loaded first in every case.
 */
package com.plugin.mylibrary.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceUtil {
    public static void changeFontTypeFace(Context context, TextView textView, int type) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font_qmh.ttf");
        if (type == 1) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font_qmh1.TTC");
        }
        textView.setTypeface(typeface);
    }
}
