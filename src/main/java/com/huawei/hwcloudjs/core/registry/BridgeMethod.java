package com.huawei.hwcloudjs.core.registry;

import java.lang.reflect.Method;

/**
 * A registered page-callable method.
 */
public class BridgeMethod {
    private final Method method;

    public BridgeMethod(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }
}
