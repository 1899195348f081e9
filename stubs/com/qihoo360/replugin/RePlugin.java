// Stand-in for the RePlugin plug-in framework API (host side): plug-ins are not loaded from APKs; the host's own classes stand where a plug-in's would be.
package com.qihoo360.replugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo360.replugin.component.ComponentList;
import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RePlugin {
    private static final String TAG = "RePlugin";
    private static final Map<String, PluginInfo> PLUGINS = new LinkedHashMap<>();
    private static final Set<String> UNINSTALLED = new HashSet<>();
    private static final Map<String, Class<?>> HOOKED = new HashMap<>();
    private static Context sContext;
    private static RePluginConfig sConfig = new RePluginConfig();
    private static RePluginCallbacks sCallbacks;
    private static boolean sDebugger;

    private RePlugin() {
    }

    static synchronized void init(Context context, RePluginConfig config, RePluginCallbacks callbacks) {
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        sConfig = config == null ? new RePluginConfig() : config;
        sCallbacks = callbacks;
    }

    public static void enableDebugger(Context context, boolean enable) {
        sDebugger = enable;
    }

    public static ComponentName createComponentName(String packageName, String className) {
        return new ComponentName(packageName, className);
    }

    /** Maps a class name that a plug-in would start onto a host class (the dummy that stands for it). */
    public static synchronized void registerHookingClass(String className, ComponentName target, Class<?> hostClass) {
        // The target component is ignored here. RePlugin redirects to the target and uses
        // hostClass only as a fallback, while this stub always uses hostClass.
        if (className != null && hostClass != null) {
            HOOKED.put(className, hostClass);
        }
    }

    public static Intent createIntent(String pluginName, String className) {
        Intent intent = new Intent();
        intent.setComponent(createComponentName(pluginName, className));
        return intent;
    }

    /** Starts the host class named by the intent's component; false (and the callbacks are told) when the host has none. */
    public static boolean startActivity(Context context, Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        if (context == null || component == null) {
            return false;
        }
        String plugin = component.getPackageName();
        Class<?> hostClass = hostClass(component.getClassName());
        RePluginEventCallbacks events = sConfig.getEventCallbacks();
        if (hostClass == null || !isPluginInstalled(plugin)) {
            if (sCallbacks != null) {
                sCallbacks.onPluginNotExistsForActivity(context, plugin, intent, -1);
            }
            if (events != null) {
                events.onStartActivityCompleted(plugin, component.getClassName(), false);
            }
            return false;
        }
        Intent target = new Intent(intent);
        target.setClassName(context.getPackageName(), hostClass.getName());
        if (!(context instanceof android.app.Activity)) {
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(target);
        remember(plugin);
        if (events != null) {
            events.onStartActivityCompleted(plugin, component.getClassName(), true);
        }
        return true;
    }

    /** The host runs in one process, so a plug-in process is ready when its class is there. */
    public static boolean preloadProcess(Context context, Intent intent) {
        ComponentName component = intent == null ? null : intent.getComponent();
        return context != null && component != null && isPluginInstalled(component.getPackageName())
            && hostClass(component.getClassName()) != null;
    }

    public static boolean preload(String pluginName) {
        if (!isPluginInstalled(pluginName)) {
            return false;
        }
        // This stub only records the name, while RePlugin loads the plug-in's code at this point.
        remember(pluginName);
        return true;
    }

    public static boolean preload(PluginInfo pluginInfo) {
        return pluginInfo != null && preload(pluginInfo.getName());
    }

    public static synchronized boolean isPluginInstalled(String pluginName) {
        // Any non-empty name that has not been passed to uninstall counts as installed here.
        // RePlugin answers true only for plug-ins it actually holds.
        return !TextUtils.isEmpty(pluginName) && !UNINSTALLED.contains(pluginName);
    }

    /** A plug-in's version is the host's, since the host carries its code. */
    public static int getPluginVersion(String pluginName) {
        if (!isPluginInstalled(pluginName)) {
            return -1;
        }
        PackageInfo info = hostPackageInfo(0);
        return info == null ? -1 : info.versionCode;
    }

    public static Context fetchContext(String pluginName) {
        // This stub returns the host application context, where RePlugin returns the plug-in's own
        // context.
        return isPluginInstalled(pluginName) ? sContext : null;
    }

    public static PackageInfo fetchPackageInfo(String pluginName) {
        return isPluginInstalled(pluginName) ? hostPackageInfo(0) : null;
    }

    public static ComponentList fetchComponentList(String pluginName) {
        if (!isPluginInstalled(pluginName)) {
            return null;
        }
        PackageInfo info = hostPackageInfo(PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
        return info == null ? null : new ComponentList(info);
    }

    public static synchronized List<PluginInfo> getPluginInfoList() {
        // Only plug-ins added by install, preload or a started activity appear here, unlike
        // RePlugin, which lists every installed plug-in.
        return new ArrayList<>(PLUGINS.values());
    }

    /** Records the plug-in a file would hold, named by the file (without extension). */
    public static synchronized PluginInfo install(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        // No APK is parsed or copied as RePlugin does, so any existing file is accepted.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        UNINSTALLED.remove(name);
        PluginInfo info = new PluginInfo(name, getPluginVersion(name), path);
        PLUGINS.put(name, info);
        return info;
    }

    public static synchronized boolean uninstall(String pluginName) {
        if (TextUtils.isEmpty(pluginName)) {
            return false;
        }
        PLUGINS.remove(pluginName);
        UNINSTALLED.add(pluginName);
        return true;
    }

    private static synchronized void remember(String pluginName) {
        if (!PLUGINS.containsKey(pluginName)) {
            PLUGINS.put(pluginName, new PluginInfo(pluginName, getPluginVersion(pluginName), ""));
        }
    }

    private static synchronized Class<?> hostClass(String className) {
        if (className == null) {
            return null;
        }
        Class<?> hooked = HOOKED.get(className);
        if (hooked != null) {
            return hooked;
        }
        try {
            ClassLoader loader = sContext != null ? sContext.getClassLoader() : RePlugin.class.getClassLoader();
            return Class.forName(className, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            if (sDebugger) {
                Log.d(TAG, "no host class " + className);
            }
            return null;
        }
    }

    private static PackageInfo hostPackageInfo(int flags) {
        if (sContext == null) {
            return null;
        }
        try {
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
