// Stand-in for the maker's device-authentication (trust circle) service HwDevAuthCallback: the events of one authentication operation.
package com.huawei.security.deviceauth;

public interface HwDevAuthCallback {
    void onOperationFinished(String sessionId, OperationCode code, int result, byte[] data);

    boolean onDataTransmit(String sessionId, byte[] data);

    void onSessionKeyReturned(String sessionId, byte[] sessionKey);

    ConfirmParams onReceiveRequest(String sessionId, OperationCode code);
}
