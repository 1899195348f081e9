/*
 * Implements the trust-circle client by forwarding each call to one of two back ends. Credential
 * calls (register, clear, process, query, sync) go to a remote IAuthLifeCircleServer. Device
 * authentication calls go to a HichainAuthManager, through a wrapper that logs each event before
 * handing it to the caller's IDeviceAuthCallback. The server reference is taken at construction,
 * and each remote call checks it for null first. A RemoteException is logged and swallowed, so
 * callers learn of a failure only from the return value, or from silence on void methods.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.security.deviceauth.HichainAuthManager;
import com.huawei.trustcircle.IAuthLifeCircleServer;
import com.huawei.trustcircle.IDeviceAuthCallback;
import com.huawei.trustcircle.IResultCallback;

public final class AuthLifeCircleImpl implements TrustCircleClient {
    private static final String TAG = "OhosAuthLifeCircleImpl--boom";

    // 账号凭据管理分布式业务服务端。
    public volatile IAuthLifeCircleServer mLocalAuthLifeCircle;

    /**
     * Looked up once from the context held in ContextHolder's singleton; authorizeDevice and
     * processAuthData both refuse to run while it is null.
     */
    public final HichainAuthManager authManager;

    /**
     * 构造方法
     *
     */
    public AuthLifeCircleImpl(IAuthLifeCircleServer authLifeCircle) {
        AuthLog.info(TAG, "OhosAuthLifeCircleImpl");
        if (mLocalAuthLifeCircle == null) {
            mLocalAuthLifeCircle = authLifeCircle;
        }
        authManager = HichainAuthManager.getInstance(ContextHolder.SingletonHolder.sInstance.getContext());
    }

    @Override
    public long registerDeviceCred(byte[] registerData, IResultCallback.Stub callback) {
        AuthLog.info(TAG, "OhosAuthLifeCircleImpl startAgreeSession");
        // -1 is returned both when the server is missing and when the binder call throws, so the
        // return value alone cannot tell these cases apart.
        long res = -1;
        if (mLocalAuthLifeCircle != null) {
            try {
                // The second argument is always null here; later progress for this session reaches
                // the caller through callback, not through the returned id.
                res = mLocalAuthLifeCircle.startAgreeSession(registerData, null, callback);
            } catch (RemoteException e) {
                AuthLog.error(TAG, "startAgreeSession RemoteException.");
            }
        } else {
            AuthLog.error(TAG, "startAgreeSession: mLocalAuthLifeCircle is null");
        }
        return res;
    }

    @Override
    public long authorizeDevice(long requestId, String reqChallenge, IDeviceAuthCallback authCallback) {
        AuthLog.info(TAG, "startDeviceAuth start.");
        if (authManager == null) {
            AuthLog.error(TAG, "startDeviceAuth error");
            return -1;
        }
        // A fresh wrapper is made per call, so this request's manager events are logged under the
        // startDeviceAuth label and then forwarded unchanged; the manager's own return value is
        // passed straight back.
        return authManager.authDevice(new DeviceAuthCallbackWrapper(authCallback), requestId, reqChallenge);
    }

    @Override
    public int clearInvalidAccountCredentials(long requestDisbandGroup) {
        AuthLog.info(TAG, "OhosAuthLifeCircleImpl clearInvalidAccountCredentials");
        int res = -1;
        if (mLocalAuthLifeCircle != null) {
            try {
                res = mLocalAuthLifeCircle.clearInvalidAccountCredentials(requestDisbandGroup);
            } catch (RemoteException e) {
                AuthLog.error(TAG, "clearInvalidAccountCredentials RemoteException.");
            }
        } else {
            AuthLog.error(TAG, "clearInvalidAccountCredentials: mLocalAuthLifeCircle is null");
        }
        return res;
    }

    @Override
    public int processAgreeSession(long requestId, byte[] resultCredData) {
        AuthLog.info(TAG, "OhosAuthLifeCircleImpl processAgreeSession");
        // As in registerDeviceCred, -1 remains the result unless the remote call completes and
        // returns its own value.
        int res = -1;
        if (mLocalAuthLifeCircle != null) {
            try {
                res = mLocalAuthLifeCircle.processAgreeSession(requestId, resultCredData);
            } catch (RemoteException e) {
                AuthLog.error(TAG, "processAgreeSession RemoteException.");
            }
        } else {
            AuthLog.error(TAG, "queryAccountCredInfos: mLocalAuthLifeCircle is null");
        }
        return res;
    }

    @Override
    public void queryAccountCredInfos(long requestId, String reqChallenge, IResultCallback callback) {
        AuthLog.info(TAG, "OhosAuthLifeCircleImpl queryAccountCredInfos");
        // When the server is missing or the call throws, nothing is ever delivered to callback, so
        // a caller waiting on it only has the log to go by.
        if (mLocalAuthLifeCircle == null) {
            AuthLog.error(TAG, "queryAccountCredInfos: mLocalAuthLifeCircle is null");
            return;
        }
        try {
            mLocalAuthLifeCircle.queryAccountCredInfos(requestId, reqChallenge, callback);
        } catch (RemoteException e) {
            AuthLog.error(TAG, "queryAccountCredInfos RemoteException.");
        }
    }

    @Override
    public void syncAccountCredentials(long requestId, String resultCredInfo, IResultCallback callback) {
        AuthLog.info(TAG, "OhosAuthLifeCircleImpl syncAccountCredentials");
        if (mLocalAuthLifeCircle == null) {
            AuthLog.error(TAG, "syncAccountCredentials: mLocalAuthLifeCircle is null");
            return;
        }
        try {
            mLocalAuthLifeCircle.syncAccountCredentials(requestId, resultCredInfo, callback);
        } catch (RemoteException e) {
            AuthLog.error(TAG, "syncAccountCredentials RemoteException.");
        }
    }

    @Override
    public void processAuthData(long requestId, byte[] authData, IDeviceAuthCallback authCallback) {
        AuthLog.info(TAG, "receivePeerData start.");
        if (authManager == null) {
            AuthLog.error(TAG, "receivePeerData error");
            return;
        }
        // PeerDataCallbackWrapper logs under the receivePeerData label, which keeps these events
        // apart in the log from those of authorizeDevice.
        authManager.processAuthData(new PeerDataCallbackWrapper(authCallback), requestId, authData);
    }

    @Override
    public void disconnect() {
        // Only logs; no connection or binder is released here.
        AuthLog.info(TAG, "notifyAccountLoggedIn not needed.");
    }

    @Override
    public void cancelSession(String packageName) {
        // packageName is ignored and no session state is touched.
        AuthLog.info(TAG, "notifyAccountLoggedOut not needed.");
    }

}
