/*
 * Routes link strings into React Native. urlJump first checks the scheme and sends https links to
 * the RN web view. For links with the Const.HI_LINK prefix it uses the host as the screen name and
 * passes every query parameter as a bundle string. Links to Kugou screens are also kept in a
 * static field until removeDirectKugouUrl clears it.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Locale;

/**
 * 解析跳转链接: a "hilink://SCREEN?key=value..." link opens that React Native screen with the query
 * as its bundle; an https link opens in the React Native web view.
 */
public class ReactNativeParsesUrlUtil {
    private static final String TAG = "ReactNativeParsesUrlUtil";
    private static final String HTTPS = "https://";
    private static final String DEEP_LINK = "deepLink";

    /**
     * Volatile so a link stored on one thread is visible when another thread clears or reads it.
     */
    private static volatile String sDirectKugouUrl;

    private ReactNativeParsesUrlUtil() {
    }

    public static boolean isLegalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.trim().toLowerCase(Locale.ROOT);
        return lower.startsWith(HTTPS) || lower.startsWith(Const.HI_LINK);
    }

    /**
     * The query parameter, or "" when it is missing or the uri has no query part.
     */
    public static String getUriParameter(Uri uri, String key) {
        if (uri == null || TextUtils.isEmpty(key)) {
            return "";
        }
        // Android's getQueryParameter throws UnsupportedOperationException for opaque URIs; every
        // failure becomes "".
        try {
            String value = uri.getQueryParameter(key);
            return value == null ? "" : value;
        } catch (UnsupportedOperationException | IllegalArgumentException ex) {
            Log.warn(TAG, "getUriParameter failed");
            return "";
        }
    }

    /**
     * Deep links carry no title and use "deepLink" both as the join type and as the only origin.
     */
    public static void smarthomeDeepLinkParses(String url) {
        urlJump(url, "", DEEP_LINK, new String[] {DEEP_LINK});
    }

    public static void urlJump(String url, String title, String joinType, String[] joinFrom) {
        if (!isLegalUrl(url)) {
            Log.warn(TAG, "urlJump url is illegal");
            return;
        }
        // Trimmed so the prefix check and Uri.parse see the same string that isLegalUrl accepted.
        String link = url.trim();
        if (!link.toLowerCase(Locale.ROOT).startsWith(Const.HI_LINK)) {
            ReactNativePageJumpUtil.jumpRnWebview(title, joinType, joinFrom, link);
            return;
        }
        Uri uri = Uri.parse(link);
        String screenName = uri.getHost();
        if (TextUtils.isEmpty(screenName)) {
            Log.warn(TAG, "urlJump screen name is empty");
            return;
        }
        Bundle bundle = new Bundle();
        // getQueryParameter returns the first value, so a key repeated in the query keeps only its
        // first value.
        for (String key : uri.getQueryParameterNames()) {
            bundle.putString(key, getUriParameter(uri, key));
        }
        // A title given in the link wins over the title argument.
        if (!bundle.containsKey(Const.NAV_TITLE)) {
            bundle.putString(Const.NAV_TITLE, title);
        }
        // Written after the query copy, so these replace any query parameter with the same key.
        bundle.putString(Const.TYPE, joinType);
        bundle.putStringArray(Const.FROM, joinFrom);
        if (screenName.toLowerCase(Locale.ROOT).startsWith(Const.KUGOU.toLowerCase(Locale.ROOT))) {
            // A Kugou page opened straight from a link is remembered until that page closes.
            sDirectKugouUrl = link;
        }
        ReactNativePageJumpUtil.jumpPage(screenName, bundle);
    }

    public static void removeDirectKugouUrl() {
        sDirectKugouUrl = null;
    }
}
