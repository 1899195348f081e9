/*
 * A static facade whose methods mostly forward to JsonUtils or JsonUtil2, so behaviour on bad
 * input depends on the target. parseJsonObject goes to JsonUtil2 and answers null, while
 * parseObject and parseJson go to JsonUtils and answer an empty object. Only getBoolean and
 * doubleToInt do their own work; the singleton holds nothing.
 */
package cafebabe;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * fastjson helpers under the name older callers use; parsing and lookups follow JsonUtils (a bad text
 * gives an empty object, a missing value null), conversions follow JsonUtil2.
 */
public final class JsonUtil {
    private static final String TAG = "JsonUtil";
    /**
     * Every method is static; the instance serves only callers that go through getInstance.
     */
    private static final JsonUtil INSTANCE = new JsonUtil();

    private JsonUtil() {
    }

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Null for empty or unparsable text, which BiReportHandler and CloudApi2 check to send nothing.
     */
    public static JSONObject parseJsonObject(String text) {
        return JsonUtil2.parseObject(text);
    }

    public static JSONObject parseObject(String text) {
        // Unlike parseJsonObject above, empty or bad text gives an empty JSONObject, never null,
        // so the result can be used without a check.
        return JsonUtils.parseJsonObject(text);
    }

    public static JSONObject parseJson(String text) {
        return JsonUtils.parseJsonObject(text);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JsonUtils.parseObjectOfClass(text, clazz);
    }

    public static <T> T parseObjectOfClass(String text, Class<T> clazz) {
        return JsonUtils.parseObjectOfClass(text, clazz);
    }

    public static <T> List<T> parseList(String text, Class<T> clazz) {
        // Gives null, not an empty list, for empty text, a null class or a parse failure.
        return JsonUtil2.parseList(text, clazz);
    }

    public static String serializeToJson(Object value) {
        // A null value gives "" rather than "null", and a failed serialization also gives "".
        return JsonUtils.serializeToJson(value);
    }

    public static String toJsonString(JSONObject object) {
        return JsonUtils.serializeToJson(object);
    }

    public static String getStringFromJsonString(String text, String key) {
        return JsonUtils.getStringFromJsonString(text, key);
    }

    public static int getIntValueFromJsonString(String text, String key) {
        // Answers 0 both for a missing key and for unparsable text, so a caller cannot tell
        // absence from a stored 0.
        return JsonUtils.getIntValueFromJsonString(text, key);
    }

    public static String getString(String text, String key) {
        return JsonUtils.getStringFromJsonString(text, key);
    }

    public static String getString(JSONObject object, String key) {
        return JsonUtils.getStringValue(object, key);
    }

    public static String getStringValue(JSONObject object, String key) {
        return JsonUtils.getStringValue(object, key);
    }

    public static Integer getInteger(JSONObject object, String key) {
        return JsonUtils.getInteger(object, key);
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        return JsonUtils.getJsonArray(object, key);
    }

    /**
     * The key's value as a Boolean, defaultValue when the object lacks the key or the value is no boolean.
     */
    public static Boolean getBoolean(JSONObject object, String key, Boolean defaultValue) {
        // The containsKey check returns the default early. A key present with a JSON null falls
        // through to the null test below.
        if (object == null || key == null || !object.containsKey(key)) {
            return defaultValue;
        }
        try {
            Boolean value = object.getBoolean(key);
            return value == null ? defaultValue : value;
        } catch (ClassCastException | JSONException e) {
            Log.e(TAG, "getBoolean failed");
            return defaultValue;
        }
    }

    public static String toStringOrEmpty(Object value) {
        return JsonUtil2.toStringOrEmpty(value);
    }

    public static int longToInt(long value) {
        // Clamps rather than wraps: 3_000_000_000L gives Integer.MAX_VALUE, not a negative number.
        return JsonUtil2.longToInt(value);
    }

    public static int doubleToInt(double value) {
        // Java narrowing truncates toward zero (2.9 gives 2, -2.9 gives -2). NaN gives 0, and
        // values beyond the int range saturate at MIN_VALUE or MAX_VALUE.
        return (int) value;
    }

    public static int toInt(float value) {
        return JsonUtil2.toInt(value);
    }
}
