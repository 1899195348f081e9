package com.huawei.iotplatform.security.common.openapi;

/**
 * Where the security components keep their log files.
 */
public final class LogConfig {
    private static volatile String sLogPath;

    private LogConfig() {
    }

    public static void setLogPath(String path) {
        sLogPath = path;
    }

    public static String getLogPath() {
        return sLogPath;
    }
}
