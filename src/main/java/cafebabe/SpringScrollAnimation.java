/*
 * Moves a value from a start position to an end position frame by frame, using the spring math of
 * SpringAnimationBase in coordinates shifted so that the start sits at zero.
 */
package cafebabe;

import android.view.animation.AnimationUtils;

/**
 * 弹簧滚动动画
 */
public class SpringScrollAnimation extends SpringAnimationBase {
    public float offset;
    public float position;
    public float velocity;
    public long startTime;

    public SpringScrollAnimation(
            float stiffness, float damping, float startPosition, float endPosition, float startVelocity) {
        super(stiffness, damping, 0.001f);
        // offset stores startPosition, so the spring runs from 0 to endPosition minus offset and
        // offset is added back to each result. For example, 100 to 300 becomes 0 to 200.
        this.offset = startPosition;
        this.position = startPosition;
        this.velocity = startVelocity;
        setValueThreshold(1.0f);
        snap(0.0f);
        setEndPosition(endPosition - offset, startVelocity, -1L);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
    }

    /**
     * Subtracting moves the start earlier, so the next frame is computed timeDiff further along.
     */
    public void shiftStartTime(long timeDiff) {
        this.startTime -= timeDiff;
    }

    public float getCurrentPosition() {
        return this.position;
    }

    public boolean doAnimationFrame() {
        // Elapsed milliseconds become seconds, so 250 ms gives 0.25. Once the spring is at rest,
        // the position snaps exactly to the end and true is returned.
        long deltaT = AnimationUtils.currentAnimationTimeMillis() - this.startTime;
        float f = ((float) deltaT) / 1000.0f;
        this.velocity = getVelocity(f);
        this.position = getPosition(f) + this.offset;
        if (!isAtEquilibrium(this.position - this.offset, this.velocity)) {
            return false;
        }
        this.position = getEndPosition() + this.offset;
        this.velocity = 0.0f;
        return true;
    }
}
