/*
 * Logging contract with one method per level, each taking a tag and text.
 */
package com.huawei.iotplatform.security.common.openapi;

/**
 * 安全组件的日志接口
 */
public interface InterfaceLog {
    void d(String tag, String value);

    void e(String tag, String value);

    void i(String tag, String value);

    void w(String tag, String value);
}
