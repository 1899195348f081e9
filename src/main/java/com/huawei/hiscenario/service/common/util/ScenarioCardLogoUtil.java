/*
 * Derives variant icon URLs from a scenario card logo URL: it keeps the directory, takes the file
 * name without its extension, and appends a suffix chosen by LogoType. It also holds a shared
 * maxAge setting.
 */
package com.huawei.hiscenario.service.common.util;

import android.text.TextUtils;

import com.huawei.secure.android.common.util.SafeString;

public class ScenarioCardLogoUtil {

    /**
     * 60*60*24*10 = 864000. The field is volatile, so a value written by setMaxAge is visible to
     * other threads.
     */
    public static volatile int maxAge = 60 * 60 * 24 * 10;

    public static String getLogo(String logoUrl, LogoType type) {
        String preLogoUrl = getAbsoluteUrl(logoUrl);
        String logoName = getLogoName(logoUrl);
        // For example, img/scene/icon.png with DARK_ICON gives img/scene/icon_dark.png.
        // FACETED_ICON and GIF_ICON fall to the default branch and return the URL unchanged.
        switch (type) {
            case LINEAR_ICON:
                return new StringBuilder().append(preLogoUrl).append(logoName).append(LogoType.LINEAR_ICON.getLogoPre()).toString();
            case BACKEND_ICON:
                return new StringBuilder().append(preLogoUrl).append(logoName).append(LogoType.BACKEND_ICON.getLogoPre()).toString();
            case DARK_ICON:
                return new StringBuilder().append(preLogoUrl).append(logoName).append(LogoType.DARK_ICON.getLogoPre()).toString();
            default:
                break;
        }
        return logoUrl;
    }

    private static String getLogoName(String logoUrl) {
        if (TextUtils.isEmpty(logoUrl)) {
            return "";
        }
        // Takes the last path segment, then drops everything from its last dot, so dir/a.b.png
        // yields a.b. With no slash or no dot, the name is empty.
        int pos = logoUrl.lastIndexOf("/");
        if (pos < 0) {
            return "";
        }
        String logoNameExtension = SafeString.substring(logoUrl, pos + 1);
        pos = logoNameExtension.lastIndexOf(".");
        if (pos < 0) {
            return "";
        }
        return SafeString.substring(logoNameExtension, 0, pos);

    }

    public static String getAbsoluteUrl(String logoUrl) {
        String preLogoUrl = "";
        // Keeps everything up to and including the last slash; a URL without a slash gives an
        // empty prefix. With both prefix and name empty, getLogo returns only the suffix: for
        // example, icon.png with LINEAR_ICON gives _linear.png.
        if (!TextUtils.isEmpty(logoUrl) && logoUrl.contains("/")) {
            preLogoUrl = SafeString.substring(logoUrl, 0, logoUrl.lastIndexOf("/") + 1);
        }
        return preLogoUrl;
    }

    public static int getMaxAge() {
        return maxAge;
    }

    public static void setMaxAge(int maxAge) {
        ScenarioCardLogoUtil.maxAge = maxAge;
    }

    public enum LogoType {
        LINEAR_ICON("_linear.png"),
        FACETED_ICON(".png"),
        BACKEND_ICON("_backend.png"),
        DARK_ICON("_dark.png"),
        GIF_ICON("_gif.png");

        /**
         * Suffix, including the extension, that getLogo appends after the base file name.
         */
        private String logoPre;

        LogoType(String logoPre) {
            this.logoPre = logoPre;
        }

        public String getLogoPre(){
            return this.logoPre;
        }
    }

    private ScenarioCardLogoUtil() {
    }
}
