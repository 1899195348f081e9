// Stand-in for the maker's diagnosis plug-in manager PluginManager: plug-ins run from the host's own classes; the installed ones are kept here.
package com.huawei.pluginmanager;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PluginManager {
    /** The plug-in SDK level this stand-in provides. */
    public static final int PLUGIN_SDK_VERSION = 12003;

    static final Set<String> INSTALLED = new CopyOnWriteArraySet<>();
    private static volatile Context sContext;

    private PluginManager() {
    }

    public static boolean init(Context context) {
        if (context == null) {
            return false;
        }
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        return true;
    }

    static Context context() {
        return sContext;
    }

    public static boolean hasPlugin(Context context) {
        return !INSTALLED.isEmpty();
    }

    public static String[] getPluginNames(Context context) {
        return INSTALLED.toArray(new String[0]);
    }

    public static int getPluginSdkVersionCode() {
        return PLUGIN_SDK_VERSION;
    }
}
