package com.huawei.hiscenario.common.util;

import com.huawei.hiscenario.common.newlog.FastLogger;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Closes streams quietly: a null stream is skipped and a failure to close is only logged.
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            FastLogger.error("close stream failed");
        }
    }

    public static void closeInStream(InputStream inputStream) {
        close(inputStream);
    }
}
