/*
 * Contract for a pluggable logger: each of the four levels comes in one form with a leading forced
 * flag and another with only a tag and message parts.
 */
package com.huawei.hilink.framework.kit.log;

/**
 * 日志实现接口，由 Log.setLogImpl 安装
 */
public interface LogInterface {
    void debug(boolean forced, String tag, Object... msg);

    void info(boolean forced, String tag, Object... msg);

    void warn(boolean forced, String tag, Object... msg);

    void error(boolean forced, String tag, Object... msg);

    void debug(String tag, Object... msg);

    void info(String tag, Object... msg);

    void warn(String tag, Object... msg);

    void error(String tag, Object... msg);
}
