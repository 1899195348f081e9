package com.huawei.hms.aaid.plugin;

/**
 * A third-party push channel that stands in for HMS push on other phones.
 */
public interface PushProxy {
    String getProxyType();
}
