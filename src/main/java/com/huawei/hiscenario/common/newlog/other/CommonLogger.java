/*
 * Singleton logger that writes error, info and warn messages to the Android system log under one
 * fixed tag, formatting the variadic forms through LogFormatUtil first. The debug and verbose
 * methods write nothing to the system log.
 */
package com.huawei.hiscenario.common.newlog.other;

import android.util.Log;

import com.huawei.hiscenario.common.newlog.LoggerIntf;
import com.huawei.hiscenario.common.newlog.utils.LogFormatUtil;

/**
 * 这里主要用于统一管理使用Android本地系统日志功能的场景。
 * 使用系统日志时候，限定tag，统一方便调用
 */
public class CommonLogger implements LoggerIntf {
    /**
     * Created eagerly; the private constructor leaves instance() as the only way to get a logger.
     */
    private static final CommonLogger INSTANCE = new CommonLogger();

    /**
     * The same tag is used for every message, and no method changes it.
     */
    private String tag = "HISCENARIO_TAG";


    private CommonLogger() {
    }

    public static CommonLogger instance() {
        return INSTANCE;
    }

    @Override
    public void debug(String message) {
    }

    @Override
    public void error(String message) {
        Log.e(tag, message);
    }

    @Override
    public void info(String message) {
        Log.i(tag, message);
    }

    @Override
    public void verbose(String message) {
    }

    @Override
    public void warn(String message) {
        Log.w(tag, message);
    }

    @Override
    public void debug(String format, Object... args) {
        LogFormatUtil.getFormattedLog(format, args);
    }

    @Override
    public void error(String format, Object... args) {
        // LogFormatUtil merges the format and arguments into one string before Log.e is called;
        // info and warn follow the same pattern.
        Log.e(tag, LogFormatUtil.getFormattedLog(format, args));
    }

    @Override
    public void info(String format, Object... args) {
        Log.i(tag, LogFormatUtil.getFormattedLog(format, args));
    }

    @Override
    public void verbose(String format, Object... args) {
        LogFormatUtil.getFormattedLog(format, args);
    }

    @Override
    public void warn(String format, Object... args) {
        Log.w(tag, LogFormatUtil.getFormattedLog(format, args));
    }
}
