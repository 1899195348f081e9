/*
 * Relays one download's lifecycle events to a ResultCallback14 as numeric status codes along with
 * the DownloadData, and first stamps the plugin package name onto the data. When a download is
 * done, it verifies the archive's digest against the expected version and deletes the old libs,
 * arkuix_host and systemres directories. It then unzips the archive into the download folder,
 * stores the version as JSON in default preferences under the package name, and posts a service
 * start to the main thread. If the task was flagged as repeated, done only checks the stored
 * record and does not install. The public fields are expected to be set before events arrive.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.othertable.ArkFileVersionEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;

/**
 * Ark文件下载通用的Callback
 *
 */
public class ArkDownloadCallback implements DownloadListener2 {
    public static final String TAG = "fz";
    /**
     * Used to stop a retried download in start and to finish the download in done; when it is
     * null, done returns without reporting anything.
     */
    public DownloadClient downloadClient;
    public String packageName;
    public String savePath;
    /**
     * Set by repeat or setIsRepeated; once true, done validates the stored preference record
     * instead of verifying and unzipping the new file.
     */
    public boolean isRepeated;
    public ResultCallback14 callback;
    /**
     * Expected version: its sign digest is compared with the file or the stored record, and its
     * path tag is removed from the DownloadManager3 map. After installation it is serialized and
     * stored.
     */
    public ArkFileVersionEntity version;

    /**
     * Tolerates null, so events with no data can still be forwarded to the callback.
     */
    private void applyPackageName(DownloadData data) {
        if (data == null) {
            return;
        }
        data.setPluginPackageName(packageName);
    }

    @Override
    public void start(DownloadData data) {
        if (data == null) {
            Logger4.warnWithFile(true, TAG, packageName, "start data is null");
            return;
        }
        // A retried task is not reported as a new start; if its status is 2 or 3 it is stopped by
        // URL, and either way start returns here.
        if (data.getRetryDownloadCount() > 0) {
            Logger4.infoWithFile(true, TAG, packageName, " ark start retry download");
            if ((data.getStatus() == 3 || data.getStatus() == 2)
                && downloadClient != null) {
                Logger4.infoWithFile(true, TAG, packageName, " ark download stop");
                downloadClient.stopDownload(data.getUrl());
            }
            return;
        }
        applyPackageName(data);
        Logger4.infoWithFile(true, TAG, packageName, " start ark binary download");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "start data mCallback is null");
            return;
        }
        // Code 1001 is sent only for a first attempt, because retries return above.
        callback.onResult(1001, "ark download start", data);
    }

    @Override
    public void progress(DownloadData data, float progress, long finished, long length) {
        applyPackageName(data);
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "progress mCallback is null");
            return;
        }
        // Only the data is forwarded; the progress fraction and the finished and total counts
        // passed in are not sent to the callback.
        callback.onResult(1007, "ark download progress", data);
    }

    @Override
    public void done(DownloadData data) {
        if (downloadClient == null || data == null) {
            Logger4.warnWithFile(true, TAG, packageName, "done mDownloadClient | data is null");
            return;
        }
        // Without a version or a callback there is nothing to verify against or report to, so the
        // download is finished without installing.
        if (version == null || callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "done mVersion | mCallback is null");
            downloadClient.finishDownload(data.getPath(), data.getName(), savePath);
            return;
        }
        applyPackageName(data);
        // 处理插件重复下载的场景
        if (isRepeated) {
            // The stored JSON is keyed by package name, the same key onBinaryInstallSuccess
            // writes. The repeat succeeds only if that record has install status 1 and the same
            // sign digest as version; every failed check reports 1006.
            String repeatDataJson = PreferenceUtils.getStringFromDefaultPrefs(packageName);
            if (TextUtils.isEmpty(repeatDataJson)) {
                Logger4.warnWithFile(true, TAG, packageName, " repeat ark install fail, because no saved data");
                callback.onResult(1006, "ark verify fail", data);
                return;
            }
            ArkFileVersionEntity arkFileVersionEntity = JsonUtils3.parseObjectOfClass(repeatDataJson,
                ArkFileVersionEntity.class);
            if (arkFileVersionEntity == null) {
                Logger4.warnWithFile(true, TAG, packageName, " repeat ark install fail, because json parse fail");
                callback.onResult(1006, "ark verify fail", data);
                return;
            }
            int stallStatus = arkFileVersionEntity.getInstallStatus();
            if (stallStatus != 1
                || !TextUtils.equals(arkFileVersionEntity.getSignDigest(), version.getSignDigest())) {
                Logger4.warnWithFile(true, TAG, packageName, " repeat ark install fail, because not install");
                callback.onResult(1006, "ark verify fail", data);
                return;
            }
            Logger4.infoWithFile(true, TAG, packageName, " repeat plugin download success");
            callback.onResult(1107, "ark storage database success", data);
            return;
        }
        // The path tag entry is dropped from the shared download map before installing; an empty
        // tag or a null map skips this step.
        if (DownloadManager3.getInstance().getDownloadMap() != null
            && !TextUtils.isEmpty(version.getPathTag())) {
            DownloadManager3.getInstance().getDownloadMap().remove(version.getPathTag());
        }
        // Installation runs on this thread and reports its own outcome; finishDownload follows
        // whether or not it succeeded.
        installArkUIBinary(data, version, callback);
        downloadClient.finishDownload(data.getPath(), data.getName(), savePath);
    }

    /**
     * 安装Ark UI Binary文件
     *
     * @param downloadData 下载数据
     * @param version 版本
     * @param callback 安装回调
     */
    public final void installArkUIBinary(DownloadData downloadData, ArkFileVersionEntity version,
        ResultCallback14 callback) {
        // With no callback there is no one to report to, so nothing is installed.
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "installArkUIBinary callback is null");
            return;
        }
        if (downloadData == null || version == null) {
            Logger4.warnWithFile(true, TAG, packageName, "installArkUIBinary param invalid");
            callback.onResult(1006, "ark verify fail", downloadData);
            return;
        }

        // For example, path /d and name b.zip give the canonical form of /d/b.zip, which is both
        // verified and unzipped.
        String fileFullPath =
            AppCommonUtils.getCanonicalFilePath(downloadData.getPath() + File.separator + downloadData.getName());
        // 验证 bundle 的签名摘要与远端是否一致
        if (!SignatureVerifier.verifyDigest(fileFullPath,
            version.getSignDigest())) {
            Logger4.warnWithFile(true, TAG, packageName, " ark bundle integrity verification failed");
            callback.onResult(1006, "ark verify fail", downloadData);
            return;
        }
        Logger4.infoWithFile(true, TAG, packageName, " integrity check success");
        // 删除之前工作目录中的 bundle
        StringBuilder libsPath = new StringBuilder(downloadData.getPath()).append(File.separator);
        libsPath.append("libs");
        StringBuilder arkuixHostPath = new StringBuilder(downloadData.getPath()).append(File.separator);
        arkuixHostPath.append("arkuix_host");
        StringBuilder systemresPath = new StringBuilder(downloadData.getPath()).append(File.separator);
        systemresPath.append("systemres");
        if (!deleteOldBundles(new File(AppCommonUtils.getCanonicalFilePath(libsPath.toString())),
            new File(AppCommonUtils.getCanonicalFilePath(arkuixHostPath.toString())),
            new File(AppCommonUtils.getCanonicalFilePath(systemresPath.toString())))) {
            Logger4.warnWithFile(true, TAG, packageName, " delete old ark bundle failed");
            callback.onResult(1108, "ark delete fail", downloadData);
            return;
        }
        Logger4.infoWithFile(true, TAG, packageName, " delete success");
        // 解压 bundle 到工作目录
        if (!CommonLibUtil.unzipFileByPath(fileFullPath, AppCommonUtils.getCanonicalFilePath(downloadData.getPath()))) {
            Logger4.warnWithFile(true, TAG, packageName, " unzip failed");
            callback.onResult(1106, "ark unzip fail", downloadData);
            return;
        }
        Logger4.infoWithFile(true, TAG, packageName, " unzip success");
        // The 1107 success report is sent inside onBinaryInstallSuccess, so the version log below
        // comes after it.
        onBinaryInstallSuccess(downloadData, version, callback);
        Logger4.infoWithFile(true, TAG, packageName, " storage ark binary VersionCode = ", version.getVersionCode());
    }

    /**
     * Returns true at once when none of the three exist; otherwise deletes each and returns true
     * only if all three are gone afterwards, so a partial deletion counts as failure.
     */
    public final boolean deleteOldBundles(File file, File arkUIHostFile, File sysResFile) {
        if (!file.exists() && !arkUIHostFile.exists() && !sysResFile.exists()) {
            return true;
        }
        FileDeleter.deleteDirectory(file);
        FileDeleter.deleteDirectory(arkUIHostFile);
        FileDeleter.deleteDirectory(sysResFile);
        return !file.exists() && !arkUIHostFile.exists() && !sysResFile.exists();
    }

    /**
     * 处理 binary 安装成功 根据结果记录对应插件独立的配置文件
     *
     * @param data 下载实体
     * @param version 版本
     * @param callback 安装回调
     */
    public final void onBinaryInstallSuccess(DownloadData data, ArkFileVersionEntity version,
        ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, packageName, "  handleBinaryInstallSuccess");
        // 安装成功，构建对应插件下载版本信息配置文件
        version.setInstallStatus(1);
        // 添加虚拟机位数
        version.setVirtualMachineDigits(VirtualMachineUtil.getVirtualMachineDigits());
        // The version serialized here carries install status 1, which the repeated path in done
        // later requires.
        String arkVersionJsonData = JsonUtils3.toJsonStringAny(version);
        // An empty JSON result reports failure and returns, so nothing is stored.
        if (TextUtils.isEmpty(arkVersionJsonData)) {
            Logger4.warnWithFile(true, TAG, packageName, " failed to import version to database.");
            callback.onResult(1106, "ark unzip fail", data);
            return;
        }
        // Stored under the package name, the key done reads back for repeated downloads.
        PreferenceUtils.putDefaultString(packageName, arkVersionJsonData);

        // The service start is handed to the main thread, and success is reported right after the
        // post.
        TaskExecutor2.postToMain(this::startControlService);
        callback.onResult(1107, "ark storage database success", data);
    }

    /**
     * 启动插件容器需要的管控Service
     */
    public final void startControlService() {
        startArkControlService();
    }

    @Override
    public void pause(DownloadData data) {
        applyPackageName(data);
        Logger4.infoWithFile(true, TAG, packageName, " pause ark binary download");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "pause mCallback is null");
            return;
        }
        callback.onResult(1003, "ark download pause", data);
    }

    @Override
    public void repeat(DownloadData data) {
        applyPackageName(data);
        Logger4.infoWithFile(true, TAG, packageName, " ark binary downloading");
        // Only sets the flag that changes how done behaves; no event is sent to the callback.
        isRepeated = true;
    }

    @Override
    public void cancel(DownloadData data) {
        // A cancel with null data is dropped without a log, unlike the other events.
        if (data == null) {
            return;
        }
        applyPackageName(data);
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "cancle mCallback is null");
            return;
        }
        callback.onResult(1009, "download cancel", data);
    }

    @Override
    public void error(DownloadData data, String msg) {
        applyPackageName(data);
        // The error text is masked before it reaches the log.
        Logger4.warnWithFile(true, TAG, packageName, " ark binary download error", StringUtils3.maskValue(msg));
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "error mCallback is null");
            return;
        }
        // Download errors share code 1006 with verification failures; only the reason string tells
        // them apart.
        callback.onResult(1006, "ark download fail", data);
    }

    @Override
    public void init(DownloadData data) {
        applyPackageName(data);
        Logger4.infoWithFile(true, TAG, packageName, " ark binary download init");
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, packageName, "init mCallback is null");
            return;
        }
        callback.onResult(1000, "ark download init", data);
    }

    /**
     * 设置是否包含相同插件下载任务
     *
     * @param isRepeated 是否包含相同插件下载任务
     */
    public void setIsRepeated(boolean isRepeated) {
        this.isRepeated = isRepeated;
    }

    /**
     * Starts the control service by explicit class name in this app; with no app context nothing
     * happens. On Android, startService can throw IllegalStateException when background starts are
     * not allowed; both caught exceptions are only logged, never reported to the callback.
     */
    public final void startArkControlService() {
        Context context = AppGlobals.getAppContext();
        if (context != null) {
            Logger4.infoWithFile(true, TAG, "start DeviceCommonArkControlService");
            Intent intent = new Intent();
            intent.setClassName(context, "com.huawei.smarthome.arkui.host.DeviceCommonArkControlService");
            try {
                context.startService(intent);
            } catch (IllegalStateException exception) {
                Logger4.errorWithFile(true, TAG, "start DeviceCommonArkControlService : state exception");
            } catch (SecurityException e) {
                Logger4.errorWithFile(true, TAG, "start DeviceCommonArkControlService : security exception");
            }
        }
    }
}
