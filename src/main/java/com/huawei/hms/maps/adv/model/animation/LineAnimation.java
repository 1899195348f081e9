package com.huawei.hms.maps.adv.model.animation;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.huawei.hms.maps.model.animation.Animation;

/**
 * Base of the line animations. The defaults are 500 ms, a linear type with a matching
 * LinearInterpolator, and a factor of 1.
 */
public abstract class LineAnimation {
    /**
     * duration 动画周期时间  default: 500ms
     */
    protected long duration = 500;

    /**
     * listener 动画监听
     */
    protected Animation.AnimationListener listener;

    protected LineInterpolator interpolator = LineInterpolator.LINEARINTERPOLATOR;

    protected Interpolator innerInterpolator = new LinearInterpolator();

    protected float interpolatorFactor = 1.0f;

    public LineAnimation() {
        interpolator = LineInterpolator.LINEARINTERPOLATOR;
        interpolatorFactor = 1.0f;
    }

    public LineAnimation(long duration) {
        // Stored unchecked, and only the setDuration overrides clamp negatives to 0.
        this.duration = duration;
        interpolatorFactor = 1.0f;
    }

    public abstract long getDuration();

    public abstract LineInterpolator getInterpolator();

    public abstract Animation.AnimationListener getListener();

    public abstract void setAnimationListener(final Animation.AnimationListener listener);

    public abstract void setDuration(final long durationMillis);

    public abstract void setInterpolator(final LineInterpolator interpolator);

    public enum LineInterpolator {
        /**
         * Constant LINEARINTERPOLATOR used to specify a linear change.
         * f(x) = x
         */
        LINEARINTERPOLATOR,

        /**
         * Constant used to specify an acceleration and deceleration change.
         */
        ACCELERATEDECELERATEINTERPOLATOR,

        /**
         * Constant ACCELERATEINTERPOLATOR used to declare acceleration change.
         */
        ACCELERATEINTERPOLATOR,

        /**
         * Constant used to specify a deceleration change
         */
        DECELERATEINTERPOLATOR;
    }

    /**
     * Stores the interpolator type and builds the matching Android interpolator.
     * @param interpolator interpolator type
     */
    public void updateInterpolator(final LineInterpolator interpolator) {

        // The type is stored before the switch, so a null here throws on the switch with the field
        // already null.
        this.interpolator = interpolator;
        BaseInterpolator inerp;
        switch (interpolator) {
            case LINEARINTERPOLATOR:
                inerp = new LinearInterpolator();
                break;
            case ACCELERATEINTERPOLATOR:
                // The factor is read only at build time, so a later setInterpolatorFactor has no
                // effect until this method runs again.
                inerp = new AccelerateInterpolator(interpolatorFactor);
                break;
            case DECELERATEINTERPOLATOR:
                inerp = new DecelerateInterpolator(interpolatorFactor);
                break;
            case ACCELERATEDECELERATEINTERPOLATOR:
                // The factor is not used by the linear and accelerate-decelerate interpolators.
                inerp = new AccelerateDecelerateInterpolator();
                break;
            default:
                return;
        }
        innerInterpolator = inerp;
    }

    /**
     * @return the Interpolator currently in use, will return default LinearInterpolator if no customization is made.
     */
    public Interpolator getInnerInterpolator() {
        return innerInterpolator;
    }

    /**
     * function to set a custom interpolation coefficient for specific type of interpolator
     * interpolator factor bigger than 0, default 1, set zero or negative values will result in no effect
     * for interpolator other than accelerator or decelerator, this field has no effect
     * @param factor custom interpolation coefficient
     */
    public void setInterpolatorFactor(final float factor) {
        // Zero and negative factors are ignored and keep the previous value.
        if (factor > 0f) {
            this.interpolatorFactor = factor;
        }
    }
}
