/*
 * Logger backend that passes every level straight to ScLogger's static methods. It only hands
 * itself to Logger.setInstance when a certain class can be loaded, so on other builds the shared
 * Logger keeps whatever instance it had.
 */
package com.huawei.hiscenario.backend.util.log;

import com.huawei.hiscenario.common.log.Logger;
import com.huawei.hiscenario.common.log.ScLogger;

import java.util.Locale;

/**
 * 融合日志输出类
 */
public final class HiLinkLogger extends Logger {
    /**
     * 单例
     */
    public static final HiLinkLogger INSTANCE = new HiLinkLogger();

    public HiLinkLogger() {
        try {
            // Class.forName throws ClassNotFoundException when the class is absent, which skips
            // the registration below; the singleton INSTANCE runs this check when the class is
            // initialised.
            Class.forName("com.huawei.wisefunction.log.ScLogger");
            Logger.setInstance(this);
        } catch (ClassNotFoundException e) {
            // do nothing
        }
    }

    public final void init() {
        // do nothing
    }

    @Override
    public final void verbose(String tag, String msg) {
        ScLogger.v(tag, msg);
    }

    @Override
    public final void verbose(String tag, String format, Object... args) {
        // Formatting uses Locale.ENGLISH so numbers render the same on every device locale; a
        // format that does not match args throws from String.format before anything is logged.
        ScLogger.v(tag, String.format(Locale.ENGLISH, format, args));
    }

    @Override
    public final void debug(String tag, String msg) {
        ScLogger.d(tag, msg);
    }

    @Override
    public final void debug(String tag, String format, Object... args) {
        ScLogger.d(tag, String.format(Locale.ENGLISH, format, args));
    }

    @Override
    public final void info(String tag, String msg) {
        ScLogger.i(tag, msg);
    }

    @Override
    public final void info(String tag, String format, Object... args) {
        ScLogger.i(tag, String.format(Locale.ENGLISH, format, args));
    }

    @Override
    public final void warn(String tag, String msg) {
        ScLogger.w(tag, msg);
    }

    @Override
    public final void warn(String tag, String format, Object... args) {
        ScLogger.w(tag, String.format(Locale.ENGLISH, format, args));
    }

    @Override
    public final void error(String tag, String msg) {
        ScLogger.e(tag, msg);
    }

    @Override
    public final void error(String tag, String format, Object... args) {
        ScLogger.e(tag, String.format(Locale.ENGLISH, format, args));
    }
}
