/*
 * Wraps the WindowInsets.Builder copy constructor, available from API level 30, returning a
 * builder prefilled from the given insets.
 */
package cafebabe;

import android.view.WindowInsets;

public final class WindowInsetsHelper {
    /**
     * createInsetsBuilder
     *
     * @param insets windowInsets
     * @return windowIInsetsBuilder
     */
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
