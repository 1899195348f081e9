package com.huawei.smarthome.content.speaker.utils.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.json.JsonSanitizer;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于对象与Json字符串间进行转换
 *
 */
public class GsonUtil {
    private static final String TAG = GsonUtil.class.getSimpleName();

    /**
     * HTML escaping is disabled so that characters such as <, > and & are written literally in the
     * output.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private GsonUtil() {
    }

    /**
     * 转成对象
     *
     * @param str json字符串
     * @param <T> 指定类型
     * @return 实体类型
     */
    public static <T> T fromJson(String str, Class<T> clazz) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        // Input is passed through JsonSanitizer before Gson parses it. A Gson syntax error is not
        // caught and propagates to the caller.
        return GSON.fromJson(sanitize(str), clazz);
    }

    /**
     * 转成Json数组
     *
     * @param jsonString json字符串
     * @param <T>        指定类型
     * @return Json数组
     */
    public static <T> List<T> asList(String jsonString, Class<T> clazz) {
        // The list type is built from clazz so that elements are deserialized as that class.
        Type listType = TypeToken.getParameterized(List.class, clazz).getType();
        if (TextUtils.isEmpty(jsonString)) {
            return new ArrayList<>();
        }
        List<T> ret = GSON.fromJson(sanitize(jsonString), listType);
        // Gson may return null, for example for the literal "null", so an empty list is
        // substituted.
        return ret == null ? new ArrayList<>() : ret;
    }

    /**
     * 获取Gson对象
     *
     * @return Gson对象
     */
    public static Gson get() {
        return GSON;
    }

    /**
     * 过滤json字符串，采用og规则
     *
     * @param json json字符串
     * @return 过滤后的json字符串
     */
    public static String sanitize(String json) {
        return JsonSanitizer.sanitize(json);
    }

    /**
     * 对象转换成Json字符串
     *
     * @param t   泛型
     * @param <T> 指定类型
     * @return json字符串
     */
    public static <T> String toJson(T t) {
        try {
            return GSON.toJson(t);
        } catch (JsonIOException | AssertionError exp) {
            Log.error(TAG, "toJson JsonIOException or AssertionError");
        }
        return "";
    }
}
