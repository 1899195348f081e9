// Stand-in for the maker's diagnosis plug-in manager CloudPluginDetailInfo: a plug-in package as the cloud describes it.
package com.huawei.pluginmanager;

public class CloudPluginDetailInfo {
    private final String pluginName;
    private final int versionCode;
    private final long packageSize;

    public CloudPluginDetailInfo(String pluginName, int versionCode, long packageSize) {
        this.pluginName = pluginName;
        this.versionCode = versionCode;
        this.packageSize = packageSize;
    }

    public String getPluginName() {
        return pluginName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public long getPackageSize() {
        return packageSize;
    }
}
