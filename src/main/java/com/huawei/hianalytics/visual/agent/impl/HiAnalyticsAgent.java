/*
 * Declares an agent contract for automatic event collection. It has switches by EventType list, by
 * activity or fragment class and by package name, each with a boolean query. Super properties are
 * added from a JSONObject, removed by key or cleared, and custom events are sent by name with JSON
 * properties. Views, dialogs or arbitrary objects can be tagged with ids, fragment names, owning
 * activities or custom properties, or excluded from collection. It also exposes a global switch, a
 * visualized-collection switch, excluded view types, a HiAnalyticsInstance and a Context.
 */
package com.huawei.hianalytics.visual.agent.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.huawei.hianalytics.process.HiAnalyticsInstance;
import com.huawei.hianalytics.visual.autocollect.EventType;

import java.util.List;

import org.json.JSONObject;

public interface HiAnalyticsAgent {

    void onReport();

    void enableAutoCollectEvent(List<EventType> listTable);

    void disableAutoCollectEvent(List<EventType> listTable);

    boolean isDisableAutoCollectType(EventType eventType);

    void disableAutoCollectActivity(Class<?> clazz);

    void disableAutoCollectActivities(List<Class<?>> collist);

    void enableAutoCollectActivity(Class<?> clazz);

    boolean isActivityDisableCollect(Class<?> clazz);

    void enableAutoCollectActivities(List<Class<?>> collist);

    void enableAutoCollectFragment(Class<?> clazz);

    void disableAutoCollectFragment(Class<?> clazz);

    void enableAutoCollectFragments(List<Class<?>> collist);

    void disableAutoCollectFragments(List<Class<?>> collist);

    boolean isFragmentDisableCollect(Class<?> clazz);

    void enableAutoCollectPackages(List<String> collist);

    boolean isPackageDisableCollect(String packagename);

    void addSuperProperties(JSONObject properties);

    void removeSuperProperties(String key);

    void deleteSuperProperties();

    void enableAutoCollect(boolean enable);

    void onEvent(String eventName, JSONObject properties);

    void addViewId(View view, String eventId);

    void addViewId(Dialog dialog, String eventId);

    /**
     * Takes a plain Object, so any target can be tagged; Java overload resolution picks the View
     * or Dialog form instead whenever the argument's static type is one of those.
     */
    void addViewId(Object view, String tag);

    void addFragmentToView(View view, String name);

    void addActivityToView(View view, Activity page);

    boolean isAutoCollectDisabled();

    HiAnalyticsInstance getAutoInstance();

    void enableVisualizedAutoCollect(boolean enable);

    boolean isVisualizedAutoCollectEnable();

    List<Class<?>> getDisableViewTypes();

    void disableViewType(Class<?> clazz);

    void disableCollectView(View view);

    void addViewCustomProperties(View view, JSONObject properties);

    boolean isWebViewBridleEnabled();

    boolean isNotificationEnabled();

    Context getContext();
}
