package cafebabe;

/**
 * 弹簧物理模型：从起点以初速度向终点运动的阻尼弹簧（质量为1），时间单位为秒
 */
public class SpringAnimationBase {
    public static final float DEFAULT_VALUE_THRESHOLD = 0.001f;

    /**
     * Velocity threshold per unit of value threshold, as in {@link SpringModel}.
     */
    private static final float VELOCITY_THRESHOLD_RATIO = 62.5f;

    private final SpringModel spring = new SpringModel();

    private float startPosition;

    private float valueThreshold;

    private float velocityThreshold;

    public SpringAnimationBase(float stiffness, float damping, float valueThreshold) {
        spring.stiffness = stiffness;
        spring.damping = damping;
        setValueThreshold(valueThreshold);
    }

    public void setValueThreshold(float threshold) {
        valueThreshold = Math.abs(threshold);
        velocityThreshold = valueThreshold * VELOCITY_THRESHOLD_RATIO;
    }

    /**
     * Puts the spring at rest at the position; the next setEndPosition starts from there.
     */
    public void snap(float position) {
        startPosition = position;
        setCurve(position, 0.0f);
    }

    /**
     * Starts the motion from the snapped position with the velocity. The duration is decided by
     * stiffness and damping, so durationMillis (-1 for none) does not change the curve.
     */
    public void setEndPosition(float endPosition, float velocity, long durationMillis) {
        setCurve(endPosition, velocity);
    }

    private void setCurve(float endPosition, float velocity) {
        spring.startValue = startPosition;
        spring.endValue = endPosition;
        spring.startVelocity = velocity;
        spring.updateCurve();
    }

    public float getStartPosition() {
        return startPosition;
    }

    public float getEndPosition() {
        return spring.endValue;
    }

    public float getPosition(float seconds) {
        return spring.calcSpring.getValue(seconds) + spring.endValue;
    }

    public float getVelocity(float seconds) {
        return spring.calcSpring.getVelocity(seconds);
    }

    /**
     * True once the position is within the value threshold of the end and the speed is below the
     * velocity threshold.
     */
    public boolean isAtEquilibrium(float position, float velocity) {
        return Math.abs(position - spring.endValue) < valueThreshold && Math.abs(velocity) < velocityThreshold;
    }

    /**
     * The displacement from the end position at the first turning point of the curve, where the
     * velocity first changes sign; 0 when the curve does not turn within ten seconds.
     */
    public float getFirstExtremumX() {
        float step = 0.001f;
        float previous = spring.calcSpring.getVelocity(0.0f);
        for (float time = step; time < 10.0f; time += step) {
            float velocity = spring.calcSpring.getVelocity(time);
            if (velocity == 0.0f || (previous != 0.0f && Math.signum(velocity) != Math.signum(previous))) {
                return spring.calcSpring.getValue(time);
            }
            previous = velocity;
        }
        return 0.0f;
    }
}
