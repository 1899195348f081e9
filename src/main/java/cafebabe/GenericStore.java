/*
 * A value put under a key is never read back. get yields null and getString yields an empty string
 * for every key.
 */
package cafebabe;

/**
 * 存储空实现：写入被忽略，读取返回默认值
 */
public class GenericStore {
    public static <T> void put(String key, T obj) {
    }

    public static void putString(String key, String value) {
    }

    public static <T> T get(String key, Class<T> obj) {
        return null;
    }

    public static String getString(String key) {
        return "";
    }

    public static void reset() {
    }
}
