package com.huawei.hichain.inner.authgroup;

import android.os.RemoteException;

/**
 * Callback for a device-auth request; every method receives the requestId of the request it
 * belongs to, and any of them may throw RemoteException when the remote call fails.
 */
public interface DeviceAuthCallback {
    /**
     * to request an operation
     *
     * @param requestId requestId
     * @param opCode operation code
     * @param reqParams request params
     * @return response String
     * @throws RemoteException if the remote call fails
     */
    String onRequest(long requestId, int opCode, String reqParams) throws RemoteException;

    /**
     * onTransmit on transmit
     *
     * @param requestId requestId
     * @param data data
     * @return boolean
     * @throws RemoteException if the remote call fails
     */
    boolean onTransmit(long requestId, String data) throws RemoteException;

    /**
     * to come back sessionKey
     *
     * @param requestId requestId
     * @param sessionKey sessionKey
     * @throws RemoteException if the remote call fails
     */
    void onSessionKeyReturned(long requestId, byte[] sessionKey) throws RemoteException;

    /**
     * onFinish on finish
     *
     * @param requestId requestId
     * @param operationCode operationCode
     * @param authReturnData authReturnData
     * @throws RemoteException if the remote call fails
     */
    void onFinish(long requestId, int operationCode, String authReturnData) throws RemoteException;

    /**
     * onError on error
     *
     * @param requestId requestId
     * @param operationCode operationCode
     * @param errorCode errorCode
     * @param errorReturn errorReturn
     * @throws RemoteException if the remote call fails
     */
    void onError(long requestId, int operationCode, int errorCode, String errorReturn) throws RemoteException;
}
