/*
 * Steps a spring curve by elapsed time: advance adds each delta in milliseconds to elapsedTime and
 * samples the base spring's position and velocity at that total in seconds.
 */
package cafebabe;

public class SpringModel2 extends SpringAnimationBase {
    public float elapsedTime = 0.0f;
    public final DynamicAnimation.AnimationFrame state = new DynamicAnimation.AnimationFrame();

    public SpringModel2(float finalPosition, float currentPos) {
        super(finalPosition, currentPos, SpringAnimationBase.DEFAULT_VALUE_THRESHOLD);
    }

    public SpringModel2 reset() {
        elapsedTime = 0;
        state.position = 0;
        state.velocity = 0;
        return this;
    }

    public DynamicAnimation.AnimationFrame advance(long deltaMillis) {
        elapsedTime = elapsedTime + ((float) deltaMillis);
        float seconds = elapsedTime / 1000.0f;

        // The same frame object is returned on every call, so a later advance overwrites values a
        // caller kept.
        state.position = getPosition(seconds);
        state.velocity = getVelocity(seconds);
        return state;
    }
}
