/*
 * Turns a Gson JsonElement tree into plain Java values. Arrays become ArrayList, objects become
 * LinkedTreeMap, and primitives become Boolean, String or Double, with JSON null as Java null.
 * parseElement and parseSubJsonObject call each other for every nested level, so the result has
 * the same shape as the input tree.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Gson工具类,原生方法无法处理Json中对应Object字段问题,这里做下兼容
 *
 */
public class JsonDeserializerUtil {
    private static final String FLOAT_FLAG = ".";

    private JsonDeserializerUtil() {
    }

    /**
     * JsonElement解析方法
     *
     * @param jsonElement JsonElement
     * @return 转换后的Object
     * @throws JsonIOException JsonIOException
     */
    public static Object parseElement(JsonElement jsonElement) throws JsonIOException {
        if (jsonElement == null) {
            return null;
        }
        try {
            if (jsonElement.isJsonArray()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                // Capacity is preset to the element count, and each element is converted
                // recursively in order.
                List<Object> list = new ArrayList<Object>(jsonArray.size());
                for (JsonElement element : jsonArray) {
                    list.add(parseElement(element));
                }
                return list;
            } else if (jsonElement.isJsonObject()) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                return parseSubJsonObject(jsonObject.entrySet());
            }

            if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (jsonPrimitive.isBoolean()) {
                    return jsonPrimitive.getAsBoolean();
                } else if (jsonPrimitive.isString()) {
                    return jsonPrimitive.getAsString();
                } else if (jsonPrimitive.isNumber()) {
                    String numberStr = jsonPrimitive.getAsString();
                    // Whether a number is floating point is decided by a '.' or an exponent in its
                    // text, so exponent forms such as 1e-5 take the double path.
                    if (numberStr.contains(FLOAT_FLAG) || numberStr.contains("e") || numberStr.contains("E")) {
                        return jsonPrimitive.getAsDouble();
                    } else {
                        // Integers are read with getAsLong and then widened, so 42 becomes 42.0
                        // and every number comes back as a Double. Integers beyond 2^53 lose
                        // precision in this cast.
                        return (double) jsonPrimitive.getAsLong();
                    }
                } else {
                    return null;
                }
            }
        } catch (IllegalStateException exception) {
            // Gson's getAs methods throw IllegalStateException on a mismatched element, and it is
            // rethrown as the declared JsonIOException.
            throw new JsonIOException("parseElement failed, invalid element");
        }
        // Reached for JsonNull, which is neither an array, an object nor a primitive.
        return null;
    }

    private static Map<String, Object> parseSubJsonObject(Set<Entry<String, JsonElement>> entrySet) {
        // LinkedTreeMap iterates in insertion order, so keys keep the order they had in the JSON
        // object.
        Map<String, Object> map = new LinkedTreeMap<String, Object>();
        for (Entry<String, JsonElement> entry : entrySet) {
            // Null entries are skipped. A JSON null value still keeps its key, mapped to Java
            // null.
            if (null == entry) {
                continue;
            }
            map.put(entry.getKey(), parseElement(entry.getValue()));
        }
        return map;
    }
}
