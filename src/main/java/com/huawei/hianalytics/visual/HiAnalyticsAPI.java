package com.huawei.hianalytics.visual;

import android.content.Context;
import android.view.View;

import com.huawei.hianalytics.process.HiAnalyticsConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the automatic analytics collection entry: it keeps the collection settings, the packages to
 * collect, the properties added to every event and the custom properties of views. Nothing is sent anywhere.
 */
public final class HiAnalyticsAPI {
    private static final HiAnalyticsAPI INSTANCE = new HiAnalyticsAPI();

    private final JSONObject superProperties = new JSONObject();

    private final List<String> packages = new ArrayList<>();

    private final Map<View, JSONObject> viewProperties = new WeakHashMap<>();

    private HiAnalyticsConfig config;

    private HAAutoConfigOptions options;

    private HiAnalyticsAPI() {
    }

    public static HiAnalyticsAPI getInstance() {
        return INSTANCE;
    }

    public synchronized void startAutoCollect(Context context, HiAnalyticsConfig config, HAAutoConfigOptions options) {
        this.config = config;
        this.options = options;
    }

    public synchronized void enableAutoCollectPackages(List<String> packageNames) {
        if (packageNames != null) {
            packages.addAll(packageNames);
        }
    }

    /**
     * Adds the properties to those sent with every event; a later value replaces an earlier one.
     */
    public synchronized void addSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.opt(key));
            } catch (JSONException ignored) {
                // a key that JSONObject already gave out is always valid
            }
        }
    }

    public synchronized void removeSuperProperties(String key) {
        superProperties.remove(key);
    }

    public synchronized void addViewCustomProperties(View view, JSONObject properties) {
        if (view != null && properties != null) {
            viewProperties.put(view, properties);
        }
    }

}
