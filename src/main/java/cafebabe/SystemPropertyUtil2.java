package cafebabe;

import com.huawei.android.os.SystemPropertiesEx;

/**
 * 获取系统属性工具类
 *
 */
public class SystemPropertyUtil2 {
    /**
     * <p>
     * 获取属性
     * </p>
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return 属性值
     */
    public static String getProp(String key, String defaultValue) {
        return SystemPropertiesEx.get(key, defaultValue);
    }

    /**
     * 获取恢复模式属性.
     *
     * @return 恢复模式属性
     */
    public static String getRepairMode() {
        // Returns "" when the property is unset.
        return getProp("persist.sys.RepairMode", "");
    }

    /**
     * get userType property.
     *
     * @return String
     */
    public static String getUserType() {
        // Returns "" when the property is unset.
        return getProp("ro.logsystem.usertype", "");
    }
}
