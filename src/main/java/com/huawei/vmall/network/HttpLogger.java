/*
 * Logger hook set through HttpConfigs; it declares two methods, each taking two strings.
 */
package com.huawei.vmall.network;

public interface HttpLogger {
    void e(String paramString1, String paramString2);

    void i(String paramString1, String paramString2);
}
