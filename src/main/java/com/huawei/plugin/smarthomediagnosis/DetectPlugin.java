/*
 * Plugin object whose setModulePath sets the inherited task package prefix to this plugin's own
 * package name, so task classes are looked up under that package.
 */
package com.huawei.plugin.smarthomediagnosis;

import cafebabe.PluginBase;

/**
 * Detect Plugin
 */
public class DetectPlugin extends PluginBase {
    private static final String TASK_PACKAGE_PREFIX = "com.huawei.plugin.smarthomediagnosis";

    /**
    * 设置模块路径前缀
    *
    */
    @Override
    public void setModulePath() {
        mTaskPackagePrefix = TASK_PACKAGE_PREFIX;
    }
}
