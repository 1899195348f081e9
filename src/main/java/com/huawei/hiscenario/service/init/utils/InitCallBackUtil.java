/*
 * Static registry holding one Consumer per service name, so initialization code can pass a value
 * to whatever callback is registered for that service.
 */
package com.huawei.hiscenario.service.init.utils;

import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.OptionalX;

import java.util.HashMap;
import java.util.Map;

public class InitCallBackUtil {
    private static final Map<String, Consumer<Object>> CALLBACK_MAP = new HashMap<>();

    public static void invoke(String service, Object invokeValue) {
        // Does nothing when no callback is registered for service.
        OptionalX.ofNullable(CALLBACK_MAP.get(service)).ifPresent(callback -> callback.accept(invokeValue));
    }

    public static void registerCallBack(String service, Consumer<Object> callback) {
        // Registering again for the same service replaces the earlier callback.
        CALLBACK_MAP.put(service, callback);
    }
}
