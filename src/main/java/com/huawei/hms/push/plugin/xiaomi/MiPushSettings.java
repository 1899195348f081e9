/*
 * Static setters that pass the Xiaomi push channel's app id and key to the inherited ProxySettings
 * put, each under a fixed key.
 */
package com.huawei.hms.push.plugin.xiaomi;

import android.content.Context;

import com.huawei.hms.push.plugin.base.proxy.ProxySettings;

/**
 * App id and key of the Xiaomi push channel.
 */
public final class MiPushSettings extends ProxySettings {
    /**
     * Not instantiable; use the static setters.
     */
    private MiPushSettings() {
    }

    public static void setAppId(Context context, String appId) {
        put(context, "mi_app_id", appId);
    }

    public static void setAppKey(Context context, String appKey) {
        put(context, "mi_app_key", appKey);
    }
}
