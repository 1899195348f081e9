package cafebabe;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the error text that the HTTP connector hands to its callbacks' onFailure: a JSON object
 * with NetError's fields, errorCode and msg.
 */
public final class ErrorFactory {
    private static final String TAG = "ErrorFactory";

    private ErrorFactory() {
    }

    /**
     * Error result of a failed request.
     *
     * @param errorCode HTTP code, or -1 when no response came
     * @param msg error message
     * @return the error as JSON text
     */
    public static String createErrorResult(int errorCode, String msg) {
        JSONObject result = new JSONObject();
        try {
            result.put("errorCode", errorCode);
            result.put("msg", msg == null ? "" : msg);
        } catch (JSONException e) {
            Log.e(TAG, "createErrorResult: json error");
        }
        return result.toString();
    }

    /**
     * Error result of a request that the connector reports as a NetError.
     *
     * @param error the connector's error
     * @return the error as JSON text
     */
    public static String toErrorJson(NetError error) {
        return createErrorResult(error.getErrorCode(), error.getMsg());
    }
}
