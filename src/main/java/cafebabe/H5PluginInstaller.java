/*
 * Handles download-lifecycle events for one H5 plugin package and, when a download finishes,
 * verifies, unpacks, copies and records it. Most events stamp the download data with the plugin
 * package name and forward a status code and message to the result callback. done() is the main
 * path: for a repeat download it only compares signature digests, and otherwise it runs
 * installFramework. installFramework calls verifyAndUnzip, then copyFrameworkToDest, then
 * storeInstalledPlugin, and done() afterwards removes the unpacked folder, the archive and the
 * download directory. The isRepeated and isAuto flags, set by repeat() or the setters, steer
 * done() and decide whether the URL leaves the downloading list.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.io.IOException;

/**
 * H5插件下载安装器
 * 实现DownloadListener2接口，管理H5插件的下载、校验、解压和安装流程
 */
public class H5PluginInstaller implements DownloadListener2 {
    public static final String TAG = "cs8";

    /**
     * H5插件路径
     */
    public String pluginPath;

    /**
     * 插件信息表对象
     */
    public PluginInfoTable pluginTable;

    /**
     * 回调接口
     */
    public ResultCallback14 callback;

    /**
     * 下载客户端
     */
    public DownloadClient downloadClient;

    /**
     * 是否重复下载
     */
    public boolean isRepeated;

    /**
     * 是否自动安装
     */
    public boolean isAuto;

    /**
     * 插件包名，默认为houseOverviewPlugin
     */
    public String pluginPackageName = "houseOverviewPlugin";


    /**
     * Returns true when the target is gone afterwards, including when it never existed. Files go
     * through the download client and folders through the recursive deleter, and the result is
     * read back from the file system rather than taken from either call.
     */
    private boolean deleteTarget(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            downloadClient.deleteFile(file);
            return !file.exists();
        }
        FileDeleter.deleteDirectory(file);
        return !file.exists();
    }


    /**
     * 设置DownloadData中的pluginPackageName字段
     *
     * @param data 下载数据对象
     */
    private void applyPluginPackageName(DownloadData data) {
        // Null data is skipped, so each listener callback can call this before its own null
        // checks.
        if (data != null) {
            data.setPluginPackageName(pluginPackageName);
        }
    }

    /**
     * 复制H5插件包解压出来的资源文件夹到指定目录
     *
     * @param data          H5插件的下载数据对象
     * @param pluginTable   H5插件信息表对象
     * @param callback      H5插件安装结果回调接口
     * @return 是否复制成功
     */
    public final boolean copyFrameworkToDest(DownloadData data, PluginInfoTable pluginTable,
        ResultCallback14 callback) {
        // 检查参数是否有效
        if (data == null || TextUtils.isEmpty(data.getPath())) {
            LogUtil4.warnWithFile(true, TAG, "copyFileToDest data or path is null");
            // Null data is still passed to the callback; code 1109 covers invalid input, a path
            // that is not a folder, a failed copy and IO errors alike.
            callback.onResult(1109, "ark delete fail", data);
            return false;
        }
        try {
            // When reached from verifyAndUnzip, this folder is the one the archive was just
            // unzipped into.
            File pluginDirectory = new File(data.getPath());
            if (!pluginDirectory.isDirectory()) {
                LogUtil4.infoWithFile(true, TAG, "not folder!");
                callback.onResult(1109, "ark delete fail", data);
                return false;
            }
            File[] files = pluginDirectory.listFiles();
            if (files == null) {
                LogUtil4.warnWithFile(true, TAG, "files is null");
                // An unreadable listing returns false with no callback result.
                return false;
            }
            for (File file : files) {
                if (file != null) {
                    // Each entry maps to the files path from DeviceUpgradeManager.getFilesDirPath
                    // plus houseOverviewPlugin plus the entry name; that folder name is fixed here
                    // and does not come from pluginPackageName.
                    StringBuilder destinationPathBuilder = new StringBuilder(
                        DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()));
                    destinationPathBuilder.append(File.separator)
                        .append("houseOverviewPlugin")
                        .append(File.separator)
                        .append(file.getName());

                    //删除
                    File destFile = new File(AppCommonUtils.getCanonicalFilePath(destinationPathBuilder.toString()));
                    // Old content is removed before the new entry is moved in. A failed delete
                    // stops the loop with 1108, and entries handled earlier in the loop stay
                    // replaced.
                    if(!deleteTarget(destFile)){
                        LogUtil4.warnWithFile(true, TAG, pluginPackageName, " delete old H5 framework failed");
                        callback.onResult(1108, "ark delete fail", data);
                        return false;
                    }
                    LogUtil4.infoWithFile(true, TAG, pluginPackageName, " delete old H5 framework success");
                    //复制新的
                    if (!AppCommonUtils.renameOrCopyFile(file.getCanonicalPath(), AppCommonUtils.getCanonicalFilePath(destinationPathBuilder.toString()))) {
                        LogUtil4.warnWithFile(true, TAG, pluginPackageName, " H5 framework copyFileToDest failed");
                        callback.onResult(1109, "ark delete fail", data);
                        return false;
                    }
                    LogUtil4.infoWithFile(true, TAG, pluginPackageName, " H5 framework copyFileToDest success ");
                }
            }
            // Success sends no callback here; storeInstalledPlugin reports 1107 afterwards.
            return true;
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "copy file error");
            callback.onResult(1109, "ark delete fail", data);
            return false;
        }
    }

    // 将安装结果存入数据库
    public final void storeInstalledPlugin(DownloadData data, PluginInfoTable pluginTable,
        ResultCallback14 callback) {
        LogUtil4.infoWithFile(true, TAG, pluginPackageName, " H5 framework InstallSuccess");
        PluginInfoTableManager manager = PluginInfoTableManager.getInstance();
        // 先删除同productId的旧版本数据，再插入新版本
        manager.deleteInstalledInfo(pluginTable.getProductId());
        // The status is set on the passed table object before the insert, so the same object given
        // to updateSharedPluginTable carries it as well.
        pluginTable.setInstallStatus(1);
        manager.insert(pluginTable);
        manager.updateSharedPluginTable(pluginTable);
        // 1107 is also the code done() sends for a repeat download whose digest matches.
        callback.onResult(1107, "ark storage database success", data);
    }

    // 已下载，则安装
    public final void installFramework(DownloadData data, PluginInfoTable pluginTable,
        ResultCallback14 callback, boolean isAuto) {
        // With no callback nothing can be reported, so the install is skipped entirely.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "install H5 framework callback is null");
            return;
        }
        // verifyAndUnzip needs the name, path and signature digest. Any missing one is reported as
        // 1006, the same code as a digest mismatch.
        if (isParamInvalid(data, pluginTable)) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "install H5 framework param invalid");
            callback.onResult(1006, "ark verify fail", data);
            return;
        }
        // 解压并拷贝文件
        if (verifyAndUnzip(data, pluginTable, callback)) {
            LogUtil4.infoWithFile(true, TAG, pluginPackageName, "install H5 framework success");
        } else {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "install H5 framework fail");
            // The verify, unzip and copy steps have already sent their own failure code, so only a
            // log is added here.
            return;
        }
        // 安装成功，写入数据库
        storeInstalledPlugin(data, pluginTable, callback);
        // Installs with isAuto set skip this removal, so only the non-auto path clears the URL
        // here.
        if (!isAuto) {
            // 开始安装，则数据无需在下载队列里面
            PluginDownloadManager.removeDownloadingDevices(data.getUrl());
        }
        LogUtil4.infoWithFile(true, TAG, pluginPackageName,
            " storage H5 framework VersionCode = ", pluginTable.getVersionCode());
    }

    /**
     * 取消H5插件下载
     *
     * @param downloadData 下载数据
     */
    @Override
    public void cancel(DownloadData downloadData) {
        // Null data gets no callback at all, unlike init, pause, progress and error, which pass
        // the data on as given.
        if (downloadData == null) {
            LogUtil4.warn(TAG, "cancel(): downloadData is null");
            return;
        }
        applyPluginPackageName(downloadData);
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "cancel mCallback is null");
            return;
        }
        callback.onResult(1009,
                "download cancel", downloadData);
    }

    /**
     * H5插件下载完成，校验后安装
     *
     * @param downloadData 下载数据
     */
    @Override
    public void done(DownloadData downloadData) {
        LogUtil4.infoWithFile(true, TAG, pluginPackageName, "H5 framework download done");
        // With no client nothing can be cleaned up, so this returns before touching any file.
        if (downloadClient == null || downloadData == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "done mDownloadClient | data is null");
            return;
        }
        // A missing table or callback means no install can run, so the downloaded archive is
        // deleted instead of being left behind.
        if (pluginTable == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "done mPluginTable | mCallback is null");
            downloadClient.deleteDownloadFile(downloadData.getPath(), downloadData.getName(), pluginPath);
            return;
        }

        applyPluginPackageName(downloadData);

        // A repeat download is not unpacked again. It succeeds only when the new signature digest
        // equals the one stored for the installed product, and it returns before the cleanup
        // below.
        if (isRepeated) {
            PluginInfoTable existInfo =
                PluginInfoTableManager.getInstance().getInstalledPluginInfoByProductId(pluginTable.getProductId());
            if (existInfo == null) {
                LogUtil4.warnWithFile(true, TAG, pluginPackageName, " repeat H5 framework install fail, because no saved data");
                callback.onResult(1006, "ark verify fail", downloadData);
                return;
            }
            String newSignDigest = pluginTable.getSignDigest();
            String oldSignDigest = existInfo.getSignDigest();
            // TextUtils.equals treats two nulls as equal, so a table and a stored row that both
            // lack a digest count as a match.
            if (TextUtils.equals(newSignDigest, oldSignDigest)) {
                LogUtil4.infoWithFile(true, TAG, pluginPackageName, " repeat H5 framework download success");
                callback.onResult(1107, "ark storage database success",
                    downloadData);
            } else {
                callback.onResult(1006, "ark verify fail", downloadData);
            }
            return;
        }
        // The product is removed from the in-progress download map before the install runs, so the
        // map no longer lists it even if the install fails.
        if (PluginDownloadManager2.getInstance().getDownloadMap() != null
                && !TextUtils.isEmpty(pluginTable.getProductId())) {
            PluginDownloadManager2.getInstance().getDownloadMap().remove(pluginTable.getProductId());
        }
        // Install failures are reported only through the callback, and the cleanup below runs
        // either way.
        installFramework(downloadData, pluginTable, callback, isAuto);
        // The folder name comes from the package file name through stripZipSuffix; an empty result
        // skips this delete.
        String unzipFolderName = HouseOverviewPluginManager.stripZipSuffix(pluginTable.getFileName());
        if (!TextUtils.isEmpty(unzipFolderName)) {
            StringBuilder pathNoZipBuilder = new StringBuilder(downloadData.getPath());
            pathNoZipBuilder.append(File.separator)
                    .append(unzipFolderName);
            File file = new File(AppCommonUtils.getCanonicalFilePath(pathNoZipBuilder.toString()));
            FileDeleter.deleteDirectory(file);
        }
        // The archive is deleted again here because verifyAndUnzip removes it only after a
        // successful unzip. The whole download folder is then removed.
        downloadClient.deleteDownloadFile(downloadData.getPath(), downloadData.getName(), pluginPath);
        FileDeleter.deleteDirectory(new File(AppCommonUtils.getCanonicalFilePath(downloadData.getPath())));
    }

    /**
     * 该H5插件已经在下载队列中
     *
     * @param downloadData 下载数据
     */
    @Override
    public void repeat(DownloadData downloadData) {
        // Only sets the flag, so the next done() call takes the digest-comparison branch instead
        // of installing.
        applyPluginPackageName(downloadData);
        LogUtil4.infoWithFile(true, TAG, pluginPackageName, "house overview H5 downloading");
        isRepeated = true;
    }

    /**
     * 设置H5插件是否自动下载
     *
     * @param isAuto 是否自动下载
     */
    public void setIsAuto(boolean isAuto) {
        this.isAuto = isAuto;
    }

    /**
     * 校验并解压H5插件包文件
     */
    public final boolean verifyAndUnzip(DownloadData data, PluginInfoTable pluginTable,
        ResultCallback14 callback) {
        // The archive path is the path, a separator and the name; for example, path /d and name
        // p.zip give /d/p.zip before canonicalisation.
        StringBuilder fileNameBuilder = new StringBuilder(data.getPath());
        fileNameBuilder.append(File.separator).append(data.getName());
        LogUtil4.infoWithFile(true, TAG, " download fileName = " + data.getName());
        String fileName = AppCommonUtils.getCanonicalFilePath(fileNameBuilder.toString());
        String signDigest = pluginTable.getSignDigest();
        // The whole archive is checked against the expected digest first, so a file whose digest
        // differs is never unpacked.
        boolean isH5PackageCompleted = SignatureVerifier.verifyFileDigest(fileName, signDigest);
        LogUtil4.infoWithFile(true, TAG, "H5 framework isH5PackageCompleted = " + isH5PackageCompleted);
        if (!isH5PackageCompleted) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, " H5 framework integrity verification failed");
            callback.onResult(1006, "ark verify fail", data);
            return false;
        }

        LogUtil4.infoWithFile(true, TAG, pluginPackageName, " integrity check success");
        // Unpacks into the download folder itself, which copyFrameworkToDest then lists.
        if (!CommonLibUtil.unzipFileByPath(fileName, AppCommonUtils.getCanonicalFilePath(data.getPath()))) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, " H5 framework unzip failed");
            callback.onResult(1106, "ark unzip fail", data);
            return false;
        }

        LogUtil4.infoWithFile(true, TAG, pluginPackageName, " H5 framework unzip success");
        // The archive goes to the client's delete step before the copy walks this folder.
        this.downloadClient.deleteDownloadFile(data.getPath(), data.getName(), pluginPath);
        return copyFrameworkToDest(data, pluginTable, callback);
    }

    /**
     * H5插件下载错误
     *
     * @param downloadData 下载数据
     * @param errorMsg 错误信息
     */
    @Override
    public void error(DownloadData downloadData, String errorMsg) {
        applyPluginPackageName(downloadData);
        // The error message is masked before logging; the callback gets 1006 and the download
        // data, not the message.
        LogUtil4.warnWithFile(true, TAG, pluginPackageName, " H5 framework download error", SecurityUtils2.maskValue(errorMsg));
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "error mCallback is null");
            return;
        }
        callback.onResult(1006,
                "ark download fail", downloadData);
    }

    /**
     * 初始化下载
     *
     * @param downloadData 下载数据
     */
    @Override
    public void init(DownloadData downloadData) {
        applyPluginPackageName(downloadData);
        LogUtil4.infoWithFile(true, TAG, pluginPackageName, " H5 framework download init");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "init mCallback is null");
            return;
        }
        callback.onResult(1000,
                "ark download init", downloadData);
    }

    /**
     * 暂停下载
     *
     * @param downloadData 下载数据
     */
    @Override
    public void pause(DownloadData downloadData) {
        applyPluginPackageName(downloadData);
        LogUtil4.infoWithFile(true, TAG, pluginPackageName, " pause H5 framework download");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "pause mCallback is null");
            return;
        }
        callback.onResult(1003,
                "ark download pause", downloadData);
    }

    /**
     * 下载进度回调
     *
     * @param downloadData 下载数据
     * @param progress     下载进度
     * @param fileSize     文件大小
     * @param currentOffset 当前下载的文件偏移量
     */
    @Override
    public void progress(DownloadData downloadData, float progress, long fileSize, long currentOffset) {
        applyPluginPackageName(downloadData);
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "progress mCallback is null");
            return;
        }
        // Progress, size and offset are not forwarded; the callback gets only code 1007 and the
        // download data.
        callback.onResult(1007,
                "ark download progress", downloadData);
    }

    /**
     * 开始下载
     *
     * @param downloadData 下载数据类
     */
    @Override
    public void start(DownloadData downloadData) {
        if (downloadData == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "start data is null");
            return;
        }
        // 大于0次重试，则无需发送通知
        if (downloadData.getRetryDownloadCount() > 0) {
            LogUtil4.infoWithFile(true, TAG, pluginPackageName, " H5 framework start retry download");
            // For statuses 3 and 2 the retried download is stopped through the client; any other
            // status just returns.
            if ((downloadData.getStatus() == 3 || downloadData.getStatus() == 2)
                    && downloadClient != null) {
                LogUtil4.infoWithFile(true, TAG, pluginPackageName, " H5 framework download stop");
                downloadClient.stopDownload(downloadData.getUrl());
            }
            // Retries return before applyPluginPackageName and the 1001 callback, so start is
            // reported only for the first attempt.
            return;
        }
        applyPluginPackageName(downloadData);
        LogUtil4.infoWithFile(true, TAG, pluginPackageName, " start H5 framework download");
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, pluginPackageName, "start mCallback is null");
            return;
        }
        callback.onResult(1001,
                "ark download start", downloadData);
    }

    public H5PluginInstaller(@NonNull String pluginPath, @NonNull PluginInfoTable pluginTable,
            @NonNull ResultCallback14 callback, @NonNull DownloadClient downloadClient) {
        this.pluginPath = pluginPath;
        this.pluginTable = pluginTable;
        this.callback = callback;
        this.downloadClient = downloadClient;
        // A non-empty product id replaces the default package name used in logs and stamped on
        // each download's data.
        if (this.pluginTable != null && !TextUtils.isEmpty(pluginTable.getProductId())) {
            this.pluginPackageName = this.pluginTable.getProductId();
        }
    }

    /**
     * 设置是否重复下载
     *
     * @param isRepeated 是否重复下载
     */
    public void setIsRepeated(boolean isRepeated) {
        this.isRepeated = isRepeated;
    }

    // 参数校验
    public final boolean isParamInvalid(DownloadData data, PluginInfoTable pluginTable) {
        // An empty string counts the same as null for the name, path and digest.
        return data == null || pluginTable == null || TextUtils.isEmpty(data.getName()) || TextUtils.isEmpty(
                data.getPath()) || TextUtils.isEmpty(pluginTable.getSignDigest());
    }
}
