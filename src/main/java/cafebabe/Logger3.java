/*
 * Routes logs at four levels either to a process-wide LogProxy, when one is set, or to
 * android.util.Log. The boolean flag reaches only the proxy, and the Log fallback ignores it.
 * Overloads without a flag pass false. The short aliases and printLog forward to these level
 * methods.
 */
package cafebabe;

import android.util.Log;

public class Logger3 {
    /**
     * Static and shared by every caller, and null until setLogProxy is called. Passing null brings
     * back the Log fallback.
     */
    public static LogProxy logProxy;

    public static void setLogProxy(LogProxy proxy) {
        logProxy = proxy;
    }

    /** Short names some modules call: g info, i warn, d error. */
    public static void g(boolean flag, String tag, Object... args) {
        info(flag, tag, args);
    }

    public static void i(boolean flag, String tag, Object... args) {
        warn(flag, tag, args);
    }

    public static void d(boolean flag, String tag, Object... args) {
        error(flag, tag, args);
    }

    public static void info(String tag, Object... args) {
        info(false, tag, args);
    }

    public static void info(boolean flag, String tag, Object... args) {
        // The field is read once into a local, so the null check and the call use the same proxy
        // even if another thread swaps it in between.
        LogProxy proxy = logProxy;
        if (proxy != null) {
            proxy.info(flag, tag, args);
        } else {
            Log.i(tag, formatArgs(args));
        }
    }

    public static void debug(String tag, Object... args) {
        debug(false, tag, args);
    }

    public static void debug(boolean flag, String tag, Object... args) {
        LogProxy proxy = logProxy;
        if (proxy != null) {
            proxy.debug(flag, tag, args);
        } else {
            Log.d(tag, formatArgs(args));
        }
    }

    public static void warn(String tag, Object... args) {
        warn(false, tag, args);
    }

    public static void warn(boolean flag, String tag, Object... args) {
        LogProxy proxy = logProxy;
        if (proxy != null) {
            proxy.warn(flag, tag, args);
        } else {
            Log.w(tag, formatArgs(args));
        }
    }

    public static void error(String tag, Object... args) {
        error(false, tag, args);
    }

    public static void error(boolean flag, String tag, Object... args) {
        LogProxy proxy = logProxy;
        if (proxy != null) {
            proxy.error(flag, tag, args);
        } else {
            Log.e(tag, formatArgs(args));
        }
    }

    /**
     * Appends each non-null argument followed by a space, and skips nulls. For example, ("a",
     * null, 3) gives "a 3 " with a trailing space, and a null array gives "".
     */
    public static String formatArgs(Object... args) {
        if (args == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object obj : args) {
            if (obj != null) {
                sb.append(obj + " ");
            }
        }
        return sb.toString();
    }

    /** Plain log line, written at info level. */
    public static void printLog(boolean flag, String tag, Object... args) {
        info(flag, tag, args);
    }
}
