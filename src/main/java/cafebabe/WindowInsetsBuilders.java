/*
 * Returns a new, empty WindowInsets.Builder on each call, with no insets set.
 */
package cafebabe;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
