/*
 * Runs a spring animation on the X property using a SpringPhysicsModel built from the two
 * constructor values. getStateAtTime scales its input by the estimated duration over 1000 and
 * samples position, velocity and acceleration there; an estimate of 400 with input 500 gives time
 * 200.
 */
package cafebabe;

/**
 * Spring animation on the X property.
 */
public class SpringAnimation extends SpringInterpolatorBase<SpringAnimation> {
    public SpringAnimation(float initTiming, float toValue) {
        super(DynamicAnimation.X, new SpringPhysicsModel(initTiming, toValue));
        ((SpringPhysicsModel) getModel()).setValueThreshold_2(getCompletionThreshold());
    }

    @Override
    public float getTotalDistance() {
        return getFinalPosition();
    }

    public KinematicState getStateAtTime(float duration) {
        float estimatedDuration = getEstimatedDuration2() * duration / 1000f;
        float position = getModel().getPosition(estimatedDuration);
        float velocity = getModel().getVelocity(estimatedDuration);
        float acceleration = getModel().getAcceleration(estimatedDuration);
        return new KinematicState(estimatedDuration, position, velocity, acceleration);
    }
}
