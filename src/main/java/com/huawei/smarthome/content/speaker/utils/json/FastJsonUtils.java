/*
 * Wraps fastjson parsing and serialising so that errors are logged and turned into a fallback
 * value instead of being thrown. Depending on the method, that value is null, an empty list, an
 * empty object, an empty string or a caller default. getObjByPath builds on parseObject to walk a
 * chain of nested object keys.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.utils.CompatUtils;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.List;

/**
 * FastJson util
 *
 */
public class FastJsonUtils<T> {
    private static final String TAG = FastJsonUtils.class.getSimpleName();

    private static final String SUPPORT_HIRES = "supportHires";

    private FastJsonUtils() {
    }

    /**
     * Falls back to defaultValue only when json is null or the value cannot be converted. A
     * missing key gives fastjson's own primitive default of 0 instead.
     */
    public static long getLongValue(JSONObject json, String key, long defaultValue) {
        if (json == null) {
            return defaultValue;
        }
        try {
            return json.getLongValue(key);
        } catch (JSONException | NumberFormatException ex) {
            Log.error(TAG, " FastJson " + "getLongValue" + " error, the reason is : " + "getLongValue");
        }
        return defaultValue;
    }

    /**
     * 根据路径解析对象值
     *
     * @param paths       解析的路径，参考["params","value"]表明 {"params":{"value":xx}}
     * @param jasonData   为待解析的数据
     * @param classTarget 为对应实体类
     * @return 解析后的对象
     */
    public static <T> String getObjByPath(String[] paths, String jasonData, Class<T> classTarget) {
        if (paths == null || paths.length < 1 || TextUtils.isEmpty(jasonData) || classTarget == null) {
            Log.info(TAG, "parse error ,path or jasonData or classTarget is null");
            return null;
        }
        JSONObject jsonObject = parseObject(jasonData);
        if (jsonObject == null) {
            Log.info(TAG, "parse error , jasonData to JsonObj is null");
            return null;
        }
        try {
            // Each path entry descends one object level. For example, paths ["params","value"] on
            // {"params":{"value":{"supportHires":"1"}}} ends at the inner object and returns "1".
            // A missing or null level returns null at once.
            for (String path : paths) {
                jsonObject = jsonObject.getJSONObject(path);
                if (jsonObject == null) {
                    Log.info(TAG, "parse error , " + path + " data is null");
                    return null;
                }
            }
            Log.info(TAG, "getString " + SUPPORT_HIRES);
            // On success the result is the supportHires field of the final object, read as a
            // string; classTarget is only checked for null above.
            return jsonObject.getString(SUPPORT_HIRES);
        } catch (JSONException e) {
            Log.warn(TAG, "parse json fail");
        }
        return null;
    }

    /**
     * 解析json串为List对象
     *
     * @param jasonData   为待解析的数据
     * @param classTarget 解析后的实体拼接组，示例{"key": [classTarget1...classTarget2]}
     * @return 解析完后的新集合
     */
    public static <T> List<T> parseArray(String jasonData, Class<T> classTarget) {
        if (classTarget == null) {
            Log.error(TAG, " classTarget is null");
            // A null class and a parse failure both give the empty list from CompatUtils.
            return CompatUtils.emptyList();
        }
        try {
            return JSON.parseArray(jasonData, classTarget);
        } catch (JSONException | NumberFormatException ex) {
            Log.error(TAG, " FastJson " + "parseArray" + " error.");
        }
        return CompatUtils.emptyList();
    }

    /**
     * 解析为Json对象
     *
     * @param jasonData 为待解析的数据
     * @return 解析后的JsonObject
     */
    public static JSONObject parseObject(String jasonData) {
        try {
            return JSON.parseObject(jasonData);
        } catch (JSONException | NumberFormatException ex) {
            Log.error(TAG, " FastJson parse error ," + "the reason is " + "parseObject");
        }
        // Malformed input yields an empty JSONObject rather than null, so callers see missing keys
        // instead of a failure.
        return new JSONObject();
    }

    /**
     * 将对象转换为JSON字符串
     *
     * @param object 待转化的对象
     * @return 解析后的json字符串
     */
    public static String toJSONString(Object object) {
        try {
            return JSON.toJSONString(object);
        } catch (JSONException | NumberFormatException ex) {
            Log.error(TAG, "toJSONString" + " FastJson parse error");
        }
        // A serialisation failure returns "" rather than null.
        return "";
    }

    /**
     * 将json字符串转换为对象
     *
     * @param jsonStr     待转化的json字符串
     * @param classTarget 参数类型描述
     * @return 解析后的对象
     */
    public static <T> T parseObject(String jsonStr, Class<T> classTarget) {
        if (classTarget == null) {
            return null;
        }
        try {
            return JSON.parseObject(jsonStr, classTarget);
        } catch (JSONException | NumberFormatException ex) {
            Log.error(TAG, " FastJson parse error ," + "the reason is " + "parseObject");
        }
        // Unlike the single-argument overload, a failure here returns null, not an empty object.
        return null;
    }
}
