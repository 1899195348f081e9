/*
 * Drives the waiting state before a device's page opens. Once init binds a device id and callback,
 * a handler on the main looper reruns checkAndJump every second until the local device record, its
 * profile and, where needed, its plugin are ready, then reports STATUS_JUMP_READY. While the
 * device or profile is absent, it requests a cloud card refresh and a config download. An absent
 * plugin switches to a 30-second plugin timer and STATUS_PLUGIN_NEED_DOWNLOAD, after which plugin
 * status events report progress. A 15-second overall timer, a plugin download failure, or an
 * account switch on bound or multi-account versions reports STATUS_TIMEOUT or STATUS_FAIL; clear
 * resets state and listeners, and startDevicePage posts the jump event.
 */
package com.huawei.smarthome.login.deeplink.presenter;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AppEnvironment2;
import cafebabe.DeepLinkState;
import cafebabe.DeepLinkState2;
import cafebabe.DeviceActivityRouter;
import cafebabe.DeviceApi;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceSyncManager;
import cafebabe.EventBus4;
import cafebabe.LogUtil4;
import cafebabe.PluginStatusListener;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;

/**
 * Fa waiting dialog Presenter
 *
 */
public class FaWaitingDialogPresenter {
    /**
     * Status values sent to FaWaitingDialogCallback: 1 to 4 follow the plugin download, 10 and 11
     * report failure and timeout, and 100 means the page can open.
     */
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_PLUGIN_NEED_DOWNLOAD = 1;
    public static final int STATUS_PLUGIN_MOBILE_HINT = 2;
    public static final int STATUS_PLUGIN_DOWNLOADING = 3;
    public static final int STATUS_PLUGIN_DOWNLOAD_SUCCESS = 4;
    public static final int STATUS_FAIL = 10;
    public static final int STATUS_TIMEOUT = 11;
    public static final int STATUS_JUMP_READY = 100;
    private static final String TAG = FaWaitingDialogPresenter.class.getSimpleName();
    /**
     * Handler message ids: MSG_CHECK_STATUS polls, and the other two both lead to checkTimeout.
     */
    private static final int MSG_CHECK_STATUS = 0;
    private static final int MSG_CHECK_TIMEOUT = 1;
    private static final int MSG_DOWNLOAD_PLUGIN_TIMEOUT = 2;
    /**
     * Delays in milliseconds: 1 s between polls, 15 s for the whole check, and 30 s for a plugin
     * download.
     */
    private static final long DELAY_CHECK_STATUS = 1000L;
    private static final long DELAY_CHECK_TIMEOUT = 15000L;
    private static final long DELAY_DOWNLOAD_PLUGIN_TIMEOUT = 30000L;

    private final Activity mActivity;
    private String mDeviceId;
    private FaWaitingDialogHandler mHandler;
    /**
     * Last plugin download progress. It is passed with every callback, so non-download statuses
     * carry the previous value until clear sets it back to 0.
     */
    private float mProgress = 0.0f;
    /**
     * Readiness flags set by the check methods; once true they stay true until clear, so later
     * polls skip those steps.
     */
    private boolean mIsDeviceOk = false;
    private boolean mIsProfileOk = false;
    private boolean mIsPluginOk = false;
    private FaWaitingDialogCallback mFaWaitingDialogCallback;
    private LauncherDataEntity mLauncherDataEntity;
    /**
     * Receives plugin status for any device, and dealOnDeviceModify drops events for other ids; it
     * is bound in init through bindPlugin.
     */
    private PluginStatusListener mPluginStatusObserver = new PluginStatusListener() {
        public void refreshPluginStatus(String deviceId, int status, float value, String type) {
            dealOnDeviceModify(deviceId, status, value, type);
        }
    };
    private String mProductId;
    /**
     * Ensures mqttlogin_change is posted at most once per presenter across repeated successful
     * refreshes; clear does not reset it.
     */
    private boolean mIsPublishRefreshed = false;
    private EventBus4.Listener mEventCall = new EventBus4.Listener() {
        public void onEvent(EventBus4.Event2 argEvent) {
            if (argEvent == null) {
                LogUtil4.warnWithFile(true, TAG, "event is null");
                return;
            }

            // Only account switches on account-bound or multi-account versions fail the wait;
            // other versions ignore them.
            if ("hms_account_switch".equals(argEvent.getAction())) {
                if (!CustCommUtil.isAccountBoundVersion() && !CustCommUtil.isMultiAccountVersion()) {
                    LogUtil4.infoWithFile(true, TAG, "do nothing");
                } else {
                    onFaWaitingDialogCallback(STATUS_FAIL);
                }
            }
        }
    };

    /**
     * The activity may be null, in which case init reports STATUS_FAIL instead of starting checks.
     */
    public FaWaitingDialogPresenter(Activity argActivity) {
        this.mActivity = argActivity;
    }

    /**
     * Runs once per MSG_CHECK_STATUS. Each step runs only while its flag is false, and checkPlugin
     * needs the device and profile flags from earlier in the same pass, so the order matters.
     * Example: on a first pass with no local record, checkDevice leaves mIsDeviceOk false,
     * getCloudDevices requests a refresh, mProductId stays null so checkProfile returns at once,
     * and the next poll is scheduled 1 s later.
     */
    private void checkAndJump() {
        LogUtil4.infoWithFile(true, TAG,
                "checkAndJump mIsDeviceOk = ", mIsDeviceOk, " mIsProfileOk = ", mIsProfileOk,
                " mIsPluginOk = ", mIsPluginOk, " mProductId = ", mProductId,
                " net = ", NetworkUtil.getConnectedType());

        // 1. check & get device
        if (!mIsDeviceOk) {
            checkDevice();
            getCloudDevices();
        }

        // 2. check & download profile
        if (!mIsProfileOk) {
            checkProfile();
            downloadDeviceProfile();
        }

        // 3. check plugin
        if (!mIsPluginOk) {
            checkPlugin();
        }

        // 4. check result
        if (!mIsDeviceOk || !mIsProfileOk || NetworkUtil.getConnectedType() == -1) {
            mHandler.removeMessages(MSG_CHECK_STATUS);
            mHandler.sendEmptyMessageDelayed(MSG_CHECK_STATUS, DELAY_CHECK_STATUS);
        } else {
            // Everything is ready, so both timers stop before reporting, and no late timeout
            // follows the jump signal.
            if (mIsPluginOk) {
                mHandler.removeMessages(MSG_CHECK_STATUS);
                mHandler.removeMessages(MSG_CHECK_TIMEOUT);
                onFaWaitingDialogCallback(STATUS_JUMP_READY);
            } else {
                // 5.1 need download plugin
                mHandler.removeMessages(MSG_CHECK_STATUS);
                mHandler.removeMessages(MSG_CHECK_TIMEOUT);

                // 5.1.1 start timer
                mHandler.removeMessages(MSG_DOWNLOAD_PLUGIN_TIMEOUT);
                mHandler.sendEmptyMessageDelayed(MSG_DOWNLOAD_PLUGIN_TIMEOUT,
                        DELAY_DOWNLOAD_PLUGIN_TIMEOUT);
                // 5.1.2 show waiting dialog
                onFaWaitingDialogCallback(STATUS_PLUGIN_NEED_DOWNLOAD);
            }
        }
    }

    private void checkDevice() {
        // Local database lookup; with no record, mIsDeviceOk stays false and the next poll tries
        // again.
        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(mDeviceId);
        if (device == null) {
            return;
        }

        // mProductId is stored before validation, so checkProfile can use it even while the device
        // is not yet accepted.
        mProductId = device.getProductId();
        String deviceType = device.getDeviceType();
        // 有效性校验
        if (TextUtils.isEmpty(mProductId) || TextUtils.isEmpty(deviceType)) {
            return;
        }
        // 设备类型 00A 还需要角色信息
        if (TextUtils.equals(deviceType, "00A")
                && TextUtils.isEmpty(device.getRole())) {
            return;
        }
        mIsDeviceOk = true;

        LogUtil4.infoWithFile(true, TAG, "checkDevice = ", mIsDeviceOk, " mProductId = ", mProductId);
    }

    private void checkPlugin() {
        // Needs both earlier flags; otherwise mIsPluginOk stays false and checkAndJump keeps
        // polling.
        if (!mIsDeviceOk || !mIsProfileOk) {
            return;
        }

        if (TextUtils.isEmpty(mProductId)) {
            return;
        }

        DeviceInfoTable device = DataBaseApiBase.getSingleDevice(mDeviceId);

        // Only UI type 2 needs an installed plugin; any other type, or AppEnvironment2.isEmulator
        // being true, counts as ready.
        int uiType = DeviceActivityRouter.getActivityType(DeviceApi.toAiLifeDevice(device));
        if (uiType != 2) {
            mIsPluginOk = true;
        } else {
            if (AppEnvironment2.isEmulator()) {
                LogUtil4.infoWithFile(true, TAG, "checkPlugin lite version");
                mIsPluginOk = true;
            } else {
                // Ready only when PluginUtil returns installed plugin info for the product id.
                mIsPluginOk = PluginUtil.getInstalledPluginInfo(mProductId) != null;
            }
        }

        LogUtil4.infoWithFile(true, TAG, "checkPlugin uiType = ", uiType, " mIsPluginOk = ", mIsPluginOk);
    }

    private void checkProfile() {
        // With no product id yet, the profile is left unchecked for this pass.
        if (TextUtils.isEmpty(mProductId)) {
            return;
        }

        boolean isHasProfile = DeviceProfileManager.hasDeviceProfile(mProductId);
        if (!isHasProfile) {
            return;
        }

        mIsProfileOk = true;

        LogUtil4.infoWithFile(true, TAG, "checkProfile = ", mIsProfileOk);
    }

    private void checkTimeout() {
        // Drops all pending polls and timers so nothing runs after the timeout is reported; both
        // timeout messages end here.
        mHandler.removeCallbacksAndMessages(null);
        onFaWaitingDialogCallback(STATUS_TIMEOUT);
    }

    // 插件状态回调
    private void dealOnDeviceModify(String deviceId, int status, float progress, String type) {
        // Events for other devices are ignored; a null mDeviceId matches only a null id.
        if (!TextUtils.equals(deviceId, mDeviceId)) {
            return;
        }
        if (status == 1007) { // 插件下载中
            // Progress is stored before the callback so that the callback receives the new value.
            mProgress = progress;
            onFaWaitingDialogCallback(STATUS_PLUGIN_DOWNLOADING);
        } else if (status == 1005) { // 插件下载成功
            LogUtil4.infoWithFile(true, TAG, "CODE_STATUS_DOWNLOAD_SUCCESS");
            onFaWaitingDialogCallback(STATUS_PLUGIN_DOWNLOAD_SUCCESS);
        } else if (status == 1006) { // 插件下载失败
            LogUtil4.infoWithFile(true, TAG, "CODE_STATUS_DOWNLOAD_ERROR");
            // A download failure is reported as STATUS_TIMEOUT, not STATUS_FAIL, and pending
            // messages are left in place.
            onFaWaitingDialogCallback(STATUS_TIMEOUT);
        } else if (TextUtils.equals(type, "mobile_download_plugin_type")) { // 流量下载
            LogUtil4.infoWithFile(true, TAG, "MOBILE_DOWNLOAD_PLUGIN_TYPE");
            onFaWaitingDialogCallback(STATUS_PLUGIN_MOBILE_HINT);
        }
    }

    private void downloadDeviceProfile() {
        LogUtil4.infoWithFile(true, TAG, "downloadDeviceProfile() mIsProfileOk = ", mIsProfileOk,
                " isDeepLinkCreateMain = ", DeepLinkState2.getInstanse().isDeepLinkCreateMain());
        // Skipped once the profile is present, or while DeepLinkState2 reports
        // isDeepLinkCreateMain.
        if (!mIsProfileOk && !DeepLinkState2.getInstanse().isDeepLinkCreateMain()) {
            DeviceConfigUpdater.downloadDeviceConfig(mProductId);
        }
    }

    private void getCloudDevices() {
        LogUtil4.infoWithFile(true, TAG, "getCloudDevices() mIsDeviceOk = ", mIsDeviceOk,
                " isDeepLinkCreateMain = ", DeepLinkState2.getInstanse().isDeepLinkCreateMain());
        // Same gate as the profile download, but on the device flag.
        if (!mIsDeviceOk && !DeepLinkState2.getInstanse().isDeepLinkCreateMain()) {
            DeviceSyncManager.getInstance().updateCardState("",
                    new ResultCallback14() {
                        @Override
                        public void onResult(int errorCode, String errMsg, @Nullable Object data) {
                            LogUtil4.infoWithFile(true, TAG, "getCloudDevices errorCode = ", errorCode,
                                    " mIsPublishRefreshed = ", mIsPublishRefreshed);
                            // Only a successful first result posts mqttlogin_change;
                            // mIsPublishRefreshed blocks repeats from later polls.
                            if (errorCode == 0 && !mIsPublishRefreshed) {
                                mIsPublishRefreshed = true;
                                EventBus4.post(new EventBus4.Event2("mqttlogin_change"));
                            }
                        }
                    }, true);
        }
    }

    private void onFaWaitingDialogCallback(int status) {
        // Does nothing when no callback is set, for example after clear.
        if (mFaWaitingDialogCallback != null) {
            mFaWaitingDialogCallback.onFaWaitingDialogCallback(status, mProgress);
        }
    }

    public void clear() {
        // Works before init because mHandler is null-checked. Unbinding with an empty id and
        // unregistering the listener stop further events, while mDeviceId, mLauncherDataEntity and
        // mIsPublishRefreshed keep their values.
        LogUtil4.infoWithFile(true, TAG, "clear()");

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        DeepLinkState2.getInstanse().bindPlugin("", null);
        EventBus4.unregister(mEventCall);

        mFaWaitingDialogCallback = null;
        mProgress = 0.0f;
        mIsDeviceOk = false;
        mIsProfileOk = false;
        mIsPluginOk = false;
        mProductId = null;
    }

    public void init(String deviceId, LauncherDataEntity launcherDataEntity,
            FaWaitingDialogCallback faWaitingDialogCallback) {
        // Calling clear first means a second init drops the previous device's timers, listener and
        // flags.
        clear();

        mDeviceId = deviceId;
        mLauncherDataEntity = launcherDataEntity;
        mFaWaitingDialogCallback = faWaitingDialogCallback;
        // Without a callback nothing can be reported, so no checks start.
        if (mFaWaitingDialogCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "mFaWaitingDialogCallback == null");
            return;
        }

        // The callback is already set here, so this failure can still be reported.
        if (mActivity == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "FaWaiting mActivity == null || TextUtils.isEmpty(mDeviceId)");
            onFaWaitingDialogCallback(STATUS_FAIL);
            return;
        }

        // STATUS_DEFAULT reaches the callback before any check runs.
        onFaWaitingDialogCallback(STATUS_DEFAULT);
        DeepLinkState2.getInstanse().bindPlugin(mDeviceId, mPluginStatusObserver);
        EventBus4.register(mEventCall, 2, "hms_account_switch");

        // A new handler is created on each init; it uses the main looper, so checks and callbacks
        // from it run on the main thread.
        mHandler = new FaWaitingDialogHandler(this, Looper.getMainLooper());
        // 立即启动状态判断
        mHandler.removeMessages(MSG_CHECK_STATUS);
        // The first check runs as soon as the main looper handles it. The 15 s limit set below is
        // cleared only when the jump is ready, the plugin download starts, or clear or a timeout
        // runs.
        mHandler.sendEmptyMessage(MSG_CHECK_STATUS);
        // 总时长限制
        mHandler.removeMessages(MSG_CHECK_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, DELAY_CHECK_TIMEOUT);
    }

    /**
     * Stops the 30 s plugin timer without restarting it; does nothing before init.
     */
    public void removePluginTimeout() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_DOWNLOAD_PLUGIN_TIMEOUT);
        }
    }

    /**
     * Restarts the full 30 s plugin window from now.
     */
    public void resetPluginTimeout() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_DOWNLOAD_PLUGIN_TIMEOUT);
            mHandler.sendEmptyMessageDelayed(MSG_DOWNLOAD_PLUGIN_TIMEOUT,
                    DELAY_DOWNLOAD_PLUGIN_TIMEOUT);
        }
    }

    public void startDevicePage() {
        LogUtil4.infoWithFile(true, TAG, "startDevicePage()");
        // Reads the device again from the database; with no record, STATUS_FAIL is reported and
        // nothing is posted.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(mDeviceId);
        AiLifeDeviceEntity device = DeviceApi.toAiLifeDevice(deviceInfoTable);
        if (device == null) {
            LogUtil4.infoWithFile(true, TAG, "startDevicePage() device == null");
            onFaWaitingDialogCallback(STATUS_FAIL);
            return;
        }

        // jumpFrom holds the launcher data as JSON when it is present; otherwise it is
        // jumpFromMinus when isStartFromFastApp is true, and an empty string if not.
        if (mLauncherDataEntity != null) {
            device.setJumpFrom(JsonUtil.toJsonString(mLauncherDataEntity));
        } else {
            if (DeepLinkState.getInstance().isStartFromFastApp()) {
                device.setJumpFrom("jumpFromMinus");
            } else {
                device.setJumpFrom("");
            }
        }

        // The page is opened by whoever handles this event, with the device attached.
        EventBus4.post(new EventBus4.Event2("jump_to_device_detail_page", device));
    }

    /**
     * FaWaitingDialogHandler
     *
     */
    public static class FaWaitingDialogHandler extends
            WeakHandler2<FaWaitingDialogPresenter> {
        /**
         * Private, so only the presenter's init creates one.
         */
        private FaWaitingDialogHandler(FaWaitingDialogPresenter argObj, Looper argLooper) {
            super(argObj, argLooper);
        }

        @Override
        public void handleMessage(FaWaitingDialogPresenter argObj, Message argMsg) {
            // A null presenter or message is logged and ignored.
            if (argObj == null || argMsg == null) {
                LogUtil4.warn(TAG, "object or msg is null !");
                return;
            }

            switch (argMsg.what) {
                case MSG_CHECK_STATUS: {
                    LogUtil4.info(TAG, "MSG_CHECK_AND_JUMP");
                    argObj.checkAndJump();
                    break;
                }
                case MSG_CHECK_TIMEOUT: {
                    LogUtil4.info(TAG, "MSG_CHECK_TIMEOUT");
                    argObj.checkTimeout();
                    break;
                }
                // Both timeouts share checkTimeout, so the callback cannot tell them apart.
                case MSG_DOWNLOAD_PLUGIN_TIMEOUT: {
                    LogUtil4.info(TAG, "MSG_DOWNLOAD_PLUGIN_TIMEOUT");
                    argObj.checkTimeout();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * FaWaitingDialogCallback
     *
     */
    public interface FaWaitingDialogCallback {
        /**
         * status is one of the STATUS_ constants; progress is the latest plugin download value.
         */
        void onFaWaitingDialogCallback(int status, float progress);
    }
}
