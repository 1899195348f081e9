/*
 * Runs a SPEKE key negotiation with a target device, then uses the negotiated result to encrypt
 * and decrypt data. startSpekeNegotiate stores the device PIN and target id and asks SpekeHelper
 * to negotiate, passing a NegotiateCallback and keeping the session id it returns. That callback
 * hands each outgoing JSON message to the transport, stores the result object on success, and
 * passes success or the error code on to the caller's callback. encryptData and decryptData return
 * empty arrays until that result is stored; stopSpekeNegotiate cancels the session and clears the
 * result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import org.json.JSONObject;

public class SpekeNegotiator3 {
    private static final String TAG = "yod";
    private ResultCallback31<Object> callback;
    private String devicePin;
    private int protocolType;
    /**
     * Set only by the negotiation success callback; until then encryptData and decryptData return
     * an empty array.
     */
    private Object spekeResult = null;
    /**
     * Returned by SpekeHelper.negotiateSpeke; stopSpekeNegotiate cancels with it and then nulls
     * it, so a second stop skips the cancel.
     */
    private String sessionId;
    private String targetDeviceId;
    private ResultCallback30 transport;

    public SpekeNegotiator3(ResultCallback30 transport, int protocolType) {
        this.transport = transport;
        this.protocolType = protocolType;
    }

    public void stopSpekeNegotiate() {
        Log.info(true, TAG, "stopSpekeNegotiate protocolType ", Integer.valueOf(this.protocolType));
        if (!TextUtils.isEmpty(this.sessionId)) {
            SpekeHelper.cancelNegotiateSpeke(this.protocolType, this.sessionId);
            this.sessionId = null;
        }
        Object obj = this.spekeResult;
        if (obj != null) {
            SpekeHelper.clearSpeke(obj);
        }
    }

    /**
     * A null callback ends the call with only a log line; a null request is reported to the
     * callback as failure -1 without negotiating.
     */
    public void startSpekeNegotiate(DeviceTargetInfo spekeRequest, ResultCallback31<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "start callback is null");
        } else if (spekeRequest == null) {
            Log.warn(true, TAG, "start speke Request is null");
            callback.onFailure(-1);
        } else {
            Log.info(true, TAG, "startSpekeNegotiate");
            this.devicePin = spekeRequest.getDevicePin();
            this.targetDeviceId = spekeRequest.getTargetDeviceId();
            this.callback = callback;
            bindDevice();
        }
    }

    /**
     * Needs both a non-null input and a stored negotiation result; otherwise an empty array is
     * returned instead of null.
     */
    public byte[] encryptData(byte[] data) {
        if (data != null) {
            Object obj = this.spekeResult;
            if (obj != null) {
                return SpekeHelper.encryptData(obj, data);
            }
        }
        Log.error(true, TAG, "encryptData data or spekeResult is null");
        return CompatUtil.emptyByte();
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public byte[] decryptData(byte[] data) {
        if (data != null) {
            Object obj = this.spekeResult;
            if (obj != null) {
                return SpekeHelper.decryptData(obj, data);
            }
        }
        Log.error(true, TAG, "decryptData data or spekeResult is null");
        return CompatUtil.emptyByte();
    }

    private void bindDevice() {
        Log.info(true, TAG, "startBindDevice protocolType ", Integer.valueOf(this.protocolType));
        this.sessionId = SpekeHelper.negotiateSpeke(this.protocolType, this.devicePin, this.targetDeviceId, new NegotiateCallback(this.targetDeviceId));
    }

    /**
     * Receives SpekeHelper's negotiation events and keeps the target id captured when negotiation
     * began.
     */
    public class NegotiateCallback implements NegotiateListener2 {
        private String targetDeviceId;

        public NegotiateCallback(String targetDeviceId) {
            this.targetDeviceId = targetDeviceId;
        }

        @Override // cafebabe.NegotiateListener2
        public void onSuccess(Object result) {
            // A null result is logged and dropped: nothing is stored and the caller's callback is
            // not told.
            if (result == null) {
                Log.warn(true, SpekeNegotiator3.TAG, "Negotiate callback onSuccess object null.");
                return;
            }
            Log.info(true, SpekeNegotiator3.TAG, "Negotiate callback onSuccess.");
            SpekeNegotiator3.this.spekeResult = result;
            if (SpekeNegotiator3.this.callback != null) {
                // Success is reported as code 0 with an empty message.
                SpekeNegotiator3.this.callback.onSuccess(0, "");
            }
        }

        @Override // cafebabe.NegotiateListener2
        public void onError(int errorCode, String message) {
            Log.error(true, SpekeNegotiator3.TAG, "Negotiate callback onFailure code: ", Integer.valueOf(errorCode), ", message: ", message);
            if (SpekeNegotiator3.this.callback != null) {
                SpekeNegotiator3.this.callback.onFailure(errorCode);
            }
        }

        @Override // cafebabe.NegotiateListener2
        public void onSuccess(JSONObject spekeRequest) {
            if (spekeRequest == null) {
                Log.warn(true, SpekeNegotiator3.TAG, "toPeerData input is null.");
                return;
            }
            String requestBody = spekeRequest.toString();
            if (TextUtils.isEmpty(requestBody)) {
                Log.warn(true, SpekeNegotiator3.TAG, "toPeerData requestBody is empty.");
                return;
            }
            Log.info(true, SpekeNegotiator3.TAG, "toPeerData speke request len: ", Integer.valueOf(requestBody.length()));
            if (SpekeNegotiator3.this.transport != null) {
                SpekeNegotiator3.this.transport.onResult(requestBody, new PeerDataResponseCallback(this));
            }
        }

        /**
         * Gives code that holds only this callback access to the enclosing negotiator.
         */
        public final SpekeNegotiator3 negotiator = SpekeNegotiator3.this;

        public static String getTargetDeviceId(NegotiateCallback callback) {
            return callback.targetDeviceId;
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static int getProtocolType(SpekeNegotiator3 negotiator) {
        return negotiator.protocolType;
    }
}
