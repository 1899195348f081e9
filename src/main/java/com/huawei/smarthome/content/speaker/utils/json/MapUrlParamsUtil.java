/*
 * Converts between a parameter map and a URL query string. getUrlParamsByMap wraps the map in a
 * JSONObject. appendBuilder writes &key=value for each usable entry, URL-encoding keys and string
 * values, and createBuilder repeats the key once per array element. The leading ampersand is cut
 * off at the end. getUrlParams splits a query string back into pairs without URL-decoding.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import android.text.TextUtils;

import cafebabe.LogUtil4;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串与Map相互转化
 *
 */
public class MapUrlParamsUtil {
    /**
     * 默认编码
     */
    private static final String DEFAULT_CHARSET = "utf-8";
    private static final String SYMBOL_EQUAL = "=";
    private static final String AMPERSAND = "&";
    private static final int FIRST_INDEX = 1;
    private static final int INITIAL_CAPACITY = 16;
    private static final String TAG = "MapUrlParamsUtil";
    private static final int KEY_VALUE_LENGTH = 2;
    private static final int LENGTH_ZERO = 0;

    private MapUrlParamsUtil() {
    }

    /**
     * 通过jsonObject 和迭代器对StringBuilder参数进行拼接
     *
     * @param jsonObject 参数封装对象
     * @param builder 用于拼接结果
     * @param keys key迭代器
     */
    private static void appendBuilder(JSONObject jsonObject, StringBuilder builder,
        Iterator<String> keys) {
        // Every pair is written with a leading ampersand, which getUrlParamsByMap strips
        // afterwards; the try sits inside the loop, so an encoding failure on one key is logged
        // and the remaining keys are still written.
        while (keys.hasNext()) {
            String key = keys.next();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            try {
                // URLEncoder uses form encoding, so {"q":"a b","n":3} produces &q=a+b&n=3; numbers
                // and booleans are appended through toString without encoding.
                String processKey = URLEncoder.encode(key, DEFAULT_CHARSET);
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    builder.append(AMPERSAND).append(processKey)
                        .append(SYMBOL_EQUAL).append(URLEncoder.encode((String) value, DEFAULT_CHARSET));
                } else if (value instanceof Number || value instanceof Boolean) {
                    builder.append(AMPERSAND).append(processKey).append(SYMBOL_EQUAL).append(value);
                } else if (value instanceof JSONArray) {
                    createBuilder(builder, processKey, (JSONArray) value);
                } else {
                    // Nested objects and any other type land here and are left out of the result
                    // after a warning.
                    LogUtil4.warn(TAG, "jsonObjectType no support", value.getClass());
                }
            } catch (IllegalArgumentException | UnsupportedEncodingException | JSONException e) {
                LogUtil4.error(TAG, "createHttpUrl failed ,some Exception Happened");
            }
        }
    }

    private static void createBuilder(StringBuilder builder, String processKey, JSONArray array) throws JSONException,
        UnsupportedEncodingException {
        // An array repeats its key once per element: key id with [1,"x y"] appends &id=1&id=x+y,
        // while nested arrays or objects inside it are skipped with a warning.
        for (int index = 0; index < array.length(); index++) {
            Object arrayValue = array.get(index);
            if (arrayValue == null) {
                continue;
            }
            if (arrayValue instanceof String) {
                builder.append(AMPERSAND).append(processKey)
                    .append(SYMBOL_EQUAL).append(URLEncoder.encode((String) arrayValue, DEFAULT_CHARSET));
            } else if (arrayValue instanceof Number || arrayValue instanceof Boolean) {
                builder.append(AMPERSAND)
                    .append(processKey).append(SYMBOL_EQUAL).append(arrayValue);
            } else {
                LogUtil4.warn(TAG, "JSON array type not support", arrayValue.getClass());
            }
        }
    }

    /**
     * 将url参数字符串解析为Map
     *
     * @param queryStr String
     * @return Map
     */
    public static Map<String, String> getUrlParams(String queryStr) {
        Map<String, String> map = new HashMap<String, String>(LENGTH_ZERO);
        String[] params = queryStr.split(AMPERSAND);
        for (String param : params) {
            // Values are not decoded, and a pair must split into exactly two parts: for
            // a=1&b=2=3&c&d= only a maps to 1, because b gives three parts, c gives one, and d=
            // gives one since split drops the trailing empty string. Later duplicates overwrite
            // earlier ones.
            String[] values = param.split(SYMBOL_EQUAL);
            if (values.length == KEY_VALUE_LENGTH) {
                map.put(values[0], values[1]);
            }
        }
        return map;
    }

    /**
     * 将传入的map参数转为String结构
     *
     * @param params 参数
     * @return 根据字符串的url
     */
    public static String getUrlParamsByMap(Map<String, Object> params) {
        String urlString = "";
        if (params == null) {
            return urlString;
        }

        JSONObject jsonObject = new JSONObject(params);
        if (jsonObject.length() == 0) {
            return urlString;
        }
        StringBuilder builder = new StringBuilder(INITIAL_CAPACITY);

        appendBuilder(jsonObject, builder, jsonObject.keys());

        // 所有参数均不支持时没有可拼接的内容
        if (builder.length() == 0) {
            return urlString;
        }
        // Drops the ampersand written before the first pair, so &a=1&b=2 becomes a=1&b=2.
        return builder.toString().substring(FIRST_INDEX);
    }
}
