package com.huawei.hiscenario.common.newlog;

/**
 * One logging backend of the scene module; FastLogger sends every call to the one LoggerFactory picks.
 */
public interface LoggerIntf {
    void debug(String msg);

    void error(String msg);

    void info(String msg);

    void verbose(String msg);

    void warn(String msg);

    void debug(String msg, Object... args);

    void error(String msg, Object... args);

    void info(String msg, Object... args);

    void verbose(String msg, Object... args);

    void warn(String msg, Object... args);
}
