package com.huawei.hms.maps.model.animation;

import android.view.animation.Interpolator;

/**
 * Base of the overlay animations: how long one run takes, how progress is eased, how often and in
 * which way it repeats, what stays shown afterwards, and who hears when it starts and ends.
 * Subclasses add what is animated.
 */
public abstract class Animation {
    private long duration;

    private Interpolator interpolator;

    private int fillMode;

    private int repeatMode;

    private int repeatCount;

    private AnimationListener listener;

    /**
     * Told when a run of the animation starts and when it ends.
     */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    public long getDuration() {
        return duration;
    }

    /**
     * A negative duration is kept as 0.
     */
    public void setDuration(long durationMillis) {
        this.duration = durationMillis >= 0 ? durationMillis : 0;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public int getFillMode() {
        return fillMode;
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public AnimationListener getListener() {
        return listener;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }
}
