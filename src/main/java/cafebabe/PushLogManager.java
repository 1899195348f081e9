/*
 * Holds the static log callback and a flag that disables push logging, and rebuilds the logger
 * handed to AppLog2 from them. The field must be set before the rebuild, because setPushLog reads
 * it. A change to pushLogDisabled takes effect only at the next setPushLog call.
 */
package cafebabe;

import android.content.Context;

import com.xiaomi.push.ej;
import com.xiaomi.push.ek;

public class PushLogManager {
    public static boolean pushLogDisabled;
    public static TagLogger logCallback;

    public static TagLogger getLogCallback() {
        return logCallback;
    }

    public static void setLogCallback(Context context, TagLogger tagLogger) {
        logCallback = tagLogger;
        setPushLog(context);
    }

    public static void setPushLog(Context context) {
        TagLogger tagLogger = null;
        ek fileLogger = null;
        boolean hasCallback = logCallback != null;
        // when push logging is disabled, neither the callback nor the file logger is used
        if (!pushLogDisabled) {
            // Here the ternary yields logCallback either way, since a null callback passes null as
            // well.
            tagLogger = hasCallback ? logCallback : null;
            fileLogger = ek.a(context);
        }
        // A new ej is built on every call, so each call replaces the logger installed by the
        // previous one.
        AppLog2.setLogger(new ej(tagLogger, fileLogger));
    }
}
