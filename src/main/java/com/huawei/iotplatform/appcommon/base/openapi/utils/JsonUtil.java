/*
 * Static facade that forwards each call, arguments in the same order, to one JsonUtilImpl method,
 * with fastjson JSONObject, JSONArray and TypeReference types in its signatures. It keeps no
 * state, so parsing, defaults and error handling all come from JsonUtilImpl. Many names are
 * overloaded; which JsonUtilImpl method runs depends on whether the first argument is raw JSON
 * text or an already parsed JSONObject, and on any extra default, Class or TypeReference argument.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.huawei.iotplatform.appcommon.base.utils.JsonUtilImpl;

import java.util.List;
import java.util.Map;

/**
 * Static methods cannot use the class-level T, and each generic method declares its own T that
 * hides it.
 */
public class JsonUtil<T> {
        public static final String NORMALIZER_TYPE_NFD = "NFD";

        public JsonUtil() {
        }

        public static JSONObject parseOrderedObject(String jsonData) {
            return JsonUtilImpl.parseOrderedObject(jsonData);
        }

        public static JSONObject parseObject(String jsonData) {
            return JsonUtilImpl.parseJsonObject(jsonData);
        }

        public static JSONArray parseArray(String jsonData) {
            return JsonUtilImpl.parseJsonArray(jsonData);
        }

        public static boolean isJsonObject(String jsonString) {
            return JsonUtilImpl.isJsonObject(jsonString);
        }

        /**
         * Takes raw JSON text; the JSONObject overload below routes to getStringField, a different
         * JsonUtilImpl method.
         */
        public static String getString(String data, String key) {
            return JsonUtilImpl.getStringFromJson(data, key);
        }

        /**
         * Three methods turn an object into JSON text through different JsonUtilImpl methods: this
         * one through toJsonStringSafe, parseCommonObjectToString through objectToJsonString and
         * toJsonString through toJsonString, so switching between them changes which code runs.
         */
        public static String getJsonString(Object object) {
            return JsonUtilImpl.toJsonStringSafe(object);
        }

        public static String getString(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getStringField(jsonObject, key);
        }

        /**
         * The int getters differ only in the JsonUtilImpl method chosen: raw text goes to
         * getIntFromJson or getIntFromJsonOrDefault, a JSONObject to getIntOrZero, getIntOrMin,
         * getIntOrMax or getIntOrDefault; the fallback each applies is decided there.
         */
        public static int getInt(String data, String key) {
            return JsonUtilImpl.getIntFromJson(data, key);
        }

        /**
         * Returns a boxed Integer; unboxing it into an int throws NullPointerException if it is
         * null.
         */
        public static Integer getInteger(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getIntegerObject(jsonObject, key);
        }

        public static int getInt(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getIntOrZero(jsonObject, key);
        }

        public static int getIntDefaultMin(JSONObject ability, String key) {
            return JsonUtilImpl.getIntOrMin(ability, key);
        }

        public static int getIntDefaultMax(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getIntOrMax(jsonObject, key);
        }

        public static float getFloat(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getFloat(jsonObject, key);
        }

        public static float getFloat(JSONObject jsonObject, String key, float defaultValue) {
            return JsonUtilImpl.getFloatOrDefault(jsonObject, key, defaultValue);
        }

        public static int getInt(String data, String key, int defaultValue) {
            return JsonUtilImpl.getIntFromJsonOrDefault(data, key, defaultValue);
        }

        public static int getInt(JSONObject jsonObject, String key, int defaultValue) {
            return JsonUtilImpl.getIntOrDefault(jsonObject, key, defaultValue);
        }

        public static String parseCommonObjectToString(Object anyObject) {
            return JsonUtilImpl.objectToJsonString(anyObject);
        }

        /**
         * Calls JsonUtilImpl.getCompatInt, a separate method from getIntOrZero used by
         * getInt(JSONObject, String).
         */
        public static int getIntegerValue(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getCompatInt(jsonObject, key);
        }

        /**
         * Unlike parseObject(data, cls), this one also takes a key and forwards to parseFieldAs.
         */
        public static <T> T parseObject(String data, String key, Class<T> cls) {
            return JsonUtilImpl.parseFieldAs(data, key, cls);
        }

        public static JSONObject getJsonObject(JSONObject jsonObject, String key, JSONObject defaultValue) {
            return JsonUtilImpl.getJsonObjectOrDefault(jsonObject, key, defaultValue);
        }

        /**
         * Both the default and the result are typed as Object, so callers cast the returned value
         * themselves.
         */
        public static Object getJsonArray(JSONObject jsonObject, String key, Object defaultValue) {
            return JsonUtilImpl.getJsonArrayOrDefault(jsonObject, key, defaultValue);
        }

        public static int getJsonObjectArraySize(String data, String key) {
            return JsonUtilImpl.getJsonArraySize(data, key);
        }

        /**
         * The long getters mirror the int ones: an explicit default here, and getLongOrMin or
         * getLongOrMax in the next two.
         */
        public static long getLongValue(JSONObject jsonObject, String key, long def) {
            return JsonUtilImpl.getLongOrDefault(jsonObject, key, def);
        }

        public static long getLongDefaultMin(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getLongOrMin(jsonObject, key);
        }

        public static long getLongDefaultMax(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getLongOrMax(jsonObject, key);
        }

        /**
         * Four boolean overloads cover text or JSONObject input, each with or without a default,
         * and map to four separate JsonUtilImpl methods.
         */
        public static boolean getBooleanValue(String data, String key) {
            return JsonUtilImpl.getBooleanFromJson(data, key);
        }

        public static boolean getBooleanValue(JSONObject jsonObject, String key) {
            return JsonUtilImpl.getBooleanFromObject(jsonObject, key);
        }

        public static boolean getBooleanValue(JSONObject jsonObject, String key, boolean def) {
            return JsonUtilImpl.getBooleanOrDefault(jsonObject, key, def);
        }

        public static boolean getBooleanValue(String data, String key, boolean def) {
            return JsonUtilImpl.getBooleanFromJsonOrDefault(data, key, def);
        }

        /**
         * These string-in, string-out edits hand back JSON text; callers must use the returned
         * value, since a String argument cannot be changed in place.
         */
        public static String remove(String data, String key) {
            return JsonUtilImpl.removeKey(data, key);
        }

        public static String mergerJsonString(String sourceJson, String paramJson) {
            return JsonUtilImpl.mergeJson(sourceJson, paramJson);
        }

        public static Object getObject(String sourceJson, String spec) {
            return JsonUtilImpl.getJsonValue(sourceJson, spec);
        }

        public static String updateValue(String sourceJson, String spec, Object newString) {
            return JsonUtilImpl.putIntoJson(sourceJson, spec, newString);
        }

        /**
         * Returns an org.json JSONObject, not a fastjson one; a Map argument picks this overload
         * over the generic toJsonObject(T) because it is more specific.
         */
        public static org.json.JSONObject toJsonObject(Map<?, ?> inMap) {
            return JsonUtilImpl.toOrgJsonObject(inMap);
        }

        public static <T> Map<String, T> fromJsonObject(String data, Class<T> cls) {
            return JsonUtilImpl.parseMap(data, cls);
        }

        public static Map<String, Object> fromJsonObject(String data) {
            return JsonUtilImpl.parseToMap(data);
        }

        /**
         * Both parameters are Strings, so a call with two strings resolves here and reaches
         * parseJsonObjectToMap, not parseMap, which needs a Class as its second argument.
         */
        public static Map<String, Object> fromJsonObject(String path, String key) {
            return JsonUtilImpl.parseJsonObjectToMap(path, key);
        }

        public static <T> Map<String, List<T>> parseMapList(String data, Class<T> cls) {
            return JsonUtilImpl.parseMapOfLists(data, cls);
        }

        @Nullable
        public static List<Map<String, String>> getArrayValues(String data, List<String> specList) {
            return JsonUtilImpl.extractMapList(data, specList);
        }

        @Nullable
        public static Map<String, String> getValues(String data, List<String> specList) {
            return JsonUtilImpl.extractStringFieldsFromJson(data, specList);
        }

        public static <T> T parseObject(String data, Class<T> cls) {
            return JsonUtilImpl.parseObjectAs(data, cls);
        }

        /**
         * A TypeReference keeps generic arguments such as List<Foo> that a Class object cannot
         * express, so this overload suits parameterized targets.
         */
        public static <T> T parseObject(String data, TypeReference<T> type) {
            return JsonUtilImpl.parseWithTypeReference(data, type);
        }

        /**
         * Returns a typed List, while the one-argument parseArray returns a fastjson JSONArray.
         */
        public static <T> List<T> parseArray(String data, Class<T> cls) {
            return JsonUtilImpl.parseList(data, cls);
        }

        public static String parseObjectToString(JSONObject jsonObject) {
            return JsonUtilImpl.jsonObjectToString(jsonObject);
        }

        public static String toJsonString(Object object) {
            return JsonUtilImpl.toJsonString(object);
        }

        @Nullable
        public static <T> T toJavaObject(JSONObject jsonObject, Class<T> cls) {
            return JsonUtilImpl.toJavaObject(jsonObject, cls);
        }

        @Nullable
        public static <T> JSONObject toJsonObject(T modelClass) {
            return JsonUtilImpl.toJsonObject(modelClass);
        }

        @Nullable
        public static String extract(@Nullable String sourceData, @Nullable String path) {
            return JsonUtilImpl.extractByPath(sourceData, path);
        }

        @Nullable
        public static JSONArray extractArray(@Nullable String sourceData, @Nullable String path) {
            return JsonUtilImpl.extractJsonArray(sourceData, path);
        }

        @Nullable
        public static JSONObject extractObject(@Nullable String sourceData, @Nullable String path) {
            return JsonUtilImpl.extractJsonObject(sourceData, path);
        }

        @Nullable
        public static <T> T extractObject(@Nullable String sourceData, @Nullable String path, @Nullable TypeReference<T> typeReference) {
            return JsonUtilImpl.getTypedByPathRef(sourceData, path, typeReference);
        }

        @Nullable
        public static <T> T extractObject(@Nullable String sourceData, @Nullable String path, @Nullable Class<T> clazz) {
            return JsonUtilImpl.getTypedByPath(sourceData, path, clazz);
        }

        @NonNull
        public static <T> List<T> extractArray(@Nullable String sourceData, @Nullable String path, @Nullable Class<T> clazz) {
            return JsonUtilImpl.getListByPath(sourceData, path, clazz);
        }

        public static JsonUtilImpl.JsonType getJsonType(String data) {
            return JsonUtilImpl.getJsonType(data);
        }

        /**
         * Same return type as getJsonType(data) but takes a key and forwards to detectJsonType
         * instead.
         */
        public static JsonUtilImpl.JsonType getJsonType(String data, String key) {
            return JsonUtilImpl.detectJsonType(data, key);
        }
    }
