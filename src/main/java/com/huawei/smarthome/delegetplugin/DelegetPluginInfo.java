/*
 * Static helpers that read a RePlugin PluginInfo's name or version from an argument typed as plain
 * Object. A null argument is logged and gives the default value. An argument of any other type
 * gives the same default without logging: an empty string for the name, or zero for the version.
 */
package com.huawei.smarthome.delegetplugin;

import cafebabe.Logger4;

import com.qihoo360.replugin.model.PluginInfo;

/**
 * 对象构造及其操作的代理类
 */
public class DelegetPluginInfo {
    private static final String TAG = DelegetPluginInfo.class.getSimpleName();

    /**
     * 空值默认返回
     */
    private static final String EMPTY_VALUE = "";

    public static final int DEFAULT_INDEX = 0;

    /**
     * 默认的版本号
     */
    private static final int DEFAULT_VERSION = 0;

    /**
     * The private constructor keeps the class static-only.
     */
    private DelegetPluginInfo() {
    }

    public static String getName(Object instance) {
        if (instance == null) {
            Logger4.errorWithFile(true, TAG, "getName,instance is null");
            return EMPTY_VALUE;
        }

        // Only a PluginInfo is read; any other type falls through to the empty value silently,
        // while null is also logged.
        if (instance instanceof PluginInfo) {
            return ((PluginInfo) instance).getName();
        }
        return EMPTY_VALUE;
    }

    public static int getVersion(Object instance) {
        if (instance == null) {
            Logger4.errorWithFile(true, TAG, "getVersion,instance is null");
            return DEFAULT_VERSION;
        }
        if (instance instanceof PluginInfo) {
            return ((PluginInfo) instance).getVersion();
        }
        return DEFAULT_VERSION;
    }
}
