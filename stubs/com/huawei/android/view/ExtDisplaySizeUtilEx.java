// Stand-in for the maker's display-size extensions: a plain screen on this host has no ring area, so no safe insets (callers treat null as no padding).
package com.huawei.android.view;

import android.graphics.Rect;

public class ExtDisplaySizeUtilEx {
    /** A plain screen has no curved ring area: no safe insets. */
    public static Rect getDisplaySafeInsets() {
        return null;
    }
}
