package com.huawei.hiscenario.common.view.blur;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.huawei.hiscenario.common.util.SizeUtils;

/**
 * Clips views to rounded shapes through their outline.
 */
public final class CropViewUtils {
    private static final float TOP_RADIUS_DP = 24f;

    private CropViewUtils() {
    }

    /**
     * Rounds the two top corners; the bottom corners are pushed below the view so they stay square.
     */
    public static void setTopRoundRect(View view) {
        final int radius = SizeUtils.dp2px(TOP_RADIUS_DP);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                outline.setRoundRect(0, 0, target.getWidth(), target.getHeight() + radius, radius);
            }
        });
        view.setClipToOutline(true);
    }
}
