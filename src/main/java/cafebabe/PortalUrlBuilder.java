/*
 * Builds portal query parameters from shared config constants, either appended to a URL string or
 * as a map. It also reads the stored country and language codes from UserPreferences.
 */
package cafebabe;

import android.util.ArrayMap;

/**
 * Url拼接类
 */
public class PortalUrlBuilder {

    public static final String VERSION = UrlConfig.VERSION;

    /**
     * 获取加上portal参数后的url
     *
     * @param content 原始url
     * @return appendPortalParams
     */
    public static String appendPortalParams(String content) {
        // For "page?a=1" the parts are "page" and "a=1", and the result is
        // "page?portal=…&lang=zh_CN&country=…&version=…&a=1".
        String[] arr = content.split("\\?");
        StringBuilder builder = new StringBuilder();
        // Input of "?" alone splits into an empty array, so the method then returns an empty
        // string.
        if (arr.length > 0) {
            builder = new StringBuilder(arr[0]);
            // arr[0] never holds '?', so '?' is always added here and the following check adds no
            // '&'.
            if (builder.indexOf("?") < 0) {
                builder.append("?");
            }
            if (!builder.toString().endsWith("?")) {
                builder.append("&");
            }
            builder.append("portal");
            builder.append("=");
            builder.append(ConfigConstants.portal);
            builder.append("&");
            builder.append("lang");
            builder.append("=");
            // The underscore form is used here; appendBeCodeParams and getPortalParamMap send
            // "zh-CN".
            builder.append("zh_CN");
            builder.append("&");
            builder.append("country");
            builder.append("=");
            builder.append(VmallUrlConfig2.COUNTRY);
            builder.append("&");
            builder.append("version");
            builder.append("=");
            builder.append(VERSION);
            // The original query is placed after the added parameters; any text after a second '?'
            // is not kept.
            if (arr.length > 1) {
                builder.append("&");
                builder.append(arr[1]);
            }
        }
        return builder.toString();
    }

    /**
     * 获取加上portal参数后的url
     *
     * @param beCode 原始url
     * @return appendBeCodeParams
     */
    public static String appendBeCodeParams(String beCode) {
        // The URL is not split: "page" becomes "page?portal=…", while "page?a=1" keeps its query
        // and gets "&portal=…" appended.
        StringBuilder builder = new StringBuilder(beCode);
        if (builder.indexOf("?") < 0) {
            builder.append("?");
        }
        if (!builder.toString().endsWith("?")) {
            builder.append("&");
        }
        builder.append("portal")
                .append("=")
                .append(ConfigConstants.portal)
                .append("&")
                .append("version")
                .append("=")
                .append(VERSION)
                .append("&")
                .append("lang")
                .append("=")
                .append("zh-CN")
                .append("&")
                .append("country")
                .append("=")
                .append(VmallUrlConfig2.COUNTRY)
                .append("&")
                .append("beCode")
                .append("=")
                .append(VmallUrlConfig2.COUNTRY);
        return builder.toString();
    }

    /**
     * 获取门户参数集合
     *
     * @return ArrayMap
     */
    public static ArrayMap<String, String> getPortalParamMap() {
        // Holds the same five keys and values that appendBeCodeParams appends.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("portal", ConfigConstants.portal);
        map.put("version", UrlConfig.VERSION);
        map.put("lang", "zh-CN");
        map.put("country", VmallUrlConfig2.COUNTRY);
        map.put("beCode", VmallUrlConfig2.COUNTRY);
        return map;
    }

    /**
     * 获取国家码
     */
    public static String getCountry() {
        // Reads the stored value through getDecryptedString, with an empty-string default.
        return UserPreferences.getDefault()
                .getDecryptedString("CURRENT_COUNTRY_CODE", "");
    }

    /**
     * 获取上次存储的语言-国家码
     */
    public static String getLanguageAndCountry() {
        return UserPreferences.getDefault()
                .getDecryptedString("CURRENT_LANG", "");
    }
}
