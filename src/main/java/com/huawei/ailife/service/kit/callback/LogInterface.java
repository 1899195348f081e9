/*
 * Declares four log levels with the same signature: a reporting flag, a tag and any number of
 * message objects.
 */
package com.huawei.ailife.service.kit.callback;

/**
 * 日志实现接口，由 AiLifeServiceHelper.setLogger 安装
 */
public interface LogInterface {
    void debug(boolean isReportException, String tag, Object... objects);

    void info(boolean isReportException, String tag, Object... objects);

    void warn(boolean isReportException, String tag, Object... objects);

    void error(boolean isReportException, String tag, Object... objects);
}
