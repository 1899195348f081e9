/*
 * A spring animation built on DynamicAnimation that drives a property through a SpringModel2. The
 * model works relative to offset, the property's value read when the animation starts or is
 * retargeted. doAnimationFrame advances the model once per frame and applies any end value queued
 * in pendingEndValue. start configures stiffness, damping, end and start values, and reset clears
 * the target and moves the model back to its initial end position. When no property accessor is
 * supplied, ensureValueHolder installs an in-memory FloatValue2 holder.
 */
package cafebabe;

public class SpringAnimation2 extends DynamicAnimation<SpringAnimation2> {
    public float offset = 0.0f;
    public float endValue = 0.0f;
    /**
     * Float.MAX_VALUE is the sentinel for "no retarget queued". Any other value is consumed on the
     * next frame.
     */
    public float pendingEndValue = Float.MAX_VALUE;
    public SpringModel2 springModel;

    public <K> SpringAnimation2(K k10, PropertyAccessor<K> propertyAccessor, SpringModel2 springModel2) {
        super(k10, propertyAccessor);
        this.springModel = springModel2;
        if (propertyAccessor != null) {
            this.offset = propertyAccessor.getValue(k10);
        }
        // springModel2 is dereferenced here, so it must be non-null. It is given the animation's
        // value threshold and snapped to 0.
        this.springModel.setValueThreshold(getValueThreshold()).snap(0.0f);
    }

    public SpringModel2 getSpringModel() {
        return this.springModel;
    }

    @Override
    public boolean doAnimationFrame(long j10) {
        // Retarget path: it takes the queued end value, restores the sentinel, re-reads offset and
        // points the model at the target relative to that offset. It then advances by half the
        // frame time, so a frame time of 16 steps 8. This path always returns false, so the
        // animation keeps running.
        if (Float.compare(this.pendingEndValue, Float.MAX_VALUE) != 0) {
            long j11 = j10 / 2;
            this.endValue = this.pendingEndValue;
            this.pendingEndValue = Float.MAX_VALUE;
            setValue(this.value);
            this.offset = this.valueHolder.getValue(this.target);
            this.springModel.setEndValue(this.endValue - this.offset, this.value);
            AnimationFrame updateState = this.springModel.updateState(j11);
            // On both paths the velocity field is set to the model's velocity plus offset, while
            // value holds the model's raw position.
            this.velocity = updateState.velocity + this.offset;
            this.value = updateState.position;
        } else {
            AnimationFrame updateState2 = this.springModel.updateState(j10);
            this.value = updateState2.position;
            this.velocity = updateState2.velocity + this.offset;
            float f6 = this.velocity;
            // Subtracting offset gives back the model's own velocity for the equilibrium test. At
            // rest, value is zeroed, the velocity field is set to offset plus the end position,
            // and the method returns true, the only path that does.
            if (isAtEquilibrium(f6 - this.offset, this.value)) {
                this.value = 0.0f;
                this.velocity = this.offset + this.springModel.getEndPosition();
                return true;
            }
        }
        return false;
    }

    public boolean isAtEquilibrium(float f6, float f7) {
        return this.springModel.isAtEquilibrium(f6, f7);
    }

    public void setSpringModel(SpringModel2 springModel2) {
        this.springModel = springModel2;
    }

    public SpringAnimation2 reset() {
        this.target = null;
        this.valueHolder = null;
        setValue(0.0f);
        this.endValue = 0.0f;
        this.offset = 0.0f;
        // The model is reset to an end position of 1 from a start of 0. Removing the scheduler
        // callback stops further frames for this instance.
        this.springModel.reset().snap(0.0f).setEndPosition(1.0f, 0.0f, -1l);
        AnimationScheduler.getInstance().removeCallback(this);
        return super.self();
    }

    public <K> SpringAnimation2 start(K k10, PropertyAccessor<K> propertyAccessor, float f6, float f7, float f8, float f9) {
        super.initialize(k10, propertyAccessor);
        setValue(f9);
        this.endValue = f8;
        // ensureValueHolder must run before the end position is set, because it sets the offset
        // that is subtracted. For example, an offset of 100 and an end value of 150 give a spring
        // target of 50.
        ensureValueHolder();
        this.springModel.reset().setStiffness(f6).setDamping(f7).snap(0.0f).setEndPosition(f8 - this.offset, f9, -1l);
        return this;
    }

    public final void ensureValueHolder() {
        Object target = this.target;
        if (target != null) {
            // With both a target and an accessor, offset is the property's current value, and the
            // property itself is left unchanged.
            PropertyAccessor propertyAccessor = this.valueHolder;
            if (propertyAccessor != null) {
                this.offset = propertyAccessor.getValue(target);
                return;
            }
        }
        PropertyAccessor propertyAccessor2 = this.valueHolder;
        if (propertyAccessor2 == null) {
            // Without an accessor, a FloatValue2 starting at 0 backs the property, so the
            // animation can run without a real target.
            final FloatValue2 floatValue = new FloatValue2(0.0f);
            this.valueHolder = new PropertyAccessor("FloatValueHolder") {
                @Override
                public float getValue(Object object) {
                    return floatValue.getValue();
                }

                @Override
                public void setValue(Object object, float f) {
                    floatValue.setValue(f);
                }
            };
        } else {
            // With an accessor but no target, the accessor is set to 0 on a null target, and
            // offset becomes 0 as well.
            propertyAccessor2.setValue(target, 0.0f);
        }
        this.offset = 0.0f;
    }
}
