/*
 * Converts dp to and from pixels by the system display density, and widens a view's touch target
 * through its parent.
 */
package com.huawei.hiscenario.common.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * dp与px转换
 */
public final class SizeUtils {
    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(float pxValue) {
        return pxValue / Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Widens the touch area of view by the given dp on each side, through a TouchDelegate on its parent.
     */
    public static void expandViewTouchArea(View view, int left, int top, int right, int bottom) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        // Posted so the hit rect is read after layout; a parent holds one TouchDelegate, so a
        // later call for a sibling replaces this one.
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.left -= dp2px(left);
            rect.top -= dp2px(top);
            rect.right += dp2px(right);
            rect.bottom += dp2px(bottom);
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }
}
