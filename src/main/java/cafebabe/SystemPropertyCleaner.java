/*
 * Removes a named JVM system property, catches any Throwable, and returns "" whether or not the
 * removal succeeded.
 */
package cafebabe;

/**
 * 清除System系统属性
 */
public final class SystemPropertyCleaner {

    /**
     * 清除SystemProperty系统属性
     *
     * @param propertyName 系统属性名
     * @return 始终返回空字符串
     */
    public static String clearSystemProperty(String propertyName) {
        try {
            System.clearProperty(propertyName);
        } catch (Throwable exception) {
            return "";
        }
        return "";
    }
}
