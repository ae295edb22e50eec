/*
 * Draws a circular progress ring: an outer circle, an inner circle in a second colour, and a
 * coloured arc that starts at the top and sweeps clockwise by mAngle degrees. init reads the
 * colours and a width from the CircleProgressBar styled attributes. Progress is set directly with
 * setmProgress, or animated with setAnimProgress, whose ValueAnimator updates mAngle and calls
 * invalidate so onDraw repaints. When an animation reaches a full circle it restarts and counts
 * laps, and every third lap calls circleListener.
 */
package com.brirozo.internationalvideoo.div;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.brirozo.internationalvideoo.R;

public class CustomProgress extends View {

    private int roundWidth, style;
    private int outRoundColor;
    private int inRoundColor;
    private int textColor;
    private float textSize;
    private boolean isBold;
    private String mText;
    private Context mContext;
    private circleListener circleListener;
    private Paint mPaint;

    /**
     * Sweep of the progress arc in degrees, derived as progress * 360 / maxProgress using integer
     * division.
     */
    private int mAngle;
    private int mProgress = 0;
    private int maxProgress = 100;
    private int progressBarColor;
    /**
     * Full-circle laps completed by the animation; the update listener tests it modulo 3.
     */
    private int circleCount = 0;
    /**
     * Only one animator is kept; setAnimProgress cancels the previous one before replacing it.
     */
    private ValueAnimator valueAnimator;

    public CustomProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init(attrs);
    }

    public CustomProgress(Context context) {
        this(context, null);
    }

    /**
     * The one- and two-argument constructors chain down to the three-argument one, so init runs
     * once for each of them.
     */
    public CustomProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void init(AttributeSet attrs) {
        mPaint = new Paint();
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        //获取自定义属性和默认值
        outRoundColor = typedArray.getColor(R.styleable.CircleProgressBar_outCircleColor, Color.parseColor("#4D4D4D"));
        inRoundColor = typedArray.getColor(R.styleable.CircleProgressBar_inCircleColor, getResources().getColor(R.color.f3f7fa));
        progressBarColor = typedArray.getColor(R.styleable.CircleProgressBar_progressColor, getResources().getColor(R.color.green));
        isBold = typedArray.getBoolean(R.styleable.CircleProgressBar_textBold, false);
        textColor = typedArray.getColor(R.styleable.CircleProgressBar_textColor, Color.BLACK);
        // The default width is 20 pixels; onDraw uses it only to inset the radius, not as the
        // stroke width.
        roundWidth = typedArray.getDimensionPixelOffset(R.styleable.CircleProgressBar_lineWidth, 20);
        // Returns the TypedArray to the framework; it must not be read after this call.
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //画外圆
        int center = getWidth() / 2;
        int radius = center - roundWidth / 2;
        mPaint.setColor(outRoundColor); //设置圆环的颜色
        mPaint.setStrokeWidth(6);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);//消除锯齿
        canvas.drawCircle(center, center, radius, mPaint);
        //画内圆
        mPaint.setColor(inRoundColor);
        // Drawn at the same radius and stroke as the outer circle, so it is painted over it.
        canvas.drawCircle(center, center, radius, mPaint);
        mPaint.setColor(progressBarColor);
        // The sweep starts at -90 degrees, the top of the circle, and runs clockwise by mAngle.
        canvas.drawArc(new RectF(center - radius, center - radius, center + radius, center + radius), -90, mAngle, false, mPaint);
        canvas.save();
    }

    public int getmProgress() {
        return mProgress;
    }

    public void setmProgress(int mProgress) {
        if (mProgress > maxProgress) {
            this.mProgress = maxProgress;
            mAngle = 360;
        } else {
            this.mProgress = mProgress;
            //设置进度条画出的弧度是多少
            mAngle = (mProgress * 360 / maxProgress);
        }
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    /**
     * Animates the arc from empty up to progress at a constant rate over 15 seconds. mProgress is set at
     * once, clamped to maxProgress, and the arc runs up to it. A running animation is stopped first.
     */
    public void setAnimProgress(int progress) {
        if (progress > maxProgress) {
            this.mProgress = maxProgress;
        } else {
            this.mProgress = progress;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // The arc always restarts from zero, even if the previous animation was part way through.
        valueAnimator = ValueAnimator.ofInt(0, mProgress);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(15000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // Example: with maxProgress 100, a value of 50 gives 180 degrees; 360 is reached
                // only when mProgress equals maxProgress.
                mAngle = (animatedValue * 360 / maxProgress);
                if (mAngle == 360) {
                    // Starts a new 15-second lap from zero, which cancels the animator that is
                    // calling this listener.
                    setAnimProgress(100);
                    circleCount++;
                    // On every third lap the listener is called instead of invalidate;
                    // circleListener must be set by then.
                    if (circleCount % 3 == 0) {
                        circleListener.circleFinished();
                    } else {
                        invalidate();
                    }
                } else {
                    invalidate();
                }
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A ring that has left the screen stops counting laps.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    public void setMaxProgress(int max) {
    }

    /**
     * Changes when the listener fires: setting 1 means it fires after two more laps.
     */
    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void pauseAnim() {
        if (valueAnimator != null) {
            valueAnimator.pause();
        }
    }

    public void resumeAnim() {
        // Skipped unless the animator is paused, so without an earlier pauseAnim this does
        // nothing.
        if (valueAnimator != null && valueAnimator.isPaused()) {
            valueAnimator.resume();
        }
    }

    public void setCircleListener(circleListener circleListener) {
        this.circleListener = circleListener;
    }

    public interface circleListener {
        void circleFinished();
    }
}
