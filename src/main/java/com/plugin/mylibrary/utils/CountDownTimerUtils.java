/*
 * Runs an Android countdown that writes the remaining time into one TextView, in one of two modes.
 * The constructor's argument order picks the mode. The message-code mode shows whole seconds
 * followed by a retry suffix and blocks clicks until the end. The clock mode shows hours, minutes
 * and seconds. Every tick overwrites the formatting fields.
 */
package com.plugin.mylibrary.utils;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    private boolean isMsgCode = true;
    private long h;
    private String hStr;
    private long m;
    private String mStr;
    private long s;
    private String sStr;

    /**
     * Putting the TextView first keeps the message-code mode, since isMsgCode defaults to true.
     */
    public CountDownTimerUtils(TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
    }

    /**
     * Putting the duration first selects the clock mode. The arguments are the same as above; only
     * their order differs.
     */
    public CountDownTimerUtils(long millisInFuture, TextView mTextView, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
        this.isMsgCode = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (isMsgCode) {
            mTextView.setClickable(false);
            mTextView.setText(millisUntilFinished / 1000 + "s后重新获取");
            SpannableString spannableString = new SpannableString(mTextView.getText().toString());
            mTextView.setText(spannableString);
        } else {
            // Example: 3661000 ms gives 3661 s, which is 1 h, 1 min and 1 s, shown as 01:01:01.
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
            mTextView.setText(hStr + mStr + sStr);
        }
    }

    @Override
    public void onFinish() {
        if (isMsgCode) {
            mTextView.setText("重新获取");
            mTextView.setClickable(true);
        } else {
            mTextView.setText("00:00:00");
        }
    }
}
