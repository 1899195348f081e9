/*
 * Drives device trust through the HiChain account auth manager. beginDeviceAuth starts device
 * authentication with an AuthSecretCallback built from this helper, the device id and the
 * callback; onSecretResult handles an auth result by storing a 32-byte secret as hex on the
 * device's local-control record. syncCredentials sends one credential carrying the device's auth
 * code id, and SyncCredCallback routes the outcome to handleSyncResult. Static forwarders give
 * other classes access to the instance methods. The seq counter is shared state: nextSeq hands it
 * out, newSession passes the current value into each session task, and onSecretResult resets it to
 * 0.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.hichain.openapi.fwk.HiChainFramework;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;

/**
 * 华为账号信任
 *
 */
public class HiChainAuthHelper {
    public static final String TAG = "ite";
    public int seq = 0;

    /**
     * Post-increment: returns the current seq and then adds one, so on a new helper the first call
     * returns 0 and leaves seq at 1.
     */
    public static int nextSeq(HiChainAuthHelper helper) {
        return helper.seq++;
    }

    /**
     * Forwards to newSession on the given helper; passing the helper explicitly lets other classes
     * reach the instance method.
     */
    public static CreateSessionTask2 createSession(HiChainAuthHelper helper, long requestId, byte[] data, String deviceId, BaseCallback callback) {
        return helper.newSession(requestId, data, deviceId, callback);
    }

    public static String getTag() {
        return TAG;
    }

    public static void dispatchSecretResult(HiChainAuthHelper helper, AccountAuthManager.DeviceAuthResult result, String deviceId, BaseCallback callback) {
        helper.onSecretResult(result, deviceId, callback);
    }

    public static void dispatchSyncResult(HiChainAuthHelper helper, AccountAuthManager.AccountCredInfo[] credInfos, String deviceId, BaseCallback callback) {
        helper.handleSyncResult(credInfos, deviceId, callback);
    }

    /**
     * Passes the seq value at call time into the session task; the task's result handler sends
     * only non-zero codes on to the callback.
     */
    @NonNull
    public final CreateSessionTask2 newSession(long requestId, byte[] data, String deviceId, BaseCallback<Object> callback) {
        return new CreateSessionTask2(deviceId, data, requestId, seq, (code, msg, extra) -> onSessionCode(callback, code, msg, extra));
    }

    /**
     * A non-zero code reports -1 "hichain session error"; code 0 is only logged and produces no
     * callback from here.
     */
    public static void onSessionCode(BaseCallback callback, int code, String msg, String extra) {
        Log.info(true, TAG, new Object[]{"hichain session code:", Integer.valueOf(code)});
        if (code != 0) {
            callback.onResult(-1, "hichain session error", null);
        }
    }

    /**
     * A null result, or a secret that is null or not exactly 32 bytes, reports -1; a device
     * without a local-control record reports 9303 with the device id; otherwise the secret is
     * stored as hex and 0 is reported with the device id.
     */
    public final void onSecretResult(AccountAuthManager.DeviceAuthResult deviceAuthResult, String deviceId, BaseCallback<Object> callback) {
        Log.info(true, TAG, new Object[]{"get secret success!"});
        // The reset happens before any check, so every secret result, success or failure, restarts
        // the sequence at 0.
        this.seq = 0;
        if (deviceAuthResult == null) {
            Log.warn(true, TAG, new Object[]{"get secret result is null"});
            callback.onResult(-1, "secret result is null", null);
            return;
        }
        byte[] secret = deviceAuthResult.getSecret();
        if (secret != null && secret.length == 32) {
            DeviceLocalControlTable localControlDevice = LocalControlDbManager.getInstance().getLocalControlDevice(deviceId);
            if (localControlDevice == null) {
                Log.warn(true, TAG, new Object[]{"local Device info is null"});
                callback.onResult(9303, "device not find", deviceId);
                return;
            }
            localControlDevice.setHichainSecret(HexUtils3.bytesToHex(secret));
            // The callback hears OK before updateLocalControlDevice writes the record on the next
            // line.
            callback.onResult(0, "OK", deviceId);
            LocalControlDbManager.getInstance().updateLocalControlDevice(localControlDevice);
            return;
        }
        Log.error(true, TAG, new Object[]{"get secret error! "});
        callback.onResult(-1, "secret result is null", null);
    }

    /**
     * Checks run in order: a null callback only logs, an unavailable framework reports -1, and
     * otherwise the request is sent and the outcome arrives later through AuthSecretCallback.
     */
    public void beginDeviceAuth(String deviceId, BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"beginDeviceAuth callback is null"});
        } else if (!HiChainFramework.getInstance(AppContextHolder4.getAppContext()).isAvailable()) {
            Log.warn(true, TAG, new Object[]{"hichain framework is not available"});
            callback.onResult(-1, "hichain framework is not available", null);
        } else {
            JSONObject request = new JSONObject();
            request.put("deviceId", deviceId);
            // uidHash is the CommonLibUtil.sha digest of the brand string from AppContextHolder4.
            request.put("uidHash", CommonLibUtil.sha(AppContextHolder4.getBrand()));
            String requestJson = JsonUtil.parseObjectToString(request);
            // The returned request id is only logged, in fuzzed form, and is not kept.
            long startDeviceAuth = AccountAuthManager.getInstance().startDeviceAuth(requestJson, new AuthSecretCallback(this, deviceId, callback));
            Object[] logArgs = new Object[2];
            logArgs[0] = "hichain Request is:";
            logArgs[1] = CommonLibUtil.fuzzyData(startDeviceAuth + "");
            Log.info(true, TAG, logArgs);
        }
    }

    /**
     * Succeeds only if some non-null entry carries a non-empty device id equal to the requested
     * one, stopping at the first match; a null or empty array, or no match, reports -1 "sync
     * fail". No data is passed in either case.
     */
    public final void handleSyncResult(AccountAuthManager.AccountCredInfo[] credInfos, String deviceId, BaseCallback callback) {
        String nullResultMsg = "sync deviceid result is null";
        Log.info(true, TAG, new Object[]{"sync device credentials is success"});
        if (credInfos == null || credInfos.length == 0) {
            Log.warn(true, TAG, new Object[]{nullResultMsg});
            callback.onResult(-1, "sync fail", null);
            return;
        }
        boolean found = false;
        int length = credInfos.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            AccountAuthManager.AccountCredInfo credInfo = credInfos[i];
            if (credInfo != null) {
                String credDeviceId = credInfo.getDeviceId();
                if (!TextUtils.isEmpty(credDeviceId) && credDeviceId.equals(deviceId)) {
                    found = true;
                    break;
                }
            }
            i++;
        }
        if (found) {
            callback.onResult(0, "sync success", null);
        } else {
            callback.onResult(-1, "sync fail", null);
        }
    }

    /**
     * Guards run in order: a null callback only logs, and an unavailable framework or an empty
     * device id reports -1; otherwise a single credential is sent and SyncCredCallback delivers
     * the outcome.
     */
    public void syncCredentials(String deviceId, BaseCallback callback) {
        if (callback == null) {
            Log.warn(true, TAG, new Object[]{"syncCredentials callback is null"});
        } else if (!HiChainFramework.getInstance(AppContextHolder4.getAppContext()).isAvailable()) {
            Log.warn(true, TAG, new Object[]{"hichain framework is not available"});
            callback.onResult(-1, "hichain framework is not available", null);
        } else if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, new Object[]{"syncCredentials deviceId is null"});
            callback.onResult(-1, "syncCredentials deviceId is null", null);
        } else {
            AccountAuthManager.AccountCredInfo[] credInfos = new AccountAuthManager.AccountCredInfo[1];
            AccountAuthManager.AccountCredInfo credInfo = new AccountAuthManager.AccountCredInfo(deviceId);
            // The device's stored auth code id is sent as its UTF-8 bytes.
            credInfo.setAuthCodeId(CommonLibUtil.getBytes(LocalControlDbManager.getInstance().getAuthCodeId(deviceId), "UTF-8"));
            credInfos[0] = credInfo;
            Log.info(true, TAG, new Object[]{"begin sync device credentials"});
            AccountAuthManager.getInstance().syncAccountAccountCredentials(credInfos, new SyncCredCallback(this, deviceId, callback));
        }
    }

    /**
     * Result of syncing one device's account credential: success goes through handleSyncResult,
     * an error fails the callback with -1.
     */
    public static class SyncCredCallback extends AccountAuthManager.ResultCallback<AccountAuthManager.AccountCredInfo[]> {
        public final HiChainAuthHelper owner;
        public final String deviceId;
        public final BaseCallback callback;

        public SyncCredCallback(HiChainAuthHelper owner, String deviceId, BaseCallback callback) {
            this.owner = owner;
            this.deviceId = deviceId;
            this.callback = callback;
        }

        @Override
        public void onSuccess(AccountAuthManager.AccountCredInfo[] credInfos) {
            owner.handleSyncResult(credInfos, deviceId, callback);
        }

        /**
         * The error code is only logged; the caller sees the same -1 "sync fail" as when no entry
         * matches.
         */
        @Override
        public void onError(int errorCode) {
            Log.warn(true, TAG, new Object[]{"sync device credentials fail: ", errorCode});
            callback.onResult(-1, "sync fail", null);
        }
    }
}
