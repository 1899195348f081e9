/*
 * Turns secure-channel callbacks into calls on a NegotiateListener. validate decodes the incoming
 * bytes as UTF-8 JSON, wraps them in PassThroughData and hands the built negotiation request to
 * onDataReady. onPinResult turns the result code and session key into onKeyReady with an
 * AesKeyHolder, or into onError. Both methods report an empty session id as an error. onSecureData
 * only logs.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.core.PinAuthType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class NegotiateCallbackImpl implements SecureChannelListener {
    public NegotiateListener callback;

    public NegotiateCallbackImpl(@NonNull NegotiateListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean validate(String sessionId, byte[] dataBuffer) {
        LogUtil.info("CallbackMethodsImpl", "onDataTransmit");
        // An empty session id is reported through onError and returns false before the data is
        // parsed.
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error("CallbackMethodsImpl", "onDataTransmit failed, " + "sessionId is null");
            this.callback.onError(new NegotiateException(-16777215, "sessionId is empty"));
            return false;
        }

        try {
            // Bytes that are not valid JSON, and JSON errors thrown while building the request,
            // both lead to onError and a false return.
            JSONObject data = new JSONObject(new String(dataBuffer, StandardCharsets.UTF_8));
            PassThroughData passThroughData = new PassThroughData(data);
            JSONObject request = passThroughData.buildNegoRequest(sessionId);
            this.callback.onDataReady(request);
        } catch (JSONException e) {
            this.callback.onError(new NegotiateException(-16777215, "data parse json error"));
            return false;
        }
        // The method returns true only after the request has been handed to onDataReady.
        return true;
    }

    @Override
    public void onPinResult(String sessionId, PinAuthType pinAuthType, int resultCode, @Nullable byte[] sessionKey) {
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error("CallbackMethodsImpl", "onOperationFinished failed, " + "sessionId is null");
            this.callback.onError(new NegotiateException(-16777215, "sessionId is empty"));
            return;
        }

        // With resultCode 0, a null key is still treated as a failure.
        if (resultCode == 0 && sessionKey == null) {
            LogUtil.error("CallbackMethodsImpl", "onOperationFinished failed, " + "session key is invalid");
            this.callback.onError(new NegotiateException(-16777215, "session key is invalid"));
            return;
        }

        // The key is wrapped in an AesKeyHolder; a failure code is logged in hex, so 255 shows as
        // "ff", and passed on unchanged as the error code.
        if (resultCode == 0) {
            LogUtil.info("CallbackMethodsImpl", "onOperationFinished success");
            this.callback.onKeyReady(new AesKeyHolder(sessionKey));
        } else {
            LogUtil.error("CallbackMethodsImpl", "onOperationFinished failed, result is " + Integer.toHexString(resultCode));
            this.callback.onError(new NegotiateException(resultCode, "negotiate failed"));
        }
    }

    @Override
    public void onSecureData(String sessionId, byte[] dataBuffer) {
        // The data buffer is not forwarded to the listener.
        LogUtil.info("CallbackMethodsImpl", "onSessionKeyReturned");
    }
}
