/*
 * Caches wallpaper configuration and wallpaper images on the device. It checks a remote version
 * record against stored version codes, downloads the config and image files on background tasks,
 * and resolves which cached file fits the current screen. Batch downloads follow one pattern:
 * every URL is enqueued with a listener that pushes true or false into a blocking queue sized to
 * the batch, and a separate task takes one result per URL before reporting success or failure to
 * the caller. Per-wallpaper version codes are kept as one JSON map in internal storage and written
 * under the shared lock. A lazily filled in-memory map of entities read from a bundled asset backs
 * lookups by id.
 */
package cafebabe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperEntity;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperItem;
import com.huawei.smarthome.common.entity.entity.model.room.WallpaperVersionEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskill.render.wallpaper.SpaceWallpaper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

public class WallpaperCacheManager {
    /**
     * Used as the log tag for every log call in the class.
     */
    public static final String TAG = "g8d";
    /**
     * Shared by singleton creation and by setWallpaperItemVersion, so a version write and the
     * first getInstance call can block each other briefly.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance never sees a reference to a partly
     * constructed object.
     */
    public static volatile WallpaperCacheManager instance;

    /**
     * Keyed by entity id and filled from the bundled asset by loadLocalWallpaperConfig. A
     * concurrent map lets lookups run while another thread is still filling it.
     */
    public Map<String, WallpaperEntity> wallpaperEntities = new ConcurrentHashMap<>();
    /**
     * Set to true by the first call to checkAndUpgradeWallpaperItemVersion. No code in this class
     * sets it back, so the upgrade scan runs at most once per instance.
     */
    public boolean upgradeChecking = false;

    public static WallpaperCacheManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new WallpaperCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Two-stage flow: the version record is fetched first, and its callback then decides between
     * returning the stored config and downloading a new one. A null callback only logs and
     * returns.
     */
    public void checkAndDownloadWallpaperConfig(final ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "checkAndDownloadWallpaperConfig callback == null");
            return;
        }
        // Runs on the worker that fetched the version record, so every branch below calls back off
        // the caller's thread.
        ResultCallback14 versionCallBack = new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String result, @Nullable Object object) {
                // When the version request fails, the stored config is used if one exists. If none
                // is stored, the caller's callback is not invoked at all.
                if (resultCode != 0 || object == null) {
                    Logger4.warnWithFile(true, TAG, "checkAndDownloadWallpaperConfig error, errorCode = ", Integer.valueOf(resultCode));
                    if (DataBaseApi.getInternalStorage("wallpaper_config") != null) {
                        callback.onResult(0, "OK", DataBaseApi.getInternalStorage("wallpaper_config"));
                        return;
                    }
                    return;
                }
                // A body that does not parse as a version entity is reported as -1 with "Error"
                // rather than falling back to the stored config.
                WallpaperVersionEntity wallpaperVersionEntity = JsonUtils3.parseObjectOfClass(object.toString(), WallpaperVersionEntity.class);
                if (wallpaperVersionEntity == null) {
                    callback.onResult(-1, "Error", null);
                    return;
                }
                int newVersionCode = wallpaperVersionEntity.getVersionCode();
                String oldVersionCodeString = DataBaseApi.getInternalStorage("wallpaper_config_version_code");
                String oldWallpaperConfigString = DataBaseApi.getInternalStorage("wallpaper_config");
                // On first use, or after either stored value has been cleared, the new version
                // code is written first and the config is then downloaded without any comparison.
                if (TextUtils.isEmpty(oldVersionCodeString) || TextUtils.isEmpty(oldWallpaperConfigString)) {
                    Logger4.infoWithFile(true, TAG, "oldVersionCodeString or oldWallpaperConfigString empty");
                    DataBaseApi.setInternalStorage("wallpaper_config_version_code", String.valueOf(newVersionCode));
                    downloadWallpaperConfig(callback);
                    return;
                }
                try {
                    // The resultCode parameter is reused to hold the stored version. A stored
                    // value that cannot be parsed counts as 0, so any newVersionCode above 0
                    // causes a download.
                    resultCode = Integer.parseInt(oldVersionCodeString);
                } catch (NumberFormatException e) {
                    Logger4.errorWithFile(true, TAG, "number format fail");
                    resultCode = 0;
                }
                // Worked example: stored "5" and remote 5 return the stored config; remote 6
                // downloads. The stored config is read again here, so if it has disappeared since
                // the earlier read, a download happens even when the version matches.
                if (newVersionCode <= resultCode && DataBaseApi.getInternalStorage("wallpaper_config") != null) {
                    callback.onResult(0, "OK", DataBaseApi.getInternalStorage("wallpaper_config"));
                } else {
                    Logger4.infoWithFile(true, TAG, "checkAndDownloadWallpaperConfig newVersionCode > oldVersionCode");
                    downloadWallpaperConfig(callback);
                }
            }
        };
        // Only the version request is started here; the config download, if one is needed, is
        // started from inside versionCallBack.
        downloadWallpaperVersion(versionCallBack);
    }

    /**
     * Queues the config download on TaskExecutor2 and returns at once; WallpaperDownloadHelper
     * delivers the result to the callback.
     */
    public void downloadWallpaperConfig(final ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "downloadWallpaperConfig callback == null");
            return;
        }
        // Identify string returned by getIdentify so the executor can label this task.
        final String identify = TAG + "_downloadWallpaperConfig";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                WallpaperDownloadHelper.downloadWallpaperConfig(callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Same shape as downloadWallpaperConfig, but fetches the version record used by
     * checkAndDownloadWallpaperConfig.
     */
    public void downloadWallpaperVersion(final ResultCallback14 callback) {
        if (callback == null) {
            Logger4.warnWithFile(true, TAG, "downloadWallpaperVersion callback == null");
            return;
        }
        final String identify = TAG + "_downloadWallpaperVersion";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                WallpaperDownloadHelper.downloadWallpaperVersion(callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Downloads every image variant that getWallpaperUrlList picks for this screen, then reports
     * one combined result. With a null callback it returns silently; a null item or an empty URL
     * list is reported as -1.
     */
    public void downloadAllWallpaper(WallpaperItem wallpaperItem, final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        if (wallpaperItem == null) {
            Logger4.warnWithFile(true, TAG, "downloadAllWallpaper wallpaperItem == null");
            callback.onResult(-1, "wallpaperItem == null", null);
            return;
        }
        final ArrayList<String> wallpaperUrlList = getWallpaperUrlList(wallpaperItem);
        if (wallpaperUrlList == null || wallpaperUrlList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "downloadAllWallpaper wallpaperUrlList is null");
            callback.onResult(-1, "wallpaperUrlList == null", null);
            return;
        }
        final String cachePath = getWallpaperCachePath(wallpaperItem);
        final String wallpaperId = wallpaperItem.getWallpaperId();
        // Capacity equals the URL count, and each download adds exactly one result, so the
        // non-blocking add in the listeners always has room.
        final BlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(wallpaperUrlList.size());
        Iterator<String> it = wallpaperUrlList.iterator();
        while (it.hasNext()) {
            // All downloads are started before any waiting begins, so they run in parallel.
            executeDownload(queue, it.next(), cachePath, wallpaperId);
        }
        final WallpaperItem wallpaperItem2 = wallpaperItem;
        // Waiting is moved to another task because take blocks. If the network is unavailable when
        // this task runs, -1 is reported and the queue is not drained; downloads already enqueued
        // are not cancelled.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    callback.onResult(-1, "network error", null);
                } else {
                    onDownloadBatchFinished(queue, wallpaperUrlList, wallpaperItem2, callback);
                }
            }
        });
    }

    /**
     * Wraps the caller's callback so that the per-item version is refreshed only when every
     * download succeeded (code 0). The original code, message and object are then forwarded
     * unchanged. A null queue or list returns without any callback.
     */
    public final void onDownloadBatchFinished(BlockingQueue<Boolean> queue, ArrayList<String> wallpaperUrlList, final WallpaperItem item, final ResultCallback14 callback) {
        if (queue == null || wallpaperUrlList == null) {
            return;
        }
        waitForAllDownloads(queue, wallpaperUrlList, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String result, @Nullable Object object) {
                if (resultCode == 0) {
                    updateLocalVersion(item);
                }
                ResultCallback14 resultCallback3 = callback;
                if (resultCallback3 != null) {
                    resultCallback3.onResult(resultCode, result, object);
                }
            }
        });
    }

    /**
     * Path of the app-private directory named "operation" (mode 0 is Context.MODE_PRIVATE; getDir
     * creates it if needed). Returns "" without a context, which makes the cache paths start at
     * "/operation/...".
     */
    public final String getOperationDir() {
        if (AppGlobals.getAppContext() == null) {
            return "";
        }
        return AppGlobals.getAppContext().getDir("operation", 0).getPath();
    }

    /**
     * Downloads only the one variant chosen by getUrlByScreenType. A file already in the cache is
     * returned at once as the result object with code 0.
     */
    public void downloadWallpaper(WallpaperItem wallpaperItem, boolean isDefault, final ResultCallback14 callback) {
        if (wallpaperItem == null || callback == null) {
            return;
        }
        String rootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        String url = getUrlByScreenType(wallpaperItem, isDefault);
        final String cachePath = getWallpaperCachePath(wallpaperItem);
        // A non-empty result from getCanonicalDirPath is treated as "file present". The name comes
        // from the relative URL, matching the name downloadSingleWallpaper saves under.
        if (!TextUtils.isEmpty(FileUtils6.getCanonicalDirPath(cachePath + FileDownloader2.get().extractFileName(url)))) {
            Logger4.infoWithFile(true, TAG, "downloadWallpaper wallpaper exist");
            callback.onResult(0, "wallpaper exist", cachePath + FileDownloader2.get().extractFileName(url));
            return;
        }
        // Only the remote URL gets the cloud root prefix; the cached file name is still taken from
        // the relative path.
        final String url2 = rootPath + url;
        final String identify = TAG + "_downloadWallpaper";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                WallpaperDownloadHelper.downloadWallpaper(url2, cachePath, callback, 3);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Ordered list of absolute image URLs for this device class. Fold devices get three entries:
     * phone, fold-spread (or pad-portrait if absent) and pad-landscape. Width of at least 840
     * gives landscape then portrait; at least 470 gives portrait then landscape; a pad with magic
     * window gives landscape then portrait; all other devices get phone only. Example: a non-fold
     * device of width 600 gives [root+padPort, root+padLand]. A null Url object returns an empty
     * list.
     */
    public final ArrayList<String> getWallpaperUrlList(WallpaperItem wallpaperItem) {
        ArrayList<String> wallpaperUrlList = new ArrayList<>(10);
        String rootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        WallpaperEntity.Url url = wallpaperItem.getUrl();
        if (url == null) {
            return wallpaperUrlList;
        }
        int loadCodeScreenWidthHeight = DensityUtils2.getScreenWidth(AppGlobals.getAppContext());
        Logger4.infoWithFile(true, TAG, "getWallpaperUrlList screenWidth = ", loadCodeScreenWidthHeight,
                ",isMateX:", DeviceUtil3.isFoldDevice(), ",isPad:", DensityUtils2.isPad(),
                ",MagicWindowEnable:", DensityUtils2.isMagicWindowEnable());
        if (DeviceUtil3.isFoldDevice()) {
            wallpaperUrlList.add(rootPath + url.getPhoneUrl());
            if (url.getFoldSpreadUrl() != null) {
                wallpaperUrlList.add(rootPath + url.getFoldSpreadUrl());
            } else {
                wallpaperUrlList.add(rootPath + url.getPadPortOrMatexUrl());
            }
            wallpaperUrlList.add(rootPath + url.getPadLandUrl());
        } else if (loadCodeScreenWidthHeight >= 840) {
            wallpaperUrlList.add(rootPath + url.getPadLandUrl());
            wallpaperUrlList.add(rootPath + url.getPadPortOrMatexUrl());
        } else if (loadCodeScreenWidthHeight >= 470) {
            wallpaperUrlList.add(rootPath + url.getPadPortOrMatexUrl());
            wallpaperUrlList.add(rootPath + url.getPadLandUrl());
        } else if (DensityUtils2.isPad() && DensityUtils2.isMagicWindowEnable()) {
            wallpaperUrlList.add(rootPath + url.getPadLandUrl());
            wallpaperUrlList.add(rootPath + url.getPadPortOrMatexUrl());
        } else {
            wallpaperUrlList.add(rootPath + url.getPhoneUrl());
        }
        return wallpaperUrlList;
    }

    /**
     * Picks one relative URL, with a different precedence than getWallpaperUrlList: isDefault wins
     * first, then pad with magic window, then the width thresholds, then phone. Example: width 500
     * on a fold device with a fold-spread URL returns that URL; on a non-fold device it returns
     * the pad-portrait URL. Returns "" when the item has no Url object.
     */
    public final String getUrlByScreenType(WallpaperItem wallpaperItem, boolean isDefault) {
        WallpaperEntity.Url url = wallpaperItem.getUrl();
        if (url == null) {
            return "";
        }
        int loadCodeScreenWidthHeight = DensityUtils2.getScreenWidth(AppGlobals.getAppContext());
        Logger4.infoWithFile(true, TAG, "getUrlByScreenType screenWidth = ", loadCodeScreenWidthHeight,
                ",isMateX:", DeviceUtil3.isFoldDevice(), ",isPad:", DensityUtils2.isPad(),
                ",MagicWindowEnable:", DensityUtils2.isMagicWindowEnable(), ",isDefault:", isDefault);
        if (isDefault) {
            return url.getDefaultUrl();
        }
        if (DensityUtils2.isPad() && DensityUtils2.isMagicWindowEnable()) {
            return url.getPadPortOrMatexUrl();
        }
        if (loadCodeScreenWidthHeight >= 840) {
            return url.getPadLandUrl();
        }
        if (loadCodeScreenWidthHeight >= 470) {
            return (url.getFoldSpreadUrl() == null || !DeviceUtil3.isFoldDevice()) ? url.getPadPortOrMatexUrl() : url.getFoldSpreadUrl();
        }
        return url.getPhoneUrl();
    }

    /**
     * Example: type 0 with id "abc" gives "<operationDir>/operation/wallpaper/preset/abc/". Types
     * 1 and 2 share the "score" folder. Any other type returns "", so callers that append a file
     * name end up with the bare name.
     */
    public final String getWallpaperCachePath(WallpaperItem wallpaperItem) {
        int loadCodeWallpaperType = wallpaperItem.getWallpaperType();
        String operationPath = getOperationDir();
        Logger4.infoWithFile(true, TAG, "getWallpaperCachePath wallpaper name = ", wallpaperItem.getWallpaperId());
        if (loadCodeWallpaperType == 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(operationPath);
            sb2.append("/operation/wallpaper/preset/");
            sb2.append(wallpaperItem.getWallpaperId());
            sb2.append("/");
            return sb2.toString();
        } else if (loadCodeWallpaperType == 1 || loadCodeWallpaperType == 2) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(operationPath);
            sb3.append("/operation/wallpaper/score/");
            sb3.append(wallpaperItem.getWallpaperId());
            sb3.append("/");
            return sb3.toString();
        } else {
            Logger4.warnWithFile(true, TAG, "unknown wallpaper type");
            return "";
        }
    }

    /**
     * Starts one download whose result goes into downloadQueue. The one-element array lets the
     * anonymous callback replace the download URL, since captured locals must be effectively
     * final.
     */
    public final void executeDownload(final BlockingQueue<Boolean> downloadQueue, final String url, final String cachePath, String wallpaperId) {
        final String[] urls = {url};
        if (TextUtils.equals(wallpaperId, "preset0006") && DensityUtils2.isPad()) {
            // For this one wallpaper id on pads, the URL is probed first; on success it is
            // downloaded as is.
            DeviceApiFacade.startTask(url, null, new RequestCallback2() {
                @Override
                public void onRequestSuccess(int errorCode, Object object) {
                    Logger4.infoWithFile(true, TAG, "executeDownloadWallpaper current pad wallpaper exist");
                    downloadSingleWallpaper(downloadQueue, url, cachePath, urls[0]);
                }

                @Override
                public void onRequestFailure(int errorCode, Object object) {
                    Logger4.warnWithFile(true, TAG, "executeDownloadWallpaper current pad wallpaper not exist");
                    // the pad landscape file may be stored with a lower-case name on the server
                    urls[0] = urls[0].replace("padLand.webp", "padland.webp");
                    // Only the fetched URL changes. The saved file name still comes from the
                    // original url, so later cache lookups keep using the same name.
                    downloadSingleWallpaper(downloadQueue, url, cachePath, urls[0]);
                }
            });
        } else {
            downloadSingleWallpaper(downloadQueue, url, cachePath, urls[0]);
        }
    }

    /**
     * Fetches downloadUrl and saves it under cachePath with the file name taken from url. Each
     * outcome adds exactly one Boolean to the queue; progress is ignored.
     */
    public final void downloadSingleWallpaper(final BlockingQueue<Boolean> queue, String url, String cachePath, String downloadUrl) {
        FileDownloader2.get().enqueueDownload(downloadUrl, cachePath, FileDownloader2.get().extractFileName(url), new FileDownloader2.DownloadListener2() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onComplete() {
                Logger4.infoWithFile(true, TAG, "downloadSingleWallpaper success");
                queue.add(true);
            }

            @Override
            public void onFailure3() {
                Logger4.warnWithFile(true, TAG, "downloadSingleWallpaper failed");
                queue.add(false);
            }
        });
    }

    /**
     * Takes exactly one result per URL, blocking until each has arrived. Example: results true,
     * false, true give -1 "download all wallpaper fail". An interrupt while waiting also reports
     * -1.
     */
    public final void waitForAllDownloads(BlockingQueue<Boolean> downloadQueue, ArrayList<String> wallpaperUrlList, ResultCallback14 callback) {
        boolean isAllSuccess = true;
        try {
            // Keeps taking after a failure, so the callback fires only once every download has
            // reported.
            for (int i = 0; i < wallpaperUrlList.size(); i++) {
                boolean downLoadSuccess = downloadQueue.take().booleanValue();
                isAllSuccess = isAllSuccess && downLoadSuccess;
            }
            if (isAllSuccess) {
                callback.onResult(0, "download all wallpaper success", null);
            } else {
                callback.onResult(-1, "download all wallpaper fail", null);
            }
        } catch (InterruptedException e) {
            Logger4.errorWithFile(true, TAG, "queue take interrupted");
            callback.onResult(-1, "download all wallpaper fail", null);
        }
    }

    /**
     * Like waitForAllDownloads, but the result object carries the number of successful downloads.
     * Example: four tasks with three successes give -1 and the Integer 3. An interrupt reports -1
     * with a null object.
     */
    public final void waitForDownloadResults(BlockingQueue<Boolean> downloadQueue, ArrayList<WallpaperCacheInfo> wallpaperCacheInfos, ResultCallback14 callback) {
        boolean isAllSuccess = true;
        int downLoadCount = 0;
        try {
            for (int i = 0; i < wallpaperCacheInfos.size(); i++) {
                boolean downLoadSuccess = downloadQueue.take().booleanValue();
                if (downLoadSuccess) {
                    downLoadCount++;
                }
                isAllSuccess = isAllSuccess && downLoadSuccess;
            }
            if (isAllSuccess) {
                callback.onResult(0, "download all wallpaper success", Integer.valueOf(downLoadCount));
            } else {
                callback.onResult(-1, "download all wallpaper fail", Integer.valueOf(downLoadCount));
            }
        } catch (InterruptedException e) {
            Logger4.errorWithFile(true, TAG, "queue take interrupted");
            callback.onResult(-1, "download all wallpaper fail", null);
        }
    }

    /**
     * Fetches the item's remote version.json and stores its "versionCode" as the local version.
     * Errors, null results and non-String results are ignored, so the stored version stays as it
     * was.
     */
    public final void updateLocalVersion(final WallpaperItem wallpaperItem) {
        if (wallpaperItem == null || TextUtils.isEmpty(wallpaperItem.getWallpaperId())) {
            return;
        }
        WallpaperDownloadHelper.downloadWallpaperItemVersion(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String result, @Nullable Object object) {
                if (errorCode == 0 && object != null) {
                    if (!(object instanceof String)) {
                        return;
                    }
                    int version = JsonUtils3.getIntValueFromJsonString((String) object, "versionCode");
                    setWallpaperItemVersion(wallpaperItem.getWallpaperId(), version);
                }
            }
        }, getVersionJsonPath(wallpaperItem));
    }

    /**
     * Example: type 1 with id "x" gives "/award/x/version.json" where the separator is "/". Every
     * other type, including 2, maps to "preset", although the cache path puts type 2 under
     * "score". Null item or empty id returns "".
     */
    public final String getVersionJsonPath(WallpaperItem wallpaperItem) {
        if (wallpaperItem == null || TextUtils.isEmpty(wallpaperItem.getWallpaperId())) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String type = wallpaperItem.getWallpaperType() == 1 ? "award" : "preset";
        String str = File.separator;
        sb.append(str);
        sb.append(type);
        sb.append(str);
        sb.append(wallpaperItem.getWallpaperId());
        sb.append(str);
        sb.append("version.json");
        return sb.toString();
    }

    /**
     * Read-modify-write of a single JSON map in internal storage. Writers are serialised so that
     * entries are not overwritten.
     */
    public final void setWallpaperItemVersion(String wallpaperId, int version) {
        // An empty id is rejected before the lock is taken, so no entry is written under an empty
        // key.
        if (TextUtils.isEmpty(wallpaperId)) {
            Logger4.warnWithFile(true, TAG, "setWallpaperItemVersion wallpaperId null");
            return;
        }
        // Holding the lock across both the read inside putValue and the write keeps two concurrent
        // updates from each starting from the same stored text and dropping the other's entry.
        synchronized (lock) {
            String wallpaperItemVersionJson = FastJsonUtils2.putValue(DataBaseApi.getInternalStorage("wallpaper_item_version_list"), wallpaperId, version);
            DataBaseApi.setInternalStorage("wallpaper_item_version_list", wallpaperItemVersionJson);
        }
    }

    /**
     * Returns 0 when no version map is stored yet, so any remote version of 1 or more counts as
     * newer in checkAndUpgradeWallpaperItem.
     */
    public final int getLocalVersion(String wallpaperId) {
        String json = DataBaseApi.getInternalStorage("wallpaper_item_version_list");
        if (TextUtils.isEmpty(json)) {
            Logger4.warnWithFile(true, TAG, "getWallpaperIdByHomeId wallPagerIds isEmpty");
            return 0;
        }
        return JsonUtils3.getIntValueFromJsonString(json, wallpaperId);
    }

    /**
     * Starts the background scan of downloaded wallpapers only once, guarded by upgradeChecking;
     * later calls do nothing.
     */
    public void checkAndUpgradeWallpaperItemVersion() {
        if (!this.upgradeChecking) {
            Logger4.infoWithFile(true, TAG, "begin checkAndUpgradeWallPaperItemVersion");
            this.upgradeChecking = true;
            TaskExecutor2.execute(new Runnable() {
                @Override
                public void run() {
                    WallpaperCacheManager.this.upgradeDownloadedWallpapers();
                }
            });
        }
    }

    /**
     * Each downloaded item is checked independently. The checks are asynchronous, so this loop
     * returns before any upgrade has finished.
     */
    public final void upgradeDownloadedWallpapers() {
        List<WallpaperItem> downloadItems = WallpaperManager.getInstance().getDownloadedWallpapers();
        if (downloadItems == null || downloadItems.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "downloadItems is empty");
            return;
        }
        Logger4.infoWithFile(true, TAG, "downloadItems size:", Integer.valueOf(downloadItems.size()));
        for (WallpaperItem wallpaperItem : downloadItems) {
            if (wallpaperItem != null) {
                checkAndUpgradeWallpaperItem(wallpaperItem);
            }
        }
    }

    /**
     * Compares the remote versionCode with the stored one and upgrades only when the remote value
     * is strictly greater. Example: remote 3 with local 2 upgrades; remote 2 with local 2 only
     * logs. Null items and empty ids are skipped.
     */
    public final void checkAndUpgradeWallpaperItem(final WallpaperItem wallpaperItem) {
        if (wallpaperItem != null && !TextUtils.isEmpty(wallpaperItem.getWallpaperId())) {
            WallpaperDownloadHelper.downloadWallpaperItemVersion(new ResultCallback14() {
                // The local version is read when the remote result arrives, not when the check
                // started.
                public final void handleVersionJson(String json) {
                    int version = JsonUtils3.getIntValueFromJsonString(json, "versionCode");
                    int localVersion = getLocalVersion(wallpaperItem.getWallpaperId());
                    if (version > localVersion) {
                        upgradeWallpaper(version, localVersion, wallpaperItem);
                    } else {
                        Logger4.infoWithFile(true, TAG, wallpaperItem.getWallpaperId(), "current version is up to date\uff1a", Integer.valueOf(localVersion));
                    }
                }

                @Override
                public void onResult(int errorCode, String result, @Nullable Object object) {
                    if (errorCode == 0 && object != null) {
                        if (!(object instanceof String)) {
                            return;
                        }
                        handleVersionJson((String) object);
                        return;
                    }
                    Logger4.infoWithFile(true, TAG, "check", wallpaperItem.getWallpaperId(), "WallpaperItemVersion error code: ", Integer.valueOf(errorCode));
                }
            }, getVersionJsonPath(wallpaperItem));
        }
    }

    /**
     * The new version is stored only when every file downloaded (code 0). A partial failure leaves
     * the old version, so a later check still sees the item as outdated.
     */
    public final void upgradeWallpaper(final int version, final int localVersion, final WallpaperItem wallpaperItem) {
        Logger4.infoWithFile(true, TAG, "wallpaper upgrade begin", wallpaperItem.getWallpaperId(), "from", Integer.valueOf(localVersion), " to ", Integer.valueOf(version));
        upgradeWallpaperItem(wallpaperItem, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String result, @Nullable Object object) {
                if (errorCode == 0) {
                    Logger4.infoWithFile(true, TAG, "wallpaper upgrade success", wallpaperItem.getWallpaperId(), "from", Integer.valueOf(localVersion), " to ", Integer.valueOf(version));
                    setWallpaperItemVersion(wallpaperItem.getWallpaperId(), version);
                }
            }
        });
    }

    /**
     * Only valid tasks are started, but the queue is sized to all tasks, so capacity is never
     * short.
     */
    public final void upgradeWallpaperItem(WallpaperItem wallpaperItem, final ResultCallback14 callback) {
        final ArrayList<WallpaperCacheInfo> downLoadTasks = buildDownloadTasks(wallpaperItem);
        final BlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(downLoadTasks.size());
        Iterator<WallpaperCacheInfo> it = downLoadTasks.iterator();
        while (it.hasNext()) {
            WallpaperCacheInfo wallpaperCacheInfo = it.next();
            if (wallpaperCacheInfo != null && wallpaperCacheInfo.isValid()) {
                executeDownload(queue, wallpaperCacheInfo.getCloudUrl(), wallpaperCacheInfo.getCachePath(), wallpaperCacheInfo.getWallpaperId());
            }
        }
        // Waiting happens on another task because take blocks. When the network is down, -1 is
        // reported and the queue is not drained.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    Logger4.infoWithFile(true, TAG, "upgradeWallpaperItem network error");
                    callback.onResult(-1, "etwork error", "");
                    return;
                }
                WallpaperCacheManager.this.waitForDownloadResults(queue, downLoadTasks, callback);
            }
        });
    }

    /**
     * Collects the main screen-variant URLs plus every card and page URL of the item's space
     * wallpapers. Passing true to getDownloadTasks includes them even if already cached, so an
     * upgrade fetches everything again. Empty URLs are skipped.
     */
    public final ArrayList<WallpaperCacheInfo> buildDownloadTasks(WallpaperItem wallpaperItem) {
        ArrayList<WallpaperCacheInfo> wallpaperCacheInfos = new ArrayList<>();
        if (wallpaperItem == null) {
            return wallpaperCacheInfos;
        }
        String cachePath = getWallpaperCachePath(wallpaperItem);
        ArrayList<String> wallpaperUrlList = getWallpaperUrlList(wallpaperItem);
        if (wallpaperUrlList != null) {
            Iterator<String> it = wallpaperUrlList.iterator();
            while (it.hasNext()) {
                String wallpaperUrl = it.next();
                if (!TextUtils.isEmpty(wallpaperUrl)) {
                    WallpaperCacheInfo wallpaperCacheInfo = new WallpaperCacheInfo();
                    wallpaperCacheInfo.setCachePath(cachePath);
                    wallpaperCacheInfo.setWallpaperId(wallpaperItem.getWallpaperId());
                    wallpaperCacheInfo.setCloudUrl(wallpaperUrl);
                    wallpaperCacheInfos.add(wallpaperCacheInfo);
                }
            }
        }
        // getInstance() returns the singleton, which is this same object whenever the method is
        // called through getInstance.
        ArrayList<WallpaperCacheInfo> downloadSpaceRelateWallpapers = getInstance().getDownloadTasks(wallpaperItem, true);
        if (downloadSpaceRelateWallpapers != null) {
            wallpaperCacheInfos.addAll(downloadSpaceRelateWallpapers);
        }
        return wallpaperCacheInfos;
    }

    /**
     * Returns a path string, not a boolean: the canonical path of the file chosen by
     * getUrlByScreenType inside the item's cache folder, or "" when getCanonicalDirPath resolves
     * nothing.
     */
    public String isWallpaperCacheExist(WallpaperItem wallpaperItem, boolean isDefault) {
        if (wallpaperItem == null) {
            Logger4.warnWithFile(true, TAG, "isWallpaperCacheExist wallpaperItem == null");
            return "";
        }
        String fileName = FileUtils6.getFileName(getUrlByScreenType(wallpaperItem, isDefault));
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getWallpaperCachePath(wallpaperItem));
        sb2.append(fileName);
        Logger4.infoWithFile(true, TAG, "isWallpaperCacheExist fileName = ", SensitiveDataUtil.fuzzyData(fileName));
        return FileUtils6.getCanonicalDirPath(sb2.toString());
    }

    /**
     * Like isWallpaperCacheExist, but falls back to the cached "phone.webp" when the chosen file
     * is missing. Example: a pad whose "padLand.webp" is absent but "phone.webp" is cached gets
     * the phone path. The fallback is skipped when the chosen name already is "phone.webp", since
     * it would repeat the same lookup.
     */
    public String isWallpaperCacheExistInit(WallpaperItem wallpaperItem, boolean isDefault) {
        if (wallpaperItem == null) {
            Logger4.warnWithFile(true, TAG, "isWallpaperCacheExistCheck wallpaperItem == null");
            return "";
        }
        String fileName = FileUtils6.getFileName(getUrlByScreenType(wallpaperItem, isDefault));
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getWallpaperCachePath(wallpaperItem));
        sb2.append(fileName);
        Logger4.infoWithFile(true, TAG, "isWallpaperCacheExistInit fileName = ", SensitiveDataUtil.fuzzyData(fileName));
        String wallpaperPath = FileUtils6.getCanonicalDirPath(sb2.toString());
        if (TextUtils.isEmpty(wallpaperPath) && !TextUtils.equals(fileName, "phone.webp")) {
            Logger4.warnWithFile(true, TAG, "isWallpaperCacheExistInit check");
            String wallpaperPath2 = FileUtils6.getCanonicalDirPath(getWallpaperCachePath(wallpaperItem) + "phone.webp");
            if (!TextUtils.isEmpty(wallpaperPath2)) {
                Logger4.infoWithFile(true, TAG, "isWallpaperCacheExistInit check success");
                return wallpaperPath2;
            }
        }
        return wallpaperPath;
    }

    /**
     * Looks for the non-default variant under a caller-supplied root instead of the "operation"
     * directory; copyOldCacheFile uses it with the files and cache directories.
     */
    public final String isWallpaperOldCacheExist(String operationPath, WallpaperItem wallpaperItem) {
        if (wallpaperItem == null) {
            Logger4.warnWithFile(true, TAG, "isWallpaperOldCacheExist wallpaperItem == null");
            return "";
        }
        String fileName = FileUtils6.getFileName(getUrlByScreenType(wallpaperItem, false));
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getOldCachePath(operationPath, wallpaperItem));
        sb2.append(fileName);
        Logger4.infoWithFile(true, TAG, "isWallpaperOldCacheExist fileName = ", SensitiveDataUtil.fuzzyData(fileName));
        return FileUtils6.getCanonicalDirPath(sb2.toString());
    }

    /**
     * Same folder layout as getWallpaperCachePath, but rooted at operationPath; unknown types also
     * return "".
     */
    public final String getOldCachePath(String operationPath, WallpaperItem wallpaperItem) {
        int loadCodeWallpaperType = wallpaperItem.getWallpaperType();
        if (loadCodeWallpaperType == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(operationPath);
            sb.append("/operation/wallpaper/preset/");
            sb.append(wallpaperItem.getWallpaperId());
            sb.append("/");
            return sb.toString();
        } else if (loadCodeWallpaperType == 1 || loadCodeWallpaperType == 2) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(operationPath);
            sb2.append("/operation/wallpaper/score/");
            sb2.append(wallpaperItem.getWallpaperId());
            sb2.append("/");
            return sb2.toString();
        } else {
            Logger4.warnWithFile(true, TAG, "unknown wallpaper type");
            return "";
        }
    }

    /**
     * With checkAllWallpaper the card task is always added; otherwise only when its file is not
     * already cached and decodable.
     */
    public final void addCardIfNotCached(boolean checkAllWallpaper, ArrayList<WallpaperCacheInfo> downLoadTasks, String cachePath, SpaceWallpaper spaceWallpaper, WallpaperCacheInfo wallpaperCacheInfo) {
        if (checkAllWallpaper) {
            downLoadTasks.add(wallpaperCacheInfo);
        } else if (!isSpaceWallpaperCached(spaceWallpaper.getCardUrl(), cachePath)) {
            downLoadTasks.add(wallpaperCacheInfo);
        }
    }

    /**
     * Same rule as addCardIfNotCached, applied to the page URL.
     */
    public final void addPageIfNotCached(boolean checkAllWallpaper, ArrayList<WallpaperCacheInfo> downLoadTasks, String cachePath, SpaceWallpaper spaceWallpaper, WallpaperCacheInfo wallpaperCacheInfo) {
        if (checkAllWallpaper) {
            downLoadTasks.add(wallpaperCacheInfo);
        } else if (!isSpaceWallpaperCached(spaceWallpaper.getPageUrl(), cachePath)) {
            downLoadTasks.add(wallpaperCacheInfo);
        }
    }

    /**
     * Parses the item's space-wallpaper JSON array and makes up to two tasks per entry, one for
     * the card and one for the page, each with the cloud root prefix and the item's cache folder.
     * Example: two entries whose cards are cached but pages are not give two page tasks when
     * checkAllWallpaper is false, and four tasks when it is true.
     */
    public final ArrayList<WallpaperCacheInfo> getDownloadTasks(WallpaperItem wallpaperItem, boolean checkAllWallpaper) {
        ArrayList<WallpaperCacheInfo> downLoadTasks = new ArrayList<>();
        if (wallpaperItem == null) {
            return downLoadTasks;
        }
        String spaceSet = wallpaperItem.getSpaceWallpaperSet();
        if (TextUtils.isEmpty(spaceSet)) {
            return downLoadTasks;
        }
        List<SpaceWallpaper> spaceWallpapers = JsonUtil.parseArray(spaceSet, SpaceWallpaper.class);
        if (spaceWallpapers == null || spaceWallpapers.isEmpty()) {
            return downLoadTasks;
        }
        String rootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        String cachePath = getWallpaperCachePath(wallpaperItem);
        for (SpaceWallpaper spaceWallpaper : spaceWallpapers) {
            if (spaceWallpaper != null) {
                if (!TextUtils.isEmpty(spaceWallpaper.getCardUrl())) {
                    WallpaperCacheInfo wallpaperCacheInfo = new WallpaperCacheInfo();
                    wallpaperCacheInfo.setCachePath(cachePath);
                    wallpaperCacheInfo.setWallpaperId(wallpaperItem.getWallpaperId());
                    StringBuilder sb = new StringBuilder();
                    sb.append(rootPath);
                    sb.append(spaceWallpaper.getCardUrl());
                    wallpaperCacheInfo.setCloudUrl(sb.toString());
                    addCardIfNotCached(checkAllWallpaper, downLoadTasks, cachePath, spaceWallpaper, wallpaperCacheInfo);
                }
                if (!TextUtils.isEmpty(spaceWallpaper.getPageUrl())) {
                    WallpaperCacheInfo wallpaperCacheInfo2 = new WallpaperCacheInfo();
                    wallpaperCacheInfo2.setCachePath(cachePath);
                    wallpaperCacheInfo2.setWallpaperId(wallpaperItem.getWallpaperId());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(rootPath);
                    sb2.append(spaceWallpaper.getPageUrl());
                    wallpaperCacheInfo2.setCloudUrl(sb2.toString());
                    addPageIfNotCached(checkAllWallpaper, downLoadTasks, cachePath, spaceWallpaper, wallpaperCacheInfo2);
                }
            }
        }
        return downLoadTasks;
    }

    /**
     * Rewrites each space wallpaper's card and page URLs to local file paths, but only when both
     * files are cached and decode. An entry with just one URL passes the first check, yet fails
     * the second because an empty URL never counts as cached, so it is never returned. The objects
     * changed are freshly parsed copies, so the stored JSON stays as it was.
     */
    public List<SpaceWallpaper> getSpaceWallpaperCachePaths(WallpaperItem wallpaperItem, boolean isCurrentSuit) {
        List<SpaceWallpaper> cachePathsWallpapers = new ArrayList<>();
        if (wallpaperItem == null) {
            Logger4.warnWithFile(true, TAG, "getSpaceWallpaperCachePaths wallpaperItem == null");
            return cachePathsWallpapers;
        }
        String spaceSet = wallpaperItem.getSpaceWallpaperSet();
        if (TextUtils.isEmpty(spaceSet)) {
            return cachePathsWallpapers;
        }
        String cachePath = getWallpaperCachePath(wallpaperItem);
        List<SpaceWallpaper> spaceWallpapers = JsonUtil.parseArray(spaceSet, SpaceWallpaper.class);
        if (spaceWallpapers == null || spaceWallpapers.isEmpty()) {
            return cachePathsWallpapers;
        }
        for (SpaceWallpaper spaceWallpaper : spaceWallpapers) {
            if (spaceWallpaper != null) {
                if ((!TextUtils.isEmpty(spaceWallpaper.getCardUrl()) || !TextUtils.isEmpty(spaceWallpaper.getPageUrl()))) {
                    if (isSpaceWallpaperCached(spaceWallpaper.getCardUrl(), cachePath) && isSpaceWallpaperCached(spaceWallpaper.getPageUrl(), cachePath)) {
                        spaceWallpaper.setCardUrl(cachePath + FileUtils6.getFileName(spaceWallpaper.getCardUrl()));
                        spaceWallpaper.setPageUrl(cachePath + FileUtils6.getFileName(spaceWallpaper.getPageUrl()));
                        spaceWallpaper.setIsCurrentSuit(isCurrentSuit);
                        cachePathsWallpapers.add(spaceWallpaper);
                    }
                }
            }
        }
        return cachePathsWallpapers;
    }

    /**
     * Gathers cached space wallpapers from every item sharing the type id and puts the current
     * item's entries first. Example: items A (current), B and C give A's entries, then B's, then
     * C's. With no items of that type it falls back to the current item alone, marked as the
     * current suit.
     */
    public List<SpaceWallpaper> getAllSpaceWallpaperCachePaths(WallpaperItem wallpaperItem) {
        List<SpaceWallpaper> cachePathsWallpapers = new ArrayList<>();
        if (wallpaperItem == null) {
            Logger4.warnWithFile(true, TAG, "getSpaceWallpaperCachePaths wallpaperItem == null");
            return cachePathsWallpapers;
        }
        List<WallpaperItem> allWallpapers = WallpaperManager.getInstance().getWallpapersByType(wallpaperItem.getWallpaperTypeId());
        if (allWallpapers == null || allWallpapers.isEmpty()) {
            return getSpaceWallpaperCachePaths(wallpaperItem, true);
        }
        List<SpaceWallpaper> location = new ArrayList<>();
        for (WallpaperItem cacheWallpaper : allWallpapers) {
            if (cacheWallpaper != null) {
                boolean isCurrentSuit = TextUtils.equals(cacheWallpaper.getWallpaperId(), wallpaperItem.getWallpaperId());
                List<SpaceWallpaper> currentCachePathsWallpapers = getSpaceWallpaperCachePaths(cacheWallpaper, isCurrentSuit);
                if (currentCachePathsWallpapers != null && !currentCachePathsWallpapers.isEmpty()) {
                    if (isCurrentSuit) {
                        // Assigned rather than appended; if the current id appears more than once
                        // in the list, the last match wins.
                        location = currentCachePathsWallpapers;
                    } else {
                        cachePathsWallpapers.addAll(currentCachePathsWallpapers);
                    }
                }
            }
        }
        if (location != null && !location.isEmpty()) {
            // Inserted at index 0 after the loop so the current suit leads however the items were
            // ordered.
            cachePathsWallpapers.addAll(0, location);
        }
        return cachePathsWallpapers;
    }

    /**
     * "Cached" means the file resolves through getCanonicalDirPath and BitmapFactory can decode
     * it, so a truncated or corrupt download counts as missing. The full decode can run out of
     * memory, which is caught and treated as not cached.
     */
    public final boolean isSpaceWallpaperCached(String spaceWallpaperUrl, String cachePath) {
        if (TextUtils.isEmpty(cachePath) || TextUtils.isEmpty(spaceWallpaperUrl)) {
            return false;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(cachePath);
        sb.append(FileUtils6.getFileName(spaceWallpaperUrl));
        String filePath = sb.toString();
        if (TextUtils.isEmpty(FileUtils6.getCanonicalDirPath(filePath))) {
            return false;
        }
        try {
            if (BitmapFactory.decodeFile(filePath) != null) {
                return true;
            }
            return false;
        } catch (OutOfMemoryError e) {
            Logger4.errorWithFile(true, TAG, "isSpaceWallpaperCacheExit error");
            return false;
        }
    }

    /**
     * Copies source to dest through file channels starting at position 0 for the input's full
     * size. Errors are logged, not thrown, so callers must check the result themselves. Each
     * channel is closed in its own try, so one failed close does not skip the other.
     */
    public final void copyFileUsingFileChannels(File source, File dest) {
        FileChannel fileChannelInput = null;
        FileChannel fileChannelOutput = null;
        try {
            fileChannelInput = FileUtils5.openInputStream(source).getChannel();
            fileChannelOutput = FileUtils5.openOutputStream(dest).getChannel();
            if (!(fileChannelInput == null || fileChannelOutput == null)) {
                fileChannelOutput.transferFrom(fileChannelInput, 0, fileChannelInput.size());
            }
        } catch (IllegalArgumentException | IOException e) {
            Logger4.errorWithFile(true, TAG, "copyFileUsingFileChannels  exception");
        } finally {
            if (fileChannelInput != null) {
                try {
                    fileChannelInput.close();
                } catch (IOException e2) {
                    Logger4.errorWithFile(true, TAG, " input close exception");
                }
            }
            if (fileChannelOutput != null) {
                try {
                    fileChannelOutput.close();
                } catch (IOException e3) {
                    Logger4.errorWithFile(true, TAG, " output close exception");
                }
            }
        }
    }

    /**
     * Migrates an old cached variant into the current cache folder. The files directory is
     * searched first, then the cache directory. Success is judged by looking the file up again
     * afterwards, because copyFileUsingFileChannels reports no result.
     */
    public boolean copyOldCacheFile(WallpaperItem wallpaperItem) {
        if (wallpaperItem == null) {
            return false;
        }
        Context applicationContext = AppGlobals.getAppContext();
        if (applicationContext == null) {
            return false;
        }
        // Despite its name, fileParentPath holds the full path of the old file, which is what the
        // copy reads from.
        String fileParentPath = isWallpaperOldCacheExist(applicationContext.getFilesDir().getPath(), wallpaperItem);
        if (TextUtils.isEmpty(fileParentPath)) {
            Logger4.errorWithFile(true, TAG, "copyOldCacheFile FilesDir not exist");
            fileParentPath = isWallpaperOldCacheExist(applicationContext.getCacheDir().getPath(), wallpaperItem);
            if (TextUtils.isEmpty(fileParentPath)) {
                Logger4.errorWithFile(true, TAG, "copyOldCacheFile CacheDir not exist");
                return false;
            }
        }
        String fileName = FileUtils6.getFileName(getUrlByScreenType(wallpaperItem, false));
        StringBuilder sb = new StringBuilder();
        sb.append(getWallpaperCachePath(wallpaperItem));
        sb.append(fileName);
        String newFilePath = sb.toString();
        if (TextUtils.isEmpty(newFilePath)) {
            return false;
        }
        copyFileUsingFileChannels(new File(fileParentPath), new File(newFilePath));
        return !TextUtils.isEmpty(isWallpaperCacheExist(wallpaperItem, false));
    }

    /**
     * Canonicalizes the path first and deletes only an existing regular file; a directory or a
     * missing path returns false with a warning.
     */
    public static boolean deleteLocalFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            File deletedFile = new File(path).getCanonicalFile();
            if (deletedFile.exists() && deletedFile.isFile()) {
                return deletedFile.delete();
            }
            Logger4.warnWithFile(true, TAG, "The target file is not valid file or not exist");
            return false;
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "delete file failed");
            return false;
        }
    }

    /**
     * Loads the bundled config on first access. If the asset yields no entries, every later call
     * tries again. An empty id returns null, but only after that load attempt.
     */
    public WallpaperEntity getWallpaperEntity(String wallpaperId) {
        if (this.wallpaperEntities.size() <= 0) {
            loadLocalWallpaperConfig();
        }
        if (TextUtils.isEmpty(wallpaperId)) {
            return null;
        }
        return this.wallpaperEntities.get(wallpaperId);
    }

    /**
     * Reads the whole "native_wallpaper.json" asset in one call into a buffer sized by
     * available(), decodes it as UTF-8 and parses it as a JSON array of entities. The early size
     * check stops a second load once entries are present.
     */
    public final void loadLocalWallpaperConfig() {
        if (this.wallpaperEntities.size() > 0) {
            return;
        }
        if (AppGlobals.getAppContext() == null || AppGlobals.getAppContext().getAssets() == null) {
            return;
        }
        InputStream inputStream = null;
        try {
            Logger4.infoWithFile(true, TAG, "loadLoalWallPaperConfig begin");
            inputStream = AppGlobals.getAppContext().getAssets().open("native_wallpaper.json");
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.read(buffer) != -1) {
                String content = new String(buffer, Charset.forName("utf-8"));
                List<WallpaperEntity> wallpaperEntityList = JsonUtil.parseArray(content, WallpaperEntity.class);
                if (wallpaperEntityList != null && !wallpaperEntityList.isEmpty()) {
                    putWallpaperEntities(wallpaperEntityList);
                    Logger4.infoWithFile(true, TAG, "loadLoalWallPaperConfig end", Integer.valueOf(this.wallpaperEntities.size()));
                }
            }
            // Closed here on the normal path; each catch below closes it on its own error path,
            // and the Throwable branch rethrows after closing.
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger4.errorWithFile(true, TAG, "close io error");
            }
        } catch (IOException e2) {
            Logger4.errorWithFile(true, TAG, "loadLoalWallPaperConfig io error");
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e4) {
                    Logger4.errorWithFile(true, TAG, "close io error");
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e3) {
                    Logger4.errorWithFile(true, TAG, "close io error");
                }
            }
            throw th;
        }
    }

    /**
     * Entries without an id are skipped; for duplicate ids the later entry replaces the earlier
     * one.
     */
    public final void putWallpaperEntities(List<WallpaperEntity> wallpaperEntityList) {
        for (WallpaperEntity entity : wallpaperEntityList) {
            if (entity != null && !TextUtils.isEmpty(entity.getId())) {
                this.wallpaperEntities.put(entity.getId(), entity);
            }
        }
    }

    /**
     * Runs the check on ThreadPoolUtil instead of TaskExecutor2, so the caller's thread does not
     * do the JSON parsing or bitmap decoding.
     */
    public void asyncCheckAndDownloadRelated(final WallpaperItem wallpaperItem, final ResultCallback14 callback) {
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                WallpaperCacheManager.this.checkAndDownloadSpaceRelateWallpaper(wallpaperItem, callback);
            }
        });
    }

    /**
     * Downloads the missing card and page files for every item sharing this item's type id. The
     * callback receives a result only when tasks exist and the network is available when the
     * waiting task runs; every other early exit returns silently.
     */
    public final void checkAndDownloadSpaceRelateWallpaper(WallpaperItem wallpaperItem, final ResultCallback14 callback) {
        if (wallpaperItem == null || TextUtils.isEmpty(wallpaperItem.getWallpaperTypeId())) {
            return;
        }
        List<WallpaperItem> allWallpapers = WallpaperManager.getInstance().getWallpapersByType(wallpaperItem.getWallpaperTypeId());
        if (allWallpapers == null || allWallpapers.isEmpty()) {
            Logger4.infoWithFile(true, TAG, "checkAndDownloadSpaceRelateWallpaper is null");
            return;
        }
        final ArrayList<WallpaperCacheInfo> downLoadTasks = getDownloadRelateWallpapers(allWallpapers);
        if (downLoadTasks.isEmpty()) {
            return;
        }
        // Sized to all tasks while only valid ones are started, so each add fits in the queue.
        final BlockingQueue<Boolean> queue = new ArrayBlockingQueue<>(downLoadTasks.size());
        Iterator<WallpaperCacheInfo> it = downLoadTasks.iterator();
        while (it.hasNext()) {
            WallpaperCacheInfo wallpaperCacheInfo = it.next();
            if (wallpaperCacheInfo != null && wallpaperCacheInfo.isValid()) {
                executeDownload(queue, wallpaperCacheInfo.getCloudUrl(), wallpaperCacheInfo.getCachePath(), wallpaperCacheInfo.getWallpaperId());
            }
        }
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    Logger4.infoWithFile(true, TAG, "checkAndDownloadSpaceRelateWallpaper net work error");
                    return;
                }
                WallpaperCacheManager.this.waitForDownloadResults(queue, downLoadTasks, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String result, @Nullable Object object) {
                        Logger4.infoWithFile(true, TAG, "checkAndDownloadSpaceRelateWallpaper errorCode", Integer.valueOf(errorCode));
                        callback.onResult(errorCode, result, object);
                    }
                });
            }
        });
    }

    /**
     * Concatenates the per-item tasks, built with checkAllWallpaper false, so only files that are
     * missing or fail to decode are included. A null list returns an empty list.
     */
    public final ArrayList<WallpaperCacheInfo> getDownloadRelateWallpapers(List<WallpaperItem> allWallpapers) {
        ArrayList<WallpaperCacheInfo> downLoadTasksTotal = new ArrayList<>(10);
        if (allWallpapers == null) {
            return downLoadTasksTotal;
        }
        for (WallpaperItem wallpaper : allWallpapers) {
            if (wallpaper != null) {
                ArrayList<WallpaperCacheInfo> downloadRelateWallpapers = getDownloadTasks(wallpaper, false);
                if (!downloadRelateWallpapers.isEmpty()) {
                    Logger4.infoWithFile(true, TAG, "DownloadRelateWallpaper:", wallpaper.getWallpaperTypeId(), "-",
                            wallpaper.getWallpaperId(), ":", Integer.valueOf(downloadRelateWallpapers.size()));
                    downLoadTasksTotal.addAll(downloadRelateWallpapers);
                }
            }
        }
        return downLoadTasksTotal;
    }
}
