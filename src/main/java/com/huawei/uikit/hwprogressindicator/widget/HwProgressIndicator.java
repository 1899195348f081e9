/*
 * Draws a circular track and a progress arc, both inset by half the stroke width so they fit
 * inside the padding. setProgress clamps to 0..100 and either animates mShownProgress from the
 * previous target or sets it at once. onDraw draws the track first, then either a 90-degree arc
 * turned by the waiting animator or an arc from 12 o'clock sweeping the shown progress.
 * setWaitingAnimationEnabled starts the waiting animator, and so does attaching while the flag is
 * set; disabling or detaching cancels it. Flicker and blur only change alphas at draw time.
 */
package com.huawei.uikit.hwprogressindicator.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A round progress ring: the arc shows the progress (0 to 100); with the waiting animation on, a
 * short arc spins instead, while nothing is known of the progress yet.
 */
public class HwProgressIndicator extends View {
    private static final int MAX_PROGRESS = 100;

    private static final float WAITING_SWEEP = 90f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mRect = new RectF();

    private int mProgress;

    /**
     * This is the value actually drawn; it lags mProgress while a smooth-progress animation runs.
     */
    private float mShownProgress;

    private boolean mIsWaitingAnimationEnabled;

    private boolean mIsFlickerAnimationEnabled;

    private boolean mIsBlurEnabled;

    /**
     * onDraw reapplies this colour on every frame because blur overwrites the paint's alpha.
     */
    private int mTrackColor = 0x1A000000;

    private boolean mIsSmoothProgressEnabled;

    private float mWaitingAngle;

    private ValueAnimator mWaitingAnimator;

    private ValueAnimator mProgressAnimator;

    public HwProgressIndicator(Context context) {
        this(context, null);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 3 dp, that is 3 times the density: 9 px at density 3.
        float stroke = 3 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFF007DFF);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0.
        int value = Math.max(0, Math.min(progress, MAX_PROGRESS));
        int old = mProgress;
        mProgress = value;
        // Cancels any running animation so that two animators never write mShownProgress at once.
        // The new animation starts from the previous target, not from the value currently shown.
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
            mProgressAnimator = null;
        }
        // In waiting mode the progress arc is not drawn, so the value is set directly, with no
        // animation.
        if (mIsSmoothProgressEnabled && !mIsWaitingAnimationEnabled) {
            ValueAnimator animator = ValueAnimator.ofFloat(old, value);
            mProgressAnimator = animator;
            animator.addUpdateListener(animation -> {
                mShownProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            mShownProgress = value;
            invalidate();
        }
    }

    /**
     * Colour of the ring behind the progress.
     */
    public void setBackGroundColor(int color) {
        mTrackColor = color;
        invalidate();
    }

    public void setWaitingAnimationEnabled(boolean isEnabled) {
        mIsWaitingAnimationEnabled = isEnabled;
        // startWaiting returns early when an animator already exists, so enabling twice does not
        // stack animators.
        if (isEnabled) {
            startWaiting();
        } else if (mWaitingAnimator != null) {
            mWaitingAnimator.cancel();
            mWaitingAnimator = null;
        }
        invalidate();
    }

    /**
     * With flicker on, the progress arc pulses lighter and darker.
     */
    public void setFlickerAnimationEnabled(boolean isEnabled) {
        mIsFlickerAnimationEnabled = isEnabled;
        invalidate();
    }

    /**
     * With blur on, the track is drawn at half its opacity.
     */
    public void setBlurEnabled(boolean isEnabled) {
        mIsBlurEnabled = isEnabled;
        invalidate();
    }

    /**
     * With smooth progress on, a new progress is reached by a short animation.
     */
    public void setSmoothProgressEnabled(boolean isEnabled) {
        // Takes effect on the next setProgress; an animation already running is left to finish.
        mIsSmoothProgressEnabled = isEnabled;
    }

    private void startWaiting() {
        if (mWaitingAnimator != null) {
            return;
        }
        // One full turn per second at constant speed, repeated forever; the listener stores the
        // angle and redraws.
        mWaitingAnimator = ValueAnimator.ofFloat(0f, 360f);
        mWaitingAnimator.setDuration(1000);
        mWaitingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mWaitingAnimator.setInterpolator(new LinearInterpolator());
        mWaitingAnimator.addUpdateListener(animation -> {
            mWaitingAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mWaitingAnimator.start();
    }

    /**
     * Cancelling here stops the endless animator from redrawing a detached view;
     * onAttachedToWindow restarts it if the flag is still on.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWaitingAnimator != null) {
            mWaitingAnimator.cancel();
            mWaitingAnimator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsWaitingAnimationEnabled) {
            startWaiting();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = mTrackPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + inset, getPaddingTop() + inset, getWidth() - getPaddingRight() - inset,
            getHeight() - getPaddingBottom() - inset);
        mTrackPaint.setColor(mTrackColor);
        // Halves the track colour's own alpha, so 0x1A (26) becomes 13. setColor above resets the
        // alpha first, so the halving does not build up across frames.
        if (mIsBlurEnabled) {
            mTrackPaint.setAlpha(Color.alpha(mTrackColor) / 2);
        }
        canvas.drawOval(mRect, mTrackPaint);
        if (mIsWaitingAnimationEnabled) {
            // An angle of 0 starts the arc at 12 o'clock (-90 degrees), and the arc then turns
            // clockwise with the animator.
            canvas.drawArc(mRect, mWaitingAngle - 90f, WAITING_SWEEP, false, mProgressPaint);
            return;
        }
        if (mIsFlickerAnimationEnabled) {
            // Drawing time in ms, divided by 4 and taken modulo 128, gives a phase that climbs
            // from 0 to 127 over about 512 ms and then wraps. The alpha therefore fades from 255
            // to 128 and jumps back.
            long phase = (getDrawingTime() / 4) % 0x80;
            mProgressPaint.setAlpha((int) (0xFF - phase));
            // Asks for the next frame in 50 ms, so the pulse keeps going for as long as flicker is
            // on and the view is drawn.
            postInvalidateDelayed(50);
        } else {
            // Restores full alpha, since flicker may have left a lowered value on this shared
            // paint.
            mProgressPaint.setAlpha(0xFF);
        }
        // The sweep is 3.6 degrees per unit, so a shown progress of 25 draws a quarter circle from
        // the top.
        canvas.drawArc(mRect, -90f, 360f * mShownProgress / MAX_PROGRESS, false, mProgressPaint);
    }
}
