/*
 * Holds mutable static defaults: two sentinels equal to Integer.MAX_VALUE, a name, a retry count
 * and a 30-second timeout.
 */
package cafebabe;

/**
 * 默认配置
 *
 */
public class DefaultConfig {
    public static int DEFAULT_SENTINEL = Integer.MAX_VALUE;
    public static int UNSET_SENTINEL = Integer.MAX_VALUE;

    public static String PRODUCT_NAME = "perrier";
    public static int retryCount = 0;
    public static int DEFAULT_TIMEOUT_SECONDS = 30;
}
