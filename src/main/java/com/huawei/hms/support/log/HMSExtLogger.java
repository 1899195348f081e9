package com.huawei.hms.support.log;

/**
 * Receives the HMS SDK's log lines, by level.
 */
public interface HMSExtLogger {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}
