/*
 * Static registry from a model name to an adapter supplier, filled by registerAdapter and read by
 * getAdapter.
 */
package com.huawei.hiscenario.service.init.adapter;

import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.Supplier;

import java.util.HashMap;
import java.util.Map;

public class AppAdapterFactory {
    private static final Map<String, Supplier<AppAdapter>> ADAPTER_MAP = new HashMap<>();

    public static AppAdapter getAdapter(String modelName) {
        // Returns null when nothing is registered for modelName. The supplier runs on every
        // lookup, so whether callers share one instance depends on the supplier.
        return OptionalX.ofNullable(ADAPTER_MAP.get(modelName)).map(Supplier::get).orElse(null);
    }

    public static void registerAdapter(String modelName, Supplier<AppAdapter> supplier) {
        // Registering the same name again replaces the earlier supplier.
        ADAPTER_MAP.put(modelName, supplier);
    }
}
