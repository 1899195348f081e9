/*
 * Wraps one DownloadManager2 built from the config's record store and an OkHttp client whose
 * connect and read timeouts both come from the config. A task is copied into DownloadData, taking
 * the config's directory when it has none, and handed to the manager; pause, stop and cancel pass
 * a url straight through. Deleting removes the file and, when a url is given, its record. Many
 * public methods are aliases that forward to one of these paths unchanged.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 文件下载客户端：按DatabaseConfig（保存目录、超时毫秒数、下载记录存储）创建，下载由DownloadManager2执行。
 */
public class DownloadClient {
    public static final String TAG = "DownloadClient";

    /**
     * getInstance keeps one client per download directory.
     */
    private static final Map<String, DownloadClient> CLIENTS = new ConcurrentHashMap<>(4);

    private final DatabaseConfig mConfig;

    private final DownloadManager2 mManager;

    /**
     * The config's timeout is in milliseconds and is used for both connect and read, so 30000
     * gives 30 s for each.
     */
    private DownloadClient(DatabaseConfig config) {
        mConfig = config;
        OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
            .readTimeout(config.getTimeout(), TimeUnit.MILLISECONDS)
            .build();
        mManager = new DownloadManager2(httpClient, config.getDatabase());
    }

    /**
     * Builds a new client on each call, outside the per-directory cache; a null config gives null.
     */
    public static DownloadClient create(DatabaseConfig config) {
        return config == null ? null : new DownloadClient(config);
    }

    public static DownloadClient getInstance(DatabaseConfig config) {
        if (config == null) {
            return null;
        }
        // A null path shares the "" key. A second config whose directory is already cached gets
        // the first client, and its own timeout and store are ignored.
        String key = config.getPath() == null ? "" : config.getPath();
        // ConcurrentHashMap.computeIfAbsent builds at most one client per key, so concurrent
        // callers get the same client.
        return CLIENTS.computeIfAbsent(key, path -> new DownloadClient(config));
    }

    public DatabaseConfig getConfig() {
        return mConfig;
    }

    public void download(DownloadTask task) {
        download(task, false, false);
    }

    /**
     * Starts or resumes the task; isClear drops a finished file of the same name first.
     */
    public void download(DownloadTask task, boolean isClear, boolean isRecursive) {
        // A null task is logged and dropped, so no listener hears of it.
        if (task == null) {
            Logger4.warnWithFile(true, TAG, "download | task is null");
            return;
        }
        DownloadData data = new DownloadData();
        data.setUrl(task.getUrl());
        data.setName(task.getName());
        // An empty task path falls back to the config's directory.
        data.setPath(TextUtils.isEmpty(task.getPath()) ? mConfig.getPath() : task.getPath());
        mManager.download(data, isClear, task.getListener(), isRecursive);
    }

    /**
     * The start, startTask, startDownload and enqueue methods are aliases of download with the
     * same arguments.
     */
    public void start(DownloadTask task) {
        download(task);
    }

    public void start(DownloadTask task, boolean isClear, boolean isRecursive) {
        download(task, isClear, isRecursive);
    }

    public void startTask(DownloadTask task, boolean isClear, boolean isRecursive) {
        download(task, isClear, isRecursive);
    }

    public void startDownload(DownloadTask task) {
        download(task);
    }

    public void enqueue(DownloadTask task) {
        download(task);
    }

    public void cancel(String url) {
        mManager.cancel(url);
    }

    public void cancelDownload(String url) {
        mManager.cancel(url);
    }

    public void pause(String url) {
        mManager.pause(url);
    }

    public void pauseDownload(String url) {
        mManager.pause(url);
    }

    public void manualPause(String url) {
        mManager.manualPause(url);
    }

    public void stop(String url) {
        mManager.stop(url);
    }

    public void stopDownload(String url) {
        mManager.stop(url);
    }

    public boolean deleteFile(File file) {
        // Short-circuits: it returns false for null or a missing file, without attempting a
        // delete.
        return file != null && file.exists() && file.delete();
    }

    public boolean deleteFile(String path, String name) {
        // An empty path or name returns false without touching the disk.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(name)) {
            return false;
        }
        return deleteFile(new File(path, name));
    }

    public boolean removeFile(String path, String name) {
        return deleteFile(path, name);
    }

    public boolean deleteDownloadFile(String path, String name) {
        return deleteFile(path, name);
    }

    /**
     * Deletes the downloaded file and the download record of its url.
     */
    public void deleteDownloadFile(String path, String name, String url) {
        // The file's delete result is ignored, so the record is removed even when no file was
        // there; the record stays when url is empty or the config has no store.
        deleteFile(path, name);
        if (!TextUtils.isEmpty(url) && mConfig.getDatabase() != null) {
            mConfig.getDatabase().delete(url);
        }
    }

    public void clearDownload(String path, String name, String url) {
        deleteDownloadFile(path, name, url);
    }

    public void finishDownload(String path, String name, String url) {
        deleteDownloadFile(path, name, url);
    }

    public void removeDownloadRecord(String path, String name, String url) {
        deleteDownloadFile(path, name, url);
    }

    public void notifyDownloadComplete(String path, String name, String url) {
        deleteDownloadFile(path, name, url);
    }
}
