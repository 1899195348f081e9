/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get(String,
 * String), returning defaultValue when that lookup fails.
 */
package cafebabe;

/**
 * 系统参数读取器
 *
 */
public class SystemPropertyReader {

    /**
     * 通过反射方法获取到系统参数
     *
     * @param key          key
     * @param defaultValue defaultValue
     * @return return
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            // The method is static, so the receiver passed to invoke is ignored. Any exception
            // (class or method missing, access denied, a bad cast) falls through and returns
            // defaultValue.
            return (String) clz.getMethod("get", String.class, String.class).invoke(clz, key, defaultValue);
        } catch (Exception ex) {
        }
        return defaultValue;
    }
}
