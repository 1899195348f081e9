package com.huawei.plugin.remotelog.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * set Dialog width and height
 */
public class DialogUtils {
    private DialogUtils() {
    }

    /**
     * set Dialog width and height
     *
     * @param dialog dialog
     * @param activity activity
     * @param width width dimension resource id
     * @param height height dimension resource id
     */
    public static void setDialogWidthAndHeight(AlertDialog dialog, Activity activity, int width, int height) {
        Window window = dialog.getWindow();
        // If there is no window or no activity, the dialog keeps its current size.
        if (window == null || activity == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // width and height are dimension resource IDs, converted to whole pixels. An invalid ID
        // throws Resources.NotFoundException.
        layoutParams.width = activity.getResources().getDimensionPixelOffset(width);
        layoutParams.height = activity.getResources().getDimensionPixelOffset(height);
        // Changed attributes take effect only once they are set back on the window.
        window.setAttributes(layoutParams);
    }
}
