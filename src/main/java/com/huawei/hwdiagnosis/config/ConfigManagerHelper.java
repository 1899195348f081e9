/*
 * Keeps the plugin entries for one diagnosis query and rebuilds them when the query changes.
 * deviceInfo holds the last query. updateTaskCapability compares a new query with it through
 * isSameQuery, and on first use or on a mismatch calls initialize. initialize clears all four
 * collections, then loads either the associated-device list (type 3) or the task list (types 1 and
 * 2) from ConfigManager, and fills the matching map keyed by name. currentPluginMap returns the
 * associate map for type 3 and the task map for other types. resolvePlugins, buildPluginMap and
 * getPluginNames refresh the state this way before they read a map.
 */
package com.huawei.hwdiagnosis.config;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BaseNamePair;
import cafebabe.ConfigQuery;
import cafebabe.DeviceInfo7;
import cafebabe.LogWrapper;
import cafebabe.TextPair;
import cafebabe.ValidationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class ConfigManagerHelper {

    public static final String TAG = "ConfigManagerHelper";

    // 本地诊断项
    public List<TextPair> taskCapabilities = new CopyOnWriteArrayList<>(new ArrayList<>(10));

    // 关联设备
    public List<TextPair> associateList = new CopyOnWriteArrayList<>(new ArrayList<>(10));

    // 本地诊断项
    public Map<String, BaseNamePair> taskPluginMap;

    // 关联设备
    public Map<String, BaseNamePair> associatePluginMap;

    /**
     * Query the maps were last built for; while it is null, currentPluginMap returns an empty map.
     */
    public ConfigQuery deviceInfo;

    public Context context;

    public ConfigManagerHelper(Context paramContext) {
        this.context = paramContext;
        this.taskPluginMap = new ConcurrentHashMap(50);
        this.associatePluginMap = new ConcurrentHashMap(50);
    }

    /**
     * Type 3 queries never count as the same, so every type 3 request reloads. For other types the
     * types must be equal. An empty device type in the first query then counts as a match;
     * otherwise the diagnosis type and the device type must both match. Example: type 1 with an
     * empty device type against a stored type 1 query returns true.
     */
    public final boolean isSameQuery(ConfigQuery paramConfigQuery1, ConfigQuery paramConfigQuery2) {
        boolean bool = true;
        if ((paramConfigQuery1.getType() == 3) || (paramConfigQuery1.getType() != paramConfigQuery2.getType())) {
            bool = false;
        }
        else if (TextUtils.isEmpty(paramConfigQuery1.getDeviceType())) {
            bool = true;
        }
        else if ((!paramConfigQuery2.getDiagnosisType().equals(paramConfigQuery1.getDiagnosisType())) || (!paramConfigQuery1.getDeviceType().equals(paramConfigQuery2.getDeviceType()))) {
            bool = false;
        }
        return bool;
    }

    /**
     * An empty name list returns the helper's own current map object, not a copy, so a later reset
     * clears what the caller holds.
     */
    public Map<String, BaseNamePair> resolvePlugins(ConfigQuery paramConfigQuery, List<String> paramList) {
        if (paramList.isEmpty()) {
            updateTaskCapability(paramConfigQuery);
            return currentPluginMap();
        }
        return buildPluginMap(paramConfigQuery, paramList);
    }

    public Map<String, BaseNamePair> buildPluginMap(ConfigQuery paramConfigQuery, List<String> paramList) {
        if (paramList.isEmpty()) {
            return Collections.emptyMap();
        }
        updateTaskCapability(paramConfigQuery);
        // LinkedHashMap keeps the requested order; a name that appears twice keeps its first
        // position and is written again with the same value.
        LinkedHashMap localLinkedHashMap = new LinkedHashMap(50);
        Map localMap = currentPluginMap();
        for (String str : paramList) {
            if (localMap.containsKey(str)) {
                localLinkedHashMap.put(str, localMap.get(str));
            }
            else {
                // A name with no loaded entry gets a placeholder built from the query's device and
                // diagnosis types, so every requested name is in the result.
                TextPair localTextPair = new TextPair(paramConfigQuery.getDeviceType(), paramConfigQuery.getDiagnosisType());
                localTextPair.setName(str);
                localLinkedHashMap.put(str, localTextPair);
            }
        }
        return localLinkedHashMap;
    }

    public List<String> getPluginNames(ConfigQuery paramConfigQuery) {
        updateTaskCapability(paramConfigQuery);
        // The keys are copied into a new list, so a later reset does not empty it.
        return new ArrayList(currentPluginMap().keySet());
    }

    public final Map<String, BaseNamePair> currentPluginMap() {
        if ((this.deviceInfo == null) || ((this.taskPluginMap.isEmpty()) && (this.associatePluginMap.isEmpty()))) {
            return Collections.emptyMap();
        }
        // Both maps are filled by name; only the one that matches the stored query type is
        // returned.
        return this.deviceInfo.getType() == 3 ? this.associatePluginMap : this.taskPluginMap;
    }

    /**
     * The order matters: the reset empties the lists so that the isEmpty checks in
     * loadCapabilities load them again, and loadTaskPlugins needs the deviceInfo and lists set
     * there.
     */
    public final void initialize(ConfigQuery config) {
        resetPluginManager();
        loadCapabilities(config);
        loadTaskPlugins();
    }

    public final void loadCapabilities(ConfigQuery paramConfigQuery) {
        ConfigManager localConfigManager = new ConfigManager(this.context);
        // Set before the switch, so a query of a type other than 1, 2 or 3 is still recorded while
        // nothing is loaded.
        this.deviceInfo = paramConfigQuery;
        switch (paramConfigQuery.getType()) {
            default:
                break;
            case 3:
                if (this.associateList.isEmpty()) {
                    // Replaces the field with the list that ConfigManager returns.
                    this.associateList = localConfigManager.getAssociateList();
                }
                break;
            case 1:
            case 2:
                if (this.taskCapabilities.isEmpty()) {
                    this.taskCapabilities = resolveRedirections(
                            localConfigManager.getTaskList(paramConfigQuery.getDeviceType(), paramConfigQuery.getDiagnosisType()));
                    LogWrapper.debug(TAG, "initTaskCapability: size = " + this.taskCapabilities.size());
                }
                break;
        }
    }

    public final void loadTaskPlugins() {
        // With no stored query, or with both lists empty, it logs and leaves the maps unchanged.
        if ((this.deviceInfo == null) || ((this.associateList.isEmpty()) && (this.taskCapabilities.isEmpty()))) {
            LogWrapper.error(TAG, "invalid arguments");
            return;
        }
        if (this.deviceInfo.getType() == 3) {
            for (TextPair localTextPair : this.associateList) {
                // Entries are keyed by name, so a later entry with the same name replaces an
                // earlier one; ConcurrentHashMap throws on a null name.
                this.associatePluginMap.put(localTextPair.getName(), localTextPair);
            }
        }
        if (this.deviceInfo.getType() != 3) {
            for (TextPair localTextPair : this.taskCapabilities) {
                // Task entries marked unsupported for the query's device model are left out of the
                // map.
                if (localTextPair.isUnsupportedDevice(this.deviceInfo.getDeviceModel())) {
                    continue;
                }
                this.taskPluginMap.put(localTextPair.getName(), localTextPair);
                LogWrapper.debug(TAG, "initTaskPluginsAndClasses: name =" + localTextPair.getName());
            }
        }
    }

    /**
     * Returns the list unchanged when DeviceInfo7 reports plugin support. Otherwise it removes
     * each entry that names a redirection, and the first remaining entry whose name matches that
     * redirection, ignoring case, takes the removed entry's name. Example: [A redirecting to b, B]
     * becomes [B renamed to A]. If nothing matches, the removed entry's name is lost.
     */
    public final List<TextPair> resolveRedirections(List<TextPair> textPair) {
        if ((textPair == null) || (textPair.isEmpty())) {
            return Collections.emptyList();
        }
        if (DeviceInfo7.isPluginSupported()) {
            return textPair;
        }
        // Items with a redirection are removed and their name is given to the item they redirect to
        Iterator iterator = textPair.stream().filter(item -> hasRedirection(item)).collect(Collectors.toList()).iterator();
        while (iterator.hasNext()) {
            TextPair textPair2 = (TextPair) iterator.next();
            textPair.remove(textPair2);
            String redirectionName = textPair2.getRedirectionName();
            textPair.stream().filter(textPair3 -> isNameMatched(redirectionName, textPair3)).findFirst().ifPresent(textPair1 -> copyName(textPair2, textPair1));
        }
        return textPair;
    }

    public static boolean hasRedirection(TextPair textPair) {
        return !ValidationUtil.isEmptyString(textPair.getRedirectionName());
    }

    public static boolean isNameMatched(String name, TextPair textPair) {
        return textPair.getName().equalsIgnoreCase(name);
    }

    public static void copyName(TextPair textPair, TextPair textPair1) {
        // Overwrites the target's name with the source's name and leaves its other fields as they
        // were.
        textPair1.setName(textPair.getName());
    }

    public final void resetPluginManager() {
        LogWrapper.debug(TAG, "reset: ");
        this.taskCapabilities.clear();
        this.associateList.clear();
        this.associatePluginMap.clear();
        this.taskPluginMap.clear();
    }

    public final void updateTaskCapability(ConfigQuery config) {
        // Reloads when no query is stored yet or when a non-null query differs from the stored
        // one. A null query with a stored one keeps the current state.
        if ((this.deviceInfo == null) || ((config != null) && (!isSameQuery(config, this.deviceInfo)))) {
            LogWrapper.info(TAG, "new deviceType is : " + config.getDeviceType());
            initialize(config);
            return;
        }
        // Reached when the stored query still applies and the maps are kept as they are.
        LogWrapper.error(TAG, "updateTaskCapability: break from here ");
    }
}
