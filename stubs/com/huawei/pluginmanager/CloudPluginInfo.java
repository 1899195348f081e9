// Stand-in for the maker's diagnosis plug-in manager CloudPluginInfo: a plug-in as the cloud lists it.
package com.huawei.pluginmanager;

public class CloudPluginInfo {
    private final String pluginName;
    private final int versionCode;
    private final boolean forceUpdate;

    public CloudPluginInfo(String pluginName, int versionCode, boolean forceUpdate) {
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.forceUpdate = forceUpdate;
    }

    public String getPluginName() {
        return pluginName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
