package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 商城白名单配置缓存：请求成功后保存配置项，跳转时按配置名读取
 */
public class WhiteListCache {
    private static final WhiteListCache INSTANCE = new WhiteListCache();

    private final Map<String, String> whiteListMap = new ConcurrentHashMap<>();

    public static WhiteListCache getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the cached entries with the new ones; null keys or values are skipped.
     */
    public void setWhiteListMap(Map<String, String> map) {
        whiteListMap.clear();
        if (map == null) {
            return;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                whiteListMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Returns the value of the config name, or "" when it is not cached.
     */
    public String getConfigValue(String key) {
        String value = key == null ? null : whiteListMap.get(key);
        return value == null ? "" : value;
    }
}
