/*
 * Static helpers in three groups. First come fastjson parse and serialize wrappers that log and
 * return null, or "" for toJson, on empty text or failure. Then runtime-checked conversions of
 * untyped values (casts, filtered lists and maps) that drop or default anything of the wrong type.
 * Last is primitive narrowing. No state is kept; several methods are plain aliases of others.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * fastjson parsing that answers null or a default on bad input, checked casts of untyped values,
 * and number narrowing.
 */
public final class JsonUtil2 {
    private static final String TAG = "JsonUtil2";

    private JsonUtil2() {
    }

    public static JSONObject parseObject(String text) {
        // TextUtils.isEmpty treats null and "" alike, so both return null without a parse or a log
        // line.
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

    public static <T> T parseObject2(String text, Class<T> clazz) {
        if (TextUtils.isEmpty(text) || clazz == null) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz);
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            Log.e(TAG, "parseObject failed");
            return null;
        }
    }

    public static JSONArray parseJsonArray(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return JSON.parseArray(text);
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            Log.e(TAG, "parseArray failed");
            return null;
        }
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (TextUtils.isEmpty(text) || clazz == null) {
            return null;
        }
        try {
            return JSON.parseArray(text, clazz);
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            Log.e(TAG, "parseArray failed");
            return null;
        }
    }

    public static <T> List<T> parseList(String text, Class<T> clazz) {
        // An alias of parseArray, so failure gives null, not an empty list.
        return parseArray(text, clazz);
    }

    public static String toJson(Object value) {
        if (value == null) {
            // Null in and a failed serialization both give "", so the two cases look the same to
            // the caller.
            return "";
        }
        try {
            return JSON.toJSONString(value);
        } catch (JSONException | ClassCastException e) {
            Log.e(TAG, "toJSONString failed");
            return "";
        }
    }

    /** The value under key when it has the default's type, else the default. */
    @SuppressWarnings("unchecked")
    public static <T> T getValueOrDefault(JSONObject object, String key, T defaultValue) {
        // The default's runtime class is the conversion target, so a null default cannot be used
        // and is returned as is.
        if (object == null || key == null || defaultValue == null) {
            return defaultValue;
        }
        try {
            // With a default of 0 fastjson is asked for an Integer, and with "" for a String. A
            // missing key gives null, which becomes the default on the next line.
            Object value = object.getObject(key, defaultValue.getClass());
            // The unchecked cast holds because getObject was asked for the default's own class.
            return value == null ? defaultValue : (T) value;
        } catch (JSONException | ClassCastException | NumberFormatException e) {
            return defaultValue;
        }
    }

    public static <T> T castTo(Object value, Class<T> clazz) {
        // isInstance is false for null, so null in gives null out. A primitive class such as
        // int.class matches no value, since values arrive boxed.
        return clazz != null && clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    public static <T> T castOrDefault(Object value, Class<T> clazz, T defaultValue) {
        T result = castTo(value, clazz);
        // A default cannot be told apart from a failed cast, so pass a default that the real data
        // cannot hold.
        return result == null ? defaultValue : result;
    }

    /** The elements of a list that are of the given type, in order; empty for anything else. */
    public static <T> ArrayList<T> convertToList(Object value, Class<T> clazz) {
        ArrayList<T> result = new ArrayList<>();
        if (value instanceof List && clazz != null) {
            // Elements of other types and nulls are skipped, keeping order: [1, "a", null, 2] with
            // Integer.class gives [1, 2]. A non-list value gives an empty list.
            for (Object item : (List<?>) value) {
                if (clazz.isInstance(item)) {
                    result.add(clazz.cast(item));
                }
            }
        }
        return result;
    }

    public static <T> List<T> castList(Object value, Class<T> clazz) {
        return convertToList(value, clazz);
    }

    /** The entries of a map whose key and value are of the given types. */
    public static <K, V> Map<K, V> convertToMap(Map<?, ?> map, Class<K> keyClass, Class<V> valueClass) {
        // A new HashMap is always returned, even when empty. Entries whose key or value is null or
        // of another type are dropped.
        Map<K, V> result = new HashMap<>();
        if (map == null || keyClass == null || valueClass == null) {
            return result;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (keyClass.isInstance(entry.getKey()) && valueClass.isInstance(entry.getValue())) {
                result.put(keyClass.cast(entry.getKey()), valueClass.cast(entry.getValue()));
            }
        }
        return result;
    }

    public static String toStringValue(Object value) {
        // Keeps null as null, where toStringOrEmpty turns it into "".
        return value == null ? null : String.valueOf(value);
    }

    public static String toStringOrEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static float doubleToFloat(double value) {
        // Narrowing keeps about 7 significant digits, and values beyond the float range become
        // infinity.
        return (float) value;
    }

    public static float toFloat(int value) {
        // Widening can round above 2^24: 16_777_217 becomes 16_777_216.0f.
        return value;
    }

    public static int floatToInt(float value) {
        // Truncates toward zero (3.7f gives 3); NaN gives 0, and out-of-range values saturate.
        return (int) value;
    }

    public static int toInt(float value) {
        return (int) value;
    }

    public static int longToInt(long value) {
        // Math.min then Math.max keeps the value inside the int range before the cast:
        // 5_000_000_000L gives 2_147_483_647, and -5_000_000_000L gives -2_147_483_648.
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
