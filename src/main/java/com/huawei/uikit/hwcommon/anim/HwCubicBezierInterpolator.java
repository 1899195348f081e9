package com.huawei.uikit.hwcommon.anim;

import android.view.animation.PathInterpolator;

/**
 * The cubic Bezier easing curve from (0, 0) to (1, 1) with the control points (x1, y1), (x2, y2).
 */
public class HwCubicBezierInterpolator extends PathInterpolator {
    public HwCubicBezierInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        super(controlX1, controlY1, controlX2, controlY2);
    }
}
