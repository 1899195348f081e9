/*
 * Returns a JVM system property, falling back to the file .SystemConfig/<key> through FileStorage
 * when the property is blank or reading it throws.
 */
package cafebabe;

import java.io.File;

/**
 * 系统属性读取工具
 *
 */
public final class SystemConfigReader {
    public static String readSystemConfig(String key) {
        String value = "";
        try {
            value = System.getProperty(key);
        } catch (Throwable unused) {
        }
        return StringUtils10.isBlank(value) ? FileStorage.readFile(".SystemConfig" + File.separator + key) : value;
    }
}
