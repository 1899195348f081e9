/*
 * Turns a JSON request body into a map with String keys, which DeviceManager sends as request
 * parameters. parseJsonToMap handles empty bodies and bodies starting with "<" itself. Everything
 * else is parsed by GsonUtils into a plain Object and passed to convertToMap, which keeps only the
 * entries whose key is a String and whose value belongs to the requested class.
 */
package com.huawei.hiscenario.features.fullhouse.util;

import android.text.TextUtils;

import com.huawei.hiscenario.BaseJsonUtil;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JsonParser extends BaseJsonUtil {

    public enum JsonType {

        // jsonObject格式
        JSON_TYPE_OBJECT(0),

        // jsonArray格式
        JSON_TYPE_ARRAY(1),

        // 其他
        JSON_TYPE_ERROR(2);

        /**
         * Fixed numeric code for each constant: 0, 1 and 2 in declaration order, also readable
         * through getJsonTypeValue.
         */
        public final int mJsonTypeValue;

        private JsonType(final int jsonTypeValue) {
            this.mJsonTypeValue = jsonTypeValue;
        }

        public final int getJsonTypeValue() {
            return mJsonTypeValue;
        }
    }

    /**
     * 类型严格映射的Map
     *
     * @param obj obj
     * @param clazz clazz
     * @param <T> 类型
     * @return Map
     */
    public static <T> Map<String, T> convertToMap(Object obj, Class<T> clazz) {
        // Returns null for null input and for anything that is not a Map, such as a parsed JSON
        // array, so callers must handle null as well as an empty map.
        if (obj == null) {
            FastLogger.error("convertToMapInteger object is null");
            return null;
        }
        if (!(obj instanceof Map<?, ?>)) {
            return null;
        }

        Set<? extends Map.Entry<?, ?>> sources = ((Map<?, ?>) obj).entrySet();
        Map<String, T> result = new HashMap<>(sources.size());
        for (Map.Entry<?, ?> entry : sources) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            T cast = null;
            // Entries are dropped, not failed: a null value fails isInstance, and a null clazz
            // drops every entry. Example: {"a":1,"b":null} with Object.class gives {"a":1}.
            if (clazz != null && clazz.isInstance(value)) {
                try {
                    cast = clazz.cast(value);
                } catch (ClassCastException e) {
                    FastLogger.error("ClassCastException convert except");
                }
            }
            if (key instanceof String && cast != null) {
                result.put((String)key, cast);
            }
        }
        return result;
    }

    /**
     * parseJsonToMap
     *
     * @param jsonBody jsonBody
     * @return Map
     */
    public static Map<String, ? extends Object> parseJsonToMap(String jsonBody) {
        // Returned as it is for empty input, so an empty body gives an empty, writable map rather
        // than null.
        Map<String, Object> map = new HashMap<>(10); // 10:默认数
        if (TextUtils.isEmpty(jsonBody)) {
            return map;
        }
        // A body starting with "<" is not parsed; "<x/>" becomes {"data":"<x/>"}.
        if (jsonBody.startsWith("<")) { // 非json内容整体放入data字段
            String bodyWrap = "data";
            map.put(bodyWrap, jsonBody);
            return map;
        }
        // On GsonUtilException the map keeps its empty starting value, while a non-object result
        // makes convertToMap return null, which replaces that value.
        try {
            map = convertToMap(GsonUtils.fromJson(jsonBody, Object.class), Object.class);
        } catch (GsonUtilException e) {
            FastLogger.error("json err exception");
        }
        return map;
    }
}
