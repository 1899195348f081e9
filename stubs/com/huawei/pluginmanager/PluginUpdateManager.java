// Stand-in for the maker's diagnosis plug-in manager PluginUpdateManager: no plug-in cloud is reachable, so queries report a network failure; installing succeeds for plug-ins whose code the host carries.
package com.huawei.pluginmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * No plug-in server is contacted in this stub: each query posts STATUS_NO_CLOUD to its callback on
 * the main thread, while install and uninstall ignore their flag, update the installed-name set at
 * once and then post the outcome.
 */
public final class PluginUpdateManager {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NO_CLOUD = -1;
    public static final int STATUS_NOT_FOUND = -2;

    private static volatile PluginUpdateManager sInstance;

    private final AtomicInteger taskIds = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PluginUpdateManager(Context context) {
        PluginManager.init(context);
    }

    public static PluginUpdateManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PluginUpdateManager.class) {
                if (sInstance == null) {
                    sInstance = new PluginUpdateManager(context);
                }
            }
        }
        return sInstance;
    }

    public int queryPluginBasicInfoByCategory(List<String> categories, IPluginQueryCallback callback) {
        int taskId = taskIds.incrementAndGet();
        if (callback != null) {
            handler.post(() -> callback.onStatus(taskId, STATUS_NO_CLOUD, "plug-in cloud not reachable"));
        }
        return taskId;
    }

    public int queryPluginDetailInfo(List<String> pluginNames, IPluginQueryDetailCallback callback) {
        int taskId = taskIds.incrementAndGet();
        if (callback != null) {
            handler.post(() -> callback.onStatus(taskId, STATUS_NO_CLOUD, "plug-in cloud not reachable"));
        }
        return taskId;
    }

    public int startInstall(List<String> pluginNames, int flag, IPluginUpdateStateListener listener) {
        int taskId = taskIds.incrementAndGet();
        boolean allFound = pluginNames != null && !pluginNames.isEmpty();
        if (pluginNames != null) {
            for (String name : pluginNames) {
                if (PluginLoader.entryOf(name) != null) {
                    PluginManager.INSTALLED.add(name);
                } else {
                    allFound = false;
                }
            }
        }
        int status = allFound ? STATUS_SUCCESS : STATUS_NOT_FOUND;
        if (listener != null) {
            handler.post(() -> {
                listener.onProgress(taskId, 100);
                listener.onStatus(taskId, status, status == STATUS_SUCCESS ? "installed" : "plug-in not in host");
            });
        }
        return taskId;
    }

    public int uninstall(List<String> pluginNames, int flag, IPluginUpdateStateListener listener) {
        int taskId = taskIds.incrementAndGet();
        if (pluginNames != null) {
            for (String name : pluginNames) {
                PluginLoader.releasePlugin(name);
                PluginManager.INSTALLED.remove(name);
            }
        }
        if (listener != null) {
            handler.post(() -> listener.onStatus(taskId, STATUS_SUCCESS, "uninstalled"));
        }
        return taskId;
    }

    /** Installs finish at once here, so there is nothing left to cancel. */
    public boolean cancelInstall(int taskId) {
        return false;
    }
}
