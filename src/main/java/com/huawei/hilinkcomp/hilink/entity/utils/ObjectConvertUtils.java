/*
 * Narrows Object values to specific types without converting them. The scalar and map methods rest
 * on convertToGenerics, which returns a value only when it already is an instance of the requested
 * class. Scalar methods replace a miss with a fixed default. List and map methods build new
 * collections that keep only matching elements, and the two map helpers differ only in returning
 * null or an empty map for input that is not a Map.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 对象类型转换工具类
 */

public class ObjectConvertUtils<T> {
    private static final String TAG = ObjectConvertUtils.class.getSimpleName();

    private static final int COMMON_INTEGER_VALUE = -1;
    private static final boolean COMMON_BOOLEAN_VALUE = false;
    private static final String EMPTY_STRING_VALUE = "";
    private static final int INITIAL_CAPACITY = 1;

    private ObjectConvertUtils() {
    }

    /**
     * Object 转成 boolean值
     *
     * @param object 对象
     * @return 转成boolean类型
     */
    public static Boolean convertToBoolean(Object object) {
        // A null or non-Boolean value becomes false.
        Boolean resultBoolean = convertToGenerics(object, Boolean.class);
        if (resultBoolean == null) {
            resultBoolean = COMMON_BOOLEAN_VALUE;
        }
        return resultBoolean;
    }

    /**
     * Object 转成 byte
     *
     * @param object 对象
     * @return 转成byte
     */
    public static byte[] convertToByteArray(Object object) {
        // Returns the same array instance, not a copy, so writes through the result change the
        // caller's array; any other value gives null.
        if (object instanceof byte[]) {
            return (byte[])object;
        }
        return null;
    }

    /**
     * No conversion is attempted: a String "5" or a Long 5 requested as Integer gives null, and so
     * do null input and a null class.
     */
    public static <T> T convertToGenerics(Object object, Class<T> cls) {
        if (cls != null && cls.isInstance(object)) {
            try {
                return cls.cast(object);
            } catch (ClassCastException e) {
                LogUtil.e(TAG, "ClassCastException convert exception");
            }
        }
        return null;
    }

    /**
     * Object 转成 int值
     *
     * @param object 对象
     * @return 转成Integer类型
     */
    public static int convertToInteger(Object object) {
        // Only an actual Integer passes; null, Long, Short or numeric strings all give -1.
        if (object == null) {
            return COMMON_INTEGER_VALUE;
        }
        Integer resultInteger = convertToGenerics(object, Integer.class);
        if (resultInteger == null) {
            return COMMON_INTEGER_VALUE;
        }
        return resultInteger;
    }

    /**
     * object 转成 list-model 值
     *
     * @param object 对象
     * @return list<T>类型
     */
    public static <T> ArrayList<T> convertToListT(Object object, Class<T> cls) {
        // Null elements and elements that are not instances of cls are dropped, so the result may
        // be shorter than the input; non-list input or a null class yields a new empty list.
        if (object instanceof List<?>) {
            List<?> objectList = (List<?>)object;
            if (objectList != null && cls != null) {
                ArrayList<T> resultList = new ArrayList<>(objectList.size());
                for (Object listObject : objectList) {
                    if (cls.isInstance(listObject)) {
                        try {
                            resultList.add(cls.cast(listObject));
                        } catch (ClassCastException e) {
                            LogUtil.e(TAG, "convertToListT ClassCastException");
                        }
                    }
                }
                return resultList;
            }
        }
        return new ArrayList<>(INITIAL_CAPACITY);
    }

    /**
     * Returns null for null or non-Map input; an entry is kept only with a String key and a
     * non-null value of type cls, so {"a":1,"b":"x",2:3} read as Integer gives {"a":1}.
     */
    private static <T> Map<String, T> convertToMapGenerics(Object object, Class<T> cls) {
        if (object == null) {
            LogUtil.e(TAG, "convertToMapInteger object is null");
            return null;
        }
        if (!(object instanceof Map)) {
            return null;
        }
        // The cast is unchecked, but keys and values are tested one by one below, so a map of
        // mixed types is filtered rather than rejected.
        Map<Object, Object> returnMap = (Map<Object, Object>)object;
        Set<Map.Entry<Object, Object>> entries = returnMap.entrySet();
        int mapSize = entries.size();
        Map<String, T> returnSpecificMap = new HashMap<>(mapSize);
        for (Map.Entry<Object, Object> entry : entries) {
            Object keyObj = entry.getKey();
            Object valueObj = entry.getValue();
            T value = convertToGenerics(valueObj, cls);
            if (keyObj instanceof String && value != null) {
                String keyResult = (String)keyObj;
                returnSpecificMap.put(keyResult, value);
            }
        }
        return returnSpecificMap;
    }

    /**
     * object 转成 map-Integer值
     *
     * @param object 对象
     * @return map-Integer值
     */
    public static Map<String, Integer> convertToMapInteger(Object object) {
        return convertToMapGenerics(object, Integer.class);
    }

    /**
     * object 转成 map-Object值
     *
     * @param object 对象
     * @return map-Object值
     */
    public static Map<String, Object> convertToMapObject(Object object) {
        // Object.class matches any non-null value, so this only drops non-String keys and null
        // values.
        return convertToMapGenerics(object, Object.class);
    }

    /**
     * object 转成 map-String值
     *
     * @param object 对象
     * @return map-String值
     */
    public static Map<String, String> convertToMapString(Object object) {
        return convertToMapGenerics(object, String.class);
    }

    /**
     * Same filtering as convertToMapGenerics, but null or non-Map input yields an empty map, so
     * callers never get null.
     */
    private static <T> Map<String, T> convertToNotEmptyMapGenerics(Object object, Class<T> cls) {
        HashMap<String, T> returnSpecificMap = new HashMap<>(INITIAL_CAPACITY);
        if (object == null) {
            LogUtil.e(TAG, "convertToMapInteger object is null");
            return returnSpecificMap;
        }
        if (!(object instanceof Map)) {
            return returnSpecificMap;
        }
        Map<Object, Object> returnMap = (Map<Object, Object>)object;
        Set<Map.Entry<Object, Object>> entries = returnMap.entrySet();
        int mapSize = entries.size();
        // Replaced with a map sized to the input before entries are copied.
        returnSpecificMap = new HashMap<>(mapSize);
        for (Map.Entry<Object, Object> entry : entries) {
            Object keyObj = entry.getKey();
            Object valueObj = entry.getValue();
            T value = convertToGenerics(valueObj, cls);
            if (keyObj instanceof String && value != null) {
                String keyResult = (String)keyObj;
                returnSpecificMap.put(keyResult, value);
            }
        }
        return returnSpecificMap;
    }

    /**
     * object 转成 map-Object值,不为空的map
     *
     * @param object 对象
     * @return map-Object值,不为空
     */
    public static Map<String, Object> convertToNotEmptyMapObject(Object object) {
        return convertToNotEmptyMapGenerics(object, Object.class);
    }

    /**
     * Object 转成 String值
     *
     * @param object 对象
     * @return 转成String类型
     */
    public static String convertToString(Object object) {
        // Non-String values give an empty string; toString() is not used, so an Integer 5 also
        // gives "".
        String resultString = convertToGenerics(object, String.class);
        if (resultString == null) {
            resultString = EMPTY_STRING_VALUE;
        }
        return resultString;
    }

    /**
     * float 转 int
     *
     * @param value float类型数据
     * @return int类型数据
     */
    public static int floatToInt(float value) {
        // The cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2, NaN gives 0, and values
        // beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) value;
    }
}
