/*
 * Serializes objects to org.json by reflection and offers fastjson parsing helpers. toJsonObject
 * walks the object's own declared fields and turns each name into a key with toJsonKey. It writes
 * strings, primitives, wrappers and enums directly, sends Iterable values through putIterableField
 * into a JSONArray, and recurses into other objects. putIterableField calls back into toJsonObject
 * for elements that are not scalar. toJsonString wraps this and yields an empty string on any
 * reflection or JSON error, and the remaining methods delegate to FastJsonUtils2, JsonUtils or
 * fastjson.
 */
package cafebabe;

import android.util.Log;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 *
 */
public class JsonUtils3 extends JsonUtils {
    /**
     * 支持的数据类型
     */
    public static final List<Class> SUPPORTED_TYPES = Arrays.asList(String.class, Integer.class, Float.class,
        Long.class, Double.class, Boolean.class);

    /**
     * 首字母小写,首个为m移除
     *
     * @param key key
     * @return 过滤后的key
     */
    public static String toJsonKey(String key) {
        // Input rejected by EmptyCheckUtils.isEmptyString gives an empty string. Example:
        // mUserName drops its leading m to become UserName, then its first letter is lowercased to
        // give userName. Any leading lowercase m is removed, so model becomes odel.
        if (EmptyCheckUtils.isEmptyString(key)) {
            return "";
        }
        String result = key;
        if (result.length() > 0 && result.startsWith("m")) {
            result = result.substring(1);
        }
        if (result.length() > 0) {
            String firstWord = result.substring(0, 1);
            String end = result.substring(1);
            // Locale.ENGLISH keeps the lowercasing independent of the device locale.
            result = firstWord.toLowerCase(Locale.ENGLISH) + end;
        }
        return result;
    }

    /**
     * 获取targetObject对应的json字符串
     *
     * @param targetObject targetObject
     * @return json字符串
     */
    public static <T> String toJsonString(T targetObject) {
        try {
            Optional<JSONObject> jsonObject = toJsonObject(targetObject);
            // A null object yields an empty Optional, which maps to the same empty string as an
            // error.
            return jsonObject.map(JSONObject::toString).orElse("");
        } catch (IllegalAccessException e) {
            Log.e("JsonUtils", "IllegalAccess");
        } catch (JSONException e) {
            Log.e("JsonUtils", "JSONException");
        }
        return "";
    }

    public static <T> Optional<JSONObject> toJsonObject(T targetObject) throws IllegalAccessException, JSONException {
        if (targetObject == null) {
            return Optional.empty();
        }

        // getDeclaredFields covers this class's own fields, private and static ones included, but
        // not inherited fields. setAccessible is needed to read the private ones.
        Field[] fields = targetObject.getClass().getDeclaredFields();
        JSONObject resultJsonObject = new JSONObject();
        for (Field field : fields) {
            field.setAccessible(true);
            // Two fields whose names map to the same key through toJsonKey collide, and the field
            // processed later overwrites the earlier one.
            String key = toJsonKey(field.getName());

            // 判断是否为Iterable
            if (field.get(targetObject) instanceof Iterable) {
                // The branch is chosen by the runtime value, not the declared type, so a field
                // declared Object that holds a list becomes a JSONArray. A null value skips this
                // branch and is judged by its declared type instead. For scalar types, org.json's
                // put with null drops the key.
                putIterableField(targetObject, resultJsonObject, (Iterable) field.get(targetObject), key);
            } else if (field.getType() == String.class || field.getType().isPrimitive() || SUPPORTED_TYPES
                .contains(field.getType()) || field.getType().isEnum()) {
                // 处理string和基本数据类型
                resultJsonObject.put(key, field.get(targetObject));
            } else {
                // 处理object
                Optional<JSONObject> objectJsonOptional = toJsonObject(field.get(targetObject));
                // A null object field yields an empty Optional, so its key is left out rather than
                // written as null.
                if (objectJsonOptional.isPresent()) {
                    resultJsonObject.put(key, objectJsonOptional.get());
                }
            }
        }
        // Always present for a non-null target, even one with no fields, which gives an empty
        // JSONObject.
        return Optional.of(resultJsonObject);
    }

    public static <T> void putIterableField(T targetObject, JSONObject jsonObject, Iterable iterable, String key)
        throws IllegalAccessException, JSONException {
        Iterator iterator = iterable.iterator();
        JSONArray array = new JSONArray();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object == null) {
                continue;
            }
            // Null elements are skipped, so [a, null, b] gives two entries. String and wrapper
            // elements go in as they are, while anything else, enums included, is converted
            // through toJsonObject.
            if (object.getClass() == String.class || SUPPORTED_TYPES.contains(object.getClass())) {
                array.put(object);
            } else {
                Optional<JSONObject> objectJsonOptional = toJsonObject(object);
                objectJsonOptional.ifPresent(array::put);
            }
        }
        // An iterable with no non-null elements still writes an empty array under the key.
        jsonObject.put(key, array);
    }

    /**
     * Parses a JSON array text into a list of the class. A parse failure or a null class gives an
     * empty list; a null text gives what fastjson returns for it.
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        if (clazz == null) {
            return new java.util.ArrayList<>();
        }
        try {
            return com.alibaba.fastjson.JSON.parseArray(json, clazz);
        } catch (ClassCastException | com.alibaba.fastjson.JSONException | NumberFormatException
                | IllegalStateException exception) {
            Log.e("JsonUtils3", "parseList error");
            return new java.util.ArrayList<>();
        }
    }
    // fastjson forms that callers also reach through this name; they answer as FastJsonUtils2 does.
    public static String asJsonString(Object object) {
        return FastJsonUtils2.asJsonString(object);
    }

    public static String toJsonStringAny(Object object) {
        return FastJsonUtils2.toJsonString(object);
    }

    public static Object getJsonArrayOrDefault(com.alibaba.fastjson.JSONObject jsonObject, String key,
            Object defaultValue) {
        return FastJsonUtils2.getJsonArrayOrDefault(jsonObject, key, defaultValue);
    }

    public static long getLongOrDefault(com.alibaba.fastjson.JSONObject jsonObject, String key, long defaultValue) {
        return FastJsonUtils2.getLongOrDefault(jsonObject, key, defaultValue);
    }

    public static <T> List<T> parseListByKey(String json, String key, Class<T> clazz) {
        return FastJsonUtils2.parseListByKey(json, key, clazz);
    }

    public static <T> T parseByType(String json, com.alibaba.fastjson.TypeReference<T> type) {
        return FastJsonUtils2.parseObjectByType(json, type);
    }

    public static <T> T toJavaObject(com.alibaba.fastjson.JSONObject jsonObject, Class<T> clazz) {
        // A null object or class gives null instead of throwing. Otherwise fastjson maps the
        // object's entries onto clazz.
        return jsonObject == null || clazz == null ? null : jsonObject.toJavaObject(clazz);
    }
    public static <T> T parseObject(String text, Class<T> clazz) {
        // Delegates to parseObjectOfClass inherited from JsonUtils.
        return parseObjectOfClass(text, clazz);
    }
}
