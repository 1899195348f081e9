// Stand-in for the maker's curved-screen side region: the safe insets of the window.
package com.huawei.android.view;

import android.graphics.Rect;

public class DisplaySideRegionEx {
    private final Rect mSafeInsets;

    public DisplaySideRegionEx(Rect safeInsets) {
        mSafeInsets = safeInsets;
    }

    public Rect getSafeInsets() {
        return mSafeInsets;
    }
}
