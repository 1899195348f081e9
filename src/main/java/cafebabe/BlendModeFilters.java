/*
 * Builds a BlendModeColorFilter that applies the given color to drawn content with the given blend
 * mode, making a new filter on every call.
 */
package cafebabe;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeFilters {
    public static BlendModeColorFilter createColorFilter(
            int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
