/*
 * Holds strategy objects keyed by string, filled once at class load, and returns them by key.
 */
package com.huawei.hiscenario.aidl;

import com.huawei.hiscenario.aidl.strategy.AudioPluginStrategy;
import com.huawei.hiscenario.common.audio.strategy.CommonStrategy;

import java.util.HashMap;
import java.util.Map;

public class CommonServiceFactory {

    public static Map<String, CommonStrategy> factory = new HashMap<>();

    static {
        factory.put("AudioPlugin", new AudioPluginStrategy());
    }

    public static CommonStrategy getService(String key) {
        // HashMap.get returns null for any key other than the registered one.
        return factory.get(key);
    }
}
