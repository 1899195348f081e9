// Stand-in for the maker's diagnosis plug-in manager IPluginQueryCallback: the answer to a plug-in list query (status > 0 progress, 0 success, < 0 failure).
package com.huawei.pluginmanager;

import android.os.Binder;

public interface IPluginQueryCallback {
    void onResult(int taskId, java.util.List<CloudPluginInfo> pluginInfos);

    void onStatus(int taskId, int status, String message);

    abstract class Stub extends Binder implements IPluginQueryCallback {
    }
}
