package cafebabe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * fastjson helpers that log and return null instead of throwing on bad input.
 */
public class JSONUtil {
    private static final String TAG = "JSONUtil";

    public static String toJsonString(Object object) {
        if (object == null) {
            return null;
        }
        try {
            return JSON.toJSONString(object);
        } catch (JSONException | ClassCastException exception) {
            LogUtil.e(true, TAG, "toJsonString error");
            return null;
        }
    }

    public static JSONObject parseObject(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (JSONException | ClassCastException | NumberFormatException exception) {
            LogUtil.e(true, TAG, "parseObject error");
            return null;
        }
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (text == null || text.isEmpty() || clazz == null) {
            return null;
        }
        try {
            return JSON.parseArray(text, clazz);
        } catch (JSONException | ClassCastException | NumberFormatException exception) {
            LogUtil.e(true, TAG, "parseArray error");
            return null;
        }
    }

    public static <T> T parseTypeObject(String text, TypeReference<T> type) {
        if (text == null || text.isEmpty() || type == null) {
            return null;
        }
        try {
            return JSON.parseObject(text, type);
        } catch (JSONException | ClassCastException | NumberFormatException exception) {
            LogUtil.e(true, TAG, "parseTypeObject error");
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        if (object == null || key == null) {
            return null;
        }
        try {
            return object.getJSONObject(key);
        } catch (JSONException | ClassCastException exception) {
            LogUtil.e(true, TAG, "getJsonObject error");
            return null;
        }
    }

    public static String getString(JSONObject object, String key) {
        if (object == null || key == null) {
            return "";
        }
        String value = object.getString(key);
        return value == null ? "" : value;
    }
}
