/*
 * Converts between Java Map/List trees and org.json values in both directions, and finds and
 * classifies JSON text inside raw strings. For outgoing data, mapToJson, mapToJsonWithAction and
 * listToJsonWithAction build an envelope with an optional "csrf" object and "action", then store
 * the payload under "data", converted recursively through toJsonValue, mapToJsonObject,
 * putMapEntries and listToJsonArray. For incoming data, strings pass through extractJson, which
 * normalizes them and slices out the outermost brackets; detectJsonType tries an object and then
 * an array; fromJsonObject and fromJsonArray rebuild HashMap/ArrayList trees through
 * fromJsonValue. The response helpers read "errcode" first and record it under "errorCode". CSRF
 * values are shared session state held in SessionManager. Failures are logged, and the methods
 * return empty or partly filled results instead of throwing.
 */
package com.huawei.smarthome.common.lib.json;

import android.text.TextUtils;

import cafebabe.Logger4;
import cafebabe.ReflectionUtil;
import cafebabe.SessionManager;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json字符串与Map/List集合之间的相互转换
 */
public class JsonParser extends ReflectionUtil {
    public static final String TAG = "JsonParser";

    public static String currentToken = "";

    /**
     * 先构建外部的JSONObject,之后调用mapToJsonObject()方法成员递归解析
     *
     * @param map 原始集合数据
     * @return 符合标准的Json化集合数据,Json化失败为空Json
     */
    public static JSONObject mapToJson(Map<?, ?> map) {
        // The csrf object is added before conversion, so the caller still gets the csrf-only
        // envelope if putting "data" fails.
        JSONObject json = new JSONObject();
        setCsrfValue(json);
        try {
            JSONObject mapJos = mapToJsonObject(map);
            json.put("data", mapJos);
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
            // After this log entry the envelope is returned without a "data" key.
            Logger4.errorWithFile(true, TAG, "Error Map Package Into Json: toJson");
        }
        return json;
    }

    /**
     * 先构建外部的JSONObject,之后调用mapToJsonObject()方法成员递归解析
     *
     * @param map 原始集合数据
     * @param action 动作类型
     * @return 符合标准的Json化集合数据,Json化失败为空Json
     */
    public static JSONObject mapToJsonWithAction(Map<?, ?> map, String action) {
        JSONObject json = new JSONObject();
        // Unlike mapToJson, this also writes "action" when it is non-empty.
        putCsrfAndAction(json, action);
        try {
            JSONObject mapJos = mapToJsonObject(map);
            json.put("data", mapJos);
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "Error Map Package Into Json: toJson");
        }
        return json;
    }

    /**
     * list集合转JsonArray
     *
     * @param list 需要转化的list
     * @return JsonArray
     */
    public static JSONArray listToJsonArray(List<?> list) {
        JSONArray json = new JSONArray();
        // A null list gives an empty array instead of an exception.
        if (list == null) {
            return json;
        }
        try {
            for (int i = 0; i < list.size(); i++) {
                // Nested maps and lists are converted recursively. A null element is skipped, but
                // because org.json's put(index, value) pads the gap with nulls, [a, null, b]
                // becomes ["a", null, "b"], while a trailing null is lost: [a, null] becomes
                // ["a"].
                Object value = toJsonValue(list.get(i));
                if (value != null) {
                    json.put(i, value);
                }
            }
        } catch (JSONException e) {
            // The loop stops at the failing element, and the elements already put stay in the
            // returned array.
            Logger4.errorWithFile(true, TAG, "Error List Package Into Json: toJsonArray");
        }
        return json;
    }

    /**
     * 成员递归执行Java集合转Json对象
     *
     * @param map 原始集合数据
     * @return Json对象
     */
    public static JSONObject mapToJsonObject(Map<?, ?> map) {
        JSONObject json = new JSONObject();
        // A null map gives an empty object.
        if (map == null) {
            return json;
        }
        try {
            // If this throws partway through, the entries already put are kept in the returned
            // object.
            putMapEntries(map, json);
        } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "Error Map Package Into Json: toJsonObject");
        }
        return json;
    }

    /**
     * 判断数据类型并转换
     * 当为Map类型时将其转化为JSONObject类型
     * 当为List类型时将其转化为JSONArray类型
     *
     * @param obj 需要human转化的数据
     * @return 是否需要进行Json转化后的新数据
     */
    public static Object toJsonValue(final Object obj) {
        // Any other value, null included, is returned unchanged; the callers drop null results.
        if (obj instanceof Map) {
            return mapToJsonObject((Map<?, ?>) obj);
        }
        else if (obj instanceof List) {
            return listToJsonArray((List<?>) obj);
        } else {
            return obj;
        }
    }

    public static String getCsrfParam() {
        // The value is read from SessionManager on each call, not cached here.
        return SessionManager.getCsrfParam();
    }

    public static String getCsrfToken() {
        return SessionManager.getCsrfToken();
    }

    public static void clearCsrf() {
        // Empty strings are stored, not null, and setCsrfValue and putCsrfAndAction test only for
        // null.
        setCsrfToken("");
        setCsrfParam("");
    }

    /**
     * 数据标准化并截取有效Json段
     * 因文件数据结构的定义，所以当数据结构均存在对象和数组时进行最外层类型判断，得到正确的Json段
     *
     * @param str      需要截取的Json字符串
     * @param uft8Type 为"NFD"时按NFD标准化，否则按NFKC标准化
     * @return 截取的Json段
     */
    public static String extractJson(final String str, final String uft8Type) {
        // Null or empty input gives "", which every caller treats as not JSON.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String standardStr;
        // Only the exact value "NFD" selects NFD; any other value, including "" and null, uses
        // NFKC.
        if (TextUtils.equals("NFD", uft8Type)) {
            standardStr = Normalizer.normalize(str, Normalizer.Form.NFD);
        } else {
            standardStr = Normalizer.normalize(str, Normalizer.Form.NFKC);
        }

        // The slice runs from the first opening bracket to the last closing bracket of the same
        // kind, so text around it is dropped. Example: x{"a":[1]}y has "{" at index 1 before "[",
        // so the result is {"a":[1]}. For [{"a":1}] the "[" comes first, so the whole array is
        // kept.
        try {
            // 同时含有对象和数组
            if (standardStr.contains("{") && standardStr.contains("[")) {
                // 数组在最外层
                if (standardStr.indexOf("{") > standardStr.indexOf("[")) {
                    return standardStr.substring(standardStr.indexOf("["), standardStr.lastIndexOf("]") + 1);
                } else {
                    return standardStr.substring(standardStr.indexOf("{"), standardStr.lastIndexOf("}") + 1);
                }
            } else if (!standardStr.contains("{") && standardStr.contains("[")) { // 如果是全数组
                return standardStr.substring(standardStr.indexOf("["), standardStr.lastIndexOf("]") + 1);
            } else if (!standardStr.contains("[") && standardStr.contains("{")){ // 如果是全对象
                return standardStr.substring(standardStr.indexOf("{"), standardStr.lastIndexOf("}") + 1);
            } else {
                // Input with neither "{" nor "[" holds no JSON segment.
                return "";
            }
        } catch (StringIndexOutOfBoundsException e) {
            // This happens when the last closing bracket comes before the first opening one.
            // Example: a{b has no "}", so the end index is 0, which is below the start index 1.
            Logger4.errorWithFile(true, TAG, "extractJson StringIndexOutOfBoundsException");
            return "";
        }
    }

    /**
     * 判断数据类型并转换
     * 当为JSONObject类型时将其转化为Map类型
     * 当为JSONArray类型时将其转化为List类型
     *
     * @param obj 需要Human化的数据
     * @return 是否需要进行Map转化后的新数据
     */
    public static Object fromJsonValue(final Object obj, final String uft8Type) {
        // Strings, numbers, booleans and JSONObject.NULL pass through unchanged. A nested object
        // or array is serialized back to text and then parsed again, with normalization, at each
        // level.
        Object value = obj;
        if (obj instanceof JSONObject) {
            value = fromJsonObject(obj.toString(), uft8Type);
        } else if (obj instanceof JSONArray) {
            value = fromJsonArray(obj.toString(), uft8Type);
        }
        return value;
    }

    /**
     * Json转换List数据
     *
     * @param str 需要转换的Json字符串
     * @return 转换后的List集合数据
     */
    public static List<Object> fromJsonArray(final String str, final String uft8Type) {
        List<Object> object = new ArrayList<>(10);
        if (TextUtils.isEmpty(str)) {
            return object;
        }
        String strJson = extractJson(str, uft8Type);
        // getJsonType always detects the type with NFKC, whatever uft8Type was passed, and
        // extracts the segment again from strJson.
        if (strJson == null || getJsonType(strJson) != JsonType.JSON_TYPE_ARRAY) {
            return object;
        }
        try {
            JSONArray json = new JSONArray(strJson.trim());
            for (int i = 0; i < json.length(); i++) {
                // Each element is converted recursively, so nested arrays become Lists and nested
                // objects become Maps.
                object.add(fromJsonValue(json.get(i), uft8Type));
            }
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
            // Elements added before the failure stay in the returned list.
            Logger4.errorWithFile(true, TAG, "Error Json Parse: fromJsonArray");
        }
        return object;
    }

    /**
     * json类型字符串转换成map
     *
     * @param str 需要转换的json字符串
     * @return 转换后的Map集合数据
     */
    public static Map<String, Object> parseMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return new HashMap<>(16);
        }
        // An empty uft8Type means NFKC normalization.
        return fromJsonObject(str, "");
    }

    /**
     * Json转换Map数据
     *
     * @param str 需要转换的Json字符串
     * @return 转换后的Map集合数据
     */
    public static Map<String, Object> fromJsonObject(final String str, final String uft8Type) {
        Map<String, Object> object = new HashMap<>(16);
        if (TextUtils.isEmpty(str)) {
            return object;
        }
        String strJson = extractJson(str, uft8Type);
        // Input without a JSON segment gives an empty map.
        if (TextUtils.isEmpty(strJson)) {
            return object;
        }
        // 如果大类型不是映射，则直接返回
        JsonType jsonType = detectJsonType(strJson, uft8Type);
        if (jsonType != JsonType.JSON_TYPE_OBJECT) {
            return object;
        }
        try {
            JSONObject json = new JSONObject(strJson.trim());
            // names() is null for an empty object, so the check below returns an empty map.
            JSONArray array = json.names();

            if (array == null || array.length() == 0) {
                return object;
            }
            for (int i = 0; i < array.length(); i++) {
                String key = array.getString(i);
                // Each value is converted recursively. A JSON null stays as the JSONObject.NULL
                // sentinel and is not turned into Java null.
                object.put(key, fromJsonValue(json.get(key), uft8Type));
            }
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "Error Json Parse: fromJsonObject");
        }
        return object;
    }

    /**
     * 返回JSON序列中错误码
     *
     * @param str 需要转换的Json字符串
     * @return 错误码
     */
    public static int getErrorCode(final String str) {
        // Uses NFKC normalization.
        return parseErrorCode(str, "");
    }

    /**
     * 解析错误码
     *
     * @param str       需要转换的Json字符串
     * @param localType 标准化格式
     * @return 错误码
     */
    public static int parseErrorCode(String str, final String localType) {
        // The result is the errcode value when a top-level object has one; 0 for an object without
        // it, for a top-level array, and for the exceptions in the second catch; and -1 for text
        // that is not JSON or a JSONException. Examples: {"errcode":9003} gives 9003, {"a":1}
        // gives 0, [1] gives 0, abc gives -1.
        try {
            if (detectJsonType(str, localType) == JsonType.JSON_TYPE_OBJECT) {
                String strJson = extractJson(str, localType);
                if (TextUtils.isEmpty(strJson)) {
                    return -1;
                }
                JSONObject jsonObject = new JSONObject(strJson);
                if (jsonObject.has("errcode")) {
                    // getInt also accepts numeric strings such as "5". A non-numeric value throws
                    // JSONException, which makes the result -1.
                    return jsonObject.getInt("errcode");
                }
            }
            // Type detection runs again here, so input that is not an object is extracted and
            // parsed twice.
            if (detectJsonType(str, localType) == JsonType.JSON_TYPE_ERROR) {
                return -1;
            }
        } catch (JSONException e) {
            Logger4.error(TAG, "Not is Json format");
            return -1;
        } catch (ClassCastException | NumberFormatException | IllegalStateException e) {
            // These exceptions fall through to the final return of 0.
            Logger4.error(TAG, "getErrorCode NumberFormatException");
        }
        return 0;
    }

    /**
     * 获取json串类型
     *
     * @param str 需要转换的Json字符串
     * @return JsonType 类型
     */
    public static JsonType getJsonType(final String str) {
        if (TextUtils.isEmpty(str)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        // Matches detectJsonType with NFKC, except that it returns early on empty input.
        return detectJsonType(str, "");
    }

    /**
     * 获取json串类型
     *  @param str       需要转换的Json字符串
     * @param localType 标准化格式
     * @return JsonType 类型
     */
    public static JsonType detectJsonType(final String str, final String localType) {
        if (TextUtils.isEmpty(str)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        String strJson = extractJson(str, localType);
        if (TextUtils.isEmpty(strJson)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        try {
            // The parsed object is discarded; only whether parsing succeeds matters. An object is
            // tried first, so an array input always logs an error here before it is recognized.
            new JSONObject(strJson);
            return JsonType.JSON_TYPE_OBJECT;
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "Not is JsonObject Type: getJsonType");
            try {
                new JSONArray(strJson);
                return JsonType.JSON_TYPE_ARRAY;
            } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e1) {
                Logger4.errorWithFile(true, TAG, "Not is JsonArray Type: getJsonType");
            }
        }
        return JsonType.JSON_TYPE_ERROR;
    }

    /**
     * 设置当前会话的CSRF参数
     *
     * @param param 当前安全验证使用的CSRF
     */
    public static void setCsrfParam(String param) {
        SessionManager.setCsrfParam(param);
    }

    /**
     * 设置当前会话的Token
     *
     * @param token 当前安全验证Token
     */
    public static void setCsrfToken(String token) {
        SessionManager.setCsrfToken(token);
    }

    /**
     * 判断需不需要获取Csrf，然后将Csrf数据写入到Json结构中
     *
     * @param json 需要写入数据的json集合
     */
    public static void setCsrfValue(final JSONObject json) {
        // Nothing is written when json is null or when either CSRF value is null. Otherwise a
        // "csrf" object holding both values is added.
        JSONObject csrfJson = new JSONObject();
        try {
            if (getCsrfParam() != null && getCsrfToken() != null && json != null) {
                csrfJson.put("csrf_param", getCsrfParam());
                csrfJson.put("csrf_token", getCsrfToken());
                json.put("csrf", csrfJson);
            }
        } catch (JSONException e) {
            Logger4.errorWithFile(true, TAG, "Error The increase of CSRF and action attribute failure: setCsrfValue");
        }
    }

    /**
     * 设置Token值
     *
     * @param token 当前安全验证Token
     */
    public static void setCurrentToken(String token) {
        // Only stored here; it is not read anywhere in this class.
        JsonParser.currentToken = token;
    }

    /**
     * 手动解析包含errcode的json数据,返回json数据结构生成的List
     *
     * @param str 需要解析的json字符串
     * @return 对应的数据结构的List，errcode会加在List列表最后一项，成功时为0
     */
    public static List<Object> parseArrayWithErrorCode(final String str) {
        // The error code always becomes the last element of the list.
        List<Object> list = new ArrayList<>(10);
        // A top-level array has no errcode, so it yields 0 and is parsed. Example: [1,2] gives [1,
        // 2, 0], {"errcode":5} gives [5], and {"a":1} gives [0], because fromJsonArray returns an
        // empty list for an object.
        int error = getErrorCode(str);
        if (error == 0) {
            list = fromJsonArray(str, "");
            list.add(error);
        } else {
            list.add(error);
        }
        return list;
    }

    /**
     * 自动解析json串中的error
     *
     * @param response 需要解析的json字符串
     * @return Map 数据化结构集合
     */
    public static Map<String, Object> parseResponse(final String response) {
        return parseResponseWithAction(response, "");
    }

    /**
     * 自动解析json串中的error
     *
     * @param response   需要解析的json字符串
     * @param localeType 标准化格式
     * @return Map 数据化结构集合
     */
    public static Map<String, Object> parseResponseWithAction(final String response, final String localeType) {
        Map<String, Object> map = new HashMap<>(16);
        int error = parseErrorCode(response, localeType);
        if (error == 0) {
            // fromJsonObject returns an empty map for a top-level array, so array responses give
            // only {errorCode=0}. An "errorCode" key in the response is overwritten by the line
            // below.
            map = fromJsonObject(response, localeType);
            map.put("errorCode", error);
        } else {
            map.put("errorCode", error);
        }
        return map;
    }

    /**
     * 解析json串,包含error
     *
     * @param response  需要解析的json字符串
     * @return Map 数据化结构集合
     */
    public static Map<String, Object> parseResponseMap(final String response) {
        Map<String, Object> map;
        int error = getErrorCode(response);
        // 9003 is parsed in the same way as 0. parseMap normalizes with NFKC.
        if (error == 0 || error == 9003) { // 错误码为0或9003时返回整个json
            map = parseMap(response);
            map.put("errorCode", error);
        } else {
            map = new HashMap<>(16);
            map.put("errorCode", error);
        }
        return map;
    }

    /**
     * 判断需不需要获取Csrf和Action
     * 当SessionManager存在csrf值的时候则和action一起放进JsonObject对象数据结构里
     *
     * @param json 需要写入数据的json集合
     * @param action  需要写入数据的action
     */
    public static void putCsrfAndAction(final JSONObject json, final String action) {
        JSONObject csrfJson = new JSONObject();
        try {
            // The csrf object needs both values to be non-null; "action" is added on its own,
            // whenever it is non-empty.
            if (getCsrfParam() != null && getCsrfToken() != null && json != null) {
                csrfJson.put("csrf_param", getCsrfParam());
                csrfJson.put("csrf_token", getCsrfToken());
                json.put("csrf", csrfJson);
            }
            if (!TextUtils.isEmpty(action) && json != null) {
                json.put("action", action);
            }
        } catch (JSONException e) {
            Logger4.errorWithFile(true, TAG, "Error The increase of CSRF and action attribute failure: setCsrfValue");
        }
    }

    /**
     * 递归转化
     *
     * @param map  原始集合数据
     * @param json 经过json化后的集合数据
     */
    public static void putMapEntries(final Map<?, ?> map, final JSONObject json) throws JSONException {
        // Entries whose converted value is null are dropped. Keys are written with toString(), so
        // two keys with the same string form leave only the one iterated last.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry != null && map.containsKey(entry.getKey())) {
                Object val = toJsonValue(entry.getValue());
                if (val != null) {
                    json.put(entry.getKey().toString(), val);
                }
            }
        }
    }

    /**
     * 将list集合转换为json
     * 先构建外部的JSONObject,之后调用listToJsonArray()方法成员递归解析
     *
     * @param list   原始集合数据
     * @param action 数据动作类型
     * @return 符合标准的Json化集合数据
     */
    public static JSONObject listToJsonWithAction(final List<?> list, final String action) {
        JSONObject json = new JSONObject();
        putCsrfAndAction(json, action);
        try {
            // "data" is always an array; a null list gives an empty one.
            json.put("data", listToJsonArray(list));
        } catch (JSONException e) {
            Logger4.errorWithFile(true, TAG, "Error Map Package Into Json: toJson");
        }
        return json;
    }

    /**
     * Json类型枚举
     */
    public enum JsonType {
        /**
         * Json类型 对象
         */
        JSON_TYPE_OBJECT(0),

        /**
         * Json类型 数组
         */
        JSON_TYPE_ARRAY(1),

        /**
         * Json类型 Error
         */
        JSON_TYPE_ERROR(2);

        /**
         * Numeric code of the type: 0 for an object, 1 for an array, 2 for an error.
         */
        private final int mJsonTypeValue;

        JsonType(int value) {
            this.mJsonTypeValue = value;
        }

        /**
         * 获取枚举值
         *
         * @return 枚举值
         */
        public int getJsonTypeValue() {
            return mJsonTypeValue;
        }
    }
}
