/*
 * Drives HiChain-based authentication of a device against a session record and stores the
 * resulting key material. createSession rejects a non-positive HiChain session id, turns the uuid
 * bytes into a session id string and starts a BleSessionTask whose result goes to
 * HichainSessionCallback. beginDeviceAuth sends a JSON request to AccountAuthManager with
 * DeviceSecretCallback as listener, and saveSecret writes a 32-byte secret and the instance's type
 * into the DeviceSessionInfo that BleSessionManager holds for the channel. syncDeviceCredentials
 * pushes one account credential for a channel and reports through CredentialSyncCallback. The
 * authCode field is shared state: getDeviceAuthCode fills it, and beginDeviceAuth reads it.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.hichain.openapi.fwk.HiChainFramework;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceLocalControlDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;

import java.nio.charset.Charset;
import java.util.List;

/**
 * 设备鉴权
 *
 **/
public class HiChainDeviceAuth {
    public static final String TAG = "ncf";

    /**
     * Set only by the constructor and copied into the session by saveSecret.
     */
    public int type;

    public HiChainDeviceAuth(int authType) {
        type = authType;
    }

    /**
     * Cached auth code that stays empty until getDeviceAuthCode succeeds; after that, the method
     * returns it for any deviceId without calling the cloud again.
     */
    public String authCode;

    /**
     * 获取日志标签
     *
     * @return 日志标签
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 开启会话
     *
     * @param authType 鉴权对象
     * @param ssId sessionId
     * @param uuid uuid
     * @param deviceId udid
     * @param channelId channelId
     * @param callback 结果回调
     */
    public static void createSessionWith(HiChainDeviceAuth authType, long ssId, byte[] uuid, String deviceId,
                                         String channelId, BaseCallback callback) {
        // Static entry points only forward to the instance method of the given object, so a null
        // auth object throws NullPointerException.
        authType.createSession(ssId, uuid, deviceId, channelId, callback);
    }

    /**
     * 保存会话密钥
     *
     * @param auth 鉴权对象
     * @param secret 密钥
     * @param channelId channelId
     * @param callback 结果回调
     */
    public static void saveSecretWith(HiChainDeviceAuth auth, byte[] secret, String channelId,
                                      BaseCallback callback) {
        auth.saveSecret(secret, channelId, callback);
    }

    /**
     * 开启会话
     *
     * @param ssId sessionId
     * @param uuid uuid
     * @param deviceId udid
     * @param channelId channelId
     * @param callback 结果回调
     */
    public final void createSession(long ssId, byte[] uuid, String deviceId, String channelId,
                               BaseCallback<DeviceSessionInfo> callback) {

        // Zero or negative ids are refused with -1 before any task starts; callback must be
        // non-null because it is used without a check.
        if (ssId <= 0) {
            Log.warn(true, TAG, "hichain session is invalid");
            callback.onResult(-1, "hichain session is invalid", null);
            return;
        }
        // The uuid bytes are read as UTF-8 text to form the session id handed to the task.
        String sessionId = new String(uuid, Charset.forName("UTF-8"));

        // The task runs through executeParallel, and its outcome reaches callback only via
        // HichainSessionCallback, which also receives this object and ssId.
        new BleSessionTask(deviceId, channelId, sessionId, new HichainSessionCallback(this, ssId, callback))
                .executeParallel();
    }

    /**
     * 同步设备平台账号凭证信息
     *
     * @param channelId channelId
     * @param data 凭证信息
     * @param callback 结果回调
     */
    public void syncDeviceCredentials(String channelId, DeviceSessionInfo data, BaseCallback callback) {
        // A null callback ends the call silently because there is nowhere to report to.
        if (callback == null) {
            Log.warn(true, TAG, "callback is null");
            return;
        }
        if (data == null) {
            Log.warn(true, TAG, "data is null");
            callback.onResult(-1, "data is null", null);
            return;
        }
        if (!HiChainFramework.getInstance(SdkConfigHolder.getAppContext()).isAvailable()) {
            Log.warn(true, TAG, "hichain framework is not available");
            callback.onResult(-1, "hichain framework is not available", null);
            return;
        }

        // Exactly one credential is sent, keyed by channelId, with its auth code id set to the
        // UTF-8 bytes of the session's device type.
        AccountAuthManager.AccountCredInfo[] infos = new AccountAuthManager.AccountCredInfo[1];
        AccountAuthManager.AccountCredInfo accountCredInfo = new AccountAuthManager.AccountCredInfo(channelId);
        accountCredInfo.setAuthCodeId(CommonLibUtil.getBytes(data.getDeviceType(), "UTF-8"));
        infos[0] = accountCredInfo;
        Log.info(true, TAG, "begin sync device credentials deviceId: ", CommonLibUtil.fuzzyData(channelId));
        syncAccountCredentials(infos, channelId, callback);
    }

    /**
     * 开启设备认证
     *
     * @param channelId channelId
     * @param deviceId deviceId
     * @param bindType bindType
     * @param callback 结果回调
     */
    public void beginDeviceAuth(String channelId, String deviceId, String bindType,
                                BaseCallback<DeviceSessionInfo> callback) {
        Log.info(true, TAG, "beginDeviceAuth");
        if (!HiChainFramework.getInstance(SdkConfigHolder.getAppContext()).isAvailable()) {
            Log.warn(true, TAG, "hichain framework is not available");
            callback.onResult(-1, "hichain framework is not available", null);
            return;
        }
        // For "family" binding the auth code is fetched first, synchronously, so it can be added
        // to the request below; without a stored session for channelId the callback gets -1.
        if (!TextUtils.isEmpty(bindType) && "family".equals(bindType)) {
            DeviceSessionInfo session = BleSessionManager.getInstance().getSession(channelId);
            if (session == null) {
                Log.warn(true, TAG, "session entity is null");
                callback.onResult(-1, "session entity is null", null);
                return;
            }
            String mac = session.getIp();
            getDeviceAuthCode(deviceId, mac);
        }
        JSONObject request = new JSONObject();
        request.put("deviceId", deviceId);
        request.put("uidHash", CommonLibUtil.sha(SdkConfigHolder.getBrand()));
        // The temporary code is sent only for family binding, and only when the lookup above or an
        // earlier call left a non-empty authCode; a failed lookup still sends the request, just
        // without it.
        if (!TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(bindType) && "family".equals(bindType)) {
            request.put("tempAuthCode", authCode);
        }

        // The value returned by startDeviceAuth is only passed through fuzzyData and logged; the
        // authentication outcome arrives through DeviceSecretCallback, which holds this object,
        // channelId, callback and deviceId.
        Log.info(true, TAG, "hichain Request is: ",
                CommonLibUtil. fuzzyData(AccountAuthManager.getInstance().startDeviceAuth(
                        JsonUtil.parseObjectToString(request), new DeviceSecretCallback(this, channelId, callback,
                                deviceId)) + " "));
    }

    public final void saveSecret(byte[] secret, String channelId, BaseCallback<DeviceSessionInfo> callback) {
        // Only a 32-byte secret is accepted; null or any other length, for example 16 bytes,
        // yields -1 and leaves the session untouched.
        if (secret == null || secret.length != 32) {
            Log.warn(true, TAG, "get secret error! ");
            callback.onResult(-1, "get secret error", null);
            return;
        }
        // The session must already be stored in BleSessionManager under channelId, because this
        // method never creates one.
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(channelId);
        if (session == null) {
            Log.warn(true, TAG, "session entity is null");
            callback.onResult(-1, "session entity is null", null);
            return;
        }
        // Updates the shared session object in place and marks it active with the current time, so
        // later lookups by channelId see the new secret.
        session.setType(type);
        session.setSecret(secret);
        session.setLastActiveTime(System.currentTimeMillis());
        session.setActive(true);
        callback.onResult(0, "get secret success", session);
    }

    public final void syncAccountCredentials(AccountAuthManager.AccountCredInfo[] infos, String channelId,
                                             BaseCallback cb) {
        AccountAuthManager.getInstance().syncAccountAccountCredentials(infos,
                new CredentialSyncCallback(this, channelId, cb));
    }

    /**
     * 获取设备鉴权码
     *
     * @param deviceId deviceId
     * @param ip ip
     * @return authCode
     */
    public String getDeviceAuthCode(String deviceId, String ip) {
        if (!TextUtils.isEmpty(authCode)) {
            return authCode;
        }
        // A null or unsuccessful result returns an empty string and leaves authCode unchanged.
        SyncResult<String> result = DeviceCloudApi.deriveAuthCode(deviceId, ip);
        if (result == null) {
            Log.warn(true, TAG, "requestAutoCode failed, result is null");
            return "";
        }
        Log.info(true, TAG, "requestAutoCode device list end errorCode", result.getCode());
        if (result.isSuccess()) {
            // The response data is read as a JSON array of strings, and only the first element is
            // parsed as an object: a first element holding authCode c1 and authCodeId i1 returns
            // c1. An empty or unparsable list returns an empty string.
            List<String> list = JsonUtil.parseArray(result.getData(), String.class);
            if (list != null && !list.isEmpty()) {
                JSONObject obj = JsonUtil.parseObject(list.get(0));
                if (obj == null) {
                    Log.warn(true, TAG, "getDeviceAuthCode json error");
                    return "";
                }
                String code = obj.getString("authCode");
                String codeId = obj.getString("authCodeId");
                // Both values are required, so a code without its id is discarded and not cached.
                if (TextUtils.isEmpty(code) || TextUtils.isEmpty(codeId)) {
                    Log.warn(true, TAG, "getDeviceAuthCode authCode is empty");
                    return "";
                }
                authCode = code;
                // Persists code and id to the local control row for deviceId, creating a row with
                // only the device id set when none exists.
                DeviceLocalControlTable info = DeviceLocalControlDbManager.getDeviceLocalControlTable(deviceId);
                if (info == null) {
                    info = new DeviceLocalControlTable();
                    info.setDeviceId(deviceId);
                }
                info.setAuthCodeId(codeId);
                info.setAuthCode(code);
                DeviceLocalControlDbManager.updateLocalControlInfo(info);
                return code;
            }
        }
        return "";
    }

    /**
     * Result of syncing the channel's account credential: success only when the returned list holds
     * the channel's own entry, otherwise -1.
     */
    public static class CredentialSyncCallback extends AccountAuthManager.ResultCallback<AccountAuthManager.AccountCredInfo[]> {
        public final HiChainDeviceAuth owner;
        public final String channelId;
        public final BaseCallback callback;

        public CredentialSyncCallback(HiChainDeviceAuth owner, String channelId, BaseCallback callback) {
            this.owner = owner;
            this.channelId = channelId;
            this.callback = callback;
        }

        @Override
        public void onSuccess(AccountAuthManager.AccountCredInfo[] credInfos) {
            if (credInfos != null) {
                for (AccountAuthManager.AccountCredInfo credInfo : credInfos) {
                    if (credInfo != null && !TextUtils.isEmpty(credInfo.getDeviceId())
                        && credInfo.getDeviceId().equals(channelId)) {
                        callback.onResult(0, "sync success", null);
                        return;
                    }
                }
            }
            Log.warn(true, TAG, "sync device credentials result has no channel");
            callback.onResult(-1, "sync fail", null);
        }

        @Override
        public void onError(int errorCode) {
            // The error code is only logged, and the caller sees the same -1 and message as when
            // the channel is missing from a successful result.
            Log.warn(true, TAG, "sync device credentials fail: ", errorCode);
            callback.onResult(-1, "sync fail", null);
        }
    }
}
