/*
 * Copies JSON fields into an object the caller already holds instead of creating a new one. Each
 * call builds its own ParserConfig and registers a JavaBeanDeserializer whose createInstance hands
 * back the caller's bean, so fastjson fills that bean in place. fillFromJsonObject turns the
 * JSONObject back into a string and delegates. Both return false on null input or when parsing
 * throws JSONException or NumberFormatException.
 */
package com.huawei.smarthome.content.base.utils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;

import java.lang.reflect.Type;

/**
 * JsonUtil
 *
 */
public final class JsonUtils {
    /**
     * 将JSONObject对象中的字段赋值到实体类
     *
     * @param json JSONObject
     * @param bean 实体类
     * @return 是否赋值成功
     */
    public static <T> boolean fillFromJsonObject(@Nullable JSONObject json, @Nullable T bean) {
        if (json == null) {
            return false;
        }
        // A null bean is not checked here; fillFromJsonString rejects it and returns false.
        return fillFromJsonString(json.toJSONString(), bean);
    }

    /**
     * 将JSONString中的字段赋值到实体类
     *
     * @param source JSONString
     * @param bean   实体类
     * @return 是否赋值成功
     */
    public static <T> boolean fillFromJsonString(@Nullable String source, @Nullable T bean) {
        if (source == null || bean == null) {
            return false;
        }
        // The same Type object is the registration key and the parse target below, so parseObject
        // looks up exactly the deserializer registered here.
        Type type = new TypeReference<T>() {}.getType();
        try {
            // A fresh config per call keeps the bean-returning deserializer local to this parse
            // rather than registering it in a shared config.
            ParserConfig config = new ParserConfig();
            config.putDeserializer(type, new JavaBeanDeserializer(config, bean.getClass(), type) {
                @Override
                public Object createInstance(DefaultJSONParser parser, Type type) {
                    // Returning the caller's bean makes the parser write each matched field onto
                    // it instead of a newly constructed instance.
                    return bean;
                }
            });
            JSON.parseObject(source, type, config);
            return true;
        } catch (JSONException | NumberFormatException e) {
            return false;
        }
    }
}
