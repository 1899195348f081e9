package cafebabe;

import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers for checked casts and numeric narrowing.
 */
public class TypeConverter<T> {
    public static final String TAG = "ah8";

    /**
     * Returns null for a null class, a non-matching object or a null object, since
     * isInstance(null) is false.
     */
    public static <T> T castTo(Object obj, Class<T> cls) {
        if (cls != null && cls.isInstance(obj)) {
            try {
                return cls.cast(obj);
            } catch (ClassCastException unused) {
                LogUtil4.errorWithFile(true, TAG, "ClassCastException convert excep");
            }
        }
        return null;
    }

    /**
     * A cast result of null, including a null input, yields the default.
     */
    public static <T> T castOrDefault(Object obj, Class<T> cls, T t) {
        T t2 = castTo(obj, cls);
        return t2 == null ? t : t2;
    }

    /**
     * Elements of the wrong type and null elements are dropped silently. A non-list or null class
     * gives a new empty list rather than null.
     */
    public static <T> ArrayList<T> convertToList(Object obj, Class<T> cls) {
        List list = null;
        if (obj instanceof List) {
            list = (List) obj;
        }
        if (list != null && cls != null) {
            ArrayList<T> arrayList = new ArrayList<>(list.size());
            for (Object obj2 : list) {
                if (cls.isInstance(obj2)) {
                    try {
                        arrayList.add(cls.cast(obj2));
                    } catch (ClassCastException unused) {
                        LogUtil4.errorWithFile(true, TAG, "convertToListT ClassCastException");
                    }
                }
            }
            return arrayList;
        }
        return CommonUtils2.newEmptyArrayList();
    }

    /**
     * Only a null input is logged; a non-Map input returns null quietly. Entries with non-String
     * keys or wrong-type values are dropped.
     */
    public static <T> Map<String, T> convertToStringMap(Object obj, Class<T> cls) {
        if (obj == null) {
            LogUtil4.errorWithFile(true, TAG, "convertToMapInteger object is null");
            return null;
        } else if (!(obj instanceof Map)) {
            return null;
        } else {
            Set entrySet = ((Map) obj).entrySet();
            HashMap hashMap = new HashMap(entrySet.size());
            for (Object obj2 : entrySet) {
                if (obj2 != null) {
                    Object key = ((Map.Entry) obj2).getKey();
                    T t = castTo(((Map.Entry) obj2).getValue(), cls);
                    if ((key instanceof String) && t != null) {
                        hashMap.put((String) key, t);
                    }
                }
            }
            return hashMap;
        }
    }

    /**
     * Entries whose key or value fails the cast are skipped, including null keys and null values.
     */
    public static <K, V> Map<K, V> convertToMap(Object obj, Class<K> cls, Class<V> cls2) {
        if (!(obj instanceof Map) || cls == null || cls2 == null) {
            return null;
        }
        Set entrySet = ((Map) obj).entrySet();
        HashMap hashMap = new HashMap(entrySet.size());
        for (Object obj2 : entrySet) {
            if (obj2 != null) {
                K k = castTo(((Map.Entry) obj2).getKey(), cls);
                V v = castTo(((Map.Entry) obj2).getValue(), cls2);
                if (k != null && v != null) {
                    hashMap.put(k, v);
                }
            }
        }
        return hashMap;
    }

    public static Map<String, Integer> toIntegerMap(Object obj) {
        return convertToStringMap(obj, Integer.class);
    }

    public static Map<String, Object> toObjectMap(Object obj) {
        return convertToStringMap(obj, Object.class);
    }

    public static Map<String, String> toStringMap(Object obj) {
        return convertToStringMap(obj, String.class);
    }

    public static RelativeLayout.LayoutParams toRelativeLayoutParams(Object obj) {
        return castTo(obj, RelativeLayout.LayoutParams.class);
    }

    public static String toStringOrEmpty(Object obj) {
        String str = castTo(obj, String.class);
        return str == null ? "" : str;
    }

    /**
     * These narrowing casts follow Java rules: they truncate toward zero, saturate at the int or
     * long bounds, and turn NaN into 0.
     */
    public static int doubleToInt(double d) {
        return (int) d;
    }

    public static float doubleToFloat(double d) {
        return (float) d;
    }

    public static long floatToLong(float f) {
        return (long) f;
    }

    public static int floatToInt(float f) {
        return (int) f;
    }

    public static long intToLong(int i) {
        return i;
    }

    public static float intToFloat(int i) {
        return i;
    }

    public static float longToFloat(long j) {
        return j;
    }

    public static int longToInt(long j) {
        return (int) j;
    }

    /**
     * -1 is returned both for bad input and for the literal "-1", so callers cannot tell the two
     * apart. A null string also gives -1.
     */
    public static int parseIntOrDefault(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, str, " is not a number string.");
            return -1;
        }
    }
}
