/*
 * Wraps the cloud requests used while adding and managing devices, homes, NFC strategies and user
 * assets. Most public entry points check their arguments and callback, log ids in fuzzed form, and
 * then either start a task with executeParallel or run a blocking HomeCloudApi call on the shared
 * thread-pool executor; results always come back through a BaseCallback. The nested callback
 * classes sit between a task and the caller's callback: they parse the JSON string reply into an
 * entity, map the outcome to 0 or -1 and, for two of them, report a message code to ErrorReporter.
 * The user-asset methods chain asynchronous deletes and posts through callbacks and remove items
 * from the delete list as they go, so any list passed as deleteList is emptied. The home-id lookup
 * stores the found id in SdkConfigHolder through setAccessToken.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AssetsFromCloudTask;
import cafebabe.AutoCodeTask;
import cafebabe.DeleteAssetsTask;
import cafebabe.DeleteDeviceTask;
import cafebabe.DeviceChallengeTask;
import cafebabe.DeviceGuestStrategyTask;
import cafebabe.DeviceRegStatusTask;
import cafebabe.DeviceRevokeTask;
import cafebabe.DevicesSyncTask;
import cafebabe.ErrorReporter;
import cafebabe.FetchVendorDataTask;
import cafebabe.GetHomeListTask;
import cafebabe.GetVerifyCodeTask;
import cafebabe.GetVerifyCodeTask2;
import cafebabe.HealthDeviceRegStatusTask;
import cafebabe.HomeCloudApi;
import cafebabe.HomeCreateTask;
import cafebabe.NfcRelationTask;
import cafebabe.NfcStrategyTask;
import cafebabe.OneKeyRegisterTask;
import cafebabe.OtaRequestTask;
import cafebabe.OwnerAuthorizationTask;
import cafebabe.PostAssetsTask;
import cafebabe.QueryActivateTask;
import cafebabe.SdkConfigHolder;
import cafebabe.SetNfcStatusTask;
import cafebabe.SsidRulesUpdateTask;
import cafebabe.ThirdDeviceActivateTask;
import cafebabe.UpdateHomeInfoTask;
import cafebabe.AgentDeviceActiveTask;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AuthStats;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceAuthenticationReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceAuthenticationRsp;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceChallengeReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceChallengeRsp;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceRevokeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.OhsDeviceNfcRelationEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.TokenActivationReq;
import com.huawei.iotplatform.appcommon.deviceadd.entity.UserAssetEntity;
import com.huawei.iotplatform.appcommon.deviceadd.model.GetVerifyCodeModel;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.store.OhsDeviceControlStrategyDbManager;
import com.huawei.iotplatform.appcommon.homebase.model.DeviceStateEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.OhsDeviceControlStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IotCloudMsgUtils {
    /**
     * Log tag used by every log call here; getTag returns it so the nested callbacks can pass it
     * to ErrorReporter.
     */
    public static final String TAG = "IotCloudMsgUtils";

    /**
     * Turns the home-list reply into a single owner home id. Success reports 0 with the id. Any
     * other outcome reports -1 with "", including when retCode is 0 but the JSON does not parse to
     * a list.
     */
    public static void onHomeIdResult(BaseCallback callback, int retCode, String retMsg, Object retObj) {
        Log.debug(true, TAG, "getHomeIdFromCloud, errCode = ", retCode);
        String homeId = "";
        // Only a String reply with code 0 is parsed. A non-string reply with code 0 leaves homeId
        // empty and ends in the -1 report below.
        if (retCode == 0 && retObj instanceof String) {
            List<HomeInfoEntity> homeInfoEntityList = JsonUtil.parseArray(String.valueOf(retObj), HomeInfoEntity.class);
            // A body that does not parse to a list returns here, so SdkConfigHolder is not
            // touched.
            if (homeInfoEntityList == null) {
                callback.onResult(-1, "", null);
                return;
            }
            // getOwnerHomeId returns "" when no entry is an owner with an id; that empty value is
            // still passed to setAccessToken before the -1 report.
            homeId = getOwnerHomeId(homeInfoEntityList);
            Log.warn(true, TAG, "getOwnerHomeId:", CommonLibUtil.fuzzyData(homeId));
            // Stored before the callback runs, so code started from the callback already sees the
            // new value in SdkConfigHolder.
            SdkConfigHolder.setAccessToken(homeId);
        }

        if (!TextUtils.isEmpty(homeId)) {
            callback.onResult(0, homeId, null);
        } else {
            callback.onResult(-1, "", null);
        }
    }

    /**
     * Sits between a registration-status task (DeviceRegStatusTask or HealthDeviceRegStatusTask)
     * and the caller's callback. On success the caller gets 0, "OK" and a parsed
     * GetDeviceActiveStatusEntity; on any failure it gets an error code, "Error" and either the
     * raw body or the request name. Each reply also reports a result for message code 5016 to
     * ErrorReporter exactly once.
     */
    public static class GetDeviceRegStatusCallback implements BaseCallback<Object> {
        /**
         * The caller's callback. The constructor's NonNull annotation is not enforced, so a null
         * here only fails when a reply arrives.
         */
        public BaseCallback<Object> callback;

        public GetDeviceRegStatusCallback(@NonNull BaseCallback<Object> callback) {
            this.callback = callback;
        }

        /**
         * Used for a nonzero transport code: the caller receives that same code with
         * "getDeviceRegStatus" as data, and the code is reported as both the failure and the
         * result. The callback runs before the reports.
         */
        public final void reportRegStatusFailure(int retCode, String retMsg) {
            long error = retCode;
            this.callback.onResult(retCode, "Error", "getDeviceRegStatus");
            ErrorReporter.reportFailure(Boolean.FALSE, IotCloudMsgUtils.getTag(), Integer.valueOf(retCode), "messageCode = ", 5016L, "| request = failed , get DeviceRegStatus failed.");
            ErrorReporter.reportResult(5016L, error);
        }

        @Override
        public void onResult(int errCode, String errMsg, Object response) {
            // A nonzero code skips parsing entirely and returns after the failure report, so the
            // reportResult call at the end is not reached twice.
            if (errCode != 0) {
                reportRegStatusFailure(errCode, errMsg);
                return;
            }
            long error;
            // With code 0 only a String body is treated as a reply; any other body, including
            // null, reaches the final else and the caller gets -1 with the request name.
            if (response instanceof String) {
                GetDeviceActiveStatusEntity activeStatusResponse = JsonUtil.parseObject((String) response, GetDeviceActiveStatusEntity.class);
                // A body that is not valid JSON for the entity gives the caller -1 and the raw
                // string back, so it can log or inspect it.
                if (activeStatusResponse == null) {
                    error = -1;
                    this.callback.onResult(-1, "Error", response);
                    ErrorReporter.reportFailure(Boolean.FALSE, IotCloudMsgUtils.getTag(), Integer.valueOf(errCode), "messageCode = ", 5016L, "| request | statusCode | data = ok | success | null , get DeviceRegStatus failed");
                } else {
                    error = 0;
                    this.callback.onResult(0, "OK", activeStatusResponse);
                    ErrorReporter.reportSuccess(Boolean.FALSE, IotCloudMsgUtils.getTag(), "messageCode = ", 5016L, "| get DeviceRegStatus success ");
                }
            } else {
                error = errCode;
                this.callback.onResult(-1, "Error", "getDeviceRegStatus");
                ErrorReporter.reportFailure(Boolean.FALSE, IotCloudMsgUtils.getTag(), Integer.valueOf(errCode), "messageCode = ", 5016L, "| request | statusCode = ok | failed ,get DeviceRegStatus failed");
            }
            // Each of the three branches above sets error, so this single call reports the outcome
            // for every reply that arrived with code 0.
            ErrorReporter.reportResult(5016L, error);
        }
    }

    /**
     * Adapts the agent-activation reply for the caller without any ErrorReporter calls. A nonzero
     * code is passed through unchanged with a fixed failure text as data; a String body is parsed
     * into AgentDeviceActiveCallbackEntity and handed on with 0, or returned raw with -1 if it
     * does not parse.
     */
    public static class AgentDeviceActiveCallback implements BaseCallback<Object> {
        public BaseCallback<Object> callback;

        public AgentDeviceActiveCallback(@NonNull BaseCallback<Object> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(int errcode, String s, Object o) {
            Log.info(true, TAG, "AgentDeviceActiveCallback onResult errCode=", errcode);
            if (errcode != 0) {
                this.callback.onResult(errcode, "Error", "agentDeviceActive fail");
                return;
            }
            if (o instanceof String) {
                AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity = JsonUtil.parseObject((String) o, AgentDeviceActiveCallbackEntity.class);
                if (agentDeviceActiveCallbackEntity == null) {
                    this.callback.onResult(-1, "Error", o);
                    return;
                } else {
                    this.callback.onResult(0, "OK", agentDeviceActiveCallbackEntity);
                    return;
                }
            }
            // Reached only when the code is 0 but the body is not a String, for example null.
            this.callback.onResult(-1, "Error", "agentDeviceActive fail");
        }
    }

    /**
     * Adapts the verification-code reply: on success the caller gets 0 and a GetVerifyCodeEntity
     * carrying the add-device cloud host; every reply reports a result for message code 5014 to
     * ErrorReporter exactly once.
     */
    public static class GetVerifyCodeCallback implements BaseCallback<Object> {
        public BaseCallback<Object> callback;

        public GetVerifyCodeCallback(@NonNull BaseCallback<Object> callback) {
            this.callback = callback;
        }

        /**
         * Code -2 is reported with a timeout text and every other nonzero code with a generic text
         * that appends the code. Unlike the registration-status callback, the reports come first
         * and the caller then receives the original code and message with "getVerifyCode" as data.
         */
        private void reportVerifyCodeFailure(int retCode, String retMsg) {
            long error = retCode;
            if (retCode == -2) {
                ErrorReporter.reportFailure(Boolean.FALSE, IotCloudMsgUtils.getTag(), Integer.valueOf(retCode), "messageCode = ", 5014L, "| request = failed , get VerifyCode timeout");
            } else {
                ErrorReporter.reportFailure(Boolean.FALSE, IotCloudMsgUtils.getTag(), Integer.valueOf(retCode), "messageCode = ", 5014L, "| request= failed , get VerifyCode failed: " + retCode);
            }
            ErrorReporter.reportResult(5014L, error);
            this.callback.onResult(retCode, retMsg, "getVerifyCode");
        }

        @Override
        public void onResult(int errCode, String errMsg, Object data) {
            // A nonzero code returns after the failure report, so the final reportResult below is
            // reached only for code 0.
            if (errCode != 0) {
                reportVerifyCodeFailure(errCode, errMsg);
                return;
            }
            long error;
            if (data instanceof String) {
                // Only a String body is parsed; a parse failure gives the caller -1 and the raw
                // body.
                GetVerifyCodeEntity verifyCodeResponse = JsonUtil.parseObject((String) data, GetVerifyCodeEntity.class);
                if (verifyCodeResponse == null) {
                    error = -1;
                    this.callback.onResult(-1, "Error", data);
                    ErrorReporter.reportFailure(Boolean.FALSE, IotCloudMsgUtils.getTag(), Integer.valueOf(errCode), "messageCode = ", 5014L, "| request | statusCode | data = ok | success | null , get VerifyCode failed");
                } else {
                    error = 0;
                    // The host is looked up with an empty argument and set on the entity before
                    // the callback, so the caller receives the entity with its cloud URL already
                    // filled in.
                    verifyCodeResponse.setCloudUrl(AddDeviceCloudHostUtils.getAddDeviceCloudHost(""));
                    this.callback.onResult(0, "OK", verifyCodeResponse);
                    ErrorReporter.reportSuccess(Boolean.FALSE, IotCloudMsgUtils.getTag(), "messageCode = ", 5014L, "| get VerifyCode success");
                }
            } else {
                // A non-string body with code 0 lands here; the caller gets -1 and the request
                // name.
                error = errCode;
                this.callback.onResult(-1, "Error", "getVerifyCode");
                ErrorReporter.reportFailure(Boolean.FALSE, IotCloudMsgUtils.getTag(), Integer.valueOf(errCode), "messageCode = ", 5014L, "| request | statusCode = ok | failed , get VerifyCode failed");
            }
            ErrorReporter.reportResult(5014L, error);
        }
    }

    /**
     * Adapts the one-key BLE registration reply. The body is parsed into
     * BleDeviceRegisterCallbackEntity only to check that it is valid; on success the caller gets
     * the raw JSON string, not the entity. A non-string body gives -1 with "getDeviceRegStatus" as
     * data.
     */
    public static class OneKeyRegisterCallback implements BaseCallback<Object> {
        public BaseCallback<Object> callback;

        public OneKeyRegisterCallback(@NonNull BaseCallback<Object> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(int errcode, String s, Object o) {
            if (errcode != 0) {
                this.callback.onResult(errcode, "Error", "oneKeyBleRegisterDevice fail");
            } else if (o instanceof String) {
                BleDeviceRegisterCallbackEntity bleDeviceRegisterCallbackEntity = JsonUtil.parseObject((String) o, BleDeviceRegisterCallbackEntity.class);
                if (bleDeviceRegisterCallbackEntity != null) {
                    this.callback.onResult(0, "OK", o);
                } else {
                    this.callback.onResult(-1, "Error", o);
                }
            } else {
                this.callback.onResult(-1, "Error", "getDeviceRegStatus");
            }
        }
    }

    /**
     * A null request or callback only logs and returns, so no callback is ever made. Otherwise
     * resetTokenRequest runs on the shared executor, which keeps the blocking cloud call off the
     * caller's thread; the callback is then invoked on a pool thread.
     */
    public static void resetToken(DeviceAuthenticationReq deviceAuthenticationReq, BaseCallback<DeviceAuthenticationRsp> callback) {
        if (callback == null || deviceAuthenticationReq == null) {
            Log.warn(true, TAG, "resetToken req or callback is null");
            return;
        }
        Log.info(true, TAG, "resetToken, unique id =", CommonLibUtil.fuzzyData(deviceAuthenticationReq.getUdid()));
        ThreadPoolUtil.getExecutor().execute(() -> resetTokenRequest(deviceAuthenticationReq, callback));
    }

    /**
     * Blocks on HomeCloudApi.resetDevice, so call it from a worker thread. A failed SyncResult
     * passes its own code and message with null data. A successful one is parsed: an unparseable
     * body gives -1 with a null entity, a nonzero errcode in the body is passed through with the
     * entity, and errcode 0 gives 0 with the entity. The callback is not null-checked here.
     */
    public static void resetTokenRequest(DeviceAuthenticationReq deviceAuthenticationReq, BaseCallback callback) {
        SyncResult result = HomeCloudApi.resetDevice(deviceAuthenticationReq);
        Log.info(true, TAG, "resetToken retCode=", result.getCode());
        if (!result.isSuccess()) {
            callback.onResult(result.getCode(), result.getMsg(), null);
            return;
        }
        DeviceAuthenticationRsp authenticationRsp = JsonUtil.parseObject((String) result.getData(), DeviceAuthenticationRsp.class);
        // Example: a body that parses with errcode 7 reaches the callback as code 7 plus the
        // entity; a body that is not JSON becomes -1 with null.
        int retCode = authenticationRsp == null ? -1 : authenticationRsp.getErrcode();
        if (retCode != 0) {
            Log.info(true, TAG, "reset token error code ", Integer.valueOf(retCode));
            callback.onResult(retCode, result.getMsg(), authenticationRsp);
            return;
        }
        callback.onResult(0, result.getMsg(), authenticationRsp);
    }

    /**
     * A null callback, a null request or an empty unique id all return after logging, with no
     * callback made. Otherwise fetchDeviceChallenge runs on the shared executor.
     */
    public static void getChallengeFromCloud(DeviceChallengeReq deviceChallengeReq, BaseCallback<DeviceChallengeRsp> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getChallengeFromCloud callback is null");
            return;
        }
        if (deviceChallengeReq == null || TextUtils.isEmpty(deviceChallengeReq.getUniqueId())) {
            Log.warn(true, TAG, "getChallengeFromCloud unique id is empty");
            return;
        }
        Log.info(true, TAG, "getChallengeFromCloud, uuid=", CommonLibUtil.fuzzyData(deviceChallengeReq.getUniqueId()));
        ThreadPoolUtil.getExecutor().execute(() -> fetchDeviceChallenge(deviceChallengeReq, callback));
    }

    /**
     * Blocking call with the same result mapping as resetTokenRequest: transport failure passes
     * the SyncResult code, an unparseable body becomes -1, a nonzero errcode is passed through
     * with the entity, and errcode 0 gives 0.
     */
    public static void fetchDeviceChallenge(DeviceChallengeReq deviceChallengeReq, BaseCallback callback) {
        SyncResult result = HomeCloudApi.challengeDevice(deviceChallengeReq);
        Log.info(true, TAG, "get device challenge retCode=", result.getCode());
        if (!result.isSuccess()) {
            callback.onResult(result.getCode(), result.getMsg(), null);
            return;
        }
        DeviceChallengeRsp challengeRsp = JsonUtil.parseObject((String) result.getData(), DeviceChallengeRsp.class);
        int retCode = challengeRsp == null ? -1 : challengeRsp.getErrcode();
        if (retCode != 0) {
            Log.info(true, TAG, "getChallengeFromCloud error code ", Integer.valueOf(retCode));
            callback.onResult(retCode, result.getMsg(), challengeRsp);
            return;
        }
        callback.onResult(0, result.getMsg(), challengeRsp);
    }

    /**
     * A null request or callback returns silently; otherwise activateTokenRequest runs on the
     * shared executor and calls back from that thread.
     */
    public static void activateToken(TokenActivationReq tokenActivationReq, BaseCallback<DeviceAuthenticationRsp> callback) {
        if (callback == null || tokenActivationReq == null) {
            Log.warn(true, TAG, "activateToken req or callback is null");
            return;
        }
        Log.info(true, TAG, "activateToken, ticket=", CommonLibUtil.fuzzyData(tokenActivationReq.getTicket()));
        ThreadPoolUtil.getExecutor().execute(() -> activateTokenRequest(tokenActivationReq, callback));
    }

    /**
     * Blocking call mapped like resetTokenRequest: SyncResult failure passes its code with null
     * data, an unparseable body becomes -1, the body's errcode is passed through, and errcode 0
     * gives 0 with the entity.
     */
    public static void activateTokenRequest(TokenActivationReq activationReq, BaseCallback callback) {
        SyncResult result = HomeCloudApi.activateToken(activationReq);
        Log.info(true, TAG, "activateToken retCode=", result.getCode());
        if (!result.isSuccess()) {
            callback.onResult(result.getCode(), result.getMsg(), null);
            return;
        }
        DeviceAuthenticationRsp authenticationRsp = JsonUtil.parseObject((String) result.getData(), DeviceAuthenticationRsp.class);
        int retCode = authenticationRsp == null ? -1 : authenticationRsp.getErrcode();
        if (retCode != 0) {
            Log.info(true, TAG, "active token error code ", Integer.valueOf(retCode));
            callback.onResult(retCode, result.getMsg(), authenticationRsp);
            return;
        }
        callback.onResult(0, result.getMsg(), authenticationRsp);
    }

    /**
     * A null request or callback returns without a callback; otherwise authenticateRequest runs on
     * the shared executor.
     */
    public static void authenticate(DeviceAuthenticationReq deviceAuthenticationReq, BaseCallback<DeviceAuthenticationRsp> callback) {
        if (callback == null || deviceAuthenticationReq == null) {
            Log.warn(true, TAG, "authenticateToCloud req or callback is null");
            return;
        }
        Log.info(true, TAG, "authenticateToCloud, uuid=", CommonLibUtil.fuzzyData(deviceAuthenticationReq.getUdid()));
        ThreadPoolUtil.getExecutor().execute(() -> authenticateRequest(deviceAuthenticationReq, callback));
    }

    /**
     * Blocking call with stricter mapping than the other token requests: any nonzero errcode in
     * the body becomes -1, not the errcode itself. With errcode 0 the auth stats are checked in a
     * fixed order: a nonzero auth result is passed through as the code, then an empty token gives
     * -1, and only then is the software result looked at.
     */
    public static void authenticateRequest(DeviceAuthenticationReq deviceAuthenticationReq, BaseCallback callback) {
        SyncResult result = HomeCloudApi.authenticateDevice(deviceAuthenticationReq);
        Log.info(true, TAG, "authenticate to cloud retCode=", result.getCode());
        if (!result.isSuccess()) {
            callback.onResult(result.getCode(), result.getMsg(), null);
            return;
        }
        DeviceAuthenticationRsp authenticationRsp = JsonUtil.parseObject((String) result.getData(), DeviceAuthenticationRsp.class);
        if (authenticationRsp == null) {
            callback.onResult(-1, result.getMsg(), null);
        } else if (authenticationRsp.getErrcode() != 0) {
            callback.onResult(-1, result.getMsg(), authenticationRsp);
        } else {
            AuthStats stats = authenticationRsp.getAuthStats();
            // The auth result is checked before the token, so a rejected device reports its auth
            // code even when the token is also empty.
            if (stats.getAuthResult() != 0) {
                Log.info(true, TAG, "device token auth error ", Integer.valueOf(stats.getAuthResult()));
                callback.onResult(stats.getAuthResult(), result.getMsg(), authenticationRsp);
            } else if (TextUtils.isEmpty(authenticationRsp.getToken())) {
                Log.info(true, TAG, "new token is empty");
                callback.onResult(-1, result.getMsg(), authenticationRsp);
            } else if (stats.getSoftwareResult() != 0) {
                Log.info(true, TAG, "software auth error ", Integer.valueOf(stats.getSoftwareResult()));
                callback.onResult(0, result.getMsg(), authenticationRsp);
            } else {
                callback.onResult(0, result.getMsg(), authenticationRsp);
            }
        }
    }

    /**
     * Empty deviceId or homeId, or a null report, returns without calling back. The warning logs
     * only whether deviceId is empty, not its value. The callback itself is not checked before the
     * work is queued.
     */
    public static void updateKitAuthValue(String deviceId, String homeId, DeviceStateEntity report, BaseCallback<String> callback) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(homeId) || report == null) {
            Log.warn(true, TAG, "updateKitAuthValue input params invalid, deviceId=", Boolean.valueOf(TextUtils.isEmpty(deviceId)), ", homeId=", CommonLibUtil.fuzzyData(homeId));
            return;
        }
        Log.info(true, TAG, "updateKitAuthValue, deviceId=", CommonLibUtil.fuzzyData(deviceId), ", homeId=", CommonLibUtil.fuzzyData(homeId));
        ThreadPoolUtil.getExecutor().execute(() -> updateKitAuthValueRequest(deviceId, homeId, report, callback));
    }

    /**
     * Blocking upload; the callback receives the upload's own code and message with "" as data
     * whatever the outcome.
     */
    public static void updateKitAuthValueRequest(String deviceId, String homeId, DeviceStateEntity report, BaseCallback callback) {
        SyncResult<String> result = HomeCloudApi.uploadDeviceData(deviceId, homeId, report);
        Log.info(true, TAG, "updateKitAuthValue retCode=", result.getCode());
        callback.onResult(result.getCode(), result.getMsg(), "");
    }

    /**
     * Starts a device sync with a null callback, so nothing reports back to the caller when it
     * ends.
     */
    public static void updateDevicesFromCloud(final String homeId) {
        Log.info(true, TAG, new Object[]{"updateDevicesFromCloud homeId =", CommonLibUtil.fuzzyData(homeId)});
        new DevicesSyncTask(homeId, null).executeParallel();
    }

    /**
     * A null callback returns after logging; homeId is passed on without a check.
     */
    public static void getDevicesFromCloud(String homeId, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHealthDeviceRegStatus callback is null");
            return;
        }
        Log.info(true, TAG, "getDevicesFromCloud");
        new DevicesSyncTask(homeId, callback).executeParallel();
    }

    /**
     * A null callback or a null or empty id list returns after logging, and no callback is made in
     * either case.
     */
    public static void getDevicesAuthCode(List<String> devIdList, BaseCallback<List<String>> callBack) {
        if (null == callBack) {
            Log.warn(true, TAG, "getDevicesAuthCode callback is null");
        } else if (devIdList == null || devIdList.isEmpty()) {
            Log.warn(true, TAG, "getDevicesAuthCode deviceId is null");
        } else {
            Log.info(true, TAG, "getDevicesFromCloud");
            new AutoCodeTask(devIdList, callBack).executeParallel();
        }
    }

    /**
     * A null callback only logs; empty uniqueId, type or prodId is reported to the callback as -1
     * "invalid param" with "" as data.
     */
    public static void getDeviceGuestStrategy(final String uniqueId, final String type, final String prodId, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "get device guest strategy callback is null");
        } else if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, TAG, "getDeviceGuestStrategy failed, uniqueId or type or prodId is null");
            baseCallback.onResult(-1, "invalid param", "");
        } else {
            Log.info(true, TAG, "getDeviceGuestStrategy");
            new DeviceGuestStrategyTask(uniqueId, type, prodId, baseCallback).executeParallel();
        }
    }

    /**
     * Same checks as the three-argument form; stMac is passed on without any check.
     */
    public static void getDeviceGuestStrategy(final String uniqueId, final String type, final String prodId, String stMac, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "get device guest strategy callback is null");
        } else if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, TAG, "getDeviceGuestStrategy failed, uniqueId or type or prodId is null");
            baseCallback.onResult(-1, "invalid param", "");
        } else {
            Log.info(true, TAG, "getDeviceGuestStrategy");
            new DeviceGuestStrategyTask(uniqueId, type, prodId, stMac, baseCallback).executeParallel();
        }
    }

    /**
     * Only the callback is checked; mac is passed to the task as given.
     */
    public static void getVendorData(final String mac, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "getVendorData failed, callback is null");
        } else {
            new FetchVendorDataTask(mac, baseCallback).executeParallel();
        }
    }

    /**
     * Only the callback is checked; the four request values are passed on as given.
     */
    public static void queryThirdDeviceStatus(String accountId, String token, String deviceId, String productId, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "queryThirdDeviceStatus failed, callback is null");
        } else {
            new QueryActivateTask(accountId, token, deviceId, productId, baseCallback).executeParallel();
        }
    }

    /**
     * Only the callback is checked; secretKey and the other values are passed on as given.
     */
    public static void activateThirdDevice(String productId, String deviceId, String secretKey, String authCode, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "activateThirdDevice failed, callback is null");
        } else {
            new ThirdDeviceActivateTask(productId, deviceId, secretKey, authCode, baseCallback).executeParallel();
        }
    }

    /**
     * The request is not checked; the reply goes through AgentDeviceActiveCallback, which parses
     * it before the caller sees it.
     */
    public static void agentDeviceActive(AgentDeviceActiveEntity agentDeviceActiveRequest, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "agentDeviceActive callback is null");
        } else {
            new AgentDeviceActiveTask(agentDeviceActiveRequest, new AgentDeviceActiveCallback(baseCallback)).executeParallel();
        }
    }

    /**
     * A null bleBean and an empty home id both report -4 with empty message and data; a null
     * callback only logs. The task's reply is adapted by OneKeyRegisterCallback.
     */
    public static void oneKeyDeviceRegister(DeviceAddBleEntity bleBean, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "oneKeyBleRegisterDevice callback is null");
        } else if (bleBean == null) {
            Log.warn(true, TAG, "oneKeyBleRegisterDevice bleBean is null");
            baseCallback.onResult(-4, "", "");
        } else if (TextUtils.isEmpty(bleBean.getHomeId())) {
            Log.warn(true, TAG, "oneKeyBleRegisterDevice homeId is empty");
            baseCallback.onResult(-4, "", "");
        } else {
            Log.info(true, TAG, "oneKeyBleRegisterDevice");
            new OneKeyRegisterTask(bleBean, new OneKeyRegisterCallback(baseCallback)).executeParallel();
        }
    }

    /**
     * Logs at debug level. Empty homeId or devId is reported as -1 "Error" with
     * "getDeviceRegStatus", the same shape GetDeviceRegStatusCallback uses for its failures.
     */
    public static void getDeviceRegStatus(String homeId, String devId, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.debug(true, TAG, "getDeviceRegStatus callback is null");
        } else if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(devId)) {
            Log.debug(true, TAG, "getDeviceRegStatus homeID is empty or deviceId is null");
            baseCallback.onResult(-1, "Error", "getDeviceRegStatus");
        } else {
            Log.info(true, TAG, "getDeviceRegStatus");
            new DeviceRegStatusTask(homeId, devId, new GetDeviceRegStatusCallback(baseCallback)).executeParallel();
        }
    }

    /**
     * The caller's callback goes straight to the task with no adapting callback. An empty devId
     * only logs and returns, so no callback is made.
     */
    public static void getDeviceChallenge(String devId, BaseCallback<String> callback) {
        if (null == callback) {
            Log.warn(true, TAG, "getDeviceChallenge callback is null");
        } else if (TextUtils.isEmpty(devId)) {
            Log.warn(true, TAG, "getDeviceChallenge deviceId is empty");
        } else {
            Log.info(true, TAG, "getDeviceChallenge");
            new DeviceChallengeTask(devId, callback).executeParallel();
        }
    }

    /**
     * The list is checked before the callback, and neither check reports back, so a null list ends
     * the call silently. An empty list is still posted.
     */
    public static void postAssetsToCloud(List<UserAssetEntity> updateList, BaseCallback<Object> baseCallback) {
        if (updateList == null) {
            Log.warn(true, TAG, "postAssetsToCloud error, nfcTagId is null.");
        } else if (baseCallback == null) {
            Log.warn(true, TAG, "postAssetsToCloud callback is null");
        } else {
            new PostAssetsTask(updateList, baseCallback).executeParallel();
        }
    }

    /**
     * Refreshes with a null callback, so no result reaches the caller; if a refresh is already
     * running, that null request is queued on it.
     */
    public static void updateSsidRules() {
        Log.info(true, TAG, "updateSsidRules: in");
        IotCloudMsgUtils.refreshSsidRules(null);
    }

    /**
     * Delegates to MainHelpStore with a null argument; nothing is reported back here.
     */
    public static void updateMainHelp() {
        Log.info(true, TAG, "device add try update mainHelp");
        MainHelpStore.getInstance().justExist(null);
    }

    /**
     * An empty homeName or null callback only logs. accessToken is passed on without a check.
     */
    public static void createHome(String accessToken, String homeName, BaseCallback<Object> baseCallback) {
        if (TextUtils.isEmpty(homeName)) {
            Log.warn(true, TAG, "homeName is null");
        } else if (baseCallback == null) {
            Log.warn(true, TAG, "createHome callback is null");
        } else {
            new HomeCreateTask(accessToken, homeName, baseCallback).executeParallel();
        }
    }

    /**
     * homeId, address and addressPoint must all be non-empty and the callback non-null; any failed
     * check only logs and no callback is made.
     */
    public static void updateHomeLocation(String homeId, String address, String addressPoint, BaseCallback<Object> callback) {
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "homeId is null");
        } else if (TextUtils.isEmpty(address)) {
            Log.warn(true, TAG, "address is null");
        } else if (TextUtils.isEmpty(addressPoint)) {
            Log.warn(true, TAG, "addressPoint is null");
        } else if (callback == null) {
            Log.warn(true, TAG, "updateHomeLocation callback is null");
        } else {
            new UpdateHomeInfoTask(homeId, address, addressPoint, callback).executeParallel();
        }
    }

    /**
     * The lambda routes the GetHomeListTask reply through onHomeIdResult, which reduces the list
     * to one owner home id, stores it in SdkConfigHolder and reports 0 with the id or -1 with "".
     */
    public static void getHomeId(BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHomeId callback is null");
            return;
        }
        BaseCallback homeIdCallback = (errCode, s, obj) -> onHomeIdResult(callback,errCode,s,obj);
        new GetHomeListTask(homeIdCallback).executeParallel();
    }

    /**
     * The log shows a fuzzed app name and whether the brand is empty. homeId and the model are not
     * checked; the reply is adapted by GetVerifyCodeCallback, which sets the cloud URL on the
     * entity.
     */
    public static void getVerifyCode(String homeId, GetVerifyCodeModel getVerifyCodeModel, BaseCallback<Object> callback) {
        Log.info(true, TAG, "getVerifyCode enter, At = ", CommonLibUtil.fuzzyHalfData(SdkConfigHolder.getAppName()), ", userId isEmpty ", TextUtils.isEmpty(SdkConfigHolder.getBrand()), ", homeId = ", CommonLibUtil.fuzzyHalfData(homeId));
        if (callback == null) {
            Log.info(true, TAG, "getVerifyCode error, callback == null!");
        } else {
            new GetVerifyCodeTask(homeId, getVerifyCodeModel, new GetVerifyCodeCallback(callback)).executeParallel();
        }
    }

    /**
     * Requires non-empty sn and prodId, else -1 with empty strings. The caller's callback goes
     * straight to GetVerifyCodeTask2, so unlike getVerifyCode there is no parsing, no cloud URL
     * and no ErrorReporter call here.
     */
    public static void getVerifyCodeForSpeke(String homeId, String sn, String prodId, BaseCallback<Object> callback) {
        Log.info(true, TAG, "getVerifyCode for speke, At = ", CommonLibUtil.fuzzyHalfData(SdkConfigHolder.getAppName()), ", userId isEmpty ", TextUtils.isEmpty(SdkConfigHolder.getBrand()), ", homeId = ", CommonLibUtil.fuzzyHalfData(homeId));
        if (callback == null) {
            Log.warn(true, TAG, "getVerifyCode for speke error, callback == null!");
        } else if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, TAG, "getVerifyCode for speke error, sn is empty");
            callback.onResult(-1, "", "");
        } else {
            new GetVerifyCodeTask2(homeId, sn, prodId, callback).executeParallel();
        }
    }

    /**
     * Checks run in order: a null callback only logs, an empty app name from SdkConfigHolder
     * reports -3, and an empty devId reports -1, both with "getDeviceRegStatus" as data. The
     * task's reply is adapted by GetDeviceRegStatusCallback.
     */
    public static void getHealthDeviceRegStatus(String homeId, String devId, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "getHealthDeviceRegStatus callback is null");
        } else if (TextUtils.isEmpty(SdkConfigHolder.getAppName())) {
            Log.warn(true, TAG, "getHealthDeviceRegStatus accessToken is empty");
            callback.onResult(-3, "Error", "getDeviceRegStatus");
        } else if (TextUtils.isEmpty(devId)) {
            Log.warn(true, TAG, "getHealthDeviceRegStatus deviceId is null");
            callback.onResult(-1, "Error", "getDeviceRegStatus");
        } else {
            Log.info(true, TAG, "getHealthDeviceRegStatus");
            new HealthDeviceRegStatusTask(devId, new GetDeviceRegStatusCallback(callback)).executeParallel();
        }
    }

    /**
     * Empty nfcTagId or devId is reported as -1 with the Integer -4 as data, not a string.
     */
    public static void setNfcStatus(String nfcTagId, String devId, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "setNfcStatus callback is null");
        } else if (TextUtils.isEmpty(nfcTagId) || TextUtils.isEmpty(devId)) {
            Log.warn(true, TAG, "setNfcStatus error, nfcTagId or deviceId is null.");
            callback.onResult(-1, "status info is error.", -4);
        } else {
            Log.info(true, TAG, "setNfcStatus nfcTagId: ", CommonLibUtil.fuzzyData(nfcTagId), " devId: ", CommonLibUtil.fuzzyData(devId));
            new SetNfcStatusTask(nfcTagId, devId, callback).executeParallel();
        }
    }

    /**
     * A null entity is reported as -1 with the Integer -4 as data; a null callback only logs.
     */
    public static void setNfcRelationWithThirdDevId(OhsDeviceNfcRelationEntity ohsDeviceNfcRelationEntity, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "setNfcRelationWithThirdDevId callback is null");
        } else if (ohsDeviceNfcRelationEntity == null) {
            Log.warn(true, TAG, "ohsDeviceNfcRelationEntity is null");
            callback.onResult(-1, "ohsDeviceNfcRelationEntity info is error.", -4);
        } else {
            new NfcRelationTask(ohsDeviceNfcRelationEntity, callback).executeParallel();
        }
    }

    /**
     * Performs no checks; all three values, including the callback, go to the task as given.
     */
    public static void deleteDevice(String devId, String userId, BaseCallback<Object> callback) {
        new DeleteDeviceTask(devId, userId, callback).executeParallel();
    }

    /**
     * deviceId and pid must be non-empty, else -1 "invalid param" with "" as data; a null callback
     * only logs. The request itself is sent by OtaRequestTask.
     */
    public static void queryDevicePersonalInfo(String deviceId, String pid, BaseCallback<Object> callback) {
        Log.info(true, TAG, "requestOwnerAuthorization");
        if (callback == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization fail, callback is null.");
        } else if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(pid)) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, uniqueId or type or prodId is null");
            callback.onResult(-1, "invalid param", "");
        } else {
            new OtaRequestTask(deviceId, pid, callback).executeParallel();
        }
    }

    /**
     * uniqueId, type and prodId must be non-empty or the call is reported as -1 "invalid param". code is
     * passed on without any check.
     */
    public static void requestOwnerAuthorization(String uniqueId, String type, String prodId, String code, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization callback is null");
        } else if (TextUtils.isEmpty(uniqueId) || TextUtils.isEmpty(type) || TextUtils.isEmpty(prodId)) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, uniqueId or type or prodId is null");
            baseCallback.onResult(-1, "invalid param", "");
        } else {
            Log.info(true, TAG, "requestOwnerAuthorization");
            new OwnerAuthorizationTask(uniqueId, type, prodId, code, baseCallback).executeParallel();
        }
    }

    /**
     * A null or empty map returns without calling back. Otherwise the keys "uniqueId", "type" and
     * "prodId" must map to non-empty values, else -1 "invalid param"; the whole map, extra keys
     * included, then goes to the task.
     */
    public static void requestOwnerAuthorization(Map<String, String> deviceInfo, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "requestOwnerAuthorization callback is null");
        } else if (deviceInfo == null || deviceInfo.isEmpty()) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, deviceInfo is null");
        } else if (TextUtils.isEmpty(deviceInfo.get("uniqueId")) || TextUtils.isEmpty(deviceInfo.get("type")) || TextUtils.isEmpty(deviceInfo.get("prodId"))) {
            Log.warn(true, TAG, "requestOwnerAuthorization failed, uniqueId or type or prodId is null");
            baseCallback.onResult(-1, "invalid param", "");
        } else {
            Log.info(true, TAG, "requestOwnerAuthorization");
            new OwnerAuthorizationTask(deviceInfo, baseCallback).executeParallel();
        }
    }

    /**
     * Empty assetsType or assetKey, or a null callback, returns after logging without calling
     * back. The delete chains below depend on this callback to go on, so an asset with an empty
     * type or key ends its chain there and the final callback is never called.
     */
    public static void deleteAssetsFromCloud(String assetsType, String assetKey, BaseCallback<Object> callback) {
        if (TextUtils.isEmpty(assetsType)) {
            Log.warn(true, TAG, "deleteAssetsFromCloud error, nfcTagId is null.");
        } else if (TextUtils.isEmpty(assetKey)) {
            Log.warn(true, TAG, "deleteAssetsFromCloud error, productId is null.");
        } else if (callback == null) {
            Log.warn(true, TAG, "deleteAssetsFromCloud callback is null");
        } else {
            Log.info(true, TAG, "deleteAssetsFromCloud assetsType: ", CommonLibUtil.fuzzyData(assetsType), "assetKey", CommonLibUtil.fuzzyData(assetKey));
            new DeleteAssetsTask(assetsType, assetKey, callback).executeParallel();
        }
    }

    /**
     * Only an empty assetsType stops the call. An empty assetKey is just logged and the request
     * still goes out with it.
     */
    public static void getAssetsFromCloud(String assetsType, String assetKey, BaseCallback<Object> callback) {
        if (TextUtils.isEmpty(assetsType)) {
            Log.warn(true, TAG, "getAssetsFromCloud error, nfcTagId is null.");
            return;
        }
        if (TextUtils.isEmpty(assetKey)) {
            Log.warn(true, TAG, "getAssetsFromCloud error, productId is null.");
        }
        if (callback == null) {
            Log.warn(true, TAG, "getAssetsFromCloud callback is null");
        } else {
            Log.info(true, TAG, "getAssetsFromCloud assetsType: ", CommonLibUtil.fuzzyData(assetsType), "assetKey", CommonLibUtil.fuzzyData(assetKey));
            new AssetsFromCloudTask(assetsType, assetKey, callback).executeParallel();
        }
    }

    /**
     * At least one of nfcTagId or sn must be non-empty, and productId, thirdPartyId and the
     * callback must be present; a failed check only logs. A strategy found in the local database
     * is returned as JSON with code 0 on the caller's thread, with no network request.
     */
    public static void getNfcStrategy(String nfcTagId, String sn, String productId, String thirdPartyId, BaseCallback<Object> callback) {
        if (TextUtils.isEmpty(nfcTagId) && TextUtils.isEmpty(sn)) {
            Log.warn(true, TAG, "nfcTagId and sn is null.");
        } else if (TextUtils.isEmpty(productId)) {
            Log.warn(true, TAG, "getNfcStrategy error, productId is null.");
        } else if (TextUtils.isEmpty(thirdPartyId)) {
            Log.warn(true, TAG, "thirdPartyId is null.");
        } else if (callback == null) {
            Log.warn(true, TAG, "getNfcStrategy callback is null");
        } else {
            // The lookup key is built from nfcTagId and sn, the same pair the task is given, so a
            // cached entry stands in for the cloud reply.
            OhsDeviceControlStrategy dbResponse = OhsDeviceControlStrategyDbManager.get(CommonUtils.getNfcStrategyKey(nfcTagId, sn));
            if (dbResponse != null) {
                callback.onResult(0, "get nfc strategy success from db", JsonUtil.toJsonString(dbResponse));
                return;
            }
            Log.info(true, TAG, "getNfcStrategy nfcTagId: ", CommonLibUtil.fuzzyData(nfcTagId), "sn ", CommonLibUtil.fuzzyData(sn), "productId", CommonLibUtil.fuzzyData(productId), " thirdPartyId ", thirdPartyId);
            new NfcStrategyTask(nfcTagId, sn, productId, thirdPartyId, callback).executeParallel();
        }
    }

    /**
     * A null callback or entity only logs and returns without a callback.
     */
    public static void setDeviceRevoke(DeviceRevokeEntity deviceRevokeEntity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "setDeviceRevoke callback is null");
        } else if (deviceRevokeEntity == null) {
            Log.warn(true, TAG, "setDeviceRevoke revoke info entity is empty");
        } else {
            Log.info(true, TAG, "setDeviceRevoke");
            new DeviceRevokeTask(deviceRevokeEntity, callback).executeParallel();
        }
    }

    /**
     * Deletes every asset in deleteList one at a time, then posts updateList with up to 3
     * attempts; deleteList is emptied as this runs.
     */
    public static void deleteUserAssets(List<UserAssetEntity> deleteList, List<UserAssetEntity> updateList, BaseCallback<Object> baseCallback) {
        deleteUserAssetsRecursively(deleteList, updateList, baseCallback);
    }

    /**
     * Each delete's callback re-enters through deleteUserAssets, which comes back here, so deletes
     * run strictly one after another. The delete status is only logged, so a failed delete does
     * not stop the chain.
     */
    public static void deleteUserAssetsRecursively(List<UserAssetEntity> deleteList, List<UserAssetEntity> updateList, BaseCallback<Object> baseCallback) {
        // An empty list at the start skips the deletes and goes straight to the add.
        if (deleteList.isEmpty()) {
            // A new round of adds started from here begins with 3 attempts.
            addUserAssetWithRetry(updateList, baseCallback, 3);
            return;
        }
        // Takes the head of the list, so each round shrinks it by one. Example: two assets give
        // two delete calls, then one add call with a count of 3.
        UserAssetEntity deleteUserAsset = deleteList.remove(0);
        deleteAssetsFromCloud(deleteUserAsset.getType(), deleteUserAsset.getKey(), new BaseCallback<Object>() {
            @Override
            public void onResult(int status, String msg, Object data) {
                Log.info(true, IotCloudMsgUtils.TAG, "deleteUserAssetFromCloud onResult status ", Integer.valueOf(status), ", size ", Integer.valueOf(deleteList.size()));
                IotCloudMsgUtils.deleteUserAssets(deleteList, updateList, baseCallback);
            }
        });
    }

    /**
     * An empty list returns without calling back. A copy serves as the delete list, so each asset
     * is first deleted from the cloud and then posted again, and the caller's updateList is not
     * shortened by the chain.
     */
    public static void updateUserAssetToCloud(List<UserAssetEntity> updateList, BaseCallback<Object> baseCallback) {
        if (updateList.isEmpty()) {
            Log.warn(true, TAG, "updateToCloud updateList is empty");
            return;
        }
        Log.info(true, TAG, "updateToCloud size:", Integer.valueOf(updateList.size()));
        deleteUserAssetsRecursively(new ArrayList<>(updateList), updateList, baseCallback);
    }

    /**
     * Posts updateList and retries on failure. A retryCount of 3 allows posts at 3, 2 and 1; a
     * failure at 1 recurses with 0, which reports -1 to baseCallback without posting again. Status
     * 100310043 also uses up a retry: every asset in the list is deleted and the add goes on with
     * the remaining count; at the last attempt nothing is deleted and it fails as any other status.
     * An empty list returns without calling baseCallback.
     */
    public static void addUserAssetWithRetry(List<UserAssetEntity> updateList, BaseCallback<Object> baseCallback, int retryCount) {
        // The count is checked before the list, so a spent count reports -1 even for an empty
        // list.
        if (retryCount <= 0) {
            Log.warn(true, TAG, "addUserAssetToCloud retryCount is ", Integer.valueOf(retryCount));
            baseCallback.onResult(-1, "addUserAssetToCloud fail.", "");
        } else if (updateList.isEmpty()) {
            // An empty list with attempts left returns without calling back.
            Log.warn(true, TAG, "addUserAssetToCloud updateList is empty");
        } else {
            Log.info(true, TAG, "addToCloud size:", Integer.valueOf(updateList.size()), " retryCount ", Integer.valueOf(retryCount));
            postAssetsToCloud(updateList, new BaseCallback<Object>() {
                @Override
                public void onResult(int status, String msg, Object data) {
                    Log.info(true, IotCloudMsgUtils.TAG, "addUserAssetToCloud onResult errCode ", Integer.valueOf(status));
                    // Any status 0 reply ends the retries and hands status, message and data to
                    // the caller unchanged.
                    if (status == 0) {
                        baseCallback.onResult(status, msg, data);
                    } else if (status == 100310043 && retryCount > 1) {
                        Log.info(true, IotCloudMsgUtils.TAG, "addUserAssetToCloud already exist");
                        // A copy is the delete list, since deleteThenAddUserAssets removes from it
                        // and updateList must stay whole for the next post.
                        deleteThenAddUserAssets(new ArrayList<>(updateList), updateList, baseCallback, retryCount - 1);
                    } else {
                        // Any other failure spends one attempt and posts the same list again.
                        retryAddUserAsset(updateList, baseCallback, retryCount - 1);
                    }
                }
            });
        }
    }

    /**
     * Re-posts at once with the given count; there is no delay between attempts.
     */
    public static void retryAddUserAsset(List<UserAssetEntity> updateList, BaseCallback<Object> baseCallback, int retryCount) {
        addUserAssetWithRetry(updateList, baseCallback, retryCount);
    }

    /**
     * Deletes the assets one by one and then posts again, like deleteUserAssetsRecursively but
     * keeping the reduced retryCount instead of starting again at 3. Delete statuses are ignored,
     * so the chain moves on whether or not each delete worked.
     */
    private static void deleteThenAddUserAssets(List<UserAssetEntity> deleteList, List<UserAssetEntity> updateList, BaseCallback<Object> baseCallback, int retryCount) {
        if (deleteList.isEmpty()) {
            addUserAssetWithRetry(updateList, baseCallback, retryCount);
            return;
        }
        UserAssetEntity deleteUserAsset = deleteList.remove(0);
        BaseCallback<Object> deleteCallback = (status, msg, data) -> deleteThenAddUserAssets(deleteList, updateList, baseCallback, retryCount);
        deleteAssetsFromCloud(deleteUserAsset.getType(), deleteUserAsset.getKey(), deleteCallback);
    }

    /**
     * Returns the first entry whose role is exactly "owner" and whose home id is non-empty; null
     * entries are skipped and "" is returned when none match. Example: a member home, an owner
     * with an empty id, then an owner with id B gives B.
     */
    public static String getOwnerHomeId(List<HomeInfoEntity> homeInfoList) {
        for (HomeInfoEntity entity : homeInfoList) {
            if (entity != null && TextUtils.equals(entity.getRole(), "owner")) {
                String homeId = entity.getHomeId();
                if (!TextUtils.isEmpty(homeId)) {
                    return homeId;
                }
            }
        }
        return "";
    }

    /**
     * While an update task is already running, the callback is added to it instead of starting a
     * second task; otherwise a new task is started with this callback.
     */
    public static void refreshSsidRules(BaseCallback<Boolean> callback) {
        if (SsidRulesUpdateTask.isRunning()) {
            SsidRulesUpdateTask.addRequest(callback);
        } else {
            new SsidRulesUpdateTask(callback).executeParallel();
        }
    }

    /**
     * Lets the nested callback classes pass the same tag to ErrorReporter.
     */
    public static String getTag() {
        return TAG;
    }
}
