/*
 * Static shortcuts that read the IoT and voice base URLs from the UrlConfigManager2 singleton.
 */
package cafebabe;

public final class BaseUrlProvider {
    public static String getIotUrl() {
        return UrlConfigManager2.getInstance().getIotBaseUrl();
    }

    public static String getVoiceUrl() {
        return UrlConfigManager2.getInstance().getVoiceBaseUrl();
    }
}
