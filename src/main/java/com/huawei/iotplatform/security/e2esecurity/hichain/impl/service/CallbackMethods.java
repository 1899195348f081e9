package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

/**
 * Implemented by callers and passed as hichainCallback to the HichainService operations that take
 * one.
 */
public interface CallbackMethods {
    ConfirmParams onReceiveRequest(String str, int i);

    boolean onPassThroughDataGenerated(String str, byte[] bArr);

    void onOperationFinished(String str, int i, int i2);

    void onOperationFinishedWithData(String str, int i, int i2, byte[] bArr);

    void onSessionKeyReturned(String str, byte[] bArr);
}
