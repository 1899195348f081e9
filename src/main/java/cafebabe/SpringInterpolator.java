/*
 * Maps animation progress t to a value shaped by a damped spring model. Each constructor builds a
 * SpringAnimationBase from two given spring parameters (800 and 15 by default), snaps it to 0 and
 * sets its end position; getInterpolation reads the model's position at the time matching t and
 * normalizes it by the distance travelled.
 */
package cafebabe;

import android.util.Log;

/**
 * 弹簧运动插值器
 *
 */
public class SpringInterpolator extends SpringInterpolatorBase<SpringInterpolator> {
    public SpringInterpolator() {
        this(new FloatValue2(0.0f));
    }

    /**
     * 获取插值系数
     *
     * @param t 系数
     * @return 返回 1代表完成
     */
    @Override 
    public float getInterpolation(float t) {
        super.getInterpolation(t);
        // Exactly 1 returns 1, so the animation ends on the target even if the spring has not
        // settled.
        if (Float.compare(t, 1.0f) == 0) {
            return 1.0f;
        }
        // Progress is scaled by the estimated duration and divided by 1000 to get the model time;
        // for example t 0.5 with a duration of 600 gives 0.3.
        float elapsedTime = (t * ((float) getEstimatedDuration2())) / 1000.0f;
        float position = getModel().getPosition(elapsedTime);
        boolean isAtEquilibrium = getModel().isAtEquilibrium(elapsedTime);
        if (isAtEquilibrium) {
            Log.i("SpringInterpolator", "done at" + elapsedTime);
        }
        // With the default start 0 and end 1 the distance is 1, so the result is the raw position.
        // When start and end nearly coincide, the first extremum's magnitude becomes the divisor
        // and the position is shifted by it, avoiding a division by about zero.
        float endPosition2 = getModel().getEndPosition() - getModel().getStartPosition();
        float abs = (!(getModel() instanceof SpringAnimationBase) ? 0.0f : Math.abs(((SpringAnimationBase) getModel()).getFirstExtremumX())) + endPosition2;
        return FloatUtil2.isNearZero(endPosition2) ? (abs + position) / abs : position / endPosition2;
    }

    public SpringInterpolator(FloatValue2 floatValue) {
        super(floatValue, null);
        SpringAnimationBase springanimationbase = new SpringAnimationBase(800.0f, 15.0f, getCompletionThreshold());
        // The value threshold scales with the distance to the end, here 1, so the settle check is
        // relative to travel.
        springanimationbase.setValueThreshold(Math.abs(1.0f) * SpringAnimationBase.DEFAULT_VALUE_THRESHOLD);
        springanimationbase.snap(0.0f);
        springanimationbase.setEndPosition(1.0f, 0.0f, -1L);
        setModel(springanimationbase);
    }

    public SpringInterpolator(float f, float f2) {
        this(new FloatValue2(0.0f), f, f2);
    }

    public SpringInterpolator(float f, float f2, float f3) {
        this(new FloatValue2(0.0f), f, f2, f3);
    }

    public SpringInterpolator(float f, float f2, float f3, float f4) {
        this(new FloatValue2(0.0f), f, f2, f3, f4);
    }

    public SpringInterpolator(float f, float f2, float f3, float f4, float f5) {
        this(new FloatValue2(0.0f), f, f2, f3, f4, f5);
    }

    public SpringInterpolator(FloatValue2 floatValue, float f, float f2) {
        super(floatValue, null);
        SpringAnimationBase springanimationbase = new SpringAnimationBase(f, f2, getCompletionThreshold());
        springanimationbase.setValueThreshold(Math.abs(1.0f) * SpringAnimationBase.DEFAULT_VALUE_THRESHOLD);
        springanimationbase.snap(0.0f);
        springanimationbase.setEndPosition(1.0f, 0.0f, -1L);
        setModel(springanimationbase);
    }

    /**
     * Ends at f3 instead of 1, with the value threshold scaled by the absolute value of f3.
     */
    public SpringInterpolator(FloatValue2 floatValue, float f, float f2, float f3) {
        super(floatValue, null);
        SpringAnimationBase springanimationbase = new SpringAnimationBase(f, f2, getCompletionThreshold());
        springanimationbase.setValueThreshold(Math.abs(f3 - 0.0f) * SpringAnimationBase.DEFAULT_VALUE_THRESHOLD);
        springanimationbase.snap(0.0f);
        springanimationbase.setEndPosition(f3, 0.0f, -1L);
        setModel(springanimationbase);
    }

    public SpringInterpolator(FloatValue2 floatValue, float f, float f2, float f3, float f4) {
        super(floatValue, null);
        SpringAnimationBase springanimationbase = new SpringAnimationBase(f, f2, getCompletionThreshold());
        springanimationbase.setValueThreshold(Math.abs(f3 - 0.0f) * SpringAnimationBase.DEFAULT_VALUE_THRESHOLD);
        springanimationbase.snap(0.0f);
        // f4 goes in as the second setEndPosition argument where the shorter constructors pass 0.
        springanimationbase.setEndPosition(f3, f4, -1L);
        setModel(springanimationbase);
    }

    public SpringInterpolator(FloatValue2 floatValue, float f, float f2, float f3, float f4, float f5) {
        super(floatValue, null);
        // Uses f5 times 0.75 as the third SpringAnimationBase argument in place of
        // getCompletionThreshold, and sets no value threshold.
        SpringAnimationBase springanimationbase = new SpringAnimationBase(f, f2, f5 * 0.75f);
        springanimationbase.snap(0.0f);
        springanimationbase.setEndPosition(f3, f4, -1L);
        setModel(springanimationbase);
    }

    public <K> SpringInterpolator(PropertyAccessor<K> propertyaccessor, float f, float f2, float f3) {
        // Drives a property through the accessor rather than a FloatValue2; no value threshold is
        // set here.
        super(propertyaccessor, null);
        SpringAnimationBase springanimationbase = new SpringAnimationBase(f, f2, getCompletionThreshold());
        springanimationbase.snap(0.0f);
        springanimationbase.setEndPosition(f3, 0.0f, -1L);
        setModel(springanimationbase);
    }

    public <K> SpringInterpolator(PropertyAccessor<K> propertyaccessor, float f, float f2, float f3, float f4) {
        super(propertyaccessor, null);
        SpringAnimationBase springanimationbase = new SpringAnimationBase(f, f2, getCompletionThreshold());
        springanimationbase.snap(0.0f);
        springanimationbase.setEndPosition(f3, f4, -1L);
        setModel(springanimationbase);
    }
}
