/*
 * Builds a platform WindowInsetsAnimation, which needs API level 30, from an insets type mask, an
 * interpolator and a duration in milliseconds.
 */
package cafebabe;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
