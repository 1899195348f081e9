package com.huawei.hms.maps.adv.model.animation;

import android.view.animation.Interpolator;

import com.huawei.hms.common.parcel.ParcelWrite;
import com.huawei.hms.maps.model.animation.Animation;

/**
 * Font size animation with its own duration and interpolator, defaulting to 250 ms and no
 * interpolator.
 */
public class FontSizeAnimation extends Animation {
    /**
     * 起始字体大小
     */
    private float startFontSz;

    /**
     * 结束字体大小
     */
    private float endFontSz;

    protected long duration = 250;

    protected android.view.animation.Interpolator interpolator;

    public FontSizeAnimation(final float startFontSz, final float endFontSz) {
        this.startFontSz = startFontSz;
        this.endFontSz = endFontSz;
    }

    /**
     * Returns the duration of the animation in milliseconds.
     * @return duration
     */
    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * Returns the end font size.
     * @return end font size
     */
    public float getEndFontSz() {
        return endFontSz;
    }

    /**
     * Returns the interpolator of the animation.
     * @return interpolator
     */
    @Override
    public Interpolator getInterpolator() {
        // Null until setInterpolator is called.
        return interpolator;
    }

    /**
     * Returns the start font size.
     * @return start font size
     */
    public float getStartFontSz() {
        return startFontSz;
    }

    /**
     * Sets the duration of the animation; negative values become 0.
     * @param durationMillis duration
     */
    @Override
    public void setDuration(final long durationMillis) {
        // A negative duration is stored as 0 and never throws, so -5 becomes 0.
        if (durationMillis >= 0) {
            this.duration = durationMillis;
        } else {
            this.duration = 0;
        }
    }

    /**
     * Sets the interpolator for the animation.
     * @param interpolator interpolator
     */
    @Override
    public void setInterpolator(final Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Writes nothing, so neither the sizes nor the duration are written to the parcel by this
     * method.
     */
    public void writeConcreteToParcel(ParcelWrite out, int flags) {
    }
}
