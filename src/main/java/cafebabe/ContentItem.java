package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One content item of a message to the awareness service: a header (namespace, name) and a
 * payload of named values, sent as {"header": {...}, "payload": {...}}.
 */
public class ContentItem {
    public final JSONObject header = new JSONObject();

    public final JSONObject payload = new JSONObject();

    public void putHeader(String key, String value) {
        put(header, key, value);
    }

    public void putString(String key, String value) {
        put(payload, key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(payload, key, value);
    }

    public void putObject(String key, JSONObject value) {
        put(payload, key, value);
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            DataAccessLog.logError("ContentItem", "Invalid key");
        }
    }

    /**
     * Number of payload values.
     */
    public int size() {
        return payload.length();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        put(json, "header", header);
        put(json, "payload", payload);
        return json;
    }
}
