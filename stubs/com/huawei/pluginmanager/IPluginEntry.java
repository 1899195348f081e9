// Stand-in for the maker's diagnosis plug-in manager IPluginEntry: the entry class of a plug-in, which hands out the plug-in and its SDK levels.
package com.huawei.pluginmanager;

import android.content.Context;

public interface IPluginEntry {
    IPlugin loadPlugin(Context pluginContext);

    int releasePlugin();

    int getMinPluginSdkVersion();

    int getTargetPluginSdkVersion();

    int getMinEmuiSdkVersion();

    int getTargetEmuiSdkVersion();
}
