// Stand-in for the maker's diagnosis plug-in manager PluginInfo: an installed plug-in, its version and the context it runs in.
package com.huawei.pluginmanager;

import android.content.Context;

public class PluginInfo {
    private final String pluginName;
    private final int versionCode;
    private final Context pluginContext;

    public PluginInfo(String pluginName, int versionCode, Context pluginContext) {
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.pluginContext = pluginContext;
    }

    public String getPluginName() {
        return pluginName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public Context getPluginContext() {
        return pluginContext;
    }
}
