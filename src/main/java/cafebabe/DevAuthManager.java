/*
 * Runs key agreement sessions, each keyed by device id, and keeps them in the shared SessionCache2
 * singleton. keyAgree validates the parameters, refuses a device that already has a cached
 * session, and registers a new AuthKeyAgreementTask, starting it only when registration returns
 * -2147483642. processReceivedData later passes incoming JSON to that same cached request, and
 * cancelRequest stops a request by id. checkParamsValidity gates both keyAgree and
 * processReceivedData, and on success it logs masked session details. The manager holds no session
 * state of its own.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;

import org.json.JSONObject;

public final class DevAuthManager {
    public static final Object LOCK = new Object();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed manager
     * to other threads.
     */
    public static volatile DevAuthManager instance;

    public static DevAuthManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // The second check stops two threads that both passed the outer check from each
                // building a manager.
                if (instance == null) {
                    instance = new DevAuthManager();
                }
            }
        }
        return instance;
    }

    public DevAuthManager() {
        // Runs on every construction; getInstance builds at most one manager.
        VersionInfo2.initVersions();
    }

    public int keyAgree(RequestParams2 params, String authData, int operationCode) {
        LogUtil.info("HichainDevAuthManager", "invoke authKeyAgree");
        // An operationCode of zero is accepted; a negative code or an empty authData fails with
        // -268435455.
        if (checkParamsValidity(params) && !TextUtils.isEmpty(authData) && operationCode >= 0) {
            String deviceId = params.getDeviceId();
            // A device with any cached request is refused before registering, so a running session
            // is never replaced.
            if (SessionCache2.getInstance().contains(deviceId)) {
                LogUtil.error("HichainDevAuthManager", "conflict auth key agree request");
                return -2147483647;
            }
            AuthKeyAgreeParams authKeyAgreeParams = new AuthKeyAgreeParams();
            authKeyAgreeParams.setAuthData(authData);
            authKeyAgreeParams.setOperationCode(operationCode);
            int result = SessionCache2.getInstance().register(new AuthKeyAgreementTask(params, true, authKeyAgreeParams));
            // Any other register result is returned unchanged and nothing is started.
            if (result == -2147483642) {
                RequestBase request = SessionCache2.getInstance().get(deviceId);
                if (request != null) {
                    request.start();
                }
            }
            LogUtil.error("HichainDevAuthManager", "addRequestResult = " + result);
            return result;
        }
        LogUtil.error("HichainDevAuthManager", "invalid parameters when call authKeyAgree");
        return -268435455;
    }

    public int cancelRequest(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            LogUtil.error("HichainDevAuthManager", "invalid parameters when call cancel");
            return -268435455;
        }
        RequestBase request = SessionCache2.getInstance().get(requestId);
        if (request == null) {
            return -2147483645;
        }
        // A request that has already ended still returns 0, so repeated cancels look the same to
        // the caller.
        if (request.getState().isFinished() || request.getState().isCanceled()) {
            return 0;
        }
        request.cancel();
        return 0;
    }

    public void processReceivedData(RequestParams2 params, JSONObject jSONObject) {
        LogUtil.info("HichainDevAuthManager", "invoke processReceiveData");
        if (!checkParamsValidity(params) || jSONObject == null) {
            LogUtil.error("HichainDevAuthManager", "invalid parameters when call processReceivedData");
            return;
        }
        RequestBase request = SessionCache2.getInstance().get(params.getDeviceId());
        // Data for an unknown or ended session is dropped with only a warning; the caller gets no
        // result.
        if (request == null || request.getState().isFinished() || request.getState().isCanceled()) {
            LogUtil.warn("HichainDevAuthManager", "request is not support");
        } else {
            LogUtil.info("HichainDevAuthManager", "pass pass through data to exist request");
            request.processReceivedData(jSONObject);
        }
    }

    public final boolean checkParamsValidity(RequestParams2 requestParams) {
        String errorMsg;
        // These cases return false without logging.
        if (requestParams == null || requestParams.getCallback() == null || requestParams.getDeviceId() == null) {
            return false;
        }
        // The response or payload array is limited to 64 elements, so a 65-element payload is
        // rejected; the null guards let null arrays reach the next check.
        if ((requestParams.getResponse() != null && requestParams.getResponse().length > 64)
                || (requestParams.getPayload() != null && requestParams.getPayload().length > 64)) {
            errorMsg = "authId is too long when call checkParamsValidity";
        } else if (TextUtils.isEmpty(requestParams.getDeviceId()) || requestParams.getResponse() == null || requestParams.getPayload() == null) {
            errorMsg = "sessionInfo is invalid";
        } else if (!BinaryFlagChecker.isZeroOrOne(requestParams.getTimeout()) || !BinaryFlagChecker.isZeroOrOne(requestParams.getType())) {
            errorMsg = "invalid user type when call checkParamsValidity";
        } else {
            logSessionInfo(requestParams);
            return true;
        }
        LogUtil.error("HichainDevAuthManager", errorMsg);
        return false;
    }

    public final void logSessionInfo(@NonNull RequestParams2 requestParams) {
        // Ids are masked through FuzzyUtil, but the timeout and type values are logged as they
        // are.
        LogUtil.info("HichainDevAuthManager", "sessionId = " + FuzzyUtil.fuzzyData(requestParams.getDeviceId()) + " peerId = " + FuzzyUtil.fuzzyData(CommonUtil.toHexString(requestParams.getResponse())) + " peerType = " + requestParams.getTimeout() + " selfId = " + FuzzyUtil.fuzzyData(CommonUtil.toHexString(requestParams.getPayload())) + " selfType = " + requestParams.getType());
    }
}
