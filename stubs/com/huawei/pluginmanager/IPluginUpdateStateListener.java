// Stand-in for the maker's diagnosis plug-in manager IPluginUpdateStateListener: progress and result of an install or uninstall (status > 0 progress, 0 success, < 0 failure).
package com.huawei.pluginmanager;

import android.os.Binder;

public interface IPluginUpdateStateListener {
    void onProgress(int taskId, int percent);

    void onStatus(int taskId, int status, String message);

    abstract class Stub extends Binder implements IPluginUpdateStateListener {
    }
}
