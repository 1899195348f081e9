package cafebabe;

import android.content.Context;

/**
 * Columns of the district grid on the home location page: 3 on a phone-width screen (under 600 dp),
 * 4 up to 840 dp and 6 on wider screens.
 */
public final class GridColumnCalculator {
    private GridColumnCalculator() {
    }

    public static int getColumnCount(Context context) {
        int widthDp = LayoutSizeUtil.getScreenWidthDp(context);
        if (widthDp >= 840) {
            return 6;
        }
        if (widthDp >= 600) {
            return 4;
        }
        return 3;
    }
}
