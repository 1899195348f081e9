/*
 * Wraps a JSON message together with the phone's UUID and auth identity, both read from
 * SecurityAdapter2 when the object is built, and turns them into a "nego" request.
 * getOperationType reads payload.operationCode to decide the request's shape. Only
 * AUTH_KEY_AGREEMENT adds the hex auth ID and authType 1. When no identity info exists, an empty
 * UUID and an empty identity array are used instead, so requests can still be built.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.core.PinAuthType;

import org.json.JSONException;
import org.json.JSONObject;

public class PassThroughData {
    public JSONObject data;
    public String phoneUuid;
    public byte[] localIdentity;

    public PassThroughData(@NonNull JSONObject jsonData) {
        this.data = jsonData;
        IdentityInfo3 identityInfo = SecurityAdapter2.getInstance().getIdentityInfo();
        if (identityInfo != null) {
            this.phoneUuid = identityInfo.getPhoneUuid();
            this.localIdentity = identityInfo.getAuthIdBytes();
            // Returning here skips the empty fallback values below.
            return;
        }
        LogUtil.error("PassThroughData", "new PassThroughData localIdentityInfo is null");
        this.phoneUuid = "";
        this.localIdentity = new byte[0];
    }

    public JSONObject getSecurityData() throws JSONException {
        return this.data.getJSONObject("securityData");
    }

    public JSONObject buildNegoRequest(String str) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("sessionId", str);
        request.put("puuid", this.phoneUuid);
        // Requests of other operation types carry only the session ID, the UUID, the command and
        // the data.
        if (getOperationType() == PinAuthType.AUTH_KEY_AGREEMENT) {
            request.put("authId", CommonUtil.toHexString(this.localIdentity));
            request.put("authType", 1);
        }
        request.put("cmd", "nego");
        // The whole wrapped JSON is sent as securityData, not just its own securityData field.
        request.put("securityData", this.data);
        return request;
    }

    public final PinAuthType getOperationType() {
        JSONObject json = this.data;
        // A null data object, a missing payload or a missing operationCode all yield UNKNOWN; the
        // missing-payload case arrives through the caught JSONException.
        if (json == null) {
            return PinAuthType.UNKNOWN;
        }
        try {
            JSONObject payload = json.getJSONObject("payload");
            if (!payload.has("operationCode")) {
                return PinAuthType.UNKNOWN;
            }
            return PinAuthType.fromValue(payload.getInt("operationCode"));
        } catch (JSONException e) {
            LogUtil.error("PassThroughData", "parse security data json failed");
            return PinAuthType.UNKNOWN;
        }
    }

    /**
     * Unlike getOperationType, this throws JSONException when the key is absent.
     */
    public String getSessionId() throws JSONException {
        return this.data.getString("sessionId");
    }
}
