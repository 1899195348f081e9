/*
 * Static helpers that turn untyped values into typed ones through runtime checks, dropping or
 * nulling anything that does not match instead of throwing. There are also plain primitive casts
 * and an int parse with a -1 fallback. The map and list converters build new collections on top of
 * castTo.
 */
package cafebabe;

import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TypeConverter<T> {
    public static final String TAG = "ah8";

    public static <T> T castTo(Object value, Class<T> cls) {
        // A null class, a null value or a value of another type all give null, since isInstance is
        // false for null.
        if (cls != null && cls.isInstance(value)) {
            try {
                return cls.cast(value);
            } catch (ClassCastException unused) {
                LogUtil4.errorWithFile(true, TAG, "ClassCastException convert excep");
            }
        }
        return null;
    }

    public static <T> T castOrDefault(Object value, Class<T> cls, T defaultValue) {
        T result = castTo(value, cls);
        // A null value, a type mismatch or a null class all yield defaultValue.
        return result == null ? defaultValue : result;
    }

    public static <T> ArrayList<T> convertToList(Object value, Class<T> cls) {
        List list = null;
        if (value instanceof List) {
            list = (List) value;
        }
        // Elements of other types, and nulls, are skipped: [1, "a", 2] with Integer gives [1, 2].
        // A non-list value or a null class gets CommonUtils2's empty list.
        if (list != null && cls != null) {
            ArrayList<T> arrayList = new ArrayList<>(list.size());
            for (Object item : list) {
                if (cls.isInstance(item)) {
                    try {
                        arrayList.add(cls.cast(item));
                    } catch (ClassCastException unused) {
                        LogUtil4.errorWithFile(true, TAG, "convertToListT ClassCastException");
                    }
                }
            }
            return arrayList;
        }
        return CommonUtils2.newEmptyArrayList();
    }

    public static <T> Map<String, T> convertToStringMap(Object value, Class<T> cls) {
        // Only a null value is logged; a value that is not a map returns null silently.
        if (value == null) {
            LogUtil4.errorWithFile(true, TAG, "convertToMapInteger object is null");
            return null;
        } else if (!(value instanceof Map)) {
            return null;
        } else {
            Set entrySet = ((Map) value).entrySet();
            HashMap hashMap = new HashMap(entrySet.size());
            for (Object entry : entrySet) {
                if (entry != null) {
                    Object key = ((Map.Entry) entry).getKey();
                    T t = castTo(((Map.Entry) entry).getValue(), cls);
                    // Entries with a non-String key, or a value that castTo rejects, are left out.
                    // With a null class every value is rejected, so the result is an empty map
                    // rather than null.
                    if ((key instanceof String) && t != null) {
                        hashMap.put((String) key, t);
                    }
                }
            }
            return hashMap;
        }
    }

    public static <K, V> Map<K, V> convertToMap(Object value, Class<K> cls, Class<V> cls2) {
        // Unlike convertToStringMap, a null class here returns null.
        if (!(value instanceof Map) || cls == null || cls2 == null) {
            return null;
        }
        Set entrySet = ((Map) value).entrySet();
        HashMap hashMap = new HashMap(entrySet.size());
        for (Object entry : entrySet) {
            if (entry != null) {
                K k = castTo(((Map.Entry) entry).getKey(), cls);
                V v = castTo(((Map.Entry) entry).getValue(), cls2);
                if (k != null && v != null) {
                    hashMap.put(k, v);
                }
            }
        }
        return hashMap;
    }

    public static Map<String, Integer> toIntegerMap(Object value) {
        return convertToStringMap(value, Integer.class);
    }

    public static Map<String, Object> toObjectMap(Object value) {
        return convertToStringMap(value, Object.class);
    }

    public static Map<String, String> toStringMap(Object value) {
        return convertToStringMap(value, String.class);
    }

    public static RelativeLayout.LayoutParams toRelativeLayoutParams(Object value) {
        return castTo(value, RelativeLayout.LayoutParams.class);
    }

    public static String toStringOrEmpty(Object value) {
        String text = castTo(value, String.class);
        return text == null ? "" : text;
    }

    public static int doubleToInt(double value) {
        // Truncates toward zero under Java rules: 2.9 gives 2, -2.9 gives -2, NaN gives 0, and
        // out-of-range values clamp to the Integer limits.
        return (int) value;
    }

    public static float doubleToFloat(double value) {
        return (float) value;
    }

    public static long floatToLong(float value) {
        return (long) value;
    }

    public static int floatToInt(float value) {
        return (int) value;
    }

    public static long intToLong(int value) {
        return value;
    }

    public static float intToFloat(int value) {
        // A float holds a 24-bit significand, so 16777217 becomes 16777216.0.
        return value;
    }

    public static float longToFloat(long value) {
        return value;
    }

    public static int longToInt(long value) {
        // Keeps the low 32 bits: 4294967297L gives 1.
        return (int) value;
    }

    public static int parseIntOrDefault(String text) {
        try {
            // A null or non-numeric string returns -1, which cannot be told apart from a parsed
            // "-1".
            return Integer.parseInt(text);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, text, " is not a number string.");
            return -1;
        }
    }
}
