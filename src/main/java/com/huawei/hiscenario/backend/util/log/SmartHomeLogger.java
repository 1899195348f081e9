/*
 * Logger backend that registers itself unconditionally on construction and writes through
 * ScLogger.LOG with placeholder patterns, mapping verbose onto the debug level.
 */
package com.huawei.hiscenario.backend.util.log;

import com.huawei.hiscenario.common.log.Logger;
import com.huawei.hiscenario.common.log.ScLogger;

public class SmartHomeLogger extends Logger {

    public static final SmartHomeLogger INSTANCE = new SmartHomeLogger();

    public SmartHomeLogger() {
        // Unlike HiLinkLogger there is no class check, so creating an instance, including the
        // static INSTANCE, always passes it to Logger.setInstance.
        Logger.setInstance(this);
    }

    public void init() {

    }

    @Override
    public void verbose(String tag, String msg) {
        ScLogger.LOG.debug("{}: {}", tag, msg);
    }

    @Override
    public void verbose(String tag, String format, Object... args) {
        // The format string is not expanded here: it is logged as text, with the args array given
        // to the pattern's third placeholder.
        ScLogger.LOG.debug("{}: {} {}", tag, format, args);
    }

    @Override
    public void debug(String tag, String msg) {
        ScLogger.LOG.debug("{}: {}", tag, msg);
    }

    @Override
    public void debug(String tag, String format, Object... args) {
        ScLogger.LOG.debug("{}: {} {}", tag, format, args);
    }

    @Override
    public void info(String tag, String msg) {
        ScLogger.LOG.info("{}: {}", tag, msg);
    }

    @Override
    public void info(String tag, String format, Object... args) {
        ScLogger.LOG.info("{}: {} {}", tag, format, args);
    }

    @Override
    public void warn(String tag, String msg) {
        ScLogger.LOG.warn("{}: {}", tag, msg);
    }

    @Override
    public void warn(String tag, String format, Object... args) {
        // Warn and error patterns put two spaces before the args.
        ScLogger.LOG.warn("{}: {}  {}", tag, format, args);
    }

    @Override
    public void error(String tag, String msg) {
        ScLogger.LOG.error("{}: {}", tag, msg);
    }

    @Override
    public void error(String tag, String format, Object... args) {
        ScLogger.LOG.error("{}: {}  {}", tag, format, args);
    }
}
