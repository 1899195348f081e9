package cafebabe;

/**
 * Cloud addresses of the SDK environment, read from the common config that the host app sets in
 * AppContextHolder4.
 */
public class CloudEnv {
    private CloudEnv() {
    }

    public static String getCloudUrl() {
        return AppContextHolder4.getDomain();
    }

    public static String getResourceUrl() {
        return AppContextHolder4.getIotHomeDomain();
    }

    /**
     * CDN host of the app resources (guides, help files).
     */
    public static String getAppResourceUrl() {
        return AppContextHolder4.getCdn();
    }

    public static String getAppResourcePath() {
        return AppContextHolder4.getDirectory();
    }

    public static String getScenarioHost() {
        return AppContextHolder4.getScenariosDomain();
    }

    public static void setScenarioHost(String scenarioHost) {
        AppContextHolder4.setScenariosDomain(scenarioHost);
    }

    /**
     * The control source sent with device commands is the app version; empty when none is set.
     */
    public static String getControlSourceName() {
        return AppContextHolder4.getAppVersion();
    }
}
