package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * for convert extra_info to map and those vice
 *
 */
public class ExtraInfoCodec {
    public static final String TAG = "w02";

    /**
     * convert map {String, String} to json object
     *
     * @param map map to be converted
     * @return json object
     */
    public static JSONObject mapToJson(Map<String, String> map) {
        JSONObject jsonObject = new JSONObject();
        if (map == null) {
            // A null map gives an empty object, never null.
            LogWrapper.error(TAG, "map is null");
            return jsonObject;
        }

        for (Map.Entry<String, String> item : map.entrySet()) {
            if (item != null) {
                try {
                    // A failing entry is logged and skipped while the remaining entries are still
                    // added.
                    jsonObject.put(item.getKey(), item.getValue());
                } catch (JSONException exception) {
                    LogWrapper.error(TAG, "get json from map : json exception");
                }
            }
        }
        return jsonObject;
    }

    /**
     * get a string of JSON string and convert it to map collection
     *
     * @param value string to convert
     * @return converted map
     */
    public static Map<String, String> jsonToMap(String value) {
        Map<String, String> map = new HashMap<String, String>(3);
        // Null or malformed JSON gives an empty map, never null.
        if (value == null) {
            LogWrapper.error(TAG, "json object is null");
            return map;
        }
        try {
            JSONObject jsonObj = new JSONObject(value);
            map = jsonObjectToMap(jsonObj);
        } catch (JSONException exception) {
            LogWrapper.error(TAG, "get map from json : json exception");
        }

        return map;
    }

    /**
     * get the string values of a JSON object as a map collection
     *
     * @param jsonObj json object to convert
     * @return converted map
     */
    public static Map<String, String> jsonObjectToMap(JSONObject jsonObj) {
        Map<String, String> map = new HashMap<String, String>(3);
        if (jsonObj == null) {
            LogWrapper.error(TAG, "json object is null");
            return map;
        }
        Iterator<String> keys = jsonObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // getString also returns non-string values in their string form; a key whose value
                // cannot be read is logged and left out.
                String value = jsonObj.getString(key);
                map.put(key, value);
            } catch (JSONException exception) {
                LogWrapper.error(TAG, "get map from json : json exception");
            }
        }

        return map;
    }

    /**
     * Get extra info into map, keyed by each item's name.
     *
     * @param extraInfo json array of items with name and value
     * @return dataMap
     */
    public static Map<String, String> extraInfoToMap(String extraInfo) {
        Map<String, String> dataMap = new HashMap<>(3);
        // Null or empty input gives an empty map.
        if (TextUtils.isEmpty(extraInfo)) {
            return dataMap;
        }
        try {
            JSONArray extraInfoArray = new JSONArray(extraInfo);
            int extraListLength = extraInfoArray.length();
            for (int i = 0; i < extraListLength; i++) {
                // A non-object element throws and ends the loop, but items already put stay in the
                // result.
                JSONObject extraItemObject = extraInfoArray.getJSONObject(i);

                // A missing "name" or "value" reads as "", and a repeated name keeps the later
                // value. Example: [{"name":"a","value":"1"}] gives {a=1}.
                String infoName = extraItemObject.optString("name");
                String infoValue = extraItemObject.optString("value");
                dataMap.put(infoName, infoValue);
            }
        } catch (JSONException e) {
            Log.e(TAG, "parse extra info error, JSONObject");
        }
        return dataMap;
    }

    /**
     * build extra item
     *
     * @param extraName  item name
     * @param value item value
     * @param type  item type
     * @return extraItemObject
     */
    public static JSONObject buildExtraItem(String extraName, Object value, String type) {
        JSONObject extraItemObject = new JSONObject();
        try {
            extraItemObject.put("name", extraName);
            // An Integer is unwrapped so that it is stored through the int overload.
            if (value instanceof Integer) {
                extraItemObject.put("value", ((Integer) value).intValue());
            } else {
                extraItemObject.put("value", value);
            }
            extraItemObject.put("type", type);
        } catch (JSONException exception) {
            // On failure the item is returned with only the fields put so far.
            LogWrapper.error(TAG, "JSONException");
        }
        return extraItemObject;
    }

    /**
     * build extra json array
     *
     * @param name  item name
     * @param value extra value
     * @param type  item type
     * @param newJsonArray extra json array
     * @param jsonArray  original extra json array
     * @throws JSONException exception
     */
    public static void replaceExtraValue(String name, Object value, String type, JSONArray newJsonArray,
        JSONArray jsonArray) throws JSONException {
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            // Each element must be an object with a "name", or this throws; matching items are
            // rebuilt, others are appended unchanged, in their original order.
            JSONObject temJsonObject = jsonArray.getJSONObject(i);
            String extraName = temJsonObject.getString("name");
            // Calling equals on name means a null name throws here.
            if (name.equals(extraName)) {
                JSONObject item = buildExtraItem(extraName, value, type);
                // Results are appended to newJsonArray, which is never cleared here.
                newJsonArray.put(item);
            } else {
                newJsonArray.put(temJsonObject);
            }
        }
    }

    /**
     * replace the value of the items with the given name in every entry of map
     *
     * @param map  info to be updated
     * @param name item name
     * @param value item value
     * @param type  item type
     * @return map update result
     */
    public static Map<String, String> updateMapValues(Map<String, String> map, String name, Object value, String type) {
        // A null or empty map is returned as is; otherwise the result is a new map.
        if (map == null || map.isEmpty()) {
            return map;
        }
        Iterator item = map.entrySet().iterator();
        JSONArray newJsonArray = new JSONArray();
        JSONObject mObject = new JSONObject();
        String extraValue = "";
        String key = "";
        while (item.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) item.next();
            if (entry != null) {
                key = entry.getKey();
                extraValue = entry.getValue();
            }
            try {
                // The value must be a JSON array string; an entry whose value fails to parse is
                // logged and does not appear in the result.
                JSONArray jsonArray = new JSONArray(extraValue);
                newJsonArray = new JSONArray();
                replaceExtraValue(name, value, type, newJsonArray, jsonArray);
                if (newJsonArray.length() > 0) {
                    mObject.put(key, newJsonArray.toString());
                }
            } catch (JSONException exception) {
                LogWrapper.error(TAG, "JSONException");
            }
        }
        // The result is built by serialising mObject and parsing it back into a map of strings.
        return jsonToMap(mObject.toString());
    }

    /**
     * This function is designed for join a list of string using separator
     *
     * @param list list of string to be joined together
     * @param separator separates the strings
     * @return joined string
     */
    public static String joinWithSeparator(List<String> list, String separator) {
        // A null list gives "", and so does an empty one.
        if (list == null) {
            return "";
        }

        int length = list.size();
        String result = "";
        for (int i = 0; i < length; i++) {
            String nextString = list.get(i);
            // Null elements count as "", so ["a", null, "b"] joined with "," gives "a,,b".
            nextString = nextString == null ? "" : nextString;
            // No separator follows the last element.
            if (i == length - 1) {
                result = result + nextString;
            } else {
                result = result + nextString + separator;
            }
        }

        return result;
    }
}
