package com.huawei.hwcloudjs.bridge;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers of the JS bridge.
 */
public final class IoUtils2 {
    private static final String TAG = "IoUtils";

    private IoUtils2() {
    }

    /**
     * Closes the stream; a null stream is skipped and a close error only logged.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e(TAG, "close error");
        }
    }
}
