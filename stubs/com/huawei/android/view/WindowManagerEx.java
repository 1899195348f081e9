// Stand-in for the maker's window-manager extensions: no system blur or curved sides on this host; maker flags are kept on the wrapper.
package com.huawei.android.view;

import android.view.WindowInsets;
import android.view.WindowManager;

public class WindowManagerEx {
    public static boolean getBlurFeatureEnabled() {
        return false;
    }

    public static class LayoutParamsEx {
        private final WindowManager.LayoutParams mParams;
        private int mHwFlags;
        private int mBlurStyle;
        private int mDisplaySideMode;

        public LayoutParamsEx(WindowManager.LayoutParams params) {
            mParams = params;
        }

        public void addHwFlags(int flags) {
            mHwFlags |= flags;
        }

        public void setBlurStyle(int style) {
            mBlurStyle = style;
        }

        public void setDisplaySideMode(int mode) {
            mDisplaySideMode = mode;
        }

        /** A plain screen has no curved sides: no side region. */
        public static DisplaySideRegionEx getDisplaySideRegion(WindowInsets insets) {
            return null;
        }
    }
}
