package com.huawei.hms.aaid.plugin;

/**
 * Holds the one push proxy registered for this process.
 */
public final class ProxyCenter {
    private static volatile PushProxy proxy;

    private ProxyCenter() {
    }

    public static void register(PushProxy pushProxy) {
        proxy = pushProxy;
    }

    public static PushProxy getProxy() {
        return proxy;
    }
}
