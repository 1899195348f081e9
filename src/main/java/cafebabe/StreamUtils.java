/*
 * Closes streams without throwing. A null stream is ignored, and an IOException from close is
 * logged, not rethrown.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static final String DEFAULT_TAG = "r8f";

    public static void closeInputStream(InputStream inStream, String tag) {
        if (inStream != null) {
            try {
                inStream.close();
            } catch (IOException e) {
                // A null or empty tag falls back to the default tag.
                ToastLog.errorWithFlag(true, TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, "close InputStream IOException");
            }
        }
    }

    public static void closeOutputStream(OutputStream outStream, String tag) {
        if (outStream != null) {
            try {
                outStream.close();
            } catch (IOException e) {
                ToastLog.errorWithFlag(true, TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag, "close OutputStream IOException");
            }
        }
    }
}
