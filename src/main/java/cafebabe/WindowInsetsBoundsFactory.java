/*
 * Builds a WindowInsetsAnimation.Bounds from the given lower and upper insets, passing them
 * unchanged to its constructor.
 */
package cafebabe;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class WindowInsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
