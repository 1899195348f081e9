package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Constants of the plugin authorization event.
 */
public final class PluginAuthConstants {
    /**
     * Event sources that are passed on to the plugin: a comma-separated setting that starts
     * empty, read once when the class loads.
     */
    public static final List<String> SUPPORTED_SOURCES = readSupportedSources();

    private PluginAuthConstants() {
    }

    private static List<String> readSupportedSources() {
        String sources = SharedPreferencesUtil.getString("pluginAuthSources");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(sources)) {
            for (String source : sources.split(",")) {
                if (!TextUtils.isEmpty(source.trim())) {
                    list.add(source.trim());
                }
            }
        }
        return Collections.unmodifiableList(list);
    }
}
