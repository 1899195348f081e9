package cafebabe;

import android.content.Context;
import android.view.View;

/**
 * The screen and grid helpers of LayoutSizeUtil under the name some pages call, plus their names for
 * the main area's margins.
 */
public final class ScreenUtil extends LayoutSizeUtil {
    /** Whether the screen is 600 dp wide or more, read when the class is first used. */
    public static boolean isLargeScreen = isLargeScreen();

    private ScreenUtil() {
    }

    /** A foldable (Mate X style) device. */
    public static boolean isMateX() {
        return isFoldScreenFeature();
    }

    /** {start, top, end, bottom} margins in px of the main content area for margin type. */
    public static int[] getMainAreaMargins(Context context, int startOffset, int endOffset, int type) {
        return computeMargins(context, startOffset, endOffset, type);
    }

    public static int[] getMainLayoutMargin(Context context, int startOffset, int endOffset, int type) {
        return computeMargins(context, startOffset, endOffset, type);
    }

    public static void setMainAreaMargin(View view, int offset, int type) {
        setMarginsAlt(view, offset, type);
    }
}
