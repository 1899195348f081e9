/*
 * Holds vibration configuration as public fields with fixed default values.
 */
package cafebabe;

/**
 * 振动配置
 *
 */
public class HapticConfig {
    public int version = 1;

    /**
     * 配置日期
     */
    public String date = "2021-01-01";

    /**
     * 配置名称
     */
    public String hapticName = "game haptic";
}
