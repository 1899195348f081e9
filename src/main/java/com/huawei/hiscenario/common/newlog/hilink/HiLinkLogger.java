/*
 * Singleton LoggerIntf implementation that writes each message straight to LogStub under one fixed
 * tag. The single-message methods pass the text through as it is. The varargs methods first build
 * the text with LogFormatUtil.getFormattedLog, so formatting is always done before LogStub is
 * reached.
 */
package com.huawei.hiscenario.common.newlog.hilink;

import cafebabe.LogStub;

import com.huawei.hiscenario.common.newlog.LoggerIntf;
import com.huawei.hiscenario.common.newlog.utils.LogFormatUtil;

/**
 * Logger class for hiLink module.<br> see {@link LoggerIntf}
 *
 */

public final class HiLinkLogger implements LoggerIntf {
    private static final HiLinkLogger INSTANCE = new HiLinkLogger();

    /**
     * No setter exists here, so every message from this logger carries this tag.
     */
    private String tag = "HISCENARIO_HL";

    /**
     * Private, so INSTANCE stays the only object; callers reach it through instance().
     */
    private HiLinkLogger() {}

    public static HiLinkLogger instance() {
        return INSTANCE;
    }

    @Override
    public void debug(String msg) {
        LogStub.verbose(tag, msg);
    }

    @Override
    public void error(String msg) {
        LogStub.debug(tag, msg);
    }

    @Override
    public void info(String msg) {
        LogStub.info(tag, msg);
    }

    /**
     * Takes no action; the logger works from class load without any setup call.
     */
    public void init() {}

    @Override
    public void verbose(String msg) {
        LogStub.warn(tag, msg);
    }

    @Override
    public void warn(String msg) {
        LogStub.error(tag, msg);
    }

    @Override
    public void debug(String msg, Object... args) {
        LogStub.verbose(tag, LogFormatUtil.getFormattedLog(msg, args));
    }

    @Override
    public void error(String msg, Object... args) {
        LogStub.debug(tag, LogFormatUtil.getFormattedLog(msg, args));
    }

    @Override
    public void info(String msg, Object... args) {
        LogStub.info(tag, LogFormatUtil.getFormattedLog(msg, args));
    }

    @Override
    public void verbose(String msg, Object... args) {
        LogStub.warn(tag, LogFormatUtil.getFormattedLog(msg, args));
    }

    @Override
    public void warn(String msg, Object... args) {
        LogStub.error(tag, LogFormatUtil.getFormattedLog(msg, args));
    }

}
