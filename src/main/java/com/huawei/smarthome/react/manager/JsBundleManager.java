/*
 * Validates cached JS bundle files and downloads missing or invalid ones. isBundleValid accepts a
 * loader's bundle only if the file is cached for its version code and its signature matches the
 * digest in the version data. downloadBundle resolves the URL and the target path, then claims the
 * URL in the static downloadingTasks map under the URL's MD5 hex, and then runs a DownloadTask
 * through TaskExecutor2. The task downloads into a "<key>.bak" file in the cache directory and
 * renames it over the target path. It removes the map entry when the download reports back or when
 * the backup path cannot be resolved, so the same URL can be requested again.
 */
package com.huawei.smarthome.react.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.JsBundleCache;
import cafebabe.EventLogger;
import cafebabe.PluginBundleInfo;
import cafebabe.ReactBundleListener;
import cafebabe.ReactBundleVersionUtil;
import cafebabe.SignatureVerifier;
import cafebabe.TaskExecutor2;
import cafebabe.UrlUtils4;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import okio.ByteString;

/**
 * Bundle下载 存储
 */
public class JsBundleManager {

    /**
     * 此map用来保存当前正在下载的文件
     */
    public static final ConcurrentHashMap<String, BundleFile> downloadingTasks = new ConcurrentHashMap<>(0, 0.75F);

    /**
     * The cache supplies both the final bundle paths and the directory where the .bak download
     * files are written.
     */
    public final JsBundleCache bundleStorage = new JsBundleCache();

    public static JsBundleManager getInstance() {
        // This is the holder-class singleton: the instance is created when JsBundleManagerHolder
        // is first initialized.
        return JsBundleManagerHolder.instance;
    }

    public static class JsBundleManagerHolder {
        public static final JsBundleManager instance = new JsBundleManager();
    }

    /**
     * 校验本地bundle文件
     *
     * @param loader loader
     * @return boolean
     */
    public boolean isBundleValid(ReactPreloadManager.BundleLoader loader) {
        if (loader == null) {
            EventLogger.logWarn(true, "JsBundleManager", "checkLocalFile checkLocalFile == null ");
            return false;
        }
        String bundleId = loader.getBundleId();
        PluginBundleInfo bundleData = loader.getVersionData();
        if (TextUtils.isEmpty(bundleId) || bundleData == null) {
            EventLogger.logWarn(true, "JsBundleManager",
                    "checkLocalFile TextUtils.isEmpty(bundleId) || bundleData == null ", bundleId);
            return false;
        }
        // The lookup key combines the id with the version code, so a file cached for another
        // version counts as missing.
        JsBundleCache.BundleInfo bundleInfo = new JsBundleCache.BundleInfo(bundleId, bundleData.getVersionCode());
        if (!isBundleExist(bundleInfo)) {
            EventLogger.logWarn(true, "JsBundleManager", "checkLocalFile !isBundleExist(bundleId) ", bundleId);
            return false;
        }
        // The signature is checked only once the file exists. A false result makes
        // ReactPreloadManager.productBundleLoader start a download.
        boolean isCheckApkSecurity = SignatureVerifier.verifySignature(getBundlePath(bundleInfo),
                bundleData.getSignDigest());
        EventLogger.logInfo(true, "JsBundleManager",
                "checkLocalFile bundleId = ", bundleId, " isCheckApkSecurity = ", isCheckApkSecurity);
        return isCheckApkSecurity;
    }

    /**
     * 下载对应bundle文件
     *
     * @param bundleId   包对应的名字
     * @param bundleData 包信息
     * @param callback   回调
     */
    public void downloadBundle(String bundleId, PluginBundleInfo bundleData, ReactBundleListener callback) {
        if (callback == null) {
            EventLogger.logWarn(true, "JsBundleManager", "download callback is null");
            return;
        }
        if (TextUtils.isEmpty(bundleId)) {
            EventLogger.logWarn(true, "JsBundleManager", "download bundleId isEmpty");
            return;
        }
        // The URL is built from the id and the version data. It must pass both the HTTP-scheme
        // check and the URL validity check, or the callback gets ERROR_OTHER and nothing is
        // queued.
        String downloadUrl = ReactBundleVersionUtil.getJsBundlePath(bundleId, bundleData);
        if (!CompatUtil.isHttpSchema(downloadUrl) || !UrlUtils4.isValidUrl(downloadUrl)) {
            EventLogger.logWarn(true, "JsBundleManager", "download bundle url error");
            callback.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            return;
        }
        JsBundleCache.BundleInfo info = new JsBundleCache.BundleInfo(bundleId, bundleData.getVersionCode());
        String targetPath = JsBundleManager.getInstance().getBundlePath(info);
        if (TextUtils.isEmpty(targetPath)) {
            EventLogger.logWarn(true, "JsBundleManager", "download bundle targetPath error");
            callback.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
            return;
        }
        // The key is the MD5 hex of the URL, not the bundle id. DownloadTask recomputes the same
        // key through hashKey to find its entry.
        String fileKey = md5Hex(downloadUrl);
        // The check and the put are one atomic step, so only one thread can start a download
        // for the same URL.
        // The entry must be stored before the task is built, because DownloadTask reads it in its
        // constructor.
        if (downloadingTasks.putIfAbsent(fileKey,
                new BundleFile(bundleStorage.getCacheDir(), fileKey, targetPath)) != null) {
            // The duplicate request returns without calling its callback. Only the callback passed
            // with the first request for this URL gets the result.
            EventLogger.logWarn(true, "JsBundleManager", "download bundle downloading");
            return;
        }
        TaskExecutor2.execute(new DownloadTask(downloadUrl, callback));
    }

    public String getBundlePath(JsBundleCache.BundleInfo bundleInfo) {
        return bundleStorage.getBundlePath(bundleInfo);
    }

    /**
     * 判断当前bundle的本地是否存在
     */
    public boolean isBundleExist(JsBundleCache.BundleInfo info) {
        return bundleStorage.isBundleCached(info);
    }

    public static final class DownloadTask implements Runnable {
        /**
         * Holds the download URL that downloadBundle passes in, and hashKey derives the map key
         * from it.
         */
        public final String bundleId;

        public final ReactBundleListener callback;

        public final BundleFile bundleFile;

        public DownloadTask(@NonNull String bundleId, @NonNull ReactBundleListener callback) {
            this.bundleId = bundleId;
            this.callback = callback;
            // Reads the entry that downloadBundle stored just before building this task. If the
            // entry is already gone, run reports ERROR_OTHER.
            this.bundleFile = downloadingTasks.get(hashKey(bundleId));
        }

        @Override
        public void run() {
            if (bundleFile == null) {
                callback.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
                return;
            }
            // canonicalBackupPath returns null on IOException. The entry is then removed so that a
            // later request is not blocked as a duplicate.
            String backupPath = bundleFile.canonicalBackupPath();
            if (TextUtils.isEmpty(backupPath)) {
                downloadingTasks.remove(bundleFile.getKey());
                callback.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
                return;
            }
            // The wrapper treats onPreloadStart as a finished download and onBundleStateChanged as
            // a failure or state report. Both release the map entry before they forward to the
            // caller's callback.
            ReactBundleFileManager.downloadFile(backupPath, bundleId,
                new ReactBundleListener() {
                @Override
                public void onPreloadStart() {
                    String backupPath1 = bundleFile.canonicalBackupPath();
                    String targetPath = bundleFile.getTargetPath();
                    // The entry is removed before the rename, so the URL is free again even if the
                    // rename fails.
                    downloadingTasks.remove(bundleFile.getKey());
                    // Moves the finished .bak file onto the target path. If the move fails, the
                    // caller gets ERROR_OTHER instead of onPreloadStart.
                    if (bundleFile.renameFile(backupPath1, targetPath)) {
                        callback.onPreloadStart();
                    } else {
                        callback.onBundleStateChanged(ReactPreloadManager.ReactBundleState.ERROR_OTHER);
                    }
                }

                @Override
                public void onBundleStateChanged(ReactPreloadManager.ReactBundleState state) {
                    downloadingTasks.remove(bundleFile.getKey());
                    callback.onBundleStateChanged(state);
                }
            });
        }
    }

    public static String hashKey(String downloadUrl) {
        return md5Hex(downloadUrl);
    }

    public static String md5Hex(String downloadUrl) {
        // Gives the lowercase hex of the MD5 of the URL's UTF-8 bytes, always 32 characters. The
        // value serves as the map key and as the backup file name stem.
        return ByteString.encodeUtf8(downloadUrl).md5().hex();
    }

    /**
     * Pairs a download key with its temporary file "<key>.bak" in the cache directory and with the
     * path the finished bundle is moved to.
     */
    public static final class BundleFile {
        public final String key;

        public final File backupFile;

        public final String targetPath;

        public BundleFile(File parent, @NonNull String key, String targetPath) {
            this.key = key;
            this.backupFile = new File(parent, key.concat(".bak"));
            this.targetPath = targetPath;
        }

        public final boolean renameFile(String source, String target) {
            // Returns false for an empty path, a missing source, or an existing target that cannot
            // be deleted. Otherwise it returns the result of File.renameTo.
            if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target)) {
                EventLogger.logWarn(true, "JsBundleManager", "rename source = null");
                return false;
            }
            File sourceFile = new File(source);
            if (!sourceFile.exists()) {
                EventLogger.logWarn(true, "JsBundleManager", "rename source not exists");
                return false;
            }
            File targetFile = new File(target);
            if (!targetFile.exists()) {
                return sourceFile.renameTo(targetFile);
            } else if (targetFile.delete()) {
                return sourceFile.renameTo(targetFile);
            } else {
                EventLogger.logWarn(true, "JsBundleManager", "rename delete failed");
                return false;
            }
        }

        public final String canonicalBackupPath() {
            try {
                // Resolving the canonical path can throw IOException; callers get null instead and
                // check for an empty value.
                return backupFile.getCanonicalPath();
            } catch (IOException e) {
                return null;
            }
        }

        public final String getTargetPath() {
            return targetPath;
        }

        public final String getKey() {
            return key;
        }
    }
}
