// Stand-in for the route service client: no route server is asked; a service URL comes from the system property
// "grs.<service>.<key>" (a setting that points it at a chosen host), else it is not found.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the URLs of a service for the country in its GrsBaseInfo.
 */
public class GrsClient {
    /** Error code when no route is known. */
    public static final int NOT_FOUND = -5;

    private static final String PROPERTY_PREFIX = "grs.";

    private final GrsBaseInfo baseInfo;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public GrsBaseInfo getBaseInfo() {
        return baseInfo;
    }

    static String lookup(String serviceName, String key) {
        return System.getProperty(PROPERTY_PREFIX + serviceName + "." + key, "");
    }

    static Map<String, String> lookupAll(String serviceName) {
        Map<String, String> urls = new HashMap<>();
        String prefix = PROPERTY_PREFIX + serviceName + ".";
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(prefix)) {
                urls.put(name.substring(prefix.length()), System.getProperty(name));
            }
        }
        return urls;
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return lookup(serviceName, key);
    }

    public Map<String, String> synGetGrsUrls(String serviceName) {
        return lookupAll(serviceName);
    }

    public void ayncGetGrsUrl(String serviceName, String key, IQueryUrlCallBack callBack) {
        String url = lookup(serviceName, key);
        if (url.isEmpty()) {
            callBack.onCallBackFail(NOT_FOUND);
        } else {
            callBack.onCallBackSuccess(url);
        }
    }

    public void ayncGetGrsUrls(String serviceName, IQueryUrlsCallBack callBack) {
        Map<String, String> urls = lookupAll(serviceName);
        if (urls.isEmpty()) {
            callBack.onCallBackFail(NOT_FOUND);
        } else {
            callBack.onCallBackSuccess(urls);
        }
    }

    public boolean forceExpire() {
        return true;
    }
}
