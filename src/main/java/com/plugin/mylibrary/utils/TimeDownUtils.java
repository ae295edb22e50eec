/*
 * Counts down in a TextView as hours, minutes and seconds, optionally with hundredths and a
 * prefix, and calls a listener when time runs out. A static instance is kept. getInstance yields a
 * zero-length placeholder, and onCreate replaces it with a real timer and returns that new object.
 * Setters configure the object they are called on, so they must follow onCreate. The countdown
 * starts only when start is called on the returned timer.
 */
package com.plugin.mylibrary.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时工具，显示格式为 00:00:00，可选显示毫秒，结束后回调
 */

public class TimeDownUtils extends CountDownTimer {
    private TextView mTextView;
    private boolean isMs = false;
    private long h;
    private String hStr;
    private long m;
    private String mStr;
    private long s;
    private String sStr;
    private long ms;
    private String msStr;
    private String tipText = "";
    public static TimeDownUtils instance;
    private TimeDownFinishListener timeDownFinishListener;

    public interface TimeDownFinishListener {
        void onFinish();
    }

    /**
     * @param isMs 是否显示毫秒
     */
    public TimeDownUtils setMs(boolean isMs) {
        this.isMs = isMs;
        return this;
    }

    /**
     * @param tipText 前面的提示文字
     */
    public TimeDownUtils setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    /**
     * 需要显示文字的view
     */
    public TimeDownUtils setTargetView(TextView mTextView) {
        this.mTextView = mTextView;
        return this;

    }

    /**
     * 倒计时结束后的回调
     */
    public TimeDownUtils setTimeDownFinishListener(TimeDownFinishListener timeDownFinishListener) {
        this.timeDownFinishListener = timeDownFinishListener;
        return this;
    }

    public static TimeDownUtils getInstance() {
        if (instance == null) {
            instance = new TimeDownUtils(0, 0);
        }
        return instance;
    }

    /**
     * Creates a new timer and stores it as the static instance. Settings made on this object are
     * not copied to it.
     */
    public TimeDownUtils onCreate(long millisInFuture, long countDownInterval) {
        instance = new TimeDownUtils(millisInFuture, countDownInterval);
        return instance;
    }

    public TimeDownUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3723450 ms left gives 3723 s, shown as 01:02:03. With isMs, the remaining 450
        // ms becomes 45 hundredths, shown as 01:02:03.45. Hours above 99 simply take more digits.
        long millis = millisUntilFinished / 1000;
        h = millis / 3600;
        if (h < 10) {
            hStr = "0" + h + ":";
        } else {
            hStr = h + ":";
        }
        m = (millis % 3600) / 60;
        if (m < 10) {
            mStr = "0" + m + ":";
        } else {
            mStr = m + ":";
        }
        s = (millis % 60);
        if (s < 10) {
            sStr = "0" + s;
        } else {
            sStr = s + "";
        }
        if (isMs) {
            ms = millisUntilFinished % 1000 / 10;
            if (ms < 10) {
                msStr = "0" + ms;
            } else {
                msStr = ms + "";
            }
            mTextView.setText(tipText + hStr + mStr + sStr + "." + msStr);
        } else {
            mTextView.setText(tipText + hStr + mStr + sStr);
        }
    }

    @Override
    public void onFinish() {
        // The finish text has no hundredths part even when isMs is set. The view becomes clickable
        // again only after the listener has run.
        mTextView.setText(tipText + "00:00:00");
        if (timeDownFinishListener != null) {
            timeDownFinishListener.onFinish();
        }
        mTextView.setClickable(true);
    }
}
