package cafebabe;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for the extend JSON that wear-engine objects carry, and for their log lines.
 */
public class ExtendJsonUtil {
    private static final String TAG = "ExtendJsonUtil";

    /**
     * Puts an int parameter of one function into the extend JSON: {"function": {"key": value}}.
     * Other entries of the JSON are kept; text that is not a JSON object starts an empty one.
     *
     * @param json extend JSON, may be null
     * @param function function name
     * @param key parameter key
     * @param value parameter value
     * @return the extend JSON with the parameter
     */
    public static String putIntParam(String json, String function, String key, int value) {
        JSONObject root;
        try {
            root = (json == null || json.isEmpty()) ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            root = new JSONObject();
        }
        try {
            JSONObject params = root.optJSONObject(function);
            if (params == null) {
                params = new JSONObject();
            }
            params.put(key, value);
            root.put(function, params);
        } catch (JSONException e) {
            Log.e(TAG, "putIntParam failed");
        }
        return root.toString();
    }

    /**
     * Logs an error line.
     *
     * @param tag tag
     * @param message message
     */
    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Logs an info line.
     *
     * @param tag tag
     * @param message message
     */
    public static void printLog(String tag, String message) {
        Log.i(tag, message);
    }
}
