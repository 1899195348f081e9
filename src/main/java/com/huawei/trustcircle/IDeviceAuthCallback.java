package com.huawei.trustcircle;

/**
 * Device auth callback
 *
 */
public interface IDeviceAuthCallback {
    /**
     * callback for request
     *
     * @param requestId   request id
     * @param operationId operation id
     * @param params      callback params
     * @return callback result
     */
    String onRequest(long requestId, int operationId, String params);

    /**
     * callback for error processing
     *
     * @param requestId      request id
     * @param operationType  operation type
     * @param errorReturn    error code
     * @param errorException error details
     */
    void onError(long requestId, int operationType, int errorReturn,
        String errorException);

    /**
     * callback after finishing
     *
     * @param requestId     request id
     * @param operationType operation type
     * @param returnData    return data
     */
    void onFinish(long requestId, int operationType, String returnData);

    /**
     * callback when a session key is returned
     *
     * @param requestId      request id
     * @param returnSameKey  returned session key
     */
    void onSessionKeyReturned(long requestId, byte[] returnSameKey);

    /**
     * callback for transmitting data
     * @param sessionId sessionId
     * @param data data to transmit
     * @return result
     */
    boolean onTransmit(long sessionId, byte[] data);
}
