/*
 * Callbacks for one authentication run, keyed by requestId. They deliver the session key, pass
 * outgoing data to the transport with a success flag, report the finish with a result code and
 * optional data, and answer an incoming request with ConfirmParams.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ConfirmParams;

public interface HwDevAuthCallback {
    void onSessionKeyReturned(String requestId, byte[] sessionKey);

    boolean onDataTransmit(String requestId, byte[] data);

    void onOperationFinished(String requestId, OperationCode operationCode, int result,
            @Nullable byte[] data);

    ConfirmParams onReceiveRequest(String requestId, OperationCode operationCode);
}
