/*
 * Static logger whose named wrappers forward to the level methods, which all meet in write. Output
 * is dropped while setOpen(false) is in effect or when the message is null. Otherwise it goes to
 * the host LogImplementation when one is set, and falls back to the inherited three-argument log
 * when none is.
 */
package cafebabe;

/**
 * Logger of the store SDK pages: android.util.Log through LogWrapper (debug is not printed).
 */
public class AppLog extends LogWrapper {
    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    /**
     * isNeedWrite is not read; the message goes out at warn level either way.
     */
    public static void warnWithFile(boolean isNeedWrite, String tag, String msg) {
        warn(tag, msg);
    }

    /** False stops all output; set from the SDK settings at start. */
    private static volatile boolean sOpen = true;

    /** The host's log output; null writes to android.util.Log. */
    private static volatile LogImplementation sLogImp;

    public static void setOpen(boolean isOpen) {
        sOpen = isOpen;
    }

    public static void setLogImp(LogImplementation logImp) {
        sLogImp = logImp;
    }

    public static void debug(String tag, String msg) {
        write(tag, msg, 'd');
    }

    public static void error(String tag, String msg) {
        write(tag, msg, 'e');
    }

    public static void info(String tag, String msg) {
        write(tag, msg, 'i');
    }

    public static void warn(String tag, String msg) {
        write(tag, msg, 'w');
    }

    private static void write(String tag, String msg, char level) {
        // Reading the field once keeps the null check and the call on the same instance even if
        // setLogImp runs meanwhile.
        LogImplementation logImp = sLogImp;
        if (!sOpen || msg == null) {
            return;
        }
        if (logImp == null) {
            log(tag, msg, level);
        } else if (level == 'd') {
            logImp.d(tag, msg);
        } else if (level == 'e') {
            logImp.e(tag, msg);
        } else if (level == 'i') {
            logImp.i(tag, msg);
        } else {
            // Any level other than d, e or i lands here as a warning.
            logImp.w(tag, msg);
        }
    }
}
