/*
 * Static version registry. All three fields stay null until initVersions runs, which sets both
 * versions to "1.0.0" and fills the supported list with that one entry.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class VersionInfo2 {
    public static String appVersion;
    public static String pluginVersion;
    public static List<String> supportedVersions;

    /**
     * Returns the shared list itself, so changes made by a caller are seen by every other reader.
     */
    public static List<String> getSupportedVersions() {
        return supportedVersions;
    }

    /**
     * Each call installs a fresh list, so repeated calls never accumulate duplicate entries.
     */
    public static void initVersions() {
        List<String> versions = new ArrayList<>(1);
        supportedVersions = versions;
        versions.add("1.0.0");
        appVersion = "1.0.0";
        pluginVersion = "1.0.0";
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getPluginVersion() {
        return pluginVersion;
    }
}
