/*
 * Callback contract for a success object, JSON data, or an error code with a message.
 */
package cafebabe;

import org.json.JSONObject;

public interface DeviceCallback3 {
    void onSuccess(Object object);

    void onData(JSONObject data);

    void onFailure(int errorCode, String result);
}
