/*
 * downloadImage rejects empty input, URLs already on disk, URLs with no file name and URLs already
 * marked downloading. On the first call of a batch it counts how many URLs in the set still need
 * fetching, then hands startDownload to TaskExecutor2. The downloader's callbacks end in
 * onDownloadSuccess, which checks that the file decodes as a bitmap, or in onDownloadFailed. Both
 * update the stored state and the counters, and when finished equals total both counters reset to
 * zero and the scenario card refreshes.
 */
package cafebabe;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

/**
 * Downloads shortcut images into the private "shortcut" directory and tracks each URL's state in
 * internal storage under "shortcut_" plus the file name; a scenario card refresh runs once every
 * counted download has finished.
 */
public class ShortcutImageDownloader {
    public static final String TAG = "yha";
    /**
     * Counters are plain static ints; downloadImage and onDownloadFailed hold the class lock, but
     * success callbacks may arrive on other threads without it.
     */
    public static int sDownloadCount = 0;
    public static int sFinishedCount = 0;

    public static void onImageDownloaded(String url) {
        onDownloadSuccess(url);
    }

    public static String getTag() {
        return TAG;
    }

    public static int getDownloadCount() {
        return sDownloadCount;
    }

    public static void setDownloadState(String url, String downloadState) {
        saveDownloadState(url, downloadState);
    }

    /**
     * 下载图片
     *
     * @param urlList 图片url集合
     * @param url     图片url
     */
    public static synchronized void downloadImage(HashSet<String> urlList, String url) {
        if (urlList == null || urlList.isEmpty() || TextUtils.isEmpty(url)) {
            Logger.warnWithFile(true, TAG, "downloadImage url is empty:", TextUtils.isEmpty(url));
            return;
        }
        boolean isImageSaved = isImageSaved(url);
        if (isImageSaved) {
            return;
        }
        // getFileNameFromUrl returns "" for invalid URLs and for URLs ending in a separator, so
        // such URLs are skipped here and are never counted.
        if (TextUtils.isEmpty(getFileNameFromUrl(url)) || isDownloading(url)) {
            Logger.warnWithFile(true, TAG, "downloadImage isDownloading:", isDownloading(url));
            return;
        }
        // The total is computed only when no batch is running; later calls in the same batch reuse
        // it. For example, a set of three URLs with one already saved gives sDownloadCount 2.
        if (sDownloadCount == 0) {
            // 已过滤重复路径
            for (String urlIterator : urlList) {
                if (!isImageSaved(urlIterator)
                        && !TextUtils.isEmpty(getFileNameFromUrl(urlIterator))
                        && !isDownloading(urlIterator)) {
                    sDownloadCount++;
                }
            }
        }

        // The downloading state is recorded before scheduling so repeated calls skip this URL.
        saveDownloadState(url, "image_downloading");
        TaskExecutor2.execute(() -> startDownload(url));
    }

    /**
     * 获取图片url对应的本地文件路径
     *
     * @param url 图片url
     * @return 路径
     */
    public static String getLocalImagePath(String url) {
        String fileName = getFileNameFromUrl(url);
        // A URL with no file name maps to "", which isImageSaved treats as not saved and
        // isImageValid treats as invalid.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        StringBuilder sb = new StringBuilder(64);
        try {
            File destFile = new File(sb.append(AppContextHolder.getAppContext().getDir("shortcut", Context.MODE_PRIVATE)
                    .getCanonicalPath()).append(File.separator).append(fileName).toString());
            return destFile.getCanonicalPath();
        } catch (IOException e) {
            Logger.errorWithFile(true, TAG, "create image file path error, fileName = ", SecurityUtils2.maskForLog(fileName));
        }
        return "";
    }

    public static String getShortcutDirPath() {
        StringBuilder sb = new StringBuilder(64);
        try {
            File destFile = new File(sb.append(AppContextHolder.getAppContext().getDir("shortcut", Context.MODE_PRIVATE)
                    .getCanonicalPath()).append(File.separator).toString());
            return destFile.getCanonicalPath();
        } catch (IOException e) {
            Logger.errorWithFile(true, TAG, "getFileSavePath error");
        }
        return "";
    }

    /**
     * The key depends only on the file name, so two URLs ending in the same segment share one
     * stored state.
     */
    public static String getStorageKey(String url) {
        return "shortcut_" + getFileNameFromUrl(url);
    }

    public static String getFileNameFromUrl(String url) {
        // File.separator is "/" on Android, so it also splits URL paths.
        if (!UrlUtils3.isValidUrl(url) || TextUtils.isEmpty(url) || !url.contains(File.separator)) {
            Logger.warnWithFile(true, TAG,"getNameFromUrl url invalid");
            return "";
        }
        int index = url.lastIndexOf(File.separator) + 1;
        if (index >= url.length()) {
            Logger.warnWithFile(true, TAG,"getNameFromUrl, out of bounds");
            return "";
        }
        return url.substring(index);
    }

    public static void onDownloadSuccess(String url) {
        String localPath = getLocalImagePath(url);
        // A file that exists but does not decode as a bitmap takes the failure path, which shrinks
        // the batch total instead of adding to the finished count.
        boolean isPicAvailable = isImageValid(localPath);
        if (!isPicAvailable) {
            saveDownloadState(url, "image_download_fail");
            Logger.warnWithFile(true, TAG, "downloadImage failed name:", getFileNameFromUrl(url),
                    ",isPicAvailable: false, sDownloadCount", sDownloadCount);
            onDownloadFailed();
        } else {
            saveDownloadState(url, "image_download_success");
            Logger.infoWithFile(true, TAG, "downloadImage success name:", getFileNameFromUrl(url),
                    ",sDownloadCount", sDownloadCount);
            sFinishedCount++;
            // Failed downloads are removed from the total, so the batch still completes.
            if (sDownloadCount == sFinishedCount) {
                sDownloadCount = 0;
                sFinishedCount = 0;
                HomeSkillManager.getInstance().refreshScenarioCard(true);
            }
        }
    }

    private static synchronized void onDownloadFailed() {
        // The floor at zero keeps the total from going negative when a failure arrives while no
        // batch is counted.
        if (sDownloadCount > 0) {
            sDownloadCount--;
        }
        // Example: with a total of 3 and 2 finished, one failure drops the total to 2. That now
        // equals the finished count, so the counters reset and the card refreshes.
        if (sDownloadCount == sFinishedCount) {
            sDownloadCount = 0;
            sFinishedCount = 0;
            HomeSkillManager.getInstance().refreshScenarioCard(true);
        }
    }

    public static boolean isDownloading(String url) {
        // Only the exact "image_downloading" value counts. Success, failure or no stored value all
        // return false, so a failed URL can be tried again.
        if (TextUtils.equals(DataBaseApi.getInternalStorage(getStorageKey(url)), "image_downloading")) {
            return true;
        }
        return false;
    }

    public static boolean isImageSaved(String url) {
        String imagePath = getLocalImagePath(url);
        File file = new File(imagePath);
        // Checks existence only: a corrupt file on disk still counts as saved and is not
        // downloaded again.
        return !TextUtils.isEmpty(imagePath) && file.exists();
    }

    // 判断图片是否损坏
    public static boolean isImageValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            // decodeFile returns null for unreadable or non-image files. Running out of memory
            // while decoding is also treated as invalid.
            return BitmapFactory.decodeFile(path) != null;
        } catch (OutOfMemoryError e) {
            Logger.errorWithFile(true, TAG, "isPicAvailable error");
        }
        return false;
    }

    public static void startDownload(String url) {
        saveDownloadState(url, "image_downloading");
        Logger.infoWithFile(true, TAG, "downloadImage name:", getFileNameFromUrl(url), ",sDownloadCount:", sDownloadCount);
        // The file is written into the shortcut directory. onComplete leads to onDownloadSuccess,
        // which validates the file before counting it; onFailure3 takes the failure path.
        FileDownloader2.get().download(url, getShortcutDirPath(), new FileDownloader2.DownloadListener2() {
            @Override
            public void onProgress(int progress) {
                // 暂未用到
            }

            @Override
            public void onFailure3() {
                Logger.warnWithFile(true, getTag(), "downloadImage failed name:", getFileNameFromUrl(url),
                        ",sDownloadCount:", getDownloadCount());
                setDownloadState(url, "image_download_fail");
                onDownloadFailed();
            }

            @Override
            public void onComplete() {
                onImageDownloaded(url);
            }
        });
    }

    public static void saveDownloadState(String url, String downloadState) {
        DataBaseApi.setInternalStorage(getStorageKey(url), downloadState);
    }
}
