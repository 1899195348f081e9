/*
 * Splits an HTTPS URL at its last "/" into a directory prefix and a file name. It uses that prefix
 * to build a dark-theme variant of an image URL when the screen is in dark mode. Rejected input
 * yields empty strings instead of exceptions.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.secure.android.common.util.SafeString;

import java.io.File;

/**
 * 解析URL的工具类
 *
 */
public class ParaseUrlUtil {
    private ParaseUrlUtil() {

    }

    /**
     * Returns the index just after the last "/". Returns -1 when UrlUtils3.isHttpsUrl rejects the
     * URL, when there is no separator, or when the URL ends with one. For example, ".../img/a.png"
     * points at "a", while ".../img/" gives -1.
     */
    private static int getLastIndex(String httpsUrl) {
        if (!UrlUtils3.isHttpsUrl(httpsUrl)) {
            return -1;
        }
        if (TextUtils.isEmpty(httpsUrl) || !httpsUrl.contains(File.separator)) {
            return -1;
        }
        // 最后一个分隔符之后的位置
        int pos = httpsUrl.lastIndexOf(File.separator) + 1;
        if (pos >= httpsUrl.length()) {
            FastLogger.warn("getNameFromUrl, out of bounds");
            return -1;
        }
        return pos;
    }

    /**
     * get base name
     *
     * @param httpsUrl url
     * @return base name
     */
    public static String getNameFromUrl(String httpsUrl) {
        int pos = getLastIndex(httpsUrl);
        // pos is either -1 or at least 1 here, so this test rejects only the failure case.
        if (pos > 0) {
            return SafeString.substring(httpsUrl, pos);
        }
        return "";
    }

    /**
     * get url Prefix
     *
     * @param httpsUrl url
     * @return url prefix
     */
    public static String getUrlPrefix(String httpsUrl) {
        int pos = getLastIndex(httpsUrl);
        if (pos > 0) {
            return SafeString.substring(httpsUrl, 0, pos);
        }
        return "";
    }

    /**
     * 根据当前的展示主题返回相应的url
     *
     * @param url 普通主题的url
     * @param darkUrl 深色主题的url
     * @return 当前主题的url
     */
    public static String getShowUrl(String url, String darkUrl) {
        // A null darkUrl means there is no dark variant, so the normal URL is used in any theme.
        if (darkUrl == null) {
            return url;
        }
        String baseUrl = getUrlPrefix(url);
        // darkUrl is treated as a bare file name joined to url's directory. If url has no valid
        // prefix, the result is darkUrl alone.
        String darkUrlFull = baseUrl + darkUrl;
        // The theme is checked on every call, so the result follows the current mode.
        return ScreenUtils.getInstance().isDarkMode() ? darkUrlFull : url;
    }
}
