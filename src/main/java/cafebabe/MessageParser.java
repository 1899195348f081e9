package cafebabe;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the payload out of a device message's data, the JSON that MessageEntity.getData builds
 * ({"transactionId": .., "message_data": ..}).
 */
public class MessageParser {
    private static final String TAG = "MessageParser";

    private MessageParser() {
    }

    /**
     * The "message_data" of the data; data that is no such JSON comes back as it is.
     */
    public static String parseData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            JSONObject jsonObj = new JSONObject(data);
            return jsonObj.optString("message_data", data);
        } catch (JSONException e) {
            LogWrapper.error(TAG, "parse message data json exception");
            return data;
        }
    }
}
