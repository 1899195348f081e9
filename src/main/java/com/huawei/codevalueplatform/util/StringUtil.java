package com.huawei.codevalueplatform.util;

import android.text.TextUtils;

/**
 * String helpers of the code-value platform.
 */
public class StringUtil {
    private static final String HTTPS_PREFIX = "https://";

    private StringUtil() {
    }

    /**
     * "host.example" gives "https://host.example/"; a name that already carries a scheme is kept.
     */
    public static String createBaseUrlFromHostname(String hostname) {
        if (TextUtils.isEmpty(hostname)) {
            return "";
        }
        String url = hostname.contains("://") ? hostname : HTTPS_PREFIX + hostname;
        return url.endsWith("/") ? url : url + "/";
    }
}
