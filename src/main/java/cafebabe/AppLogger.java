/*
 * Sends log calls either to an optional LogAdaptor or to android.util.Log, and also offers static
 * shortcuts that forward to LogUtil. The instance methods check a flag that the constructor sets
 * once. When the LogAdaptor class can be loaded, messages go through ServiceVerifyLog.INSTANCE
 * cast to LogAdaptor. Otherwise they go to Log.e, Log.i or Log.w with the same tag, message and
 * throwable.
 */
package cafebabe;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

public class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public boolean logAdaptorAvailable;

    /**
     * Class.forName only checks whether the class is on the classpath. A ClassNotFoundException
     * leaves the flag false, so the instance methods fall back to android.util.Log. INSTANCE runs
     * this check once when the class initializes, and each new instance runs it again.
     */
    public AppLogger() {
        try {
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAdaptorAvailable = true;
        } catch (ClassNotFoundException e) {
            logAdaptorAvailable = false;
        }
    }

    public void error(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public void errorWithThrowable(String tag, String msg, Throwable e) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).e(tag, msg, e);
        } else {
            Log.e(tag, msg, e);
        }
    }

    public void info(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public void warn(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    // Static front with the LogUtil signatures (toFile, tag, message parts), as most callers use it.
    public static void info(boolean toFile, String tag, Object... args) {
        LogUtil.info(toFile, tag, args);
    }

    public static void warn(boolean toFile, String tag, Object... args) {
        LogUtil.warn(toFile, tag, args);
    }

    public static void error(boolean toFile, String tag, Object... args) {
        LogUtil.error(toFile, tag, args);
    }

    public static void d(boolean toFile, String tag, Object... args) {
        LogUtil.d(toFile, tag, args);
    }

    public static void i(boolean toFile, String tag, Object... args) {
        LogUtil.i(toFile, tag, args);
    }

    public static void debug(boolean toFile, String tag, Object... args) {
        LogUtil.debug(toFile, tag, args);
    }

    public static void debug(String tag, Object... args) {
        LogUtil.debug(tag, args);
    }

    public static void log(boolean toFile, String tag, Object... args) {
        LogUtil.log(toFile, tag, args);
    }

    public static void warning(String tag, Object... args) {
        LogUtil.warning(tag, args);
    }

    /**
     * logError and logInfo always pass toFile as true. notice maps to LogUtil.warn rather than to
     * a level of its own.
     */
    public static void logError(String tag, String msg) {
        LogUtil.error(true, tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        LogUtil.info(true, tag, msg);
    }

    public static void notice(boolean toFile, String tag, String msg) {
        LogUtil.warn(toFile, tag, msg);
    }
}
