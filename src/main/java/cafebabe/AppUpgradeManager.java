/*
 * Checks for, downloads and installs upgrades of this app package and of the package
 * "com.huawei.hilink.framework" (HiLinkSvc). Update checks go through the update SDK, and their
 * callbacks store or clear the upgrade info in DataBaseApi and post EventBus4 events. The
 * HiLinkSvc check runs only after the app check finds no app upgrade. Downloads go through a
 * DownloadClient rooted at the Plugins folder. Each listener event becomes a numbered status code,
 * which is either posted as an app-upgrade event keyed by package name or sent as a local
 * device-upgrade broadcast. Installs start only after the downloaded file's size and SHA-256 match
 * the expected upgrade info.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadEntity;
import com.huawei.smarthome.common.entity.entity.model.device.SoftwareUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedVersion;
import com.huawei.smarthome.common.lib.base.FileProvider;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;
import com.huawei.updatesdk.UpdateSdkAPI;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;

/**
 * Checks, downloads and installs upgrades of the app and of HiLinkSvc.
 */
public class AppUpgradeManager {
    public static final String logTag = "jy";

    /**
     * Last progress fraction (0 to 1) that was passed on to listeners. Both startDownload's
     * callback and handleDownloadInfo read and write it, so two downloads running at once share
     * one throttle. Any status other than 1007 resets it to 0, so the next download starts from
     * zero.
     */
    public static float downloadProgress = 0.0f;

    /**
     * Turns DownloadClient events into ResultCallback14 calls with fixed codes: 1000 init, 1001
     * start, 1003 pause, 1005 done, 1006 error, 1007 progress and 1009 cancel. The result is a
     * Float only for start and progress, and null otherwise.
     */
    public static class AppDownloadListener implements DownloadListener2 {
        public String fileName;

        public ResultCallback14 callback;

        public AppDownloadListener(String fileName, ResultCallback14 callback) {
            this.fileName = fileName;
            this.callback = callback;
        }

        @Override
        public void cancel(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "Tentative cancel download App");
            // Reports 1009 with a null result, so the callbacks in this class record zero progress
            // for it.
            this.callback.onResult(1009, "Tentative cancel download App", null);
        }

        @Override
        public void done(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "App download completed");
            // The 1005 callback comes before the success event for this file name, so status
            // listeners see completion before the install-triggering event is posted.
            this.callback.onResult(1005, "Tentative download App", null);
            AppUpgradeManager.forwardDownloadEvent(this.fileName);
        }

        @Override
        public void error(DownloadData downloadData, String errorMessage) {
            LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "App download error:", errorMessage);
            // The error text is only written to the log; the callback always gets the same fixed
            // message.
            this.callback.onResult(1006, "App download error:", null);
        }

        @Override
        public void pause(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "Tentative download App");
            this.callback.onResult(1003, "Tentative download App", null);
        }

        @Override
        public void progress(DownloadData downloadData, float progress, long downloadedSize, long totalSize) {
            AppUpgradeManager.getLogTag();
            // The raw progress fraction is passed on every time; throttling to 1% steps happens in
            // the callbacks that receive it.
            this.callback.onResult(1007, "App download progress", Float.valueOf(progress));
        }

        @Override
        public void repeat(DownloadData downloadData) {
            // A repeated request is only logged, and no status code reaches the callback.
            LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "App is downloading repeat");
        }

        @Override
        public void start(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "start download App");
            // The start event carries the task's current percent from extractProgress. This is
            // non-zero when a task resumes partway through.
            this.callback.onResult(1001, "Start downloading App", Float.valueOf(AppUpgradeManager.getDownloadDataProgress(downloadData)));
        }

        @Override
        public void init(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "Download App initialization");
            this.callback.onResult(1000, "Download App initialization", null);
        }
    }

    /**
     * Handles the result of the app's own update check. The context is held weakly, so a pending
     * check does not keep an Activity alive, and the callback does nothing once that context has
     * been collected.
     */
    public static class AppUpdateCallback implements CheckUpdateCallBack {
        public WeakReference<Context> contextRef;

        public AppUpdateCallback(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        @Override
        public void onMarketStoreError(int errorCode) {
            AppUpgradeManager.getLogTag();
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null && this.contextRef != null) {
                if (this.contextRef.get() == null) {
                    return;
                }
                SafeIntent safeIntent = new SafeIntent(intent);
                safeIntent.getIntExtra("status", -99);
                safeIntent.getIntExtra("failcause", -99);
                boolean isCompulsoryUpdateCancel = safeIntent.getBooleanExtra("compulsoryUpdateCancel", false);
                // The upgrade info arrives as a Serializable extra. A null here means the SDK
                // found no app upgrade.
                ApkUpgradeInfo apkUpgradeInfo = TypeConverter.castTo(safeIntent.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
                if (apkUpgradeInfo != null) {
                    // Records the new version code and stores the whole info as JSON under
                    // "update_app_info_key". hasPendingAppUpgrade and installAppIfSecure later
                    // read this stored info back.
                    DeviceUpgradeManager.setCheckAppNewVersionCode(String.valueOf(apkUpgradeInfo.getVersionCode_()));
                    DataBaseApi.setInternalStorage("update_app_info_key", JSON.toJSONString(apkUpgradeInfo));
                    EventBus4.post(new EventBus4.Event2("app_version"));
                    AppUpgradeManager.getLogTag();
                    apkUpgradeInfo.getVersionCode_();
                } else {
                    AppUpgradeManager.getLogTag();
                    // With no upgrade available, any SmartHome.apk left in Plugins is deleted and
                    // the stored info is cleared, so a stale package cannot be installed later.
                    AppUpgradeManager.getDownloadClient().deleteFile(AppUpgradeManager.getPluginsDownloadPath(), "SmartHome.apk");
                    DataBaseApi.setInternalStorage("update_app_info_key", "");
                }
                // Whether or not an upgrade was found, a 1008 device-upgrade status goes out so
                // that listeners know the check has finished.
                DownloadEntity downloadEntity = new DownloadEntity();
                downloadEntity.setErrCode(1008);
                AppUpgradeManager.notifyDeviceUpgradeStatus(downloadEntity);
                AppUpgradeManager.getLogTag();
                // When the user cancels a compulsory update, an event is posted asking for every
                // process to be killed.
                if (isCompulsoryUpdateCancel) {
                    EventBus4.post(new EventBus4.Event2("action_kill_all_process"));
                }
            }
        }

        @Override
        public void onUpdateStoreError(int errorCode) {
            AppUpgradeManager.getLogTag();
        }
    }

    /**
     * Used by checkClientOtaUpdate. After the base handling, it moves on to the HiLinkSvc check
     * only when the app itself has no upgrade.
     */
    public static class ClientOtaUpdateCallback extends AppUpdateCallback {
        public ClientOtaUpdateCallback(Context context) {
            super(context);
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            super.onUpdateInfo(intent);
            SafeIntent safeIntent = new SafeIntent(intent);
            safeIntent.getIntExtra("status", -99);
            // Reads the same extra that the base class already checked; null means no app upgrade
            // was found.
            if (((ApkUpgradeInfo) TypeConverter.castTo(safeIntent.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class)) == null) {
                AppUpgradeManager.getLogTag();
                // The HiLinkSvc check needs a non-global region, a device check to pass and the
                // HiLinkSvc package to be installed. If the context has been collected,
                // checkHiLinkSvcUpdate receives null and does nothing.
                if (AppUpgradeManager.shouldCheckHiLinkSvcUpdate()) {
                    LogUtil4.infoWithFile(true, AppUpgradeManager.getLogTag(), "check hilinksvc upgrade");
                    AppUpgradeManager.checkHiLinkSvcUpdate((Context) contextRef.get());
                }
            }
        }
    }

    /**
     * Handles the HiLinkSvc update check. Unlike the app callback, it does not store a found
     * upgrade in DataBaseApi; it passes the info along inside the event instead.
     */
    public static class HiLinkSvcUpdateCallback implements CheckUpdateCallBack {
        public WeakReference<Context> contextRef;

        @Override
        public void onMarketInstallInfo(Intent intent) {
        }

        public HiLinkSvcUpdateCallback(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onMarketStoreError(int errorCode) {
            AppUpgradeManager.getLogTag();
        }

        @Override
        public void onUpdateInfo(Intent intent) {
            if (intent != null) {
                WeakReference<Context> weakReference = this.contextRef;
                if (weakReference == null) {
                    return;
                }
                if (weakReference.get() != null) {
                    SafeIntent safeIntent = new SafeIntent(intent);
                    safeIntent.getIntExtra("status", -99);
                    safeIntent.getIntExtra("failcause", -99);
                    Serializable serializableExtra = safeIntent.getSerializableExtra("updatesdk_update_info");
                    ApkUpgradeInfo apkUpgradeInfo = TypeConverter.castTo(serializableExtra, ApkUpgradeInfo.class);
                    if (apkUpgradeInfo != null) {
                        // The new-version flag is kept as the string "true" or "false", not as a
                        // boolean.
                        DeviceUpgradeManager.setHiLinkSvcHasNewVersion("true");
                        Bundle bundle = new Bundle();
                        // The original Serializable is put in the bundle unchanged, so receivers
                        // can cast it back to ApkUpgradeInfo, for example to pass to
                        // installHiLinkSvcIfSecure.
                        bundle.putSerializable("update_hilinksvc_info_key", serializableExtra);
                        EventBus4.post(new EventBus4.Event2("hilinksvc_version", bundle));
                        AppUpgradeManager.getLogTag();
                        apkUpgradeInfo.getVersionCode_();
                    } else {
                        // With no upgrade, the flag is set to "false" and the stored key is
                        // cleared. No event is posted in this case.
                        DeviceUpgradeManager.setHiLinkSvcHasNewVersion("false");
                        DataBaseApi.setInternalStorage("update_hilinksvc_info_key", "");
                    }
                    AppUpgradeManager.getLogTag();
                }
            }
        }

        @Override
        public void onUpdateStoreError(int errorCode) {
            AppUpgradeManager.getLogTag();
        }
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Maps a finished download's file name to a success event. Only "SmartHome.apk" and
     * "HiLinkSvc.apk" produce one; any other name, including a plugin's download name, is only
     * logged.
     */
    public static void sendDownloadEvent(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            LogUtil4.warnWithFile(true, logTag, "sendDownloadEvent fileName is null");
        } else if (fileName.equals("SmartHome.apk")) {
            EventBus4.post(new EventBus4.Event2("app_download_success"));
        } else if (fileName.equals("HiLinkSvc.apk")) {
            EventBus4.post(new EventBus4.Event2("hilinksvc_download_success"));
        } else {
            LogUtil4.infoWithFile(true, logTag, "sendDownloadEvent other conditions");
        }
    }

    public static float getDownloadProgress() {
        return downloadProgress;
    }

    /**
     * Returns the stored value, so the call can be used inline in an expression.
     */
    public static float setDownloadProgress(float progress) {
        downloadProgress = progress;
        return progress;
    }

    public static float getDownloadDataProgress(DownloadData downloadData) {
        return extractProgress(downloadData);
    }

    /**
     * Starts the app's own update check; a null context skips it silently. The result arrives
     * asynchronously in ClientOtaUpdateCallback.
     */
    public static void checkClientOtaUpdate(Context context) {
        if (context != null) {
            UpdateSdkAPI.checkClientOTAUpdate(context, new ClientOtaUpdateCallback(context), false, 0, false);
        }
    }

    /**
     * Asks the update SDK about the HiLinkSvc package only, with the result going to
     * HiLinkSvcUpdateCallback.
     */
    public static void checkHiLinkSvcUpdate(Context context) {
        if (context != null) {
            UpdateSdkAPI.checkTargetAppUpdate(context, "com.huawei.hilink.framework", new HiLinkSvcUpdateCallback(context));
        }
    }

    public static String getNfcVideoPath() {
        return SecurityUtils2.getAppExternalFilePath() + File.separator + "nfcVideo";
    }

    /**
     * Same kind of client as getDownloadClient, but rooted at the nfcVideo folder. A fresh
     * DatabaseConfig is built on each call.
     */
    public static DownloadClient getNfcDownloadClient() {
        return DownloadClient.getInstance(new DatabaseConfig(getNfcVideoPath(), 10000, new PluginApkDataSource()));
    }

    public static String getPluginsDownloadPath() {
        return SecurityUtils2.getAppExternalFilePath() + File.separator + "Plugins";
    }

    public static String getAppFilePath() {
        return getPluginsDownloadPath() + File.separator + "SmartHome.apk";
    }

    public static String getHiLinkSvcFilePath() {
        return getPluginsDownloadPath() + File.separator + "HiLinkSvc.apk";
    }

    /**
     * Client for the Plugins folder, where every APK download in this class is saved. pause and
     * cancel use it too, so they reach tasks started by downloadFile.
     */
    public static DownloadClient getDownloadClient() {
        return DownloadClient.getInstance(new DatabaseConfig(getPluginsDownloadPath(), 10000, new PluginApkDataSource()));
    }

    /**
     * Sends a 1000 app-upgrade status for the package before the download starts, so listeners see
     * initialization even before the client's own init event. A blank URL or null item does
     * nothing.
     */
    public static void beginUpgradeDownload(String url, SoftwareUpgradeItem softwareUpgradeItem) {
        if (!TextUtils.isEmpty(url) && softwareUpgradeItem != null) {
            DownloadEntity downloadEntity = new DownloadEntity();
            downloadEntity.setErrCode(1000);
            broadcastAppUpgradeStatus(downloadEntity, softwareUpgradeItem.getPackageName());
            downloadWithItem(url, softwareUpgradeItem);
        }
    }

    /**
     * Saves the file under the item's download name. Results that are not Float, such as the null
     * result of done or error, are sent to handleDownloadInfo as 0 progress.
     */
    public static void downloadWithItem(String url, final SoftwareUpgradeItem softwareUpgradeItem) {
        downloadFile(url, softwareUpgradeItem.getDownloadName(), new ResultCallback14() {
            @Override
            public void onResult(int errCode, String message, Object result) {
                if (result instanceof Float) {
                    AppUpgradeManager.handleDownloadInfo(errCode, message, (Float) result, softwareUpgradeItem);
                } else {
                    AppUpgradeManager.handleDownloadInfo(errCode, message, 0.0f, softwareUpgradeItem);
                }
            }
        });
    }

    /**
     * Download path for device-upgrade status: every event is sent as a local broadcast instead of
     * an app-upgrade event keyed by package name. Both the URL and the file name must be
     * non-empty.
     */
    public static void startDownload(String url, String fileName) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(fileName)) {
            DownloadEntity downloadEntity = new DownloadEntity();
            downloadEntity.setErrCode(1000);
            broadcastDeviceUpgradeStatus(downloadEntity);
            downloadFile(url, fileName, new ResultCallback14() {
                @Override
                public void onResult(int errCode, String message, Object result) {
                    DownloadEntity downloadEntity = new DownloadEntity();
                    downloadEntity.setErrCode(errCode);
                    downloadEntity.setMessage(message);
                    if (result instanceof Float) {
                        downloadEntity.setProgress((Float) result);
                    }
                    float progress = downloadEntity.getProgress();
                    // Non-progress codes always go through and reset the throttle. Progress goes
                    // through only when it has risen by more than 0.01 and is still below 1.0.
                    // Example: with 0.20 stored, 0.205 is dropped and 0.215 is sent and stored.
                    if (downloadEntity.getErrCode() != 1007) {
                        AppUpgradeManager.setDownloadProgress(0.0f);
                        AppUpgradeManager.notifyDeviceUpgradeStatus(downloadEntity);
                    } else if (progress - AppUpgradeManager.getDownloadProgress() > 0.01f && progress < 1.0f) {
                        AppUpgradeManager.setDownloadProgress(progress);
                        AppUpgradeManager.notifyDeviceUpgradeStatus(downloadEntity);
                    }
                }
            });
        }
    }

    /**
     * Passes the URL straight to the Plugins client. The annotation allows null here, and the
     * client decides what null means.
     */
    public static void pauseDownload(@Nullable String url) {
        getDownloadClient().pause(url);
    }

    public static void cancelDownload(@Nullable String url) {
        getDownloadClient().cancel(url);
    }

    /**
     * The client's download continues a task it already holds for the URL; the app package keeps
     * the name that AutoUpgradeRequest.startAppUpgrade gives it.
     */
    public static void resumeDownload(@Nullable String url) {
        startDownload(url, "SmartHome.apk");
    }

    /**
     * Every download goes into the Plugins folder under the given file name. The listener carries
     * that name so that done() can post the matching success event.
     */
    public static void downloadFile(String url, String fileName, ResultCallback14 resultCallback) {
        getDownloadClient().start(new DownloadTask(url, fileName, getPluginsDownloadPath(), createDownloadListener(fileName, resultCallback)));
    }

    /**
     * Returns the task's percent when it is positive, and 0 for a null task or a value of zero or
     * less. Example: -1 gives 0, and 0.4 stays 0.4.
     */
    public static float extractProgress(DownloadData downloadData) {
        float progress = 0.0f;
        if (downloadData == null) {
            return 0.0f;
        }
        float rawProgress = downloadData.getPercent();
        if (rawProgress > 0.0f) {
            progress = rawProgress;
        }
        return progress;
    }

    public static DownloadListener2 createDownloadListener(String fileName, ResultCallback14 resultCallback) {
        return new AppDownloadListener(fileName, resultCallback);
    }

    public static void forwardDownloadEvent(String fileName) {
        sendDownloadEvent(fileName);
    }

    /**
     * Applies the same throttling as startDownload, but posts app-upgrade events keyed by the
     * item's package name. Every call is logged, including progress updates that are dropped.
     */
    public static void handleDownloadInfo(int errCode, String message, float progressValue, SoftwareUpgradeItem softwareUpgradeItem) {
        // Without a package name, a status cannot be told apart from others, so the event is
        // dropped.
        if (softwareUpgradeItem == null || TextUtils.isEmpty(softwareUpgradeItem.getPackageName())) {
            LogUtil4.warnWithFile(true, logTag, "dealDownloadInfo packagename is null");
            return;
        }
        Object[] logArgs = new Object[1];
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setErrCode(errCode);
        downloadEntity.setMessage(message);
        downloadEntity.setProgress(progressValue);
        float progress = downloadEntity.getProgress();
        logArgs[0] = "dealDownloadInfo packagename:" + softwareUpgradeItem.getPackageName() + " progress:" + progress;
        LogUtil4.infoWithFile(true, logTag, logArgs);
        // Progress updates are only forwarded in steps of more than 1%
        if (downloadEntity.getErrCode() != 1007) {
            downloadProgress = 0.0f;
            broadcastAppUpgradeStatus(downloadEntity, softwareUpgradeItem.getPackageName());
        } else if (progress - downloadProgress > 0.01f && progress < 1.0f) {
            downloadProgress = progress;
            broadcastAppUpgradeStatus(downloadEntity, softwareUpgradeItem.getPackageName());
        }
    }

    public static void notifyDeviceUpgradeStatus(DownloadEntity downloadEntity) {
        broadcastDeviceUpgradeStatus(downloadEntity);
    }

    /**
     * True only when upgrade info is stored and its version code is above the installed version of
     * this package. It is also false when the app context is not yet available.
     */
    public static boolean hasPendingAppUpgrade() {
        ApkUpgradeInfo apkUpgradeInfo = FastJsonUtils2.parseObjectOfClass(DataBaseApi.getInternalStorage("update_app_info_key"), ApkUpgradeInfo.class);
        if (apkUpgradeInfo == null) {
            return false;
        }
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            return false;
        }
        long versionCodeOfPackage = SecurityUtils2.getVersionCodeOfPackage(appContext, appContext.getPackageName());
        // Stored info that is not newer is cleared here. Example: stored 1200 against installed
        // 1200 clears the key and returns false, so later checks skip the parse.
        if (apkUpgradeInfo.getVersionCode_() <= versionCodeOfPackage) {
            DataBaseApi.setInternalStorage("update_app_info_key", "");
            return false;
        }
        return true;
    }

    /**
     * True only when the threshold parses to a value above the app's version code. Example:
     * threshold "120" with version 110 gives true, and with 120 gives false. A null threshold
     * gives false.
     */
    public static boolean isVersionBelowThreshold(String threshold, Context context) {
        int parseIntOrZero;
        if (threshold == null || SecurityUtils2.getAppVersionCode(context) >= (parseIntOrZero = CommonUtils2.parseIntOrZero(threshold))) {
            return false;
        }
        return true;
    }

    /**
     * True when the app's version name equals the string form of any element. Elements are turned
     * into strings with "" + element, so non-String entries match by their toString value. A null
     * or empty list gives false.
     */
    public static boolean isInBlackList(List<?> list, Context context) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        String packageVersionName = DeviceUpgradeManager.getPackageVersionName(context);
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(packageVersionName, "" + it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * HiLinkSvc is checked only when all three conditions hold; otherwise the app check ends the
     * chain.
     */
    public static boolean shouldCheckHiLinkSvcUpdate() {
        return !CustCommUtil.isGlobalRegion() && AppGlobals.isHuaweiDevice() && PackageUtils2.getInstance().isInstalled("com.huawei.hilink.framework");
    }

    /**
     * Decides from the stored "app_version" feed config whether this app version must be blocked
     * until it is updated. A missing or unparseable config, or a null context, never blocks.
     */
    public static boolean needsAppUpdateBlock(Context context) {
        if (context == null) {
            return false;
        }
        String internalStorage = DataBaseApi.getInternalStorage("app_version");
        if (internalStorage == null || !FastJsonUtils2.isJsonObject(internalStorage)) {
            return false;
        }
        FeedVersion feedVersion = FastJsonUtils2.parseObjectOfClass(internalStorage, FeedVersion.class);
        if (feedVersion == null) {
            return false;
        }
        // Debuggable builds are judged by the debug threshold and debug blacklist, and other
        // builds by the release ones. In both cases, either rule on its own is enough to block.
        if (AppEnvironment2.isDebuggable(context)) {
            if (!isVersionBelowThreshold(feedVersion.getAppDebugVersionThreshold(), context) && !isInBlackList(feedVersion.getAppDebugBlackList(), context)) {
                return false;
            }
            return true;
        } else if (isVersionBelowThreshold(feedVersion.getAppVersionThreshold(), context) || isInBlackList(feedVersion.getAppBlackList(), context)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Installs the downloaded SmartHome.apk using the upgrade info stored by AppUpdateCallback. It
     * returns false without starting anything when that info is missing, the file is absent, or
     * the size or SHA-256 does not match.
     */
    public static boolean installAppIfSecure(Context context) {
        if (context == null) {
            return false;
        }
        // The path is NFKC-normalized before the File is built; the install helpers below do the
        // same.
        String normalize = Normalizer.normalize(getAppFilePath(), Normalizer.Form.NFKC);
        String internalStorage = DataBaseApi.getInternalStorage("update_app_info_key");
        if (internalStorage != null && FastJsonUtils2.isJsonObject(internalStorage)) {
            File file = new File(normalize);
            ApkUpgradeInfo apkUpgradeInfo = FastJsonUtils2.parseObjectOfClass(internalStorage, ApkUpgradeInfo.class);
            boolean isApkSecure = false;
            if (file.exists()) {
                Object[] logArgs = new Object[2];
                logArgs[0] = "isInstalledApk apkFileSize:";
                // The length is cast to int before it is compared with the expected size, so the
                // comparison is done on the int value.
                int length = (int) file.length();
                String tag = logTag;
                logArgs[1] = Integer.valueOf(length);
                LogUtil4.infoWithFile(true, tag, logArgs);
                // The SHA-256 check, which reads the file, runs only after the size matches. A
                // size mismatch returns false without hashing the file.
                if (apkUpgradeInfo != null && length == apkUpgradeInfo.getSize_()) {
                    isApkSecure = SignatureVerifier.verifySha256(file, apkUpgradeInfo.getSha256_());
                }
            }
            LogUtil4.infoWithFile(true, logTag, "isInstalledApk isApkSecurity:", Boolean.valueOf(isApkSecure));
            Intent intent = new Intent("android.intent.action.VIEW");
            if (!isApkSecure) {
                return false;
            }
            // FLAG_ACTIVITY_NEW_TASK plus FLAG_GRANT_READ_URI_PERMISSION,
            // needed to start from a non-activity context and let the installer read the
            // provider URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The URI is built with the authority packageName + ".fileProvider", which has to
            // match the provider declared for this app. A null URI stops the install.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            if (uri == null) {
                return false;
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            ActivityStarter.getInstance().startActivityChecked(context, intent);
            return true;
        }
        return false;
    }

    /**
     * Same check-then-install steps as installAppIfSecure, but for HiLinkSvc.apk. The expected
     * size and hash come from the caller, typically the info carried in the "hilinksvc_version"
     * event, instead of from storage.
     */
    public static boolean installHiLinkSvcIfSecure(Context context, ApkUpgradeInfo apkUpgradeInfo) {
        if (context == null || apkUpgradeInfo == null) {
            return false;
        }
        String normalize = Normalizer.normalize(getHiLinkSvcFilePath(), Normalizer.Form.NFKC);
        File file = new File(normalize);
        boolean isApkSecure = false;
        if (file.exists()) {
            Object[] logArgs = new Object[2];
            logArgs[0] = "isInstalledHiLinkSvc apkFileSize:";
            int length = (int) file.length();
            String tag = logTag;
            logArgs[1] = Integer.valueOf(length);
            LogUtil4.infoWithFile(true, tag, logArgs);
            // The size must match exactly before the hash is checked; otherwise the method returns
            // false.
            if (length == apkUpgradeInfo.getSize_()) {
                isApkSecure = SignatureVerifier.verifySha256(file, apkUpgradeInfo.getSha256_());
            }
        }
        LogUtil4.infoWithFile(true, logTag, "isInstalledHiLinkSvc isApkSecurity:", Boolean.valueOf(isApkSecure));
        Intent intent = new Intent("android.intent.action.VIEW");
        if (!isApkSecure) {
            return false;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        if (uri == null) {
            return false;
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        ActivityStarter.getInstance().startActivityChecked(context, intent);
        return true;
    }

    /**
     * Install path for a SoftwareUpgradeItem, where the expected size and hash come from the item
     * itself. The item must have a package name and a SHA-256.
     */
    public static boolean installPluginIfSecure(Context context, SoftwareUpgradeItem softwareUpgradeItem) {
        if (context == null || softwareUpgradeItem == null || TextUtils.isEmpty(softwareUpgradeItem.getPackageName()) || TextUtils.isEmpty(softwareUpgradeItem.getSha256())) {
            return false;
        }
        String appFilePath = "";
        // Only this app's package and HiLinkSvc map to a downloaded file. For any other package
        // name the path stays empty, which is only logged and then goes on to the same existence
        // check.
        if (softwareUpgradeItem.getPackageName().equals("com.huawei.smarthome")) {
            appFilePath = getAppFilePath();
        } else if (softwareUpgradeItem.getPackageName().equals("com.huawei.hilink.framework")) {
            appFilePath = getHiLinkSvcFilePath();
        } else {
            LogUtil4.infoWithFile(true, logTag, "isInstalledApk other is plugin");
        }
        File file = new File(Normalizer.normalize(appFilePath, Normalizer.Form.NFKC));
        boolean isApkSecure = false;
        if (file.exists()) {
            Object[] logArgs = new Object[2];
            logArgs[0] = "isInstalledApk apkFileSize:";
            int length = (int) file.length();
            String tag = logTag;
            logArgs[1] = Integer.valueOf(length);
            LogUtil4.infoWithFile(true, tag, logArgs);
            // Compared against the item's resource size; the file length has been cast to int, as
            // in the other install methods.
            if (length == softwareUpgradeItem.getResourceSize()) {
                isApkSecure = SignatureVerifier.verifySha256(file, softwareUpgradeItem.getSha256());
            }
        }
        LogUtil4.infoWithFile(true, logTag, "isInstalledApk isApkSecurity:", Boolean.valueOf(isApkSecure));
        Intent intent = new Intent("android.intent.action.VIEW");
        if (!isApkSecure) {
            return false;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        if (uri == null) {
            return false;
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        ActivityStarter.getInstance().startActivityChecked(context, intent);
        return true;
    }

    /**
     * The Intent only carries the extras inside an EventBus4 event; nothing is broadcast to the
     * system. The flags are set on the Intent but play no part in posting the event.
     */
    public static void broadcastAppUpgradeStatus(DownloadEntity downloadEntity, String packageName) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY | Intent.FLAG_RECEIVER_REPLACE_PENDING);
        intent.putExtra("packageName", packageName);
        intent.putExtra("state", downloadEntity.getErrCode());
        intent.putExtra("content", downloadEntity.getMessage());
        // Progress is sent as a whole percent that is cut off, not rounded. Example: 0.25 becomes
        // 25, and null-result codes become 0.
        intent.putExtra("result", (int) (downloadEntity.getProgress() * 100.0f));
        EventBus4.post(new EventBus4.Event2("app_upgrade_status_wrapper", intent));
    }

    /**
     * Sends the same state, content and result extras as broadcastAppUpgradeStatus, but as a local
     * broadcast with its own action and no package name. It uses the app context.
     */
    public static void broadcastDeviceUpgradeStatus(DownloadEntity downloadEntity) {
        Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY | Intent.FLAG_RECEIVER_REPLACE_PENDING);
        intent.putExtra("state", downloadEntity.getErrCode());
        intent.putExtra("content", downloadEntity.getMessage());
        intent.putExtra("result", (int) (downloadEntity.getProgress() * 100.0f));
        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
    }
}
