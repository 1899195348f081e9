package cafebabe;

/**
 * 配置常量
 *
 */
public class ConfigConstants {
    /**
     * 服务站前缀URL
     */
    public static final String baseUrl = VmallUrlConfig2.COUNTRY;

    /**
     * api版本
     */
    public static String apiVersion = "3";

    /**
     * portal值，由ModuleManager按Settings初始化
     */
    public static String portal;
}
