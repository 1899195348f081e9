/*
 * Converts between JSON text and plain Java maps and lists, and wraps outgoing data in a request
 * object that carries CSRF fields. Incoming text is first Unicode-normalized (NFD when asked, NFKC
 * otherwise) and then cut by extractJson down to the span between the first opening brace or
 * bracket and the last matching closer, which drops surrounding non-JSON text. getJsonType and
 * getErrorCode classify that span. The loadJsonTo* methods parse it into nested HashMap and
 * ArrayList trees only when the "errcode" check allows it, and they always record an "errorCode"
 * entry. The toJson variants build an object holding a "csrf" object, an optional "action" and a
 * "data" value produced by the reverse conversion. Parse failures are logged and give empty or
 * partial results instead of exceptions.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.text.TextUtils;

import cafebabe.Logger;

import com.huawei.smarthome.homeskill.network.card.router.entity.CsrfParameters;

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
 * Every member is static; the CSRF values written into requests come from the static accessors of
 * CsrfParameters at the end of the class.
 */
public class JsonParser extends Parser {
    /**
     * 打印信息 TAG
     */
    private static final String TAG = JsonParser.class.getSimpleName();

    /**
     * 错误码信息
     */
    public static final String ERROR_CODE = "errcode";

    /**
     * NFD 正则化形式
     */
    public static final String NORMALIZER_TYPE_NFD = "NFD";

    /**
     * CSRF 信息
     */
    private static final String CSRF = "csrf";

    /**
     * CSRF_PARAM 信息
     */
    private static final String CSRF_PARAM = "csrf_param";

    /**
     * CSRF_TOKEN 信息
     */
    private static final String CSRF_TOKEN = "csrf_token";

    /**
     * ACTION 信息
     */
    private static final String ACTION = "action";

    /**
     * DATA 信息
     */
    private static final String DATA = "data";

    /**
     * 空值
     */
    private static final String EMPTY_VALUE = "";

    /**
     * 设置密码失败
     */
    private static final int ERROR_PASSWORD = 9003;

    /**
     * 处理失败
     */
    private static final int ERROR_CODE_INPUT_ERROR = 9003;

    /**
     * 返回数据为空
     */
    private static final int ERROR_CODE_NULL = 0;

    /**
     * 未知错误
     */
    private static final int ERROR_CODE_UNEXPECTED = -1;

    /**
     * 成功结果
     */
    private static final int SUCCESS_RESULT = 0;

    /**
     * Map 初始容量
     */
    private static final int MAP_INITIAL_CAPACITY = 16;

    /**
     * List 默认容量
     */
    private static final int LIST_DEFAULT_CAPACITY = 10;

    /**
     * 字符缓冲初始容量
     */
    private static final int BUFFER_INITIAL_CAPACITY = 16;

    /**
     * 读取缓冲大小
     */
    private static final int BYTE_SIZE = 4096;

    /**
     * 流结束标志
     */
    private static final int STREAM_END = -1;

    /**
     * 截取结束位置偏移
     */
    private static final int SUB_OFFSET = 1;

    /**
     * CSRF Token
     */
    private static String sCurrentToken = "";

    /**
     * 通用json格式的左侧{号
     */
    private static final String LEFT_BIG_PARANTHESES = "{";

    /**
     * 通用json格式的左侧[号
     */
    private static final String LEFT_BRACKET = "[";

    /**
     * 通用json格式的右侧}号
     */
    private static final String RIGHT_BIG_PARANTHESES = "}";

    /**
     * 通用json格式的右侧]号
     */
    private static final String RIGHT_BRACKET = "]";

    /**
     * Json 类型
     */
    public static enum JsonType {
        JSON_TYPE_OBJECT(0),
        JSON_TYPE_ARRAY(1),
        JSON_TYPE_ERROR(2);
        /**
         * Numeric codes matching the 0/1/2 documented on getJsonType, in the same order as the
         * constants.
         */
        private final int mJsonTypeValue;

        JsonType(int jsonTypeValue) {
            this.mJsonTypeValue = jsonTypeValue;
        }

        /**
         * 获取Json类型值
         *
         * @return 类型值
         */
        public final int getJsonTypeValue() {
            return mJsonTypeValue;
        }
    }

    /**
     * 设置当前新token
     *
     * @param token 新token
     */
    public static void setCurrentToken(String token) {
        JsonParser.sCurrentToken = token;
    }

    /**
     * 清除csrf
     */
    public static void clearCsrf() {
        setCsrfToken("");
        setCsrfParam("");
    }

    /**
     * The empty normalizer type selects NFKC in extractJson.
     */
    public static Map<String, Object> loadJsonToMap(String json) {
        return loadJsonToMap(json, "");
    }

    /**
     * 加载流中的Json数据
     *
     * @param inputStream json流
     * @return map
     */
    public static Map<String, Object> loadJsonToMap(InputStream inputStream) {
        // The whole stream is read and trimmed to its JSON span first; the extraction that runs
        // again inside leaves an already trimmed span unchanged.
        String jsonStr = inputStreamToString(inputStream);
        String jsonResponse = extractJson(jsonStr);
        return loadJsonToMap(jsonResponse);
    }

    /**
     * 加载json字符串为Map
     *
     * @param json           json字符串
     * @param normalizerType 正则化形式，默认使用NFKC
     * @return map
     */
    public static Map<String, Object> loadJsonToMap(String json, String normalizerType) {
        // Only error code 0 parses the body. "errorCode" is put after parsing, so it overwrites
        // any top-level key of that name from the response. Example: {"errcode":5,"x":1} gives
        // just {"errorCode":5}, while {"x":1} gives {"x":1,"errorCode":0}.
        int errorCode;
        Map<String, Object> result = new HashMap<>(MAP_INITIAL_CAPACITY);
        errorCode = getErrorCode(json, normalizerType);
        if (errorCode == ERROR_CODE_NULL) {
            result = fromJsonObject(json, normalizerType);
            result.put("errorCode", errorCode);
        } else {
            result.put("errorCode", errorCode);
        }
        return result;
    }

    /**
     * 获取错误码
     *
     * @param json json
     * @return 错误码
     */
    public static int getErrorCode(String json) {
        return getErrorCode(json, "");
    }

    /**
     * 获取错误码
     *
     * @param json           json
     * @param normalizerType 正则化形式，默认使用NFKC
     * @return 错误码
     */
    public static int getErrorCode(String json, String normalizerType) {
        // A JSON object with an "errcode" key returns that value; an object without it, or an
        // array, falls through to 0. Text with no usable JSON span is classified as an error and
        // returns -1, as does a parse failure. Example: "abc{"errcode":2}" gives 2. A
        // NumberFormatException is only logged and also ends at 0.
        try {
            if (getJsonType(json, normalizerType) == JsonType.JSON_TYPE_OBJECT) {
                String string = extractJson(json, normalizerType);
                if (TextUtils.isEmpty(string)) {
                    return ERROR_CODE_UNEXPECTED;
                }
                JSONObject jsonObject = new JSONObject(string);
                if (jsonObject.has(ERROR_CODE)) {
                    return jsonObject.getInt(ERROR_CODE);
                }
            }
            if (getJsonType(json, normalizerType) == JsonType.JSON_TYPE_ERROR) {
                return ERROR_CODE_UNEXPECTED;
            }
        } catch (JSONException jsonException) {
            Logger.error(TAG, "Not is Json format");
            return ERROR_CODE_UNEXPECTED;
        } catch (NumberFormatException exception) {
            Logger.error(TAG, "getErrorCode NumberFormatException");
        }
        return ERROR_CODE_NULL;
    }

    /**
     * 加载Json到List
     *
     * @param json json字符串
     * @return List
     */
    public static List<Object> loadJsonToList(String json) {
        // The error code is appended as the last list element, so callers must drop the trailing
        // entry. Example: "[1,2]" gives [1, 2, 0]; an object such as {"a":1} passes the error
        // check but is not an array, so the result is just [0].
        int errorCode;
        List<Object> result = new ArrayList<>(LIST_DEFAULT_CAPACITY);
        errorCode = getErrorCode(json);
        if (errorCode == ERROR_CODE_NULL) {
            result = fromJsonArray(json, "");
            result.add(errorCode);
        } else {
            result.add(errorCode);
        }
        return result;
    }

    /**
     * 从jsonObject对象里重新解析Object以及所有子集
     *
     * @param json json对象
     * @return Map
     */
    public static Map<String, Object> fromJsonObject(String json) {
        // Normalizes with NFKC, through the empty normalizer type.
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>(MAP_INITIAL_CAPACITY);
        }
        return fromJsonObject(json, "");
    }

    /**
     * 从jsonObject对象里重新解析Object以及所有子集，防止出现键值对类型解析出错问题
     *
     * @param json           json对象
     * @param normalizerType 正则化形式，默认使用NFKC
     * @return Map
     */
    public static Map<String, Object> fromJsonObject(String json, String normalizerType) {
        // Each value goes through fromJson, so nested objects and arrays become Map and List,
        // while strings, numbers, booleans and JSONObject.NULL are stored as parsed. A
        // JSONException partway through leaves the entries already added in the returned map.
        Map<String, Object> result = new HashMap<>(MAP_INITIAL_CAPACITY);
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        String jsonString = extractJson(json, normalizerType);
        if (TextUtils.isEmpty(jsonString)) {
            return result;
        }
        if (getJsonType(jsonString, normalizerType) != JsonType.JSON_TYPE_OBJECT) {
            return result;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString.trim());
            JSONArray keys = jsonObject.names();
            if (keys == null || keys.length() == 0) {
                return result;
            }
            for (int i = 0; i < keys.length(); i++) {
                String key = keys.getString(i);
                result.put(key, fromJson(jsonObject.get(key), normalizerType));
            }
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Json Parse: fromJsonObject");
        }
        return result;
    }

    /**
     * Nested values are converted by serializing them with toString and parsing again, so each
     * level is normalized and extracted once more under the same normalizer type.
     */
    private static Object fromJson(Object object, String normalizerType) {
        if (object instanceof JSONObject) {
            object = fromJsonObject(object.toString(), normalizerType);
        } else if (object instanceof JSONArray) {
            object = fromJsonArray(object.toString(), normalizerType);
        }
        return object;
    }

    /**
     * Returns an empty list for empty input or text that is not an array; elements are converted
     * recursively through fromJson.
     */
    private static List<Object> fromJsonArray(String json, String normalizerType) {
        List<Object> result = new ArrayList<>(LIST_DEFAULT_CAPACITY);
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        String jsonArray = extractJson(json, normalizerType);
        if (jsonArray != null) {
            if (getJsonType(jsonArray) == JsonType.JSON_TYPE_ARRAY) {
                try {
                    JSONArray array = new JSONArray(jsonArray.trim());
                    for (int i = 0; i < array.length(); i++) {
                        result.add(fromJson(array.get(i), normalizerType));
                    }
                } catch (JSONException exception) {
                    Logger.error(true, TAG, "Error Json Parse: fromJsonArray");
                }
            }
        }
        return result;
    }

    /**
     * 将InputStream转换为字符串
     *
     * @param inputStream 输入流
     * @return 字符串
     */
    private static String inputStreamToString(InputStream inputStream) {
        // The stream is not closed here, so closing it stays with the caller. If an IOException
        // occurs partway through, the bytes read so far are still decoded and returned.
        StringBuffer resultBuffer = new StringBuffer(BUFFER_INITIAL_CAPACITY);
        if (inputStream == null) {
            return resultBuffer.toString();
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        try {
            byte[] bytes = new byte[BYTE_SIZE];
            int len;
            while ((len = inputStream.read(bytes)) != STREAM_END) {
                byteStream.write(bytes, 0, len);
            }
        } catch (IOException exception) {
            Logger.error(TAG, "Error InputStream To String");
        }
        // 整体解码，避免多字节字符被读取缓冲截断
        resultBuffer.append(new String(byteStream.toByteArray(), StandardCharsets.UTF_8));
        return resultBuffer.toString();
    }

    /**
     * 获取json字符串对应对象类型，html代码无法再正确返回
     *
     * @param json json字符串
     * @return 类型 0表示Object, 1表示Array, 2表示Error
     */
    public static JsonType getJsonType(String json) {
        // Empty input is treated as an error before normalization, and NFKC is used otherwise.
        if (TextUtils.isEmpty(json)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        return getJsonType(json, "");
    }

    /**
     * 获取json字符串对应对象类型，html代码无法再正确返回
     *
     * @param json           json字符串
     * @param normalizerType 正则化形式，默认使用NFKC
     * @return 类型 0表示Object, 1表示Array, 2表示Error
     */
    public static JsonType getJsonType(String json, String normalizerType) {
        if (TextUtils.isEmpty(json)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        // The extracted span is tried as an object first and then as an array. Example:
        // "xx[1,2]yy" gives ARRAY, and an HTML page with no brace or bracket gives ERROR.
        String jsonString = extractJson(json, normalizerType);
        if (TextUtils.isEmpty(jsonString)) {
            return JsonType.JSON_TYPE_ERROR;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return JsonType.JSON_TYPE_OBJECT;
        } catch (JSONException exception) {
            try {
                JSONArray jsonArray = new JSONArray(jsonString);
                return JsonType.JSON_TYPE_ARRAY;
            } catch (JSONException arrayException) {
                return JsonType.JSON_TYPE_ERROR;
            }
        }
    }

    /**
     * 提取Json字符串并去除非Json字符串信息
     *
     * @param json json字符串
     * @return json字符串
     */
    private static String extractJson(String json) {
        return extractJson(json, "");
    }

    /**
     * 提取Json字符串并去除非Json字符串信息
     *
     * @param json           json字符串
     * @param normalizerType 正则化形式，默认使用NFKC
     * @return json字符串
     */
    private static String extractJson(String json, String normalizerType) {
        // Only the exact string "NFD" selects NFD; any other value, including empty or null,
        // selects NFKC.
        String pattern = NORMALIZER_TYPE_NFD;
        if (TextUtils.isEmpty(json)) {
            Object[] messages = {" json == null !!!"};
            if (Logger.delegate == null) {
                Logger.formatMessage(messages);
            }
            return "";
        }
        // NFKC folds compatibility characters, so for example full-width braces become ASCII
        // braces and are found by the search below; NFD leaves them unchanged.
        if (TextUtils.equals(pattern, normalizerType)) {
            json = Normalizer.normalize(json, Normalizer.Form.NFD);
        } else {
            json = Normalizer.normalize(json, Normalizer.Form.NFKC);
        }

        try {
            // When both kinds of opener appear, whichever comes first decides the span. Example:
            // {"a":[1]} runs from the brace to the last }, and [{"a":1}] runs from the bracket to
            // the last ].
            if (json.contains(LEFT_BIG_PARANTHESES) && json.contains(LEFT_BRACKET)) {
                if (json.indexOf(LEFT_BIG_PARANTHESES) > json.indexOf(LEFT_BRACKET)) {
                    return json.substring(json.indexOf(LEFT_BRACKET), json.lastIndexOf(RIGHT_BRACKET) + SUB_OFFSET);
                } else {
                    return json.substring(json.indexOf(LEFT_BIG_PARANTHESES),
                        json.lastIndexOf(RIGHT_BIG_PARANTHESES) + SUB_OFFSET);
                }
            } else if (!json.contains(LEFT_BIG_PARANTHESES) && json.contains(LEFT_BRACKET)) {
                return json.substring(json.indexOf(LEFT_BRACKET), json.lastIndexOf(RIGHT_BRACKET) + SUB_OFFSET);
            } else if (!json.contains(LEFT_BRACKET) && json.contains(LEFT_BIG_PARANTHESES)) {
                return json.substring(json.indexOf(LEFT_BIG_PARANTHESES),
                    json.lastIndexOf(RIGHT_BIG_PARANTHESES) + SUB_OFFSET);
            }
        } catch (StringIndexOutOfBoundsException exception) {
            // A missing closer makes lastIndexOf return -1, and a closer placed before its opener
            // gives an end below the start; substring then throws and the method returns "". Text
            // with no opener also ends at "".
            Object[] messages = {"extractJson StringIndexOutOfBoundsException"};
            if (Logger.delegate != null) {
                Logger.delegate.error(true, TAG, messages);
            } else {
                Logger.formatMessage(messages);
            }
        }
        return "";
    }

    //map对象转换成json格式数据
    public static JSONObject toJson(Map<?, ?> map) {
        // Produces {"csrf":{"csrf_param":…,"csrf_token":…},"data":{…}}; if the map cannot be
        // converted, the object is returned without "data".
        JSONObject jsonObject = new JSONObject();
        // 设置CSRF的值
        JsonParser.setCsrfValue(jsonObject);
        try {
            jsonObject.put(DATA, JsonParser.toJsonObject(map));
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    // map对象转换成json格式数据
    public static JSONObject toJson(Map<?, ?> map, String action) {
        JSONObject jsonObject = new JSONObject();
        // 设置CSRF的值
        JsonParser.setCsrfValue(jsonObject, action);
        try {
            jsonObject.put(DATA, JsonParser.toJsonObject(map));
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    /**
     * list对象转成json对象
     *
     * @param list 数据集合
     * @return jsonObject
     */
    public static JSONObject toJson(List<?> list) {
        JSONObject jsonObject = new JSONObject();
        // 设置CSRF的值
        JsonParser.setCsrfValue(jsonObject);
        try {
            jsonObject.put(DATA, JsonParser.toJsonArray(list));
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    // json字符串转换成JSONObject格式数据
    public static JSONObject toJson(String jsonStr) {
        // The string is stored as a JSON string value, not parsed, so "data" ends up quoted;
        // toJsonString below parses it into an object instead.
        JSONObject jsonObject = new JSONObject();
        // 设置CSRF的值
        JsonParser.setCsrfValue(jsonObject);
        try {
            jsonObject.put(DATA, jsonStr);
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    public static JSONObject toJson(List<?> list, String action) {
        JSONObject jsonObject = new JSONObject();
        // 设置CSRF的值
        JsonParser.setCsrfValue(jsonObject, action);
        try {
            jsonObject.put(DATA, JsonParser.toJsonArray(list));
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Map Package Into Json: toJson");
        }
        return jsonObject;
    }

    // json字符串转换成JSONObject格式数据
    public static String toJsonString(String jsonStr) {
        // Invalid jsonStr is logged and the returned text then holds only the CSRF part, with no
        // "data".
        JSONObject jsonObject = new JSONObject();
        // 设置CSRF的值
        JsonParser.setCsrfValue(jsonObject);
        try {
            jsonObject.put(DATA, new JSONObject(jsonStr));
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Map Package Into Json");
        }
        return jsonObject.toString();
    }

    // map对象转换成json对象
    public static JSONObject toJsonObject(Map<?, ?> sourceMap) {
        // A null map gives an empty object rather than null.
        JSONObject resultObject = new JSONObject();
        if (sourceMap == null) {
            return resultObject;
        }
        try {
            setJsonObjectData(sourceMap, resultObject);
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error Map Package Into Json: toJsonObject");
        }
        return resultObject;
    }

    /**
     * 物件进行数据增减
     *
     * @param sourceMap    数据集
     * @param resultObject 结果对象
     * @throws JSONException 处理异常
     */
    private static void setJsonObjectData(Map<?, ?> sourceMap, JSONObject resultObject) throws JSONException {
        // Nested maps and lists are converted recursively through valueType; null values are
        // skipped, so their keys are left out, and keys are written using toString.
        for (Map.Entry entry : sourceMap.entrySet()) {
            if (sourceMap.containsKey(entry.getKey())) {
                Object value = valueType(entry.getValue());
                if (value != null) {
                    resultObject.put(entry.getKey().toString(), value);
                }
            }
        }
    }

    /**
     * List对象转换成JsonArray
     *
     * @param sourceList 数据集合
     * @return jsonArray
     */
    private static JSONArray toJsonArray(List<?> sourceList) {
        // Elements are placed by their list index, and a null element is skipped. A later put at a
        // higher index pads the gap with JSON null, so [a, null, b] keeps three slots, while a
        // trailing null is dropped.
        JSONArray resultArray = new JSONArray();
        if (sourceList == null) {
            return resultArray;
        }
        try {
            for (int i = 0; i < sourceList.size(); i++) {
                Object value = valueType(sourceList.get(i));
                if (value != null) {
                    resultArray.put(i, value);
                }
            }
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error List Package Into Json: toJsonArray");
        }
        return resultArray;
    }

    /**
     * Only Map and List are converted; every other value is returned unchanged for JSONObject or
     * JSONArray to store.
     */
    private static Object valueType(Object object) {
        if (object instanceof Map) {
            return toJsonObject((Map<?, ?>) object);
        } else if (object instanceof List) {
            return toJsonArray((List<?>) object);
        }
        return object;
    }

    // 设置CSRF的值
    public static void setCsrfValue(JSONObject jsonObject) {
        // The "csrf" object is added only when both the parameter and the token are non-null, and
        // it replaces any existing "csrf" key.
        JSONObject jsonCsrf = new JSONObject();
        try {
            String csrfParam = getCsrfParam();
            String csrfToken = getCsrfToken();
            if (csrfParam != null && csrfToken != null && jsonObject != null) {
                jsonCsrf.put(CSRF_PARAM, getCsrfParam());
                jsonCsrf.put(CSRF_TOKEN, getCsrfToken());
                jsonObject.put(CSRF, jsonCsrf);
            }
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error The increase of CSRF and action attribute failure: setCsrfValue");
        }
    }

    /**
     * 设置CSRF和action的值
     *
     * @param jsonObject json数据
     * @param action     操作
     */
    private static void setCsrfValue(JSONObject jsonObject, String action) {
        // Same CSRF rule as above; "action" is added only for a non-empty value.
        JSONObject jsonCsrf = new JSONObject();
        try {
            String csrfParam = JsonParser.getCsrfParam();
            String csrfToken = JsonParser.getCsrfToken();
            if (csrfParam != null && csrfToken != null && jsonObject != null) {
                jsonCsrf.put(CSRF_PARAM, JsonParser.getCsrfParam());
                jsonCsrf.put(CSRF_TOKEN, JsonParser.getCsrfToken());
                jsonObject.put(CSRF, jsonCsrf);
            }
            if (!TextUtils.isEmpty(action) && jsonObject != null) {
                jsonObject.put(ACTION, action);
            }
        } catch (JSONException exception) {
            Logger.error(true, TAG, "Error The increase of CSRF and action attribute failure: setCsrfValue");
        }
    }

    /**
     * 加载Json数据为Map集合
     *
     * @param json json数据
     * @return Map
     */
    public static Map<String, Object> loadJsonToMapPwd(String json) {
        // Works like loadJsonToMap with NFKC, but also parses the body when errcode equals the
        // password-failure code, so callers can read the fields of that error response.
        int errorCode;
        errorCode = getErrorCode(json);
        Map<String, Object> result;
        if (errorCode == ERROR_CODE_NULL || errorCode == ERROR_PASSWORD) {
            result = fromJsonObject(json);
            result.put("errorCode", errorCode);
        } else {
            result = new HashMap<>(MAP_INITIAL_CAPACITY);
            result.put("errorCode", errorCode);
        }
        return result;
    }

    /**
     * 获取CSRF参数
     *
     * @return 参数
     */
    public static String getCsrfParam() {
        // These four accessors only pass values to and from CsrfParameters, which holds the CSRF
        // values used by setCsrfValue.
        return CsrfParameters.getCsrfParameters();
    }

    /**
     * 设置CSRF参数
     *
     * @param Param 新参数
     */
    public static void setCsrfParam(String Param) {
        CsrfParameters.setCsrfParameters(Param);
    }

    /**
     * 获取CSRF的令牌
     *
     * @return 令牌
     */
    public static String getCsrfToken() {
        return CsrfParameters.getCsrfToken();
    }

    /**
     * 设置CSRF令牌
     *
     * @param token 令牌
     */
    public static void setCsrfToken(String token) {
        CsrfParameters.setCsrfToken(token);
    }
}
