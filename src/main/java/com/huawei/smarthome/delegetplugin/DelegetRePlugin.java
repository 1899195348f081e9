/*
 * Implements PluginManager3 as a thin layer over RePlugin's static API. Most methods validate
 * their arguments, log and return null or false on an empty name or null object, and otherwise
 * forward to the matching RePlugin call. preloadProcess and startActivity also catch specific
 * runtime exceptions and map them to false. install and uninstall forward their argument with no
 * checks.
 */
package com.huawei.smarthome.delegetplugin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import cafebabe.TypeConverter;
import cafebabe.PluginManager3;
import cafebabe.Logger4;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;

import java.nio.channels.OverlappingFileLockException;
import java.util.List;

/**
 * Implements for PluginManager3 by using RePlugin.
 */
public class DelegetRePlugin implements PluginManager3 {
    private static final String TAG = DelegetRePlugin.class.getSimpleName();

    @Override
    public Intent createIntent(String pluginName, String targetActivity) {
        if (TextUtils.isEmpty(pluginName)) {
            Logger4.errorWithFile(true, TAG, "createIntent,pluginName is empty");
            return null;
        }
        // An empty target activity returns null without a log entry, unlike an empty plugin name.
        if (TextUtils.isEmpty(targetActivity)) {
            return null;
        }
        return RePlugin.createIntent(pluginName, targetActivity);
    }

    /**
     * A non-empty name returns RePlugin's context for that plugin; an empty name logs a warning
     * and returns null.
     */
    @Override
    public Context fetchContext(String pluginName) {
        if (!TextUtils.isEmpty(pluginName)) {
            return RePlugin.fetchContext(pluginName);
        }
        Logger4.warnWithFile(true, TAG, "fetch context but pluginName is empty");
        return null;
    }

    @Override
    public PackageInfo fetchPackageInfo(String pluginName) {
        // An empty name returns null without logging.
        if (!TextUtils.isEmpty(pluginName)) {
            return RePlugin.fetchPackageInfo(pluginName);
        }
        return null;
    }

    @Override
    public List<Object> getPluginInfoList() {
        // The PluginInfo list is converted to List<Object> so the interface does not expose
        // PluginInfo; its elements can still be read through DelegetPluginInfo, which takes
        // Object.
        List<PluginInfo> pluginInfo = RePlugin.getPluginInfoList();
        return TypeConverter.convertToList(pluginInfo, Object.class);
    }

    @Override
    public boolean preload(String pluginName) {
        if (TextUtils.isEmpty(pluginName)) {
            Logger4.errorWithFile(true, TAG, "preload,pluginName is empty");
            return false;
        }
        return RePlugin.preload(pluginName);
    }

    /**
     * This overload takes an existing PluginInfo instead of a name; null is logged and gives
     * false.
     */
    @Override
    public boolean preload(PluginInfo pluginInfo) {
        if (pluginInfo == null) {
            Logger4.errorWithFile(true, TAG, "preloadPluginInfo, pluginInfo is empty");
            return false;
        }
        return RePlugin.preload(pluginInfo);
    }

    @Override
    public boolean preloadProcess(Context context, Intent intent) {
        if (context == null || intent == null) {
            Logger4.errorWithFile(true, TAG, "preloadProcess, intent is empty");
            return false;
        }
        // An IllegalArgumentException from RePlugin is logged and turned into false instead of
        // propagating to the caller.
        try {
            return RePlugin.preloadProcess(context, intent);
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "preloadProcess, error occurred in preloadProcess");
        }
        return false;
    }

    @Override
    public boolean startActivity(Context context, Intent intent) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "startActivity,context is null");
            return false;
        }
        if (intent == null) {
            Logger4.errorWithFile(true, TAG, "startActivity,intent is null");
            return false;
        }
        // ActivityNotFoundException and OverlappingFileLockException are logged and mapped to
        // false; any other exception still propagates.
        try {
            return RePlugin.startActivity(context, intent);
        } catch (ActivityNotFoundException error) {
            Logger4.errorWithFile(true, TAG, "catch ActivityNotFoundException");
        } catch (OverlappingFileLockException exception) {
            Logger4.errorWithFile(true, TAG, "catch exception");
        }
        return false;
    }

    @Override
    public boolean uninstall(String pluginName) {
        // There is no empty check here; the name goes straight to RePlugin.
        return RePlugin.uninstall(pluginName);
    }

    @Override
    public Object install(String path) {
        return RePlugin.install(path);
    }
}
