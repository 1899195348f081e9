/*
 * Manages ArkUI-X plugin bundle downloads: it checks whether a plugin is installed, and it starts,
 * pauses, resumes and cancels downloads. Every operation builds a fresh DownloadClient through
 * createClient, and each one gives up, only logging, if that returns null. downloadArkBundle
 * records each started task in downloadMap under its product id. continueDownload and
 * cancelDownload can act only on a product that an earlier downloadArkBundle call recorded there.
 * The two pause paths take a URL instead: one computed from CloudConfig, or one given by the
 * caller.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager3 {
    public static final String TAG = "";
    public static final Object LOCK = new Object();
    /**
     * Tasks keyed by product id. downloadArkBundle is the only writer, and no shown method removes
     * an entry, so finished or cancelled tasks stay until the same id is downloaded again. It is a
     * concurrent map, so callbacks on other threads can use it without external locking.
     */
    public Map<String, DownloadTask> downloadMap = new ConcurrentHashMap<>(2);

    /**
     * The holder class is initialised by the JVM on the first getInstance call, so the shared
     * instance is created lazily and only once.
     */
    public static class SingletonHolder {
        public static final DownloadManager3 INSTANCE = new DownloadManager3();

        public static DownloadManager3 get() {
            return INSTANCE;
        }
    }

    public static DownloadManager3 getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Looks up the mapped product id in the ArkUI-X plugin table. It is true only when a row
     * exists and its install status is exactly 1. An empty id returns false without querying.
     */
    public boolean isPluginInstalled(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        String mappedProductId = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        PluginInfoTable installedPluginInfoByProductId = ArkUiXPluginInfoTableManager.getInstance().getInstalledPluginInfoByProductId(mappedProductId);
        return installedPluginInfoByProductId != null && installedPluginInfoByProductId.getInstallStatus() == 1;
    }

    /**
     * Checks run in order: callback, then URL and table row, then network, then client. A null
     * callback is only logged and nothing is reported. Every other failure reports code 1006 with
     * a different message and an empty third argument, so callers tell failures apart only by
     * message.
     */
    public void downloadArkBundle(String url, ArkUiXPluginInfoTable arkUiXPluginInfoTable, boolean isClear, boolean isAuto, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadArkBundle callback is null");
        } else if (!UrlUtils4.isValidUrl(url) || arkUiXPluginInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadArkBundle param invalid");
            callback.onResult(1006, "ark params invalid", "");
        } else if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "downloadArkBundle network unconnected");
            callback.onResult(1006, "ark download no network", "");
        } else {
            DownloadClient createClient = createClient();
            if (createClient == null) {
                LogUtil4.warnWithFile(true, TAG, "downloadArkBundle client is null");
                callback.onResult(1006, "ark client init fail", "");
                return;
            }
            // Target folder is the app files path plus "/arkuixPlugin/" plus the product id, for
            // example ".../arkuixPlugin/abc" for id "abc". It is canonicalised before it is handed
            // to the task.
            StringBuilder append = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext())).append("/arkuixPlugin/").append(arkUiXPluginInfoTable.getProductId());
            ArkPluginInstaller arkPluginInstaller = new ArkPluginInstaller(url, arkUiXPluginInfoTable, callback, createClient);
            arkPluginInstaller.setIsAuto(isAuto);
            DownloadTask downloadTask = new DownloadTask(url, arkUiXPluginInfoTable.getFileName(), AppCommonUtils.getCanonicalFilePath(append.toString()), arkPluginInstaller);
            // A task with an empty product id is still downloaded but is not recorded, so
            // continueDownload and cancelDownload cannot find it later. A repeated id replaces the
            // earlier task.
            if (!TextUtils.isEmpty(arkUiXPluginInfoTable.getProductId())) {
                this.downloadMap.put(arkUiXPluginInfoTable.getProductId(), downloadTask);
            }
            // isClear comes from the caller. continueDownload passes false here so that existing
            // progress is kept.
            createClient.download(downloadTask, isClear, true);
        }
    }

    /**
     * Returns null when the files directory's canonical path throws IOException, so every caller
     * must null-check. A new client is built on every call; none is cached.
     */
    public final DownloadClient createClient() {
        DownloadClient downloadClient = null;
        try {
            downloadClient = DownloadClient.create(new DatabaseConfig(AppGlobals.getAppContext().getFilesDir().getCanonicalPath(), 10000, new PluginApkDataSource()));
        } catch (IOException unused) {
            LogUtil4.errorWithFile(true, TAG, " getCanonicalPath IOException");
        }
        return downloadClient;
    }

    /**
     * Rebuilds the bundle URL from CloudConfig instead of reading downloadMap, so it works even
     * for downloads this class did not record. It must produce the same URL the download used, or
     * manualPause has no effect.
     */
    public void manualPauseDownloadArk(String productId, String pluginProductId, ArkUiXPluginInfoTable arkUiXPluginInfoTable, String source) {
        String tag = TAG;
        LogUtil4.warnWithFile(true, tag, "manualPauseDownloadArk2");
        String arkBundleUrl = CloudConfig.getArkBundleUrl(productId, CloudConfig.isBetaPluginDevice(productId), arkUiXPluginInfoTable);
        if (!UrlUtils4.isValidUrl(arkBundleUrl)) {
            LogUtil4.errorWithFile(true, tag, "manualPauseDownloadArk url illegal");
            return;
        }
        DownloadClient createClient = createClient();
        if (createClient == null) {
            LogUtil4.warnWithFile(true, tag, "manualPauseDownloadArk client is null");
            return;
        }
        createClient.manualPause(arkBundleUrl);
        // For the "healthService" source, it publishes a pause event carrying the plugin product
        // id and skips the pause dialog entirely.
        if (TextUtils.equals(source, "healthService")) {
            EventBus.publish(new EventBus.Event("plugin_download_pause", pluginProductId));
            return;
        }
        // Other sources get the pause dialog, which is posted to the main thread 100 ms after
        // manualPause is issued.
        ThreadPoolUtils2.postToMainDelayed(() -> pauseDownloadTask(arkBundleUrl, productId, arkUiXPluginInfoTable, pluginProductId), 100L);
    }

    /**
     * Reads the stored progress for the URL from PluginApkDataSource. It returns silently when
     * there is none, for example if the download never wrote any data.
     */
    public static void pauseDownloadTask(String url, String productId, ArkUiXPluginInfoTable arkUiXPluginInfoTable, String pluginProductId) {
        DownloadData downloadData = PluginApkDataSource.getInstance().get(url);
        if (downloadData == null) {
            LogUtil4.infoWithFile(true, TAG, "manualPauseDownload no download data");
            return;
        }
        // The URL used to weight the progress depends on the product: health-service products use
        // the ark bundle URL again, and other products use the plugin download URL from
        // HealthServiceLauncher.
        String pluginDownloadUrl = ProductUtils.isHealthService(productId)
                ? CloudConfig.getArkBundleUrl(productId, CloudConfig.isBetaPluginDevice(productId), arkUiXPluginInfoTable)
                : HealthServiceLauncher.getPluginDownloadUrl(pluginProductId, arkUiXPluginInfoTable);
        LogUtil4.infoWithFile(true, TAG, "manual Pause Download Ark pid ", productId);
        // The dialog appears only for a non-empty product id, but the progress is computed either
        // way.
        if (!TextUtils.isEmpty(productId)) {
            PluginDownloadManager4.getInstance().showPluginDownloadPauseDialog(PluginDownloadManager.getCountProgress(pluginDownloadUrl, downloadData.getPercent()), arkUiXPluginInfoTable);
        }
    }

    /**
     * Hands out the live map rather than a copy, so callers' changes affect continueDownload and
     * cancelDownload.
     */
    public Map getDownloadMap() {
        return this.downloadMap;
    }

    /**
     * Resumes a task recorded by downloadArkBundle, reusing its original listener and target path.
     * An empty id does nothing, and an unknown id is only logged.
     */
    public void continueDownload(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            DownloadTask downloadTask = this.downloadMap.get(productId);
            if (downloadTask == null) {
                LogUtil4.warnWithFile(true, TAG, "continueDownload can not continue download ", productId);
                return;
            }
            // Clears the repeated flag on the listener before restarting. The two type checks are
            // independent, so a listener of both types is reset twice.
            DownloadListener2 listener = downloadTask.getListener();
            if (listener instanceof ArkDownloadCallback) {
                ((ArkDownloadCallback) listener).setIsRepeated(false);
            }
            if (listener instanceof ArkPluginInstaller) {
                ((ArkPluginInstaller) listener).setIsRepeated(false);
            }
            DownloadClient createClient = createClient();
            if (createClient == null) {
                LogUtil4.warnWithFile(true, TAG, "continueDownload client is null");
            } else {
                createClient.download(downloadTask, false, true);
            }
        }
    }

    /**
     * Cancels by the URL the recorded task holds. The map entry stays, so a later continueDownload
     * for the same id can start it again.
     */
    public void cancelDownload(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            DownloadTask downloadTask = this.downloadMap.get(productId);
            if (downloadTask == null) {
                LogUtil4.warnWithFile(true, TAG, "cancelDownload could not continue download ", productId);
                return;
            }
            DownloadClient createClient = createClient();
            if (createClient == null) {
                LogUtil4.warnWithFile(true, TAG, "cancelDownload client = null");
            } else {
                createClient.cancel(downloadTask.getUrl());
            }
        }
    }

    /**
     * Pauses by URL through pause rather than manualPause. It shows no dialog and publishes no
     * event.
     */
    public void pauseDownloadArk(String url) {
        if (!UrlUtils4.isValidUrl(url)) {
            LogUtil4.warnWithFile(true, TAG, "pauseDownloadArk url illegal");
            return;
        }
        DownloadClient createClient = createClient();
        if (createClient == null) {
            LogUtil4.warnWithFile(true, TAG, "pauseDownloadArk client is null");
        } else {
            createClient.pause(url);
        }
    }
}
