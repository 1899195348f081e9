/*
 * A static facade that checks its arguments and forwards SPEKE session work to the
 * SecurityAdapter2 singleton. init configures the local identity and PAKE config, negotiateSpeke
 * starts a client negotiation, handleReceivedMessage passes peer messages to the server side, and
 * cancelRequest ends a session by id. Bad input is logged and dropped rather than thrown. stop
 * reaches the adapter's clear, while clear reaches its resetIdentity.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.openapi.entity.IdentityType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;

public class SpekeSessionManager {
    private static final String TAG = "SecurityPin";

    public static void init(IdentityInfo3 identityInfo, PakeConfig pakeConfig) {
        LogUtil.info(TAG, "init: start to init param.");
        // An invalid identity or a null config only logs, so the adapter is left as it was and the
        // caller gets no signal.
        if (!IdentityInfo3.isValid(identityInfo)) {
            LogUtil.error(TAG, "init localIdentityInfo is invalid");
        } else if (pakeConfig == null) {
            LogUtil.error(TAG, "init messageConfig is null");
        } else {
            SecurityAdapter2.getInstance().init(identityInfo, pakeConfig);
            LogUtil.info(TAG, "init: end to init param.");
        }
    }

    public static void stop() {
        SecurityAdapter2.getInstance().clear();
    }

    public static void clear() {
        SecurityAdapter2.getInstance().resetIdentity();
    }

    /**
     * A null listener returns "" with no callback. An empty pin code or device id is reported
     * through onError and also returns "". Otherwise the device id is wrapped as a DEVICE
     * identity.
     */
    public static String negotiateSpeke(String str, String str2, NegotiateListener negotiateListener) {
        if (negotiateListener == null) {
            LogUtil.error(TAG, "negotiate speke callback is null");
            return "";
        } else if (TextUtils.isEmpty(str)) {
            LogUtil.error(TAG, "negotiate speke pinCode is empty");
            negotiateListener.onError(new NegotiateException(-268435455, "pinCode is empty"));
            return "";
        } else if (TextUtils.isEmpty(str2)) {
            LogUtil.error(TAG, "negotiate speke deviceId is empty");
            negotiateListener.onError(new NegotiateException(-268435455, "deviceId is empty"));
            return "";
        } else {
            // str is the pin code and str2 the peer device id, and the returned string is whatever
            // clientNegotiate produces.
            return SecurityAdapter2.getInstance().clientNegotiate(str, new IdentityInfo3(str2, IdentityType.DEVICE), negotiateListener);
        }
    }

    public static void handleReceivedMessage(JSONObject jSONObject, IdentityInfo3 identityInfo) {
        if (jSONObject == null) {
            LogUtil.error(TAG, "negotiate speke received message is null");
        } else if (!IdentityInfo3.isValid(identityInfo)) {
            LogUtil.error(TAG, "negotiate speke received peerInfo is invalid");
        } else {
            // Unlike negotiateSpeke, the peer identity is passed on as given, so its type is
            // whatever the caller set.
            SecurityAdapter2.getInstance().serverNegotiate(jSONObject, identityInfo);
        }
    }

    public static boolean cancelRequest(String str) {
        // A null or empty session id returns false without touching the adapter.
        if (!TextUtils.isEmpty(str)) {
            return SecurityAdapter2.getInstance().cancelRequest(str);
        }
        LogUtil.error(TAG, "cancel request sessionId is empty");
        return false;
    }
}
