/*
 * Static helpers that close streams and other Closeable objects without throwing an IOException.
 * Each helper ignores null. An IOException from close is caught and logged instead of propagating,
 * so callers can use these in finally blocks. The WithTag variants and closeCloseable write to the
 * file log. The WithTag variants use the given tag, or this class's tag when it is null or empty.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils2 {
    public static final String LOG_TAG = "sh6";

    /**
     * close Input Stream
     *
     * @param in
     *            InputStream
     */
    public static void closeInputStream(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            LogUtil4.error(LOG_TAG, "Input stream close failed");
        }
    }

    public static void closeInputStreamWithTag(InputStream inputStream, String logTag) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LogUtil4.errorWithFile(true, TextUtils.isEmpty(logTag) ? LOG_TAG : logTag, "close InputStream IOException");
            }
        }
    }

    /**
     * close Output Stream
     *
     * @param out
     *            OutputStream
     */
    public static void closeOutputStream(OutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            LogUtil4.error(LOG_TAG, "Output stream close failed");
        }
    }

    public static void closeOutputStreamWithTag(OutputStream outputStream, String logTag) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                LogUtil4.errorWithFile(true, TextUtils.isEmpty(logTag) ? LOG_TAG : logTag, "close OutputStream IOException");
            }
        }
    }

    /**
     * close.
     *
     * @param closeable
     *            closeable
     */
    public static void closeCloseable(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Only IOException is caught; any runtime exception from close still propagates.
            LogUtil4.errorWithFile(true, LOG_TAG, "close fail : Throwable");
        }
    }
}
