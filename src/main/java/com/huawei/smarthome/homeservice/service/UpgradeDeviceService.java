/*
 * Runs as an Android started service that checks for device firmware upgrades, downloads them and
 * fetches change logs, depending on the action of each start intent. onStartCommand passes the
 * intent to handleIntent2. That method reads either one device item or a bundled list and sends it
 * to HilinkUpgrade or RouterUpgrade, based on the device type and on whether a router is old. The
 * nested handler classes turn each outcome into a state, result and content triple and post it as
 * a local broadcast with the action ACTION_DEVICE_UPGRADE_STATUS_WRAPPER. onCreate sets the shared
 * fields only when the region is supported; otherwise the service stops itself and drops later
 * start requests. Some work runs on ThreadPoolUtils tasks that reach the service only through a
 * WeakReference.
 */
package com.huawei.smarthome.homeservice.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.BroadcastUtils;
import cafebabe.CommonUtils;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DevChangeLogHandler;
import cafebabe.DownloadMessageHandler;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;
import cafebabe.ThreadPoolUtils;
import cafebabe.VersionCheckHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.selfupgrade.device.HilinkUpgrade;
import com.huawei.smarthome.homeservice.manager.selfupgrade.device.RouterUpgrade;
import com.huawei.smarthome.homeservice.model.DevChangeLogInfo;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpgradeDeviceService extends Service {
    public static final String LOG_TAG = UpgradeDeviceService.class.getSimpleName();
    /**
     * Shared handler for full-list checks, used by both checkNewVersion3 and checkVersionManual2.
     * onCreate creates it, so it stays null when the region check fails.
     */
    public CheckVersionCallback mCheckCallback;
    /**
     * Holds the application context, set only in onCreate. onStartCommand treats a null value as
     * the sign that the region was unsupported.
     */
    public Context mContext;
    /**
     * Shared handler for downloadNewVersion and downloadedCheckNewVersion3, so both report through
     * the state 4 and 5 broadcasts.
     */
    public DownloadCallback mDownloadCallback;
    /**
     * Handles checks and downloads for every non-router type, and for routers that are not old.
     */
    public HilinkUpgrade mHiLinkUpgrade;
    /**
     * Handles old routers. downloadNewVersion and downloadNewVersionByGateway also treat it as the
     * sign that onCreate finished.
     */
    public RouterUpgrade mRouterUpgrade;
    /**
     * Registered on the app context in onCreate and removed in onDestroy. It lets any local
     * broadcaster end the service.
     */
    public BroadcastReceiver mStopReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // The instrumentation hook runs before the null checks, so it also sees intents this
            // receiver then ignores.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            LogUtil.w(true, UpgradeDeviceService.LOG_TAG, " ---- onReceive(): action = ", action);
            if ("action_stop_device_upgrade_service".equals(action)) {
                // stopSelf leads to onDestroy, which unregisters this same receiver and sets the
                // field to null.
                UpgradeDeviceService.this.stopSelf();
            }
        }
    };

    /**
     * Pool task that fetches one device's change log. It holds the service weakly, so a task that
     * runs after the service is collected logs and does nothing.
     */
    public static class FetchChangeLogTask implements Runnable {
        public DeviceUpgradeItem mItem;
        public WeakReference<UpgradeDeviceService> mService;
        public DevChangeLogHandler<?> mChangeLogHandler;

        public FetchChangeLogTask(UpgradeDeviceService upgradeDeviceService, DeviceUpgradeItem deviceUpgradeItem, DevChangeLogHandler<?> devChangeLogHandler) {
            this.mService = new WeakReference<>(upgradeDeviceService);
            this.mItem = deviceUpgradeItem;
            this.mChangeLogHandler = devChangeLogHandler;
        }

        public void run() {
            UpgradeDeviceService upgradeDeviceService = this.mService.get();
            // A null service or item returns without calling the handler, so no broadcast is sent
            // for this request.
            if (upgradeDeviceService == null || this.mItem == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "FetchChangeLogTask --> run(): return with service == null or mItem = null.");
                return;
            }
            String deviceType = this.mItem.getDeviceType();
            // Only router change logs are fetched here
            if (deviceType.equals("001")) {
                // Builds a fresh RouterUpgrade instead of using mRouterUpgrade. The outcome comes
                // back through mChangeLogHandler, which fetchChangeLog supplies as a
                // ChangeLogCallback.
                new RouterUpgrade(upgradeDeviceService).notifyCheckResult(this.mItem, this.mChangeLogHandler);
            }
        }
    }

    /**
     * Turns change-log outcomes into state 2 broadcasts: result 4 with the log serialized as JSON
     * on success, result 3 with the raw content on failure.
     */
    public static class ChangeLogCallback extends DevChangeLogHandler<UpgradeDeviceService> {
        public ChangeLogCallback(UpgradeDeviceService upgradeDeviceService) {
            super(upgradeDeviceService);
        }

        @Override // cafebabe.DevChangeLogHandler
        public void onPullOk(UpgradeDeviceService upgradeDeviceService, DevChangeLogInfo devChangeLogInfo) {
            // The service argument can be null, so it is checked here before sendCheckState uses
            // it.
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- pullChangeLogSuccess() service is null.");
            } else {
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 2, 4, JSON.toJSONString(devChangeLogInfo));
            }
        }

        @Override // cafebabe.DevChangeLogHandler
        public void onPullFail(UpgradeDeviceService upgradeDeviceService, String content) {
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- pullChangeLogFailed() service is null.");
            } else {
                // On failure the content is passed through unchanged, not wrapped in JSON as on
                // success.
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 2, 3, content);
            }
        }
    }

    /**
     * Pool task that runs the local version check for one router item. It holds the service
     * weakly, like FetchChangeLogTask.
     */
    public static class NewVersionTask implements Runnable {
        public VersionCheckHandler<?> mCheckCallbackHandler;
        public DeviceUpgradeItem mItem;
        public WeakReference<UpgradeDeviceService> mService;

        public NewVersionTask(UpgradeDeviceService upgradeDeviceService, DeviceUpgradeItem deviceUpgradeItem, VersionCheckHandler<?> versionCheckHandler) {
            this.mService = new WeakReference<>(upgradeDeviceService);
            this.mItem = deviceUpgradeItem;
            this.mCheckCallbackHandler = versionCheckHandler;
        }

        public void run() {
            UpgradeDeviceService upgradeDeviceService = this.mService.get();
            if (upgradeDeviceService == null || this.mItem == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "NewVersionTask --> run(): return with service == null or mItem == null");
                return;
            }
            String deviceType = this.mItem.getDeviceType();
            // An item with no type is dropped without a callback, so its listener never gets a
            // result broadcast.
            if (deviceType == null) {
                return;
            }
            // Only routers are checked locally
            if (deviceType.equals("001")) {
                // Results go to the handler given at construction: CheckVersionCallback from
                // checkNewVersion3, or a fresh AutoCheckCallback from checkRouterVersion.
                new RouterUpgrade(upgradeDeviceService).checkNewVersionFromLocal2(this.mItem, this.mCheckCallbackHandler);
            }
        }
    }

    /**
     * Turns download outcomes into broadcasts. Progress uses state 4, while success and error both
     * use state 5 and differ by result.
     */
    public static class DownloadCallback extends DownloadMessageHandler<UpgradeDeviceService> {
        public DownloadCallback(UpgradeDeviceService upgradeDeviceService) {
            super(upgradeDeviceService);
        }

        @Override // cafebabe.DownloadMessageHandler
        public void onDownloadProgress(UpgradeDeviceService upgradeDeviceService, String content, int progress) {
            LogUtil.i(true, UpgradeDeviceService.LOG_TAG, "-- doInDownloadProgress() progress = ", Integer.valueOf(progress));
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- doInDownloadProgress() service is null.");
            } else {
                // The progress value becomes the result field directly. For example, 40 percent is
                // sent as state 4, result 40.
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 4, progress, content);
            }
        }

        @Override // cafebabe.DownloadMessageHandler
        public void onDownloadSuccess(UpgradeDeviceService upgradeDeviceService, String content) {
            LogUtil.w(true, UpgradeDeviceService.LOG_TAG, "-- doDownloadSuccess() ");
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- doDownloadSuccess() service is null.");
            } else {
                // Success is sent as state 5, result 6, with the content passed through.
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 5, 6, content);
            }
        }

        @Override // cafebabe.DownloadMessageHandler
        public void onDownloadError(UpgradeDeviceService upgradeDeviceService, String content, int errorCode) {
            LogUtil.w(true, UpgradeDeviceService.LOG_TAG, "-- doDownloadFailed() reCode = ", Integer.valueOf(errorCode));
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- doDownloadFailed() service is null.");
            } else {
                // Error is sent as state 5, result 5, and is the only outcome that also carries
                // the errorCode extra.
                UpgradeDeviceService.sendCheckStateWithError(upgradeDeviceService, 5, 5, content, errorCode);
            }
        }
    }

    /**
     * Used only by checkRouterVersion for automatic router checks. It maps outcomes exactly as
     * CheckVersionCallback does, so listeners cannot tell the two apart from the broadcast.
     */
    public static class AutoCheckCallback extends VersionCheckHandler<UpgradeDeviceService> {
        public AutoCheckCallback(UpgradeDeviceService upgradeDeviceService) {
            super(upgradeDeviceService);
        }

        @Override // cafebabe.VersionCheckHandler
        public void onNewVersionAvailable(UpgradeDeviceService upgradeDeviceService, DevNewVersionInfo devNewVersionInfo) {
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- handleCheckSuccess() service is null.");
            } else {
                // A new version is sent as state 1, result 2, with the version info as JSON.
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 1, 2, JSON.toJSONString(devNewVersionInfo));
            }
        }

        @Override // cafebabe.VersionCheckHandler
        public void onNoUpdateAvailable(UpgradeDeviceService upgradeDeviceService, DevNewVersionInfo devNewVersionInfo, int i) {
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- handleCheckFailed() service is null.");
            } else {
                // No update is sent as state 1, result 1.
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 1, 1, JSON.toJSONString(devNewVersionInfo));
            }
        }

        @Override // cafebabe.VersionCheckHandler
        public void onVersionCheckFailed(UpgradeDeviceService upgradeDeviceService, DevNewVersionInfo devNewVersionInfo) {
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- handleCheckUnknow() service is null.");
            } else {
                // A failed check is sent as state 1, result 9. checkNewVersion3 and
                // checkVersionManual2 also call this path directly for offline items.
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 1, 9, JSON.toJSONString(devNewVersionInfo));
            }
        }
    }

    /**
     * Handler stored in mCheckCallback and shared by every full-list check. Its mapping is state 1
     * with result 2, 1 or 9 for a new version, no update or failure.
     */
    public static class CheckVersionCallback extends VersionCheckHandler<UpgradeDeviceService> {
        public CheckVersionCallback(UpgradeDeviceService upgradeDeviceService) {
            super(upgradeDeviceService);
        }

        @Override // cafebabe.VersionCheckHandler
        public void onNewVersionAvailable(UpgradeDeviceService upgradeDeviceService, DevNewVersionInfo devNewVersionInfo) {
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- handleCheckSuccess() service is null.");
            } else {
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 1, 2, JSON.toJSONString(devNewVersionInfo));
            }
        }

        @Override // cafebabe.VersionCheckHandler
        public void onNoUpdateAvailable(UpgradeDeviceService upgradeDeviceService, DevNewVersionInfo devNewVersionInfo, int i) {
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- handleCheckFailed() service is null.");
            } else {
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 1, 1, JSON.toJSONString(devNewVersionInfo));
            }
        }

        @Override // cafebabe.VersionCheckHandler
        public void onVersionCheckFailed(UpgradeDeviceService upgradeDeviceService, DevNewVersionInfo devNewVersionInfo) {
            if (upgradeDeviceService == null) {
                LogUtil.e(true, UpgradeDeviceService.LOG_TAG, "-- handleCheckUnknow() service is null.");
            } else {
                UpgradeDeviceService.sendCheckState(upgradeDeviceService, 1, 9, JSON.toJSONString(devNewVersionInfo));
            }
        }
    }

    /**
     * Static bridge used by the nested handlers. It dereferences the service without checking, so
     * every caller tests for null first.
     */
    public static void sendCheckState(UpgradeDeviceService upgradeDeviceService, int state, int result, String content) {
        upgradeDeviceService.broadcastCheckState(state, result, content);
    }

    /**
     * Same as sendCheckState, but also carries an error code; only
     * DownloadCallback.onDownloadError uses it.
     */
    public static void sendCheckStateWithError(UpgradeDeviceService upgradeDeviceService, int state, int result, String content, int errorCode) {
        upgradeDeviceService.broadcastCheckStateWithError(state, result, content, errorCode);
    }

    /**
     * Non-manual check of every item in the list, dispatched from the calling thread. Routers go
     * to a pool NewVersionTask, and other types go to HilinkUpgrade, both with mCheckCallback.
     */
    public final void checkNewVersion3(List<DeviceUpgradeItem> list) {
        if (list == null || list.isEmpty()) {
            LogUtil.e(true, LOG_TAG, "checkNewVersion list is null or empty .");
            return;
        }
        LogUtil.w(true, LOG_TAG, "checkNewVersion() enter ------ count = ", Integer.valueOf(list.size()), ", IS_HI_SPEAKER = ", false);
        for (DeviceUpgradeItem deviceUpgradeItem : list) {
            // A null entry is logged and skipped, and the loop continues with the next item.
            if (deviceUpgradeItem == null) {
                LogUtil.e(true, LOG_TAG, "checkNewVersion():DevUpgradeItem is null.");
            } else if (deviceUpgradeItem.isOnline()) {
                if ("001".equals(deviceUpgradeItem.getDeviceType())) {
                    ThreadPoolUtils.execute(new NewVersionTask(this, deviceUpgradeItem, this.mCheckCallback));
                } else {
                    this.mHiLinkUpgrade.checkNewVersion2(deviceUpgradeItem, this.mCheckCallback);
                }
            } else {
                // An offline item is not checked. It is reported at once as a failed check (state
                // 1, result 9) that carries only its device id.
                DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
                devNewVersionInfo.deviceId = deviceUpgradeItem.getDeviceId();
                this.mCheckCallback.onVersionCheckFailed(this, devNewVersionInfo);
            }
        }
    }

    /**
     * Runs on a pool thread started by checkNewVersionWithMode, so the sleeps in
     * checkVersionManual2 stay off the caller's thread.
     */
    public final void checkVersionManualAsync(List<DeviceUpgradeItem> list) {
        checkVersionManual2(list);
    }

    /**
     * Automatic check of non-router items, limited to once a day through the flag kept by
     * DeviceUpgradeManager. A null list becomes an empty one, so the flag can still be set.
     */
    public final void autoCheckNewVersion2(List<DeviceUpgradeItem> list) {
        List<DeviceUpgradeItem> list2 = list;
        if (list2 == null) {
            list2 = CommonUtils.newEmptyArrayList();
        }
        LogUtil.w(true, LOG_TAG, "autoCheckNewVersion() enter ------ IS_HI_SPEAKER = ", false);
        // The flag is read once before the loop, so every item in this call sees the same answer.
        boolean isDeviceAutoCheckedToday = DeviceUpgradeManager.isDeviceAutoCheckedToday(this.mContext);
        for (DeviceUpgradeItem deviceUpgradeItem : list2) {
            if (deviceUpgradeItem == null) {
                LogUtil.e(true, LOG_TAG, "autoCheckNewVersion DevUpgradeItem is null.");
                // A null entry ends the whole method, so the items after it are not checked and
                // the today flag is not written.
                return;
            }
            LogUtil.w(true, LOG_TAG, "autoCheckNewVersion() deviceType = ", deviceUpgradeItem.getDeviceType(), ", isAlreadyCheckDevice = ", Boolean.valueOf(isDeviceAutoCheckedToday));
            String deviceType = deviceUpgradeItem.getDeviceType();
            if (!deviceType.equals("001")) {
                // For example, with the flag unset and a list of one non-router item and one
                // router, the first item starts a check, the router is skipped and the flag is
                // then set. A second call on the same day checks nothing.
                checkDeviceIfNotChecked(isDeviceAutoCheckedToday, deviceUpgradeItem);
            } else {
                LogUtil.w(true, LOG_TAG, "autoCheckNewVersion() DeviceType.ROUTER -> do nothing");
            }
        }
        // The flag is written only after the loop finishes and only if it was not already set.
        if (!isDeviceAutoCheckedToday) {
            DeviceUpgradeManager.setDeviceAlreadyCheckUpdateToday(this.mContext);
        }
    }

    /**
     * Starts a HilinkUpgrade check only when the day's automatic check has not run. It passes no
     * handler, unlike checkNewVersion3.
     */
    public final void checkDeviceIfNotChecked(boolean isAlreadyChecked, DeviceUpgradeItem deviceUpgradeItem) {
        if (deviceUpgradeItem == null) {
            LogUtil.e(true, LOG_TAG, "DevUpgradeItem is null.");
        } else if (!isAlreadyChecked) {
            this.mHiLinkUpgrade.startCheckVersion(deviceUpgradeItem);
        }
    }

    /**
     * Automatic check of router items, tracked by a separate once-a-day router flag.
     */
    public final void autoCheckNewVersionRouter2(List<DeviceUpgradeItem> list) {
        List<DeviceUpgradeItem> list2 = list == null ? CommonUtils.newEmptyArrayList() : list;
        LogUtil.w(true, LOG_TAG, "autoCheckNewVersionRouter() enter ------ ");
        // This flag only feeds the log and decides the final write; the loop below checks routers
        // whether or not it is set.
        boolean isAlreadyCheckRouter = DeviceUpgradeManager.isRouterAutoCheckedToday();
        for (DeviceUpgradeItem deviceUpgradeItem : list2) {
            if (deviceUpgradeItem == null) {
                LogUtil.e(true, LOG_TAG, "autoCheckNewVersionRouter DevUpgradeItem is null.");
                return;
            }
            LogUtil.w(true, LOG_TAG, "autoCheckNewVersionRouter() deviceType = ", deviceUpgradeItem.getDeviceType(), ", isAlreadyCheckRouter = ", Boolean.valueOf(isAlreadyCheckRouter));
            if (deviceUpgradeItem.getDeviceType().equals("001")) {
                // Each router item gets its own pool task and its own AutoCheckCallback.
                checkRouterVersion(deviceUpgradeItem);
            }
        }
        if (!isAlreadyCheckRouter) {
            // The router flag is set only when this call saw it unset, and only if no null entry
            // ended the loop first.
            DeviceUpgradeManager.setRouterAlreadyCheckUpdateToday();
        }
    }

    /**
     * Queues a NewVersionTask with a new AutoCheckCallback, so results arrive as state 1
     * broadcasts.
     */
    public final void checkRouterVersion(DeviceUpgradeItem deviceUpgradeItem) {
        ThreadPoolUtils.execute(new NewVersionTask(this, deviceUpgradeItem, new AutoCheckCallback(this)));
    }

    /**
     * With isCheckManual true, the manual check runs on a pool thread, because checkVersionManual2 sleeps
     * between items. Otherwise the checks are dispatched right away from the calling thread.
     */
    public final void checkNewVersionWithMode(List<DeviceUpgradeItem> list, boolean isCheckManual) {
        // An empty or null list returns before any dispatch or pool task, so no broadcast is sent.
        if (list == null || list.isEmpty()) {
            LogUtil.e(true, LOG_TAG, "checkNewVersion list is null or empty .");
            return;
        }
        LogUtil.w(true, LOG_TAG, "checkNewVersion() enter ------ count = ", Integer.valueOf(list.size()), ", isCheckManual = ", Boolean.valueOf(isCheckManual), ", IS_HI_SPEAKER = ", false);
        if (!isCheckManual) {
            checkNewVersion3(list);
        } else {
            // The lambda captures the list itself, so changes made to it after this call are
            // visible to the pool thread.
            ThreadPoolUtils.execute(() -> checkVersionManualAsync(list));
        }
    }

    /**
     * Manual check. Online items start their checks one after another with a 100 ms pause before
     * each, so three online items wait about 300 ms in total.
     */
    public final void checkVersionManual2(List<DeviceUpgradeItem> list) {
        if (list == null || list.isEmpty()) {
            LogUtil.e(true, LOG_TAG, "checkVersionManual list is null or empty .");
            return;
        }
        for (DeviceUpgradeItem deviceUpgradeItem : list) {
            if (deviceUpgradeItem == null) {
                LogUtil.e(true, LOG_TAG, "checkVersionManual():DevUpgradeItem is null.");
            } else if (deviceUpgradeItem.isOnline()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException unused) {
                    LogUtil.e(true, LOG_TAG, "sendUpgradeAction: wait sleep error");
                }
                // Online items pass no handler here. Offline items below report through
                // mCheckCallback, checked for null first.
                checkOnlineVersion(deviceUpgradeItem);
            } else {
                LogUtil.e(true, LOG_TAG, "checkNewVersion() offline item");
                DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
                devNewVersionInfo.deviceId = deviceUpgradeItem.getDeviceId();
                VersionCheckHandler<UpgradeDeviceService> versionCheckHandler = this.mCheckCallback;
                if (versionCheckHandler != null) {
                    versionCheckHandler.onVersionCheckFailed(this, devNewVersionInfo);
                }
            }
        }
    }

    /**
     * Chooses the checker for one online item: non-router types and new routers use
     * HilinkUpgrade.startCheckVersion, and old routers use RouterUpgrade.requestProfileUpdate.
     */
    public final void checkOnlineVersion(DeviceUpgradeItem deviceUpgradeItem) {
        String deviceType = deviceUpgradeItem.getDeviceType();
        if (!deviceType.equals("001")) {
            this.mHiLinkUpgrade.startCheckVersion(deviceUpgradeItem);
        } else {
            LogUtil.w(true, LOG_TAG, "checkNewVersion(): ------> ROUTER !");
            if (deviceUpgradeItem.isOldRouter()) {
                this.mRouterUpgrade.requestProfileUpdate(deviceUpgradeItem);
            } else {
                this.mHiLinkUpgrade.startCheckVersion(deviceUpgradeItem);
            }
        }
    }

    /**
     * Downloads one item's new version through mDownloadCallback, following the same router and
     * HiLink split as checkOnlineVersion.
     */
    public final void downloadNewVersion(DeviceUpgradeItem deviceUpgradeItem) {
        // A null mRouterUpgrade means onCreate returned early, so no upgrader exists and the
        // request is only logged.
        if (deviceUpgradeItem == null || this.mRouterUpgrade == null) {
            LogUtil.e(true, LOG_TAG, "DevUpgradeIte is null.");
            return;
        }
        LogUtil.i(true, LOG_TAG, "Version item = ", SecurityUtils.maskText(deviceUpgradeItem.getDeviceName()));
        String deviceType = deviceUpgradeItem.getDeviceType();
        // Non-router types and new routers both use HilinkUpgrade.downloadFile2; only old routers
        // use RouterUpgrade.downloadFile3.
        if (!deviceType.equals("001")) {
            this.mHiLinkUpgrade.downloadFile2(deviceUpgradeItem, this.mDownloadCallback);
        } else if (deviceUpgradeItem.isOldRouter()) {
            this.mRouterUpgrade.downloadFile3(deviceUpgradeItem, this.mDownloadCallback);
        } else {
            this.mHiLinkUpgrade.downloadFile2(deviceUpgradeItem, this.mDownloadCallback);
        }
    }

    /**
     * Downloads one item through its gateway. It passes no download handler, so mDownloadCallback
     * does not report this path.
     */
    public final void downloadNewVersionByGateway(DeviceUpgradeItem deviceUpgradeItem) {
        if (deviceUpgradeItem == null || this.mRouterUpgrade == null) {
            LogUtil.e(true, LOG_TAG, "DevUpgradeIte is null.");
            return;
        }
        LogUtil.i(true, LOG_TAG, "Gateway item = ", SecurityUtils.maskText(deviceUpgradeItem.getDeviceName()));
        // The item is passed both on its own and as the single entry of a new list.
        List<DeviceUpgradeItem> arrayList = new ArrayList<>();
        arrayList.add(deviceUpgradeItem);
        this.mHiLinkUpgrade.downloadFileByGateway(deviceUpgradeItem, arrayList, false);
    }

    /**
     * Queues a FetchChangeLogTask on the pool with a fresh ChangeLogCallback, whose results arrive
     * as state 2 broadcasts.
     */
    public final void fetchChangeLog(DeviceUpgradeItem deviceUpgradeItem) {
        if (deviceUpgradeItem == null) {
            LogUtil.e(true, LOG_TAG, "fetchChangeLog DevUpgradeItem is null.");
            return;
        }
        LogUtil.i(true, LOG_TAG, "Fetch item = ", SecurityUtils.maskText(deviceUpgradeItem.getDeviceName()));
        ThreadPoolUtils.execute(new FetchChangeLogTask(this, deviceUpgradeItem, new ChangeLogCallback(this)));
    }

    /**
     * Sends one outcome as a local broadcast with state, result and content extras; every nested
     * handler ends here or in broadcastCheckStateWithError.
     */
    public final void broadcastCheckState(int state, int result, String content) {
        LogUtil.w(true, LOG_TAG, "broadcastManualCheckState(): state = ", Integer.valueOf(state), ", result = ", Integer.valueOf(result));
        Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        // FLAG_RECEIVER_REGISTERED_ONLY keeps the broadcast to registered receivers.
        // FLAG_RECEIVER_REPLACE_PENDING allows a newer intent to replace a pending one with the
        // same action.
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY | Intent.FLAG_RECEIVER_REPLACE_PENDING);
        intent.putExtra("state", state);
        intent.putExtra("result", result);
        intent.putExtra("content", content);
        BroadcastUtils.sendLocalBroadcast(this.mContext, intent);
    }

    /**
     * Uses the same action and extras as broadcastCheckState, plus errorCode. Listeners must
     * therefore tell errors apart by the result value or by the extra being present.
     */
    public final void broadcastCheckStateWithError(int state, int result, String content, int errorCode) {
        LogUtil.w(true, LOG_TAG, "broadcastManualCheckState(): state = ", Integer.valueOf(state), ", result = ", Integer.valueOf(result));
        Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY | Intent.FLAG_RECEIVER_REPLACE_PENDING);
        intent.putExtra("state", state);
        intent.putExtra("result", result);
        intent.putExtra("content", content);
        intent.putExtra("errorCode", errorCode);
        BroadcastUtils.sendLocalBroadcast(this.mContext, intent);
    }

    /**
     * Asks HilinkUpgrade to download new versions for all sub-devices of a gateway in one call.
     * subProductId is passed through unchanged.
     */
    public final void downloadAllSubDeviceNewVersion(List<DeviceUpgradeItem> list, String subProductId) {
        if (CommonUtils.isListEmpty(list)) {
            LogUtil.w(true, LOG_TAG, "downloadNewVersionAllSubDevice items is empty.");
            return;
        }
        LogUtil.i(true, LOG_TAG, "downloadNewVersionAllSubDevice() items size: ", Integer.valueOf(list.size()));
        this.mHiLinkUpgrade.downloadGatewayAllSubFile(list, subProductId);
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        LogUtil.w(true, LOG_TAG, "not support bindService to start service!");
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        // super.onCreate runs before the region check, so the lifecycle call is complete even when
        // the service stops right away.
        super.onCreate();
        // In an unsupported region none of the fields are set and the receiver is not registered.
        // The service then stops itself, and onStartCommand ignores any request it still receives.
        if (!isRegionSupported()) {
            stopSelf();
            return;
        }
        LogUtil.w(true, LOG_TAG, "onCreate() ------");
        // The application context outlives this service, and broadcasts are sent through it.
        this.mContext = getApplicationContext();
        this.mHiLinkUpgrade = new HilinkUpgrade(this);
        this.mRouterUpgrade = new RouterUpgrade(this);
        this.mCheckCallback = new CheckVersionCallback(this);
        this.mDownloadCallback = new DownloadCallback(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_stop_device_upgrade_service");
        // The receiver is registered on the global app context, and onDestroy must unregister it
        // from that same context.
        BroadcastUtils.registerLocalReceiver(AppGlobals.getAppContext(), this.mStopReceiver, intentFilter);
    }

    @Override // android.app.Service
    public void onDestroy() {
        // Setting the field to null after unregistering keeps the receiver from being unregistered
        // twice.
        if (this.mStopReceiver != null) {
            BroadcastUtils.unregisterLocalReceiver(AppGlobals.getAppContext(), this.mStopReceiver);
            this.mStopReceiver = null;
        }
        // Passing true removes the notification posted by startForegroundIfNeeded, if there was
        // one.
        stopForeground(true);
        super.onDestroy();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            LogUtil.w(true, LOG_TAG, "intent is null");
            // The system will not recreate the service with a null
            // intent after it is killed.
            return Service.START_NOT_STICKY;
        }
        // mContext is null when onCreate returned early on an unsupported region.
        if (this.mContext == null) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        // All intent reads below go through the SafeIntent wrapper.
        SafeIntent safeIntent = new SafeIntent(intent);
        // A ClassCastException from casting a parcelable extra in handleIntent2 is logged here,
        // and the start request still goes on.
        try {
            handleIntent2(safeIntent);
        } catch (ClassCastException unused) {
            LogUtil.e(true, LOG_TAG, "catch intent exception");
        }
        // Runs after handling, including when handling threw, so a foreground start still posts
        // its notification.
        startForegroundIfNeeded(safeIntent);
        return Service.START_NOT_STICKY;
    }

    // Start mode 1 means the service was started as a foreground service and must post a notification
    public final void startForegroundIfNeeded(SafeIntent safeIntent) {
        // A missing extra defaults to 0, which posts no notification.
        if (safeIntent.getIntExtra("service_start_mode", 0) == 1) {
            Object systemService = getSystemService("notification");
            if (systemService instanceof NotificationManager) {
                NotificationManager notificationManager = (NotificationManager) systemService;
                String packageName = getApplicationContext().getPackageName();
                // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The channel id is the
                // package name, and the builder below must use that same id.
                notificationManager.createNotificationChannel(new NotificationChannel(packageName, "UpgradeDeviceService", 4));
                // The notification is built with no title or text. If getSystemService does not
                // return a NotificationManager, startForeground is never called.
                startForeground(1067, new Notification.Builder(this, packageName).build());
            }
        }
    }

    /**
     * Routes one start intent by its action. The five single-item and gateway actions are handled
     * inline, and every other action goes to handleAction with a bundled list.
     */
    public final void handleIntent2(SafeIntent safeIntent) {
        if (safeIntent == null) {
            LogUtil.e(true, LOG_TAG, "handleIntent(): return with intent == null");
            return;
        }
        String action = safeIntent.getAction();
        LogUtil.w(true, LOG_TAG, "handleIntent: action = ", action);
        if ("action_pull_device_change_log".equals(action)) {
            // The cast can throw ClassCastException, which onStartCommand catches. A missing item
            // skips the action without a broadcast.
            DeviceUpgradeItem deviceUpgradeItem = (DeviceUpgradeItem) safeIntent.getParcelableExtra("EXTRA_UPGRADE_DEVICE_ITEM");
            if (deviceUpgradeItem != null) {
                fetchChangeLog(deviceUpgradeItem);
            }
        } else if ("action_download_device_new_version".equals(action)) {
            DeviceUpgradeItem deviceUpgradeItem2 = (DeviceUpgradeItem) safeIntent.getParcelableExtra("EXTRA_UPGRADE_DEVICE_ITEM");
            if (deviceUpgradeItem2 != null) {
                downloadNewVersion(deviceUpgradeItem2);
            }
        } else if ("action_download_device_new_version_by_gateway".equals(action)) {
            DeviceUpgradeItem deviceUpgradeItem3 = (DeviceUpgradeItem) safeIntent.getParcelableExtra("EXTRA_UPGRADE_DEVICE_ITEM");
            if (deviceUpgradeItem3 != null) {
                downloadNewVersionByGateway(deviceUpgradeItem3);
            }
        } else if ("action_download_all_device_new_version_by_gateway".equals(action)) {
            // The sub-item list and product id are passed as read, and
            // downloadAllSubDeviceNewVersion checks whether the list is empty.
            downloadAllSubDeviceNewVersion(safeIntent.getParcelableArrayListExtra("EXTRA_UPGRADE_GATEWAY_SUB_ITEMS"), safeIntent.getStringExtra("EXTRA_UPGRADE_PLC_GATEWAY_PRODID"));
        } else if ("action_device_check_new_version".equals(action)) {
            DeviceUpgradeItem deviceUpgradeItem4 = (DeviceUpgradeItem) safeIntent.getParcelableExtra("EXTRA_UPGRADE_DEVICE_ITEM");
            String tag = LOG_TAG;
            Object[] objArr = new Object[4];
            objArr[0] = "handleIntent: ACTION_DEVICE_CHECK_NEW_VERSION deviceItem: ";
            objArr[1] = Boolean.valueOf(deviceUpgradeItem4 != null);
            objArr[2] = ", mHiLinkUpgrade:";
            objArr[3] = Boolean.valueOf(this.mHiLinkUpgrade != null);
            LogUtil.i(true, tag, objArr);
            // Only this branch checks mHiLinkUpgrade for null before using it. It passes no
            // handler, so it sends no broadcast of its own.
            if (deviceUpgradeItem4 != null && this.mHiLinkUpgrade != null) {
                this.mHiLinkUpgrade.startCheckVersion(deviceUpgradeItem4);
            }
        } else {
            // Unknown and null actions also reach this branch. handleAction then drops them,
            // either at its guard or at its default case.
            ArrayList<DeviceUpgradeItem> arrayList = null;
            try {
                Bundle bundleExtra = safeIntent.getBundleExtra("EXTRA_UPGRADE_DEVICE_LIST");
                if (bundleExtra != null) {
                    arrayList = bundleExtra.getParcelableArrayList("KEY_UPGRADE_DEVICE_LIST");
                }
                handleAction(safeIntent, action, arrayList);
            } catch (IndexOutOfBoundsException unused) {
                LogUtil.e(true, LOG_TAG, "get Array exception");
            }
        }
    }

    /**
     * Dispatches the four list-based actions. A null intent, a null action or a null or empty list
     * returns before the switch, so none of these actions runs without items.
     */
    public final void handleAction(SafeIntent safeIntent, String action, ArrayList<DeviceUpgradeItem> arrayList) {
        if (safeIntent == null || action == null || arrayList == null || arrayList.isEmpty()) {
            LogUtil.w(true, LOG_TAG, "handleAction: ", action, " leave with deviceList is empty !");
            return;
        }
        switch (action) {
            case "action_device_auto_check_new_version":
                autoCheckNewVersion2(arrayList);
                break;
            case "action_check_new_version_device_all_downloaded":
                downloadedCheckNewVersion3(arrayList);
                break;
            case "action_check_new_version_device_all":
                // A missing extra defaults to false, which selects the non-manual check that runs
                // on the calling thread.
                checkNewVersionWithMode(arrayList, safeIntent.getBooleanExtra("EXTRA_UPGRADE_CHECK_VERSION_MANUEL", false));
                break;
            case "action_device_auto_check_new_version_router":
                autoCheckNewVersionRouter2(arrayList);
                break;
            default:
                break;
        }
    }

    /**
     * Checks items whose new version is already downloaded. Routers go to
     * RouterUpgrade.checkDownloadedProfile and other types to HilinkUpgrade, both reporting
     * through mDownloadCallback.
     */
    public final void downloadedCheckNewVersion3(List<DeviceUpgradeItem> list) {
        if (list == null || list.isEmpty()) {
            LogUtil.e(true, LOG_TAG, "downloadedCheckNewVersion list is null or isEmpty.");
            return;
        }
        LogUtil.w(true, LOG_TAG, "downloadedCheckNewVersion() enter ------ count = ", Integer.valueOf(list.size()), ", IS_HI_SPEAKER = ", false);
        for (DeviceUpgradeItem deviceUpgradeItem : list) {
            // Null entries are logged and skipped, and the loop carries on.
            if (deviceUpgradeItem == null) {
                LogUtil.e(true, LOG_TAG, "downloadedCheckNewVersion():DevUpgradeItem is null.");
            } else if (!deviceUpgradeItem.getDeviceType().equals("001")) {
                LogUtil.w(true, LOG_TAG, "DownloadedNewVersionTask: ------> DEVICE_TYPE_default !");
                this.mHiLinkUpgrade.downloadedCheckNewVersion2(deviceUpgradeItem, this.mDownloadCallback);
            } else {
                LogUtil.w(true, LOG_TAG, "DownloadedNewVersionTask: ------> DEVICE_TYPE_ROUTER");
                this.mRouterUpgrade.checkDownloadedProfile(deviceUpgradeItem, this.mDownloadCallback);
            }
        }
    }

    public final String getRegionCode() {
        // A fixed code checked by isRegionSupported; it is never empty, so only the region test
        // below decides the result.
        return "ZH";
    }

    /**
     * Returns true when the region from CustCommUtil is part of getRegionCode, or when all regions
     * are supported. For example, region "ZH" passes, while "EU" passes only if
     * isAllRegionSupported returns true.
     */
    public final boolean isRegionSupported() {
        String region = CustCommUtil.getRegion();
        String regionCode = getRegionCode();
        if (TextUtils.isEmpty(regionCode) || (!regionCode.contains(region) && !CustCommUtil.isAllRegionSupported())) {
            return false;
        }
        return true;
    }
}
