/*
 * Wraps fastjson parsing and serialization so that parse failures are logged instead of thrown.
 * parseJsonObject is shared by the three key lookups: it returns null for empty text and an empty
 * JSONObject when parsing throws, so lookups on malformed text behave like lookups on a missing
 * key. The typed lookups and the list and object converters catch only fastjson's JSONException
 * and NumberFormatException, returning a default or null and letting other exceptions propagate.
 * Each generic method declares its own T, which hides the class's type parameter.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Json工具类
 *
 */
public class JsonUtils2<T> {
    public static JSONObject parseJsonObject(String responseJsonTxt) {
        if (TextUtils.isEmpty(responseJsonTxt)) {
            return null;
        }

        // The empty object is the result whenever parsing throws, so malformed text never yields
        // null from this method.
        JSONObject parseJsonTxt = new JSONObject();
        try {
            parseJsonTxt = JSON.parseObject(responseJsonTxt);
        } catch (JSONException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson parse error ,the reason is JSONException");
        } catch (NumberFormatException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson parse error ,the reason is NumberFormatException");
        }
        return parseJsonTxt;
    }

    /**
     * 获得int类型的值
     *
     * @param jsonText    原json
     * @param keyName     key的名字,不可为空
     * @param defaultValue 默认值
     * @return int类型的值
     */
    public static int getIntValue(String jsonText, String keyName, int defaultValue) {
        try {
            JSONObject parseJsonTxt = parseJsonObject(jsonText);
            if (parseJsonTxt == null) {
                return defaultValue;
            }
            // fastjson getIntValue returns 0 for a missing key, so defaultValue is returned for a
            // missing key, unparsable or empty input, or an exception.
            if (!parseJsonTxt.containsKey(keyName)) {
                return defaultValue;
            }
            // Reached only when the key exists; a value that cannot be converted to int throws,
            // and the catch blocks below return defaultValue.
            return parseJsonTxt.getIntValue(keyName);
        } catch (JSONException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson getInt error");
            return (int) defaultValue;
        } catch (NumberFormatException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson getInt error ,the reason is : NumberFormatException");
            return (int) defaultValue;
        }
    }

    /**
     * 获得String类型的值
     *
     * @param jsonText    原json
     * @param keyName     key的名字,不可为空
     * @return String类型的值
     */
    public static String getStringValue(String jsonText, String keyName) {
        try {
            JSONObject parseJsonTxt = parseJsonObject(jsonText);
            if (parseJsonTxt == null) {
                return null;
            }
            // A missing key or malformed text both give null here, since the lookup runs on an
            // empty object.
            return parseJsonTxt.getString(keyName);
        } catch (JSONException ex) {
            LogHelper2.error(true, "JsonUtil", " getString error");
            return null;
        } catch (NumberFormatException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson getString error ,the reason is : NumberFormatException");
            return null;
        }
    }

    /**
     * 获得Object类型的值
     *
     * @param jsonText    原json
     * @param keyName     key的名字,不可为空
     * @return object类型
     */
    public static Object getObjectValue(String jsonText, String keyName) {
        try {
            JSONObject parseJsonTxt = parseJsonObject(jsonText);
            if (parseJsonTxt == null) {
                return null;
            }
            // The value comes back as fastjson stored it, so a nested object or array is returned
            // as its fastjson type.
            return parseJsonTxt.get(keyName);
        } catch (JSONException ex) {
            LogHelper2.error(true, "JsonUtil", " getObject error");
            return null;
        } catch (NumberFormatException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson getObject error ,the reason is : NumberFormatException");
            return null;
        }
    }

    /**
     * 获得String值
     *
     * @param object 原json对象
     * @return String类型的值
     */
    public static String toJsonString(Object object) {
        // Not guarded: an exception thrown during serialization reaches the caller.
        return JSON.toJSONString(object);
    }

    /**
     * Json格式转换 List<Object>
     *
     * @param clazz 转换的对象
     * @param text 转换的Json格式数据
     * @param <T> 类型
     * @return List<Object>
     */
    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        List<T> parseJsonArray = null;
        try {
            // A null class returns null before parsing; a parse failure also leaves null, so both
            // cases look the same to the caller.
            parseJsonArray = JSON.parseArray(text, clazz);
        } catch (JSONException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson parse error ,the reason is : parseArray");
        } catch (NumberFormatException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson parse error ,the reason is NumberFormatException");
        }
        return parseJsonArray;
    }

    /**
     * Json格式转换 Object
     *
     * @param clazz 转换的对象
     * @param text 转换的Json格式数据
     * @param <T> 类型
     * @return 转化后的对象
     */
    public static <T> T parseObject(String text, Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        T parseJsonObject= null;
        try {
            parseJsonObject = JSON.parseObject(text, clazz);
        } catch (JSONException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson parse error ,the reason is parseObject");
        } catch (NumberFormatException ex) {
            LogHelper2.error(true, "JsonUtil", " FastJson parse error ,the reason is NumberFormatException");
        }
        return parseJsonObject;
    }
}
