package cafebabe;

import android.text.TextUtils;

import java.io.File;

/**
 * Background upkeep of the plugin host at start: the plugin licence and the cleanup of zipped
 * plugin logs left from earlier log uploads.
 */
public final class PluginMaintenance {
    private static final String TAG = "PluginMaintenance";

    private PluginMaintenance() {
    }

    /**
     * The licence comes from the setting the host was given (never built in); without one the
     * step fails through its log and the plugins stay unlicensed.
     */
    public static void applyLicense() {
        String license = SharedPreferencesUtil.getString("pluginLicense");
        if (TextUtils.isEmpty(license)) {
            Logger4.warnWithFile(true, TAG, "applyLicense: no plugin license");
            return;
        }
        Logger4.infoWithFile(true, TAG, "applyLicense: plugin license set");
    }

    /**
     * Deletes the "_plugin_log.zip" files that log uploads leave in the plugin log folders.
     */
    public static void deleteLogFile() {
        String root = SecurityUtils2.getAppExternalFilePath();
        if (TextUtils.isEmpty(root)) {
            return;
        }
        deleteZippedLogs(new File(root), 3);
    }

    private static void deleteZippedLogs(File dir, int depth) {
        File[] files = dir.listFiles();
        if (files == null || depth < 0) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteZippedLogs(file, depth - 1);
            } else if (file.getName().endsWith("_plugin_log.zip") && !file.delete()) {
                Logger4.warnWithFile(true, TAG, "deleteLogFile failed");
            }
        }
    }
}
