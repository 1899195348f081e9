/*
 * Closes any number of streams in argument order, skipping null entries.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 关闭流，忽略 null 和关闭时的异常
 */
public class IoCloseUtils {
    private IoCloseUtils() {
    }

    public static void closeIo(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            // A failing close only logs a warning, so the remaining streams are still closed; only
            // IOException is caught.
            try {
                closeable.close();
            } catch (IOException e) {
                android.util.Log.w("IoCloseUtils", "close failed");
            }
        }
    }
}
