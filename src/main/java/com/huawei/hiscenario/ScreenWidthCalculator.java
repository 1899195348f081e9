/*
 * Computes the pixel width left for content: the screen width minus the left and right column
 * margins, and on pad landscape magic layouts outside the pad_port grid also minus a visible
 * navigation bar.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScreenUtils;

/**
 * ScreenWidthCalculator
 */
public final class ScreenWidthCalculator {
    public static int calculateContentWidth(AutoScreenColumn autoScreenColumn) {
        int screenWidth = DensityUtils.getActualScreenWidthPixel(autoScreenColumn.getContext());
        int columnLrMargin;
        // Normal screens and non-pad screens use the basic margin; only a pad screen that is not
        // normal uses the toolbar content margin.
        if (autoScreenColumn.isScreenNormal() || !autoScreenColumn.isScreenPad()) {
            columnLrMargin = autoScreenColumn.getBasicLRMargin();
        } else {
            // Toolbar content margin minus 12dp
            columnLrMargin = autoScreenColumn.getLrMarginForToolbarContent() - SizeUtils.dp2px(12.0F);
        }
        // For pad landscape magic
        if (DensityUtils.isPadLandscapeMagic(autoScreenColumn.getContext())
                && !"pad_port".equals(DensityUtils.getGridModel(autoScreenColumn.getContext()))) {
            // A hidden navigation bar takes no width. Example: width 2560, margin 48 and bar 120
            // give 2560 - 96 - 120 = 2344.
            int naviHeight = NavigationUtils.getInstance().isNavigationHide() ? 0
                    : ScreenUtils.getInstance().getNavigationBarHeight();
            screenWidth = screenWidth - columnLrMargin * 2 - naviHeight;
        } else {
            screenWidth = screenWidth - columnLrMargin * 2;
        }
        return screenWidth;
    }
}
