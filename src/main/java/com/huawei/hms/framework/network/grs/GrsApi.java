/*
 * Keeps one process-wide GrsClient made by grsSdkInit and offers route lookups as static calls.
 * The synchronous lookups call GrsClient's static helpers directly. The callback versions build a
 * new client for each call, so no lookup reads the stored client; only getClient returns it.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.Map;

/**
 * Process-wide route lookups through one GrsClient made by grsSdkInit.
 */
public final class GrsApi {
    private static GrsClient client;

    private GrsApi() {
    }

    /**
     * Each call replaces any earlier client, and every call returns 0.
     */
    public static synchronized int grsSdkInit(Context context, GrsBaseInfo baseInfo) {
        client = new GrsClient(context, baseInfo);
        return 0;
    }

    public static String synGetGrsUrl(String serviceName, String key) {
        return GrsClient.lookup(serviceName, key);
    }

    public static Map<String, String> synGetGrsUrls(String serviceName) {
        return GrsClient.lookupAll(serviceName);
    }

    public static void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
        new GrsClient(null, null).ayncGetGrsUrl(serviceName, key, callBack);
    }

    public static void ayncGetGrsUrls(String serviceName, IQueryUrlsCallBack callBack) {
        new GrsClient(null, null).ayncGetGrsUrls(serviceName, callBack);
    }

    public static synchronized GrsClient getClient() {
        return client;
    }
}
