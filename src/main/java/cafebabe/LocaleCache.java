/*
 * Holds two shared thread-safe maps from string keys to locale lists, and a helper that turns a
 * null locale into the device default.
 */
package cafebabe;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class LocaleCache {
    public static final ConcurrentMap<String, List<Locale>> SUCCESS_CACHE = new ConcurrentHashMap<>();

    public static final ConcurrentMap<String, List<Locale>> FAILURE_CACHE = new ConcurrentHashMap<>();

    public static Locale orDefault(Locale locale) {
        return locale == null ? Locale.getDefault() : locale;
    }
}
