/*
 * Singleton LoggerIntf implementation that hands every message, with its current tag, to the
 * LoggerFace static method of the same level. The tag can be changed through setTag. Because there
 * is only one shared instance, a change affects the later messages of every caller. init, destroy
 * and setLogCb pass straight through to LoggerFace.
 */
package com.huawei.hiscenario.common.newlog.hiscenario;

import com.huawei.hiscenario.common.newlog.LoggerIntf;

/**
 * Logger class for hiScenario module.<br> see {@link LoggerIntf}
 *
 */

public class HiscenarioLogger implements LoggerIntf {
    private static final HiscenarioLogger INSTANCE = new HiscenarioLogger();

    /**
     * Read on every call, so a setTag change applies from the next message onward.
     */
    private String tag = "HISCENARIO_TAG";

    /**
     * Private, so INSTANCE is the only object that instance() hands out.
     */
    private HiscenarioLogger() {}

    public static HiscenarioLogger instance() {
        return INSTANCE;
    }

    @Override
    public void debug(String msg) {
        LoggerFace.d(tag, msg);
    }

    public void destroy() {
        LoggerFace.destroy();
    }

    @Override
    public void error(String msg) {
        LoggerFace.e(tag, msg);
    }

    @Override
    public void info(String msg) {
        LoggerFace.i(tag, msg);
    }

    public void init(int lev) {
        LoggerFace.init(lev);
    }

    public void setLogCb(LogCb pLogCb) {
        LoggerFace.setLogCb(pLogCb);
    }

    public void setTag(String s) {
        tag = s;
    }

    @Override
    public void verbose(String msg) {
        LoggerFace.v(tag, msg);
    }

    @Override
    public void warn(String msg) {
        LoggerFace.w(tag, msg);
    }

    @Override
    public void debug(String msg, Object... args) {
        LoggerFace.d(tag, msg, args);
    }

    @Override
    public void error(String msg, Object... args) {
        LoggerFace.e(tag, msg, args);
    }

    @Override
    public void info(String msg, Object... args) {
        LoggerFace.i(tag, msg, args);
    }

    @Override
    public void verbose(String msg, Object... args) {
        LoggerFace.v(tag, msg, args);
    }

    @Override
    public void warn(String msg, Object... args) {
        LoggerFace.w(tag, msg, args);
    }
}
