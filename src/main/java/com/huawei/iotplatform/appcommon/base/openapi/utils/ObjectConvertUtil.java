/*
 * Casts and converts loosely typed Object values into typed values, answering a mismatch with null
 * or an empty result instead of an exception. convertToGenerics is the single-value check that the
 * list and map helpers build on. Those helpers copy entries into new collections and keep only
 * String keys and values of the requested class. Depending on the method, a wrong input type gives
 * null or an empty collection. The numeric helpers are plain Java primitive casts and follow
 * Java's truncation and overflow rules.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectConvertUtil<T> {
    public static final int ILLEGAL_DIVIDEND = 0;
    public static final String TAG = "ObjectConvertUtil";

    public static long intToLong(int value) {
        return (long) value;
    }

    public static float intToFloat(int value) {
        return (float) value;
    }

    /**
     * Truncates toward zero, so -2.7f gives -2. NaN gives 0, and values beyond the long range
     * clamp to its limits.
     */
    public static long floatToLong(float value) {
        return (long) value;
    }

    /**
     * Keeps the low 32 bits: 4294967297L (2^32 + 1) gives 1, and 2147483648L gives -2147483648.
     */
    public static int longToInt(long value) {
        return (int) value;
    }

    /**
     * Can round, because a float keeps 24 bits of precision; 16777217L becomes 16777216.0f.
     */
    public static float longToFloat(long value) {
        return (float) value;
    }

    /**
     * Truncates toward zero. NaN gives 0, and values outside the int range clamp, e.g. 3e10f gives
     * 2147483647.
     */
    public static int floatToInt(float value) {
        return (int) value;
    }

    /**
     * Truncates toward zero, so 2.99 gives 2 and -2.99 gives -2; NaN gives 0.
     */
    public static int doubleToInt(double value) {
        return (int) value;
    }

    /**
     * Rounds to the nearest float; values beyond the float range become infinity.
     */
    public static float doubleToFloat(double value) {
        return (float) value;
    }

    /**
     * Returns the same array reference, or null for any other type.
     */
    public static byte[] convertToByteArray(Object object) {
        if (object instanceof byte[]) {
            return (byte[]) object;
        }
        return null;
    }

    /**
     * Gives null for a null class, a null object or an object of another type, since
     * cls.isInstance is false for null.
     */
    public static <T> T convertToGenerics(Object object, Class<T> cls) {
        T t = null;
        if (cls != null && cls.isInstance(object)) {
            try {
                t = cls.cast(object);
            } catch (ClassCastException e) {
                Log.error(true, TAG, "ClassCastException convert excep");
            }
        }
        return t;
    }

    /**
     * Any non-String input, including null, gives an empty string instead of null.
     */
    public static String convertToString(Object object) {
        String result = convertToGenerics(object, String.class);
        return result == null ? "" : result;
    }

    /**
     * A non-List object or a null class gives CompatUtil.emptyList(). Elements that are not of
     * cls, including nulls, are dropped, so [1, "a", null, 2] with Integer.class gives [1, 2].
     */
    public static <T> ArrayList<T> convertToListT(Object object, Class<T> cls) {
        List<?> temList;
        if (object instanceof List) {
            temList = (List) object;
        } else {
            temList = null;
        }
        if (temList == null || cls == null) {
            return CompatUtil.emptyList();
        }
        ArrayList<T> result = new ArrayList<>(temList.size());
        for (Object itemObject : temList) {
            if (cls.isInstance(itemObject)) {
                try {
                    result.add(cls.cast(itemObject));
                } catch (ClassCastException e) {
                    Log.error(true, TAG, "convertToListT ClassCastException");
                }
            }
        }
        return result;
    }

    /**
     * Gives null for null or non-Map input. An entry is kept only if its key is a String and its
     * value is of cls, so {"a":1, "b":"x", 3:2} with Integer.class gives {"a":1}. The result is a
     * new HashMap, so source order is not kept.
     */
    public static <T> Map<String, T> convertToMapGenerics(Object object, Class<T> cls) {
        if (object == null) {
            Log.error(true, TAG, "convertToMapInteger object is null");
            return null;
        } else if (!(object instanceof Map)) {
            return null;
        } else {
            Set<?> entrys = ((Map) object).entrySet();
            Map<String, T> map = new HashMap<>(entrys.size());
            for (Object entryObject : entrys) {
                if (entryObject != null) {
                    // The unchecked cast is only used to read the entry; the key and value types
                    // are tested below.
                    Map.Entry<String, T> entry = (Map.Entry) entryObject;
                    Object key = entry.getKey();
                    Object value = convertToGenerics(entry.getValue(), cls);
                    if ((key instanceof String) && value != null) {
                        map.put((String) key, (T) value);
                    }
                }
            }
            return map;
        }
    }

    /**
     * Accepts only LinkedHashMap instances, so a plain HashMap gives an empty result, and null
     * input gives an empty map instead of null. The copy keeps source order.
     */
    public static <T> LinkedHashMap<String, T> convertToLinkedHashMapGenerics(Object object, Class<T> cls) {
        if (object == null) {
            Log.error(true, TAG, "convertToMapInteger object is null");
            return new LinkedHashMap<>();
        } else if (!(object instanceof LinkedHashMap)) {
            return new LinkedHashMap<>();
        } else {
            Set<?> entrys = ((LinkedHashMap) object).entrySet();
            LinkedHashMap<String, T> map = new LinkedHashMap<>(entrys.size());
            for (Object entryObject : entrys) {
                if (entryObject != null) {
                    Map.Entry<String, T> entry = (Map.Entry) entryObject;
                    Object key = entry.getKey();
                    Object value = convertToGenerics(entry.getValue(), cls);
                    if ((key instanceof String) && value != null) {
                        map.put((String) key, (T) value);
                    }
                }
            }
            return map;
        }
    }

    /**
     * Values must be Lists. Each element is converted in turn, and an element of the wrong type
     * becomes null in place instead of being dropped, so {"a":[1,"x"]} with Integer.class gives
     * {"a":[1,null]}. Entries with a non-List value or a non-String key are left out.
     */
    public static <T> Map<String, List<T>> convertToMapList(Object object, Class<T> cls) {
        if (object == null) {
            Log.error(true, TAG, "convertToMapList object is null");
            return null;
        } else if (!(object instanceof Map)) {
            return null;
        } else {
            Set<?> entrys = ((Map) object).entrySet();
            Map<String, List<T>> map = new HashMap<>(entrys.size());
            for (Object entryObject : entrys) {
                if (entryObject != null) {
                    Map.Entry<String, T> entry = (Map.Entry) entryObject;
                    Object key = entry.getKey();
                    List<?> tempValue = convertToGenerics(entry.getValue(), List.class);
                    if ((key instanceof String) && tempValue != null) {
                        List<T> tempList = new ArrayList<>();
                        for (Object obj : tempValue) {
                            tempList.add(convertToGenerics(obj, cls));
                        }
                        map.put((String) key, tempList);
                    }
                }
            }
            return map;
        }
    }

    public static LinkedHashMap<String, String> convertToLinkedHashMapString(Object object) {
        return convertToLinkedHashMapGenerics(object, String.class);
    }

    /**
     * Reads only ConcurrentHashMap input; anything else, or null, gives an empty map. Keeps only
     * String keys that have Boolean values.
     */
    public static ConcurrentHashMap<String, Boolean> convertToConcurrentHashMapObject(Object object) {
        if (object == null) {
            Log.error(true, TAG, "convertToMapObject object is null");
            return new ConcurrentHashMap<>(0);
        } else if (!(object instanceof ConcurrentHashMap)) {
            return new ConcurrentHashMap<>(0);
        } else {
            Set<?> entrys = ((ConcurrentHashMap) object).entrySet();
            ConcurrentHashMap<String, Boolean> map = new ConcurrentHashMap<>(entrys.size());
            for (Object entryObject : entrys) {
                if (entryObject != null) {
                    Map.Entry<String, Boolean> entry = (Map.Entry) entryObject;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if ((key instanceof String) && (value instanceof Boolean)) {
                        map.put((String) key, (Boolean) value);
                    }
                }
            }
            return map;
        }
    }

    /**
     * With Object.class every non-null value passes, so only entries with non-String keys or null
     * values are dropped.
     */
    public static Map<String, Object> convertToMapObject(Object object) {
        return convertToMapGenerics(object, Object.class);
    }

    public static Map<String, String> convertToMapString(Object object) {
        return convertToMapGenerics(object, String.class);
    }

    public static Map<String, Integer> convertToMapInteger(Object object) {
        return convertToMapGenerics(object, Integer.class);
    }

    public static LinearLayout.LayoutParams convertToLinearLayoutParams(Object value) {
        return convertToGenerics(value, LinearLayout.LayoutParams.class);
    }

    public static RelativeLayout.LayoutParams convertToRelativeLayoutParams(Object value) {
        return convertToGenerics(value, RelativeLayout.LayoutParams.class);
    }

    /**
     * String concatenation turns a null element into the text "null", so [1, null] gives ["1",
     * "null"]. A null array gives an empty array.
     */
    public static String[] convertIntegerToString(Integer[] integers) {
        if (integers == null) {
            return new String[0];
        }
        String[] strings = new String[integers.length];
        for (int i = 0; i < integers.length; i++) {
            strings[i] = integers[i] + "";
        }
        return strings;
    }
}
