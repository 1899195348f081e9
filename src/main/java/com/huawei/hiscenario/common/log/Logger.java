/*
 * A logging facade whose base methods do nothing, so nothing is logged until setInstance installs
 * a subclass that overrides them; callers reach it through the shared static instance.
 */
package com.huawei.hiscenario.common.log;

/**
 * 日志打印接口，默认实现不输出任何日志，接入方可调用{@link Logger#setInstance(Logger)}设置自定义实现
 */
public class Logger {
    public static Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    /**
     * 自定义日志打印接口实现
     *
     * @param instance 自定义日志打印接口实现
     */
    public static void setInstance(Logger instance) {
        // Later getInstance calls return the new logger, but references that callers fetched
        // earlier still point to the old one.
        Logger.instance = instance;
    }

    public void debug(String tag, String msg) {
    }

    public void debug(String tag, String format, Object... arguments) {
    }

    public void info(String tag, String msg) {
    }

    public void info(String tag, String format, Object... arguments) {
    }

    public void warn(String tag, String msg) {
    }

    public void warn(String tag, String format, Object... arguments) {
    }

    public void error(String tag, String msg) {
    }

    public void error(String tag, String format, Object... arguments) {
    }

    public void verbose(String tag, String msg) {
    }

    public void verbose(String tag, String format, Object... arguments) {
    }
}
