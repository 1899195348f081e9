/*
 * Adapts HichainAuthManager's callback interface to an IDeviceAuthCallback for the authorizeDevice
 * flow. Each event is logged under a startDeviceAuth label and then passed on with the same
 * arguments. onTransmit and onRequest return the delegate's answer to the manager unchanged.
 */
package cafebabe;

import com.huawei.security.deviceauth.HichainAuthManager;
import com.huawei.trustcircle.IDeviceAuthCallback;

public final class DeviceAuthCallbackWrapper implements HichainAuthManager.HichainAuthCallback {
    private static final String TAG = "OhosAuthLifeCircleImpl--boom";

    /**
     * Must be non-null: no method checks it, so a null would fail only when the manager first
     * calls back, not at construction.
     */
    public final IDeviceAuthCallback callback;

    public DeviceAuthCallbackWrapper(IDeviceAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTransmit(long requestId, byte[] data) {
        AuthLog.info(TAG, "startDeviceAuth onTransmit.");
        return this.callback.onTransmit(requestId, data);
    }

    @Override
    public String onRequest(long requestId, int operationCode, String reqParams) {
        AuthLog.info(TAG, "startDeviceAuth onRequest.");
        return this.callback.onRequest(requestId, operationCode, reqParams);
    }

    @Override
    public void onSessionKeyReturned(long requestId, byte[] sessionKey) {
        AuthLog.info(TAG, "startDeviceAuth onSessionKeyReturned.");
        this.callback.onSessionKeyReturned(requestId, sessionKey);
    }

    @Override
    public void onFinish(long requestId, int operationCode, String authReturn) {
        AuthLog.info(TAG, "startDeviceAuth onFinish.");
        this.callback.onFinish(requestId, operationCode, authReturn);
    }

    @Override
    public void onError(long requestId, int operationCode, int errorCode, String errorReturn) {
        AuthLog.info(TAG, "startDeviceAuth onError.");
        this.callback.onError(requestId, operationCode, errorCode, errorReturn);
    }
}
