package com.huawei.hms.maps.adv.model.animation;

import com.huawei.hms.maps.model.animation.Animation;

/**
 * Line fade animation. The begin alpha defaults to 0 and is always kept in the range 0 to 1.
 */
public class LineAlphaAnimation extends LineAnimation {
    /**
     * beginAlpha begin alpha of line,range 0 to 1  default: 0
     */
    private float beginAlpha = 0;

    public LineAlphaAnimation() {
        // do nothing
    }

    /**
     * This constructor stores the duration unchecked, so a negative value stays negative unlike
     * with setDuration.
     */
    public LineAlphaAnimation(final long durationMillis) {
        super(durationMillis);
    }

    public LineAlphaAnimation(final long durationMillis, final float beginAlpha) {
        super(durationMillis);
        // Clamps to the range 0 to 1, so 1.5 becomes 1 and -0.2 becomes 0.
        this.beginAlpha = Math.min(Math.max(beginAlpha, 0f), 1f);
    }

    /**
     * get beginAlpha of LineAlphaAnimation
     * @return beginAlpha
     */
    public float getBeginAlpha() {
        return beginAlpha;
    }

    /**
     * get duration of LineAlphaAnimation
     * @return duration
     */
    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * get interpolator of LineAlphaAnimation
     * @return interpolator
     */
    @Override
    public LineInterpolator getInterpolator() {
        return interpolator;
    }

    /**
     * get listener of LineAlphaAnimation
     * @return listener
     */
    @Override
    public Animation.AnimationListener getListener() {
        return listener;
    }

    /**
     * set animationlistener of LineAlphaAnimation
     * @param listener animationlistener
     */
    @Override
    public void setAnimationListener(final Animation.AnimationListener listener) {
        this.listener = listener;
    }

    /**
     * set beginAlpha of LineAlphaAnimation
     * @param beginAlpha beginAlpha
     */
    public void setBeginAlpha(final float beginAlpha) {
        this.beginAlpha = Math.min(Math.max(beginAlpha, 0f), 1f);
    }

    /**
     * set duration of LineAlphaAnimation
     * @param durationMillis duration
     */
    @Override
    public void setDuration(final long durationMillis) {
        if (durationMillis >= 0) {
            this.duration = durationMillis;
        } else {
            this.duration = 0;
        }
    }

    /**
     * set interpolator of LineAlphaAnimation
     * @param interpolator interpolator
     */
    @Override
    public void setInterpolator(final LineInterpolator interpolator) {
        // Goes through updateInterpolator so the stored type and the built Android interpolator
        // stay in step.
        updateInterpolator(interpolator);
    }

}
