/*
 * Static pass-throughs to LayoutSizeUtil for orientation and dp-to-px conversion; the class holds
 * no state, and its private constructor keeps it from being created.
 */
package cafebabe;

import android.content.Context;

/**
 * Screen helpers of the discovery pages.
 */
public final class CommonUiUtil {
    private CommonUiUtil() {
    }

    public static boolean isLandscapeLayout(Context context) {
        return LayoutSizeUtil.isLandscape(context);
    }

    public static int dipToPx(float dp) {
        return LayoutSizeUtil.dipToPx(dp);
    }

    public static int dipToPxByContext(Context context, float dp) {
        return LayoutSizeUtil.dipToPx(context, dp);
    }
}
