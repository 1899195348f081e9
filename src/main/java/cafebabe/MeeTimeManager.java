/*
 * Connects the host app to the plugin registered as "meetimePlugin" and to the cloud
 * device-profile service. It launches the plugin activity with account arguments, binds the
 * plugin's remote service and sends it JSON commands. It also lists the account's devices and
 * deletes them. Device work is posted to a handler on a dedicated thread, which starts the HTTP
 * requests. Requests that fail with code 0 or -2 are retried, and batch deletes collect per-device
 * results in a queue that a pool thread drains. The singleton shares the cached plugin names, the
 * service proxy and the bound flag; jumpToMeetimePlugin starts the bind that callRemote depends
 * on.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeeTimeManager {
    public static final String TAG = "wk7";

    /**
     * Lazily created singleton; it is volatile so the double-checked locking in getInstance
     * publishes a fully constructed manager.
     */
    public static volatile MeeTimeManager instance = null;

    public static final Object instanceLock = new Object();

    /**
     * Binder proxy for the plugin service, set in onServiceConnected and nulled on disconnect;
     * while it is null, callRemote and clearMeetimeData do nothing beyond logging.
     */
    public PluginRemoteControl mPluginRemoteControlInterface;

    /**
     * Cached after the first non-empty lookup in the plugin table; the built-in fallbacks are
     * never cached, so a miss repeats the lookup on every call.
     */
    public String launcherName;

    public String packageName;

    public String serviceName;

    /**
     * Holds the boolean returned by bindService, not proof of a live connection; isBound() also
     * requires the proxy, so both must be set before the service counts as bound.
     */
    public boolean isBound;

    /**
     * Created in the constructor and bound to its own thread; the device list and delete flows
     * start there.
     */
    public MeeTimeHandler mMeeTimeHandler;

    /**
     * Callbacks for the plugin service binding; bindRemoteService passes this connection to
     * bindService.
     */
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            LogUtil.infoWithFile(true, getTag(), "onServiceConnected");
            mPluginRemoteControlInterface = PluginRemoteControl.PluginRemoteControlStub.asInterface(service);
            // When the account is not logged in, the plugin is told to clear its data as soon as
            // the proxy exists; rebindService does only that and does not rebind.
            if (!HmsAccountManager.isHmsLoggedIn()) {
                rebindService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            LogUtil.infoWithFile(true, getTag(), "onServiceDisconnected");
            // Resetting both fields makes isBound() false, so the next bindRemoteService call
            // binds again instead of reporting "already bind".
            mPluginRemoteControlInterface = null;
            isBound = false;
        }
    };

    public MeeTimeManager() {
        // The thread is started before its looper is read, because getLooper needs a running
        // thread.
        HandlerThread ht = new HandlerThread("MeeTimeThread");
        ht.start();
        mMeeTimeHandler = new MeeTimeHandler(this, ht.getLooper());
    }

    /**
     * Dispatches messages posted by sendGetDevicesMessage and getMeeTimeDevices on the manager
     * thread; the manager given to the constructor comes back as the first argument of
     * onHandleMessage.
     */
    public static class MeeTimeHandler extends WeakHandler<MeeTimeManager> {

        public MeeTimeHandler(MeeTimeManager manager, @NonNull Looper looper) {
            super(manager, looper);
        }

        @Override
        public void onHandleMessage(MeeTimeManager meeTimeManager, Message message) {
            // Messages without a ResultCallback14 in obj are dropped, so every sender must set one.
            if (meeTimeManager == null || message == null || !(message.obj instanceof ResultCallback14)) {
                LogUtil.warnWithTag(getTag(), true, "MeeTimeManager is null or msg is null or callback is invalid");
                return;
            }
            ResultCallback14 callback = (ResultCallback14) message.obj;
            // 1001 fetches the account's device list; 1002 deletes the devices carried in the
            // message bundle.
            switch (message.what) {
                case 1001:
                    handleGetDevices(meeTimeManager, callback);
                    break;
                case 1002:
                    handleDeleteDevices(meeTimeManager, callback, message.getData());
                    break;
                // Any other code is ignored, and its callback is never answered.
                default:
                    getTag();
                    break;
            }
        }
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static MeeTimeManager getInstance() {
        // The unsynchronised first check avoids taking the lock once the instance exists; the
        // second check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new MeeTimeManager();
                }
            }
        }
        return instance;
    }

    public static void handleGetDevices(MeeTimeManager meeTimeManager, ResultCallback14 callback) {
        meeTimeManager.getOwnDevices(callback);
    }

    public static void handleDeleteDevices(MeeTimeManager meeTimeManager, ResultCallback14 callback, Bundle msg) {
        meeTimeManager.deleteMeeTimeDevices(callback, msg);
    }

    /**
     * Posts a 1001 message; a null callback is rejected here because the handler would discard the
     * message anyway.
     */
    public void sendGetDevicesMessage(ResultCallback14 callback) {
        if (callback != null && mMeeTimeHandler != null) {
            Message message = mMeeTimeHandler.obtainMessage(1001);
            message.obj = callback;
            message.sendToTarget();
        } else {
            LogUtil.warnWithFile(true, TAG, "getMeeTimeDevices, callback or mMeeTimeHandler is null");
        }
    }

    /**
     * Despite the name, this posts a 1002 delete message; the JSON device list is stored under
     * "deviceList", the key that deleteMeeTimeDevices reads back.
     */
    public void getMeeTimeDevices(String deviceList, ResultCallback14 callback) {
        if (callback != null && mMeeTimeHandler != null) {
            Message message = mMeeTimeHandler.obtainMessage(1002);
            message.obj = callback;
            Bundle bundle = new Bundle();
            bundle.putString("deviceList", deviceList);
            message.setData(bundle);
            message.sendToTarget();
        } else {
            LogUtil.warnWithFile(true, TAG, "getMeeTimeDevices, callback or mMeeTimeHandler is null");
        }
    }

    /**
     * All three checks must pass, in order: NetworkUtil.getConnectedType() must return 1, the
     * stored switch must be exactly the string "true", and the matched plugin must have a newer
     * version.
     */
    public boolean isAutoUpdateCondition() {
        if (NetworkUtil.getConnectedType() != 1) {
            LogUtil.infoWithFile(true, TAG, "isAutoUpateCondition not wifi condition");
            return false;
        }
        String isOpenWifiAuto = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        if (!"true".equals(isOpenWifiAuto)) {
            LogUtil.infoWithFile(true, TAG, "isAutoUpateCondition not open switch");
            return false;
        }
        return PluginUtil.isExistNewVersion(PluginUtil.getMatchedPluginInfo("meetimePlugin"));
    }

    /**
     * 插件服务是否绑定
     *
     * @return true表示已绑定
     */
    public boolean isBound() {
        if (mPluginRemoteControlInterface == null) {
            LogUtil.warnWithFile(true, TAG, "mPluginRemoteControlInterface is null");
            return false;
        }
        return isBound;
    }

    /**
     * 跳转到meetime插件
     *
     * @param context 上下文
     * @param bundle 启动参数
     * @return true表示跳转成功
     */
    public boolean jumpToMeetimePlugin(Context context, Bundle bundle) {
        String tag = TAG;
        LogUtil.infoWithFile(true, tag, "enter jumpToMeetimePlugin:");
        if (context == null) {
            return false;
        }
        // Package and class names come from the plugin table when present, otherwise from the
        // built-in defaults.
        Intent intent = RePluginDelegate.createIntent(getMeetimePackageName(), getMeetimeLauncherName());
        if (intent == null) {
            LogUtil.errorWithFile(true, tag, "RePlugin _> createIntent  Fail");
            return false;
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The same HMS login JSON is sent three ways: encrypted by encrypt, as plain text, and
        // encrypted by encryptNew.
        intent.putExtra("arguments", getArgumentsJson());
        intent.putExtra("argumentsOrigin", getHmsLoginJson());
        intent.putExtra("arguments_newEncrypt", getEncryptedArguments());
        intent.putExtra("publicArguments", getPublicArguments());
        intent.putExtra("isSupportUserPromote", "true");
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            boolean result = RePluginDelegate.startPluginActivity(context, intent);
            LogUtil.infoWithFile(true, tag, "end jumpToMeetimePlugin:", result);
            // The bind is attempted after every launch that does not throw, even when
            // startPluginActivity reports false.
            bindRemoteService();
            return result;
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil.errorWithFile(true, tag, "not find activity");
            return false;
        }
    }

    public String getMeetimeLauncherName() {
        if (!TextUtils.isEmpty(launcherName)) {
            return launcherName;
        }
        PluginInfoTable indexType = PluginUtil.getMatchedPluginInfo("meetimePlugin");
        if (indexType != null && !TextUtils.isEmpty(indexType.getLauncherClassName())) {
            launcherName = indexType.getLauncherClassName();
            return indexType.getLauncherClassName();
        }
        // Fallback used when the plugin table has no entry or the entry has an empty launcher
        // class name.
        return "com.huawei.smarthome.meetime.MainActivity";
    }

    public String getMeetimePackageName() {
        if (!TextUtils.isEmpty(packageName)) {
            return packageName;
        }
        PluginInfoTable indexType = PluginUtil.getMatchedPluginInfo("meetimePlugin");
        if (indexType != null && !TextUtils.isEmpty(indexType.getPackageName())) {
            packageName = indexType.getPackageName();
            return indexType.getPackageName();
        }
        return "com.huawei.smarthome.meetime";
    }

    public String getMeetimeServiceName() {
        if (!TextUtils.isEmpty(serviceName)) {
            return serviceName;
        }
        PluginInfoTable indexType = PluginUtil.getMatchedPluginInfo("meetimePlugin");
        if (indexType != null && !TextUtils.isEmpty(indexType.getBinderAction())) {
            serviceName = indexType.getBinderAction();
            return indexType.getBinderAction();
        }
        // Returns the binder action from the plugin table, not a class name, whenever one is
        // recorded.
        return "com.huawei.smarthome.meetime.pluginservice.MeetimePluginService";
    }

    /**
     * 绑定插件远程服务
     *
     * @return true表示已绑定或绑定成功
     */
    public boolean bindRemoteService() {
        // Returns early only when both the proxy and the flag are set; until onServiceConnected
        // delivers the proxy, repeated calls go through bindService again.
        if (isBound()) {
            LogUtil.infoWithFile(true, TAG, "already bind");
            return true;
        }
        Intent intent = RePluginDelegate.createIntent(getMeetimePackageName(), getMeetimeServiceName());
        // Binds with the application context so the binding does not depend on the calling
        // activity; BIND_AUTO_CREATE starts the plugin service if it is not running.
        isBound = PluginServiceProxy.bindService(AppGlobals.getAppContext(), intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        LogUtil.infoWithFile(true, TAG, "bindRemoteService bind = ", isBound);
        return isBound;
    }

    /**
     * 接口调用
     *
     * @param data     请求参数
     * @param callback 回调函数
     */
    public void callRemote(String data, ArkCallback callback) {
        // Empty or null data is dropped before the binder is touched.
        if (TextUtils.isEmpty(data)) {
            LogUtil.warnWithFile(true, TAG, "data error");
            return;
        }
        if (mPluginRemoteControlInterface != null) {
            try {
                LogUtil.infoWithFile(true, TAG, "service bind call plugin");
                // The callback may be null, as clearMeetimeData passes; a RemoteException is only
                // logged, so the caller gets no failure signal.
                mPluginRemoteControlInterface.call(data, callback);
            } catch (RemoteException ex) {
                LogUtil.errorWithFile(true, TAG, "RemoteException");
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "service not bind");
        }
    }

    public void rebindService() {
        clearMeetimeData();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 清理meetime插件数据
     */
    public final void clearMeetimeData() {
        if (isBound()) {
            // The command is the JSON {"functionName":"clear_meetime_data"}, sent with no
            // callback.
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("functionName", "clear_meetime_data");
            String data = object.toJSONString();
            callRemote(data, null);
        } else {
            LogUtil.warnWithFile(true, TAG, "have not bind PluginService");
        }
    }

    /**
     * Encrypts the same payload that getHmsLoginJson builds, using AccessTokenHelper.encrypt;
     * getEncryptedArguments does the same with encryptNew.
     */
    public final String getArgumentsJson() {
        String jsonStr = getHmsLoginJson();
        return AccessTokenHelper.encrypt(jsonStr);
    }

    public final String getEncryptedArguments() {
        String jsonStr = getHmsLoginJson();
        return AccessTokenHelper.encryptNew(jsonStr);
    }

    /**
     * Combines the stored HMS login info and the push token into one fastjson object, serialised
     * by FastJsonUtils.
     */
    public final String getHmsLoginJson() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("hmsData", DataBaseApi.getHmsLoginInfo());
        jsonObject.put("pushTokenData", DataBaseApi.getPushToken());
        return FastJsonUtils.toJsonString(jsonObject);
    }

    public final String getPublicArguments() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("hiCallHostPosition", DataBaseApi.getInternalStorage("key_is_hicall_host_check"));
        jsonObject.put("speakerHostPosition", DataBaseApi.getInternalStorage("key_is_speaker_host_check"));
        // Stored as the string "true" or "false" rather than as a JSON boolean.
        jsonObject.put("versionData", String.valueOf(PluginUtil.isExistNewVersion(PluginUtil.getMatchedPluginInfo("meetimePlugin"))));
        String lang = LocaleUtil.getSystemLanguageAndRegion();
        jsonObject.put("lang", lang);
        String isShowMeeTimeFlag = DataBaseApi.getInternalStorage("meetime_user_change_flag");
        // The user-change flag is consumed: once it is read as "true" it is reset to "false", so
        // only the next launch carries userChangeFlag.
        if (TextUtils.equals(isShowMeeTimeFlag, "true")) {
            jsonObject.put("userChangeFlag", "true");
            DataBaseApi.setInternalStorage("meetime_user_change_flag", "false");
        }
        // Unlike the other values, this is put as a Boolean object, so it serialises as a JSON
        // boolean.
        jsonObject.put("isBetaVersion", Boolean.valueOf(AppEnvironment.isRestricted()));
        jsonObject.put("aiLifeHostPosition", DataBaseApi.getInternalStorage("is_host_index"));
        return FastJsonUtils.toJsonString(jsonObject);
    }

    public static String getAccountId() {
        // The server receives the SHA-256 hex digest of the stored "last_id", never the raw id.
        String userId = DataBaseApi.getInternalStorage("last_id");
        return SecurityUtils.sha256Hex(userId);
    }

    /**
     * Thin indirections used by the failure callbacks to start the next attempt with a lower retry
     * count.
     */
    public static void getOwnDevicesWithRetry(AccountInfo2 body, ResultCallback14 callback, int retry) {
        doGetOwnDevices(body, callback, retry);
    }

    public static void deleteDevicesWithRetry(DeviceDeleteInfo deviceInfo, ResultCallback14 callback, int retry) {
        deleteMeeTimeDevice(deviceInfo, callback, retry);
    }

    /**
     * 在meetime服务端删除设备
     */
    public final void deleteDevice(DeviceInfo device, ResultCallback14 callback) {
        // The same device id and type are sent both as the requesting device and as the device to
        // delete.
        DeviceDeleteInfo deviceInfo = new DeviceDeleteInfo();
        deviceInfo.setAccountId(getAccountId());
        deviceInfo.setDeviceId(device.getDeviceId());
        deviceInfo.setDeviceType(device.getDeviceType());
        deviceInfo.setDeleteDeviceId(device.getDeviceId());
        deviceInfo.setDeleteDeviceType(device.getDeviceType());
        // A retry count of 3 allows up to four requests: the counts go 3, 2, 1, 0, and the failure
        // at 0 is reported.
        deleteMeeTimeDevice(deviceInfo, callback, 3);
    }

    public final void deleteMeeTimeDevices(@NonNull ResultCallback14 callback, Bundle data) {
        // A missing bundle or an empty or unparsable list counts as success, with code 0.
        if (data == null) {
            callback.onResult(0, "success", "deleteMeeTimeDevices : success");
            return;
        }
        BundleReader msgData = new BundleReader(data);
        String deviceList = msgData.getString("deviceList");
        List<DeviceInfo> deviceEntityList = FastJsonUtils.parseList(deviceList, DeviceInfo.class);
        if (deviceEntityList == null || deviceEntityList.isEmpty()) {
            callback.onResult(0, "success", "deleteMeeTimeDevices : success");
            return;
        }
        // The capacity equals the list size, so each delete can store one result without blocking.
        BlockingQueue<Boolean> testQueue = new ArrayBlockingQueue<>(deviceEntityList.size());
        for (DeviceInfo deviceEntity : deviceEntityList) {
            if (deviceEntity == null) {
                continue;
            }
            // Each delete runs its own retries and then pushes true only for result code 0; any
            // other code pushes false.
            deleteDevice(deviceEntity, (code, result, desc) -> collectResult(testQueue, code, result, desc));
        }
        // Waiting happens on a pool thread so the take() calls do not block the manager thread.
        ThreadPoolUtils.execute(() -> waitForDeleteResults(deviceEntityList, testQueue, callback));
    }

    public static void collectResult(BlockingQueue<Boolean> testQueue, int code, String msg, Object data) {
        if (code == 0) {
            testQueue.add(true);
        } else {
            testQueue.add(false);
        }
    }

    /**
     * Takes one result per list entry and combines them with AND. For example, with three devices
     * returning 0, 0 and -2, the result is "delete partial fail", which is still reported with
     * code 0.
     */
    public static void waitForDeleteResults(List<DeviceInfo> list, BlockingQueue<Boolean> testQueue, ResultCallback14 callback) {
        try {
            boolean success = true;
            for (int i = 0; i < list.size(); i++) {
                boolean rest = testQueue.take();
                success = success && rest;
            }
            if (success) {
                callback.onResult(0, "success", "delete all success");
            } else {
                callback.onResult(0, "success", "delete partial fail");
            }
        } catch (InterruptedException e) {
            LogUtil.errorWithFile(true, TAG, "doDeleteDevices : interrupt exception");
            // Interruption is the only path that reports code -1.
            callback.onResult(-1, "fail", "delete fail");
        }
    }

    public static void deleteMeeTimeDevice(DeviceDeleteInfo deviceInfo, ResultCallback14 callback, int retry) {
        // Without a callback no request is sent, since there would be nobody to report to.
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "deleteMeeTimeDevice callback is null");
            return;
        }
        getInstance().requestDeleteDevice(deviceInfo, new RequestCallback() {
            @Override
            public void onRequestSuccess(int code, Object result) {
                LogUtil.infoWithFile(true, TAG, "deleteMeeTimeDevice success");
                callback.onResult(0, "success", result);
            }

            @Override
            public void onRequestFailure(int code, Object result) {
                LogUtil.infoWithFile(true, TAG, "deleteMeeTimeDevice onRequestFailure, statusCode = ", code);
                // Code 0 is treated like -2, so both count as retryable; other codes, such as the
                // -1 for a null body, go straight to the callback.
                if (code == 0) {
                    code = -2;
                }
                if (code == -2 && retry > 0) {
                    deleteDevicesWithRetry(deviceInfo, callback, retry - 1);
                } else {
                    callback.onResult(code, "Error", result);
                }
            }
        });
    }

    public static void doGetOwnDevices(AccountInfo2 body, ResultCallback14 callback, int retry) {
        getInstance().requestOwnDevices(body, new RequestCallback() {
            @Override
            public void onRequestSuccess(int code, Object result) {
                LogUtil.infoWithFile(true, TAG, "doGetOwnDevices success");
                // Success requires an HTTP status of exactly 200 and a non-null body; anything
                // else is reported as -1 without retrying.
                if (code != 200 || result == null) {
                    LogUtil.infoWithFile(true, TAG, "getOwnDevices fail statusCode= ", code);
                    callback.onResult(-1, "Error", result);
                } else {
                    dealWithResponseData(result.toString(), callback);
                }
            }

            @Override
            public void onRequestFailure(int code, Object result) {
                LogUtil.infoWithFile(true, TAG, "doGetOwnDevices onRequestFailure, statusCode = ", code);
                if (code == 0) {
                    code = -2;
                }
                if (code == -2 && retry > 0) {
                    getOwnDevicesWithRetry(body, callback, retry - 1);
                } else {
                    callback.onResult(code, "Error", result);
                }
            }
        });
    }

    public static void dealWithResponseData(String result, @NonNull ResultCallback14 callback) {
        try {
            JSONObject jsonRspData = new JSONObject(result);
            // getInt throws JSONException when "code" is missing, which the catch turns into
            // "parse json error"; any value other than 20000 is reported as -1.
            if (jsonRspData.getInt("code") != 20000) {
                LogUtil.warnWithFile(true, TAG, "dealWithResponseData : response code is error");
                callback.onResult(-1, "Error", "response code is error");
                return;
            }
            JSONObject data = jsonRspData.optJSONObject("data");
            if (data == null) {
                LogUtil.warnWithFile(true, TAG, "dealWithResponseData : response data is null");
                // An absent data object, an empty device list and an empty parse result all answer
                // code 0 with "no devices to delete".
                callback.onResult(0, "no devices to delete", "no devices to delete");
                return;
            }
            JSONArray deviceList = data.optJSONArray("deviceList");
            if (deviceList == null || deviceList.length() == 0) {
                LogUtil.warnWithFile(true, TAG, "dealWithResponseData : response deviceList is null");
                callback.onResult(0, "no devices to delete", "no devices to delete");
                return;
            }
            List<DeviceInfo> deviceEntityList = FastJsonUtils.parseList(deviceList.toString(), DeviceInfo.class);
            if (deviceEntityList == null || deviceEntityList.isEmpty()) {
                LogUtil.warnWithFile(true, TAG, "dealWithResponseData : response deviceEntityList is null");
                callback.onResult(0, "no devices to delete", "no devices to delete");
                return;
            }
            filterDevicesToDelete(deviceEntityList, callback);
        } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException exception) {
            callback.onResult(-1, "Error", "parse json error");
            LogUtil.errorWithFile(true, TAG, "parse json error");
        }
    }

    /**
     * Builds the list of devices the caller should delete, keeping the order in which they
     * arrived.
     */
    public static void filterDevicesToDelete(List<DeviceInfo> deviceList, ResultCallback14 callback) {
        List<DeviceInfo> deviceEntityList = new ArrayList<>(10);
        DeviceInfo deviceEntity = null;
        for (DeviceInfo device : deviceList) {
            if (device == null) {
                continue;
            }
            // Type 14 entries are copied with only their type and id; a later type 14 entry
            // overwrites an earlier one, so at most one is kept.
            if (device.getDeviceType() == 14) {
                deviceEntity = new DeviceInfo();
                deviceEntity.setDeviceType(device.getDeviceType());
                deviceEntity.setDeviceId(device.getDeviceId());
            } else if (device.getDeviceType() == 4
                    || device.getDeviceType() == 3
                    || device.getDeviceType() == 7
                    || device.getDeviceType() == 8) {
                // Types 4, 3, 7 and 8 are kept as received.
                deviceEntityList.add(device);
            }
        }
        // Without a type 14 entry nothing is returned, even if other types matched. With [type 3
        // A, type 14 B, type 8 C] the result is [A, C, B], where B is the trimmed copy appended
        // last.
        if (deviceEntity == null) {
            callback.onResult(0, "no devices to delete", "");
        } else {
            deviceEntityList.add(deviceEntity);
            String devices = FastJsonUtils.serializeToJson(deviceEntityList);
            callback.onResult(0, "has devices to delete", devices);
        }
    }

    public final void requestDeleteDevice(DeviceDeleteInfo body, RequestCallback callback) {
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "deleteMeeTimeDevice : callback is null");
            return;
        }
        if (body == null) {
            LogUtil.warnWithFile(true, TAG, "deleteMeeTimeDevice : requestBody is null");
            // A null body reports -1, which the retry logic in deleteMeeTimeDevice does not retry.
            callback.onRequestFailure(-1, "");
            return;
        }
        // If getHostUrl returns "", the request goes to the bare path.
        RestfulService2.postJson(getHostUrl() + "/dsc-cim-service/v1/deviceDelete", body,
                callback);
    }

    public final void requestOwnDevices(AccountInfo2 body, RequestCallback callback) {
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "getOwnDevices : callback is null");
            return;
        }
        if (body == null) {
            LogUtil.warnWithFile(true, TAG, "getOwnDevices : requestBody is null");
            callback.onRequestFailure(-1, "");
            return;
        }
        // Same guards as requestDeleteDevice, posting to the profile query path instead.
        RestfulService2.postJson(getHostUrl() + "/dsc-cim-service/v1/userProfileQuery", body,
                callback);
    }

    public final void getOwnDevices(ResultCallback14 callback) {
        AccountInfo2 accountInfo = new AccountInfo2();
        accountInfo.setAccountId(getAccountId());
        // Version fields start at 0 and country checking is off for every query this method
        // builds.
        accountInfo.setAccountVer(0);
        accountInfo.setDeviceNotesVer(0);
        accountInfo.setForceCheckCountryIso(false);
        doGetOwnDevices(accountInfo, callback, 3);
    }

    public final String getHostUrl() {
        int callPosition = 0;
        String positionString = DataBaseApi.getInternalStorage("key_is_hicall_host_check");
        LogUtil.infoWithFile(true, TAG, "initHiCallHost positionString = ", positionString);
        // An unparsable stored value leaves the position at 0.
        if (!TextUtils.isEmpty(positionString)) {
            try {
                callPosition = Integer.parseInt(positionString);
            } catch (NumberFormatException exception) {
                LogUtil.errorWithFile(true, TAG, "parse positionString fail");
            }
        }
        // Positions outside 1 to ports.size()-1 fall back to 0. For example, with two ports, "1"
        // selects index 1, while "5" or "-3" select index 0.
        if (callPosition <= 0 || callPosition >= DomainConfig2.PortList.ports.size()) {
            callPosition = 0;
        }
        int port = DomainConfig2.PortList.ports.get(callPosition);
        String hostUrl;
        // Index 0 uses the domain_meetimeplugin_enhance property; every other index uses
        // domain_meetimeplugin_clouldtest.
        if (callPosition == 0) {
            hostUrl = DomainConfig.getInstance().getProperty("domain_meetimeplugin_enhance");
        } else {
            hostUrl = DomainConfig.getInstance().getProperty("domain_meetimeplugin_clouldtest");
        }
        // An empty domain property yields "" instead of a string made of just a colon and the
        // port.
        if (!TextUtils.isEmpty(hostUrl)) {
            return hostUrl + ":" + port;
        }
        return "";
    }
}
