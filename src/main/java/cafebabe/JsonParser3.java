/*
 * Wraps fastjson's parse calls so that null, empty or malformed text gives null plus an error log
 * rather than an exception. The methods are instance methods reached through the shared instance
 * from getInstance or through a subclass. parseObject is parseObjectWithFeatures with no features,
 * so both take the same null checks and the same catch.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

/**
 * fastjson parsing that logs and answers null instead of throwing on empty or bad text.
 */
public class JsonParser3 {
    private static final String TAG = "JsonParser3";
    /**
     * The class has no instance fields, so one eagerly built object serves every caller.
     */
    private static final JsonParser3 INSTANCE = new JsonParser3();

    public static JsonParser3 getInstance() {
        return INSTANCE;
    }

    public JSONObject parseJsonObject(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (JSONException | ClassCastException | NumberFormatException exception) {
            LogUtil.e(true, TAG, "parseJsonObject error");
            return null;
        }
    }

    public JSONArray getJsonArray(JSONObject object, String key) {
        // A null object or key returns null before fastjson is touched, the same answer as a
        // failed lookup.
        if (object == null || key == null) {
            return null;
        }
        try {
            return object.getJSONArray(key);
        } catch (JSONException | ClassCastException exception) {
            LogUtil.e(true, TAG, "getJsonArray error");
            return null;
        }
    }

    public <T> T parseObject(String text, Class<T> clazz) {
        // An empty features array means fastjson's default parsing.
        return parseObjectWithFeatures(text, clazz);
    }

    public <T> T parseObjectWithFeatures(String text, Class<T> clazz, Feature... features) {
        if (text == null || text.isEmpty() || clazz == null) {
            return null;
        }
        try {
            return JSON.parseObject(text, clazz, features);
        } catch (JSONException | ClassCastException | NumberFormatException exception) {
            LogUtil.e(true, TAG, "parseObject error");
            return null;
        }
    }
}
