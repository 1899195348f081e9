/*
 * Holds a lazily created, process-wide instance that owns the service and passes the package name
 * as the first argument of every request. Each operation call builds a fresh CallbackMethods
 * adapter from its OperationParameter. The callback must therefore be set on the parameter before
 * the call, and results for that operation go to the callback present at that moment. Calls that
 * take no OperationParameter, such as import, export, trust queries, cancel, delete and
 * unregister, forward their arguments directly. Every integer or object result is returned exactly
 * as the service gives it.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk;

import android.content.Context;

import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.CallbackMethods;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ConfirmParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.ExportResult;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.HwDeviceAuthService;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.UserInfo;

import java.util.List;

/**
 * In-app device authentication for phones without the system HiChain service: every call goes to
 * one HwDeviceAuthService under this app's package name, and the results of an operation reach the
 * HwDevAuthCallback set on its OperationParameter. The key length given to the PIN and
 * authentication calls is the secret type the service stores with the request.
 */
public final class HwDeviceAuthManager {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile HwDeviceAuthManager sInstance;

    private final HwDeviceAuthService mService;

    private final String mName;

    private HwDeviceAuthManager(Context context) {
        mService = new HwDeviceAuthService(context);
        mName = context.getPackageName();
    }

    public static HwDeviceAuthManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (HwDeviceAuthManager.class) {
                if (sInstance == null) {
                    // Only the first call's context is used, reduced to its application context;
                    // later calls ignore their argument.
                    sInstance = new HwDeviceAuthManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    /**
     * The adapter is built from the parameter's current callback, so a callback replaced after
     * this call does not receive this data's results.
     */
    public void processReceivedData(OperationParameter parameter, byte[] data) {
        mService.processReceivedData(mName, parameter, toCallbackMethods(parameter), data);
    }

    public int getSessionKeyWithPin(OperationParameter parameter, String pin, int keyLength) {
        return mService.authKeyAgree(mName, parameter, toCallbackMethods(parameter), pin, keyLength);
    }

    public int bindPeer(OperationParameter parameter, String pin, int keyLength) {
        return mService.bind(mName, parameter, toCallbackMethods(parameter), pin, keyLength);
    }

    public int authenticatePeer(OperationParameter parameter, String pin, int keyLength) {
        return mService.authenticate(mName, parameter, toCallbackMethods(parameter), keyLength);
    }

    public int importAuthInfo(String serviceType, byte[] selfId, int authInfoType, byte[] authInfo) {
        // The service takes these arguments in a different order (authInfo, type, selfId) from
        // this method's own order.
        return mService.importAuthInfo(mName, serviceType, authInfo, authInfoType, selfId);
    }

    public ExportResult exportAuthInfo(UserInfo userInfo, byte[] authId, int authInfoType) {
        return mService.exportAuthInfo(mName, userInfo, authId, authInfoType);
    }

    public boolean isTrustPeer(UserInfo userInfo, UserInfo ownerInfo, boolean isPublic) {
        return mService.isTrustPeer(mName, userInfo, isPublic);
    }

    public List<String> listTrustPeers(UserInfo ownerInfo, String serviceType, int userType, byte[] authId,
            boolean isPublic) {
        return mService.listTrustPeers(mName, serviceType, userType, authId, isPublic);
    }

    public int cancelRequest(String requestId) {
        return mService.cancel(mName, requestId);
    }

    public int deleteLocalAuthInfo(UserInfo userInfo) {
        return mService.deleteLocalAuthInfo(mName, userInfo);
    }

    public int unregisterLocalUser(UserInfo userInfo) {
        return mService.unregister(mName, userInfo);
    }

    /**
     * The service reports through CallbackMethods; each report is passed to the parameter's
     * callback with its operation code. A parameter without a callback gives null, which the
     * service refuses.
     */
    private static CallbackMethods toCallbackMethods(OperationParameter parameter) {
        // A null parameter is treated the same as a missing callback.
        if (parameter == null || parameter.getCallbackHandler() == null) {
            return null;
        }
        // The callback is read once here, and the adapter keeps that reference.
        HwDevAuthCallback callback = parameter.getCallbackHandler();
        return new CallbackMethods() {
            @Override
            public ConfirmParams onReceiveRequest(String requestId, int operationCode) {
                // Codes outside the enum map to OperationCode.UNKNOWN rather than failing.
                return callback.onReceiveRequest(requestId, OperationCode.valueOf(operationCode));
            }

            @Override
            public boolean onPassThroughDataGenerated(String requestId, byte[] data) {
                return callback.onDataTransmit(requestId, data);
            }

            @Override
            public void onOperationFinished(String requestId, int operationCode, int result) {
                // A finish without data hands the callback null, so one callback method serves
                // both kinds of finish report.
                callback.onOperationFinished(requestId, OperationCode.valueOf(operationCode), result, null);
            }

            @Override
            public void onOperationFinishedWithData(String requestId, int operationCode, int result, byte[] data) {
                callback.onOperationFinished(requestId, OperationCode.valueOf(operationCode), result, data);
            }

            @Override
            public void onSessionKeyReturned(String requestId, byte[] sessionKey) {
                callback.onSessionKeyReturned(requestId, sessionKey);
            }
        };
    }
}
