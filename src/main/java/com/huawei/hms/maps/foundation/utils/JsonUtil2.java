/*
 * Deserializes JSON through a single Gson built with special floating-point values enabled.
 * getInstance returns the instance created lazily by the holder class.
 */
package com.huawei.hms.maps.foundation.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtil2 {

    /**
     * Static and reassigned by every constructor call, and since the constructor is public, any
     * new JsonUtil2 replaces the shared Gson.
     */
    private static Gson gson;

    public static final class SingletonHolder {
        static final JsonUtil2 INSTANCE = new JsonUtil2();
    }

    /**
     * Construction
     */
    public JsonUtil2() {
        GsonBuilder builder = new GsonBuilder();
        builder.serializeSpecialFloatingPointValues();
        gson = builder.create();
    }

    /**
     * Get JsonUtil2 instance
     */
    public static JsonUtil2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Create Object according to json string.
     */
    public <T> T fromJson(String data, Class<T> clazz) {
        return gson.fromJson(data, clazz);
    }

    /**
     * Create Object according to json string.
     */
    public <T> T fromJson(String data, Type type) {
        return gson.fromJson(data, type);
    }
}
