package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * The screen and grid helpers of LayoutSizeUtil under the name some pages call, plus cutout insets and
 * popup width.
 */
public final class ScreenUtils extends LayoutSizeUtil {
    private ScreenUtils() {
    }

    /** Pages keep their portrait layout in landscape while the magic window splits the screen. */
    public static boolean isLandscapeLayoutDisabled() {
        return isMagicWindowActive();
    }

    /**
     * Safe insets {left, top, right, bottom} in px of the display cutout of the context's window, the
     * left and right ones less startOffset and endOffset dp (never below 0); all 0 without a cutout.
     */
    public static int[] getCutoutInsets(Context context, int startOffset, int endOffset, int type) {
        int[] insets = new int[4];
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.P
            || ((Activity) current).getWindow() == null) {
            return insets;
        }
        WindowInsets windowInsets = ((Activity) current).getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = windowInsets == null ? null : windowInsets.getDisplayCutout();
        if (cutout == null) {
            return insets;
        }
        insets[0] = Math.max(cutout.getSafeInsetLeft() - dpToPxFor(context, startOffset), 0);
        insets[1] = cutout.getSafeInsetTop();
        insets[2] = Math.max(cutout.getSafeInsetRight() - dpToPxFor(context, endOffset), 0);
        insets[3] = cutout.getSafeInsetBottom();
        return insets;
    }

    /** Grid side margins of margin type less offset dp (an inset already taken by the page). */
    public static void adaptViewMargin(View view, int offset, int type) {
        setMarginsAlt(view, offset, type);
    }

    /** Width in px of a drop-down popup: 2 columns of the phone grid, 3 of the 8-column, 4 of the 12-column. */
    public static int getPopupWidth(Context context) {
        int columns = getGridColumns(context);
        int span = columns == 12 ? 4 : columns == 8 ? 3 : 2;
        return dpToPxFor(context, getColumnWidth(context, span, 0));
    }
}
