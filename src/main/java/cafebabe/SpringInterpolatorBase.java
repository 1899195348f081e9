/*
 * Implements Interpolator by sampling a spring model: for an input fraction of the animation it
 * asks the model for its position at the matching time and divides it by the distance between the
 * model's start and end positions. Each constructor picks a minimum visible change for the
 * animated property, and getCompletionThreshold scales that value by 0.75. setModel returns the
 * subclass type T so that calls can be chained.
 */
package cafebabe;

import android.view.animation.Interpolator;

import java.math.BigDecimal;

//基于弹性模型的插值器
public abstract class SpringInterpolatorBase<T extends SpringInterpolatorBase<T>> implements Interpolator {

    //各类属性的最小可见变化值
    public static final float MIN_VISIBLE_CHANGE_PIXELS = new BigDecimal(1.0F).divide(new BigDecimal("10")).floatValue();
    /**
     * 1/256 = 0.00390625; translation uses 1/10 = 0.1, rotation 1/500 = 0.002 and scale 1/1000 =
     * 0.001.
     */
    public static final float MIN_VISIBLE_CHANGE_ALPHA = new BigDecimal(1.0F).divide(new BigDecimal("256")).floatValue();

    public static final float MIN_VISIBLE_CHANGE_ROTATION = new BigDecimal(1.0F).divide(new BigDecimal("500")).floatValue();

    public static final float MIN_VISIBLE_CHANGE_SCALE = new BigDecimal(1.0F).divide(new BigDecimal("1000")).floatValue();

    //最小可见变化值
    public float minVisibleChange = 0.0F;

    public final PropertyAccessor valueHolder;

    public long duration = 300L;

    public SpringModel3 model;

    public SpringInterpolatorBase(final FloatValue2 var, SpringModel3 model) {
        this.model = model;
        this.valueHolder = new PropertyAccessor("FloatValueHolder") {
             @Override
             public float getValue(Object var1) {
                 return var.getValue();
             }

             @Override
             public void setValue(Object var1, float value) {
                 var.setValue(value);
             }
         };
        // A plain float holder gets the scale threshold, 0.001.
        this.minVisibleChange = this.MIN_VISIBLE_CHANGE_SCALE;
    }

    public <K> SpringInterpolatorBase(PropertyAccessor<K> var, SpringModel3 model) {
        this.model = model;
        this.valueHolder = var;
        // Translation X, Y and Z get 0.1, alpha gets 1/256, rotation X and Y get 0.002, and any
        // other accessor, including rotation about Z, gets 1.0.
        if (var != SpringAnimationProperties.TRANSLATION_X && var != SpringAnimationProperties.TRANSLATION_Y) {
            if (var == SpringAnimationProperties.TRANSLATION_Z) {
                this.minVisibleChange = MIN_VISIBLE_CHANGE_PIXELS;
            } else if (var == SpringAnimationProperties.ALPHA) {
                this.minVisibleChange = MIN_VISIBLE_CHANGE_ALPHA;
            } else if (var != SpringAnimationProperties.ROTATION_X && var != SpringAnimationProperties.ROTATION_Y) {
                this.minVisibleChange = 1.0F;
            } else {
                this.minVisibleChange = this.MIN_VISIBLE_CHANGE_ROTATION;
            }
        } else {
            this.minVisibleChange = MIN_VISIBLE_CHANGE_PIXELS;
        }
    }

    public float getTotalDistance() {
        // Absolute value, so the interpolation's sign follows the model position, not the
        // direction of travel.
        return Math.abs(this.getModel().getEndPosition() - this.getModel().getStartPosition());
    }

    public float getEstimatedDuration2() {
        return this.getModel().getEstimatedDuration();
    }

    public float getFinalPosition() {
        return ((SpringModel3)this.getModel()).getEndPosition();
    }

    //最小可见变化值的0.75倍
    public final float getCompletionThreshold() {
        // For alpha this is 0.00390625 × 0.75 = 0.0029296875.
        return this.minVisibleChange * 0.75F;
    }

    public final <T extends SpringModel3> T getModel() {
        return (T) this.model;
    }

    //根据输入的时间比率计算位置占总距离的比率
    @Override
    public float getInterpolation(float input) {
        // The input fraction scales the model's estimated duration, then divides it by 1000; an
        // estimate of 400 with input 0.5 gives 0.2.
        float time = getEstimatedDuration2() * input / 1000.0F;
        float value = this.getModel().getPosition(time);
        float totalDis = this.getTotalDistance();
        // A zero distance returns 0 and avoids division by zero.
        return totalDis != 0 ? value / totalDis : 0f;
    }

    public T setModel(SpringModel3 model) {
        this.model = model;
        return (T) this;
    }

}
