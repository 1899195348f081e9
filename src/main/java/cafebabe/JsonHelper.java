package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * fastjson reads that give null or the default for bad text, a missing key or a mistyped value.
 */
public final class JsonHelper {
    private static final String TAG = "JsonHelper";

    private JsonHelper() {
    }

    public static JSONObject parseObject(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            Log.e(TAG, "parseObject failed");
            return null;
        }
    }

    public static int getInt(JSONObject object, String key) {
        return getInt(object, key, 0);
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        if (object == null || key == null || !object.containsKey(key)) {
            return defaultValue;
        }
        try {
            Integer value = object.getInteger(key);
            return value == null ? defaultValue : value;
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            Log.e(TAG, "getInteger failed");
            return defaultValue;
        }
    }

    public static int getIntOrDefault(JSONObject object, String key, int defaultValue) {
        return getInt(object, key, defaultValue);
    }

    public static int getIntValue(JSONObject object, String key) {
        return getInt(object, key, 0);
    }

    public static int getIntValue(JSONObject object, String key, int defaultValue) {
        return getInt(object, key, defaultValue);
    }

    public static String getStringValue(JSONObject object, String key) {
        if (object == null || key == null) {
            return null;
        }
        try {
            return object.getString(key);
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        if (object == null || key == null) {
            return null;
        }
        try {
            return object.getJSONObject(key);
        } catch (JSONException | ClassCastException e) {
            Log.e(TAG, "getJSONObject failed");
            return null;
        }
    }

    public static Object getObject(JSONObject object, String key, Object defaultValue) {
        Object value = object == null || key == null ? null : object.get(key);
        return value == null ? defaultValue : value;
    }

    public static int parseIntValue(String text, String key, int defaultValue) {
        return getInt(parseObject(text), key, defaultValue);
    }

    public static float parseFloatValue(String text, String key, float defaultValue) {
        JSONObject object = parseObject(text);
        if (object == null || key == null || !object.containsKey(key)) {
            return defaultValue;
        }
        try {
            Float value = object.getFloat(key);
            return value == null ? defaultValue : value;
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            Log.e(TAG, "getFloat failed");
            return defaultValue;
        }
    }
}
