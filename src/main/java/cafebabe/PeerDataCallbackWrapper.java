/*
 * Adapts HichainAuthManager's callback interface to an IDeviceAuthCallback for the processAuthData
 * flow. Each event is logged under a receivePeerData label and handed over with the same
 * arguments. The answers from onTransmit and onRequest go back to the manager as given.
 */
package cafebabe;

import com.huawei.security.deviceauth.HichainAuthManager;
import com.huawei.trustcircle.IDeviceAuthCallback;

public final class PeerDataCallbackWrapper implements HichainAuthManager.HichainAuthCallback {
    private static final String TAG = "OhosAuthLifeCircleImpl--boom";

    /**
     * Must be non-null, since each method calls it unchecked; a null shows up only on the
     * manager's first callback.
     */
    public final IDeviceAuthCallback callback;

    public PeerDataCallbackWrapper(IDeviceAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTransmit(long requestId, byte[] data) {
        AuthLog.info(TAG, "receivePeerData onTransmit.");
        return this.callback.onTransmit(requestId, data);
    }

    @Override
    public String onRequest(long requestId, int operationCode, String reqParams) {
        AuthLog.info(TAG, "receivePeerData onRequest.");
        return this.callback.onRequest(requestId, operationCode, reqParams);
    }

    @Override
    public void onSessionKeyReturned(long requestId, byte[] sessionKey) {
        AuthLog.info(TAG, "receivePeerData onSessionKeyReturned.");
        this.callback.onSessionKeyReturned(requestId, sessionKey);
    }

    @Override
    public void onFinish(long requestId, int operationCode, String authReturn) {
        AuthLog.info(TAG, "receivePeerData onFinish.");
        this.callback.onFinish(requestId, operationCode, authReturn);
    }

    @Override
    public void onError(long requestId, int operationCode, int errorCode, String errorReturn) {
        AuthLog.info(TAG, "receivePeerData onError.");
        this.callback.onError(requestId, operationCode, errorCode, errorReturn);
    }
}
