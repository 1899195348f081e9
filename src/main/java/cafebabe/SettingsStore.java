/*
 * Provides static access to the JSON variable store from VariableUtil. Reads use optString and
 * fall back to an empty string, and ints are parsed from that string with a caller-given default.
 * Writes reject empty keys and store a null or empty value as an empty string.
 */
package cafebabe;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 变量存取工具类
 *
 */
public class SettingsStore {
    /**
     * 获取int变量值
     *
     * @param key          变量名称
     * @param defaultValue 默认值
     * @return 变量值
     */
    public static int getIntVariable(String key, int defaultValue) {
        // A missing key yields "", which fails parsing, so the default is returned, while "42"
        // yields 42.
        String variable = getStringVariable(key);
        try {
            return Integer.parseInt(variable);
        } catch (NumberFormatException e) {
            LogUtil7.error("VariableUtils", "NumberFormatException");
            return defaultValue;
        }
    }

    /**
     * 获取String变量值
     *
     * @param key 变量名称
     * @return 变量值
     */
    public static String getStringVariable(String key) {
        String variableValues = "";
        JSONObject variable = VariableUtil.getVariable();
        // A null store or empty key returns "", and optString also gives "" for a key that is
        // absent.
        if (variable != null && !TextUtils.isEmpty(key)) {
            variableValues = variable.optString(key);
        }
        return variableValues;
    }

    /**
     * 存放变量
     *
     * @param key      变量名称
     * @param variable 变量值
     */
    public static void setVariable(String key, String variable) {
        if (TextUtils.isEmpty(key)) {
            LogUtil7.error("VariableUtils", "invalid params");
            return;
        }
        // Null is turned into "", so the store never receives null.
        if (TextUtils.isEmpty(variable)) {
            variable = "";
        }
        VariableUtil.setVariable(key, variable);
    }
}
