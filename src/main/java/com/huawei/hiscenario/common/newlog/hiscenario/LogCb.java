package com.huawei.hiscenario.common.newlog.hiscenario;

/**
 * Supplied by the host app to the scene logger: where the log files go, and a call when the log
 * is opened.
 */
public interface LogCb {
    String getPath() throws IllegalStateException;

    void onCreate();
}
