/*
 * Drives router profile upgrades by asking CommControl for the profile update status and turning
 * each asynchronous result into numbered messages on a handler the caller supplies. downloadFile3
 * and checkDownloadedProfile each register a callback object that inspects the returned
 * ProfileAutoUpdateEntityModel. The download path stores that status through DeviceUpgradeManager
 * and, for state 18, calls updateProfile, whose outcome is only logged. checkNewVersionFromLocal2
 * sends no request: it reads the stored status back, matches its gateway against the current one
 * and reports through checkLocalRouteVersion. The stored status is shared state, and several
 * result paths reset it to null.
 */
package com.huawei.smarthome.homeservice.manager.selfupgrade.device;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.CommControl;
import cafebabe.SecurityUtils2;
import cafebabe.DevChangeLogHandler;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DeviceLog;
import cafebabe.DownloadMessageHandler;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.StatsReporter;
import cafebabe.VersionCheckHandler;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.home.ProfileAutoUpdateEntityModel;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.lang.ref.WeakReference;

/**
 * 路由器设备升级类
 *
 */
public class RouterUpgrade extends DeviceUpgradeBase {
    public static final String TAG = RouterUpgrade.class.getSimpleName();

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public RouterUpgrade(Context context) {
        super(context);
    }

    /**
     * Handles the profile status returned to downloadFile3. It holds the upgrade through a
     * WeakReference, so a pending request does not keep the RouterUpgrade reachable; if it has
     * been collected by the time the result arrives, the result is dropped with only a log.
     */
    public static class DownloadCheckCallback implements ResultCallback14 {
        public WeakReference<RouterUpgrade> upgradeRef;

        /**
         * Item and handler may be null; each handler method checks them before sending anything.
         */
        public DeviceUpgradeItem item;

        public DownloadMessageHandler<?> callback;

        public DownloadCheckCallback(RouterUpgrade upgrade, DeviceUpgradeItem item,
            DownloadMessageHandler<?> callback) {
            this.upgradeRef = new WeakReference<>(upgrade);
            this.item = item;
            this.callback = callback;
        }

        @Override
        public void onResult(int errorcode, String errorMessage, Object data) {
            RouterUpgrade routerUpgrade = upgradeRef.get();
            if (routerUpgrade == null) {
                LogUtil.error(true, RouterUpgrade.getTag(), "return with routerUpgrade is null");
                return;
            }
            // Error code 0 is the only success case; any other code goes to the failure path,
            // which clears the stored status.
            if (errorcode == 0) {
                handleDownloadedProfile(routerUpgrade, data);
            } else {
                handleDownloadFailure(errorcode);
            }
        }

        /**
         * The status is stored before branching, so the state-18 path leaves it in
         * DeviceUpgradeManager for later local checks, while the catch-all branch overwrites it
         * with null. Messages are what=3 with arg1 0 (newer version, update requested), what=3
         * with arg1 1 and the device id (already current), or what=4 with arg1 2 for any other
         * state. A wrong response type or a null item or handler returns before anything is
         * stored.
         */
        public final void handleDownloadedProfile(RouterUpgrade routerUpgrade, Object response) {
            if (!(response instanceof ProfileAutoUpdateEntityModel)) {
                LogUtil.error(true, RouterUpgrade.getTag(), "Downloaded profile Callback obj type error");
                return;
            }
            if (item == null || callback == null) {
                LogUtil.error(true, RouterUpgrade.getTag(), "Downloaded profile item is null");
                return;
            }
            ProfileAutoUpdateEntityModel responseModel = (ProfileAutoUpdateEntityModel) response;
            DeviceUpgradeManager.setLocalProfileUpgradeStatus(responseModel);
            // For state 18 the message is sent before the update request, because the update
            // itself reports nothing back to this handler.
            if (responseModel.getUpdateState() == 18) {
                LogUtil.warn(true, RouterUpgrade.getTag(), "download check has newer");
                callback.obtainMessage(3, 0, -1)
                    .sendToTarget();
                // Event 2014 is reported with result 0 here; the failure path reports the same
                // event with -1.
                DeviceLog.logInfo(RouterUpgrade.getTag(), "msgno=", 2014L,
                    "| check DownloadProfile success ");
                StatsReporter.reportAsync(2014L, 0L);
                applyProfileUpdate(routerUpgrade, item, callback);
            } else if (responseModel.getUpdateState() == 17) {
                LogUtil.warn(true, RouterUpgrade.getTag(), "download check already new");
                callback.obtainMessage(3,
                    1, -1, item.getDeviceId()).sendToTarget();
            } else {
                LogUtil.error(true, RouterUpgrade.getTag(), "download check do nothing, updateState =",
                    responseModel.getUpdateState());
                // Any state other than 17 or 18 discards the status just stored, so a later
                // checkNewVersionFromLocal2 finds none.
                DeviceUpgradeManager.setLocalProfileUpgradeStatus(null);
                callback.obtainMessage(4, 2,
                    -1, item.getDeviceId()).sendToTarget();
            }
        }

        /**
         * Records event 2014 with -1, clears the stored status and sends what=4, arg1 2 with the
         * device id. Unlike the success path, a null item or handler skips only the message.
         */
        private void handleDownloadFailure(int errorCode) {
            LogUtil.error(true, RouterUpgrade.getTag(), "download check Failed errCode = ", errorCode);
            DeviceLog.logErrorCode(getTag(), errorCode, "msgno=",
                2014L, "| check DownloadProfile failed.");
            StatsReporter.reportAsync(2014L,
                -1L);
            DeviceUpgradeManager.setLocalProfileUpgradeStatus(null);
            if (callback != null && item != null) {
                callback.obtainMessage(4,
                    2, -1, item.getDeviceId()).sendToTarget();
            }
        }
    }

    /**
     * Handles the status returned to checkDownloadedProfile by comparing the reported version with
     * the item's version name. It holds no upgrade reference because it never starts an update.
     */
    public static class CheckVersionCallback implements ResultCallback14 {
        public DeviceUpgradeItem item;

        public DownloadMessageHandler<?> callback;

        public CheckVersionCallback(DeviceUpgradeItem item, DownloadMessageHandler<?> callback) {
            this.item = item;
            this.callback = callback;
        }

        @Override
        public void onResult(int errCode, String errorMessage, Object data) {
            if (errCode == 0) {
                handleCheckResult(errCode, data);
            } else {
                handleCheckFailure(errCode);
            }
        }

        /**
         * Success (what=0 with the device id) needs equal versions and a state that is neither 28
         * nor 22; two null versions count as equal. For example, equal versions with state 22 fall
         * through to handleCheckFailure with errCode 0, which sends what=2, arg1 2. Only the
         * success branch clears the stored status.
         */
        public final void handleCheckResult(int errCode, Object response) {
            if (!(response instanceof ProfileAutoUpdateEntityModel)) {
                LogUtil.error(true, RouterUpgrade.getTag(), "Downloaded Check Callback obj type error");
                return;
            }
            if (item == null) {
                LogUtil.error(true, RouterUpgrade.getTag(), "Downloaded Check item is null");
                return;
            }
            ProfileAutoUpdateEntityModel responseModel = (ProfileAutoUpdateEntityModel) response;
            boolean isSameVersion = TextUtils.equals(responseModel.getVersion(), item.getVersionName());
            LogUtil.warn(true, RouterUpgrade.getTag(), "isSameVersion= ", isSameVersion);
            if (isSameVersion && responseModel.getUpdateState() != 28
                && responseModel.getUpdateState() != 22) {
                if (callback != null) {
                    callback.obtainMessage(0, item.getDeviceId())
                        .sendToTarget();
                }
                DeviceUpgradeManager.setLocalProfileUpgradeStatus(null);
            } else {
                handleCheckFailure(errCode);
            }
        }

        /**
         * Shared by a non-zero error code and a mismatch found in handleCheckResult; a null
         * handler suppresses the message, but the code is still logged.
         */
        private void handleCheckFailure(int errCode) {
            LogUtil.error(true, RouterUpgrade.getTag(), "Downloaded Check Callback Failed errCode = ", errCode);
            if (item == null) {
                LogUtil.error(true, RouterUpgrade.getTag(), "Downloaded Check item is null");
                return;
            }
            if (callback != null) {
                callback.obtainMessage(2,
                    2, -1, item.getDeviceId()).sendToTarget();
            }
        }
    }

    /**
     * Static bridge used by DownloadCheckCallback, which reaches the upgrade only through its weak
     * reference.
     */
    public static void applyProfileUpdate(RouterUpgrade routerUpgrade, DeviceUpgradeItem item,
        DownloadMessageHandler<?> callback) {
        routerUpgrade.updateProfile(item, callback);
    }

    /**
     * Used where the outcome of the update request is only logged and not relayed to any handler.
     */
    public static class LogResultCallback implements ResultCallback14 {
        @Override
        public void onResult(int errCode, String errorMessage, Object data) {
            LogUtil.warn(true, RouterUpgrade.getTag(), " errCode = ", errCode);
        }
    }

    /**
     * 请求更新profile
     *
     * @param item DeviceUpgradeItem
     */
    public void requestProfileUpdate(DeviceUpgradeItem item) {
        // The request result only reaches the log.
        CommControl.setProfileUpdate(new LogResultCallback());
    }

    /**
     * 获取TAG值
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * 空实现
     *
     * @param item 升级设备item
     * @param callback 检测结果回调
     */
    public void notifyCheckResult(DeviceUpgradeItem item, DevChangeLogHandler<?> callback) {
    }

    @Override
    public String getCheckNewVersionUrl() {
        return "";
    }

    /**
     * 检测本地路由
     *
     * @param info 升级设备信息
     * @param callback 检测结果回调
     */
    public final void checkLocalRouteVersion(DevNewVersionInfo info, VersionCheckHandler<?> callback) {
        if (info == null || callback == null) {
            LogUtil.error(true, TAG, "checkLocalRouteVersion param error");
            return;
        }
        // A network type of 1 or more counts as internet available. Without a network the result
        // is what=2, arg1 2, even when a new version exists; with a network it is what=0, with
        // arg1 0 for a new version and 1 for none.
        int networkType = DataBaseApi.getNetworkType();
        boolean isInternetAvailable = networkType >= 1;
        if (info.hasNewVersion && isInternetAvailable) {
            LogUtil.warn(true, TAG, "has new version");
            callback.obtainMessage(0,
                0, -1, info).sendToTarget();
        } else if (isInternetAvailable) {
            LogUtil.warn(true, TAG, "no new version");
            callback.obtainMessage(0,
                1, -1, info).sendToTarget();
        } else {
            LogUtil.warn(true, TAG, "no new version or no networkType ");
            callback.obtainMessage(2,
                2, -1, info).sendToTarget();
        }
    }

    /**
     * 从本地数据库中检测profile升级状态
     *
     * @param item 升级设备item
     * @param callback 检测结果回调
     */
    public void checkNewVersionFromLocal2(DeviceUpgradeItem item, VersionCheckHandler<?> callback) {
        LogUtil.warn(true, TAG, "checkNewVersionFromLocal() --");
        if (callback == null || item == null) {
            LogUtil.warn(true, TAG, "checkNewVersionFromLocal params error");
            return;
        }
        // This fallback info carries only the item's device and gateway ids and is sent when no
        // stored status matches the current gateway.
        DevNewVersionInfo mainNewVersionInfo = new DevNewVersionInfo();
        mainNewVersionInfo.deviceId = item.getDeviceId();
        mainNewVersionInfo.gatewayId = item.getGatewayId();
        ProfileAutoUpdateEntityModel localDbUpgradeStatus = DeviceUpgradeManager.getLocalProfileUpgradeStatus();
        DevNewVersionInfo localNewVersionInfo = null;
        if (localDbUpgradeStatus != null) {
            localNewVersionInfo = DeviceUpgradeManager.switch2DevNewVersionInfo(localDbUpgradeStatus);
        }
        String curGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        // Stored status is used only when its gateway equals the one saved under
        // current_gateway_id, and then only if the item belongs to that same gateway. Otherwise
        // what=2, arg1 2 is sent with either the stored info or the fallback info.
        // TextUtils.equals treats two null ids as equal.
        if (localNewVersionInfo != null && TextUtils.equals(localNewVersionInfo.gatewayId, curGatewayId)) {
            boolean isSameMainDevice = TextUtils.equals(localNewVersionInfo.gatewayId, item.getGatewayId());
            if (isSameMainDevice) {
                checkLocalRouteVersion(localNewVersionInfo, callback);
            } else {
                LogUtil.warn(true, TAG, "not local router", SecurityUtils2.maskText(item.getGatewayId()));
                callback.obtainMessage(2, 2,
                    -1, localNewVersionInfo).sendToTarget();
            }
        } else {
            LogUtil.warn(true, TAG, "curGatewayId = ", SecurityUtils2.maskText(curGatewayId));
            callback.obtainMessage(2, 2,
                -1, mainNewVersionInfo).sendToTarget();
        }
    }

    public final void updateProfile(DeviceUpgradeItem item, DownloadMessageHandler<?> callback) {
        // Asks CommControl to apply the profile update; the result is only logged.
        CommControl.setProfileUpdate(new LogResultCallback());
    }

    /**
     * 执行profile升级包下载: 若有新版本，直接进行更新
     *
     * @param item 升级设备item
     * @param callback 检测结果回调
     */
    public void downloadFile3(DeviceUpgradeItem item, DownloadMessageHandler<?> callback) {
        LogUtil.warn(true, TAG, "downloadFile() --");
        // The status request is made for the "profile" type; DownloadCheckCallback decides whether
        // to update once the result arrives.
        CommControl.getProfileUpdateInfo(new DownloadCheckCallback(this, item, callback), "profile");
    }

    /**
     * 检查已下载的profile版本
     *
     * @param item 升级设备item
     * @param callback 检测结果回调
     */
    public void checkDownloadedProfile(DeviceUpgradeItem item, DownloadMessageHandler<?> callback) {
        // Same request as downloadFile3, but this result only verifies the version and never
        // starts an update.
        CommControl.getProfileUpdateInfo(new CheckVersionCallback(item, callback), "profile");
    }
}
