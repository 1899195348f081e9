package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;

/**
 * {@link SharedPreferences} 存储实现
 *
 */
public class PreferenceStore {
    /**
     * 构造函数
     */
    public PreferenceStore() {
    }

    /**
     * 静态内部类
     */
    public static class InstanceHolder {
        /**
         * 创建静态实例
         */
        public static final PreferenceStore INSTANCE = new PreferenceStore();

        /**
         * 返回存储实例
         *
         * @return 存储实例
         */
        public static PreferenceStore get() {
            return INSTANCE;
        }
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static PreferenceStore getInstance() {
        return InstanceHolder.get();
    }

    /**
     * 获取键为 key 的字符串
     *
     * @param key 键
     * @return 字符串值
     */
    public String getString(String key) {
        // An empty key reads as an empty string and is never looked up.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return SharedPreferencesUtil.getString(key);
    }

    /**
     * 以版本形式对字符串存储的实现
     *
     * @param key     键
     * @param version 版本
     * @param value   对应的值
     */
    public void putVersionedString(String key, int version, String value) {
        // When either the key or the value is empty, nothing is written, so the stored version
        // stays as it was.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        SharedPreferencesUtil.setString(key, value);
        // The version lives under its own key, for example "theme" becomes "theme_version".
        SharedPreferencesUtil.setInt(key + "_version", version);
    }

    /**
     * 获取 key 的版本号
     *
     * @param key 键
     * @return 版本号
     */
    public int getVersion(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // Returns 0 both for an empty key and for a key that was never stored.
        return SharedPreferencesUtil.getInt(key + "_version", 0);
    }
}
