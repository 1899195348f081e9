/*
 * Static facade that hands each message to LogImpl at the matching level, always with true as the
 * first argument.
 */
package com.huawei.iotplatform.security.common.util;

import com.huawei.iotplatform.security.common.impl.LogImpl;

/**
 * 安全组件日志：输出到 logcat 并写入日志文件（由 LogImpl 处理）
 */
public class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        LogImpl.debug(true, tag, message);
    }

    public static void info(String tag, String message) {
        LogImpl.info(true, tag, message);
    }

    public static void warn(String tag, String message) {
        LogImpl.warn(true, tag, message);
    }

    public static void error(String tag, String message) {
        LogImpl.error(true, tag, message);
    }
}
