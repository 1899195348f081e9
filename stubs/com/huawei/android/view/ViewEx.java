// Stand-in for the maker's view extensions: this host has no system blur, so blur settings are kept on the view's tags only.
package com.huawei.android.view;

import android.view.View;

public class ViewEx {
    public static void setBlurEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setTag(android.R.id.background, enabled);
        }
    }

    public static void setBlurCornerRadius(View view, int radius, int alpha) {
        if (view != null) {
            view.setTag(android.R.id.icon, new int[] {radius, alpha});
        }
    }
}
