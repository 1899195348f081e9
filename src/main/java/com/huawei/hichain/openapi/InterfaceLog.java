package com.huawei.hichain.openapi;

/**
 * Log sink that the trust-chain module writes its log lines to.
 */
public interface InterfaceLog {
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);
}
