/*
 * Reads an int, array or string from a JSONObject without throwing. A null object, a missing key,
 * a wrong type or one of the listed runtime exceptions yields a fallback: the given default, a new
 * empty JSONArray, or an empty string. Each caught exception is logged.
 */
package cafebabe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeJsonUtil {
    public static final String TAG = "zc8";

    public static int getIntOrDefault(JSONObject jsonObject, String key, int defaultValue) {
        if (jsonObject == null) {
            return defaultValue;
        }
        try {
            // getInt throws JSONException for a missing or non-numeric value. Otherwise the result
            // goes through CompatUtil.convertToInt with the same default.
            return com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil.convertToInt(jsonObject.getInt(key), defaultValue);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            AppLogger.log(true, TAG, "catch json exception");
            return defaultValue;
        }
    }

    public static JSONArray getJsonArrayOrEmpty(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return new JSONArray();
        }
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            AppLogger.log(true, TAG, "catch json exception");
            return new JSONArray();
        }
    }

    public static String getStringOrEmpty(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        try {
            return jsonObject.getString(key);
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException e) {
            AppLogger.log(true, TAG, "catch json exception");
            return "";
        }
    }
}
