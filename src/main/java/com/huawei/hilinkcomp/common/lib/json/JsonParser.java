/*
 * Turns loosely wrapped JSON text into HashMap and ArrayList trees and builds org.json request
 * bodies. Incoming text goes through extractJson, which normalizes Unicode and cuts out the
 * outermost object or array. getJsonType, getErrorCode, fromJsonObject and the loadJsonTo* methods
 * each repeat that step before parsing and recursing into nested values. Outgoing bodies place a
 * Map, List or string under "data", and builders other than toJsonForGet may add a "csrf" object
 * and an "action" key. updateCsrf reads csrf_param and csrf_token from a response into
 * ProxyCommonUtil, whose stored values the builders read back.
 */
package com.huawei.hilinkcomp.common.lib.json;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json解析类
 *
 */
public class JsonParser extends Parser {
    /**
     * normalize字符串统一编码为NFD
     */
    public static final String NORMALIZER_TYPE_NFD = "NFD";

    /**
     * 请求或设置中常见错误码
     */
    public static final String ERROR_CODE = "errcode";

    /**
     * 请求返回结果为成功时，errocode的返回值
     */
    public static final int SUCCESS_RESULT = 0;

    private static final String TAG = JsonParser.class.getSimpleName();

    /**
     * CSRF数据JSON标签
     */
    private static final String CSRF_JSON_DATA = "csrf";

    /**
     * CSRF参数字符串
     */
    private static final String CSRF_PARAM = "csrf_param";

    /**
     * CSRF令牌字符串
     */
    private static final String CSRF_TOKEN = "csrf_token";

    /**
     * 密码输入错误的错误码
     */
    private static final int ERROR_CODE_INPUT_ERROR = 9003;

    /**
     * 默认错误码
     */
    private static final int DEFAULT_ERROR_VALUE = -1;

    /**
     * 设备数据JSON数据数据名
     */
    private static final String JSON_DATA_KEY = "data";

    /**
     * 左大括号
     */
    private static final String LEFT_BRACE = "{";

    /**
     * 右大括号
     */
    private static final String RIGHT_BRACE = "}";

    /**
     * 左中括号
     */
    private static final String LEFT_BRACKET = "[";

    /**
     * 右中括号
     */
    private static final String RIGHT_BRACKET = "]";

    /**
     * expected buffer data size
     */
    private static final int EXPECTED_BUFFER_DATA = 1024;

    /**
     * read size in bytes
     */
    private static final int READ_SIZE_BYTES = 4096;

    /**
     * Initial capacity of the list built by the two-argument fromJsonArray; it only sizes the list
     * and does not limit it.
     */
    private static final int INIT_SIZE = 8;

    /**
     * 截取字符串的索引位置
     */
    private static final int SUBSTRING_INDEX = 1;

    /**
     * csrf token Initialized map size
     */
    private static final int INIT_TOKEN_MAP_SIZE = 2;

    /**
     * Process-wide token kept apart from the CSRF pair: only setCurrentToken and getCurrentToken
     * touch it, and no body builder here reads it.
     */
    private static String currentToken = "";

    /**
     * 定义的Json数据的类型
     */
    public enum JsonType {
        /**
         * object
         */
        JSON_TYPE_OBJECT,

        /**
         * array
         */
        JSON_TYPE_ARRAY,

        /**
         * error
         */
        JSON_TYPE_ERROR
    }

    private JsonParser() {
    }

    /**
     * csrf token和param清空
     */
    public static void clearCsrf() {
        // Writes empty strings, not nulls, into ProxyCommonUtil. updateCsrf also calls this when a
        // non-empty response is neither an object nor an array.
        setCsrfToken("");
        setCsrfParam("");
    }

    /**
     * 提取字段存储在Json
     *
     * @param key           关键
     * @param json          json值
     * @param normalizeType 标准类型
     * @return json值
     */
    public static String extractFieldToJson(String key, String json, String normalizeType) {
        try {
            // Text with no parseable object or array ends here with an empty string.
            if (getJsonType(json, normalizeType) == JsonType.JSON_TYPE_ERROR) {
                return "";
            }
            Object result;
            String extractJson = extractJson(json, normalizeType);
            // Only objects are searched; an array, or an object without the key, falls through to
            // the empty-string return. For example, key "name" on x{"name":"a"}y returns "a".
            if (getJsonType(json, normalizeType) == JsonType.JSON_TYPE_OBJECT) {
                result = extractJson == null ? null : new JSONObject(extractJson);
                if (result != null && ((JSONObject) result).has(key)) {
                    // org.json getString also returns non-string values as text, so a number 5
                    // comes back as "5".
                    return ((JSONObject) result).getString(key);
                }
            }
        } catch (JSONException jsonException) {
            LogUtil.e(TAG, "extractFieldToJson is Json format exception");
        }
        return "";
    }

    /**
     * Private shortcut that passes an empty normalizeType, which extractJson treats as NFKC.
     */
    private static String extractJson(String json) {
        return extractJson(json, "");
    }

    /**
     * 抽取json字串，字串未必一定是Json格式，也可能是其他格式，但是其值是Json串
     *
     * @param json          json值
     * @param normalizeType normalizeType 标准化类型
     * @return json对象
     */
    public static Object extractStringToJson(String json, String normalizeType) {
        // The plain Object is the failure result, so callers must test instanceof JSONObject or
        // JSONArray before casting.
        Object jsonObject = new Object(); // 解析失败时返回的默认对象
        String getJson = extractJson(json, normalizeType);
        try {
            // getJsonType extracts again from the already extracted text, which gives the same
            // substring, then tries object before array.
            if (getJsonType(getJson, normalizeType) == JsonType.JSON_TYPE_OBJECT) {
                jsonObject = new JSONObject(getJson.trim()); // 将json格式字符串转为json对象
            } else if (getJsonType(getJson, normalizeType) == JsonType.JSON_TYPE_ARRAY) {
                jsonObject = new JSONArray(getJson.trim()); // 将json格式字符串转为json数组
            }
        } catch (JSONException jsonException) { // 对json转换的异常进行捕获
            LogUtil.e(TAG, "Error Json Parse:JSONException");
        }
        return jsonObject;
    }

    /**
     * Replaces a nested JSONObject with a Map and a nested JSONArray with a List, using the
     * default normalization. Every other value, including JSONObject.NULL, is returned unchanged.
     */
    private static Object fromJson(Object entry) {
        if (entry instanceof JSONObject) {
            entry = fromJsonObject(entry.toString());
        } else if (entry instanceof JSONArray) {
            entry = fromJsonArray(entry.toString());
        }

        return entry;
    }

    /**
     * Default-normalization counterpart of the two-argument fromJsonArray. Anything that is not an
     * array after extraction yields an empty list, and a parse error keeps the elements added
     * before it.
     */
    private static List<Object> fromJsonArray(String jsonStr) {
        JSONArray jsonArray; //定义一个JSONArray对象
        List<Object> listDatas = new ArrayList<>(16); // 定义一个List集合

        if (!TextUtils.isEmpty(jsonStr)) {
            String json = extractJson(jsonStr);
            if (json != null && getJsonType(json) == JsonType.JSON_TYPE_ARRAY) {
                try {
                    jsonArray = new JSONArray(json.trim());
                    for (int index = 0; index < jsonArray.length(); index++) {
                        listDatas.add(fromJson(jsonArray.get(index)));
                    }
                } catch (JSONException jsonException) {
                    LogUtil.w(TAG, "Error Json Parse: JSONException");
                }
            }
        }
        return listDatas;
    }

    /**
     * 获取Json内容存储在map
     *
     * @param mapStr 数据字符串
     * @return Map
     */
    public static Map<String, Object> fromJsonObject(String mapStr) {
        return fromJsonObject(mapStr, "");
    }

    /**
     * 获取token
     *
     * @return mapToken
     */
    public static Map<String, String> getCsrfMap() {
        // Builds a new map on each call from the values ProxyCommonUtil holds at that moment;
        // later CSRF updates do not change it.
        Map<String, String> mapToken = new HashMap<>(INIT_TOKEN_MAP_SIZE);
        mapToken.put(CSRF_PARAM, getCsrfParam());
        mapToken.put(CSRF_TOKEN, getCsrfToken());
        return mapToken;
    }

    /**
     * 获取令牌CSRF参数
     *
     * @return csrfParam
     */
    public static String getCsrfParam() {
        return ProxyCommonUtil.getCsrfParameters();
    }

    /**
     * 获取令牌CSRF令牌
     *
     * @return csrfToken
     */
    public static String getCsrfToken() {
        return ProxyCommonUtil.getCsrfToken();
    }

    /**
     * 获取当前token
     *
     * @return currentToken
     */
    public static String getCurrentToken() {
        return JsonParser.currentToken;
    }

    // 获取json字符串中的错误码
    public static int getErrorCode(String json) {
        // Delegates with an empty normalizeType, so the text is NFKC-normalized before parsing.
        return getErrorCode(json, "");
    }

    // 获取Json的类型
    public static JsonType getJsonType(String json, String normalizeType) {
        // The type is judged on the extracted substring, so ok:{"a":1} counts as an object even
        // though the full text is not JSON.
        json = extractJson(json, normalizeType);
        if (TextUtils.isEmpty(json)) { //判断json数据是否为空
            return JsonType.JSON_TYPE_ERROR;
        }
        // 判断是不是Json对象类型
        try {
            // Object is tried first. Text cut out as an array fails here, and only the warning is
            // logged before the array attempt below.
            new JSONObject(json); //将json格式的数据转换为json格式对象
            return JsonType.JSON_TYPE_OBJECT;
        } catch (JSONException jsonException) { // 异常捕获
            LogUtil.w(TAG, "Not is JsonObject Type: JSONException");
        }

        // 判断是不是Json数组类型
        try {
            new JSONArray(json); // 将json格式字符串转为JSON数组
            return JsonType.JSON_TYPE_ARRAY;
        } catch (JSONException jsonException) { // 异常捕获
            LogUtil.w(TAG, "Not is JsonArray Type: JSONException");
        }

        // Reached when the cut-out text is neither kind, e.g. {abc}, whose braces match but whose
        // content does not parse.
        return JsonType.JSON_TYPE_ERROR;
    }

    /**
     * 获取对象的值的类型
     *
     * @param value value
     * @return Object
     */
    private static Object getValueType(Object value) {
        // Converts nested Maps and Lists recursively, so toJsonObject and toJsonArray emit nested
        // org.json values. Anything else, including null, passes through for the caller to filter.
        if (value instanceof Map) {
            return toJsonObject((Map<?, ?>) value);
        }

        return value instanceof List ? toJsonArray((List<?>) value) : value;

    }

    private static String inputStreamToString(InputStream inputstream) {
        // Null yields an empty string, which extractJson keeps as "" and getJsonType reports as
        // JSON_TYPE_ERROR.
        if (inputstream == null) {
            return "";
        }
        // Bytes are collected first and decoded once, so multi-byte UTF-8 characters stay whole.
        ByteArrayOutputStream data = new ByteArrayOutputStream(EXPECTED_BUFFER_DATA);
        try {
            // 读取流的缓冲区
            byte[] buffer = new byte[READ_SIZE_BYTES];
            int len; // 定义整数len，用来承接读取的字节数
            // Reads until end of stream. An IOException stops the loop, and the bytes gathered so
            // far are still decoded and returned.
            while ((len = inputstream.read(buffer)) != -1) {
                data.write(buffer, 0, len);
            }
        } catch (IOException ioException) { // 异常捕获
            LogUtil.w(TAG, "Error InputStream To String");
        } finally {
            try {
                // The stream is closed here in every case, so callers of getJsonType(InputStream)
                // and loadJsonTo*(InputStream) cannot reuse it.
                inputstream.close();
            } catch (IOException ioException) { // 异常捕获
                LogUtil.w(TAG, "Error InputStream close");
            }
        }
        return new String(data.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * 抽取json字符串，截取第一个括号到最后一个对应括号之间的内容
     *
     * @param json          json值
     * @param normalizeType normalizeType 标准化类型
     * @return 字符串json值
     */
    public static String extractJson(String json, String normalizeType) {
        // Null is logged and mapped to an empty string, which every caller treats as no JSON.
        if (json == null) {
            LogUtil.e(TAG, " json == null !!!");
            return "";
        }

        // normalize解决跨平台字符串编码问题：将json编为NFD(normalization form D)
        if (TextUtils.equals(NORMALIZER_TYPE_NFD, normalizeType)) {
            json = Normalizer.normalize(json, Normalizer.Form.NFD);
        } else {
            json = Normalizer.normalize(json, Normalizer.Form.NFKC); // normalized成NFKC(normalization form KC)
        }

        try {
            // When both kinds of opener appear, whichever comes first decides: [{"a":1}] is cut as
            // an array from the first [ to the last ], while {"l":[1]} is cut as an object.
            if (json.contains(LEFT_BRACE) && json.contains(LEFT_BRACKET)) {
                if (json.indexOf(LEFT_BRACE) > json.indexOf(LEFT_BRACKET)) { // 中括号在前时按数组截取
                    // The cut runs from the first opener to the last closer of the same kind, plus
                    // SUBSTRING_INDEX to make the end inclusive. E.g. ab{"x":1}cd has { at 2 and }
                    // at 8, giving substring(2, 9) = {"x":1}.
                    return json.substring(json.indexOf(LEFT_BRACKET), json.lastIndexOf(RIGHT_BRACKET) + SUBSTRING_INDEX);
                } else {
                    return json.substring(json.indexOf(LEFT_BRACE), json.lastIndexOf(RIGHT_BRACE) + SUBSTRING_INDEX);
                }
            } else if (!json.contains(LEFT_BRACE) && json.contains(LEFT_BRACKET)) {
                return json.substring(json.indexOf(LEFT_BRACKET), json.lastIndexOf(RIGHT_BRACKET) + SUBSTRING_INDEX);
            } else if (!json.contains(LEFT_BRACKET) && json.contains(LEFT_BRACE)) {
                return json.substring(json.indexOf(LEFT_BRACE), json.lastIndexOf(RIGHT_BRACE) + SUBSTRING_INDEX);
            }
        } catch (StringIndexOutOfBoundsException stringIndexException) {
            LogUtil.w(TAG, "StringIndexOutOfBoundsException");
        }

        // Also the result when the text contains no opener at all.
        return "";

    }

    /**
     * 获取Json内容存放在HashMap
     *
     * @param json          json值
     * @param normalizeType normalizeType 标准化类型
     * @return Map
     */
    public static Map<String, Object> fromJsonObject(String json, String normalizeType) {
        JSONObject jsonObject; // 定义一个JSONObject对象
        // The map is returned empty, never null, for empty, non-object or unparseable input.
        Map<String, Object> mapDatas = new HashMap<>(16); // 定义一个Map集合保存返回结果
        String getJson = extractJson(json, normalizeType);

        if (TextUtils.isEmpty(getJson)) {
            return mapDatas;
        } else if (getJsonType(getJson, normalizeType) != JsonType.JSON_TYPE_OBJECT) {
            return mapDatas;
        } else {
            try {
                jsonObject = new JSONObject(getJson.trim()); // 将json格式字符串转为json对象
                JSONArray names = jsonObject.names(); // 取包含所有key值的JSONArray对象
                // names() returns null for an object with no keys, so {} yields an empty map.
                if (names != null && names.length() > 0) {
                    // 可能Map中的值是一个Object或者是个数组，需要迭代出来
                    for (int index = 0; index < names.length(); index++) {
                        // Each value is converted recursively with the same normalizeType. A
                        // JSONException partway through leaves the keys already put in the map.
                        mapDatas.put(names.getString(index),
                                fromJson(jsonObject.get(names.getString(index)), normalizeType));
                    }
                }

            } catch (JSONException jsonException) { // 异常捕获
                LogUtil.w(TAG, "Error Json Parse:JSONException");
            }

            return mapDatas;
        }
    }

    /**
     * 获取错误代码
     *
     * @param json          json值
     * @param normalizeType normalizeType 标准化类型
     * @return error code
     */
    public static int getErrorCode(String json, String normalizeType) {
        int code;
        try {
            // Traced cases: {"errcode":9003} returns 9003, {"a":1} has no errcode and returns
            // SUCCESS_RESULT, [1] is not an object and also returns SUCCESS_RESULT, and abc
            // returns DEFAULT_ERROR_VALUE.
            JsonType jsonType = getJsonType(json, normalizeType);
            if (jsonType == JsonType.JSON_TYPE_OBJECT) { //判断json类型
                Object jsonObject = null; //定义一个JSONObject对象
                String getJson = extractJson(json, normalizeType);
                if (getJson != null) {
                    jsonObject = new JSONObject(getJson); //将json格式的数据转换为json对象
                }

                if (jsonObject != null && ((JSONObject) jsonObject).has(ERROR_CODE)) {
                    // getInt accepts a number or a numeric string. A value such as "x" throws
                    // JSONException, and the catch returns DEFAULT_ERROR_VALUE.
                    return ((JSONObject) jsonObject).getInt(ERROR_CODE); // 获取错误码
                }

                // The type is recomputed from the original text; since it was already found to be
                // an object, this gives SUCCESS_RESULT.
                jsonType = getJsonType(json, normalizeType); // 获取Json类型
                return jsonType == JsonType.JSON_TYPE_ERROR ? DEFAULT_ERROR_VALUE : SUCCESS_RESULT;
            }

            jsonType = getJsonType(json, normalizeType);
            code = jsonType == JsonType.JSON_TYPE_ERROR ? DEFAULT_ERROR_VALUE : SUCCESS_RESULT;

        } catch (JSONException jsonException) { // 捕获并处理异常
            LogUtil.w(TAG, "Not is Json format");
            code = DEFAULT_ERROR_VALUE;
        }

        return code;
    }

    /**
     * 将返回值写入list中
     *
     * @param mapStr packet map
     * @return list
     */
    public static List<Object> loadJsonToList(String mapStr) {
        return loadJsonToList(mapStr, "");
    }

    /**
     * 将返回值写入list中
     *
     * @param mapStr        packet map
     * @param normalizeType normalizeType 标准化类型
     * @return list
     */
    public static List<Object> loadJsonToList(String mapStr, String normalizeType) {
        int errcode;
        List<Object> listDatas;
        // The list is parsed only for a zero code, and the code is always appended last: [1,2]
        // yields [1, 2, 0], while {"errcode":5} yields [5].
        errcode = getErrorCode(mapStr, normalizeType);
        if (errcode == SUCCESS_RESULT) {
            // An object without errcode also scores 0, but it is not an array, so only [0] comes
            // back.
            listDatas = fromJsonArray(mapStr, normalizeType);
            listDatas.add(errcode);
        } else {
            listDatas = new ArrayList<>();
            listDatas.add(errcode);
        }
        return listDatas;
    }

    /**
     * 返回值封装到HashMap
     *
     * @param mapStr packet map
     * @return HashMap对象
     */
    public static Map<String, Object> loadJsonToMap(String mapStr) {
        return loadJsonToMap(mapStr, "");
    }

    /**
     * 返回值封装到HashMap
     *
     * @param mapStr        packet map
     * @param normalizeType normalizeType 标准化类型
     * @return HashMap对象
     */
    public static Map<String, Object> loadJsonToMap(String mapStr, String normalizeType) {
        int errcode;
        Map<String, Object> mapDatas;
        // Same rule for maps: {"a":1} yields {a=1, errorCode=0}, while {"errcode":5,"a":1} drops
        // the body and yields only {errorCode=5}. A body field named errorCode is overwritten.
        errcode = getErrorCode(mapStr, normalizeType);
        if (errcode == SUCCESS_RESULT) {
            mapDatas = fromJsonObject(mapStr, normalizeType);
            mapDatas.put("errorCode", errcode);
        } else {
            mapDatas = new HashMap<>(16);
            mapDatas.put("errorCode", errcode);
        }
        return mapDatas;
    }

    /**
     * Normalizing variant of fromJson used by fromJsonObject and fromJsonArray. Each nested value
     * is turned back into text and re-extracted at its level.
     */
    private static Object fromJson(Object entry, String normalizeType) {
        if (entry instanceof JSONObject) {
            entry = fromJsonObject(entry.toString(), normalizeType);
        } else if (entry instanceof JSONArray) {
            entry = fromJsonArray(entry.toString(), normalizeType);
        }

        return entry;
    }

    private static List<Object> fromJsonArray(String jsonStr, String normalizeType) {
        List<Object> listDatas = new ArrayList<>(INIT_SIZE);
        // Empty or null input returns the empty list before any extraction.
        if (TextUtils.isEmpty(jsonStr)) {
            return listDatas;
        }
        String json = extractJson(jsonStr, normalizeType);
        // The array check calls getJsonType without normalizeType, so that check re-extracts with
        // NFKC.
        if (json != null && getJsonType(json) == JsonType.JSON_TYPE_ARRAY) {
            try {
                JSONArray jsonArray = new JSONArray(json.trim());
                for (int index = 0; index < jsonArray.length(); index++) {
                    // Elements are converted recursively; a JSONException keeps the elements
                    // already added.
                    listDatas.add(fromJson(jsonArray.get(index), normalizeType));
                }
            } catch (JSONException jsonException) {
                LogUtil.w(TAG, "Error Json Parse:JSONException");
            }
        }
        return listDatas;
    }

    /**
     * 设置CSRF参数
     *
     * @param csrfParam csrf参数
     */
    public static void setCsrfParam(String csrfParam) {
        ProxyCommonUtil.setCsrfParameters(csrfParam);
    }

    /**
     * 设置CSRF token
     *
     * @param csrfToken token
     */
    public static void setCsrfToken(String csrfToken) {
        ProxyCommonUtil.setCsrfToken(csrfToken);
    }

    /**
     * 设置CSRF token和param防空
     *
     * @param jsonObject json对象
     */
    public static void setCsrfValue(JSONObject jsonObject) {
        // The csrf object is attached only when both getters return non-null; otherwise the body
        // has no csrf key. A null jsonObject is ignored.
        JSONObject csrfObject = new JSONObject();
        if (jsonObject != null) {
            try {
                if (getCsrfParam() != null && getCsrfToken() != null) {
                    csrfObject.put(CSRF_PARAM, getCsrfParam());
                    csrfObject.put(CSRF_TOKEN, getCsrfToken());

                    jsonObject.put(CSRF_JSON_DATA, csrfObject);
                }
            } catch (JSONException jsonException) {
                LogUtil.w(TAG, "Error The increase of CSRF and action attribute failure: JSONException");
            }
        }
    }

    /**
     * 设置CSRF token和param，以及动作
     *
     * @param jsonObject json对象
     * @param action     动作
     */
    private static void setCsrfValue(JSONObject jsonObject, String action) {
        // This overload has no null check on jsonObject; its callers always pass a freshly created
        // object.
        JSONObject csrfObject = new JSONObject();
        try {
            if (getCsrfParam() != null && getCsrfToken() != null) {
                csrfObject.put(CSRF_PARAM, getCsrfParam());
                csrfObject.put(CSRF_TOKEN, getCsrfToken());

                jsonObject.put(CSRF_JSON_DATA, csrfObject);
            }
            // An empty or null action adds no action key.
            if (!TextUtils.isEmpty(action)) {
                jsonObject.put("action", action);
            }
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "Error The increase of CSRF and action attribute failure: JSONException");
        }
    }

    /**
     * 设置当前token
     *
     * @param token token值
     */
    public static void setCurrentToken(String token) {
        JsonParser.currentToken = token;
    }

    /**
     * 设置CSRF token和param为空
     *
     * @param jsonObject json对象
     */
    public static void setEmptyCsrfValue(JSONObject jsonObject) {
        // Always writes csrf_param and csrf_token as empty strings, whatever ProxyCommonUtil
        // holds.
        JSONObject csrfObject = new JSONObject();
        if (jsonObject != null) {
            try {
                csrfObject.put(CSRF_PARAM, "");
                csrfObject.put(CSRF_TOKEN, "");

                jsonObject.put(CSRF_JSON_DATA, csrfObject);
            } catch (JSONException jsonException) {
                LogUtil.w(TAG, "setEmptyCsrfValue: JSONException");
            }
        }
    }

    /**
     * String转Json
     *
     * @param obj    对象
     * @param action 动作
     * @return jsonObject
     */
    public static JSONObject toJson(String obj, String action) {
        JSONObject jsonObject = new JSONObject();
        setCsrfValue(jsonObject, action);
        try {
            // obj must be JSON object text. For anything else the JSONException is logged, and the
            // body is returned with csrf and action but no data key.
            jsonObject.put(JSON_DATA_KEY, new JSONObject(obj));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "Error Map Package Into Json: JSONException");
        }

        return jsonObject;
    }

    private static JSONArray toJsonArray(List<?> jsonList) {
        JSONArray jsonArray = new JSONArray();
        if (jsonList == null) {
            return jsonArray;
        }

        try {
            for (int index = 0; index < jsonList.size(); index++) {
                // Null elements, and elements that convert to null, are skipped, but the index is
                // kept, so later elements still go to their original positions.
                Object entry = getValueType(jsonList.get(index));
                if (null != entry) {
                    jsonArray.put(index, entry);
                }
            }
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "Error List Package Into Json: JSONException");
        }
        return jsonArray;
    }

    /**
     * 将map转换成json格式，不带CSRF
     *
     * @param mapData map数据
     * @return json对象
     */
    public static JSONObject toJsonForGet(Map<?, ?> mapData) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Same data wrapping as toJson(Map), but with no csrf or action keys.
            jsonObject.put(JSON_DATA_KEY, toJsonObject(mapData));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "toJsonForGet Error Map to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将Map类型数据转换成JSONObject
     *
     * @param mapData Map数据
     * @return JSONObject
     */
    public static JSONObject toJsonObject(Map<?, ?> mapData) {
        JSONObject jsonObject = new JSONObject();
        if (mapData == null) {
            return jsonObject;
        }

        try {
            for (Map.Entry<?, ?> entry : mapData.entrySet()) {
                // Entries with a null key are dropped. Keys are written via toString, so two keys
                // with the same text collapse into one, and the later one in iteration order wins.
                if (entry != null && entry.getKey() != null && mapData.containsKey(entry.getKey())) {
                    Object entryValue = getValueType(entry.getValue());
                    // Null values are skipped, so the key is absent from the JSON rather than
                    // mapped to null.
                    if (null != entryValue) {
                        jsonObject.put(entry.getKey().toString(), entryValue);
                    }
                }
            }
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "toJsonObject Error Map to JSONObject: JSONException");
        }

        return jsonObject;
    }

    /**
     * 将json格式字符串作为data，附带CSRF后转换为json字符串返回
     *
     * @param obj json数据
     * @return json数据
     */
    public static String toJsonString(String obj) {
        JSONObject jsonObject = new JSONObject();
        // Like toJson(String, String) without an action, but returned already serialized. A
        // non-object obj leaves only the csrf part.
        setCsrfValue(jsonObject);
        try {
            jsonObject.put(JSON_DATA_KEY, new JSONObject(obj));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "Error Map Package Into Json JSONException");
        }

        return jsonObject.toString();
    }

    /**
     * 使用空CSRF值将map转换成json
     *
     * @param mapData map数据
     * @return json数据
     */
    public static JSONObject toMbbJson(Map<?, ?> mapData) {
        JSONObject jsonObject = new JSONObject();
        // Uses blank CSRF fields instead of the stored ones.
        setEmptyCsrfValue(jsonObject);
        try {
            jsonObject.put(JSON_DATA_KEY, toJsonObject(mapData));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "toJson Error Map to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 从返回结果中更新CSRF参数和令牌
     *
     * @param result 返回结果值
     */
    public static void updateCsrf(String result) {
        // Empty input returns early and leaves the stored CSRF values unchanged. Non-empty text
        // that is not JSON instead clears them below.
        if (TextUtils.isEmpty(result)) {
            LogUtil.w(TAG, "update csrf result is empty");
            return;
        }
        String csrfParam = "";
        String csrfToken = "";
        JSONArray jsonArray;
        try {
            JsonType jsonType = getJsonType(result);
            String json = extractJson(result);
            // In an array every object element is scanned, so a key in a later element overrides
            // an earlier one: [{"csrf_param":"p1"},{"csrf_param":"p2","csrf_token":"t"}] stores p2
            // and t.
            if (jsonType == JsonType.JSON_TYPE_ARRAY) {
                // This parses the extracted text, so a payload wrapped in other text is accepted.
                jsonArray = new JSONArray(json);
                for (int index = 0; index < jsonArray.length(); index++) {
                    Object obj = jsonArray.get(index);
                    if (obj instanceof JSONObject) {
                        JSONObject jsonObj = (JSONObject) obj;
                        if (jsonObj.has(CSRF_PARAM)) {
                            csrfParam = jsonObj.getString(CSRF_PARAM);
                        }
                        if (jsonObj.has(CSRF_TOKEN)) {
                            csrfToken = jsonObj.getString(CSRF_TOKEN);
                        }
                    }
                }
            } else if (jsonType == JsonType.JSON_TYPE_OBJECT) {
                JSONObject jsonObj = new JSONObject(json);
                if (jsonObj.has(CSRF_PARAM)) {
                    csrfParam = jsonObj.getString(CSRF_PARAM);
                }
                if (jsonObj.has(CSRF_TOKEN)) {
                    csrfToken = jsonObj.getString(CSRF_TOKEN);
                }
            } else {
                clearCsrf();
                LogUtil.w(TAG, "not valid csrf ", jsonType);
            }
            // Both values must be non-empty to be stored; a response carrying only one of them
            // changes nothing.
            if (TextUtils.isEmpty(csrfParam) || TextUtils.isEmpty(csrfToken)) {
                return;
            }
            setCsrfParam(csrfParam);
            setCsrfToken(csrfToken);
        } catch (JSONException jsonException) {
            LogUtil.e(TAG, "update csrf exception");
        }
    }

    /**
     * 将Map类型的数据附带CSRF封装为json对象
     *
     * @param mapData map数据
     * @return jsonObject
     */
    public static JSONObject toJson(Map<?, ?> mapData) {
        JSONObject jsonObject = new JSONObject();
        // Builds {"csrf":{...},"data":{...}} from the map, with csrf present only when both stored
        // values are non-null.
        setCsrfValue(jsonObject);
        try {
            jsonObject.put(JSON_DATA_KEY, toJsonObject(mapData));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "toJson Error Map to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将Object类型的的数据解析加入list中，返回json对象
     *
     * @param list jsonList
     * @return jsonObject
     */
    public static JSONObject toJson(List<?> list) {
        JSONObject jsonObject = new JSONObject();
        // Same shape as toJson(Map), with data holding a JSONArray.
        setCsrfValue(jsonObject);
        try {
            jsonObject.put(JSON_DATA_KEY, toJsonArray(list));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "toJson Error jsonList to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 将字符串作为data附带CSRF封装为json对象
     *
     * @param obj input data object
     * @return jsonObject
     */
    public static JSONObject toJson(String obj) {
        JSONObject jsonObject = new JSONObject();
        setCsrfValue(jsonObject);
        try {
            // obj is stored as a plain string, not parsed, so {"a":1} appears under data as an
            // escaped string. toJson(String, String) and toJsonString(String) parse it instead.
            jsonObject.put(JSON_DATA_KEY, obj);
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "Error Map Package Into Json: JSONException");
        }
        return jsonObject;
    }

    /**
     * Map转Json，附带动作
     *
     * @param mapData data
     * @param action  动作
     * @return jsonObject
     */
    public static JSONObject toJson(Map<?, ?> mapData, String action) {
        JSONObject jsonObject = new JSONObject();
        // Adds an action key after csrf when action is non-empty.
        setCsrfValue(jsonObject, action);
        try {
            jsonObject.put(JSON_DATA_KEY, toJsonObject(mapData));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "toJson Error Map and action to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * json列表
     *
     * @param jsonList json数据
     * @param action   动作参数
     * @return jsonObject
     */
    public static JSONObject toJson(List<?> jsonList, String action) {
        JSONObject jsonObject = new JSONObject();
        setCsrfValue(jsonObject, action);
        try {
            jsonObject.put(JSON_DATA_KEY, toJsonArray(jsonList));
        } catch (JSONException jsonException) {
            LogUtil.w(TAG, "toJson Error List and action to JSONObject: JSONException");
        }
        return jsonObject;
    }

    /**
     * 判断json类型
     *
     * @param json json对象
     * @return json对象类型
     */
    public static JsonType getJsonType(String json) {
        return getJsonType(json, "");
    }

    /**
     * 从输入流获取json类型
     *
     * @param inputStream 输入流
     * @return json对象类型
     */
    public static JsonType getJsonType(InputStream inputStream) {
        // The whole stream is read and closed first. Extraction then runs twice, since getJsonType
        // extracts again.
        String jsonStr = extractJson(inputStreamToString(inputStream));
        return getJsonType(jsonStr);
    }

    /**
     * 返回json列表
     *
     * @param inputStream data
     * @return list
     */
    public static List<Object> loadJsonToList(InputStream inputStream) {
        // Reads and closes the stream, then applies the string rules, so a stream holding [1,2]
        // yields [1, 2, 0].
        String obj = extractJson(inputStreamToString(inputStream));
        List<Object> datas = loadJsonToList(obj);
        return datas;
    }

    /**
     * 返回包含json数据的HashMap
     *
     * @param inputStream data
     * @return map
     */
    public static Map<String, Object> loadJsonToMap(InputStream inputStream) {
        String obj = extractJson(inputStreamToString(inputStream));

        Map<String, Object> datas = loadJsonToMap(obj);
        return datas;
    }

    /**
     * 返回json数据写入HashMap
     *
     * @param mapStr json数据
     * @return jsonDatas(key为error code)
     */
    public static Map<String, Object> loadJsonToMapPwd(String mapStr) {
        // Uses default normalization. Besides success, ERROR_CODE_INPUT_ERROR (9003) also keeps
        // the parsed body, so callers get the response fields along with that code. Any other code
        // yields only {errorCode=code}.
        int errcode = getErrorCode(mapStr);
        Map<String, Object> mapDatas;
        if (errcode == SUCCESS_RESULT || errcode == ERROR_CODE_INPUT_ERROR) {
            mapDatas = fromJsonObject(mapStr);
            mapDatas.put("errorCode", errcode);
        } else {
            mapDatas = new HashMap<>(16);
            mapDatas.put("errorCode", errcode);
        }
        return mapDatas;
    }

}
