/*
 * Relays download events for a plugin bundle to a ResultCallback14 as numeric status codes and
 * installs the bundle once the download finishes. Every event first stamps mPluginName onto the
 * DownloadData, so receivers can tell which plugin a code belongs to. On done(), installArkPlugin
 * runs isParamInvalid, then verifyAndUnzip (digest check, unzip, archive cleanup), which calls
 * replaceOldPlugin to move the unpacked entries into files/arkui-x, and then handleInstallSuccess
 * to rewrite the database record. The mIsRepeated flag, set by repeat() or setIsRepeated, can turn
 * done() into a digest comparison instead, and mIsAuto decides whether a successful install also
 * drops the URL from the downloading devices.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.io.IOException;

public class ArkPluginInstaller implements DownloadListener2 {
    public static final String TAG = "a00";
    /**
     * Describes the plugin being downloaded; done() reads its product id, main module and sign
     * digest, and the install stores this same object as the new installed record.
     */
    public ArkUiXPluginInfoTable mPluginInfoTable;
    public ResultCallback14 mCallback;
    /**
     * Passed to clearDownload together with the file's path and name whenever a downloaded archive
     * is discarded.
     */
    public String mDownloadDir;
    public DownloadClient mDownloadClient;
    /**
     * When false, a successful install also removes the download URL from PluginDownloadManager's
     * downloading devices.
     */
    public boolean mIsAuto;
    /**
     * Read by done() to choose between a full install and a digest comparison with the already
     * installed record.
     */
    public boolean mIsRepeated;
    /**
     * Kept when the table is null or has an empty product id; otherwise the constructor replaces
     * it with the product id.
     */
    public String mPluginName = "ark_plugin";

    public ArkPluginInstaller(@NonNull String downloadDir, @NonNull ArkUiXPluginInfoTable pluginTable,
            @NonNull ResultCallback14 callback, @NonNull DownloadClient client) {
        this.mDownloadDir = downloadDir;
        this.mPluginInfoTable = pluginTable;
        this.mCallback = callback;
        this.mDownloadClient = client;
        ArkUiXPluginInfoTable pluginInfoTable = this.mPluginInfoTable;
        // The product id replaces the default name, so every callback for this plugin carries its
        // product id.
        if (pluginInfoTable != null && !TextUtils.isEmpty(pluginInfoTable.getProductId())) {
            this.mPluginName = this.mPluginInfoTable.getProductId();
        }
    }

    /**
     * Stamps the name before reporting, so the 1000 'ark download init' event reaches the receiver
     * already labelled.
     */
    @Override
    public void init(DownloadData downloadData) {
        applyPluginPackageName(downloadData);
        LogUtil4.infoWithFile(true, TAG, this.mPluginName, " ark bundle download init");
        ResultCallback14 resultCallback = this.mCallback;
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "init mCallback is null");
        } else {
            resultCallback.onResult(1000, "ark download init", downloadData);
        }
    }

    /**
     * True when either argument is null, or when the download name, download path, sign digest or
     * main module is empty; installArkPlugin then reports 1006 without touching any files.
     */
    public final boolean isParamInvalid(DownloadData downloadData, ArkUiXPluginInfoTable pluginTable) {
        return downloadData == null || pluginTable == null
                || TextUtils.isEmpty(downloadData.getName()) || TextUtils.isEmpty(downloadData.getPath())
                || TextUtils.isEmpty(pluginTable.getSignDigest()) || TextUtils.isEmpty(pluginTable.getMainModule());
    }

    /**
     * Builds path/name, for example '/d' plus 'p.zip' gives '/d/p.zip', checks it against the
     * table's sign digest and unpacks it into '/d'. A failed check reports 1006 and a failed unzip
     * reports 1106; both return false before the old plugin is replaced. On success the archive is
     * cleared and the result of replaceOldPlugin is returned.
     */
    public final boolean verifyAndUnzip(DownloadData downloadData, ArkUiXPluginInfoTable pluginTable,
            ResultCallback14 callback) {
        String path = new StringBuilder(downloadData.getPath()).append(File.separator).append(downloadData.getName())
                .toString();
        String canonicalFilePath = AppCommonUtils.getCanonicalFilePath(path);
        if (!SignatureVerifier.verifyDigest(canonicalFilePath, pluginTable.getSignDigest())) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, " ark bundle integrity verification failed");
            callback.onResult(1006, "ark verify fail", downloadData);
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, this.mPluginName, " integrity check success");
        // The target is the download directory itself, so replaceOldPlugin later finds the
        // unpacked entries there.
        String canonicalFilePath2 = AppCommonUtils.getCanonicalFilePath(downloadData.getPath());
        if (!CommonLibUtil.unzipFileByPath(canonicalFilePath, canonicalFilePath2)) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, " unzip failed");
            callback.onResult(1106, "ark unzip fail", downloadData);
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, this.mPluginName, " unzip success");
        this.mDownloadClient.clearDownload(downloadData.getPath(), downloadData.getName(), this.mDownloadDir);
        return replaceOldPlugin(downloadData, pluginTable, callback);
    }

    /**
     * Moves each non-null entry of the download directory to <files>/arkui-x/<entry name>, for
     * example 'lib' lands at '<files>/arkui-x/lib'. Any existing entry of that name is deleted
     * first. The loop stops at the first failed delete (1108) or move (1109), and entries moved
     * before that stay moved. A missing path, a path that is not a directory, or an IOException
     * reports 1109; a null listing returns false with no callback.
     */
    public final boolean replaceOldPlugin(DownloadData downloadData, ArkUiXPluginInfoTable pluginTable,
            ResultCallback14 callback) {
        if (downloadData != null && !TextUtils.isEmpty(downloadData.getPath())) {
            File file = new File(downloadData.getPath());
            try {
                if (!file.isDirectory()) {
                    LogUtil4.infoWithFile(true, TAG, "not folder!");
                    callback.onResult(1109, "ark delete fail", downloadData);
                    return false;
                }
                File[] listFiles = file.listFiles();
                if (listFiles == null) {
                    return false;
                }
                // Move each unpacked entry into the arkui-x folder, replacing any old copy.
                for (File file2 : listFiles) {
                    if (file2 != null) {
                        StringBuilder sb = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(
                                AppGlobals.getAppContext()));
                        sb.append(File.separator).append("arkui-x").append(File.separator);
                        sb.append(file2.getName());
                        // Deleting first frees the target for renameOrCopyFile; deleteFile treats
                        // an absent target as success.
                        if (!deleteFile(new File(AppCommonUtils.getCanonicalFilePath(sb.toString())))) {
                            LogUtil4.warnWithFile(true, TAG, this.mPluginName, " delete old ark plugin failed");
                            callback.onResult(1108, "ark delete fail", downloadData);
                            return false;
                        } else if (!AppCommonUtils.renameOrCopyFile(file2.getCanonicalPath(),
                                AppCommonUtils.getCanonicalFilePath(sb.toString()))) {
                            LogUtil4.warnWithFile(true, TAG, this.mPluginName, " rename ark plugin failed");
                            callback.onResult(1109, "ark delete fail", downloadData);
                            return false;
                        }
                    }
                }
            } catch (IOException unused) {
                LogUtil4.errorWithFile(true, TAG, "copy file error");
                callback.onResult(1109, "ark delete fail", downloadData);
                return false;
            }
            LogUtil4.infoWithFile(true, TAG, this.mPluginName, " rename success");
            return true;
        }
        LogUtil4.warnWithFile(true, TAG, "data or path is null");
        callback.onResult(1109, "ark delete fail", downloadData);
        return false;
    }

    /**
     * Returns true when the file was absent to begin with or is gone after
     * FileDeleter.deleteDirectory. Plain files go through the same call, and only existence
     * afterwards is checked.
     */
    public final boolean deleteFile(File file) {
        if (!file.exists()) {
            return true;
        }
        FileDeleter.deleteDirectory(file);
        return !file.exists();
    }

    /**
     * Calls deleteInstalledInfo with the product id before inserting this table with install
     * status 1. It then updates the shared plugin table and reports 1107.
     */
    public final void handleInstallSuccess(DownloadData downloadData, ArkUiXPluginInfoTable savedPluginInfoTable,
            ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, this.mPluginName, " handleBundleInstallSuccess");
        ArkUiXPluginInfoTableManager manager = new ArkUiXPluginInfoTableManager();
        manager.deleteInstalledInfo(savedPluginInfoTable.getProductId());
        savedPluginInfoTable.setInstallStatus(1);
        manager.insert(savedPluginInfoTable);
        manager.updateSharedPluginTable(savedPluginInfoTable);
        callback.onResult(1107, "ark storage database success", downloadData);
    }

    /**
     * With a null callback nothing is done and nothing is reported. Each failing step has already
     * sent its own code, so this method only logs those failures. After a successful database
     * update, the URL is removed from the downloading devices unless isAuto is set.
     */
    public final void installArkPlugin(DownloadData downloadData, ArkUiXPluginInfoTable savedPluginInfoTable,
            ResultCallback14 callback, boolean isAuto) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "installArkPlugin callback is null");
        } else if (isParamInvalid(downloadData, savedPluginInfoTable)) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "installArkPlugin param invalid");
            callback.onResult(1006, "ark verify fail", downloadData);
        } else if (!verifyAndUnzip(downloadData, savedPluginInfoTable, callback)) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "install ark plugin fail");
        } else {
            handleInstallSuccess(downloadData, savedPluginInfoTable, callback);
            if (!isAuto) {
                PluginDownloadManager.removeDownloadingDevices(downloadData.getUrl());
            }
            LogUtil4.infoWithFile(true, TAG, this.mPluginName, " storage ark bundle VersionCode = ",
                    savedPluginInfoTable.getVersionCode());
        }
    }

    /**
     * When the retry count is positive, this only logs and, if the status is 3 or 2 and a client
     * exists, stops the download by URL; no 1001 is sent. On a first attempt the name is stamped
     * and 1001 is reported.
     */
    @Override
    public void start(DownloadData downloadData) {
        if (downloadData == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "start data is null");
        } else if (downloadData.getRetryDownloadCount() > 0) {
            LogUtil4.infoWithFile(true, TAG, this.mPluginName, " ark start retry download");
            if ((downloadData.getStatus() == 3 || downloadData.getStatus() == 2)
                    && this.mDownloadClient != null) {
                LogUtil4.infoWithFile(true, TAG, this.mPluginName, " ark download stop");
                this.mDownloadClient.stopDownload(downloadData.getUrl());
            }
        } else {
            applyPluginPackageName(downloadData);
            LogUtil4.infoWithFile(true, TAG, this.mPluginName, " start ark bundle download");
            ResultCallback14 resultCallback = this.mCallback;
            if (resultCallback == null) {
                LogUtil4.warnWithFile(true, TAG, this.mPluginName, "start mCallback is null");
            } else {
                resultCallback.onResult(1001, "ark download start", downloadData);
            }
        }
    }

    /**
     * Sends 1007 on every tick; the progress, startPosition and length arguments are not passed
     * on.
     */
    @Override
    public void progress(DownloadData downloadData, float progress, long startPosition, long length) {
        applyPluginPackageName(downloadData);
        ResultCallback14 resultCallback = this.mCallback;
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "progress mCallback is null");
        } else {
            resultCallback.onResult(1007, "ark download progress", downloadData);
        }
    }

    @Override
    public void pause(DownloadData downloadData) {
        applyPluginPackageName(downloadData);
        LogUtil4.infoWithFile(true, TAG, this.mPluginName, " pause ark bundle download");
        ResultCallback14 resultCallback = this.mCallback;
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "pause mCallback is null");
        } else {
            resultCallback.onResult(1003, "ark download pause", downloadData);
        }
    }

    /**
     * The error text is masked by SecurityUtils2.maskValue before logging, and the callback
     * receives 1006 with the data but not the message.
     */
    @Override
    public void error(DownloadData downloadData, String errorMsg) {
        applyPluginPackageName(downloadData);
        LogUtil4.warnWithFile(true, TAG, this.mPluginName, " ark download error",
                SecurityUtils2.maskValue(errorMsg));
        ResultCallback14 resultCallback = this.mCallback;
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "error mCallback is null");
        } else {
            resultCallback.onResult(1006, "ark download fail", downloadData);
        }
    }

    /**
     * Unlike the other events, a null downloadData ends the call here, before any name stamping or
     * callback.
     */
    @Override
    public void cancel(DownloadData downloadData) {
        if (downloadData == null) {
            LogUtil4.warn(TAG, "cancel(): downloadData is null");
            return;
        }
        applyPluginPackageName(downloadData);
        ResultCallback14 resultCallback = this.mCallback;
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "cancle mCallback is null");
        } else {
            resultCallback.onResult(1009, "download cancel", downloadData);
        }
    }

    /**
     * Sends no callback; it only marks the download as repeated, which makes the next done()
     * compare digests instead of installing when an installed record exists.
     */
    @Override
    public void repeat(DownloadData downloadData) {
        applyPluginPackageName(downloadData);
        LogUtil4.infoWithFile(true, TAG, this.mPluginName, " ark bundle downloading");
        this.mIsRepeated = true;
    }

    /**
     * Without a client or data nothing happens. Without a plugin table or callback, the file is
     * cleared but nothing is reported. Otherwise the path depends on mIsRepeated and on whether an
     * installed record exists for the product id. A repeated download that has a record reports
     * 1107 when the sign digests match and 1006 when they differ, touching no files; every other
     * case installs.
     */
    @Override
    public void done(DownloadData downloadData) {
        if (this.mDownloadClient == null || downloadData == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "done mDownloadClient | data is null");
            return;
        }
        ArkUiXPluginInfoTable arkUiXPluginInfoTable = this.mPluginInfoTable;
        if (arkUiXPluginInfoTable == null || this.mCallback == null) {
            LogUtil4.warnWithFile(true, TAG, this.mPluginName, "done mPluginTable | mCallback is null");
            this.mDownloadClient.clearDownload(downloadData.getPath(), downloadData.getName(), this.mDownloadDir);
            return;
        }
        applyPluginPackageName(downloadData);
        ArkUiXPluginInfoTable installedPluginInfoByProductId = ArkUiXPluginInfoTableManager.getInstance()
                .getInstalledPluginInfoByProductId(this.mPluginInfoTable.getProductId());
        LogUtil4.warnWithFile(true, TAG, this.mPluginName, " done mIsRepeated:",
                Boolean.valueOf(this.mIsRepeated), ", savedPluginInfoTable == null:",
                Boolean.valueOf(installedPluginInfoByProductId == null));
        // A repeated download of an already installed plugin only compares digests.
        if (!this.mIsRepeated || installedPluginInfoByProductId == null) {
            // The product id is removed from the download map before installing.
            if (!(DownloadManager3.getInstance().getDownloadMap() == null
                    || TextUtils.isEmpty(this.mPluginInfoTable.getProductId()))) {
                DownloadManager3.getInstance().getDownloadMap().remove(this.mPluginInfoTable.getProductId());
            }
            // installArkPlugin reports the outcome through mCallback; the cleanup below runs
            // whether the install succeeded or not.
            installArkPlugin(downloadData, this.mPluginInfoTable, this.mCallback, this.mIsAuto);
            // Deletes the <path>/<mainModule> folder left in the download directory, for example
            // '/d/entry' for main module 'entry', then clears the download.
            StringBuilder sb = new StringBuilder(downloadData.getPath()).append(File.separator)
                    .append(this.mPluginInfoTable.getMainModule());
            FileDeleter.deleteDirectory(new File(AppCommonUtils.getCanonicalFilePath(sb.toString())));
            this.mDownloadClient.clearDownload(downloadData.getPath(), downloadData.getName(), this.mDownloadDir);
        } else if (TextUtils.equals(this.mPluginInfoTable.getSignDigest(),
                installedPluginInfoByProductId.getSignDigest())) {
            LogUtil4.infoWithFile(true, TAG, this.mPluginName, " repeat plugin download success");
            this.mCallback.onResult(1107, "ark storage database success", downloadData);
        } else {
            this.mCallback.onResult(1006, "ark verify fail", downloadData);
        }
    }

    /**
     * Skips null data, so event methods can call it before checking the data themselves.
     */
    private void applyPluginPackageName(DownloadData downloadData) {
        if (downloadData != null) {
            downloadData.setPluginPackageName(this.mPluginName);
        }
    }

    /**
     * Takes effect at the next done(), which passes it to installArkPlugin.
     */
    public void setIsAuto(boolean isAuto) {
        this.mIsAuto = isAuto;
    }

    public void setIsRepeated(boolean isRepeated) {
        this.mIsRepeated = isRepeated;
    }
}
