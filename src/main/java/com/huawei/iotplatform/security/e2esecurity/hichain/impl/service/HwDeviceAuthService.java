/*
 * Acts as a facade for device authentication. Synchronous operations (registration, auth info
 * import, export and deletion, trust-peer queries) are checked here and passed to the
 * KeyManagerImpl singleton. Each of these builds a CallerInfo from the SHA-256 of the package name
 * joined to a service type. Session operations (key agreement, bind, authenticate, add or remove
 * auth info, unbind) become request objects. Those requests are stored in the RequestManager
 * singleton under the pair (package name, session id) and started on the thread pool. Peer data
 * either feeds the live request for its session or, if there is none, may create a server-side
 * request once the caller's callback confirms it. Requests report back through a main-looper
 * Handler, which deletes canceled or finished entries from the RequestManager.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.HashUtils;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationCode;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.OperationParameter;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.sdk.UserType;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.common.ConfiguredVersionInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.RequestBase;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request.AddAuthInfoRequest;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request.AuthKeyAgreeRequest;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request.AuthRequest;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request.BindRequest;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request.RemoveAuthInfoRequest;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.component.request.UnbindRequest;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.CallerInfo;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.KeyStruct;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs.OperationParams;
import com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * device auth service facade.
 *
 */
public class HwDeviceAuthService implements HichainService {
    private static final String TAG = "HichainDevAuthService";

    /**
     * Main-looper handler given to every request this class creates; its messages drive cleanup of
     * the RequestManager entries.
     */
    private Handler mHandler;
    /**
     * Shared singleton registry of in-flight requests, keyed by package name and session id;
     * lookups, conflict checks and deletions here all use that pair.
     */
    private RequestManager mRequestManager;
    /**
     * Singleton key store that does the work for every synchronous method; it is initialised with
     * the context in the constructor before any method can reach it.
     */
    private KeyManagerImpl mKeyManager;

    /**
     * Creates the service and initializes the key manager.
     *
     * @param context android context
     */
    public HwDeviceAuthService(Context context) {
        // Version info is initialised first, then the key manager gets the context. The handler is
        // created last, so requests built later always receive a non-null handler.
        ConfiguredVersionInfo.init();
        mRequestManager = RequestManager.getInstance();
        mKeyManager = KeyManagerImpl.getInstance();
        mKeyManager.init(context);
        LogUtil.info(TAG, "start key manager");
        // The handler is bound to the context's main looper, so handleMessage runs on the main
        // thread, not on the thread-pool workers that run requests.
        mHandler = new MyHandler(context);
    }

    /**
     * Registers the caller locally and blocks until the key manager returns. Classification 0 and
     * an empty trust date are passed, which registerWithCloud lets callers choose instead.
     */
    @Override
    public int register(String name, UserInfo userInfo) {
        if (null == userInfo) {
            return -268435455;
        }
        CallerInfo callerInfo = getCallerInfo(name, userInfo);
        if (callerInfo == null) {
            LogUtil.error(TAG, "register : get callerInfo failed");
            return -268435455;
        }
        byte[] authId = userInfo.getAuthId();
        KeyStruct.OperationResult result;
        // With classification fixed at 0, the trust-date string is never required here.
        result = mKeyManager.register(callerInfo, authId, 0, "");
        return result.getResult();
    }

    /**
     * Validates its inputs on the calling thread and then registers on a pool thread. It returns
     * -2147483642 at once; the actual result reaches managerCb through
     * onOperationFinishedWithData, with trustDate as the first argument and the REGISTER operation
     * code.
     */
    @Override
    public int registerWithCloud(String name, UserInfo userInfo, final int classification,
                                 final String trustDate, final CallbackMethods managerCb) {
        LogUtil.info(TAG, "invoke register with cloud synchronization");
        if (null == userInfo) {
            return -268435455;
        }

        final CallerInfo callerInfo = getCallerInfo(name, userInfo);
        if (callerInfo == null) {
            LogUtil.error(TAG, "register cloud failed : get callerInfo failed");
            return -268435455;
        }

        if (managerCb == null) {
            LogUtil.error(TAG, "register cloud fail : empty callback");
            return -268435455;
        }
        // A trust date may be null only when classification is 0. For example, classification 1
        // with a null trustDate is rejected before any work is scheduled.
        if ((classification != 0) && (null == trustDate)) {
            LogUtil.error(TAG, "register cloud fail : empty accountID");
            return -268435455;
        }
        final byte[] authId = userInfo.getAuthId();
        // The captured values are final, so the worker sees the same caller, authId and trust date
        // that were validated above.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                KeyStruct.OperationResult result =
                        mKeyManager.register(callerInfo, authId, classification, trustDate);
                managerCb.onOperationFinishedWithData(trustDate,
                        OperationCode.REGISTER.toInt(), result.getResult(),
                        result.getAdditionalInfo());
            }
        });
        return -2147483642;
    }

    /**
     * Deletes all local data for this caller and authId, and returns the key manager's code
     * unchanged.
     */
    @Override
    public int unregister(String name, UserInfo userInfo) {
        LogUtil.info(TAG, "invoke unregister");
        // getCallerInfo is called before the null test, but it already returns null for a null
        // userInfo through checkUserInfoValidity, so the order is harmless.
        CallerInfo callerInfo = getCallerInfo(name, userInfo);
        if (null == userInfo || null == callerInfo) {
            LogUtil.error(TAG, "unregister : get callerInfo failed");
            return -268435455;
        }
        byte[] authID = userInfo.getAuthId();
        return mKeyManager.deleteLocalDataAll(callerInfo, authID);
    }

    /**
     * Deletes the auth info stored for this caller's own authId and user type. The peer argument
     * is passed as null.
     */
    @Override
    public int deleteLocalAuthInfo(String name, UserInfo userInfo) {
        CallerInfo callerInfo = getCallerInfo(name, userInfo);
        if (null == userInfo || null == callerInfo) {
            LogUtil.error(TAG, "delete auth info : get callerInfo failed");
            return -268435455;
        }

        byte[] selfAuthId = userInfo.getAuthId();
        return mKeyManager.deleteAuthInfo(callerInfo, userInfo.getUserType(),
                selfAuthId, null).getResult();
    }

    /**
     * Builds the CallerInfo directly instead of using getCallerInfo, so userType and extra reach
     * the key manager without the UserInfo checks.
     */
    @Override
    public int importAuthInfo(String name, String serviceType, byte[] authBlob,
                              int userType, byte[] extra) {
        if (authBlob == null) {
            LogUtil.error(TAG, "import authInfo fail : invalid local userInfo");
            return -268435455;
        }

        // A null service type falls back to the package name, matching the default that
        // checkUserInfoValidity applies. For name "com.a" and a null type, the hash input is
        // "com.acom.a".
        serviceType = serviceType != null ? serviceType : name;
        byte[] callerHash = HashUtils.sha256(name + serviceType);
        CallerInfo callerInfo = new CallerInfo(callerHash, name);

        return mKeyManager.importAuthInfo(callerInfo, authBlob, userType, extra);
    }

    /**
     * export auth info.
     *
     * @param name service package name
     * @param selfInfo local user info.
     * @param peerAuthId peer user authId.
     * @param peerType peer user type.
     * @return ExportResult export result.
     */

    @Override
    public ExportResult exportAuthInfo(String name,
                                       UserInfo selfInfo, byte[] peerAuthId, int peerType) {
        LogUtil.info(TAG, "invoke exportAuthInfo");
        ExportResult result = new ExportResult();
        CallerInfo callerInfo = getCallerInfo(name, selfInfo);
        if (null == selfInfo || null == callerInfo) {
            LogUtil.error(TAG, "export auth info : get callerInfo failed");
            result.setResult(-268435455);
            return result;
        }
        if (peerAuthId == null) {
            LogUtil.error(TAG, "export authInfo fail : invalid local authId");
            result.setResult(-268435455);
            return result;
        }
        byte[] selfAuthId = selfInfo.getAuthId();
        KeyStruct.OperationResult tmp =
                mKeyManager
                        .exportAuthInfoBlob(callerInfo, peerAuthId,
                                selfAuthId, selfInfo.getUserType(), peerType);
        result.setResult(tmp.getResult());
        result.setAuthInfoBlob(tmp.getAdditionalInfo());
        return result;
    }

    /**
     * Returns false, not an error code, when the input is rejected, so callers cannot tell invalid
     * input from "not registered".
     */
    @Override
    public boolean isRegistered(String name, UserInfo userInfo) {
        LogUtil.info(TAG, "invoke isRegistered");
        if (null == userInfo) {
            return false;
        }
        CallerInfo callerInfo = getCallerInfo(name, userInfo);
        if (callerInfo == null) {
            LogUtil.error(TAG, "get callerInfo failed");
            return false;
        }
        byte[] authId = userInfo.getAuthId();
        return mKeyManager.isRegistered(callerInfo, authId);
    }

    /**
     * Checks for trusted peers under the caller's own authId and user type; the pub flag is passed
     * through as given.
     */
    @Override
    public boolean isTrustPeer(String name, UserInfo userInfo, boolean pub) {
        LogUtil.info(TAG, "invoke isTrustPeer");
        CallerInfo callerInfo = getCallerInfo(name, userInfo);
        if (null == userInfo || null == callerInfo) {
            LogUtil.error(TAG, "get callerInfo failed");
            return false;
        }
        byte[] selfAuthId = userInfo.getAuthId();
        return mKeyManager.isTrustPeer(callerInfo, selfAuthId, userInfo.getUserType(), pub);
    }

    /**
     * Same query as isTrustPeer, but the identity is the callerPackage argument rather than a
     * name.
     */
    @Override
    public boolean isTrustPeerAcrossProcess(String serviceType, String callerPackage,
                                            UserInfo selfInfo, boolean pub) {
        LogUtil.info(TAG, "invoke isTrustPeerAcrossProcess");
        if (callerPackage == null || selfInfo == null) {
            LogUtil.error(TAG, "query trust peer fail : invalid input");
            return false;
        }

        // This call may fill in the service type with callerPackage, so the hash below always has
        // a non-null type to concatenate.
        if (!checkUserInfoValidity(selfInfo, callerPackage)) {
            LogUtil.error(TAG, "invalid userInfo");
            return false;
        }
        byte[] callerHash = HashUtils.sha256(callerPackage + selfInfo.getServiceType());
        byte[] selfAuthId = selfInfo.getAuthId();
        CallerInfo callerInfo = new CallerInfo(callerHash, callerPackage);

        return mKeyManager.isTrustPeer(callerInfo, selfAuthId, selfInfo.getUserType(), pub);
    }

    /**
     * Unlike most methods, this one runs no UserInfo checks: userType and selfAuthId go to the key
     * manager as given.
     */
    @Override
    public List<String> listTrustPeers(String name, String type, int userType,
                                       byte[] selfAuthId, boolean pub) {
        LogUtil.info(TAG, "invoke listTrustPeers");
        type = type != null ? type : name;
        byte[] callerHash = HashUtils.sha256(name + type);
        // A null or zero-length selfAuthId selects PIN-based pairing. For example, new byte[0]
        // gives true, and a 16-byte id gives false.
        boolean isPinBasedPairing =
                selfAuthId == null || selfAuthId.length == 0;
        CallerInfo callerInfo = new CallerInfo(callerHash, name);
        return mKeyManager.listTrustPeers(callerInfo, userType, isPinBasedPairing, selfAuthId, pub);
    }

    /**
     * Returns an empty list, never null, when selfInfo or callerPackage is missing. Other invalid
     * fields are not checked here.
     */
    @Override
    public List<String> listTrustPeersAcrossProcess(String serviceType,
                                                    String callerPackage, UserInfo selfInfo, boolean pub) {
        LogUtil.info(TAG, "invoke listTrustPeersAcrossProcess");
        if (selfInfo == null || callerPackage == null) {
            LogUtil.error(TAG, "query trust peer fail : invalid input");
            return new ArrayList<>(0);
        }

        String selfType = selfInfo.getServiceType();
        // Defaults the service type to callerPackage in a local variable only, so selfInfo itself
        // is not changed, unlike in checkUserInfoValidity.
        selfType = selfType != null ? selfType : callerPackage;
        byte[] callerHash = HashUtils.sha256(callerPackage + selfType);
        byte[] selfAuthId = selfInfo.getAuthId();
        boolean isPinBasedPairing =
                selfAuthId == null || selfAuthId.length == 0;
        CallerInfo callerInfo = new CallerInfo(callerHash, callerPackage);
        int userType = selfInfo.getUserType();
        return mKeyManager.listTrustPeers(callerInfo, userType, isPinBasedPairing, selfAuthId, pub);
    }

    /**
     * Returns -2147483645 when no request exists for the pair. In every other case it returns 0,
     * including when the request was already canceled or finished; doCancel runs only if neither
     * flag is set.
     */
    @Override
    public int cancel(String name, String requestId) {
        LogUtil.info(TAG, "invoke cancel");
        RequestBase request = mRequestManager
                .getRequest(name, requestId);
        if (null == request) {
            return -2147483645;
        }
        if ((!request.getRequestStatus().isCanceled())
                && (!request.getRequestStatus().isFinished())) {
            request.doCancel();
        }
        return 0;
    }

    /**
     * Client-side PIN key agreement. Note that pinType travels into ConfirmParams through
     * setKeyLength in startAuthKeyAgree.
     */
    @Override
    public int authKeyAgree(String name, OperationParameter operationParam,
                            CallbackMethods callbackMethod, String pin, final int pinType) {
        LogUtil.info(TAG, "invoke authKeyAgree");
        // checkParamsValidity may set operationParam's service type to name; this changes the
        // caller's object even when a later check fails.
        if (!checkParamsValidity(operationParam, name)) {
            LogUtil.error(TAG, "PIN based key agreement fail : invalid operationParameter");
            return -268435455;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG, "PIN based key agreement fail : empty callback");
            return -268435455;
        }

        if (pin == null) {
            LogUtil.error(TAG, "PIN based key agreement fail : empty PIN");
            return -268435455;
        }

        // The caller's parameter is wrapped in OperationParams, and the callback is attached
        // before the request is built, because requests reach the caller through it.
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        return startAuthKeyAgree(name, params, pin, pinType);
    }

    /**
     * Same flow as authKeyAgree but creates a BindRequest; a PIN is required.
     */
    @Override
    public int bind(String name, OperationParameter operationParam,
                    CallbackMethods callbackMethod, String pin, int pinType) {
        LogUtil.info(TAG, "invoke bind");
        if (!checkParamsValidity(operationParam, name)) {
            LogUtil.error(TAG, "bind fail : invalid operationParameter");
            return -268435455;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG, "bind fail : empty callback");
            return -268435455;
        }

        if (pin == null) {
            LogUtil.error(TAG, "bind fail : empty PIN");
            return -268435455;
        }
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        return startBind(name, params, pin, pinType);
    }

    /**
     * No PIN is needed. The pinType is handed straight to the AuthRequest as its secret type.
     */
    @Override
    public int authenticate(String name, OperationParameter operationParam,
                            CallbackMethods callbackMethod, int pinType) {
        LogUtil.info(TAG, "invoke authenticate");
        if (!checkParamsValidity(operationParam, name)) {
            LogUtil.error(TAG, "authenticate fail : invalid operationParameter");
            return -268435455;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG, "authenticate fail : empty callback");
            return -268435455;
        }
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        return startAuth(name, params, pinType);
    }

    /**
     * Validation, the conflict check and request storage all use callerPackage as the identifier,
     * so cancel and processReceivedData must be called with the same package to find this request.
     */
    @Override
    public int authenticateAcrossProcess(String serviceType, String callerPackage,
                                         OperationParameter operationParam,
                                         CallbackMethods callbackMethod, int pinType) {
        LogUtil.info(TAG, "invoke authenticateAcrossProcess");
        if (!checkParamsValidity(operationParam, callerPackage)) {
            LogUtil.error(TAG, "authenticate fail : invalid operationParameter");
            return -268435455;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG, "authenticate fail : empty callback");
            return -268435455;
        }
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        return startAuth(callerPackage, params, pinType);
    }

    /**
     * Also requires a valid UserInfo for the user being added. That check may fill in its service
     * type with name.
     */
    @Override
    public int addAuthInfo(String name, OperationParameter operationParam,
                           CallbackMethods callbackMethod, int pinType, UserInfo userInfo) {
        LogUtil.info(TAG, "invoke addAuthInfo");
        if (!checkParamsValidity(operationParam, name)) {
            LogUtil.error(TAG, "add authInfo fail : invalid operationParameter");
            return -268435455;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG, "add authInfo fail : empty callback");
            return -268435455;
        }

        if (!checkUserInfoValidity(userInfo, name)) {
            LogUtil.error(TAG, "add authInfo fail : invalid added userInfo");
            return -268435455;
        }
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        return startAddAuthInfo(name, params, pinType, userInfo);
    }

    /**
     * Mirrors addAuthInfo but builds a RemoveAuthInfoRequest for the given user.
     */
    @Override
    public int removeAuthInfo(String name, OperationParameter operationParam,
                              CallbackMethods callbackMethod, int pinType, UserInfo userInfo) {
        LogUtil.info(TAG, "invoke removeAuthInfo");
        if (!checkParamsValidity(operationParam, name)) {
            LogUtil.error(TAG, "remove authInfo fail : invalid operationParameter");
            return -268435455;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG, "remove authInfo fail : empty callback");
            return -268435455;
        }

        if (!checkUserInfoValidity(userInfo, name)) {
            LogUtil.error(TAG, "remove authInfo fail : invalid remove userInfo");
            return -268435455;
        }
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        return startRemoveAuthInfo(name, params, pinType, userInfo);
    }

    /**
     * Unbind needs no PIN or user info, only valid session parameters and a callback.
     */
    @Override
    public int unBind(String name, OperationParameter operationParam,
                      CallbackMethods callbackMethod) {
        LogUtil.info(TAG, "invoke unBind");
        if (!checkParamsValidity(operationParam, name)) {
            LogUtil.error(TAG, "unBind fail : invalid operationParameter");
            return -268435455;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG, "unBind fail : empty callback");
            return -268435455;
        }
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        return startUnbind(name, params);
    }

    /**
     * Entry point for data from the peer. Invalid parameters, a missing callback, or data that is
     * not a JSON object are dropped with at most a log line; there is no return code.
     */
    @Override
    public void processReceivedData(String name, OperationParameter operationParam,
                                    CallbackMethods callbackMethod, byte[] data) {
        LogUtil.info(TAG, "invoke processReceiveData");
        if (operationParam == null || !checkParamsValidity(operationParam, name)) {
            LogUtil.error(TAG, "skip processing pass through data because of "
                    + "invalid operationParameter");
            return;
        }

        if (callbackMethod == null) {
            LogUtil.error(TAG,
                    "skip processing pass through data because of empty callback");
            return;
        }
        OperationParams params = new OperationParams(operationParam);
        params.setCallbackHandler(callbackMethod);
        JSONObject receiveMessage;
        try {
            // The bytes are read as text and tokenised. A valid JSON array or bare value is not an
            // object and returns silently, while malformed text throws JSONException and is
            // logged.
            Object passThroughJson =
                    new JSONTokener(CommonUtil.bytesToString(data)).nextValue();
            if (!(passThroughJson instanceof JSONObject)) {
                return;
            }
            receiveMessage = (JSONObject) passThroughJson;
        } catch (JSONException e) {
            LogUtil.error(TAG, "bad pass through data format");
            return;
        }
        String requestId = params.getSessionId();
        final RequestBase request = mRequestManager
                .getRequest(name, requestId);


        // Only a request that is neither canceled nor finished receives the data. A finished
        // request whose entry the handler has not yet deleted falls to the else branch and may
        // start a new server request.
        if ((null != request)
                && (!request.getRequestStatus().isCanceled())
                && (!request.getRequestStatus().isFinished())) {
            LogUtil.info(TAG, "pass pass through data to exist request");
            // The request works on a pool thread, so this method returns before the data is
            // handled.
            ThreadPoolUtils.execute(
                    new Runnable() {
                        @Override
                        public void run() {
                            request.processReceivedData(receiveMessage);
                        }
                    }
            );


        } else {
            LogUtil.info(TAG, "check if need to start new server request");
            // With no live request, the message is checked to see whether it opens a new
            // server-side session.
            processRequestStartData(name, params, receiveMessage);
        }
    }

    /**
     * Runs on the main thread and reads "sessionId" and "pkgName" from a JSONObject in msg.obj,
     * using the same pair the requests are stored under. Canceled requests are reported with
     * msg.what as the result and deleted; finished ones are deleted silently; others are left
     * alone.
     */
    class MyHandler extends Handler {
        private MyHandler(@NonNull Context context) {
            super(context.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull final Message msg) {
            super.handleMessage(msg);
            final int msgResult = msg.what;
            String requestId = null;
            String packageName = null;
            try {
                if (msg.obj instanceof JSONObject) {
                    final JSONObject obj = (JSONObject) msg.obj;
                    // getString throws if either key is missing, which ends handling through the
                    // catch below.
                    requestId = obj.getString("sessionId");
                    packageName = obj.getString("pkgName");
                }
            } catch (JSONException e) {
                LogUtil.warn(TAG, "main thread received insignificant message");
                return;
            }

            RequestBase bsRequest = mRequestManager.getRequest(packageName, requestId);
            if (bsRequest == null) {
                return;
            }
            // The callback hears about a canceled request here, using the message's what value as
            // the result, before its entry is deleted.
            if (bsRequest.getRequestStatus().isCanceled()) {
                bsRequest.getCallbackHandler()
                        .onOperationFinished(requestId, bsRequest.getRequestOperation()
                                .toInt(), msgResult);
                mRequestManager.deleteRequest(packageName, requestId);
                return;
            }

            if (bsRequest.getRequestStatus().isFinished()) {
                mRequestManager.deleteRequest(packageName, requestId);
            }
        }
    }

    /**
     * Returns null when checkUserInfoValidity fails. Otherwise it hashes name plus the service
     * type, which is never null at this point because validation filled it in.
     */
    private CallerInfo getCallerInfo(String name, UserInfo userInfo) {
        if (!checkUserInfoValidity(userInfo, name)) {
            LogUtil.error(TAG, "invalid userInfo");
            return null;
        }

        byte[] callerHash = HashUtils.sha256(name + userInfo.getServiceType());
        return new CallerInfo(callerHash, name);
    }

    /**
     * Each start helper follows the same pattern. A session id already stored for this identifier
     * returns -2147483647 without a new request; otherwise the request is stored, and only an
     * addRequest result of -2147483642 starts it. That result is returned as is.
     */
    private int startAuthKeyAgree(String identifier, OperationParams params,
                                  String secretValue, int secretType) {
        String requestId = params.getSessionId();
        if (mRequestManager.containsKey(identifier, requestId)) {
            LogUtil.warn(TAG, "conflict auth key agree request");
            return -2147483647;
        }

        // The PIN and the secret type go into ConfirmParams; the type is stored through
        // setKeyLength. The true flag marks this request as client-side, while server-side ones
        // use false.
        ConfirmParams myConfirmParams = new ConfirmParams();
        myConfirmParams.setPin(secretValue);
        myConfirmParams.setKeyLength(secretType);

        AuthKeyAgreeRequest newRequest =
                new AuthKeyAgreeRequest(params, identifier,
                        mHandler, true, myConfirmParams);
        int result = mRequestManager.addRequest(identifier, newRequest);
        if (result == -2147483642) {
            startRequest(identifier, requestId);
        }

        return result;
    }

    /**
     * Fetches the request again from the manager instead of taking it as an argument. The null
     * guard runs on the worker, so a request deleted before the task runs is skipped.
     */
    private void startRequest(final String identifier, String requestId) {
        final RequestBase request = mRequestManager
                .getRequest(identifier, requestId);

        ThreadPoolUtils.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        if (request != null) {
                            request.doStart();
                        }
                    }
                }
        );
    }

    /**
     * Same conflict, store and start sequence as startAuthKeyAgree, but builds a client-side
     * BindRequest.
     */
    private int startBind(String identifier, OperationParams params,
                          String secretValue, int secretType) {
        String requestId = params.getSessionId();
        if (mRequestManager.containsKey(identifier, requestId)) {
            LogUtil.warn(TAG, "conflict bind request");
            return -2147483647;
        }

        ConfirmParams myConfirmParams = new ConfirmParams();
        myConfirmParams.setPin(secretValue);
        myConfirmParams.setKeyLength(secretType);

        BindRequest newRequest =
                new BindRequest(params, identifier, mHandler, true, myConfirmParams);
        int result = mRequestManager.addRequest(identifier, newRequest);
        if (result == -2147483642) {
            startRequest(identifier, requestId);
        }

        return result;
    }

    /**
     * Client-side authentication; the secret type is passed to AuthRequest directly rather than
     * through ConfirmParams.
     */
    private int startAuth(String identifier, OperationParams params, int secretType) {
        String requestId = params.getSessionId();
        if (mRequestManager.containsKey(identifier, requestId)) {
            LogUtil.warn(TAG, "conflict auth request");
            return -2147483647;
        }

        AuthRequest newRequest =
                new AuthRequest(params, identifier, mHandler, true, secretType);
        int result = mRequestManager.addRequest(identifier, newRequest);
        if (result == -2147483642) {
            startRequest(identifier, requestId);
        }

        return result;
    }

    /**
     * This request type is built without a client/server flag but receives the user to add.
     */
    private int startAddAuthInfo(String identifier, OperationParams params,
                                 int secretType, UserInfo addedUser) {
        String requestId = params.getSessionId();
        if (mRequestManager.containsKey(identifier, requestId)) {
            LogUtil.warn(TAG, "conflict add auth info request");
            return -2147483647;
        }

        AddAuthInfoRequest newRequest =
                new AddAuthInfoRequest(params, identifier, mHandler, secretType, addedUser);
        int result = mRequestManager.addRequest(identifier, newRequest);
        if (result == -2147483642) {
            startRequest(identifier, requestId);
        }

        return result;
    }

    /**
     * Like startAddAuthInfo, but the request carries the user to remove.
     */
    private int startRemoveAuthInfo(String identifier, OperationParams params,
                                    int secretType, UserInfo removedUser) {
        String requestId = params.getSessionId();
        if (mRequestManager.containsKey(identifier, requestId)) {
            LogUtil.warn(TAG, "conflict remove auth info request");
            return -2147483647;
        }

        RemoveAuthInfoRequest newRequest =
                new RemoveAuthInfoRequest(params, identifier, mHandler, secretType, removedUser);
        int result = mRequestManager.addRequest(identifier, newRequest);
        if (result == -2147483642) {
            startRequest(identifier, requestId);
        }
        return result;
    }

    /**
     * Unbind takes only the session parameters and the client-side flag.
     */
    private int startUnbind(String identifier, OperationParams params) {
        String requestId = params.getSessionId();
        if (mRequestManager.containsKey(identifier, requestId)) {
            LogUtil.warn(TAG, "conflict unbind request");
            return -2147483647;
        }

        UnbindRequest newRequest = new UnbindRequest(params, identifier, mHandler, true);
        int result = mRequestManager.addRequest(identifier, newRequest);
        if (result == -2147483642) {
            startRequest(identifier, requestId);
        }
        return result;
    }

    /**
     * Handles the PAKE-start path, which accepts only AUTH_KEY_AGREEMENT and BIND. The caller's
     * callback is asked synchronously through onReceiveRequest, and a server request (flag false)
     * is built only if the returned confirmation equals -2147483642. Otherwise it returns null.
     */
    private RequestBase processPakeStartRequest(String name,
                                                OperationParams params, JSONObject payload) {
        RequestBase request = null;
        String requestId = params.getSessionId();
        OperationCode operationCode;
        try {
            // A missing or non-integer "operationCode" goes to the catch. A code that valueOf does
            // not recognise comes back as null and is rejected here.
            operationCode = OperationCode.valueOf(payload.getInt("operationCode"));
            if (operationCode == null) {
                LogUtil.error(TAG, "invalid operationCode in payload");
                return null;
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "lack operationCode in payload json");
            return null;
        }
        ConfirmParams confirmParams;

        switch (operationCode) {
            case AUTH_KEY_AGREEMENT: {
                LogUtil.info(TAG, "receive client's AKA request");
                confirmParams = params.getCallbackHandler()
                        .onReceiveRequest(requestId, OperationCode.AUTH_KEY_AGREEMENT.toInt());
                // The server request uses the ConfirmParams returned by the callback, not values
                // chosen here.
                if (confirmParams.getConfirmation() == -2147483642) {
                    LogUtil.info(TAG, "generate server AKA request");
                    request = new AuthKeyAgreeRequest(params, name, mHandler,
                            false, confirmParams);
                }
                break;
            }
            case BIND: {
                LogUtil.info(TAG, "receive client's bind request");
                confirmParams = params.getCallbackHandler()
                        .onReceiveRequest(requestId, OperationCode.BIND.toInt());
                if (confirmParams.getConfirmation() == -2147483642) {
                    LogUtil.info(TAG, "generate server bind request");
                    request = new BindRequest(params, name, mHandler, false, confirmParams);
                }
                break;
            }
            default:
                LogUtil.error(TAG, "receive insignificant message");
        }
        return request;
    }

    /**
     * Handles the STS-start path: it parses the operation code the same way as the PAKE path, then
     * passes it to generateStsServerRequest.
     */
    private RequestBase processStsStartRequest(String name,
                                               OperationParams params, JSONObject payload) {
        RequestBase request = null;
        String requestId = params.getSessionId();
        OperationCode operationCode;
        try {
            operationCode = OperationCode.valueOf(payload.getInt("operationCode"));
            if (operationCode == null) {
                LogUtil.error(TAG, "bad operation in payload");
                return null;
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "lack operation in payload");
            return null;
        }
        request = generateStsServerRequest(name, requestId, operationCode, params);

        return request;
    }

    /**
     * Accepts AUTHENTICATE, ADD_AUTH_INFO, REMOVE_AUTH_INFO and UNBIND. Each asks the callback for
     * confirmation, and a request is built only when the confirmation is -2147483642; the key
     * length from the confirmation becomes the secret type. Any other code, or a refusal, returns
     * null.
     */
    private RequestBase generateStsServerRequest(String name, String requestId,
                                                 OperationCode operationCode, OperationParams params) {
        ConfirmParams confirmParams;
        switch (operationCode) {
            case AUTHENTICATE: {
                confirmParams = params.getCallbackHandler()
                        .onReceiveRequest(requestId, OperationCode.AUTHENTICATE.toInt());
                if (confirmParams.getConfirmation() == -2147483642) {
                    LogUtil.info(TAG, "generate server auth request");
                    return new AuthRequest(params, name, mHandler,
                            false, confirmParams.getKeyLength());
                }
                break;
            }
            case ADD_AUTH_INFO: {
                confirmParams = params.getCallbackHandler()
                        .onReceiveRequest(requestId, OperationCode.ADD_AUTH_INFO.toInt());
                if (confirmParams.getConfirmation() == -2147483642) {
                    LogUtil.info(TAG, "generate server addAuthInfo request");
                    return new AddAuthInfoRequest(params, name, mHandler,
                            confirmParams.getKeyLength());
                }
                break;
            }
            case REMOVE_AUTH_INFO: {
                confirmParams = params.getCallbackHandler()
                        .onReceiveRequest(requestId, OperationCode.REMOVE_AUTH_INFO.toInt());
                if (confirmParams.getConfirmation() == -2147483642) {
                    LogUtil.info(TAG, "generate server removeAuthInfo request");
                    return new RemoveAuthInfoRequest(params, name, mHandler,
                            confirmParams.getKeyLength());
                }
                break;
            }
            case UNBIND: {
                confirmParams = params.getCallbackHandler()
                        .onReceiveRequest(requestId, OperationCode.UNBIND.toInt());
                if (confirmParams.getConfirmation() == -2147483642) {
                    LogUtil.info(TAG, "generate server unbind request");
                    return new UnbindRequest(params, name, mHandler, false);
                }
                break;
            }
            default:
                break;
        }

        return null;
    }

    /**
     * Requires non-null session, peer and self ids and a valid peer type. A null service type is
     * set to name first, so that change persists even when a later check returns false.
     */
    private boolean checkParamsValidity(OperationParameter param, String name) {
        if (param == null) {
            return false;
        }
        if (param.getServiceType() == null) {
            param.setServiceType(name);
        }
        if (param.getSessionId() == null) {
            return false;
        }
        if (param.getPeerId() == null) {
            return false;
        }
        if (param.getSelfId() == null) {
            return false;
        }

        return UserType.validUserType(param.getPeerType());
    }

    /**
     * The message must hold an int "message" and an object "payload". Value 1 goes to the PAKE
     * path and 17 to the STS path. Any other value removes the callback stored under this session
     * id from OperationCallbackMgr.
     */
    private void processRequestStartData(String name,
                                         OperationParams params, final JSONObject payloadJson) {
        JSONObject payload;
        int message;
        RequestBase newRequest = null;

        try {
            message = payloadJson.getInt("message");
            payload = payloadJson.getJSONObject("payload");
        } catch (JSONException e) {
            LogUtil.warn(TAG, "receive pass through in bad format");
            return;
        }
        switch (message) {
            case 1:
                LogUtil.info(TAG, "server receive PAKE start request");
                // Only the inner payload object is used to choose the request type.
                newRequest = processPakeStartRequest(name, params, payload);
                break;
            case 17: {
                LogUtil.info(TAG, "server receive STS start request");
                newRequest = processStsStartRequest(name, params, payload);
                break;
            }
            default:
                LogUtil.warn(TAG, "receive insignificant passThrough data");
                LogUtil.warn(TAG,
                        "data comes from app with package name : " + name);

                OperationCallbackMgr.getInstance().removeCallback(params.getSessionId());
        }

        // A request that addRequest does not accept with -2147483642 is dropped without being run.
        // Otherwise the full outer message, not the inner payload, is handed to it on a pool
        // thread.
        if (newRequest != null) {
            int result = mRequestManager.addRequest(name, newRequest);
            if (result == -2147483642) {
                final RequestBase request = newRequest;
                ThreadPoolUtils.execute(new Runnable() {
                    @Override
                    public void run() {
                        request.processReceivedData(payloadJson);
                    }
                });
            }
        }
    }

    /**
     * Requires a non-null authId of at most 64 bytes: 64 passes and 65 fails. It also requires a
     * valid user type.
     */
    private boolean checkUserInfoValidity(UserInfo userInfo, String name) {
        if (userInfo == null || userInfo.getAuthId() == null) {
            LogUtil.error(TAG, "invalid userInfo while checkUserInfoValidity");
            return false;
        }
        // The service-type default is applied before the length and type checks, so a rejected
        // UserInfo can still come back changed.
        if (userInfo.getServiceType() == null) {
            userInfo.setServiceType(name);
        }

        if (userInfo.getAuthId().length > 64) {
            LogUtil.error(TAG, "authId is too long while checkUserInfoValidity");
            return false;
        }

        if (!UserType.validUserType(userInfo.getUserType())) {
            LogUtil.error(TAG, "invalid user type while checkUserInfoValidity");
            return false;
        }
        return true;
    }
}
