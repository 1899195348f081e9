package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * fastjson工具类
 *
 */
public class FastJsonUtils2 {
    public static final String TAG = "xb4";

    /**
     * 从给定的 JSON 字符串中移除指定的键。
     *
     * @param jsonString JSON 字符串，通常以花括号 {} 表示。
     * @param key        要移除的键。
     * @return 一个新的 JSON 字符串，其中不包含指定的键；如果输入为 null、空字符串或空的移除键，则返回 null。
     */
    public static String removeKey(String jsonString, String key) {
        // An empty key returns null rather than the unchanged input, so callers cannot tell
        // "nothing to remove" from a parse failure.
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(key)) {
            return null;
        }

        // 使用 parseJsonObject() 将 JSON 字符串解析为 JSONObject
        JSONObject jsonObject = parseJsonObject(jsonString);

        // 从 JSONObject 中移除指定的键
        jsonObject.remove(key);

        // 将修改后的 JSONObject 转换为 JSON 字符串并返回
        return toJsonString(jsonObject);
    }

    /**
     * 将给定的对象转换为 JSON 字符串。
     *
     * @param object 待转换的对象。
     * @return 转换后的 JSON 字符串，如果对象为 null 或转换过程中出现异常，则返回 null。
     */
    public static String asJsonString(Object object) {
        // A String is returned as-is without checking that it is valid JSON, so "abc" comes back
        // as "abc" and not as a quoted JSON string.
        if (object instanceof String) {
            return (String) object;
        } else {
            return toJsonString(object);
        }
    }

    /**
     * 将给定的 Java 对象转换为其 JSON 字符串表示形式。
     *
     * @param target 待转换的 Java 对象。
     * @return 转换后的 JSON 字符串，如果对象为 null 或转换失败则返回 null。
     */
    public static String toJsonString(Object target) {
        if (target == null) {
            LogUtil4.errorWithFile(true, TAG, " FastJson parse error ,JSONObject is null.");
            return null;
        }
        // 如果目标对象是 JSONObject 类型，则直接调用 toJsonString(JSONObject) 方法进行转换
        if (target instanceof JSONObject) {
            return toJsonString((JSONObject) target);
        } else { // 否则，使用 toJsonObject 方法将其转换为 JSONObject 后再进行转换
            // Only values that fastjson turns into a JSONObject survive; a List or a number makes
            // the cast in toJsonObject fail, and null is returned.
            JSONObject jSONObject = toJsonObject(target);
            if (jSONObject == null) {
                return null;
            }
            return toJsonString(jSONObject);
        }
    }

    /**
     * 将一个 JSONObject 对象转换为 JSON 字符串。
     *
     * @param jsonObject 需要转换的 JSONObject 对象
     * @return 对应的 JSON 字符串
     */
    public static String toJsonString(JSONObject jsonObject) {
        // 检查输入的 JSONObject 是否为空
        if (jsonObject == null) {
            LogUtil4.errorWithFile(true, TAG, " FastJson parse error ,JSONObject is null.");
            return null;
        }

        // The catch lists only these four runtime types; any other exception thrown while
        // serializing propagates to the caller.
        try {
            // 使用 fastjson 库的 toJSONString 方法进行转换
            return jsonObject.toJSONString();
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            // 捕获并记录可能的异常
            LogUtil4.errorWithFile(true, TAG, "parseObjectToString FastJson parseArray error");
            return null;
        }
    }

    /**
     * 将给定的字符串解析为 JSONObject。
     * 如果输入的 JSON 字符串无效或为空，则返回一个空的 JSONObject。
     *
     * @param target 要解析的 JSON 字符串。
     * @return 对应的 JSONObject 对象，如果解析失败或输入为空则返回空的 JSONObject。
     */
    @NonNull
    public static JSONObject parseJsonObject(@Nullable String target) {
        // 检查目标字符串是否为空或 null，如果是，则直接返回一个空的 JSONObject 对象
        if (TextUtils.isEmpty(target)) {
            // Callers rely on a non-null result, so both an empty input and a failed parse yield a
            // fresh empty object that they may modify.
            return new JSONObject();
        }

        // JSON.parseObject returns null for a literal such as "null", so that result is replaced
        // with a fresh empty object as well.
        try {
            // 尝试将字符串解析为 JSONObject 对象，如果成功则返回该对象
            JSONObject jsonObject = JSON.parseObject(target);
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            // 当解析过程中发生异常时，打印错误日志，并返回一个空的 JSONObject 对象
            LogUtil4.errorWithFile(true, TAG, "parseObject failed", exception.getClass().getSimpleName());
            return new JSONObject();
        }
    }

    /**
     * 对象解析器
     *
     * @param <T>
     */
    @FunctionalInterface
    public interface JsonObjectParser<T> {
        /**
         * 解析目标
         *
         * @param jsonObject jsonObject
         * @return 目标
         */
        @Nullable
        T parse(@NonNull JSONObject jsonObject);
    }

    /**
     * 解析json字串为对象
     *
     * @param json   json字串
     * @param parser 解析器
     * @param <T>    对象类
     * @return 对象
     */
    @Nullable
    public static <T> T parseWithParser(@Nullable String json, @Nullable JsonObjectParser<T> parser) {
        // An empty string is not rejected here; it reaches JSON.parseObject, and the null check
        // below handles whatever comes back.
        if (json == null || parser == null) {
            return null;
        }

        JSONObject jsonObject;
        try {
            jsonObject = JSON.parseObject(json);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "parseObject(String, ObjectParser<T>): failed to parse json object from json string ",
                "due to ", exception.getClass().getSimpleName());
            return null;
        }

        // The parser's contract takes a non-null object, so a parse result of null must stop here
        // before parser.parse is called.
        if (jsonObject == null) {
            return null;
        }
        // Exceptions from the caller's parser are caught only if they are one of the four listed
        // types; others escape.
        try {
            return parser.parse(jsonObject);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "parseObject(String, ObjectParser<T>): failed to parse java object from json object ",
                "due to ", exception.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * 将JSONObject转换成Bean对象
     *
     * @param jsonObj JSONObject 需要转换的JSONObject
     * @param clazz   Class<T>转换的目标class
     * @param <T>     对象泛型
     * @return Bean 转换出来的Bean对象
     */
    @Nullable
    public static <T> T toJavaObject(JSONObject jsonObj, Class<T> clazz) {
        // A null jsonObj is passed straight to fastjson; only a null class is short-circuited.
        if (clazz == null) {
            return null;
        }
        try {
            return JSON.toJavaObject(jsonObj, clazz);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "toJavaObject FastJson parseArray error");
            return null;
        }
    }

    /**
     * 将java对象转换为json对象
     *
     * @param object (T)object,需要转换的java对象
     * @param <T>    java对象的类型
     * @return JSONObject 转换成json对象
     */
    @Nullable
    public static <T> JSONObject toJsonObject(T object) {
        try {
            // The cast throws ClassCastException when the value maps to something other than an
            // object (array, primitive, string), and the catch turns that into null.
            return (JSONObject) JSON.toJSON(object);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "toJsonObject FastJson parseArray error");
            return null;
        }
    }

    /**
     * putValue:添加一个值到json字符串中.
     *
     * @param jsonString json字符串
     * @param key        key
     * @param value      value
     * @return 添加一个值到json字符串中
     */
    public static String putValue(String jsonString, String key, Object value) {
        // A null or empty jsonString is still accepted and becomes an empty object, so
        // putValue(null, "a", 1) yields {"a":1}.
        if (TextUtils.isEmpty(key) || value == null) {
            return null;
        }
        JSONObject jsonObject = parseJsonObject(jsonString);
        jsonObject.put(key, value);
        return toJsonString(jsonObject);
    }

    /**
     * getBooleanValue:从jsonString中获取到Boolean.
     *
     * @param jsonString json字符串
     * @param key        key
     * @return jsonString中获取到Boolean
     */
    public static boolean getBooleanFromJsonString(String jsonString, String key) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(key)) {
            return false;
        }
        JSONObject jsonObject = parseJsonObject(jsonString);
        return getBooleanValue(key, jsonObject);
    }

    /**
     * getBooleanValue:获取jSONObject中key的值并解析为Boolean类型（如果为空或解析失败，返回false）.
     *
     * @param key 键
     * @param jSONObject (JSONObject)jSONObject,需要解析的jSONObject
     * @return 解析jSONObject中key的值
     */
    public static boolean getBooleanValue(String key, JSONObject jSONObject) {
        if (jSONObject == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            // getBooleanValue yields false for a missing key, so a missing key and a stored false
            // cannot be told apart.
            return jSONObject.getBooleanValue(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getBooleanValue FastJson parseArray error");
            return false;
        }
    }

    /**
     * getBooleanValue:获取jSONObject中key的值并解析为Boolean类型（如果为空或解析失败，返回false）.
     *
     * @param key 键
     * @param jSONObject (JSONObject)jSONObject,需要解析的jSONObject
     * @return 解析jSONObject中key的值
     */
    public static boolean getBoolean(JSONObject jSONObject, String key) {
        if (jSONObject == null || TextUtils.isEmpty(key)) {
            return false;
        }
        try {
            // Same behaviour as getBooleanValue(String, JSONObject) with the arguments swapped.
            return jSONObject.getBooleanValue(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getBooleanValue FastJson parseArray error");
            return false;
        }
    }

    /**
     * getBooleanValue:获取jSONObject中key的值并解析为Boolean类型（如果为空或解析失败，则返回默认值）.
     *
     * @param key 键
     * @param jSONObject (JSONObject)jSONObject,需要解析的jSONObject
     * @return 解析jSONObject中key的值
     */
    public static boolean getBooleanOrDefault(JSONObject jSONObject, String key, Boolean defaultValue) {
        // Unboxing a null defaultValue here throws NullPointerException, which is not caught.
        if (jSONObject == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        try {
            // A missing key returns defaultValue, as do null input and a caught exception.
            Boolean booleanValue = jSONObject.getBoolean(key);
            return booleanValue == null ? defaultValue : booleanValue;
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getBooleanValue FastJson parseArray error");
            return defaultValue;
        }
    }

    /**
     * getString:从jsonString中获取字符串.
     *
     * @param jsonString json字符串
     * @param key key
     * @return jsonString中获取字符串
     */
    public static String getStringFromJsonString(String jsonString, String key) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(key)) {
            return null;
        }

        JSONObject jSONObject = parseJsonObject(jsonString);
        // parseJsonObject never returns null, so this branch never runs; a bad string gives an
        // empty object and getString returns null.
        if (jSONObject == null) {
            return null;
        }

        try {
            return jSONObject.getString(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getString FastJson parseArray error");
            return null;
        }
    }

    /**
     * getString:获取jSONObject中key的值并解析为字符串（如果为空，返回null）.
     *
     * @param key 键
     * @param jSONObject (JSONObject)jSONObject,需要解析的jSONObject
     * @return 解析jSONObject中key的值
     */
    public static String getStringValue(JSONObject jSONObject, String key) {
        if (jSONObject == null || TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return jSONObject.getString(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getString FastJson parseArray error");
            return null;
        }
    }

    /**
     * 获取一个json串中的某个key对应的value
     * 先把jsonString转成JSONObject，然后再获取key对应的value
     *
     * @param jsonString json字符串
     * @param key key
     * @param defaultValue defaultValue,当key对应的value不存在时返回
     * @return 返回json中某个key对应的value
     */
    public static float getFloatFromJsonString(String jsonString, String key, float defaultValue) {
        // A null key is not checked; a missing value returns defaultValue through the null Float
        // below.
        if (TextUtils.isEmpty(jsonString)) {
            return defaultValue;
        }
        JSONObject jsonObject = parseJsonObject(jsonString);
        try {
            // getFloat returns null for an absent key, which is what lets the default apply;
            // getFloatValue would give 0 instead.
            Float floatObj = jsonObject.getFloat(key);
            if (floatObj == null) {
                return defaultValue;
            }
            return floatObj;
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getFloat FastJson parseArray error");
            return defaultValue;
        }
    }

    /**
     * 获取一个json串中的某个key对应的value
     * 先把jsonString转成JSONObject，然后再获取key对应的value
     *
     * @param jsonString json字符串
     * @param key key
     * @param defaultValue defaultValue,当key对应的value不存在时返回
     * @return 返回json中某个key对应的value
     */
    public static int getIntFromJsonString(String jsonString, String key, int defaultValue) {
        if (TextUtils.isEmpty(jsonString)) {
            return defaultValue;
        }
        JSONObject jsonObject = parseJsonObject(jsonString);
        try {
            // The boxed getter keeps "missing" distinct from 0 so the default can be returned.
            Integer intObj = jsonObject.getInteger(key);
            if (intObj == null) {
                return defaultValue;
            }
            return intObj;
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getInt FastJson parseArray error");
            return defaultValue;
        }
    }

    /**
     * 获取一个json串中的某个key对应的value
     * 先把jsonString转成JSONObject，然后再获取key对应的value
     *
     * @param jsonString json字符串
     * @param key key
     * @return 返回json中某个key对应的value，如果不存在，则返回默认值0
     */
    public static int getIntValueFromJsonString(String jsonString, String key) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(key)) {
            return 0;
        }
        JSONObject jsonObject = parseJsonObject(jsonString);
        try {
            // getIntValue gives 0 for a missing key, so 0 means missing, failed or a stored 0.
            return jsonObject.getIntValue(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getIntValue FastJson parseArray error");
            return 0;
        }
    }

    /**
     * 获取一个json串中的某个key对应的long值
     * 先把jsonString转成JSONObject，然后再获取key对应的value
     *
     * @param jsonString json字符串
     * @param key key
     * @return 返回json中某个key对应的value，输入为空或解析失败时返回0
     */
    public static long getLongFromJsonString(String jsonString, String key) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(key)) {
            return 0;
        }
        JSONObject jsonObject = parseJsonObject(jsonString);
        try {
            // A missing key yields 0, the same as an empty input or a parse failure.
            return jsonObject.getLongValue(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getLongValue FastJson parseArray error");
            return 0;
        }
    }

    /**
     * 获取jsonObject中key对应的JSONArray
     * 如果对象或key为空，或解析失败，则创建一个新的JsonArray返回
     *
     * @param jsonObject json对象
     * @param key key
     * @return 返回json中某个key对应的value
     */
    public static JSONArray getJsonArrayNonNull(JSONObject jsonObject, String key) {
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, " FastJson getJsonArray object or key is null.");
            return new JSONArray();
        }

        try {
            // A present key holding a non-array value makes the getter throw, and an empty array
            // is returned; an absent or null-valued key gives null, which callers such as the
            // WeChat switch update read as "leave the stored list unchanged".
            return jsonObject.getJSONArray(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            // 捕获可能的异常并记录日志
            LogUtil4.errorWithFile(true, TAG, "getNoDefaultJsonArray FastJson parseArray error");
            // 如果获取数组时发生异常，创建一个新的空 JSONArray 对象并返回
            return new JSONArray();
        }
    }

    /**
     * 获取jsonObject中key对应的long值
     * 如果对象为空或解析失败，则返回默认值
     *
     * @param jsonObject json对象
     * @param key key
     * @param defaultValue defaultValue,当无法获取value时返回
     * @return 返回json中某个key对应的value，为空时返回默认值
     */
    public static long getLongOrDefault(JSONObject jsonObject, String key, long defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        } else {
            try {
                // getLongValue already turns a missing key into 0, so defaultValue is used only
                // when toLongOrDefault maps that value to it or when an exception is caught.
                return CommonUtils2.toLongOrDefault(jsonObject.getLongValue(key), defaultValue);
            } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
                LogUtil4.errorWithFile(true, TAG, "getLongValue FastJson parseArray error");
                return defaultValue;
            }
        }
    }

    /**
     * 获取jsonObject中key对应的int值
     * 如果无法获取，则返回-1
     *
     * @param jsonObject json对象
     * @param key key
     * @return 返回json中某个key对应的value，为空时返回默认值
     */
    public static int getIntOrMinusOne(JSONObject jsonObject, String key) {
        return getIntOrDefault(jsonObject, key, -1);
    }

    /**
     * 获取jsonObject中key对应的int值
     * 如果无法获取，则返回最小值Integer.MIN_VALUE
     *
     * @param jsonObject json对象
     * @param key key
     * @return 返回json中某个key对应的value，为空时返回默认值
     */
    public static int getIntOrMinValue(JSONObject jsonObject, String key) {
        // Integer.MIN_VALUE works as a default only if no real value ever equals it.
        return getIntOrDefault(jsonObject, key, Integer.MIN_VALUE);
    }

    /**
     * 获取jsonObject中key对应的int值
     * 如果无法获取，则返回默认值
     *
     * @param jsonObject json对象
     * @param key key
     * @param defaultValue defaultValue,当无法获取value时返回
     * @return 返回json中某个key对应的value，为空时返回默认值
     */
    public static int getIntOrDefault(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        } else {
            try {
                // The boxed getInteger passes null for a missing key, so toIntOrDefault can
                // substitute the default.
                return CommonUtils2.toIntOrDefault(jsonObject.getInteger(key), defaultValue);
            } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
                LogUtil4.errorWithFile(true, TAG, "getInt FastJson parseArray error");
                return defaultValue;
            }
        }
    }

    /**
     * 获取jsonObject中key对应的Integer值
     * 如果对象或key为空，或解析失败，则返回null
     *
     * @param jsonObject json对象
     * @param key key
     * @return 返回json中某个key对应的value，可能为null
     */
    public static Integer getInteger(JSONObject jsonObject, String key) {
        if(jsonObject == null || TextUtils.isEmpty(key)){
            return null;
        }
        try {
            return jsonObject.getInteger(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getInteger FastJson parseArray error");
            return null;
        }
    }

    /**
     * 获取jsonObject中key对应的JSONObject，如果无法获取，则返回null
     *
     * @param jsonObject json对象
     * @param key key
     * @return 返回json中某个key对应的JSONObject，无法获取时返回null
     */
    public static JSONObject getJsonObject(JSONObject jsonObject, String key) {
        JSONObject targetJSONObject = null;
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return null;
        } else {
            try {
                targetJSONObject = jsonObject.getJSONObject(key);
            } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException ex) {
                LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
            }
            return targetJSONObject;
        }
    }

    /**
     * 获取jsonObject中key对应的JSONArray
     *
     * @param jsonObject json对象
     * @param key key
     * @param defaultValue defaultValue,当对象或key为空或解析失败时返回
     * @return 返回json中某个key对应的value，无法获取时返回默认值
     */
    public static Object getJsonArrayOrDefault(JSONObject jsonObject, String key, Object defaultValue) {
        Object resultJsonArray;
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            LogUtil4.warnWithFile(true, TAG, " FastJson getJsonArray object or key is null.");
            return defaultValue;
        }
        try {
            // The result can be null for an absent key; the default is returned only for null
            // input or an exception.
            resultJsonArray = jsonObject.getJSONArray(key);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getJsonArray FastJson parseArray error");
            return defaultValue;
        }
        return resultJsonArray;
    }

    /**
     * 将JavaBean转成json字符串
     *
     * @param js 需要转换的对象
     * @return json字符串，对象为空或转换失败时返回空字符串
     */
    public static String serializeToJson(Object js) {
        // Returns "" and not null, unlike toJsonString, so an empty string means no input or a
        // failure.
        if (js == null) {
            return "";
        }
        try {
            return JSON.toJSONString(js);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "getJsonString FastJson parseArray error");
            return "";
        }

    }

    /**
     * json字符串转成对象
     *
     * @param js json字符串
     * @param classTarget (Class<T>)classTarget,转成对象的类型
     * @param <T> 集合的泛型
     * @return classTarget
     */
    public static <T> List<T> parseList(String js, Class<T> classTarget) {
        if (classTarget == null) {
            LogUtil4.infoWithFile(true, TAG," classTarget is null");
            return CommonUtils2.newEmptyArrayList();
        }
        List<T> targetEntities;
        try {
            // A null or empty js is passed to fastjson unchanged, so the result may be null rather
            // than an empty list.
            targetEntities = JSON.parseArray(js, classTarget);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "FastJson parseArray error");
            return CommonUtils2.newEmptyArrayList();
        }
        return targetEntities;
    }

    /**
     * json字符串转成对象
     *
     * @param jsonStr json字符串
     * @param key json字符串中的key
     * @param classTarget (Class<T>)classTarget,转成对象的类型
     * @param <T> 集合的泛型
     * @return classTarget
     */
    public static <T> List<T> parseListByKey(String jsonStr, String key, Class<T> classTarget) {
        if (classTarget == null) {
            LogUtil4.infoWithFile(true, TAG," classTarget is null");
            return CommonUtils2.newEmptyArrayList();
        }
        try {
            // The value under key is read back as its JSON text, and that text is parsed again as
            // an array.
            String jsonString = getStringFromJsonString(jsonStr, key);
            if (TextUtils.isEmpty(jsonString)) {
                return CommonUtils2.newEmptyArrayList();
            }
            return JSON.parseArray(jsonString, classTarget);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "FastJson parseArray error");
            return CommonUtils2.newEmptyArrayList();
        }
    }

    /**
     * json字符串转成JSONArray
     *
     * @param js json字符串,需要转成对象的json字符串
     * @return JSONArray
     */
    public static JSONArray parseJsonArray(String js) {
        try {
            // Returns null on failure, unlike the list helpers, which return empty lists.
            return JSON.parseArray(js);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "FastJson parseArray error");
            return null;
        }
    }

    /**
     * json字符串转成对象
     *
     * @param js json字符串,需要转成对象的json字符串
     * @return Object 对象
     */
    public static <T> T parseObjectOfClass(String js, Class<T> classTarget) {
        if (TextUtils.isEmpty(js)) {
            return null;
        }
        if (classTarget == null) {
            return null;
        }
        try {
            return JSON.parseObject(js, classTarget);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "parseObject failed ", exception.getClass().getSimpleName());
            return null;
        }
    }

    /**
     * json字符串转成对象
     *
     * @param js json字符串,需要转成对象的json字符串
     * @return Object 对象
     */
    public static <T> T parseObjectByType(String js, TypeReference<T> type) {
        if (js == null || type == null) {
            return null;
        }
        //转成对象
        try {
            return JSON.parseObject(js, type);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "parseObject FastJson parseArray error");
            return null;
        }
    }

    /**
     * 判断一个字符串是否为有效的 JSON 对象。
     *
     * @param jsonString 待检查的字符串
     * @return 是否为有效的 JSON 对象
     */
    public static boolean isJsonObject(String jsonString) {
        // 检查字符串是否为空
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }

        // Validation uses org.json rather than fastjson, so strings that fastjson would accept may
        // still be reported false.
        try {
            // 尝试使用 org.json 解析字符串
            new org.json.JSONObject(jsonString);

            // 如果解析成功且没有抛出异常，则认为是有效的 JSON 对象
            return true;
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException | org.json.JSONException e) {
            // 捕获并记录可能的异常
            LogUtil4.errorWithFile(true, TAG, "isJsonObject FastJson parseArray error");
            return false;
        }
    }

    /**
     * json中某个key对应的value
     *
     * @param jsonObject   json对象
     * @param key          key
     * @param defaultValue 对象或key为空、取值失败或取值为null时返回
     * @return key对应的value，无法获取时返回默认值
     */
    public static Object getObject(JSONObject jsonObject, String key, Object defaultValue) {
        if (jsonObject == null || TextUtils.isEmpty(key)) {
            return defaultValue;
        }
        Object value = jsonObject.get(key);
        return value == null ? defaultValue : value;
    }
}
