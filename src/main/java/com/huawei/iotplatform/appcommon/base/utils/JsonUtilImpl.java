/*
 * Static helpers over fastjson and org.json parse JSON text into fastjson objects, plain maps and
 * lists, or typed objects; read single fields with fallbacks; write values back to text; and edit,
 * merge or path-query JSON strings. Most methods catch the parse and cast exceptions they expect,
 * log them, and return null, an empty container or a given default instead of throwing.
 * Text-to-map conversion runs extractJsonText, then detectJsonType, then an org.json parse whose
 * nested values convertNestedJson turns into maps and lists. toOrgJsonObject and toOrgJsonArray go
 * the other way through convertToJsonValue. No state is kept between calls.
 */
package com.huawei.iotplatform.appcommon.base.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The class has no fields, so each static method works only on its arguments and calls can be made
 * in any order.
 */
public class JsonUtilImpl {
    /**
     * Json类型枚举值
     */
    public enum JsonType {
        /**
         * JSON对象
         */
        JSON_TYPE_OBJECT(0),
        /**
         * JSON数组
         */
        JSON_TYPE_ARRAY(1),
        /**
         * 不是JSON
         */
        JSON_TYPE_ERROR(2);

        /**
         * Holds the numeric code 0, 1 or 2 given by the constant's declaration; getJsonTypeValue
         * is the only reader here.
         */
        private final int mJsonTypeValue;

        JsonType(int value) {
            mJsonTypeValue = value;
        }

        /**
         * 获取JsonType值
         *
         * @return 返回JsonType值
         */
        public int getJsonTypeValue() {
            return mJsonTypeValue;
        }
    }

    /**
     * 把结果转换为JSONObject 格式数据
     *
     * @param jsonStr json串
     * @return 结果转换为JSONObject 格式数据，空串时为null，异常时为new JSONObject()
     */
    public static JSONObject parseJsonObject(String jsonStr) {
        // An empty or null string gives null, while text that fails to parse reaches the catch
        // blocks and gives an empty object, so callers can tell missing input from bad input.
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            return JSON.parseObject(jsonStr);
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error ,the reason is catch JSONException");
        } catch (NumberFormatException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error ,the reason is catch NumberFormatException");
        } catch (IllegalStateException e) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error ,the reason is catch ClassCastException");
        }
        // Callers that only null-check carry on with this empty object, so every later lookup on
        // malformed text finds nothing rather than failing.
        return new JSONObject();
    }

    /**
     * 获取JsObject 中 的key 对应的value值
     *
     * @param jsonStr json串
     * @param key     key值
     * @return key对应的值，异常时为null
     */
    public static Object getJsonValue(String jsonStr, String key) {
        // Null comes back only for empty input; for malformed input the empty object makes get
        // return null as well, so both cases end as null.
        JSONObject jsonObject = parseJsonObject(jsonStr);
        if (jsonObject == null) {
            return null;
        }
        Object value = null;
        try {
            value = jsonObject.get(key);
        } catch (JSONException | ClassCastException | IllegalStateException ex) {
            Log.error(true, "FastJsonUtil", " getObject error");
        }
        return value;
    }

    /**
     * Parses the text into a plain map, then turns each value back into JSON text with
     * toJsonString and parses that as tClass through parseObjectAs. For example, {"a":{"x":1}}
     * yields the nested map {x=1}, which becomes the text {"x":1} and is then parsed as tClass. A
     * value that cannot be parsed as tClass is still stored under its key, with null as the value.
     */
    public static <T> Map<String, T> parseMap(String json, Class<T> tClass) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<String, T>();
        }
        // Passing an empty formatUnicodeType makes extractJsonText normalize with NFKC.
        Map<String, Object> rawJsonObject = parseJsonObjectToMap(json, "");
        Map<String, T> map = new HashMap<String, T>();
        final Iterator iterator = rawJsonObject.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            if (e == null) {
                continue;
            }
            final T value = parseObjectAs(toJsonString(e.getValue()), tClass);
            map.put((String) e.getKey(), value);
        }
        return map;
    }

    /**
     * Builds a HashMap from a JSON object string, so key order is not kept. The result is an empty
     * map for empty input, for text with no bracketed part, for text that is not an object, and on
     * a parse failure. If an org.json exception is thrown partway through, the entries already
     * added stay in the map. A formatUnicodeType of "NFD" selects NFD normalization; any other
     * value selects NFKC.
     */
    public static Map<String, Object> parseJsonObjectToMap(String jsonString, String formatUnicodeType) {
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(jsonString)) {
            return map;
        }
        // Cuts the text down to its outermost braces or brackets. For example, 'reply: {"a":1}
        // done' becomes '{"a":1}', so surrounding prose does not stop the parse.
        String jsonStr = extractJsonText(jsonString, formatUnicodeType);
        if (TextUtils.isEmpty(jsonStr)) {
            return map;
        }
        // Only text that org.json accepts as an object goes on. An array such as [1,2] is
        // classified as JSON_TYPE_ARRAY and gives an empty map here.
        JsonType jsonType = detectJsonType(jsonStr, formatUnicodeType);
        if (jsonType != JsonType.JSON_TYPE_OBJECT) {
            return map;
        }
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(jsonStr.trim());
            // names() is null for an object with no keys, so {} returns the empty map before the
            // loop.
            org.json.JSONArray keys = jsonObject.names();
            if (keys == null || keys.length() == 0) {
                return map;
            }
            for (int i = 0; i < keys.length(); i++) {
                String key = keys.getString(i);
                // A nested JSONObject or JSONArray is replaced by a Map or List through
                // convertNestedJson, while a JSON null stays as org.json's NULL sentinel.
                Object value = jsonObject.get(key);
                value = convertNestedJson(value, formatUnicodeType);
                map.put(key, value);
            }
        } catch (org.json.JSONException e) {
            Log.error(true, "FastJsonUtil", "Error Json Parse: fromJsonObject");
        }
        return map;
    }

    /**
     * Mirrors parseJsonObjectToMap for arrays and returns an ArrayList in source order. It returns
     * an empty list for empty input, for non-array text and on a parse failure, and elements added
     * before an exception are kept.
     */
    public static List<Object> parseJsonArrayToList(String jsonString, String formatUnicodeType) {
        List<Object> list = new ArrayList<Object>();
        if (TextUtils.isEmpty(jsonString)) {
            return list;
        }
        String jsonStr = extractJsonText(jsonString, formatUnicodeType);
        // extractJsonText returns an empty string rather than null when nothing is found; that
        // empty string is rejected by getJsonType, which reports JSON_TYPE_ERROR for it.
        if (jsonStr == null) {
            return list;
        }
        // getJsonType always normalizes with NFKC, whatever formatUnicodeType was given for the
        // cut above.
        JsonType jsonType = getJsonType(jsonStr);
        if (jsonType != JsonType.JSON_TYPE_ARRAY) {
            return list;
        }
        try {
            org.json.JSONArray jsonArray = new org.json.JSONArray(jsonStr.trim());
            for (int i = 0; i < jsonArray.length(); i++) {
                Object value = jsonArray.get(i);
                value = convertNestedJson(value, formatUnicodeType);
                list.add(value);
            }
        } catch (org.json.JSONException e) {
            Log.error(true, "FastJsonUtil", "Error Json Parse: fromJsonArray");
        }
        return list;
    }

    /**
     * Converts nested values by serializing them with toString and parsing the result again, so
     * each nesting level repeats the extraction, normalization and type check. Values other than
     * org.json objects and arrays are returned as they are.
     */
    public static Object convertNestedJson(Object object, String formatUnicodeType) {
        if (object instanceof org.json.JSONObject) {
            return parseJsonObjectToMap(object.toString(), formatUnicodeType);
        } else if (object instanceof org.json.JSONArray) {
            return parseJsonArrayToList(object.toString(), formatUnicodeType);
        }
        return object;
    }

    /**
     * defaultValue is used only for a null object, an empty key or a caught exception. A key that
     * is simply absent returns whatever getJSONObject gives for it, not defaultValue.
     */
    public static JSONObject getJsonObjectOrDefault(JSONObject jsonObject, String key, JSONObject defaultValue) {
        JSONObject result;
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            Log.warn(true, "FastJsonUtil", " FastJson getJsonObject object or key is null.");
            return defaultValue;
        }
        try {
            result = jsonObject.getJSONObject(key);
        } catch (IllegalArgumentException e) {
            Log.error(true, "FastJsonUtil", "getJSONObject error, getJsonObject catch IllegalArgumentException");
            result = defaultValue;
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", "getJSONObject error, getJsonObject catch JSONException");
            result = defaultValue;
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", "getJSONObject error, getJsonObject catch ClassCastException");
            result = defaultValue;
        } catch (IllegalStateException e) {
            Log.error(true, "FastJsonUtil", " FastJson getInteger error, the reason is IllegalStateException");
            result = defaultValue;
        }
        return result;
    }

    /**
     * The result is typed Object so that a default of any type can be returned; callers must check
     * the type before casting to JSONArray. As in getJsonObjectOrDefault, an absent key returns
     * what getJSONArray gives rather than defaultValue.
     */
    public static Object getJsonArrayOrDefault(JSONObject jsonObject, String key, Object defaultValue) {
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            Log.warn(true, "FastJsonUtil", " FastJson getJsonArray object or key is null.");
            return defaultValue;
        }
        Object result;
        try {
            result = jsonObject.getJSONArray(key);
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, getJsonArray Exception.");
            result = defaultValue;
        } catch (NumberFormatException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, getJsonArray NumberFormatException.");
            result = defaultValue;
        } catch (IllegalStateException e) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, getJsonArrayIllegalStateException.");
            result = defaultValue;
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, getJsonArrayClassCastException.");
            result = defaultValue;
        }
        return result;
    }

    /**
     * 对象序列化为JSON字符串
     *
     * @param object JSONObject对象
     * @return 序列化为JSON字符串
     */
    public static String jsonObjectToString(JSONObject object) {
        // A null argument is logged as an error and gives null rather than the text "null".
        if (object == null) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, JSONObject is null.");
            return null;
        }
        String result;
        try {
            result = object.toJSONString();
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, JSONObject.toJSONString() Exception.");
            result = null;
        }
        return result;
    }

    /**
     * 对象序列化为JSON字符串
     *
     * @param object Object对象
     * @return 序列化为JSON字符串
     */
    public static String objectToJsonString(Object object) {
        // Anything that is not already a JSONObject goes through toJsonObject, which keeps only
        // results that fastjson turns into a JSONObject. A List, for example, becomes a JSONArray
        // there, so this method returns null for it.
        if (object == null) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, JSONObject is null.");
            return null;
        }
        if (object instanceof JSONObject) {
            return jsonObjectToString((JSONObject) object);
        }
        JSONObject jsonObject = toJsonObject(object);
        if (jsonObject == null) {
            return null;
        }
        return jsonObjectToString(jsonObject);
    }

    /**
     * 从json串中获取key对应的字符串
     *
     * @param object json串
     * @param key    key
     * @return key对应的字符串，异常时为null
     */
    public static String getStringFromJson(String object, String key) {
        // fastjson's getString returns the value's toString form, so a nested object or array
        // comes back as JSON text; parseFieldAs relies on this. A missing key or malformed input
        // gives null.
        JSONObject jsonObject = parseJsonObject(object);
        if (jsonObject == null) {
            return null;
        }
        String value = null;
        try {
            value = jsonObject.getString(key);
        } catch (JSONException | ClassCastException | IllegalStateException ex) {
            Log.error(true, "FastJsonUtil", " getString error");
        }
        return value;
    }

    /**
     * 获取JSONObject中key对应的字符串
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return key对应的字符串，异常时为null
     */
    public static String getStringField(JSONObject jsonObject, String key) {
        // Works like getStringFromJson but on an object that is already parsed.
        // extractStringFields calls it once for each requested field.
        if (jsonObject == null) {
            return null;
        }
        String value = null;
        try {
            value = jsonObject.getString(key);
        } catch (JSONException | ClassCastException | IllegalStateException ex) {
            Log.error(true, "FastJsonUtil", " getString from jsonobject error");
        }
        return value;
    }

    /**
     * 从json串中获取int值
     *
     * @param jsonObject   json串
     * @param key          key
     * @param defaultValue 默认值
     * @return int值，异常时为默认值
     */
    public static int getIntFromJsonOrDefault(String jsonObject, String key, int defaultValue) {
        // Empty input gives defaultValue straight away. Malformed input gives the empty object, so
        // getInteger sees no value and its null is passed to CompatUtil.convertToInt together with
        // defaultValue. A stored value that fastjson cannot turn into an int throws and is caught,
        // which also gives defaultValue.
        JSONObject jsObject = parseJsonObject(jsonObject);
        if (jsObject == null) {
            return defaultValue;
        }
        int value;
        try {
            value = CompatUtil.convertToInt(jsObject.getInteger(key), defaultValue);
        } catch (JSONException e1) {
            Log.error(true, "FastJsonUtil", " FastJson getInt error catch JSONException");
            value = defaultValue;
        } catch (NumberFormatException e2) {
            Log.error(true, "FastJsonUtil", " FastJson getInt error catch NumberFormatException");
            value = defaultValue;
        } catch (IllegalStateException e3) {
            Log.error(true, "FastJsonUtil", " FastJson getInt error, the reason is IllegalStateException");
            value = defaultValue;
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson getInt error, the reason is ClassCastException");
            value = defaultValue;
        }
        return value;
    }

    /**
     * 从json串中获取int值，默认为0
     *
     * @param jsonObject json串
     * @param key        key
     * @return int值，异常时为0
     */
    public static int getIntFromJson(String jsonObject, String key) {
        // Zero serves as both a real stored value and the fallback, so callers cannot tell them
        // apart.
        return getIntFromJsonOrDefault(jsonObject, key, 0);
    }

    /**
     * 获取float数据类型
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return float数据类型
     */
    public static float getFloat(JSONObject jsonObject, String key) {
        // Returns 0 for a missing, null or unconvertible entry, the same as a stored 0.
        return getFloatOrDefault(jsonObject, key, 0);
    }

    /**
     * An empty key or a missing key returns defaultValue.
     */
    public static float getFloatOrDefault(JSONObject jsonObject, String key, float defaultValue) {
        // A null object is handled the same way as an empty key. A value fastjson cannot read as a
        // float, such as the string "abc", throws in parsing and is caught below, which also gives
        // defaultValue.
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        float value;
        try {
            // getFloat yields null for an absent entry, which falls back to defaultValue.
            Float boxedValue = jsonObject.getFloat(key);
            value = boxedValue == null ? defaultValue : boxedValue;
        } catch (ClassCastException | NumberFormatException | IllegalStateException | JSONException ex) {
            Log.error(true, "FastJsonUtil", " FastJson getFloat error");
            value = defaultValue;
        }
        return value;
    }

    /**
     * 获取int数据类型
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getCompatInt
     */
    public static int getCompatInt(JSONObject jsonObject, String key) {
        // Reads the value in its string form and passes it to CompatUtil.getInteger, so the
        // conversion rules are that helper's. Zero stands for a null object, an empty key, an
        // absent key or any caught exception.
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return 0;
        }
        // A key that is present with a JSON null value passes this check, and getString then
        // returns null for it.
        if (!jsonObject.containsKey(key)) {
            return 0;
        }
        int value = 0;
        try {
            value = CompatUtil.getInteger(jsonObject.getString(key));
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            Log.error(true, "FastJsonUtil", " FastJson getInteger error ,the reason is : getInteger");
        }
        return value;
    }

    /**
     * value starts as defaultValue, so a caught exception leaves the fallback in place. An absent
     * key makes getInteger return null, which goes to CompatUtil.convertToInt together with the
     * default.
     */
    public static int getIntOrDefault(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        int value = defaultValue;
        try {
            value = CompatUtil.convertToInt(jsonObject.getInteger(key), defaultValue);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
            Log.error(true, "FastJsonUtil", " FastJson getInteger error ,the reason is : getInteger");
        }
        return value;
    }

    /**
     * 获取int数据类型
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getIntegerObject
     */
    public static Integer getIntegerObject(JSONObject jsonObject, String key) {
        // Null covers a null object, an empty key, an absent key and every caught conversion
        // failure. Callers that need to tell these cases apart must check the key beforehand.
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return null;
        }
        Integer value = null;
        try {
            value = jsonObject.getInteger(key);
        } catch (JSONException e1) {
            Log.error(true, "FastJsonUtil", " FastJson getInteger error ,the reason is : getInteger");
        } catch (NumberFormatException e2) {
            Log.error(true, "FastJsonUtil", " FastJson getInteger error ,the reason is : NumberFormatException");
        } catch (IllegalStateException e3) {
            Log.error(true, "FastJsonUtil", " FastJson getInteger error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson getInteger error, the reason is ClassCastException");
        }
        return value;
    }

    /**
     * 获取int数据类型，默认为Integer.MIN_VALUE
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getIntOrMin
     */
    public static int getIntOrMin(JSONObject jsonObject, String key) {
        // Integer.MIN_VALUE acts as a sentinel for missing or unreadable values. A stored value
        // that really equals Integer.MIN_VALUE cannot be told apart from failure.
        return getIntOrDefault(jsonObject, key, Integer.MIN_VALUE);
    }

    /**
     * 获取int数据类型，默认为Integer.MAX_VALUE
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getIntOrMax
     */
    public static int getIntOrMax(JSONObject jsonObject, String key) {
        // Integer.MAX_VALUE acts as the sentinel here, with the same clash if that value is really
        // stored.
        return getIntOrDefault(jsonObject, key, Integer.MAX_VALUE);
    }

    /**
     * 获取int数据类型，默认为0
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getIntOrZero
     */
    public static int getIntOrZero(JSONObject jsonObject, String key) {
        // Zero acts as the fallback, so a stored 0 and a missing key give the same result.
        return getIntOrDefault(jsonObject, key, 0);
    }

    /**
     * 获取long数据类型
     *
     * @param jsonObject   jsonObject
     * @param key          key
     * @param defaultValue 默认值
     * @return getLongOrDefault
     */
    public static long getLongOrDefault(JSONObject jsonObject, String key, long defaultValue) {
        // Unlike the int helpers, the key is not checked for emptiness, so an empty key is looked
        // up as it is. The result of getLong goes through CompatUtil.convertToLong with the
        // default, and a caught exception keeps the initial defaultValue.
        if (jsonObject == null) {
            return defaultValue;
        }
        long value = defaultValue;
        try {
            value = CompatUtil.convertToLong(jsonObject.getLong(key), defaultValue);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException ex) {
            Log.error(true, "FastJsonUtil", " FastJson getLongValue error ,the reason is : getLongValue");
        }
        return value;
    }

    /**
     * 获取long数据类型，默认为Long.MIN_VALUE
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getLongOrMin
     */
    public static long getLongOrMin(JSONObject jsonObject, String key) {
        // Long.MIN_VALUE acts as the sentinel, so a stored Long.MIN_VALUE looks the same as a
        // failure.
        return getLongOrDefault(jsonObject, key, Long.MIN_VALUE);
    }

    /**
     * 获取long数据类型，默认为Long.MAX_VALUE
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getLongOrMax
     */
    public static long getLongOrMax(JSONObject jsonObject, String key) {
        // Long.MAX_VALUE acts as the sentinel, so a stored Long.MAX_VALUE looks the same as a
        // failure.
        return getLongOrDefault(jsonObject, key, Long.MAX_VALUE);
    }

    /**
     * 获取boolean数据类型
     *
     * @param jsonObject   jsonObject
     * @param key          key
     * @param defaultValue 默认值
     * @return getBooleanOrDefault
     */
    public static boolean getBooleanOrDefault(JSONObject jsonObject, String key, boolean defaultValue) {
        // A null result from getBoolean, which is what an absent key gives, falls back to
        // defaultValue. A value fastjson cannot read as a boolean throws and is caught, which also
        // leaves defaultValue.
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        boolean value = defaultValue;
        try {
            Boolean boxedValue = jsonObject.getBoolean(key);
            value = boxedValue == null ? defaultValue : boxedValue;
        } catch (ClassCastException | NumberFormatException | IllegalStateException | JSONException ex) {
            Log.error(true, "FastJsonUtil", " getBooleanValue error");
        }
        return value;
    }

    /**
     * 获取boolean数据类型
     *
     * @param jsonObject jsonObject
     * @param key        key
     * @return getBooleanValue
     */
    public static boolean getBooleanFromObject(JSONObject jsonObject, String key) {
        // False serves as both the fallback and a real stored value.
        return getBooleanOrDefault(jsonObject, key, false);
    }

    /**
     * 获取boolean数据类型
     *
     * @param jsonString   jsonString
     * @param key          key
     * @param defaultValue 默认值
     * @return getBooleanFromJsonOrDefault
     */
    public static boolean getBooleanFromJsonOrDefault(String jsonString, String key, boolean defaultValue) {
        // Input is checked before parsing. Text that is not empty but is malformed becomes an
        // empty object, so getBoolean returns null and the default is returned.
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        JSONObject jsObject = parseJsonObject(jsonString);
        if (jsObject == null) {
            return defaultValue;
        }
        boolean value = defaultValue;
        try {
            Boolean boxedValue = jsObject.getBoolean(key);
            value = boxedValue == null ? defaultValue : boxedValue;
        } catch (JSONException e1) {
            Log.error(true, "FastJsonUtil", " FastJson getBooleanValue error ,the reason is : getBooleanValue");
        } catch (NumberFormatException e2) {
            Log.error(true, "FastJsonUtil", " FastJson getBooleanValue error ,the reason is : NumberFormatException");
        } catch (IllegalStateException e3) {
            Log.error(true, "FastJsonUtil", " FastJson getBooleanValue error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson getBooleanValue error, the reason is ClassCastException");
        }
        return value;
    }

    /**
     * 获取boolean数据类型
     *
     * @param jsonString jsonString
     * @param key        key
     * @return getBooleanFromJson
     */
    public static boolean getBooleanFromJson(String jsonString, String key) {
        // Returns false for missing input, a missing key, a JSON null or any conversion failure.
        return getBooleanFromJsonOrDefault(jsonString, key, false);
    }

    /**
     * 获取json串中key对应的JSONArray的大小
     *
     * @param jsonObject json串
     * @param key        key
     * @return JSONArray的大小，不是JSONArray时为0
     */
    public static int getJsonArraySize(String jsonObject, String key) {
        // Malformed text becomes an empty object, and an absent key makes get return null. The
        // size is read only when ObjectConvertUtil.convertToGenerics returns a non-null JSONArray;
        // every other case gives 0.
        JSONObject inSideObject = JsonUtilImpl.parseJsonObject(jsonObject);
        if (inSideObject == null) {
            return 0;
        }
        JSONArray valueArray = ObjectConvertUtil.convertToGenerics(inSideObject.get(key), JSONArray.class);
        if (valueArray != null) {
            return valueArray.size();
        } else {
            return 0;
        }
    }

    /**
     * 把json串解析为List
     *
     * @param jsonObject json串
     * @param tClass     元素类型
     * @return List，异常时为null
     */
    public static <T> List<T> parseList(String jsonObject, Class<T> tClass) {
        // Null covers a null class and every caught parse failure. Callers that want an empty list
        // instead use getListByPath, which makes that substitution.
        if (tClass == null) {
            return null;
        }
        List<T> value = null;
        try {
            value = JSON.parseArray(jsonObject, tClass);
        } catch (JSONException e1) {
            Log.error(false, "FastJsonUtil", " FastJson parse error ,the reason is : JSONException:");
        } catch (NumberFormatException e2) {
            Log.error(false, "FastJsonUtil", " FastJson parse error ,the reason is : NumberFormatException");
        } catch (IllegalStateException e3) {
            Log.error(false, "FastJsonUtil", " FastJson parse error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(false, "FastJsonUtil", " FastJson parse error, the reason is ClassCastException");
        }
        return value;
    }

    /**
     * 从json数组串中提取每个对象的指定字段
     *
     * @param jsonString jsonString
     * @param keys       keys
     * @return Map<String, String>的数组
     */
    public static @Nullable List<Map<String, String>> extractMapList(String jsonString, List<String> keys) {
        // Returns null when the input text, the key list or the parsed array is empty or missing,
        // but returns an empty list when no element qualifies. Elements that are not non-empty
        // objects are skipped, and so are objects that have none of the keys with a non-empty
        // value. For example, [{"a":"1","b":""},{"c":"2"},5] with keys [a,b] gives [{a=1}].
        if (TextUtils.isEmpty(jsonString) || keys == null || keys.isEmpty()) {
            return null;
        }
        JSONArray jsonArray = JsonUtilImpl.parseJsonArray(jsonString);
        if (jsonArray == null || jsonArray.isEmpty()) {
            return null;
        }
        // Presizing to the array length covers the case where every element qualifies.
        List<Map<String, String>> mapList = new ArrayList<>(jsonArray.size());
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject obj = JsonUtilImpl.getJsonObjectAt(jsonArray, i);
            if (obj == null || obj.isEmpty()) {
                continue;
            }
            Map<String, String> map = extractStringFields(obj, keys);
            if (map == null || map.isEmpty()) {
                continue;
            }
            mapList.add(map);
        }
        return mapList;
    }

    /**
     * 判断是否是json格式的String
     *
     * @param string string
     * @return boolean类型
     */
    public static boolean isJsonObject(String string) {
        // Unlike detectJsonType, the string is neither normalized nor cut to its bracketed part
        // first, so text with leading prose, such as 'ok {"a":1}', fails here.
        try {
            new org.json.JSONObject(string);
        } catch (org.json.JSONException ex) {
            Log.error(true, "FastJsonUtil", "Not is JsonObject Type: isJsonObject");
            return false;
        }
        return true;
    }

    /**
     * 获取Json的类型（JSONObject，JSONArray）
     *
     * @param string string数据
     * @return Json的类型，都不是时为JSON_TYPE_ERROR
     */
    public static JsonType getJsonType(String string) {
        // An empty formatUnicodeType makes detectJsonType normalize with NFKC.
        if (TextUtils.isEmpty(string)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        return detectJsonType(string, "");
    }

    /**
     * 移除指定的json串KEY
     *
     * @param jsonString jsonString
     * @param removeKey  removeKey
     * @return 移除指定的json串KEY
     */
    public static String removeKey(String jsonString, String removeKey) {
        // Malformed text becomes an empty object, so it comes back as "{}". A key that is absent
        // leaves the content unchanged but re-serialized. For example, {"a":1,"b":2} with key "a"
        // gives {"b":2}.
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(removeKey)) {
            return null;
        }
        JSONObject jsonObject = parseJsonObject(jsonString);
        if (jsonObject == null) {
            return null;
        }
        jsonObject.remove(removeKey);
        return jsonObjectToString(jsonObject);
    }

    /**
     * 向json串中写入键值
     *
     * @param object object
     * @param key    key
     * @param value  value
     * @return 写入后的json串
     */
    public static String putIntoJson(String object, String key, Object value) {
        // Empty or malformed input starts from a fresh or empty object. For example,
        // putIntoJson("", "k", 5) gives {"k":5}. An existing key has its value replaced.
        if (TextUtils.isEmpty(key) || value == null) {
            return null;
        }
        JSONObject jsonObject = parseJsonObject(object);
        if (jsonObject == null)
            jsonObject = new JSONObject();
        jsonObject.put(key, value);
        return jsonObjectToString(jsonObject);
    }

    /**
     * 把newJsonString中的键值合并到replaceJson中
     *
     * @param replaceJson   replaceJson
     * @param newJsonString newJsonString
     * @return 合并后的json串
     */
    public static String mergeJson(String replaceJson, String newJsonString) {
        // Does a shallow merge. Each top-level key from newJsonString overwrites the one in
        // replaceJson, and nested objects are replaced whole rather than merged. For example,
        // {"a":1,"b":{"x":1}} merged with {"b":{"y":2}} gives {"a":1,"b":{"y":2}}. If one side is
        // empty, the other string is returned untouched. A malformed side parses to an empty
        // object, and the merge still goes ahead.
        String mergeString = null;
        try {
            JSONObject replaceJsonObject = parseJsonObject(replaceJson);
            JSONObject newJsonObject = parseJsonObject(newJsonString);
            if (replaceJsonObject == null) {
                return newJsonString;
            }
            if (newJsonObject == null) {
                return replaceJson;
            }
            for (final Map.Entry entry : newJsonObject.entrySet()) {
                if (entry == null) {
                    continue;
                }
                replaceJsonObject.put((String) entry.getKey(), entry.getValue());
            }
            mergeString = replaceJsonObject.toString();
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", "JSON parse error");
        }
        return mergeString;
    }

    /**
     * 获取json path对应的JSONArray
     *
     * @param jsonObject json
     * @param key        json path
     * @return json path对应的JSONArray
     */
    public static JSONArray extractJsonArray(@Nullable String jsonObject, @Nullable String key) {
        // extractByPath returns the matched array's JSON text, which is then parsed again into a
        // fastjson JSONArray. A missing match or text that is not an array gives null.
        String json = extractByPath(jsonObject, key);
        return parseJsonArray(json);
    }

    /**
     * 把json串解析为JSONArray
     *
     * @param json json
     * @return JSONArray，异常时为null
     */
    public static JSONArray parseJsonArray(String json) {
        // Every caught failure gives null, and these failures are logged with false as Log.error's
        // first argument, unlike most methods here.
        JSONArray jsonArray = null;
        try {
            jsonArray = JSON.parseArray(json);
        } catch (JSONException ex) {
            Log.error(false, "FastJsonUtil", " FastJson parse error ,the reason is : JSONException");
        } catch (NumberFormatException ex) {
            Log.error(false, "FastJsonUtil", " FastJson parse error ,the reason is : NumberFormatException");
        } catch (IllegalStateException e) {
            Log.error(false, "FastJsonUtil", " FastJson parse error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(false, "FastJsonUtil", " FastJson parse error, the reason is ClassCastException");
        }
        return jsonArray;
    }

    /**
     * 获取json path对应的JSONObject
     *
     * @param json json
     * @param path json path
     * @return json path对应的JSONObject
     */
    public static @Nullable JSONObject extractJsonObject(@Nullable String json, @Nullable String path) {
        // A path with no match gives null text, which parseJsonObject turns into null. A match
        // that is not an object goes through the parse failure branches and gives an empty
        // JSONObject.
        String object = extractByPath(json, path);
        return parseJsonObject(object);
    }

    /**
     * 获取json path对应的json字符串
     *
     * @param json json
     * @param path json path
     * @return json path对应的字符串，异常时为null
     */
    public static @Nullable String extractByPath(@Nullable String json, @Nullable String path) {
        // JSONPath.extract parses the text and evaluates the path in one step. Objects.toString
        // turns a missing match into null, a matched object or array into its JSON text, and a
        // matched string into the raw string without quotes. For example, {"a":{"b":[1,2]}} with
        // path "$.a.b" gives "[1,2]".
        if (json == null || path == null) {
            return null;
        }
        Object result = null;
        try {
            result = JSONPath.extract(json, path);
        } catch (JSONException | NumberFormatException | UnsupportedOperationException e) {
            // 解析失败时返回null
            return null;
        }
        return Objects.toString(result, null);
    }

    /**
     * 获取json path对应的List
     *
     * @param json   json
     * @param path   json path
     * @param tClass 元素类型
     * @return json path对应的List，失败时为空列表
     */
    public static @NonNull <T> List<T> getListByPath(@Nullable String json, @Nullable String path,
        @Nullable Class<T> tClass) {
        // Never returns null: a missing class, a missing match and a parse failure all give an
        // immutable empty list, so callers must not add to it.
        if (tClass == null) {
            return Collections.emptyList();
        }
        List<T> ret = parseList(extractByPath(json, path), tClass);
        return ret == null ? Collections.emptyList() : ret;
    }

    /**
     * 获取json path对应的对象
     *
     * @param json  json
     * @param path  json path
     * @param clazz 对象类型
     * @return json path对应的对象
     */
    public static @Nullable <T> T getTypedByPath(@Nullable String json, @Nullable String path,
        @Nullable Class<T> clazz) {
        // The matched text is parsed as clazz through parseObjectAs. An empty or missing match
        // therefore gives null, and so does any caught parse failure.
        if (clazz == null) {
            return null;
        }
        return parseObjectAs(extractByPath(json, path), clazz);
    }

    /**
     * 获取json path对应的对象
     *
     * @param json          json
     * @param path          json path
     * @param typeReference 对象类型
     * @return json path对应的对象
     */
    public static @Nullable <T> T getTypedByPathRef(@Nullable String json, @Nullable String path,
        @Nullable TypeReference<T> typeReference) {
        // Handles generic targets such as lists of a bean type, which a plain Class cannot
        // describe. Null comes back for a missing reference, a missing match or a parse failure.
        if (typeReference == null) {
            return null;
        }
        return parseWithTypeReference(extractByPath(json, path), typeReference);
    }

    /**
     * 从json串中提取指定字段的字符串值
     *
     * @param jsonObj    jsonObj
     * @param fieldNames fieldNames
     * @return Map<String, String>类型
     */
    public static @Nullable Map<String, String> extractStringFieldsFromJson(@Nullable String jsonObj,
        List<String> fieldNames) {
        // Returns null for empty input, an empty field list, or text that parses to an empty
        // object, which includes malformed text.
        if (TextUtils.isEmpty(jsonObj) || fieldNames == null || fieldNames.isEmpty()) {
            return null;
        }
        JSONObject obj = JsonUtilImpl.parseJsonObject(jsonObj);
        if (obj == null || obj.isEmpty()) {
            return null;
        }
        return extractStringFields(obj, fieldNames);
    }

    /**
     * 从JSONObject中提取指定字段的字符串值
     *
     * @param obj        obj
     * @param fieldNames fieldNames
     * @return Map<String, String>类型
     */
    public static @Nullable Map<String, String> extractStringFields(@Nullable JSONObject obj,
        List<String> fieldNames) {
        // Fields that are missing or hold an empty string are left out. Non-string values are
        // stored in their string form, so 5 becomes "5" and a nested object becomes its JSON text.
        // The map can come back empty, which callers must tell apart from null.
        if (obj == null || obj.isEmpty() || fieldNames == null || fieldNames.isEmpty()) {
            return null;
        }
        Map<String, String> map = new HashMap<>(fieldNames.size());
        for (String fieldName : fieldNames) {
            String value = getStringField(obj, fieldName);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            map.put(fieldName, value);
        }
        return map;
    }

    /**
     * 获取JSONArray中index处的JSONObject
     *
     * @param jsonObject jsonObject
     * @param index      index
     * @return index处的JSONObject，异常时为null
     */
    @Nullable
    public static JSONObject getJsonObjectAt(@Nullable JSONArray jsonObject, int index) {
        // Index bounds are checked before access, so an index equal to the size or a negative
        // index gives null without an exception. For example, with size 2, index 2 gives null. An
        // element that is not an object also ends as null through the catch blocks.
        if (jsonObject == null || jsonObject.isEmpty() || jsonObject.size() <= index || index < 0) {
            return null;
        }
        JSONObject value = null;
        try {
            value = jsonObject.getJSONObject(index);
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", "getAt JSONException");
        } catch (NumberFormatException ex) {
            Log.error(true, "FastJsonUtil", "getAt NumberFormatException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", "getAt ClassCastException");
        } catch (IndexOutOfBoundsException ex) {
            Log.error(true, "FastJsonUtil", "getAt IndexOutOfBoundsException");
        } catch (IllegalStateException e) {
            Log.error(true, "FastJsonUtil", "getAt IllegalStateException");
        }
        return value;
    }

    /**
     * JSONObject数据类型转换为T数据类型
     *
     * @param jsonObject jsonObject
     * @param classofT   classofT
     * @return T数据类型
     */
    @Nullable
    public static <T> T toJavaObject(JSONObject jsonObject, Class<T> classofT) {
        // Failures here are not logged, unlike most methods in this class; a caught exception
        // simply gives null.
        if (classofT == null) {
            return null;
        }
        T value = null;
        try {
            value = JSON.toJavaObject(jsonObject, classofT);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException ex) {
            value = null;
        }
        return value;
    }

    /**
     * 转换为JsonObject数据类型
     *
     * @param object object
     * @return JsonObject数据类型，不是JSONObject或异常时为null
     */
    @Nullable
    public static <T> JSONObject toJsonObject(@Nullable T object) {
        // Keeps only results that JSON.toJSON makes into a JSONObject. A null argument, a List
        // (which becomes a JSONArray) or a plain string therefore gives null.
        JSONObject jsonObject;
        try {
            Object obj = JSON.toJSON(object);
            if (obj instanceof JSONObject) {
                jsonObject = (JSONObject) obj;
            } else {
                jsonObject = null;
            }
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException ex) {
            jsonObject = null;
        }
        return jsonObject;
    }

    /**
     * 把List转换为org.json.JSONArray
     *
     * @param list list
     * @return 转换为JsonArray数据类型
     */
    public static org.json.JSONArray toOrgJsonArray(List<?> list) {
        // Null elements are skipped but each kept item goes to its original index, and org.json
        // pads gaps with null. So [1,null,3] gives [1,null,3], while a trailing null is dropped
        // entirely: [1,null] gives length 1. If a JSONException is thrown, the loop stops and the
        // partly filled array is returned.
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        if (list == null)
            return jsonArray;
        try {
            for (int i = 0; i < list.size(); ++i) {
                final Object item = convertToJsonValue(list.get(i));
                if (item == null) {
                    continue;
                }
                jsonArray.put(i, item);
            }
        } catch (org.json.JSONException e) {
            Log.error(true, "FastJsonUtil", "Error List Package Into Json: toJsonArray");
        }
        return jsonArray;
    }

    /**
     * 把Map转换为org.json.JSONObject
     *
     * @param map map
     * @return 转换后的org.json.JSONObject
     */
    public static org.json.JSONObject toOrgJsonObject(Map<?, ?> map) {
        // A null map gives an empty object. An exception from fillOrgJsonObject is logged, and the
        // entries written before it stay in the result.
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        if (map == null)
            return jsonObject;
        try {
            fillOrgJsonObject(map, jsonObject);
        } catch (org.json.JSONException e) {
            Log.error(true, "FastJsonUtil", "Error Map Package Into Json: toJsonObject");
        }
        return jsonObject;
    }

    /**
     * 把Map中的键值写入org.json.JSONObject
     *
     * @param map        map
     * @param jsonObject jsonObject
     * @throws org.json.JSONException 写入失败
     */
    public static void fillOrgJsonObject(Map<?, ?> map, org.json.JSONObject jsonObject) throws org.json.JSONException {
        // Map and List values recurse through convertToJsonValue, and entries with a null value
        // are left out. Keys are written in their toString form, so Integer 1 and String "1" would
        // land on the same key, and the one iterated last wins.
        for (final Map.Entry entry : map.entrySet()) {
            if (entry == null || !map.containsKey(entry.getKey())) {
                continue;
            }
            final Object object = convertToJsonValue(entry.getValue());
            if (object == null) {
                continue;
            }
            jsonObject.put(entry.getKey().toString(), object);
        }
    }

    /**
     * Together with toOrgJsonObject and toOrgJsonArray, this recursion turns nested Java maps and
     * lists into org.json objects and arrays. Any other value, including null, is returned
     * unchanged for org.json to store.
     */
    public static Object convertToJsonValue(Object object) {
        if (object instanceof Map) {
            return toOrgJsonObject((Map) object);
        }
        if (object instanceof List) {
            return toOrgJsonArray((List) object);
        }
        return object;
    }

    /**
     * 把json串解析为Map
     *
     * @param jsonString jsonString
     * @return 解析后的Map
     */
    public static Map<String, Object> parseToMap(String jsonString) {
        // Delegates with an empty formatUnicodeType, which means NFKC normalization. The result is
        // never null.
        if (TextUtils.isEmpty(jsonString)) {
            return new HashMap<String, Object>();
        }
        return parseJsonObjectToMap(jsonString, "");
    }

    /**
     * 把json串解析为值为List的Map
     *
     * @param jsonString jsonString
     * @return Map<String, List < T>>
     */
    public static <T> Map<String, List<T>> parseMapOfLists(String jsonString, Class<T> tClass) {
        // Each top-level value is written back to JSON text and parsed as a list of tClass through
        // parseList. For example, {"a":[1,2]} with Integer gives a=[1,2]. A value that does not
        // parse as a list is stored under its key with a null value.
        if (TextUtils.isEmpty(jsonString)) {
            return new HashMap<String, List<T>>();
        }
        Map<String, Object> map = parseToMap(jsonString);
        Map<String, List<T>> resultMap = new HashMap<String, List<T>>();
        final Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry e = (Map.Entry) iterator.next();
            if (e == null) {
                continue;
            }
            final List<T> mapValue = parseList(toJsonString(e.getValue()), tClass);
            resultMap.put((String) e.getKey(), mapValue);
        }
        return resultMap;
    }

    /**
     * 对象序列化为JSON字符串
     *
     * @param object object
     * @return 当传入为null或转换产生异常时, 返回空字符串
     */
    public static String toJsonStringSafe(Object object) {
        // A null argument gives an empty string, while toJsonString passes null to fastjson, which
        // writes the text "null".
        if (object == null) {
            return "";
        }
        String jsonString = "";
        try {
            jsonString = JSON.toJSONString(object);
        } catch (JSONException | IllegalStateException | ClassCastException e) {
            Log.error(true, "FastJsonUtil", "JSONException");
        }
        return jsonString;
    }

    /**
     * 对象序列化为JSON字符串
     *
     * @param object object
     * @return 发生异常时返回空字符串，否则返回正常序列化的字符串
     */
    public static String toJsonString(Object object) {
        // On a caught exception the empty string is returned, the same result as serializing
        // nothing, so callers cannot tell a failure from empty output.
        String jsonString = "";
        try {
            jsonString = JSON.toJSONString(object);
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", " FastJson toJsonString JSONException.");
        } catch (IllegalStateException e) {
            Log.error(true, "FastJsonUtil", " FastJson toJsonString IllegalStateException.");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson toJsonString ClassCastException.");
        }
        return jsonString;
    }

    /**
     * 按字段顺序把json串解析为JSONObject
     *
     * @return 空串时返回null，转换异常时返回new JSONObject()，否则正常返回
     */
    public static JSONObject parseOrderedObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Feature.OrderedField keeps keys in source order, and the LinkedHashMap result is
            // handed to the JSONObject constructor, unlike parseJsonObject's plain parse.
            LinkedHashMap<String, Object> map = JSON.parseObject(json, LinkedHashMap.class, Feature.OrderedField);
            return new JSONObject(map);
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", " parseOrderedObject,the reason is catch JSONException");
        } catch (NumberFormatException ex) {
            Log.error(true, "FastJsonUtil", " parseOrderedObject ,the reason is catch NumberFormatException");
        } catch (IllegalStateException e) {
            Log.error(true, "FastJsonUtil", " parseOrderedObject error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " parseOrderedObject error, the reason is ClassCastException");
        }
        return new JSONObject();
    }

    /**
     * Json分析
     *
     * @param src    src
     * @param tClass tClass
     * @param <T>    <T>
     * @return T类型对象，空串或异常时为null
     */
    public static <T> T parseObjectAs(String src, Class<T> tClass) {
        // Empty text or a null class gives null before fastjson is called. Every caught exception
        // also gives null, so null is the single failure signal.
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        if (tClass == null) {
            return null;
        }
        T object = null;
        try {
            object = JSON.parseObject(src, tClass);
        } catch (JSONException e) {
            Log.error(true, "FastJsonUtil", " FastJson parse error ,the reason is JSONException:");
        } catch (NumberFormatException e) {
            Log.error(true, "FastJsonUtil", " FastJson parse error ,the reason is catch NumberFormatException");
        } catch (IllegalStateException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, the reason is ClassCastException");
        }
        return object;
    }

    /**
     * 把json串中key对应的值解析为T类型对象
     *
     * @param src    json串
     * @param key    key
     * @param tClass tClass
     * @param <T>    <T>
     * @return T类型对象，异常时为null
     */
    public static <T> T parseFieldAs(String src, String key, Class<T> tClass) {
        // getStringFromJson supplies the field's text, so a nested object such as {"k":{"x":1}} is
        // parsed from '{"x":1}' as tClass. A missing key passes null text on to fastjson.
        if (tClass == null) {
            return null;
        }
        try {
            return JSON.parseObject(getStringFromJson(src, key), tClass);
        } catch (JSONException e) {
            Log.error(true, "FastJsonUtil", " FastJson parse error ,the reason is JSONException:");
        } catch (NumberFormatException e) {
            Log.error(true, "FastJsonUtil", "FastJson parse error ,the reason is catch NumberFormatException");
        } catch (IllegalStateException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, the reason is ClassCastException");
        }
        return null;
    }

    /**
     * Json分析
     *
     * @param src           src
     * @param typeReference typeReference
     * @param <T>           <T>
     * @return T类型对象，传入null或异常时为null
     */
    public static <T> T parseWithTypeReference(String src, TypeReference<T> typeReference) {
        // Only null is rejected here, so an empty string still goes to fastjson, whereas
        // parseObjectAs rejects it earlier.
        if (src == null || typeReference == null) {
            return null;
        }
        try {
            return JSON.parseObject(src, typeReference);
        } catch (JSONException ex) {
            Log.error(true, "FastJsonUtil", "FastJson parse error ,the reason is catch JSONException");
        } catch (NumberFormatException ex) {
            Log.error(true, "FastJsonUtil", "FastJson parse error ,the reason is catch NumberFormatException");
        } catch (IllegalStateException e) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, the reason is IllegalStateException");
        } catch (ClassCastException ex) {
            Log.error(true, "FastJsonUtil", " FastJson parse error, the reason is ClassCastException");
        }
        return null;
    }

    /**
     * Unicode规范化后截取最外层的json对象或数组文本，找不到时为空串
     */
    public static String extractJsonText(String jsonString, String formatUnicodeType) {
        // Normalizes the text, then picks whichever of '{' and '[' appears first and cuts from
        // that opener to the last matching closer. NFKC also turns compatibility forms such as
        // fullwidth brackets into ASCII before the search. For example, 'x {"a":[1]} y' gives
        // '{"a":[1]}'. If the closer is missing, or the last closer comes before the opener,
        // substring either throws (which is caught) or returns an empty slice, so the result is
        // "". Text with neither bracket also gives "".
        if (TextUtils.isEmpty(jsonString)) {
            Log.debug(false, "FastJsonUtil", " json == null !!!");
            return "";
        }
        Normalizer.Form unicodeForm = (TextUtils.equals("NFD", formatUnicodeType)) ? Normalizer.Form.NFD : Normalizer.Form.NFKC;
        String newJsonString = Normalizer.normalize(jsonString, unicodeForm);
        String jsonObjectText = "";
        try {
            if (newJsonString.contains("{") && newJsonString.contains("[")) {
                if (newJsonString.indexOf("{") > newJsonString.indexOf("[")) {
                    jsonObjectText =
                        newJsonString.substring(newJsonString.indexOf("["), newJsonString.lastIndexOf("]") + 1);
                } else {
                    jsonObjectText =
                        newJsonString.substring(newJsonString.indexOf("{"), newJsonString.lastIndexOf("}") + 1);
                }
            } else if (!newJsonString.contains("{") && newJsonString.contains("[")) {
                jsonObjectText = newJsonString.substring(newJsonString.indexOf("["), newJsonString.lastIndexOf("]") + 1);
            } else if (!newJsonString.contains("[") && newJsonString.contains("{")) {
                jsonObjectText = newJsonString.substring(newJsonString.indexOf("{"), newJsonString.lastIndexOf("}") + 1);
            }
        } catch (StringIndexOutOfBoundsException exception) {
            Log.error(true, "FastJsonUtil", "extractJson StringIndexOutOfBoundsException");
        }
        return jsonObjectText;
    }

    /**
     * 判断截取出的json文本是对象、数组还是都不是
     */
    public static JsonType detectJsonType(String jsonString, String formatUnicodeType) {
        // The input is cut again through extractJsonText, so callers may pass raw text with
        // surrounding prose. The check tries an object parse first and then an array parse; for
        // example, [1,2] fails as an object, passes as an array and gives JSON_TYPE_ARRAY. Each
        // failed attempt is logged, so text that is neither produces two error log entries before
        // JSON_TYPE_ERROR is returned.
        if (TextUtils.isEmpty(jsonString)) {
            return JsonType.JSON_TYPE_ERROR;
        }

        String jsonStr = extractJsonText(jsonString, formatUnicodeType);
        if (TextUtils.isEmpty(jsonStr)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        try {
            new org.json.JSONObject(jsonStr);
            return JsonType.JSON_TYPE_OBJECT;
        } catch (org.json.JSONException objectException) {
            Log.error(true, "FastJsonUtil", "Not is JsonObject Type: getJsonType");
        }
        try {
            new org.json.JSONArray(jsonStr);
            return JsonType.JSON_TYPE_ARRAY;
        } catch (org.json.JSONException arrayException) {
            Log.error(true, "FastJsonUtil", "Not is JsonArray Type: getJsonType");
        }
        return JsonType.JSON_TYPE_ERROR;
    }
}
