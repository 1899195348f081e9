package com.huawei.hms.maps.foundation.utils;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.dto.ApiInfoDTO;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapsAdvUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ApiVersionUtil {
    /**
     * Keyed by app id; a plain HashMap with no locking, so concurrent first calls may both compute
     * and store the value.
     */
    private static final Map<String, ApiVersion> apiVersionCache = new HashMap<>();

    /**
     * enum of tile url
     */
    public enum ApiVersion {
        /** version 1 */
        USING_V1,
        /** version 2 */
        USING_V2
    }

    /**
     * Make string encoding
     *
     * @param param param
     * @return encoding result
     */
    public static String urlEncode(String param) {
        String ret = "";
        try {
            ret = URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogM.e("ApiInfoUtil", "urlEncode error.");
        }
        return ret;
    }

    public static ApiVersion getApiVersion() {
        String key = ContextDataCache.getAppId();
        // Once cached, the version for an app id stays fixed even if the API key or access token
        // is set later.
        ApiVersion apiVersion = null;

        // get data from cache
        if (apiVersionCache.containsKey(key)) {
            apiVersion = apiVersionCache.get(key);
            return apiVersion;
        }

        // calculate API key storage state, set ApiVersion, and store it in the cache at the
        // first time.
        if (TextUtils.isEmpty(ContextDataCache.getApiKey()) && TextUtils.isEmpty(MapsAdvUtil.getAccessToken())) {
            apiVersion = ApiVersion.USING_V1;
        } else {
            apiVersion = ApiVersion.USING_V2;
        }
        apiVersionCache.put(key, apiVersion);
        return apiVersion;
    }

    public static String selectUrl(boolean isUsingV2, ApiInfoDTO apiInfo) {
        // apiInfo must be non-null.
        return isUsingV2 ? apiInfo.getUrlV2() : apiInfo.getUrlV1();
    }

    /**
     * Should the URL be constructed in API V2?
     *
     * @return True if the URL's should follow the API V2 spec.
     */
    public static boolean isUsingV2() {
        boolean isUsingV2 = false;
        ApiVersion apiVersion = ApiVersionUtil.getApiVersion();
        switch (apiVersion) {
            case USING_V2:
                isUsingV2 = true;
                break;
            case USING_V1:
                break;
            default:
                // Reached only if the enum gains a value; isUsingV2 then stays false.
                LogM.e("ApiInfoUtil", "error status.");
                break;
        }
        return isUsingV2;
    }
}
