/*
 * Requests a wider color mode for an activity's window.
 */
package com.huawei.iotplatform.appcommon.ui.wcg;

import android.app.Activity;

public class WideColorGamutUtils {
    private WideColorGamutUtils() {
    }

    public static void tryEnable(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            // Sets color mode 1 only when both the activity and its window exist; otherwise it
            // does nothing.
            activity.getWindow().setColorMode(1);
        }
    }
}
