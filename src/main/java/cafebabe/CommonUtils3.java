/*
 * Converts org.json data into plain Java collections, reads one string field from JSON, and masks
 * strings for logging. parseJsonToMap is the entry point. parseJsonObject and parseJsonArray call
 * each other, so nested objects become HashMaps and nested arrays become lists of maps. Malformed
 * input gives an empty map or an empty string instead of an exception.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用工具类.
 *
 */
public class CommonUtils3 {
    /**
     * json转成map
     *
     * @param json json
     * @return map
     */
    public static Map<String, Object> parseJsonToMap(String json) {
        try {
            return parseJsonObject(new JSONObject(json));
        } catch (JSONException exception) {
            LogWrapper.error("CommonUtils", "getMapFromJson: parse json error.");
            // Collections.emptyMap is immutable, so a caller that tries to add to a failed parse
            // result gets UnsupportedOperationException.
            return Collections.emptyMap();
        }
    }

    /**
     * 保留前6位，其他用*替换.
     *
     * @param sensitiveStr 敏感字符串.
     * @return 保留前6位，其他用*替换.
     */
    public static String maskString(String sensitiveStr) {
        if (TextUtils.isEmpty(sensitiveStr)) {
            return sensitiveStr;
        }
        // A fixed ten stars are appended, whatever the length. For example "abcdefgh" becomes
        // "abcdef**********" and "abc" becomes "abc**********". Null and empty input are returned
        // unchanged.
        return sensitiveStr.substring(0, Math.min(sensitiveStr.length(), 6)) + "**********";
    }

    /**
     * 从json中获取message_data数据
     *
     * @param json json
     */
    public static String getMessageData(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString returns an empty string when the key is absent, so a missing field and a
            // parse failure both give "".
            return jsonObject.optString("message_data");
        } catch (JSONException exception) {
            LogWrapper.error("CommonUtils", "getMessageData: parse json error.");
            return "";
        }
    }

    public static List<Map<String, Object>> parseJsonArray(@NonNull JSONArray jsonArray) throws JSONException {
        List<Map<String, Object>> array = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject returns null for elements that are not objects, so strings, numbers
            // and nested arrays inside an array are dropped and the list may be shorter than the
            // array.
            JSONObject value = jsonArray.optJSONObject(i);
            if (value != null) {
                array.add(parseJsonObject(value));
            }
        }
        return array;
    }

    public static Map<String, Object> parseJsonObject(@NonNull JSONObject jsonObject) throws JSONException {
        Map<String, Object> map = new HashMap<>(16);
        final Iterator it = jsonObject.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            // Nested arrays and objects are converted recursively. Other values, including
            // JSONObject.NULL, are stored exactly as opt returns them. The HashMap does not keep
            // the JSON key order.
            Object value = jsonObject.opt(key);
            if (value instanceof JSONArray) {
                map.put(key, parseJsonArray((JSONArray) value));
            } else if (value instanceof JSONObject) {
                map.put(key, parseJsonObject((JSONObject) value));
            } else {
                map.put(key, value);
            }
            // Logs every key and a masked form of its value at info level.
            LogWrapper.info("CommonUtils", "parseJsonValue: put key = " + key + " value = "
                + maskString(String.valueOf(value)));
        }
        return map;
    }
}
