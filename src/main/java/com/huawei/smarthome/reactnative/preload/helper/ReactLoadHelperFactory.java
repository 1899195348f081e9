package com.huawei.smarthome.reactnative.preload.helper;

import java.util.HashMap;

/**
 * react-native 加载助手工厂
 */
public class ReactLoadHelperFactory {
    // cache react-native helper by module name
    private static HashMap<String, ReactLoadHelper> sReactLoadHelperMap = new HashMap<>(5);

    private ReactLoadHelperFactory() {
    }

    /**
     * 创建 react-native 加载助手
     *
     * @param moduleName page's module name
     * @return react-native 加载助手
     */
    public static synchronized ReactLoadHelper createReactLoadHelper(String moduleName) {
        // The check and the insert run under the class lock, so concurrent callers for the same
        // module get the same instance.
        ReactLoadHelper reactLoadHelper = get(moduleName);
        if (reactLoadHelper == null) {
            reactLoadHelper = new ReactLoadHelper(moduleName);
            sReactLoadHelperMap.put(moduleName, reactLoadHelper);
        }
        return reactLoadHelper;
    }

    /**
     * Synchronized on the class lock; returns null when no helper was created for the module.
     */
    public static synchronized ReactLoadHelper get(String moduleName) {
        return sReactLoadHelperMap.get(moduleName);
    }
}
