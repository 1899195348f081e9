/*
 * Logging facade that forwards each call to the one LogInterface installed through setLogImpl.
 * Until an implementation is set, every call does nothing.
 */
package com.huawei.hilink.framework.kit.log;

/**
 * 日志打印， 默认不打印日志， 由调用方通过 setLogImpl 提供实现
 *
 */
public class Log {
    /**
     * Shared by all callers, so replacing it changes the output of every later log call.
     */
    private static LogInterface sLogImpl;

    private Log() {

    }

    /**
     * The overloads without a forced flag pass false.
     */
    public static void debug(String tag, Object... msg) {
        debug(false, tag, msg);
    }

    public static void error(String tag, Object... msg) {
        error(false, tag, msg);
    }

    public static void info(String tag, Object... msg) {
        info(false, tag, msg);
    }

    /**
     * 设置日志实现
     *
     * @param logInterface 日志实现
     */
    public static void setLogImpl(LogInterface logInterface) {
        // Passing null turns logging off again.
        sLogImpl = logInterface;
    }

    public static void warn(String tag, Object... msg) {
        warn(false, tag, msg);
    }

    public static void debug(boolean forced, String tag, Object... msg) {
        // The field is read once into a local, so a setLogImpl(null) on another thread between the
        // null check and the call cannot cause a NullPointerException.
        LogInterface logImpl = sLogImpl;
        if (logImpl != null) {
            logImpl.debug(forced, tag, msg);
        }
    }

    public static void error(boolean forced, String tag, Object... msg) {
        LogInterface logImpl = sLogImpl;
        if (logImpl != null) {
            logImpl.error(forced, tag, msg);
        }
    }

    public static void info(boolean forced, String tag, Object... msg) {
        LogInterface logImpl = sLogImpl;
        if (logImpl != null) {
            logImpl.info(forced, tag, msg);
        }
    }

    public static void warn(boolean forced, String tag, Object... msg) {
        LogInterface logImpl = sLogImpl;
        if (logImpl != null) {
            logImpl.warn(forced, tag, msg);
        }
    }
}
