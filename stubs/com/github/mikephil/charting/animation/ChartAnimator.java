// Stand-in for MPAndroidChart ChartAnimator: the X and Y phases (0..1) that drawing multiplies values by while a chart animates.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /**
     * With no easing the animator keeps Android's default accelerate-decelerate interpolator,
     * while the library's animateX, animateY and animateXY run linearly when no easing is given.
     */
    private void start(String property, int duration, TimeInterpolator easing) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, property, 0f, 1f);
        animator.setDuration(duration);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        if (mListener != null) {
            animator.addUpdateListener(mListener);
        }
        animator.start();
    }

    public void animateX(int durationMillis) {
        start("phaseX", durationMillis, null);
    }

    public void animateY(int durationMillis) {
        start("phaseY", durationMillis, null);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        start("phaseY", durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        start("phaseX", durationMillisX, null);
        start("phaseY", durationMillisY, null);
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }
}
