/*
 * Static logging front end where each plain level method calls its WithFlag variant with a false
 * flag. That variant reads the shared logProxy once and hands the proxy the flag and the raw
 * arguments. With no proxy, the flag is dropped and LogWrapper gets the message plus the arguments
 * joined into one string.
 */
package cafebabe;

/**
 * Logs through the installed proxy, or through LogWrapper when none is set.
 */
public class DebugLogger {
    /**
     * Public and unsynchronized; setting it back to null returns every call to the LogWrapper
     * path.
     */
    public static LogProxy2 logProxy;

    public static void debug(String msg, Object... args) {
        debugWithFlag(false, msg, args);
    }

    public static void info(String msg, Object... args) {
        infoWithFlag(false, msg, args);
    }

    public static void warn(String msg, Object... args) {
        warnWithFlag(false, msg, args);
    }

    public static void error(String msg, Object... args) {
        errorWithFlag(false, msg, args);
    }

    public static void setLogProxy(LogProxy2 proxy) {
        logProxy = proxy;
    }

    public static void debugWithFlag(boolean flag, String msg, Object... args) {
        // Read into a local so the null check and the call below use the same proxy even if
        // another thread changes the field in between.
        LogProxy2 proxy = logProxy;
        if (proxy != null) {
            proxy.debug(flag, msg, args);
        } else {
            LogWrapper.debug(msg, formatArgs(args));
        }
    }

    public static void infoWithFlag(boolean flag, String msg, Object... args) {
        LogProxy2 proxy = logProxy;
        if (proxy != null) {
            proxy.info(flag, msg, args);
        } else {
            LogWrapper.info(msg, formatArgs(args));
        }
    }

    public static void warnWithFlag(boolean flag, String msg, Object... args) {
        LogProxy2 proxy = logProxy;
        if (proxy != null) {
            proxy.warn(flag, msg, args);
        } else {
            LogWrapper.warn(msg, formatArgs(args));
        }
    }

    public static void errorWithFlag(boolean flag, String msg, Object... args) {
        LogProxy2 proxy = logProxy;
        if (proxy != null) {
            proxy.error(flag, msg, args);
        } else {
            LogWrapper.error(msg, formatArgs(args));
        }
    }

    /**
     * A null array gives an empty string, null elements are skipped, and each kept element is
     * followed by a space, so ("a", null, 3) gives "a 3 ".
     */
    public static String formatArgs(Object... args) {
        if (args == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (arg != null) {
                sb.append(arg + " ");
            }
        }
        return sb.toString();
    }
}
