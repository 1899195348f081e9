/*
 * Wraps a received JSON message with the local puuid and identity bytes, and builds an outgoing
 * "nego" envelope from them. toJson writes the session id and puuid, then adds authId (the
 * identity as lowercase hex) and authType 1 only when the payload's operationCode gives
 * AUTH_KEY_AGREEMENT. It then nests the whole wrapped message under securityData. The readers fall
 * back to an empty string, null or UNKNOWN when the message is null, or when a key is missing or
 * has the wrong type.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.speke.inner.OperationCode;

import org.json.JSONException;
import org.json.JSONObject;

public class NegoMessage {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final String TAG = "v8e";
    public byte[] identity;
    public JSONObject message;
    public String puuid;

    /**
     * Without local identity info, puuid becomes empty and identity a zero-length array, so a
     * key-agreement envelope would carry an empty authId.
     */
    public NegoMessage(JSONObject json, DeviceAuthManager2 localIdentityInfo) {
        this.message = json;
        if (localIdentityInfo != null) {
            this.puuid = localIdentityInfo.getPuuid();
            this.identity = localIdentityInfo.getIdentity();
            return;
        }
        Log.warn(true, TAG, "PassThroughData localIdentityInfo is null");
        this.puuid = "";
        this.identity = new byte[0];
    }

    public String getSessionId() {
        if (this.message == null) {
            return "";
        }
        try {
            return this.message.getString("sessionId");
        } catch (JSONException e) {
            Log.error(true, TAG, "get sessionId failed");
            return "";
        }
    }

    public final String toHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        // Each byte yields two characters, high nibble first.
        char[] chars = new char[(bytes.length * 2)];
        for (int i = 0; i < bytes.length; i++) {
            int index = i * 2;
            char[] digits = HEX_DIGITS;
            // Masking with 255 turns the signed byte into 0..255 before the shift, so negative
            // bytes give the right high digit; e.g. byte -1 gives index 15 twice, producing "ff".
            chars[index] = digits[(bytes[i] & 255) >>> 4];
            chars[index + 1] = digits[bytes[i] & 15];
        }
        return String.valueOf(chars);
    }

    public JSONObject toJson(String sessionId) {
        JSONObject json = new JSONObject();
        try {
            json.put("sessionId", sessionId);
            json.put("puuid", this.puuid);
            // The operation code is read from the wrapped message's payload, so the auth fields
            // depend on the received data rather than on any argument.
            if (getOperationCode() == OperationCode.AUTH_KEY_AGREEMENT) {
                json.put("authId", toHex(this.identity));
                json.put("authType", 1);
            }
            json.put("cmd", "nego");
            // A JSONException in any put is only logged, so the caller may get a partly filled
            // object.
            json.put("securityData", this.message);
        } catch (JSONException e) {
            Log.error(true, TAG, "toJson exception");
        }
        return json;
    }

    public JSONObject getSecurityData() {
        if (this.message == null) {
            return null;
        }
        try {
            return this.message.getJSONObject("securityData");
        } catch (JSONException e) {
            Log.error(true, TAG, "fromJson parse security json error");
            return null;
        }
    }

    public final OperationCode getOperationCode() {
        OperationCode operationCode = OperationCode.UNKNOWN;
        if (this.message == null) {
            return operationCode;
        }
        try {
            // A missing or non-object payload throws here and falls through to UNKNOWN.
            JSONObject payload = this.message.getJSONObject("payload");
            if (!payload.has("operationCode")) {
                return operationCode;
            }
            return OperationCode.valueOf(payload.getInt("operationCode"));
        } catch (JSONException e) {
            Log.error(true, TAG, "parse security data json failed");
            return operationCode;
        }
    }
}
