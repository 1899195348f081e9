/*
 * Keeps named string variables in one static JSON object that setVariable creates on first use.
 * getVariable returns that same live object, and returns null until setVariable has run.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 变量缓存管理工具类
 *
 */
public class VariableUtil {
    public static volatile JSONObject variables;

    /**
     * 设置变量
     *
     * @param variableName 变量名
     * @param value        变量值
     */
    public static void setVariable(String variableName, String value) {
        if (variables == null) {
            variables = new JSONObject();
        }
        try {
            // A later put under the same name replaces the earlier value; a JSONException is only
            // logged.
            variables.put(variableName, value);
        } catch (JSONException e) {
            ErrorLogger.error("VariableUtil", "set variable failed");
        }
    }

    /**
     * 获取变量
     *
     * @return 所有变量
     */
    public static JSONObject getVariable() {
        return variables;
    }
}
