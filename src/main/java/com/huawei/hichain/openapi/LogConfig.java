package com.huawei.hichain.openapi;

/**
 * Where the trust-chain module keeps its log files.
 */
public final class LogConfig {
    private static volatile String logPath;

    private LogConfig() {
    }

    public static void setLogPath(String path) {
        logPath = path;
    }

    public static String getLogPath() {
        return logPath;
    }
}
