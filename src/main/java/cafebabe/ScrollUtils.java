package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Scroll helpers for the list pages.
 */
public final class ScrollUtils {
    /**
     * Height of a list row used for the estimate, in dp.
     */
    private static final int ROW_HEIGHT_DP = 100;

    private ScrollUtils() {
    }

    /**
     * Number of rows a fling back to the top can cover: about one screen of rows. Lists scrolled
     * further than this jump to the top instead.
     *
     * @param context context, may be null
     * @return the row count
     */
    public static int getFlingThreshold(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.heightPixels / (ROW_HEIGHT_DP * metrics.density));
    }
}
