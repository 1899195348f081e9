/*
 * Draws a circular progress indicator: a full circle in the round color, with an arc on top in the
 * progress color whose sweep is proportional to progress over max. XML attributes read in the
 * constructor set the colors, widths, max, start angle, and style, which is either a stroke ring
 * or a filled pie. setProgress clamps its value to the max and requests a redraw. setMaxProgress
 * only stores a new positive max.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 圆形进度条
 *
 */
public class RoundProgress extends View {
    private static final int CIRCLE_ANGLE = 360;

    private static final int DEFAULT_MAX_PROGRESS = 100;

    /**
     * Fallback ring width in pixels, since getDimension returns pixels when the attribute is
     * absent.
     */
    private static final float DEFAULT_ROUND_WIDTH = 5;

    /**
     * Canvas angles run clockwise from the 3 o'clock position, so 90 starts the arc at the bottom
     * of the circle.
     */
    private static final int DEFAULT_START_ANGLE = 90;

    private static final int DEFAULT_STYLE = 0;

    private static final int FILL = 1;

    private static final int INIT_PROGRESS = 0;

    private static final int NUM_TWO = 2;

    private static final int STROKE = 0;

    private static final String TAG = RoundProgress.class.getSimpleName();

    private long mMaxProgress;

    private Paint mPaint;

    private long mProgress;

    private float mProgressWidth;

    private int mProgressColor;

    private float mRoundWidth;

    private int mRoundColor;

    private int mStartAngle;

    private int mStyle;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        getTypeArray(context, attrs);
    }

    private void getTypeArray(Context context, AttributeSet attrs) {
        if (context == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgress);
        if (typedArray == null) {
            return;
        }
        mRoundColor = typedArray.getColor(R.styleable.RoundProgress_srp_roundColor, Color.RED);
        mRoundWidth = typedArray.getDimension(R.styleable.RoundProgress_srp_roundWidth, DEFAULT_ROUND_WIDTH);
        mProgressColor = typedArray.getColor(R.styleable.RoundProgress_srp_progressColor, Color.GREEN);
        // The progress arc defaults to the same width as the background ring.
        mProgressWidth = typedArray.getDimension(R.styleable.RoundProgress_srp_progressWidth, mRoundWidth);
        mMaxProgress = typedArray.getInteger(R.styleable.RoundProgress_srp_max, DEFAULT_MAX_PROGRESS);
        mStyle = typedArray.getInt(R.styleable.RoundProgress_srp_style_value, DEFAULT_STYLE);
        mStartAngle = typedArray.getInt(R.styleable.RoundProgress_srp_startAngle, DEFAULT_START_ANGLE);
        typedArray.recycle();
    }

    public long getProgress() {
        return mProgress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }

        // Guards the division by mMaxProgress in the sweep calculation below.
        if (mMaxProgress <= INIT_PROGRESS) {
            return;
        }

        mPaint.setStrokeWidth(mRoundWidth);
        mPaint.setColor(mRoundColor);
        mPaint.setAntiAlias(true);
        // For an unrecognised style value the paint keeps whatever style it already has.
        switch (mStyle) {
            case STROKE:
                mPaint.setStyle(Paint.Style.STROKE);
                break;
            case FILL:
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                break;
            default:
                break;
        }
        // Width alone sets both the x and y of the centre and the radius, so the drawing assumes
        // the view is at least as tall as it is wide.
        int center = getWidth() / NUM_TWO;
        // The cast applies before the division, so the ring width is truncated first. Example:
        // width 100 and ring width 5 give centre 50 and radius 50 - 5/2 = 48, which keeps the
        // stroke inside the view.
        int radius = center - (int) mRoundWidth / NUM_TWO;
        canvas.drawCircle(center, center, radius, mPaint);
        mPaint.setStrokeWidth(mProgressWidth);
        mPaint.setColor(mProgressColor);
        RectF rectF = new RectF(center - radius, center - radius, center + radius, center + radius);
        // Integer arithmetic truncates. Example: progress 25 of max 100 gives 25 * 360 / 100 = 90
        // degrees, a quarter turn from mStartAngle.
        long sweepAngle = mProgress * CIRCLE_ANGLE / mMaxProgress;
        switch (mStyle) {
            case STROKE:
                // useCenter false draws an open arc along the ring; the FILL case below passes
                // true to draw a pie wedge from the centre.
                canvas.drawArc(rectF, mStartAngle, sweepAngle, false, mPaint);
                break;
            case FILL:
                canvas.drawArc(rectF, mStartAngle, sweepAngle, true, mPaint);
                break;
            default:
                Log.warn(TAG, "style is warn");
                break;
        }
    }

    /**
     * Zero or negative values are ignored, and a change does not redraw or re-clamp the progress
     * already stored.
     */
    public void setMaxProgress(long maxValue) {
        if (maxValue <= INIT_PROGRESS) {
            return;
        }
        mMaxProgress = maxValue;
    }

    public void setProgress(long progress) {
        // Negative progress is ignored, leaving the previous value and drawing unchanged.
        if (progress < INIT_PROGRESS) {
            return;
        }
        if (progress > mMaxProgress) {
            mProgress = mMaxProgress;
        } else {
            mProgress = progress;
        }
        // postInvalidate lets this setter be called from a non-UI thread.
        postInvalidate();
    }
}
