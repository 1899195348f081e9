/*
 * Keeps one process-wide blurred wallpaper bitmap that any thread can store or read. Both
 * accessors use the same lock, so a reader gets the latest completed store, or null if nothing was
 * stored yet.
 */
package com.huawei.iotplatform.appcommon.ui.utils;

import android.graphics.Bitmap;

public class WallPaperUtil {
    private static final Object BLUR_LOCK = new Object();
    private static volatile Bitmap sBlurWallPaper;

    private WallPaperUtil() {
    }

    public static Bitmap getBlurWallPaper() {
        Bitmap bitmap;
        synchronized (BLUR_LOCK) {
            bitmap = sBlurWallPaper;
        }
        return bitmap;
    }

    public static void setBlurWallPaper(Bitmap bitmap) {
        synchronized (BLUR_LOCK) {
            sBlurWallPaper = bitmap;
        }
    }
}
