package cafebabe;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * fastjson工具类：实现在FastJsonUtils2，这里补充调用方使用的两个方法名。
 */
public class FastJsonUtils extends FastJsonUtils2 {
    /**
     * The array under key, or null when the object or key is missing or the value is no array.
     */
    public static JSONArray getJsonArray(JSONObject jsonObject, String key) {
        if (jsonObject == null || key == null) {
            return null;
        }
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException | ClassCastException ex) {
            return null;
        }
    }

    public static int getIntValue(String jsonString, String key, int defaultValue) {
        return getIntFromJsonString(jsonString, key, defaultValue);
    }
}
