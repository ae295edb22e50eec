/*
 * Adds no behaviour to AppCompatTextView and offers only the constructor used when inflating from
 * XML.
 */
package com.plugin.mylibrary.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 滑块验证的提示文字
 */
public class DiyStyleTextView extends AppCompatTextView {
    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
