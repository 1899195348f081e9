/*
 * Adapts the native DeviceAuthCallback to the caller's IDeviceAuthCallback. Each report is handed
 * on unchanged apart from onTransmit's conversion. A null callback turns every method into a no-op
 * that answers null or false where a value is expected.
 */
package com.huawei.hichain.inner.lifecycle;

import com.huawei.hichain.inner.authgroup.DeviceAuthCallback;
import com.huawei.trustcircle.IDeviceAuthCallback;

import java.nio.charset.StandardCharsets;

/**
 * Passes the native device-auth callbacks on to the caller's trust-circle callback; data to send
 * to the peer goes on as UTF-8 bytes.
 */
public class AuthDeviceCallback implements DeviceAuthCallback {
    /**
     * May be null, because the constructor does not reject it, so each method checks it first.
     */
    private final IDeviceAuthCallback callback;

    public AuthDeviceCallback(IDeviceAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public String onRequest(long requestId, int opCode, String reqParams) {
        // With no callback, the native request gets null as its answer.
        return callback == null ? null : callback.onRequest(requestId, opCode, reqParams);
    }

    @Override
    public boolean onTransmit(long requestId, String data) {
        // False tells the native side that nothing was sent; a null payload is refused before
        // getBytes would throw.
        if (callback == null || data == null) {
            return false;
        }
        return callback.onTransmit(requestId, data.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void onSessionKeyReturned(long requestId, byte[] sessionKey) {
        if (callback != null) {
            callback.onSessionKeyReturned(requestId, sessionKey);
        }
    }

    @Override
    public void onFinish(long requestId, int operationCode, String authReturnData) {
        if (callback != null) {
            callback.onFinish(requestId, operationCode, authReturnData);
        }
    }

    @Override
    public void onError(long requestId, int operationCode, int errorCode, String errorReturn) {
        if (callback != null) {
            callback.onError(requestId, operationCode, errorCode, errorReturn);
        }
    }
}
