/*
 * Downloads, verifies and installs device-control plugin packages, with all queued work running on
 * one background HandlerThread. Public send methods pack their arguments into Messages, and
 * PluginMessageHandler dispatches each by code to a private start, pause, stop, continue, cancel
 * or manual-pause routine that resolves a URL and asks a DownloadClient to act on it. Started
 * tasks are kept in a static map keyed by product ID so later continue and cancel requests can
 * find them. A per-task PluginDownloadListener forwards download events to the caller's callback
 * and, on completion, drives signature check, install, database update and post-install binding.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lazily created singleton. Its constructor starts the handler thread, so the first getInstance
 * call pays that cost and every later call shares the same thread and handler.
 */
public class PluginManager2 {
    /**
     * Product IDs that isBelowAndroidxPlugin checks against per-ID version thresholds. The 20GQ ID
     * is also one of the IDs for which deletePlugin runs the VM bit-width comparison.
     */
    private static final String MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_113_J = "113J";

    private static final String MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_131_F = "131F";

    private static final String MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_171_I = "171I";

    private static final String MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_1AZ = "21AZ";

    private static final String MARK_BELOW_ANDROIDX_PLUGIN_TV_PRODUCT_ID_20GQ = "20GQ";

    private static final String MARK_BELOW_ANDROIDX_PLUGIN_XIAO_YI_PRODUCT_ID_2120 = "2120";

    /**
     * Result code passed to the caller's callback from PluginDownloadListener.start, and only for
     * a fresh download, not a retry.
     */
    public static final int PLUGIN_DOWNLOAD_START = 1001;

    /**
     * Log tag for the log calls in this class; getTag exposes it to the anonymous upgrade callback
     * and other code.
     */
    private static final String TAG = "ba9";

    /**
     * Guards only the second null check in getInstance, so at most one instance is constructed.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile so a thread that sees a non-null value in getInstance's unlocked check also sees
     * the fully built object, with its thread started and its handler set.
     */
    private static volatile PluginManager2 mInstance = null;

    /**
     * Only these three message codes are named; 1003, 1006, 1007 and 1010 appear as literals in
     * the send methods and in the handler switch, so a code change must be made on both sides.
     */
    private static final int MESSAGE_BUNDLE_CANCEL_DOWNLOAD = 1008;

    private static final int MESSAGE_BUNDLE_DATA = 1004;

    private static final int MESSAGE_BUNDLE_STOP_DOWNLOAD = 1005;

    /**
     * Gate read by isApkVersionMismatch. replyGetVersion clears it before starting a version
     * fetch, and it becomes true again only when the handler processes code 1010, which
     * processCheckFailure posts once the fetch reports a result. While it is false, a failed
     * signature check does not start another fetch.
     */
    private static boolean sVersionCheckEnabled = true;

    /**
     * Started in the constructor and exposed by getPluginHandlerThread. Its looper runs every
     * message handled by PluginMessageHandler, so start, pause, stop, continue, cancel and manual
     * pause run one at a time, in the order they were posted.
     */
    private final HandlerThread pluginThread = new HandlerThread("PluginManagerThread");

    /**
     * Assigned once in the constructor. Each send method checks it for null before posting.
     */
    private PluginMessageHandler pluginHandler;

    /**
     * Tasks created by startDownloadTask, keyed by the table's product ID; a second start for the
     * same ID replaces the entry. The listener's done path removes entries, and continueDownload
     * and cancelDownload look them up. A ConcurrentHashMap allows reads and changes from more than
     * one thread without extra locking.
     */
    private static final Map<String, DownloadTask> sDownloadTasks = new ConcurrentHashMap<>(2);

    /**
     * Runs on the plugin thread's looper and receives the outer manager as the first argument of
     * handleMessage, so each case can call the manager's private routines directly.
     */
    private static class PluginMessageHandler extends WeakHandler2<PluginManager2> {
        PluginMessageHandler(PluginManager2 outer, Looper looper) {
            super(outer, looper);
        }

        @Override
        public void handleMessage(PluginManager2 outer, Message msg) {
            // A message with no manager or no payload is dropped after a warning; no callback is
            // told.
            if (outer == null || msg == null) {
                Logger4.warnWithFile(true, PluginManager2.TAG, " handleMessage() object == null");
                return;
            }
            switch (msg.what) {
                // Start: the table comes from the Bundle and the callback from msg.obj, matching
                // sendStartDownloadMessage. If the Bundle value is not a PluginInfoTable, the
                // table is null and startDownloadTask logs and ignores the request.
                case 1003:
                    PluginInfoTable pluginInfoTable =
                        msg.getData().getSerializable("bundleKeyPluginInfoData") instanceof PluginInfoTable
                        ? (PluginInfoTable) msg.getData().getSerializable("bundleKeyPluginInfoData") : null;
                    int type = msg.getData().getInt("bundleKeyPluginInfoVerType");
                    outer.startDownloadTask(msg.getData().getString("product"), type, pluginInfoTable,
                            getPluginCallback(msg), msg.getData().getBoolean("isAuto"));
                    return;
                // Pause: the Bundle key that carries the table in a start message carries the int
                // type here, and the table travels in msg.obj, matching sendPluginDataMessage.
                case 1004:
                    outer.pauseDownloadPluginApk2(msg.getData().getInt("bundleKeyPluginInfoData"),
                            getPluginInfoTableFromMessage(msg));
                    return;
                // Stop: only the table is sent; stopDownloadPluginApk2 looks up the plugin type
                // itself.
                case 1005:
                    outer.stopDownloadPluginApk2(getPluginInfoTableFromMessage(msg));
                    return;
                // Continue: msg.obj holds a product ID string. Any other object becomes an empty
                // string, which continueDownload ignores.
                case 1006:
                    Object obj = msg.obj;
                    outer.continueDownload(obj instanceof String ? (String) obj : "");
                    return;
                // Manual pause, sent by sendPluginVerifyMessage; the fields are unpacked in
                // handleVerifyMessage.
                case 1007:
                    handleVerifyMessage(outer, msg);
                    return;
                // Cancel: same product-ID handling as continue, and an empty ID is ignored by
                // cancelDownload.
                case 1008:
                    Object obj2 = msg.obj;
                    outer.cancelDownload(obj2 instanceof String ? (String) obj2 : "");
                    return;
                // Posted by processCheckFailure after a version fetch reports back, so the next
                // failed signature check may again start a fetch.
                case 1010:
                    PluginManager2.setVersionCheckEnabled(true);
                    return;
                default:
                    return;
            }
        }

        @Nullable
        private static ResultCallback14 getPluginCallback(Message msg) {
            ResultCallback14 callback;
            Object messageCallback = msg.obj;
            if (messageCallback instanceof ResultCallback14) {
                callback = (ResultCallback14) messageCallback;
            } else {
                callback = null;
            }
            return callback;
        }

        @Nullable
        private static PluginInfoTable getPluginInfoTableFromMessage(Message msg) {
            PluginInfoTable pluginInfoTable;
            Object obj = msg.obj;
            if (obj instanceof PluginInfoTable) {
                pluginInfoTable = (PluginInfoTable) obj;
            } else {
                pluginInfoTable = null;
            }
            return pluginInfoTable;
        }

        /**
         * The real device ID was encrypted with aesEncrypt by sendPluginVerifyMessage before being
         * put into the Bundle and is reversed here with aesDecrypt, so the two calls must stay
         * paired. manualPauseDownload2 uses it only when it publishes the health-service pause
         * event.
         */
        private static void handleVerifyMessage(PluginManager2 outer, Message msg) {
            int type = msg.getData().getInt("bundleKeyPluginInfoVerType");
            String from = msg.getData().getString("deviceId");
            String pageFrom = msg.getData().getString("jumpFrom");
            String realDeviceId = AesCryptUtils.aesDecrypt(msg.getData().getString("realDeviceId"));
            outer.manualPauseDownload2(type, getPluginInfoTableFromMessage(msg), from, pageFrom, realDeviceId);
        }
    }

    /**
     * One instance per started task. It is an inner class so it can reach the manager's install
     * and cleanup helpers. Most events first run bindPackageName, then forward a result code and
     * the DownloadData to the caller's callback.
     */
    private class PluginDownloadListener implements DownloadListener2 {
        private String mPid;

        private DownloadClient mClient;

        private PluginInfoTable mPluginInfoTable;

        private ResultCallback14 mCallback;

        private String mDownloadUrl;

        /**
         * Set by repeat, when the client reports the same download already in progress, and
         * cleared by continueDownload. done reads it to choose between installing the file and
         * checking an existing install.
         */
        private boolean mRepeated;

        private boolean mIsAuto;

        /**
         * Defaults to true and is overridden in startDownloadTask only when the callback is a
         * PluginDownloadCallback. installPlugin passes it to cleanupIfNeeded.
         */
        private boolean mIsShowSuccessDialog = true;

        /**
         * Captured at construction, before this task installs anything, by looking up the
         * installed-info record. installPlugin and cleanup use it to tell a first install from an
         * update.
         */
        private boolean mIsAlreadyInstalled;

        /**
         * Type given at start. Type 0 downloads from the built cloud URL and other types from the
         * stored plugin path. installPlugin skips the signature check for type 2, and
         * isApkVersionMismatch acts only on type 1.
         */
        private int mVerType;

        PluginDownloadListener(int verType, @NonNull String downloadUrl, @NonNull PluginInfoTable table,
            @NonNull ResultCallback14 callback, @NonNull DownloadClient client) {
            this.mVerType = verType;
            this.mDownloadUrl = downloadUrl;
            this.mPluginInfoTable = table;
            this.mCallback = callback;
            this.mClient = client;
            PluginInfoTable pluginInfoTable = this.mPluginInfoTable;
            // @NonNull is not checked at run time; with a null table this guard leaves
            // mIsAlreadyInstalled false.
            if (pluginInfoTable != null) {
                this.mIsAlreadyInstalled =
                    PluginInfoTableManager.getInstance().getInstalledInfo(pluginInfoTable.getProductId()) != null;
            }
        }

        @Override
        public void init(DownloadData downloadData) {
            bindPackageName(downloadData);
            Logger4.infoWithFile(true, PluginManager2.TAG, " plugin download init = ",
                    PluginManager2.getLogUrl(PluginManager2.this, downloadData));
            // Reports 1000 for init; the DownloadData is passed through unchanged except for the
            // bound package name.
            this.mCallback.onResult(1000, "plugin download init", downloadData);
        }

        @Override
        public void start(DownloadData downloadData) {
            if (downloadData == null) {
                Logger4.warnWithFile(true, PluginManager2.TAG, " start data is null");
                return;
            }
            // A retry start is not forwarded to the callback. When the data's status is 2 or 3 the
            // client is told to stop that URL; any other status lets the retry run silently.
            if (downloadData.getRetryDownloadCount() > 0) {
                Logger4.infoWithFile(true, PluginManager2.TAG, " start retry downloading = ",
                        PluginManager2.getLogUrl(PluginManager2.this, downloadData));
                if (downloadData.getStatus() == 3 || downloadData.getStatus() == 2) {
                    DownloadClient downloadClient = this.mClient;
                    if (downloadClient != null) {
                        downloadClient.stop(downloadData.getUrl());
                        return;
                    }
                    return;
                }
                return;
            }
            bindPackageName(downloadData);
            Logger4.infoWithFile(true, PluginManager2.TAG, " start plugin downloading = ",
                    PluginManager2.getLogUrl(PluginManager2.this, downloadData));
            // Only a first attempt reaches here, so the caller sees 1001 once per download rather
            // than once per retry.
            this.mCallback.onResult(PluginManager2.PLUGIN_DOWNLOAD_START, "plugin download start", downloadData);
        }

        @Override
        public void progress(DownloadData downloadData, float progress, long diff, long speed) {
            bindPackageName(downloadData);
            Logger4.infoWithFile(true, PluginManager2.TAG, "progress download: ",
                    PluginManager2.getLogUrl(PluginManager2.this, downloadData), "progress: ", progress);
            // Forwarded as 1007 for each tick. The progress argument is used only in the log line,
            // and diff and speed are not used.
            this.mCallback.onResult(1007, "plugin download progress", downloadData);
        }

        @Override
        public void pause(DownloadData downloadData) {
            bindPackageName(downloadData);
            Logger4.infoWithFile(true, PluginManager2.TAG, " pause plugin downloading = ",
                    PluginManager2.getLogUrl(PluginManager2.this, downloadData));
            // Reports 1003 for a pause event.
            this.mCallback.onResult(1003, "plugin download pause", downloadData);
        }

        @Override
        public void repeat(DownloadData downloadData) {
            bindPackageName(downloadData);
            Logger4.infoWithFile(true, PluginManager2.TAG, " plugin downloading = ",
                    PluginManager2.getLogUrl(PluginManager2.this, downloadData));
            // No callback is made for a repeat, only this flag and a toast. The flag makes the
            // later done call check the existing install instead of installing the file, unless
            // the product's task is still in the map.
            this.mRepeated = true;
            ToastHelper4.getInstance().showToast(AppGlobals.getAppContext(), R.string.IDS_device_control_replugin_is_downloading);
        }

        @Override
        public void error(DownloadData downloadData, String message) {
            DownloadData downloadData2;
            // A null DownloadData is replaced by an empty one so bindPackageName and the callback
            // still receive an object; the callback gets 1006.
            if (downloadData == null) {
                downloadData2 = new DownloadData();
            } else {
                downloadData2 = downloadData;
            }
            bindPackageName(downloadData2);
            Logger4.warnWithFile(true, PluginManager2.TAG, "download error = ",
                    PluginManager2.getLogUrl(PluginManager2.this, downloadData2), ", message:",
                    SecurityUtils2.maskValue(message));
            this.mCallback.onResult(1006, "plugin download success", downloadData2);
        }

        @Override
        public void cancel(DownloadData downloadData) {
            // A cancel event with no data is dropped without a callback; otherwise the callback
            // gets 1009.
            if (downloadData == null) {
                return;
            }
            bindPackageName(downloadData);
            PluginManager2.getTag();
            this.mCallback.onResult(1009, "download cancel", downloadData);
        }

        @Override
        public void done(DownloadData downloadData) {
            if (downloadData == null) {
                return;
            }
            bindPackageName(downloadData);
            // Installs when this listener never saw a repeat, or when the product's task is still
            // registered. Example: mRepeated true and the product ID no longer in the map, so
            // control skips to the existing-install check below.
            if (!this.mRepeated || PluginManager2.getDownloadTasks().containsKey(
                this.mPluginInfoTable.getProductId())) {
                // The task entry is removed before installing, so continueDownload and
                // cancelDownload can no longer reach this finished task.
                if (!TextUtils.isEmpty(this.mPluginInfoTable.getProductId())) {
                    PluginManager2.getDownloadTasks().remove(this.mPluginInfoTable.getProductId());
                }
                PluginManager2.installPluginFromListener(PluginManager2.this,
                        downloadData, this.mVerType, this.mPluginInfoTable, this.mCallback, this);
                // Called after installPlugin returns, passing the same files directory that
                // startDownloadTask gave the task, plus the file name and URL.
                this.mClient.notifyDownloadComplete(
                        DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()), downloadData.getName(),
                        this.mDownloadUrl);
                return;
            }
            // Repeat path: another task handled this download, so success is judged by comparing
            // the expected signature digest with the one stored for the installed plugin. No
            // install record gives 1006.
            PluginInfoTable installedPluginInfo = PluginInfoTableManager.getInstance()
                    .getInstalledPluginInfoByProductId(this.mPluginInfoTable.getProductId());
            if (installedPluginInfo == null) {
                Logger4.warnWithFile(true, PluginManager2.TAG, "repeat plugin install fail");
                this.mCallback.onResult(1006, "plugin verify fail", downloadData);
                return;
            }
            if (TextUtils.equals(this.mPluginInfoTable.getSignDigest(),
                installedPluginInfo.getSignDigest())) {
                Logger4.infoWithFile(true, PluginManager2.TAG, "repeat plugin download success");
                this.mCallback.onResult(1005, "plugin preload success", downloadData);
                // Passes true as the dialog flag, so cleanup runs when the download was not
                // automatic and the plugin was already installed before this task began.
                PluginManager2.cleanupIfNeededFromHandler(PluginManager2.this,
                    this.mIsAuto, this.mIsAlreadyInstalled, true);
                return;
            }
            this.mCallback.onResult(1006, "plugin verify fail", downloadData);
        }

        public void setIsShowSuccessDialog(boolean isShowSuccessDialog) {
            this.mIsShowSuccessDialog = isShowSuccessDialog;
        }

        public void setIsAuto(boolean auto) {
            this.mIsAuto = auto;
        }

        /**
         * An empty ID leaves mPid unchanged, so it stays null until a non-empty ID is given.
         */
        public void setPid(String pid) {
            if (TextUtils.isEmpty(pid)) {
                return;
            }
            this.mPid = pid;
        }

        /**
         * Does nothing when the data or the table is null. Otherwise it stamps the table's package
         * name on the DownloadData so callback receivers can tell which plugin the event belongs
         * to.
         */
        private void bindPackageName(DownloadData downloadData) {
            PluginInfoTable pluginInfoTable;
            if (downloadData != null && (pluginInfoTable = this.mPluginInfoTable) != null) {
                downloadData.setPluginPackageName(pluginInfoTable.getPackageName());
            }
        }
    }

    /**
     * The thread must be started before getLooper is called; HandlerThread.getLooper returns null
     * for a thread that is not alive, and the handler could not be built.
     */
    private PluginManager2() {
        this.pluginThread.start();
        this.pluginHandler = new PluginMessageHandler(this, this.pluginThread.getLooper());
    }

    /**
     * Double-checked locking: the unlocked read keeps later calls cheap, and the second check
     * under LOCK stops two racing threads from each creating a manager and a thread.
     */
    public static PluginManager2 getInstance() {
        if (mInstance == null) {
            synchronized (LOCK) {
                if (mInstance == null) {
                    mInstance = new PluginManager2();
                }
            }
        }
        return mInstance;
    }

    public HandlerThread getPluginHandlerThread() {
        return this.pluginThread;
    }

    /**
     * Always posts with isAuto false, so a completed install through this path also runs the
     * non-automatic cleanup in installPlugin.
     */
    public void startPluginDownload(String productId, int type, PluginInfoTable pluginInfoTable,
        ResultCallback14 outerCallback) {
        sendStartDownloadMessage(productId, type, pluginInfoTable, false, outerCallback);
    }

    /**
     * Runs on the plugin thread. Type 0 builds the URL with buildPluginDownloadUrl and other types
     * use the stored plugin path; a house-overview product replaces either with the CloudConfig
     * URL. An invalid URL or a missing client ends with a log and no callback result.
     */
    private void startDownloadTask(String productId, int type, PluginInfoTable table, ResultCallback14 outerCallback,
        boolean isAuto) {
        if (table == null) {
            Logger4.warnWithFile(true, TAG, " startDownloadPluginApk() table = null");
            return;
        }
        String url = type == 0 ? buildPluginDownloadUrl(table) : table.getPluginPath();
        String tableProductId = table.getProductId();
        if (!TextUtils.isEmpty(tableProductId) && ProductUtils.isHouseOverview(tableProductId)) {
            Logger4.infoWithFile(true, TAG, "is houseOverview, get houseOverview H5 url");
            url = CloudConfig.getPluginDownloadUrl(
                tableProductId, CloudConfig.isBetaPluginDevice(tableProductId), table);
        }
        Logger4.infoWithFile(true, TAG, " startDownloadPluginApk table = ", table.toString());
        if (!UrlUtils4.isValidUrl(url)) {
            Logger4.errorWithFile(true, TAG, "startDownloadPluginApk url illegal");
            return;
        }
        DownloadClient client = createDownloadClient();
        if (client == null) {
            Logger4.warnWithFile(true, TAG, "client = null");
            return;
        }
        PluginDownloadListener listener =
            new PluginDownloadListener(type, url, table, outerCallback, client);
        listener.setPid(productId);
        listener.setIsAuto(isAuto);
        if (outerCallback instanceof PluginDownloadManager5.PluginDownloadCallback) {
            listener.setIsShowSuccessDialog(
                ((PluginDownloadManager5.PluginDownloadCallback) outerCallback).isShowDownloadSuccessDialog());
        }
        // The file is saved in the app files directory under the table's file name. The task is
        // registered only when the product ID is non-empty, so continue and cancel cannot reach a
        // task without one.
        DownloadTask task = new DownloadTask(url, table.getFileName(),
            DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()), listener);
        if (!TextUtils.isEmpty(table.getProductId())) {
            sDownloadTasks.put(table.getProductId(), task);
        }
        client.startTask(task, false, true);
    }

    /**
     * Rejects a null table or callback before posting. The work runs later on the plugin thread,
     * so returning from this method does not mean the download has started.
     */
    public void sendStartDownloadMessage(String productId, int type, PluginInfoTable pluginInfoTable, boolean isAuto,
        ResultCallback14 outerCallback) {
        if (pluginInfoTable == null || outerCallback == null) {
            Logger4.warnWithFile(true, TAG, " startDownloadPluginApk() table or callback = null");
            return;
        }
        if (this.pluginHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundleKeyPluginInfoData", pluginInfoTable);
            bundle.putString("product", productId);
            bundle.putInt("bundleKeyPluginInfoVerType", type);
            bundle.putBoolean("isAuto", isAuto);
            Message message = this.pluginHandler.obtainMessage(1003);
            message.setData(bundle);
            message.obj = outerCallback;
            message.sendToTarget();
        }
    }

    /**
     * Posts a pause; the type goes into the Bundle under the key that a start message uses for the
     * table, and the table goes into msg.obj.
     */
    public void sendPluginDataMessage(int type, PluginInfoTable pluginInfoTable) {
        if (pluginInfoTable == null) {
            return;
        }
        if (this.pluginHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("bundleKeyPluginInfoData", type);
            Message message = this.pluginHandler.obtainMessage(MESSAGE_BUNDLE_DATA);
            message.setData(bundle);
            message.obj = pluginInfoTable;
            message.sendToTarget();
        }
    }

    /**
     * Posts a stop carrying only the table; a null table is ignored.
     */
    public void sendStopDownloadMessage(PluginInfoTable pluginInfoTable) {
        if (pluginInfoTable == null) {
            return;
        }
        if (this.pluginHandler != null) {
            Message message = this.pluginHandler.obtainMessage(MESSAGE_BUNDLE_STOP_DOWNLOAD);
            message.obj = pluginInfoTable;
            message.sendToTarget();
        }
    }

    /**
     * Posts only the product ID, because continueDownload restarts the task stored for that ID
     * rather than building a new one.
     */
    public void sendContinueDownloadMessage(PluginInfoTable pluginInfoTable) {
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, " startDownloadPluginApk() pluginInfoTable or callback = null");
        } else if (this.pluginHandler != null) {
            Message message = this.pluginHandler.obtainMessage(1006);
            message.obj = pluginInfoTable.getProductId();
            message.sendToTarget();
        }
    }

    /**
     * The device ID is encrypted before it goes into the Bundle and decrypted in
     * handleVerifyMessage; from and pageFrom are stored under the keys deviceId and jumpFrom.
     */
    public void sendPluginVerifyMessage(int type, PluginInfoTable pluginInfoTable, String from, String pageFrom,
        String realDeviceId) {
        if (pluginInfoTable == null) {
            return;
        }
        if (this.pluginHandler != null) {
            Message message = this.pluginHandler.obtainMessage(1007);
            Bundle bundle = new Bundle();
            bundle.putInt("bundleKeyPluginInfoVerType", type);
            bundle.putString("deviceId", from);
            bundle.putString("jumpFrom", pageFrom);
            bundle.putString("realDeviceId", AesCryptUtils.aesEncrypt(realDeviceId));
            message.setData(bundle);
            message.obj = pluginInfoTable;
            message.sendToTarget();
        }
    }

    /**
     * Posts one stop message per non-null table; the stops run later, in order, on the plugin
     * thread. An empty or null list does nothing.
     */
    public void stopAllPluginDownloads() {
        Logger4.infoWithFile(true, TAG, "stopPluginDownload");
        List<PluginInfoTable> downloadPlugins = PluginDownloadManager.getDownloadPluginInfoTableList();
        if (downloadPlugins == null || downloadPlugins.isEmpty()) {
            return;
        }
        for (PluginInfoTable downloadPlugin : downloadPlugins) {
            if (downloadPlugin != null) {
                Logger4.infoWithFile(true, TAG, "stopPluginDownload :", downloadPlugin.getProductId());
                sendStopDownloadMessage(downloadPlugin);
            }
        }
    }

    /**
     * Requested anew by every operation, using the canonical files-directory path. It returns null
     * when that path cannot be resolved, and every caller treats null as a logged no-op.
     */
    private static DownloadClient createDownloadClient() {
        DownloadClient downloadClient;
        try {
            downloadClient = DownloadClient.create(new DatabaseConfig(
                    AppGlobals.getAppContext().getFilesDir().getCanonicalPath(), 10000,
                    new PluginApkDataSource()));
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, " getCanonicalPath IOException");
            downloadClient = null;
        }
        return downloadClient;
    }

    /**
     * Rebuilds the URL with the same type rule as startDownloadTask, without the house-overview
     * override, and pauses the download by that URL.
     */
    private void pauseDownloadPluginApk2(int type, PluginInfoTable pluginInfoTable) {
        String url;
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, " pauseDownloadPluginApk() table == null");
            return;
        }
        if (type == 0) {
            url = buildPluginDownloadUrl(pluginInfoTable);
        } else {
            url = pluginInfoTable.getPluginPath();
        }
        if (!UrlUtils4.isValidUrl(url)) {
            Logger4.errorWithFile(true, TAG, "pauseDownloadPluginApk url illegal");
            return;
        }
        DownloadClient client = createDownloadClient();
        if (client == null) {
            Logger4.warnWithFile(true, TAG, "client == null");
            return;
        }
        client.pauseDownload(url);
    }

    /**
     * Uses the client's pause method, not pauseDownload as the plain pause does. For the page
     * healthService it publishes plugin_download_pause with the device ID; for any other page it
     * schedules resumeDownload on the main thread 100 ms later.
     */
    private void manualPauseDownload2(
        int type, PluginInfoTable pluginInfoTable, String from, String pageFrom, String realDeviceId) {
        String url;
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, " manualPauseDownload() table == null");
            return;
        }
        if (type == 0) {
            url = buildPluginDownloadUrl(pluginInfoTable);
        } else {
            url = pluginInfoTable.getPluginPath();
        }
        if (!UrlUtils4.isValidUrl(url)) {
            Logger4.errorWithFile(true, TAG, "manualPauseDownload url illegal");
            return;
        }
        DownloadClient client = createDownloadClient();
        if (client == null) {
            Logger4.warnWithFile(true, TAG, "manualPauseDownload client == null");
            return;
        }
        client.pause(url);
        if (TextUtils.equals(pageFrom, "healthService")) {
            EventBus.publish(new EventBus.Event("plugin_download_pause", realDeviceId));
        } else {
            // url is assigned in two branches and so is not effectively final; this copy lets the
            // lambda capture it.
            String pausedUrl = url;
            TaskExecutor2.postToMainDelayed(() -> PluginManager2.resumeDownload(pausedUrl, from, pluginInfoTable),
                    100L);
        }
    }

    /**
     * Despite its name, it shows the pause dialog. It reads stored download data for the URL,
     * returns if there is none, and combines its percent with the download URL that
     * HealthServiceLauncher gives for from to get the overall progress shown.
     */
    private static void resumeDownload(String url, String from, PluginInfoTable pluginInfoTable) {
        DownloadData downloadData = PluginApkDataSource.getInstance().get(url);
        if (downloadData == null) {
            Logger4.infoWithFile(true, TAG, "manualPauseDownload no download data");
            return;
        }
        float countProgress = PluginDownloadManager.getCountProgress(
                HealthServiceLauncher.getPluginDownloadUrl(from, null), downloadData.getPercent());
        PluginDownloadManager4.getInstance().showPluginDownloadPauseDialog(countProgress, pluginInfoTable);
    }

    /**
     * The type comes from PluginInfoStore for the product ID rather than from the caller, then the
     * download for the resolved URL is stopped.
     */
    private void stopDownloadPluginApk2(PluginInfoTable pluginInfoTable) {
        String url;
        Logger4.warnWithFile(true, TAG, "stopDownloadPluginApk");
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, " stopDownloadPluginApk() table == null");
            return;
        }
        if (PluginInfoStore.getPluginType(pluginInfoTable.getProductId()) == 0) {
            url = buildPluginDownloadUrl(pluginInfoTable);
        } else {
            url = pluginInfoTable.getPluginPath();
        }
        if (!UrlUtils4.isValidUrl(url)) {
            Logger4.errorWithFile(true, TAG, "stopDownloadPluginApk url illegal");
            return;
        }
        DownloadClient client = createDownloadClient();
        if (client == null) {
            Logger4.warnWithFile(true, TAG, "client == null");
            return;
        }
        client.stop(url);
    }

    /**
     * Returns false at the first missing piece: no table, no MainActivity in the activity stack,
     * or no intent for the plugin name and launcher class. Otherwise it returns the result of
     * preloading the plugin process with that activity.
     */
    public boolean tryLaunchPlugin(PluginInfoTable pluginInfoTable) {
        if (pluginInfoTable == null) {
            return false;
        }
        Activity topActivity =
            ActivityStackManager.getInstance().getActivity("com.huawei.smarthome.activity.MainActivity");
        if (topActivity == null) {
            return false;
        }
        Intent intent = RePluginDelegate.createIntent(pluginInfoTable.getPluginName(),
            pluginInfoTable.getLauncherClassName());
        if (intent == null) {
            return false;
        }
        return RePluginDelegate.preloadProcess(topActivity, intent);
    }

    /**
     * An empty product ID is ignored before any message is posted.
     */
    public void sendCancelDownloadMessage(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (this.pluginHandler != null) {
            Message message = this.pluginHandler.obtainMessage(MESSAGE_BUNDLE_CANCEL_DOWNLOAD);
            message.obj = productId;
            message.sendToTarget();
        }
    }

    /**
     * Runs through cleanupIfNeeded, which posts it to the main thread.
     */
    private static void cancelDownloadTasks() {
        PluginDownloadManager4.getInstance().cancelDownloadTasks();
    }

    /**
     * Reads the installed record for the product and passes it to checkAppVirtualSamePlugin; an
     * empty ID gives null.
     */
    public static PluginInfoTable getAppVirtualSamePluginInfoTable(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "getAppVirtualSamePluginInfoTable: productId is empty");
            return null;
        }
        return checkAppVirtualSamePlugin(productId, PluginUtil.getInstalledPluginInfo(productId));
    }

    /**
     * Runs the bit-width comparison, which may delete the install record, then reads the installed
     * info again so the result reflects any deletion just made. No installed record gives null
     * without a comparison.
     */
    public static PluginInfoTable checkAppVirtualSamePlugin(
        String productId, PluginInfoTable installedPluginInfoTable) {
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "getAppVirtualSamePluginInfoTable: productId is empty");
            return null;
        }
        if (installedPluginInfoTable != null) {
            Logger4.infoWithFile(true, TAG, " getAppVirtualSamePluginInfoTable : comparePluginAppVirtual");
            comparePluginAppVirtual(installedPluginInfoTable);
            return PluginUtil.getInstalledPluginInfo(productId);
        }
        Logger4.infoWithFile(true, TAG, " getAppVirtualSamePluginInfoTable : installedPluginInfoTable is null");
        return null;
    }

    /**
     * Clears the stored listener's repeat flag so its done call will install the file, then
     * restarts the same task object through a newly requested client. An ID with no stored task is
     * logged and ignored.
     */
    private void continueDownload(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        DownloadTask downloadTask = sDownloadTasks.get(productId);
        if (downloadTask == null) {
            Logger4.warnWithFile(true, TAG, "continueDownload could not continue download ", productId);
            return;
        }
        DownloadListener2 downloadListener = downloadTask.getListener();
        if (downloadListener != null && (downloadListener instanceof PluginDownloadListener)) {
            ((PluginDownloadListener) downloadListener).mRepeated = false;
        }
        DownloadClient client = createDownloadClient();
        if (client == null) {
            Logger4.warnWithFile(true, TAG, "continueDownload client = null");
            return;
        }
        client.startTask(downloadTask, false, true);
    }

    /**
     * Cancels by the stored task's URL and leaves the map entry in place; entries are removed only
     * in the listener's done path.
     */
    private void cancelDownload(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        DownloadTask downloadTask = sDownloadTasks.get(productId);
        if (downloadTask == null) {
            Logger4.warnWithFile(true, TAG, "cancelDownload could not continue download ", productId);
            return;
        }
        DownloadClient client = createDownloadClient();
        if (client == null) {
            Logger4.warnWithFile(true, TAG, "cancelDownload client = null");
            return;
        }
        client.cancelDownload(downloadTask.getUrl());
    }

    /**
     * A bit width of 0 or less is treated as unknown and the install is kept. Example: a plugin
     * recorded as 32 on a 64-bit app does not match, so its install info is deleted.
     */
    private static void comparePluginAppVirtual(PluginInfoTable installedPluginInfo) {
        if (installedPluginInfo == null) {
            Logger4.warnWithFile(true, TAG, "comparePluginAppVirtual: installedPluginInfo is null");
            return;
        }
        String productId = installedPluginInfo.getProductId();
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "comparePluginAppVirtual: productId is empty");
            return;
        }
        int pluginVirtualMachineDigits = installedPluginInfo.getVirtualMachineDigits();
        Logger4.infoWithFile(true, TAG, "comparePluginAppVirtual: productId = ", productId,
                " pluginVirtualMachineDigits = ", pluginVirtualMachineDigits);
        if (pluginVirtualMachineDigits > 0 && !isVirtualMachineDigitsMatch(pluginVirtualMachineDigits)) {
            Logger4.infoWithFile(true, TAG, "comparePluginAppVirtual: mismatch App plugin，productId = ", productId);
            deleteInstalledInfo(productId);
            return;
        }
        Logger4.infoWithFile(true, TAG, "comparePluginAppVirtual: matched app，productId = ", productId);
    }

    /**
     * The uninstall result is only logged; the table rows, including shared-plugin records, are
     * deleted even when the uninstall returns false.
     */
    public static void deleteInstalledInfo(String pid) {
        Logger4.infoWithFile(true, TAG, "deleteInstalledInfo: productId = ", pid);
        Logger4.infoWithFile(true, TAG, "deleteInstalledInfo: isUnInstalled = ", Boolean.valueOf(PluginUtil.unInstalled(pid)));
        new PluginInfoTableManager().deleteInstalledInfoIncludeSharedPlugin(pid);
    }

    /**
     * True only for 64 with a 64-bit app or 32 with a non-64-bit app. Example: 32 with a 64-bit
     * app gives false, and so does any other value such as 48.
     */
    public static boolean isVirtualMachineDigitsMatch(int pluginVirtualMachineDigits) {
        boolean isAppVirtual64 = VirtualMachineUtil.isApp64Bit();
        Logger4.infoWithFile(true, TAG, "isApp64BitVirtual = ", isAppVirtual64,
                "pluginVirtualMachineDigits = ", pluginVirtualMachineDigits);
        if (pluginVirtualMachineDigits == 64 && isAppVirtual64) {
            return true;
        }
        return pluginVirtualMachineDigits == 32 && !isAppVirtual64;
    }

    /**
     * Example: root <root>, product P1, version 1.0 and file a.apk give <root>P1/plugin/1.0/a.apk.
     * No separator is added between the root and the product ID.
     */
    @NonNull
    public String buildPluginDownloadUrl(PluginInfoTable pluginInfoTable) {
        StringBuilder url = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath());
        url.append(pluginInfoTable.getProductId());
        url.append("/plugin/");
        url.append(pluginInfoTable.getVersion());
        url.append("/");
        url.append(pluginInfoTable.getFileName());
        return url.toString();
    }

    /**
     * The two checks are independent, so a product in both lists runs both the below-androidx
     * deletion and the bit-width comparison.
     */
    public void deletePlugin(String productId, PluginInfoTable installedPluginInfo) {
        Logger4.infoWithFile(true, TAG, "deletePlugin: productId = ", productId);
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "deletePlugin: productId is null");
        } else if (installedPluginInfo == null) {
            Logger4.warnWithFile(true, TAG, "deletePlugin: installedPluginInfo is null", " productId = ", productId);
        } else {
            if (PluginApi.getInstance().getBelowAndroidxCameraProductList().contains(productId)) {
                Logger4.infoWithFile(true, TAG, "deleteBelowAxPlugin: productId = ", productId);
                deleteBelowAndroidxPlugin(installedPluginInfo);
            }
            if (PluginApi.getCameraDeviceList().contains(productId) || TextUtils.equals(
                productId, MARK_BELOW_ANDROIDX_PLUGIN_TV_PRODUCT_ID_20GQ)) {
                Logger4.infoWithFile(true, TAG, "deleteMismatchAppPlugin: productId = ", productId);
                comparePluginAppVirtual(installedPluginInfo);
            }
        }
    }

    /**
     * Static bridge so the anonymous upgrade callback can call the private processRedDot on this
     * manager.
     */
    public static void processRedDotFromHandler(PluginManager2 manager, String productId) {
        manager.processRedDot(productId);
    }

    /**
     * Acts only when the installed plugin is updatable and the product has plugin config or is a
     * router MBB device. It then sets the new-version flag to the string true and posts a
     * plugin_version event.
     */
    private void processRedDot(String productId) {
        if (!PluginUpdateHelper.isInstalledPluginUpdatable(productId)) {
            return;
        }
        if (PluginUpdateHelper.hasPluginConfig(productId) || ProductUtils.isRouterMbbDevice(productId)) {
            Logger4.infoWithFile(true, TAG, "productId = ", productId, " processRedDot");
            DeviceUpgradeManager.setPluginHasNewVersion("true");
            EventBus3.post(new EventBus3.EventMessage("plugin_version"));
        }
    }

    /**
     * Empty ID or null table gives 1006. Unusable plugin data goes to the market check; a build
     * that is not restricted, not debuggable and has a cloud host role other than 3 also goes
     * there. Example: a debuggable build with usable data takes fetchVersionWithCheck.
     */
    private void getPluginVersionFromServer(String productId, PluginInfoTable pluginInfoTable,
        ResultCallback14 callback) {
        if (TextUtils.isEmpty(productId) || pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "productId or pluginInfoTable is null");
            processCallbackResult(callback, 1006, "pluginInfo download fail", null);
        } else if (PluginUpdateHelper.isPluginDataUnavailable(
            FastJsonUtils2.parseList(pluginInfoTable.getPluginData(), PluginDataEntity.class))) {
            fetchVersionFromMarket(productId, pluginInfoTable, callback);
        } else if (!AppEnvironment2.isRestricted() && !AppEnvironment2.isDebuggable(AppGlobals.getAppContext()) &&
                IotHostManager.getInstance().getCloudHostRole() != 3) {
            fetchVersionFromMarket(productId, pluginInfoTable, callback);
        } else {
            fetchVersionWithCheck(productId, pluginInfoTable, callback);
        }
    }

    /**
     * On success it stores the reported version code and, only when the plugin data is usable and
     * a download URL is given, saves that URL without its parameters as the plugin path. It then
     * reports 1005, starts the silent router download and updates the red dot.
     */
    private void fetchVersionFromMarket(String productId, PluginInfoTable pluginInfo, ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "dealWithGetPluginVersionToHuaweiMarket productId = ", productId);
        AppUpgradeChecker.checkUpgrade(
            AppGlobals.getAppContext(), pluginInfo.getPackageName(), new UpgradeCallback() {
                @Override
                public void onSuccess(ApkUpgradeInfo apkUpgradeInfo) {
                    // A null upgrade info returns here without calling the callback.
                    if (apkUpgradeInfo == null) {
                        Logger4.warnWithFile(true, getTag(), "upgradeInfo is null");
                        return;
                    }
                    int versionCodeToHuawei = apkUpgradeInfo.getVersionCode_();
                    String downloadPath = apkUpgradeInfo.getDownurl_();
                    Logger4.infoWithFile(true, getTag(), " save productId = ", productId,
                            " versionCodeToHuawei = ", versionCodeToHuawei);
                    PluginInfoStore.setPluginVersionCode(productId, versionCodeToHuawei);
                    List<PluginDataEntity> pluginData = FastJsonUtils2.parseList(pluginInfo.getPluginData(), PluginDataEntity.class);
                    if (!PluginUpdateHelper.isPluginDataUnavailable(pluginData) && !TextUtils.isEmpty(downloadPath)) {
                        pluginInfo.setPluginPath(PluginUpdateHelper.stripUrlParams(downloadPath));
                        PluginInfoTableManager.getInstance().update(pluginInfo);
                        Logger4.infoWithFile(true, getTag(), " save productId = ", productId, " downloadPath = ",
                                SecurityUtils2.maskText(PluginUpdateHelper.stripUrlParams(downloadPath)));
                    }
                    PluginManager2.invokeCallbackResult(callback,
                        1005, "GetPluginVersionFromHuawei success", null);
                    PluginDownloadManager3.getInstance().silentDownloadRouterPlugin(productId);
                    PluginManager2.processRedDotFromHandler(PluginManager2.this, productId);
                }

                @Override
                public void onFailure() {
                    Logger4.warnWithFile(true, getTag(), "productId = ", productId,
                            " dealWithGetPluginVersionToHuawei onFailure");
                    // On failure the callback gets 102 with a message that starts with prodId: and
                    // the product ID.
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("prodId:");
                    sb3.append(productId);
                    sb3.append("GetPluginVersionFromHuawei fail");
                    PluginManager2.invokeCallbackResult(callback,
                        102, sb3.toString(), null);
                }
            });
    }

    /**
     * Reads the version code from the plugin path first; the lambda hands the outcome to
     * handleVersionResult.
     */
    private void fetchVersionWithCheck(String productId, PluginInfoTable pluginInfoTable, ResultCallback14 callback) {
        saveDownloadAddressVersion(productId, pluginInfoTable,
            (callbackCode, resultMsg, obj) -> handleVersionResult(callback, productId, pluginInfoTable,
                callbackCode, resultMsg, obj));
    }

    private void handleVersionResult(
        ResultCallback14 callback, String productId, PluginInfoTable pluginInfoTable, int callbackCode,
        String resultMsg, Object obj) {
        // Only 0, sent by saveDownloadAddressVersion on success, counts as success; any other
        // code, such as 1006 for an empty path, falls back to the market check with the same
        // callback.
        if (callbackCode == 0) {
            processCallbackResult(callback, 1005, "get plugin versionCode success", null);
        } else {
            fetchVersionFromMarket(productId, pluginInfoTable, callback);
        }
    }

    /**
     * Logs the code and message, then calls the callback only when it is non-null.
     */
    private static void processCallbackResult(ResultCallback14 callback, int result, String info, Object obj) {
        Logger4.infoWithFile(true, TAG, "processCallbackResult errorMessage = ", info, " errorCode = ", result);
        if (callback != null) {
            callback.onResult(result, info, obj);
        }
    }

    /**
     * Static alias for processCallbackResult, used from the anonymous upgrade callback.
     */
    private static void invokeCallbackResult(ResultCallback14 callback, int result, String info, Object obj) {
        processCallbackResult(callback, result, info, obj);
    }

    /**
     * Deletes the install only when the local version code is at or under the product's threshold,
     * and at most once per product, tracked by a preference flag.
     */
    private void deleteBelowAndroidxPlugin(@NonNull PluginInfoTable pluginInfoTable) {
        String productId = pluginInfoTable.getProductId();
        Integer versionCode = pluginInfoTable.getVersionCode();
        if (versionCode == null || TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, TAG, "deleteBelowAxPlugin: versionCode or productId is null");
            return;
        }
        int localVersionCode = versionCode.intValue();
        Logger4.infoWithFile(true, TAG, "deleteBelowAxPlugin: localVersionCode = ", localVersionCode,
                " productId = ", productId);
        if (!isBelowAndroidxPlugin(productId, localVersionCode)) {
            Logger4.warnWithFile(true, TAG, "deleteBelowAxPlugin: isBelowAndroidxPlugin false",
                    " productId = ", productId);
            return;
        }
        int versionCodeHuawei = PluginInfoStore.getPluginVersionCode(productId);
        Logger4.infoWithFile(true, TAG, "deleteBelowAxPlugin: versionCodeHuawei = ", versionCodeHuawei,
                " productId = ", productId);
        // If the stored market version code is also at or under the threshold, it is reset to -1.
        if (isBelowAndroidxPlugin(productId, versionCodeHuawei)) {
            PluginInfoStore.setPluginVersionCode(productId, -1);
            Logger4.infoWithFile(true, TAG,
                    "deleteBelowAxPlugin: isBelowAxPlugin update version code , productId = ", productId);
        }
        // Example key for product 113J: delete_below_androidx_plugin113J.
        StringBuilder deletePluginKeySb = new StringBuilder("delete_below_androidx_plugin");
        deletePluginKeySb.append(productId);
        int deletePluginFlag = PreferenceUtils.getInt(
            AppGlobals.getAppContext(), deletePluginKeySb.toString(), -1);
        Logger4.infoWithFile(true, TAG, "deleteBelowAxPlugin deletePluginFlag = ", deletePluginFlag);
        // The flag defaults to -1 when unset; after cleanup writes 0, later calls for this product
        // skip deletion.
        if (deletePluginFlag < 0) {
            cleanupBelowAxPlugin(productId, deletePluginKeySb);
        } else {
            Logger4.warnWithFile(true, TAG, "deleteBelowAxPlugin deleted plugin");
        }
    }

    private void cleanupBelowAxPlugin(String productId, StringBuilder deletePluginKeySb) {
        deleteInstalledInfo(productId);
        PreferenceUtils.putInt(AppGlobals.getAppContext(), deletePluginKeySb.toString(), 0);
    }

    /**
     * Thresholds are inclusive. Example: 113J with 100179 gives true and with 100180 gives false.
     * Any product ID not listed gives false.
     */
    private boolean isBelowAndroidxPlugin(String productId, int versionCode) {
        if (TextUtils.equals(productId, MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_113_J)) {
            if (versionCode <= 100179) {
                return true;
            }
            return false;
        } else if (TextUtils.equals(productId, MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_131_F)) {
            if (versionCode <= 100133) {
                return true;
            }
            return false;
        } else if (TextUtils.equals(productId, MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_171_I)) {
            if (versionCode <= 100059) {
                return true;
            }
            return false;
        } else if (TextUtils.equals(productId, MARK_BELOW_ANDROIDX_PLUGIN_TV_PRODUCT_ID_20GQ)) {
            if (versionCode <= 815) {
                return true;
            }
            return false;
        } else if (TextUtils.equals(productId, MARK_BELOW_ANDROIDX_PLUGIN_PRODUCT_ID_1AZ)) {
            if (versionCode <= 100043) {
                return true;
            }
            return false;
        } else if (TextUtils.equals(productId, MARK_BELOW_ANDROIDX_PLUGIN_XIAO_YI_PRODUCT_ID_2120)) {
            if (versionCode <= 10032) {
                return true;
            }
            return false;
        } else {
            Logger4.warnWithFile(true, TAG, "isBelowAxPlugin other camera");
            return false;
        }
    }

    /**
     * A version code parsed from the path that is 0 or less counts as failure and reports 1006.
     * Otherwise the code is stored, the red dot and silent router download run, and the callback
     * gets 0.
     */
    private void saveDownloadAddressVersion(String productId, PluginInfoTable pluginInfoTable,
        ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "getDownloadAddressPluginVersionCode");
        String pluginPath = pluginInfoTable.getPluginPath();
        if (TextUtils.isEmpty(pluginPath)) {
            callback.onResult(1006, "get plugin versionCode fail", null);
            Logger4.warnWithFile(true, TAG, "getDownloadAddressPluginVersionCode : pluginPath is empty");
            return;
        }
        int versionCodeFromPluginPath = PluginVersionParser.parseVersionCode(pluginPath);
        if (versionCodeFromPluginPath <= 0) {
            callback.onResult(1006, "get plugin versionCode fail", null);
            Logger4.warnWithFile(true, TAG, "getDownloadAddressPluginVersionCode : versionCodeFromPluginPath <= 0");
            return;
        }
        PluginInfoStore.setPluginVersionCode(productId, versionCodeFromPluginPath);
        Logger4.infoWithFile(true, TAG, " save productId = ", productId, "DownloadAddress versionCode = ",
                versionCodeFromPluginPath);
        processRedDot(productId);
        PluginDownloadManager3.getInstance().silentDownloadRouterPlugin(productId);
        callback.onResult(0, "get plugin versionCode success", null);
    }

    /**
     * The arguments are only logged: any result code posts 1010, so the version check is
     * re-enabled whether the fetch succeeded or failed.
     */
    private void processCheckFailure(int errorCode, String errorMessage, Object obj) {
        Logger4.infoWithFile(true, TAG, "processCheckFailure : processPluginVersionCode errorCode = ", errorCode);
        Handler handler = this.pluginHandler;
        if (handler != null) {
            handler.obtainMessage(1010).sendToTarget();
        }
    }

    /**
     * The callback always receives 1006. A version fetch starts only when the downloaded APK's
     * version differs from the table's and the check is enabled.
     */
    private void replyGetVersion(DownloadData downloadData, int type,
        PluginInfoTable downLoadPluginInfoTable, ResultCallback14 callback) {
        String downLoadPath = new StringBuilder(downloadData.getPath()).append(File.separator)
            .append(downloadData.getName()).toString();
        if (isApkVersionMismatch(type, downLoadPluginInfoTable, downLoadPath)) {
            Logger4.infoWithFile(true, TAG, "replyGetVersion");
            sVersionCheckEnabled = false;
            getPluginVersionFromServer(downLoadPluginInfoTable.getProductId(), downLoadPluginInfoTable,
                (resultCode, msg, obj) -> PluginManager2.this.processCheckFailure(resultCode, msg, obj));
        }
        callback.onResult(1006, "plugin verify fail", downloadData);
    }

    private static boolean setVersionCheckEnabled(boolean isEnabled) {
        sVersionCheckEnabled = isEnabled;
        return isEnabled;
    }

    /**
     * Only type 1 with a product ID, a stored version code and a non-empty path is compared.
     * Example: table 100, APK 101 with the check enabled gives true. An unreadable APK reads as 0,
     * so it also differs unless the table code is 0.
     */
    private boolean isApkVersionMismatch(int type, PluginInfoTable downLoadPluginInfoTable, String downLoadPath) {
        if (downLoadPluginInfoTable == null || TextUtils.isEmpty(downLoadPluginInfoTable.getProductId())) {
            return false;
        }
        if (type != 1) {
            return false;
        }
        Integer pluginInfoTableCode = downLoadPluginInfoTable.getVersionCode();
        if (pluginInfoTableCode == null) {
            return false;
        }
        if (TextUtils.isEmpty(downLoadPath)) {
            return false;
        }
        int localVersionCode = pluginInfoTableCode.intValue();
        int pluginApkVersionCode = getPluginApkVersionCode(AppGlobals.getAppContext(), downLoadPath);
        Logger4.infoWithFile(true, TAG, "local versionCode : ", localVersionCode,
                " pluginApkVersionCode : ", pluginApkVersionCode);
        return pluginApkVersionCode != localVersionCode && sVersionCheckEnabled;
    }

    /**
     * On API 28 and later the long version code is narrowed with TypeConverter.longToInt; earlier
     * versions read versionCode. A missing archive or a path error gives 0.
     */
    private int getPluginApkVersionCode(Context context, String path) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageArchiveInfo(
                FileUtils5.getFile(path).getCanonicalPath(), 1);
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "getPluginApkVersionCode exception");
        }
        if (packageInfo == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return TypeConverter.longToInt(packageInfo.getLongVersionCode());
        }
        return packageInfo.versionCode;
    }

    /**
     * The old install record is deleted before the updated table is inserted, leaving one record
     * per product. For type 2 the version code comes from the installed plugin and the
     * app-version-match field is set to 0.
     */
    private void processPluginInstallSuccess(
        DownloadData downloadData, int type, PluginInfoTable pluginInfoTable, ResultCallback14 callback,
        Object plugin) {
        Logger4.infoWithFile(true, TAG, "processPluginInstallSuccess");
        int pluginVersionCode = PluginVersionResolver.getVersionCode(plugin);
        if (plugin instanceof PluginInfo) {
            boolean isPreloaded = RePluginDelegate.preloadPluginInfo((PluginInfo) plugin);
            Logger4.infoWithFile(true, TAG, "plugin preload = ", downloadData.getName(), isPreloaded,
                    " version : ", pluginVersionCode);
        }
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        String productId = pluginInfoTable.getProductId();
        pluginInfoTableManager.deleteInstalledInfo(productId);
        if (type == 2) {
            pluginInfoTable.setVersionCode(pluginVersionCode);
            pluginInfoTable.setAppVersionMatch("0");
        }
        pluginInfoTable.setInstallStatus(1);
        pluginInfoTable.setVirtualMachineDigits(VirtualMachineUtil.getVirtualMachineDigits());
        pluginInfoTableManager.insert(pluginInfoTable);
        pluginInfoTableManager.updateSharedPluginTable(pluginInfoTable);
        // Success is reported only after the database rows are written, so a receiver that reads
        // the table sees the new install.
        callback.onResult(1005, "plugin preload success", downloadData);
        PluginDownloadManager.notifyPluginInstalled();
        // Optional follow-ups run after the callback: a pre-bind launch for products that need it,
        // and service binds for the smartAudioPlugin and routerMbbPlugin IDs.
        if (PluginApi.isNeedPreBindService(productId)) {
            tryLaunchPlugin(pluginInfoTable);
        }
        if (TextUtils.equals(productId, "smartAudioPlugin")) {
            Logger4.infoWithFile(true, TAG, "download success bind accessory service");
            BluetoothDeviceManager.bindAccessoryServiceIfInstalled();
        }
        if (TextUtils.equals(productId, "routerMbbPlugin")) {
            Logger4.infoWithFile(true, TAG, "download success bind router service");
            DefaultHomeMbbBinder.bindDefaultHomeMbbRemoteService();
        }
    }

    /**
     * A null DownloadData gives the masked form of an empty string, so log calls never receive
     * null from here.
     */
    private String getSafeDownloadUrl(DownloadData data) {
        String url;
        if (data == null) {
            url = "";
        } else {
            url = data.getUrl();
        }
        return SecurityUtils2.maskValue(url);
    }

    /**
     * Checks the signature unless the type is 2, and a failed check goes to replyGetVersion. When
     * no install record exists, the package is first uninstalled by name; the file is then
     * installed from its canonical path, and a null result reports 1006.
     */
    private void installPlugin(@NonNull DownloadData downloadData,
        int verType, @NonNull PluginInfoTable downLoadPluginInfoTable,
        @NonNull ResultCallback14 callback, PluginDownloadListener listener) {
        boolean isApkSecurity;
        String downLoadPath = new StringBuilder(downloadData.getPath()).append(File.separator)
            .append(downloadData.getName()).toString();
        if (verType != 2) {
            Logger4.infoWithFile(true, TAG, "check plugin Security url = ", getSafeDownloadUrl(downloadData));
            isApkSecurity =
                SignatureVerifier.verifySignature(downLoadPath, downLoadPluginInfoTable.getSignDigest());
        } else {
            isApkSecurity = true;
        }
        Logger4.infoWithFile(true, TAG, "installPlugin isApkSecurity : ", isApkSecurity, " path : ",
                SecurityUtils2.maskText(downLoadPath));
        Object plugin = null;
        if (isApkSecurity) {
            if (PluginUtil
                .getInstalledPluginInfo(downLoadPluginInfoTable.getProductId()) == null) {
                Logger4.warnWithFile(true, TAG, " plugin isUninstalled= ",
                        RePluginDelegate.uninstall(downLoadPluginInfoTable.getPackageName()));
            }
            try {
                plugin = RePluginDelegate
                    .install(FileUtils5.getFile(downLoadPath).getCanonicalPath());
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, " getCanonicalPath IOException");
            }
            if (plugin == null) {
                Logger4.warnWithFile(true, TAG, " plugin install fail = ", downloadData.getName());
                callback.onResult(1006, "plugin install fail", downloadData);
            } else {
                // Records the product ID given at start as the install product ID before the
                // success handling saves the table.
                downLoadPluginInfoTable.setInstallProductId(listener.mPid);
                BiReportEventUtil.reportPluginInstallSuccess(downLoadPluginInfoTable.getProductId(),
                    downLoadPluginInfoTable.getVersionName(), downLoadPluginInfoTable.getVersionCode());
                processPluginInstallSuccess(downloadData, verType, downLoadPluginInfoTable, callback, plugin);
                // A first install processes the preset bundle through HealthServiceLauncher; an
                // update instead adds the mapped product ID to MATCH_ARKUIX_PLUGIN_NAME.
                if (!listener.mIsAlreadyInstalled) {
                    Logger4.infoWithFile(true, TAG, "install preset bundle in first down load");
                    HealthServiceLauncher.processArkUiXBundleAfterInstall(listener.mPid, false);
                } else {
                    PluginUtil.MATCH_ARKUIX_PLUGIN_NAME.add(
                        ProductUtils.mapProductIdIfNeed(listener.mPid));
                }
                // For non-automatic downloads only: removes the URL from the downloading devices
                // and runs cleanup with isAuto false.
                if (!listener.mIsAuto) {
                    PluginDownloadManager.removeDownloadingDevices(downloadData.getUrl());
                    cleanupIfNeeded(
                        false, listener.mIsAlreadyInstalled, listener.mIsShowSuccessDialog);
                }
            }
            Logger4.infoWithFile(true, TAG, " installed plugin VersionCode = ",
                    downLoadPluginInfoTable.getVersionCode());
            return;
        }
        Logger4.warnWithFile(true, TAG, "plugin verification failed");
        replyGetVersion(downloadData, verType, downLoadPluginInfoTable, callback);
    }

    /**
     * Static bridge so the listener's repeat path can reach the private cleanupIfNeeded.
     */
    private static void cleanupIfNeededFromHandler(
        PluginManager2 manager, boolean isAuto, boolean isAlreadyInstalled, boolean isShowSuccessDialog) {
        manager.cleanupIfNeeded(isAuto, isAlreadyInstalled, isShowSuccessDialog);
    }

    /**
     * Posts cancelDownloadTasks to the main thread only when the download was not automatic, the
     * plugin was installed before this task, and the dialog flag is set.
     */
    private void cleanupIfNeeded(boolean isAuto, boolean isAlreadyInstalled, boolean isShowSuccessDialog) {
        if (!isAuto && isAlreadyInstalled && isShowSuccessDialog) {
            TaskExecutor2.runOnMainThread(() -> cancelDownloadTasks());
        }
    }

    /**
     * Static bridge from the listener's done path into the private installPlugin.
     */
    private static void installPluginFromListener(PluginManager2 manager, DownloadData downloadData, int verType,
        PluginInfoTable pluginInfoTable, ResultCallback14 callback, PluginDownloadListener listener) {
        manager.installPlugin(downloadData, verType, pluginInfoTable, callback, listener);
    }

    /**
     * Static bridge that masks the download URL for the listener's log lines.
     */
    private static String getLogUrl(PluginManager2 manager, DownloadData downloadData) {
        return manager.getSafeDownloadUrl(downloadData);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Exposes the handler's msg.obj table extraction, with the same null result for other object
     * types.
     */
    public static PluginInfoTable extractPluginInfoTable(Message msg) {
        return PluginMessageHandler.getPluginInfoTableFromMessage(msg);
    }

    /**
     * Exposes the handler's msg.obj callback extraction, with the same null result for other
     * object types.
     */
    public static ResultCallback14 getPluginCallbackFromMessage(Message msg) {
        return PluginMessageHandler.getPluginCallback(msg);
    }

    /**
     * Returns the live map itself, not a copy; the listener removes entries through this method.
     */
    public static Map getDownloadTasks() {
        return sDownloadTasks;
    }
    /**
     * Null until setBaseConfig is called; getBaseConfig substitutes a placeholder while it is
     * null.
     */
    private static AppInfoProvider baseConfig;
    /**
     * Set only through setPluginDbConfig and returned as stored.
     */
    private static DeviceControlBridge pluginDbConfig;

    static {
        // Runs once, when the class is first loaded.
        PluginSecurityUtils.removeDownloadedDevices();
    }

    /**
     * 获取基础配置
     *
     * @return 返回值 AppInfoProvider
     */
    public static AppInfoProvider getBaseConfig() {
        // Before setBaseConfig is called, each call returns a new placeholder that reports not
        // ready and returns null for every value, so callers should check isReady().
        if (baseConfig != null) {
            return baseConfig;
        }

        return new AppInfoProvider() {
            @Override
            public boolean isReady() {
                return false;
            }

            @Override
            public Context getAppContext() {
                return null;
            }

            @Override
            public String getCloudType() {
                return null;
            }

            @Override
            public String getHomeId() {
                return null;
            }

            @Override
            public boolean isKillProcessEnabled() {
                return false;
            }
        };
    }

    /**
     * 获取插件数据库配置  返回值 为 DeviceControlBridge
     *
     * @return 返回值 DeviceControlBridge
     */
    public static DeviceControlBridge getPluginDbConfig() {
        // May be null until setPluginDbConfig is called.
        return pluginDbConfig;
    }

    /**
     * setBaseConfig 设置基础配置
     *
     * @param baseConfig 设备信息 AppInfoProvider
     */
    public static void setBaseConfig(AppInfoProvider baseConfig) {
        // Passing null makes getBaseConfig return placeholders again.
        PluginManager2.baseConfig = baseConfig;
    }

    /**
     * setPluginDbConfig 设置插件数据库配置
     *
     * @param pluginDbConfig 插件数据配置 DeviceControlBridge
     */
    public static void setPluginDbConfig(DeviceControlBridge pluginDbConfig) {
        // Stored as given; a null value is then what getPluginDbConfig returns.
        PluginManager2.pluginDbConfig = pluginDbConfig;
    }
}
