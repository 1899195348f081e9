/*
 * Static setters that pass the OPPO push channel's app id, key and secret to the inherited
 * ProxySettings put, each under its own fixed key.
 */
package com.huawei.hms.push.plugin.oppo;

import android.content.Context;

import com.huawei.hms.push.plugin.base.proxy.ProxySettings;

/**
 * App id, key and secret of the OPPO push channel.
 */
public final class OPushSettings extends ProxySettings {
    /**
     * Private, so the class is used only through its static setters.
     */
    private OPushSettings() {
    }

    public static void setAppId(Context context, String appId) {
        put(context, "oppo_app_id", appId);
    }

    public static void setAppKey(Context context, String appKey) {
        put(context, "oppo_app_key", appKey);
    }

    public static void setAppSecret(Context context, String appSecret) {
        put(context, "oppo_app_secret", appSecret);
    }
}
