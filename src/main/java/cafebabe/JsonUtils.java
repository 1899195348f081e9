/*
 * fastjson wrappers in which each caught failure is logged and turned into a fallback. Parsing to
 * a JSONObject never returns null (an empty object stands in), while typed parsing and single-key
 * lookups return null. The from-string getters parse the whole text, then look up one key, so a
 * bad text ends as false, 0 or null. The protected constructor allows subclassing; there is no
 * state.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * fastjson helpers that log and fall back instead of throwing, as FastJsonUtils2 does: a bad text
 * parses to an empty object, a missing or mistyped value gives the default.
 */
public class JsonUtils {
    private static final String TAG = "JsonUtils";

    protected JsonUtils() {
    }

    public static JSONObject parseJsonObject(String text) {
        if (TextUtils.isEmpty(text)) {
            // An empty object, not null, lets callers chain a lookup straight onto the result.
            return new JSONObject();
        }
        try {
            JSONObject object = JSON.parseObject(text);
            // A null result from fastjson also becomes an empty object, keeping the never-null
            // rule.
            return object == null ? new JSONObject() : object;
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            // Only the exception's simple class name is logged, never the text itself.
            Log.e(TAG, "parseObject failed " + e.getClass().getSimpleName());
            return new JSONObject();
        }
    }

    public static JSONObject parseObject(String text) {
        return parseJsonObject(text);
    }

    public static <T> T parseObjectOfClass(String text, Class<T> clazz) {
        // Unlike parseJsonObject, this returns null on empty text, a null class or a failure.
        if (TextUtils.isEmpty(text) || clazz == null) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "parseObject failed " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static String serializeToJson(Object value) {
        if (value == null) {
            return "";
        }
        try {
            return JSON.toJSONString(value);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "toJSONString failed");
            return "";
        }
    }

    public static boolean getBooleanFromJsonString(String text, String key) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            // parseJsonObject never returns null, so the lookup can be chained; a missing key
            // gives false.
            return parseJsonObject(text).getBooleanValue(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "getBooleanValue failed");
            return false;
        }
    }

    public static int getIntValueFromJsonString(String text, String key) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return 0;
        }
        try {
            // A missing key gives 0, and a value that fails conversion ends in the catch, also 0.
            return parseJsonObject(text).getIntValue(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "getIntValue failed");
            return 0;
        }
    }

    public static String getStringFromJsonString(String text, String key) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) {
            return null;
        }
        // A bad text parses to an empty object, so null here means either bad text or a missing
        // key.
        return getStringValue(parseJsonObject(text), key);
    }

    public static String getStringValue(JSONObject object, String key) {
        if (object == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return object.getString(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "getString failed");
            return null;
        }
    }

    public static Integer getInteger(JSONObject object, String key) {
        if (object == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return object.getInteger(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "getInteger failed");
            return null;
        }
    }

    public static int getIntOrDefault(JSONObject object, String key, int defaultValue) {
        // Null from getInteger covers a null object, an empty key, a missing key and an
        // unconvertible value; each becomes the default.
        Integer value = getInteger(object, key);
        return value == null ? defaultValue : value;
    }

    public static int getIntOrMinValue(JSONObject object, String key) {
        // MIN_VALUE works as a sentinel that tells a missing value from a stored 0, as long as
        // MIN_VALUE itself never appears in the data.
        return getIntOrDefault(object, key, Integer.MIN_VALUE);
    }

    public static JSONObject getJsonObject(JSONObject object, String key) {
        if (object == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return object.getJSONObject(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "getJSONObject failed");
            return null;
        }
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        if (object == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return object.getJSONArray(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException e) {
            Log.e(TAG, "getJSONArray failed");
            return null;
        }
    }

    public static JSONArray getJsonArrayNonNull(JSONObject object, String key) {
        JSONArray array = getJsonArray(object, key);
        // The empty array is new each call and is not put back into the object.
        return array == null ? new JSONArray() : array;
    }
}
