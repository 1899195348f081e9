/*
 * Wraps fastjson parsing and serialization, plus one org.json check, so callers get a fallback
 * value instead of an exception: a null list or object, an empty JSONObject, an empty string, or a
 * caller-chosen int. Each method logs a fixed message on a caught failure and keeps no state, so
 * calls are independent and can come in any order.
 */
package com.huawei.hilinkcomp.common.lib.json;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.List;

/**
 * fastJson类
 *
 */
public class FastJsonUtils {
    private static final String TAG = FastJsonUtils.class.getSimpleName();

    private FastJsonUtils() {
    }

    /**
     * 从json对象中获取指定key的int值
     *
     * @param jsonObject       json
     * @param jsonKey          key
     * @param defaultErrorCode 出错时返回的默认值
     * @return key对应的int值
     */
    public static int getIntValueFromJson(JSONObject jsonObject, String jsonKey, int defaultErrorCode) {
        // A null object short-circuits to the caller's default without touching fastjson.
        if (jsonObject == null) {
            return defaultErrorCode;
        }
        try {
            // fastjson's getIntValue converts numeric strings and other numbers to int, and gives
            // 0 rather than defaultErrorCode for a missing or null key. Only conversion failures
            // reach the catch below.
            return jsonObject.getIntValue(jsonKey);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException errorMessage) {
            LogUtil.e(TAG, "getIntValueFromJson error");
            return defaultErrorCode;
        }
    }

    /**
     * 判断是否为JSON对象
     *
     * @param jsonInfo json对象
     * @return 是否为JSON对象
     */
    public static boolean isJsonObject(String jsonInfo) {
        // Validity is judged by org.json rather than fastjson; any text it accepts as an object
        // counts, and any JSONException maps to false.
        try {
            // 若转成JSON不报错，返回True；若报错，返回False
            // 将jsonInfo转成JSONObject类型，若转成功，说明其是一个JsonObject类型字符串
            new org.json.JSONObject(jsonInfo);
            return true;
        } catch (org.json.JSONException errorMessage) {
            LogUtil.w(TAG, "Not is JsonObject Type JSONException");
            return false;
        }
    }

    /**
     * 用fastjson解析json数据，返回组装好的list
     *
     * @param jsonData 要解析的json数据
     * @param clazz    类型
     * @param <T>      泛型
     * @return 分析好的列表
     */
    @Nullable
    public static <T> List<T> parseArray(String jsonData, Class<T> clazz) {
        List<T> arrayList = null;
        try {
            // Only JSONException and NumberFormatException are caught. On either, arrayList keeps
            // its initial null, so callers must null-check the result.
            arrayList = JSON.parseArray(jsonData, clazz);
        } catch (JSONException errorMessage) {
            LogUtil.e(TAG, " parseArray(String jsonData, Class<T> clazz) FastJson parse error JSONException");
        } catch (NumberFormatException ex) {
            LogUtil.e(TAG, "parseArray clazz num failed");
        }
        return arrayList;
    }

    /**
     * 用fastjson解析成Json Object，解析出错时返回空对象
     *
     * @param jsonData 要解析的json数据
     * @return 分析好的Json
     */
    @Nullable
    public static JSONObject parseObject(String jsonData) {
        try {
            // On a caught parse failure a fresh empty JSONObject comes back instead of null, so
            // callers can query keys directly in that case.
            return JSON.parseObject(jsonData);
        } catch (JSONException errorMessage) {
            LogUtil.e(TAG, "parseObject(String jsonData) FastJson parse error,JSONException");
        } catch (NumberFormatException ex) {
            LogUtil.e(TAG, "parseObject num failed");
        }
        return new JSONObject();
    }

    /**
     * 把Object类型的数据转换为JSON String
     *
     * @param object 对象
     * @return json对象
     */
    public static String toJsonString(Object object) {
        // Starts as an empty string so that a JSONException during serialization yields "" rather
        // than null.
        String json = "";
        try {
            json = JSON.toJSONString(object);
        } catch (JSONException errorMessage) {
            LogUtil.e(TAG, "toJsonString error JSONException");
        }
        return json;
    }

    /**
     * 用fastjson解析json数据，返回组装好的对象
     *
     * @param jsonData   要解析的json数据
     * @param typeRefer typeRefer
     * @param <T>        泛型
     * @return 泛型对象
     */
    @Nullable
    public static <T> T parseObject(String jsonData, TypeReference<T> typeRefer) {
        // bean stays null when parsing fails. The TypeReference carries generic arguments such as
        // List<Foo> that a plain Class cannot.
        T bean = null;
        try {
            bean = JSON.parseObject(jsonData, typeRefer);
        } catch (JSONException ex) {
            LogUtil.e(TAG, "parseObject type reference failed");
        } catch (NumberFormatException ex) {
            LogUtil.e(TAG, "parseObject type reference num failed");
        }
        return bean;
    }

    /**
     * 用fastjson解析json数据，返回组装好的对象
     *
     * @param jsonData 要解析的json数据
     * @param clazz    要解析的类型
     * @param <T>      要解析的类型
     * @return 分析好的的类
     */
    @Nullable
    public static <T> T parseObject(String jsonData, Class<T> clazz) {
        T entry = null;
        try {
            // Same fallback as the TypeReference overload: null on a caught JSONException or
            // NumberFormatException.
            entry = JSON.parseObject(jsonData, clazz);
        } catch (JSONException errorMessage) {
            LogUtil.e(TAG, " parseObject(String jsonData, Class<T> clazz) FastJson parse error JSONException");
        } catch (NumberFormatException ex) {
            LogUtil.e(TAG, "parseObject clazz num failed");
        }
        return entry;
    }

}
