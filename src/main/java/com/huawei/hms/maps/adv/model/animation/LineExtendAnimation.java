package com.huawei.hms.maps.adv.model.animation;

import com.huawei.hms.maps.model.animation.Animation;

/**
 * Line extend animation using the shared base defaults of 500 ms and a linear interpolator.
 */
public class LineExtendAnimation extends LineAnimation {
    public LineExtendAnimation() {
        // do nothing
    }

    public LineExtendAnimation(final long duration) {
        // Stores the duration unchecked, so a negative value is only clamped by setDuration.
        super(duration);
    }

    /**
     * get duration of LineExtendAnimation
     * @return LineExtendAnimation duration
     */
    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * get interpolator of LineExtendAnimation
     * @return LineExtendAnimation interpolator
     */
    @Override
    public LineInterpolator getInterpolator() {
        return interpolator;
    }

    /**
     * get listener of LineExtendAnimation
     * @return LineExtendAnimation listener
     */
    @Override
    public Animation.AnimationListener getListener() {
        return listener;
    }

    /**
     * set listener of LineExtendAnimation
     * @param listener AnimationListener
     */
    @Override
    public void setAnimationListener(final Animation.AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * set duration of LineExtendAnimation
     * @param durationMillis duration
     */
    @Override
    public void setDuration(final long durationMillis) {
        // A negative duration is stored as 0.
        if (durationMillis >= 0) {
            this.duration = durationMillis;
        } else {
            this.duration = 0;
        }
    }

    /**
     * set interpolator of LineExtendAnimation
     * @param interpolator interpolator
     */
    @Override
    public void setInterpolator(final LineInterpolator interpolator) {
        // Builds the Android interpolator from the current factor.
        updateInterpolator(interpolator);
    }
}
