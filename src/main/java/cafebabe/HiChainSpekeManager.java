/*
 * Static entry points for pin-based SPEKE negotiation, each forwarding to the SecurityAdapter
 * singleton after argument checks. init registers the local identity and message config, negotiate
 * starts a client negotiation with a device, and onMessageReceived passes incoming messages on.
 * cancelRequest, cleanMemory and destroy release a session, the identity and the adapter. Rejected
 * arguments are reported through the callback with code −268435455 whenever a callback is present.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.speke.api.entity.IdentityType;
import com.huawei.iotplatform.appcommon.base.speke.api.exception.NegotiateException;

import org.json.JSONObject;

public class HiChainSpekeManager {
    public static final String TAG = "dvd";

    /**
     * With a null callback there is nowhere to report failure, so it returns "" silently. pinCode
     * is checked before deviceId, and only the first failure is reported. The peer is wrapped as a
     * DEVICE identity, and messageConfig may be null.
     */
    public static String negotiate(String pinCode, String deviceId, @Nullable IdentityInfo2 messageConfig, NegotiateCallback negotiateCallback) {
        if (negotiateCallback == null) {
            Log.warn(true, TAG, "negotiate speke callback is null");
            return "";
        } else if (TextUtils.isEmpty(pinCode)) {
            Log.warn(true, TAG, "negotiate speke pinCode is empty");
            negotiateCallback.onFailure(new NegotiateException(-268435455, "pinCode is empty"));
            return "";
        } else if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "negotiate speke deviceId is empty");
            negotiateCallback.onFailure(new NegotiateException(-268435455, "deviceId is empty"));
            return "";
        } else {
            return SecurityAdapter.getInstance().startClientNegotiate(pinCode, new DeviceAuthManager2(deviceId, IdentityType.DEVICE), messageConfig, negotiateCallback);
        }
    }

    public static void cleanMemory() {
        Log.info(true, TAG, "cleanMemory");
        SecurityAdapter.getInstance().clearIdentity();
    }

    /**
     * A null callback only logs, leaving the adapter uninitialized; otherwise the identity and
     * then the config are checked, each failure answered with an empty string.
     */
    public static void init(DeviceAuthManager2 localIdentityInfo, IdentityInfo2 messageConfig, BaseCallback<String> baseCallback) {
        Log.info(true, TAG, "SecurityPin init");
        if (baseCallback == null) {
            Log.warn(true, TAG, "SecurityPin init callback null");
        } else if (!DeviceAuthManager2.isValid(localIdentityInfo)) {
            Log.warn(true, TAG, "init localIdentityInfo is invalid");
            baseCallback.onResult(-268435455, "localIdentityInfo is invalid", "");
        } else if (messageConfig == null) {
            Log.warn(true, TAG, "init messageConfig is null");
            baseCallback.onResult(-268435455, "messageConfig is null", "");
        } else {
            SecurityAdapter.getInstance().init(localIdentityInfo, messageConfig, baseCallback);
            Log.info(true, TAG, "init end");
        }
    }

    public static void onMessageReceived(JSONObject message) {
        if (message == null) {
            Log.warn(true, TAG, "negotiate speke received message is null");
        } else {
            SecurityAdapter.getInstance().processReceivedMessage(message);
        }
    }

    /**
     * An empty id returns false without reaching the adapter.
     */
    public static boolean cancelRequest(String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            return SecurityAdapter.getInstance().release(sessionId);
        }
        Log.warn(true, TAG, "cancel request sessionId is empty");
        return false;
    }

    public static void destroy() {
        SecurityAdapter.getInstance().destroy();
    }
}
