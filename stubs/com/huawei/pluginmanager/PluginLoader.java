// Stand-in for the maker's diagnosis plug-in manager PluginLoader: loads a plug-in from the host class com.huawei.plugin.<name>.PluginEntry.
package com.huawei.pluginmanager;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plug-in entries here are host classes named com.huawei.plugin.<name>.PluginEntry, loadable only
 * after startInstall marks the name installed.
 */
public final class PluginLoader {
    private static final Map<String, IPluginEntry> LOADED = new ConcurrentHashMap<>();

    private PluginLoader() {
    }

    static IPluginEntry entryOf(String pluginName) {
        if (pluginName == null || pluginName.isEmpty()) {
            return null;
        }
        try {
            Class<?> cls = Class.forName("com.huawei.plugin." + pluginName + ".PluginEntry");
            Object entry = cls.getDeclaredConstructor().newInstance();
            return entry instanceof IPluginEntry ? (IPluginEntry) entry : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    public static IPlugin loadPlugin(Context context, String pluginName) {
        if (!PluginManager.INSTALLED.contains(pluginName)) {
            return null;
        }
        IPluginEntry entry = entryOf(pluginName);
        if (entry == null) {
            return null;
        }
        LOADED.put(pluginName, entry);
        return entry.loadPlugin(context);
    }

    public static int releasePlugin(String pluginName) {
        IPluginEntry entry = pluginName == null ? null : LOADED.remove(pluginName);
        return entry == null ? -1 : entry.releasePlugin();
    }

    public static PluginInfo getPluginInfo(String pluginName) {
        if (!PluginManager.INSTALLED.contains(pluginName)) {
            return null;
        }
        IPluginEntry entry = entryOf(pluginName);
        // Version code here is the entry's target plug-in SDK level.
        return entry == null ? null
            : new PluginInfo(pluginName, entry.getTargetPluginSdkVersion(), PluginManager.context());
    }
}
