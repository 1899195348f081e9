/*
 * Entry point for the plugin manager: loadPlugin logs and returns a fresh DetectPlugin on each
 * call, releasePlugin does nothing and returns 0, and the version getters report one plugin SDK
 * level as both minimum and target, and one EMUI SDK level as both minimum and target.
 */
package com.huawei.plugin.smarthomediagnosis;

import android.content.Context;

import cafebabe.LogWrapper;

import com.huawei.pluginmanager.IPlugin;
import com.huawei.pluginmanager.IPluginEntry;

/**
 * 插件入口类
 */
public class PluginEntry implements IPluginEntry  {
    private static final int PLUGIN_SDK = 11010;

    private static final int VERSION_CODE_10_1 = 23;

    @Override
    public IPlugin loadPlugin(Context pluginContext) {
        LogWrapper.info("PluginEntry", "DetectPlugin start load");
        return new DetectPlugin();
    }

    @Override
    public int releasePlugin() {
        return 0;
    }

    @Override
    public int getMinPluginSdkVersion() {
        return PLUGIN_SDK;
    }

    @Override
    public int getTargetPluginSdkVersion() {
        return PLUGIN_SDK;
    }

    @Override
    public int getMinEmuiSdkVersion() {
        return VERSION_CODE_10_1;
    }

    @Override
    public int getTargetEmuiSdkVersion() {
        return VERSION_CODE_10_1;
    }
}
