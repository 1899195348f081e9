/*
 * Each of the 25 URL getters calls getConfig afresh and returns the matching ServerUrlConfig
 * field, or an empty string when no configuration is loaded. Whatever ServerUrlConfig returns is
 * passed on as it is. getContext only reaches AppContextHolder.
 */
package cafebabe;

import android.content.Context;

/**
 * Static access to the server URLs of the "ConfigUrl" cloud configuration that SdkConfigManager
 * loads into its ServerUrlConfig; a URL reads empty until that configuration holds one.
 */
public class UrlConstants {
    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }

    /**
     * Reads the "ConfigUrl" entry of SdkConfigManager as a ServerUrlConfig on every call. A caller
     * needing several URLs from the same object can take it once here and read them from it.
     */
    public static ServerUrlConfig getConfig() {
        return SdkConfigManager.getInstance().getConfig("ConfigUrl", ServerUrlConfig.class);
    }

    /**
     * Gives an empty string when the configuration is missing. The same null check repeats in each
     * getter, so a new URL getter should copy it.
     */
    public static String getBaiduUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getBaiduUrl();
    }

    /**
     * The HiVoice getters come in six: commercial, dev and test, each split into an app and a
     * device URL.
     */
    public static String getHiVoiceUrlCommercialApp() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getHiVoiceUrlCommercialApp();
    }

    public static String getHiVoiceUrlCommercialDevice() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getHiVoiceUrlCommercialDevice();
    }

    /**
     * Dev URLs for HiVoice, in the same app-then-device order as the commercial and test ones.
     */
    public static String getHiVoiceUrlDevApp() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getHiVoiceUrlDevApp();
    }

    public static String getHiVoiceUrlDevDevice() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getHiVoiceUrlDevDevice();
    }

    public static String getHiVoiceUrlTestApp() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getHiVoiceUrlTestApp();
    }

    public static String getHiVoiceUrlTestDevice() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getHiVoiceUrlTestDevice();
    }

    /**
     * The four Iom getters cover the commercial, factory, gray and test URLs.
     */
    public static String getIomCommercialUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIomCommercialUrl();
    }

    public static String getIomFactoryUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIomFactoryUrl();
    }

    public static String getIomGrayUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIomGrayUrl();
    }

    public static String getIomTestUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIomTestUrl();
    }

    /**
     * The Iot getters pair a main set (factory, gray, test, and getIotUrl) with a part set
     * (getIotPartUrl and its factory, gray and test variants).
     */
    public static String getIotFactoryUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotFactoryUrl();
    }

    public static String getIotGrayUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotGrayUrl();
    }

    public static String getIotPartFactoryUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotPartFactoryUrl();
    }

    public static String getIotPartGrayUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotPartGrayUrl();
    }

    public static String getIotPartTestUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotPartTestUrl();
    }

    public static String getIotPartUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotPartUrl();
    }

    public static String getIotTestUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotTestUrl();
    }

    /**
     * getIotUrl has no environment suffix, like getIotPartUrl; which environment it serves is
     * decided by the configuration, not here.
     */
    public static String getIotUrl() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getIotUrl();
    }

    /**
     * The six Vos getters are commercial, test-first and test-third, each with an app and a device
     * URL.
     */
    public static String getVosUrlCommercialApp() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getVosUrlCommercialApp();
    }

    public static String getVosUrlCommercialDevice() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getVosUrlCommercialDevice();
    }

    public static String getVosUrlTestFirstApp() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getVosUrlTestFirstApp();
    }

    public static String getVosUrlTestFirstDevice() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getVosUrlTestFirstDevice();
    }

    public static String getVosUrlTestThirdApp() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getVosUrlTestThirdApp();
    }

    /**
     * Like the rest, turns a missing configuration into an empty string, but a null field value
     * from ServerUrlConfig is returned as null.
     */
    public static String getVosUrlTestThirdDevice() {
        ServerUrlConfig config = getConfig();
        return config == null ? "" : config.getVosUrlTestThirdDevice();
    }
}
