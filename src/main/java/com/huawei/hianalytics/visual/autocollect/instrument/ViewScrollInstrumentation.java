package com.huawei.hianalytics.visual.autocollect.instrument;

import android.view.View;

/**
 * Hooks for focus and scroll changes of views, auto-collected as analytics events.
 */
public final class ViewScrollInstrumentation {
    private ViewScrollInstrumentation() {
    }

    public static void focusChangeOnView(View view, boolean hasFocus) {
        AutoCollect.event("focusChange", view, "hasFocus=" + hasFocus);
    }

    public static void scrollChangeOnView(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        AutoCollect.event("scrollChange", view, "x=" + scrollX + " y=" + scrollY);
    }
}
