package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache of values worked out from the current configuration (screen size, columns,
 * font scale) for the music pages. reset() drops them when the configuration changes, so the next
 * read works them out again.
 */
public final class ConfigurationCache {
    private static final ConfigurationCache INSTANCE = new ConfigurationCache();

    private final Map<String, Object> mValues = new ConcurrentHashMap<>();

    private ConfigurationCache() {
    }

    public static ConfigurationCache getInstance() {
        return INSTANCE;
    }

    /**
     * Drops every cached value.
     */
    public void reset() {
        mValues.clear();
    }
}
