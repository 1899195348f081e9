/*
 * Wraps Gson for JSON conversion in both directions and turns Gson's parse, I/O and cast failures
 * into org.json JSONException, so callers handle one checked exception type. Two shared Gson
 * instances are built once. sGson handles plain serialization and list elements. sMapGson adds
 * deserializers for Map<String, Object> and List<Map<String, Object>> that pass the tree to
 * JsonDeserializerUtil.parseElement and accept only a result of the matching kind. Beside the
 * string, Reader and key-lookup readers sit helpers that copy React Native map data into Java maps
 * and into a WritableMap.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.io.Reader;
import java.lang.reflect.Type;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Json工具类
 *
 */
public class JsonUtil {
    private static Gson sGson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Each registered deserializer applies only when the requested type is exactly its
     * parameterized type, which is what jsonToMap and jsonToListMaps request; other types get
     * Gson's default handling.
     */
    private static Gson sMapGson = new GsonBuilder().registerTypeAdapter(
            new TypeToken<Map<String, Object>>() {
            }.getType(), new JsonDeserializer<Map<String, Object>>() {
                @Override
                public Map<String, Object> deserialize(JsonElement json, Type typeOfT,
                    JsonDeserializationContext context) throws JsonIOException {
                    Object object = JsonDeserializerUtil.parseElement(json);
                    // A tree that does not become a Map, such as a top-level array, fails here
                    // with JsonIOException, which the public callers rethrow as JSONException.
                    if (object instanceof Map) {
                        return (Map) object;
                    }
                    throw new JsonIOException("can't parse Map object");
                }
            }).registerTypeAdapter(new TypeToken<List<Map<String, Object>>>() {
                }.getType(), new JsonDeserializer<List<Map<String, Object>>>() {
                    @Override
                    public List<Map<String, Object>> deserialize(JsonElement json, Type typeOfT,
                        JsonDeserializationContext context) throws JsonIOException {
                        Object object = JsonDeserializerUtil.parseElement(json);
                        // Same check for the list shape: a top-level object is refused rather than
                        // wrapped.
                        if (object instanceof List) {
                            return (List) object;
                        }
                        throw new JsonIOException("can't parse List Map object");
                    }
                }).create();

    private JsonUtil() {
    }

    /**
     * 将字符串转换为对象
     *
     * @param json json
     * @param type type
     * @param <T> 具体类
     * @return T
     * @throws JSONException JSONException
     */
    public static <T> T fromJson(String json, Class<T> type) throws JSONException {
        // A null type and a string that ObjectUtils.isEmpty reports as empty are refused before
        // Gson is called.
        if (ObjectUtils.isEmpty(json) || type == null) {
            throw new JSONException("param is wrong");
        }
        try {
            Object object = sMapGson.fromJson(json, type);
            // Primitives.wrap maps a primitive class to its box so the cast can succeed: for
            // int.class and json "5", Gson yields an Integer, and int.class.cast would throw where
            // Integer.class.cast returns it; reference types pass through wrap unchanged.
            return Primitives.wrap(type).cast(object);
        } catch (JsonSyntaxException | JsonIOException | ClassCastException e) {
            throw new JSONException("from json failed, pls check the string and class is match");
        }
    }

    /**
     * 通过关键字获取具体值<br/>
     *
     * @param jsonString 整个json字符串
     * @param note       关键字
     * @return 具体值
     * @throws JSONException JSONException
     */
    public static String getNoteJsonString(String jsonString, String note) throws JSONException {
        if (jsonString == null || jsonString.length() == 0) {
            throw new JSONException("getNoteJsonString failed, jsonString is invalid");
        }
        if (note == null || note.length() == 0) {
            throw new JSONException("getNoteJsonString failed, note is invalid");
        }
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jelement = jsonParser.parse(jsonString);
            // A literal "null" document parses to JsonNull and is reported with its own message;
            // any other non-object top level makes getAsJsonObject throw IllegalStateException,
            // caught below.
            if (jelement.isJsonNull()) {
                throw new JSONException("getNoteJsonString failed, parse result is null");
            }
            JsonObject jobject = jelement.getAsJsonObject();
            // A missing key yields null here and is reported as JSONException.
            JsonElement result = jobject.get(note);
            if (result == null) {
                throw new JSONException("getNoteJsonString failed, note not found");
            }
            // toString gives the JSON text of the value, not its unquoted content: for
            // {"a":"b","n":{"x":1}}, note "a" returns "b" including its quotes and note "n"
            // returns {"x":1}.
            return result.toString();
        } catch (JsonSyntaxException | JsonIOException | IllegalStateException e) {
            throw new JSONException("getNoteJsonString failed, parse error");
        }
    }

    /**
     * 将Json字符串转成对象List
     *
     * @param jsonStr json内容
     * @param type    目标类型
     * @param <T>     类型
     * @return 泛型List
     * @throws JSONException JSONException
     */
    public static <T> List<T> jsonToList(String jsonStr, Class<T> type) throws JSONException {
        if (ObjectUtils.isEmpty(jsonStr) || type == null) {
            throw new JSONException("input param wrong");
        }
        try {
            List<T> list = new ArrayList<T>();
            JsonParser parser = new JsonParser();
            // The top level must be an array; an object throws IllegalStateException, which is
            // caught below.
            JsonArray jarray = parser.parse(jsonStr).getAsJsonArray();
            // Each element is converted on its own with sGson, so an empty array gives an empty
            // list, and one element of the wrong shape fails the whole call with JSONException.
            for (JsonElement obj : jarray) {
                T cse = sGson.fromJson(obj, type);
                list.add(cse);
            }
            return list;
        } catch (JsonSyntaxException | JsonIOException | ClassCastException | IllegalStateException e) {
            throw new JSONException("json to list failed, pls check the string and class");
        }
    }

    /**
     * json字符串转换成 List<Map>数据结构
     *
     * @param json json字符串
     * @return 返回指定数据结构
     * @throws JSONException JSONException
     */
    public static List<Map<String, Object>> jsonToListMaps(String json) throws JSONException {
        try {
            // There is no input check here: a null string reaches Gson, which returns null for it,
            // so callers can receive null rather than an exception.
            return (List<Map<String, Object>>) sMapGson.fromJson(json,
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        } catch (JsonSyntaxException | JsonIOException | ClassCastException e) {
            throw new JSONException("json to list map struct failed, pls check the string");
        }
    }

    /**
     * json字符串转换成 Map 数据结构
     *
     * @param json json字符串
     * @return 返回指定数据结构
     * @throws JSONException JSONException
     */
    public static Map<String, Object> jsonToMap(String json) throws JSONException {
        try {
            // Resolves through the Map<String, Object> deserializer on sMapGson, so value shapes
            // come from JsonDeserializerUtil.parseElement; a top-level array ends in
            // JSONException.
            return (Map<String, Object>) sMapGson.fromJson(json, new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (JsonSyntaxException | JsonIOException | ClassCastException e) {
            throw new JSONException("json to map struct failed,pls check the string");
        }
    }

    /**
     * Json字符串转Map<String, T>
     *
     * @param json json字符串
     * @param <T>  类型
     * @return 泛型Map
     * @throws JSONException JSONException
     */
    public static <T> Map<String, T> jsonToMapGeneric(String json) throws JSONException {
        try {
            // Uses sGson without the custom adapters, so values are built by Gson's default
            // handling; the cast to Map<String, T> is unchecked, so a mismatch with T surfaces
            // only when a caller reads a value.
            return (Map<String, T>) sGson.fromJson(json, new TypeToken<Map<String, T>>() {
            }.getType());
        } catch (JsonSyntaxException | JsonIOException | ClassCastException e) {
            throw new JSONException("json to map struct failed,pls check the string");
        }
    }

    /**
     * 使用Normalizer以NFKC形式对字符串进行规范化
     *
     * @param str str
     * @return 规范化后的字符串，输入为空时返回空字符串
     */
    public static String normalize(String str) {
        // Null and empty input both map to "", so callers never receive null.
        if (ObjectUtils.isEmpty(str)) {
            return "";
        }
        // NFKC folds compatibility forms onto their plain equivalents: full-width Ａ１ becomes A1,
        // and the ligature ﬁ becomes the two letters fi.
        return Normalizer.normalize(str, Normalizer.Form.NFKC);
    }

    /**
     * Serializes with sGson, so HTML characters stay unescaped; a null instance yields the text
     * null, and only JsonIOException is mapped to JSONException.
     */
    public static <T> String toJson(T instance) throws JSONException {
        try {
            return sGson.toJson(instance);
        } catch (JsonIOException e) {
            throw new JSONException("to Json failed, pls check object");
        }
    }

    /**
     * Unlike the String overload, there is no Primitives.wrap cast, and the reader is only
     * wrapped, not closed, so the caller keeps ownership of it.
     */
    public static <T> T fromJson(Reader reader, Class<T> type) throws JSONException {
        if (ObjectUtils.isEmpty(reader) || ObjectUtils.isEmpty(type)) {
            throw new JSONException("param is invalid");
        }
        try {
            return sMapGson.fromJson(new JsonReader(reader), type);
        } catch (JsonSyntaxException | JsonIOException | ClassCastException e) {
            throw new JSONException("from json failed, reader flow can't match class");
        }
    }

    /**
     * 添加 HashMap
     *
     * @param params    params
     * @param mMapParam mMapParam
     * @param key       key
     */
    public static void addHashMapFromReact(ReadableMap params, Map<String, Object> mMapParam,
        String key) {
        if (params == null || mMapParam == null || ObjectUtils.isEmpty(key)) {
            return;
        }
        // putAll overwrites entries in mMapParam that share a key with the nested map; a missing
        // key or a null nested map leaves mMapParam untouched.
        if (params.hasKey(key)) {
            ReadableMap readableMap = params.getMap(key);
            if (readableMap != null) {
                mMapParam.putAll(readableMap.toHashMap());
            }
        }
    }

    /**
     * mHashMap赋值给writableMap<br/>
     * 将HashMap数据 转换为WritableMap数据<br/>
     *
     * @param mHashMap      String,Float的HashMap
     * @param writableNewMap 新建的WritableMap类型的数据，RN数据类型
     */
    public static void convertHashMap2WritableMapMap(HashMap<String, Float> mHashMap,
        WritableMap writableNewMap) {
        if (mHashMap == null || writableNewMap == null) {
            return;
        }
        // Each Float is widened to double, so the stored value is the float's exact binary value:
        // 0.1f is written as about 0.10000000149011612, while 1.5f stays 1.5.
        for (Map.Entry<String, Float> entry : mHashMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // A null Float is written as 0.0 rather than skipped, so every key with a non-null
            // entry appears in the WritableMap.
            writableNewMap.putDouble(entry.getKey(),
                entry.getValue() == null ? 0 : entry.getValue().doubleValue());
        }
    }
}
