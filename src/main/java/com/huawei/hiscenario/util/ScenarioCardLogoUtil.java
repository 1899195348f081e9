/*
 * Splits a card icon URL into its directory prefix (up to and including the last slash) and its
 * base name (between the last slash and the last dot), then builds a variant URL by joining the
 * two and appending the suffix of the requested logo type. For example, "h/a/icon.png" with
 * LINEAR_ICON gives the prefix "h/a/", the name "icon" and the suffix "_linear.png". It also holds
 * a shared max-age value that any thread can read or replace.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

import com.huawei.hiscenario.GeneralUtils;

public class ScenarioCardLogoUtil {
    /**
     * logo字段的max-age属性，默认缓存10day
     */
    public static volatile int maxAge = 864000;

    /**
     * get url Absolute path
     *
     * @param iconUrl url
     * @return url Absolute path head
     */
    public static String getAbsoluteUrl(String iconUrl) {
        // With no slash there is no directory part, so the prefix is empty.
        if (TextUtils.isEmpty(iconUrl) || !iconUrl.contains("/")) {
            return "";
        }
        int index = iconUrl.lastIndexOf("/");
        // The "+ 1" keeps the trailing slash, so "a/b/c.png" gives "a/b/".
        return iconUrl.substring(0, index + 1);
    }

    /**
     * Returns the text between the last slash and the last dot after it, so "a/icon.v2.png" gives
     * "icon.v2"; it returns empty when there is no slash or no dot in the last segment.
     */
    public static String getLogoName(String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            return "";
        }
        int slashIndex = iconUrl.lastIndexOf("/");
        if (slashIndex < 0) {
            return "";
        }
        String json = iconUrl.substring(slashIndex + 1);
        int dotIndex = json.lastIndexOf(".");
        if (dotIndex < 0) {
            return "";
        }
        return json.substring(0, dotIndex);
    }

    /**
     * get icon according to {@link LogoType}
     *
     * @param iconUrl icon url
     * @param type mode
     * @return integrated icon url
     */
    public static String getLogo(String iconUrl, LogoType type) {
        String absolutePath = getAbsoluteUrl(iconUrl);
        String logoName = getLogoName(iconUrl);
        // FACETED_ICON and GIF_ICON reach the default branch and return the URL unchanged; a null
        // type throws on the switch.
        switch (type) {
            case LINEAR_ICON:
                return GeneralUtils.joinToBuilder(absolutePath, logoName).append(LogoType.LINEAR_ICON.getLogoPre()).toString();
            case BACKEND_ICON:
                return GeneralUtils.joinToBuilder(absolutePath, logoName).append(LogoType.BACKEND_ICON.getLogoPre()).toString();
            case DARK_ICON:
                return GeneralUtils.joinToBuilder(absolutePath, logoName).append(LogoType.DARK_ICON.getLogoPre()).toString();
            default:
                return iconUrl;
        }
    }

    public static int getMaxAge() {
        return maxAge;
    }

    public static void setMaxAge(int maxAge) {
        ScenarioCardLogoUtil.maxAge = maxAge;
    }

    public enum LogoType {
        /**
         * 双色线性图标
         */
        LINEAR_ICON("_linear.png"),
        /**
         * 异型图标
         */
        FACETED_ICON(".png"),
        /**
         * 后台主键
         */
        BACKEND_ICON("_backend.png"),
        /**
         * 暗黑模式
         */
        DARK_ICON("_dark.png"),

        /**
         * gif图标
         */
        GIF_ICON("_gif.png");

        public String logoPre;

        LogoType(String suffix) {
            this.logoPre = suffix;
        }

        public final String getLogoPre() {
            return logoPre;
        }
    }
}
