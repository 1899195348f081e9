// Stand-in for the maker's diagnosis plug-in manager IPluginQueryDetailCallback: the answer to a plug-in detail query (status > 0 progress, 0 success, < 0 failure).
package com.huawei.pluginmanager;

import android.os.Binder;

public interface IPluginQueryDetailCallback {
    void onResult(int taskId, java.util.List<CloudPluginDetailInfo> infos);

    void onStatus(int taskId, int status, String message);

    abstract class Stub extends Binder implements IPluginQueryDetailCallback {
    }
}
