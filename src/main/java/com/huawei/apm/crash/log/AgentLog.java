/*
 * Declares the logging contract used across the crash code: a settable level and messages at four
 * severities, whose numeric values match android.util.Log priorities.
 */
package com.huawei.apm.crash.log;

public interface AgentLog {
    public static final String TAG = "Crash_JAVA";
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    void setLevel(int level);

    int getLevel();

    void debug(String msg);

    void info(String msg);

    void warn(String msg);

    void error(String msg);

    void error(String msg, Throwable throwable);
}
