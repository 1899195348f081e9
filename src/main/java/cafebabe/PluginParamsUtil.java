package cafebabe;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Start parameters ("Params") that the plug-in hands the music React Native page.
 */
public final class PluginParamsUtil {
    private PluginParamsUtil() {
    }

    public static boolean isFromPlugin(Bundle params) {
        return params != null && params.getBoolean("isFromPlugin", false);
    }

    /**
     * Drops values that cannot be sent to JS (anything but text, numbers, booleans, bundles, lists
     * and arrays), so the parameters convert as a whole.
     */
    public static void processParams(Bundle params) {
        if (params == null) {
            return;
        }
        List<String> unsupported = new ArrayList<>();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value == null || value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                continue;
            }
            if (value instanceof Bundle) {
                processParams((Bundle) value);
                continue;
            }
            if (value instanceof List || value.getClass().isArray()) {
                continue;
            }
            unsupported.add(key);
        }
        for (String key : unsupported) {
            params.remove(key);
        }
    }
}
