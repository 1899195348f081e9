/*
 * Turns JSON text into plain Java collections through org.json. parseJson returns null for empty
 * input and otherwise hands the text to parseJsonValue, which decides from the first token: an
 * array becomes an ArrayList whose elements each go back through parseJson, an object becomes a
 * LinkedHashMap of key to the value's string text, and anything else is returned as the input
 * string. Parse errors are logged and the input string is returned in place of a collection.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 发送数据转换类
 *
 */
public class JsonConverter2 {
    public static HashSet<Class> SUPPORTED_TYPES = new HashSet<Class>() {
        {
            add(Double.class);
            add(Object.class);
            add(Integer.class);
            add(Long.class);
            add(Float.class);
            add(String.class);
            add(Integer.TYPE);
            add(Boolean.TYPE);
            add(Double.TYPE);
            add(Float.TYPE);
            add(Long.TYPE);
            add(Date.class);
        }
    };
    public static Map<Class<?>, ArrayList<Object>> TYPE_CACHE = new HashMap();

    /**
     * 数据解析
     *
     * @param obj obj
     * @param <T> t
     * @return parseJsonValue(obj)
     */
    public static <T> T parseJson(String obj) {
        if (TextUtils.isEmpty(obj)) {
            return null;
        }
        return (T) parseJsonValue(obj);
    }

    public static Object parseJsonValue(String str) {
        Object jsonObject = new LinkedHashMap();
        try {
            // The tokener only reads the first value to decide the top-level kind; the whole
            // string is then parsed again as that kind.
            Object values = new JSONTokener(str).nextValue();
            if (values instanceof JSONArray) {
                JSONArray jsonArray = new JSONArray(str);
                jsonObject = new ArrayList();
                if (jsonArray.length() > 0) {
                    for (int j = 0; j < jsonArray.length(); j++) {
                        ((ArrayList) jsonObject).add(parseJson(jsonArray.getString(j)));
                    }
                } else {
                    // For an empty array this returns the empty list.
                    return jsonObject;
                }
            } else if (values instanceof JSONObject) {
                JSONObject jsonVariable = new JSONObject(str);
                if (jsonVariable.length() > 0) {
                    Iterator<String> next = jsonVariable.keys();
                    while (next.hasNext()) {
                        String key = next.next();
                        ((Map) jsonObject).put(key, jsonVariable.getString(key));
                    }
                }
            } else {
                // Non-container input, such as a number or bare word, is returned unchanged as the
                // original string.
                jsonObject = str;
            }
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("错误字符串：");
            sb.append(str);
            sb.append(" e = ");
            sb.append(e.getMessage());
            AppLog.log("Handler_Json", sb.toString());
            // The raw string comes back instead of a map, so callers cannot tell a parse failure
            // from scalar input by type alone.
            return str;
        }
        return jsonObject;
    }
}
