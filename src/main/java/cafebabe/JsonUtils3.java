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
    public static final List<Class> SUPPORTED_TYPES = Arrays.asList(String.class, Integer.class, Float.class);

    /**
     * 首字母小写,首个为m移除
     *
     * @param key key
     * @return 过滤后的key
     */
    public static String toJsonKey(String key) {
        if (EmptyCheckUtils.isEmptyString(key)) {
            return "";
        }
        String result = key;
        // Only a single leading "m" is removed. Example: "mUserName" becomes "userName", while
        // "map" becomes "ap".
        if (result.length() > 0 && result.startsWith("m")) {
            result = result.substring(1);
        }
        if (result.length() > 0) {
            String firstWord = result.substring(0, 1);
            String end = result.substring(1);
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

        // Only the fields declared on the class itself are read; inherited fields are skipped. An
        // object that refers back to itself recurses without end.
        Field[] fields = targetObject.getClass().getDeclaredFields();
        JSONObject resultJsonObject = new JSONObject();
        for (Field field : fields) {
            field.setAccessible(true);
            String key = toJsonKey(field.getName());

            // 判断是否为Iterable
            if (field.get(targetObject) instanceof Iterable) {
                putIterableField(targetObject, resultJsonObject, (Iterable) field.get(targetObject), key);
            } else if (field.getType() == String.class || field.getType().isPrimitive() || SUPPORTED_TYPES
                .contains(field.getType())) {
                // 处理string和基本数据类型
                resultJsonObject.put(key, field.get(targetObject));
            } else {
                // 处理object
                Optional<JSONObject> objectJsonOptional = toJsonObject(field.get(targetObject));
                if (objectJsonOptional.isPresent()) {
                    resultJsonObject.put(key, objectJsonOptional.get());
                }
            }
        }
        return Optional.of(resultJsonObject);
    }

    public static <T> void putIterableField(T targetObject, JSONObject jsonObject, Iterable iterable, String key)
        throws IllegalAccessException, JSONException {
        Iterator iterator = iterable.iterator();
        JSONArray array = new JSONArray();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            // Null elements are skipped, so the array can be shorter than the collection.
            if (object == null) {
                continue;
            }
            if (object.getClass() == String.class || SUPPORTED_TYPES.contains(object.getClass())) {
                array.put(object);
            } else {
                Optional<JSONObject> objectJsonOptional = toJsonObject(object);
                objectJsonOptional.ifPresent(array::put);
            }
        }
        jsonObject.put(key, array);
    }
}
