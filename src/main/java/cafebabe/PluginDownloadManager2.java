/*
 * Starts, pauses, resumes and cancels plugin and 3D layout file downloads through a DownloadClient
 * built fresh for each call. The download entry points check the callback, parameters, URL,
 * network and client in that order. They then build a DownloadTask whose listener handles results,
 * record it in downloadMap and start it. continueDownload and cancelDownload find tasks in that
 * map by key, and a manual pause publishes an event, then shows a pause dialog 100 ms later.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.house.overview.download.entity.HouseOverview3dLayoutVersion;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plugin download manager
 *
 */
public class PluginDownloadManager2 {
    public static final String TAG = "bs8";

    /**
     * Thread-safe map from key to DownloadTask. Keys are the layout path tag or the plugin product
     * id, so continueDownload and cancelDownload must be given that same key rather than the URL.
     */
    public Map<String, DownloadTask> downloadMap;

    public PluginDownloadManager2() {
        downloadMap = new ConcurrentHashMap<>(2);
    }

    public static PluginDownloadManager2 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * pause download task.
     *
     * @param downLoadUrl download url
     */
    public void pauseDownload(String downLoadUrl) {
        // Pausing goes straight to a new client by URL, without looking in downloadMap.
        if (!UrlUtils4.isValidUrl(downLoadUrl)) {
            LogUtil4.warnWithFile(true, TAG, "pauseDownload url illegal");
            return;
        }

        DownloadClient downloadClient = createClient();
        if (downloadClient == null) {
            LogUtil4.warnWithFile(true, TAG, "pauseDownload client is null");
            return;
        }
        downloadClient.pause(downLoadUrl);
    }

    /**
     * continue download task.
     *
     * @param url download url
     */
    public void continueDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A key that was never recorded, such as one from a download started with an empty product
        // id, gives no task and is only logged.
        DownloadTask downloadTask = downloadMap.get(url);
        if (downloadTask == null) {
            LogUtil4.warnWithFile(true, TAG, "continueDownload can not continue download ", url);
            return;
        }

        DownloadListener2 listener = downloadTask.getListener();
        // For an H5 plugin task the installer's repeated flag is cleared before the restart,
        // matching the false isRepeated argument passed to start below.
        if (listener instanceof H5PluginInstaller) {
            ((H5PluginInstaller) listener).setIsRepeated(false);
        }
        DownloadClient downloadClient = createClient();
        if (downloadClient == null) {
            LogUtil4.warnWithFile(true, TAG, "continueDownload client is null");
            return;
        }
        downloadClient.start(downloadTask, false, true);
    }

    /**
     * cancel download task.
     *
     * @param url download url
     */
    public void cancelDownload(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        DownloadTask downloadTask = downloadMap.get(url);
        if (downloadTask == null) {
            LogUtil4.warnWithFile(true, TAG, "cancelDownload could not continue download ", url);
            return;
        }

        DownloadClient downloadClient = createClient();
        if (downloadClient == null) {
            LogUtil4.warnWithFile(true, TAG, "cancelDownload client = null");
            return;
        }
        // The client is given the task's own URL, not the key the task was found under.
        downloadClient.cancel(downloadTask.getUrl());
    }

    /**
     * 3d布局文件下载
     *
     * @param url            下载URL
     * @param layoutVersion  3d布局插件版本信息
     * @param isRepeated     是否远程获取版本
     * @param resultCallback 下载结果回调
     */
    public void download3dLayout(final String url, HouseOverview3dLayoutVersion layoutVersion, boolean isRepeated,
        final ResultCallback14 resultCallback) {
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "download 3d layout callback is null");
            return;
        }

        // Each failure after the callback check answers 1006 with its own message and an empty
        // payload, and nothing is recorded or started.
        if (layoutVersion == null || TextUtils.isEmpty(layoutVersion.getPathTag()) ||
            TextUtils.isEmpty(layoutVersion.getFileName())) {
            LogUtil4.warnWithFile(true, TAG, "download 3d layout param is null");
            resultCallback.onResult(1006, "download params invalid", "");
            return;
        }

        if (!UrlUtils4.isValidUrl(url)) {
            LogUtil4.warnWithFile(true, TAG, "download 3d layout URL illegaL");
            resultCallback.onResult(1006, "download params invalid", "");
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "download 3d layout network unconnected");
            resultCallback.onResult(1006, "download no network", "");
            return;
        }

        DownloadClient downloadClient = createClient();
        if (downloadClient == null) {
            LogUtil4.warnWithFile(true, TAG, "download 3d layout client is null");
            resultCallback.onResult(1006, "download client init fail", "");
            return;
        }

        // The target folder is the files directory, then houseOverview3dLayout, then the home id
        // passed through sha256HexString, then download. Each home gets its own folder, and the
        // raw home id does not appear in the path.
        StringBuilder path = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()));
        path.append(File.separator).append("houseOverview3dLayout").append(File.separator);
        path.append(SecurityUtils2.sha256HexString(layoutVersion.getHomeId())).append(File.separator);
        path.append("download");
        HouseOverview3dDownloader downloader = new HouseOverview3dDownloader(url, layoutVersion, resultCallback,
            downloadClient, layoutVersion.getPathTag());
        DownloadTask downloadTask = new DownloadTask(url, layoutVersion.getFileName(),
            AppCommonUtils.getCanonicalFilePath(path.toString()), downloader);
        // The path tag was already checked non-empty above, so the task is recorded before start
        // is called.
        if (!TextUtils.isEmpty(layoutVersion.getPathTag())) {
            downloadMap.put(layoutVersion.getPathTag(), downloadTask);
        }
        downloadClient.start(downloadTask, isRepeated, true);
    }

    public static void manualPauseDownloadTask(String downloadUrl, PluginInfoTable pluginInfo,
        PluginDownloadInfo pluginDownloadInfo, String pluginInfoPredictId) {
        // Runs 100 ms after the pause event is published. The dialog, with progress from
        // PluginDownloadManager, is shown only if the data source still has a record for the URL.
        if (PluginApkDataSource.getInstance().get(downloadUrl) == null) {
            LogUtil4.infoWithFile(true, TAG, "manualPauseDownload no download data");
        } else {
            LogUtil4.infoWithFile(true, TAG, "manual Pause Download ", pluginInfo.getProductId());
            PluginDownloadManager4.getInstance().showPluginDownloadPauseDialog(
                PluginDownloadManager.getHouseOverviewProgress(pluginDownloadInfo, pluginInfoPredictId), pluginInfo);
        }
    }

    /**
     * 插件H5下载
     *
     * @param downLoadUrl      下载地址
     * @param pluginInfo       插件信息
     * @param isRepeated       是否远程获取版本
     * @param resultCallback14 结果回调
     */
    public void downloadH5Framework(String downLoadUrl, PluginInfoTable pluginInfo, boolean isRepeated,
        boolean isAuto, ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.warnWithFile(true, TAG, "download H5 Framework callback is null");
            return;
        }

        // Uses the same checks and 1006 answers as download3dLayout, but checks for a null plugin
        // info instead of the layout fields.
        if (!UrlUtils4.isValidUrl(downLoadUrl) || pluginInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "download H5 Framework param invalid");
            resultCallback14.onResult(1006, "download params invalid", "");
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "download H5 Framework network unconnected");
            resultCallback14.onResult(1006, "download no network", "");
            return;
        }

        DownloadClient downloadClient = createClient();
        if (downloadClient == null) {
            LogUtil4.warnWithFile(true, TAG, "download H5 Framework client is null");
            resultCallback14.onResult(1006, "download client init fail", "");
            return;
        }

        // Files go to the files directory, then the product id, then download. The isAuto flag is
        // set on the installer before it becomes the task's listener.
        StringBuilder path = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()));
        path.append(File.separator).append(pluginInfo.getProductId()).append(File.separator);
        path.append("download");
        H5PluginInstaller installer =
            new H5PluginInstaller(downLoadUrl, pluginInfo, resultCallback14, downloadClient);
        installer.setIsAuto(isAuto);
        DownloadTask downloadTask =
            new DownloadTask(downLoadUrl, pluginInfo.getFileName(),
                AppCommonUtils.getCanonicalFilePath(path.toString()), installer);
        // With an empty product id the download still starts but is not recorded, so
        // continueDownload and cancelDownload cannot find it.
        if (!TextUtils.isEmpty(pluginInfo.getProductId())) {
            downloadMap.put(pluginInfo.getProductId(), downloadTask);
        }
        downloadClient.start(downloadTask, isRepeated, true);
    }

    /**
     * 插件手动暂停方法
     *
     * @param downloadUrl           下载地址
     * @param pluginInfo            插件信息
     * @param pluginDownloadInfo    插件下载信息
     */
    public void manualPauseDownload(String downloadUrl, PluginInfoTable pluginInfo,
        PluginDownloadInfo pluginDownloadInfo) {
        if (TextUtils.isEmpty(downloadUrl) || pluginInfo == null || pluginDownloadInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "manualPauseDownload param error");
            return;
        }

        // Two URLs are involved: the pause event carries the downloadUrl argument, while the
        // data-source check uses the download info's own URL. The delayed task receives both.
        String downloadLoadUrl = pluginDownloadInfo.getDownLoadUrl();
        if (TextUtils.isEmpty(downloadLoadUrl)) {
            LogUtil4.warnWithFile(true, TAG, "manualPauseDownload url is empty");
            return;
        }

        EventBus.publish(new EventBus.Event("plugin_download_pause", downloadUrl));
        // The dialog step is posted with postToMainDelayed and a 100 ms delay, after the pause
        // event has been published.
        ThreadPoolUtils2.postToMainDelayed(() -> {
            manualPauseDownloadTask(downloadLoadUrl, pluginInfo, pluginDownloadInfo, downloadUrl);
        }, 100L);
    }

    public final DownloadClient createClient() {
        DownloadClient downloadClient;
        try {
            // Each call builds a new client over a DatabaseConfig made from the canonical files
            // directory path, the value 10000 as given, and a fresh PluginApkDataSource.
            File cacheDir = AppGlobals.getAppContext().getFilesDir();
            DatabaseConfig config = new DatabaseConfig(cacheDir.getCanonicalPath(),
                10000, new PluginApkDataSource());
            downloadClient = DownloadClient.create(config);
        } catch (IOException e) {
            // An IOException while resolving the canonical path yields null, and every caller in
            // this class checks for null and then logs or answers 1006.
            downloadClient = null;
            LogUtil4.errorWithFile(true, TAG, " getCanonicalPath IOException");
        }
        return downloadClient;
    }

    public Map<String, DownloadTask> getDownloadMap() {
        // Returns the live map, so changes made by callers affect the lookups here.
        return downloadMap;
    }

    public static class SingletonHolder {
        /**
         * Holder-class idiom: class initialisation creates the instance once, on first use.
         */
        public static final PluginDownloadManager2 INSTANCE = new PluginDownloadManager2();

        public static PluginDownloadManager2 getInstance() {
            return INSTANCE;
        }
    }
}
