/*
 * Receives the download callbacks for a 3D house layout package and turns each into a status code
 * and message on the ResultCallback14 given at construction. Each callback first stamps the plugin
 * package name on the DownloadData. On done, a fresh download is installed: the archive at
 * path/name is checked against the version's signature digest and unzipped into its own folder.
 * Its top-level entries are then moved under the app files directory for the home, and the version
 * is saved as installed. A download flagged as repeated is not installed again; done only checks
 * the stored install state.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.house.overview.download.entity.HouseOverview3dLayoutVersion;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.io.IOException;

/**
 * 管理3D户型图下载逻辑所涉及的 下载、解压、删除、移动文件操作
 */
public class HouseOverview3dDownloader implements DownloadListener2 {
    private static final String TAG = "rq8";

    /**
     * Set by repeat or setIsRepeated, and nothing here clears it. Every later done call takes the
     * repeated branch until setIsRepeated(false) is called.
     */
    private boolean repeated;

    /**
     * Set at construction and reset in start when a first start is reported. onInstallSuccess
     * measures the download duration from this value.
     */
    private long startTime = System.currentTimeMillis();

    private DownloadClient downloadClient;

    /**
     * Default plugin name, kept when the constructor receives an empty package name.
     */
    private String pluginPackageName = "houseOverview3dLayout";

    private HouseOverview3dLayoutVersion version;

    private ResultCallback14 callback;

    private String downloadKey;

    public HouseOverview3dDownloader(@NonNull String downloadKey,
        @NonNull HouseOverview3dLayoutVersion version,
        @NonNull ResultCallback14 callback, @NonNull DownloadClient downloadClient,
        @NonNull String packageName) {
        this.downloadKey = downloadKey;
        this.version = version;
        this.callback = callback;
        this.downloadClient = downloadClient;
        if (!TextUtils.isEmpty(packageName)) {
            this.pluginPackageName = packageName;
        }
    }

    /**
     * Returns true when nothing exists at the path, either before or after deletion. A missing
     * target therefore counts as success, and a deletion that leaves anything behind counts as
     * failure.
     */
    private boolean deleteFileOrDir(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            downloadClient.deleteFile(file);
        } else {
            FileDeleter.deleteDirectory(file);
        }
        return !file.exists();
    }

    /**
     * Accepts null data, so callbacks can call it before their own null checks.
     */
    private void applyPluginPackageName(DownloadData data) {
        if (data == null) {
            return;
        }
        data.setPluginPackageName(this.pluginPackageName);
    }

    /**
     * Moves each top-level entry of the unzipped download folder to houseOverview3dLayout/<SHA-256
     * hex of homeId>/res/<entry name>, placed under the directory that
     * DeviceUpgradeManager.getFilesDirPath gives. Returns true only if every entry moves. The
     * first failure reports to the callback and stops, leaving any entries already moved in place.
     */
    public final boolean copyLayoutFiles(
        DownloadData data, HouseOverview3dLayoutVersion layoutVersion, ResultCallback14 callback) {
        // A missing download or an empty path reports 1109 without touching any files.
        if (data == null || TextUtils.isEmpty(data.getPath())) {
            Logger4.warnWithFile(true, TAG, "3d layout copyFileToDest, data or path is null");
            callback.onResult(1109, "ark delete fail", data);
            return false;
        }

        File assetsFolder = new File(data.getPath());
        try {
            // A path that is not a directory reports 1109 and returns false.
            if (!assetsFolder.isDirectory()) {
                Logger4.infoWithFile(true, TAG, "not folder!");
                callback.onResult(1109, "ark delete fail", data);
                return false;
            }
            File[] files = assetsFolder.listFiles();
            // listFiles returns null on an I/O error; this path reports 1109 and returns false.
            if (files == null) {
                callback.onResult(1109, "ark delete fail", data);
                return false;
            }
            for (File file : files) {
                // Null entries in the listing are skipped.
                if (file != null) {
                    StringBuilder filePath = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()));
                    filePath.append(File.separator)
                        .append("houseOverview3dLayout").append(File.separator)
                        .append(StringUtils3.sha256HexString(layoutVersion.getHomeId()))
                        .append(File.separator).append("res")
                        .append(File.separator).append(file.getName());

                    // The old target is removed first so the move lands on an empty spot. A failed
                    // removal reports 1108, unlike the 1109 used for every other failure in this
                    // method.
                    if (!deleteFileOrDir(new File(AppCommonUtils.getCanonicalFilePath(filePath.toString())))) {
                        Logger4.warnWithFile(true, TAG, pluginPackageName, " 3d layout delete old file failed");
                        callback.onResult(1108, "ark delete fail", data);
                        return false;
                    }
                    Logger4.infoWithFile(true, TAG, pluginPackageName, " 3d layout delete old file success");

                    // Both ends are canonicalised. If getCanonicalPath throws, the catch below
                    // reports 1109.
                    if (!AppCommonUtils.renameOrCopyFile(file.getCanonicalPath(),
                        AppCommonUtils.getCanonicalFilePath(filePath.toString()))) {
                        Logger4.warnWithFile(true, TAG, pluginPackageName, "3d layout copyFileToDest rename failed");
                        callback.onResult(1109, "ark delete fail", data);
                        return false;
                    }
                    Logger4.infoWithFile(true, TAG, pluginPackageName, "3d layout copyFileToDest rename success");
                }
            }
            return true;
        } catch (IOException exception) {
            Logger4.errorWithFile(true, TAG, "copy file error");
            callback.onResult(1109, "ark delete fail", data);
            return false;
        }
    }

    /**
     * Sets install status 1 before serialising, so the stored JSON already marks the version as
     * installed. The duration report comes only after the 1107 result.
     */
    public final void onInstallSuccess(
        DownloadData data, HouseOverview3dLayoutVersion layoutVersion, ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, pluginPackageName, "handle3dLayoutInstallSuccess");
        layoutVersion.setInstallStatus(1);
        String message = FastJsonUtils2.toJsonString(layoutVersion);
        // An empty JSON string is reported as 1106 and returns, so nothing is stored.
        if (TextUtils.isEmpty(message)) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, " failed to import version to database.");
            callback.onResult(1106, "ark unzip fail", data);
            return;
        }

        HouseOverviewPluginManager.saveLayoutVersion(layoutVersion.getHomeId(), message);
        callback.onResult(1107, "ark storage database success", data);

        // Example: startTime reset at 10000 ms and this line reached at 14500 ms give a reported
        // duration of 4500 ms.
        long duration = System.currentTimeMillis() - startTime;
        Logger4.infoWithFile(true, TAG, "download duration is ：" + duration);
        HomeDashboardBi.reportDownloadDuration(layoutVersion.getHomeId(), duration);
    }

    /**
     * 安装3D户型图
     *
     * @param data           下载数据
     * @param layoutVersion  版本数据
     * @param callback       回调接口
     */
    public final void installLayout(DownloadData data, HouseOverview3dLayoutVersion layoutVersion,
        ResultCallback14 callback) {
        // Without a callback nothing can be reported, so the install is skipped and only a log
        // line is written.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "install 3d layout callback is null");
            return;
        }

        if (data == null || layoutVersion == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "installHouseOverview3dLayout param invalid");
            callback.onResult(1006, "ark verify fail", data);
            return;
        }

        // The archive is read from data path + separator + data name, so path dl and name a.zip
        // give dl/a.zip before canonicalisation.
        String sourceFilePath = AppCommonUtils.getCanonicalFilePath(
            new StringBuilder(data.getPath()).append(File.separator).append(data.getName()).toString());

        Logger4.infoWithFile(true, TAG, "3d layout download fileName = " + data.getName());
        boolean houseOverview3dlayoutCompleted =
            SignatureVerifier.verifyFile(sourceFilePath, layoutVersion.getSignDigest());

        Logger4.infoWithFile(true, TAG, "isHouseOverview3dlayoutCompleted" + houseOverview3dlayoutCompleted);
        // On a digest mismatch, the saved version for this listener's home is overwritten with
        // null before 1006 is reported.
        if (!houseOverview3dlayoutCompleted) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, " 3d layout integrity verification failed");
            HouseOverviewPluginManager.saveLayoutVersion(this.version.getHomeId(), null);
            callback.onResult(1006, "ark verify fail", data);
            return;
        }
        Logger4.infoWithFile(true, TAG, pluginPackageName, " 3d layout integrity check success");

        // Unpacks into the same folder the archive was downloaded to, which copyLayoutFiles then
        // lists.
        boolean unzipFileByPath = CommonLibUtil.unzipFileByPath(sourceFilePath,
            AppCommonUtils.getCanonicalFilePath(data.getPath()));
        if (!unzipFileByPath) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, " 3d layout unzip failed");
            callback.onResult(1106, "ark unzip fail", data);
            return;
        }
        Logger4.infoWithFile(true, TAG, pluginPackageName, " 3d layout unzip success");

        // Stages run in this order: drop the download record, move files into place, record
        // success, then delete the download folder. A failed move stops here, so neither success
        // is recorded nor the download folder deleted.
        downloadClient.removeDownloadRecord(data.getPath(), data.getName(), this.downloadKey);
        if (!copyLayoutFiles(data, layoutVersion, callback)) {
            return;
        }
        onInstallSuccess(data, layoutVersion, callback);
        FileDeleter.deleteDirectory(new File(AppCommonUtils.getCanonicalFilePath(data.getPath())));
    }

    /**
     * Null data is ignored. Otherwise reports 1009 and a download event for the home.
     */
    @Override
    public void cancel(DownloadData data) {
        if (data == null) {
            return;
        }
        applyPluginPackageName(data);
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "cancel mCallback is null");
            return;
        }
        callback.onResult(1009, "download cancel", data);
        HomeDashboardBi.reportDownloadEvent(version.getHomeId(), 4, 0);
    }

    @Override
    public void done(DownloadData data) {
        Logger4.infoWithFile(true, TAG, "3d layout download done");

        // A null client or null data ends here. A missing version or callback still removes the
        // download record before returning.
        if (downloadClient == null || data == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "done mDownloadClient | data is null");
            return;
        }

        if (version == null || callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "done mVersion | mCallback is null");
            downloadClient.removeDownloadRecord(data.getPath(), data.getName(), downloadKey);
            return;
        }

        applyPluginPackageName(data);

        // A repeated download is not installed again. Success (1107) is reported only when the
        // stored install status is 1 and the stored signature digest equals this version's;
        // anything else reports 1006.
        if (repeated) {
            String localSignDigest = HouseOverviewPluginManager.getLocalSignDigest(version.getHomeId());
            int installStatus = HouseOverviewPluginManager.getInstallStatus(version.getHomeId());
            boolean isValid = (installStatus == 1);
            if (isValid && TextUtils.equals(localSignDigest, version.getSignDigest())) {

                Logger4.infoWithFile(true, TAG, pluginPackageName, " repeat 3d layout download success");
                callback.onResult(1107, "ark storage database success", data);
            } else {
                Logger4.warnWithFile(true, TAG, pluginPackageName, " repeat 3d layout install fail, because not install");
                callback.onResult(1006, "ark verify fail", data);
            }
            return;
        }

        // Removes the version's path tag from the shared download map before installing, when both
        // the map and the tag are present.
        if (DownloadManager3.getInstance().getDownloadMap() != null
            && !TextUtils.isEmpty(version.getPathTag())) {
            DownloadManager3.getInstance().getDownloadMap().remove(version.getPathTag());
        }

        // installLayout reports its own outcome, and the cleanup below runs whether it succeeded
        // or failed.
        this.installLayout(data, version, callback);

        // The folder to delete under the download path is named by stripZipSuffix applied to the
        // version's file name. An empty result skips the deletion.
        String srcName = HouseOverviewPluginManager.stripZipSuffix(version.getFileName());
        if (!TextUtils.isEmpty(srcName)) {
            StringBuilder deleteSrcPath = new StringBuilder(data.getPath())
                .append(File.separator)
                .append(srcName);
            FileDeleter.deleteDirectory(
                new File(AppCommonUtils.getCanonicalFilePath(deleteSrcPath.toString())));
        }
        // Runs even when installLayout already removed the record or returned early.
        downloadClient.removeDownloadRecord(data.getPath(), data.getName(), downloadKey);
        HomeDashboardBi.reportDownloadEvent(version.getHomeId(), 2, 0);
    }

    /**
     * Always reports 1006 with the download-fail message. The msg argument is only logged.
     */
    @Override
    public void error(DownloadData data, String msg) {
        applyPluginPackageName(data);
        Logger4.warnWithFile(true, TAG, pluginPackageName, " 3d layout download error", msg);
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "error mCallback is null");
            return;
        }
        callback.onResult(1006, "ark download fail", data);
    }

    /**
     * Reports 1000 once the package name is stamped.
     */
    @Override
    public void init(DownloadData data) {
        applyPluginPackageName(data);
        Logger4.infoWithFile(true, TAG, pluginPackageName, " 3d layout download init");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "init mCallback is null");
            return;
        }
        callback.onResult(1000, "ark download init", data);
    }

    /**
     * Reports 1003 and a pause event for the home.
     */
    @Override
    public void pause(DownloadData data) {
        applyPluginPackageName(data);
        Logger4.infoWithFile(true, TAG, pluginPackageName, " pause 3d layout download");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "pause mCallback is null");
            return;
        }
        callback.onResult(1003, "ark download pause", data);
        HomeDashboardBi.reportDownloadEvent(version.getHomeId(), 1, 0);
    }

    /**
     * Reports 1007 on each update. The progress, range and total arguments are not forwarded to
     * the callback.
     */
    @Override
    public void progress(DownloadData data, float progress, long range, long total) {
        applyPluginPackageName(data);
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "progress mCallback is null");
            return;
        }
        callback.onResult(1007, "ark download progress", data);
    }

    /**
     * Only sets the flag read by done; nothing is reported here.
     */
    @Override
    public void repeat(DownloadData data) {
        applyPluginPackageName(data);
        Logger4.infoWithFile(true, TAG, pluginPackageName, " 3d layout downloading");
        repeated = true;
    }

    public void setIsRepeated(boolean repeated) {
        this.repeated = repeated;
    }

    /**
     * A retry (retry count above zero) reports nothing and leaves startTime alone. It only stops
     * the URL's download when the status is 3 or 2 and a client is set. A first start reports
     * 1001, resets startTime and reports the start event.
     */
    @Override
    public void start(DownloadData data) {
        if (data == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "start data is null");
            return;
        }

        if (data.getRetryDownloadCount() > 0) {
            Logger4.infoWithFile(true, TAG, pluginPackageName, " 3d layout start retry download");
            if ((data.getStatus() == 3
                || data.getStatus() == 2) && downloadClient != null) {
                Logger4.infoWithFile(true, TAG, pluginPackageName, " 3d layout download stop");
                downloadClient.stopDownload(data.getUrl());
            }
            return;
        }

        applyPluginPackageName(data);
        Logger4.infoWithFile(true, TAG, pluginPackageName, " start 3d layout download");

        if (callback == null) {
            Logger4.warnWithFile(true, TAG, pluginPackageName, "start data mCallback is null");
            return;
        }

        callback.onResult(1001, "ark download start", data);
        startTime = System.currentTimeMillis();
        HomeDashboardBi.reportDownloadEvent(version.getHomeId(), 0, 0);
    }
}
