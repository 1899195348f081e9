/*
 * Callbacks that a running operation, named by requestId, uses to get the caller's confirmation,
 * hand over data for the peer, and report its result, result data or session key.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

public interface CallbackMethods {
    ConfirmParams onReceiveRequest(String requestId, int operationCode);

    boolean onPassThroughDataGenerated(String requestId, byte[] data);

    void onOperationFinished(String requestId, int operationCode, int result);

    void onOperationFinishedWithData(String requestId, int operationCode, int result, byte[] data);

    void onSessionKeyReturned(String requestId, byte[] sessionKey);
}
