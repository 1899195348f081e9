/*
 * Wraps the wallpaper requests, each reporting through a ResultCallback: code 0 with "OK" or a
 * success text on success, a failure code otherwise. The version and config queries retry on
 * status -2, after a failure status of 0 is first turned into -2, until leftCount runs out. The
 * file download retries on any failure, and the item query never retries. Each retry calls the
 * same method again with leftCount - 1, so leftCount 2 allows up to three requests.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

public class WallpaperDownloadHelper {
    private static final String TAG = "f8d";

    /**
     * Success needs HTTP 200 and a non-null result; any other status is passed through unchanged
     * together with the result.
     */
    public static void downloadWallpaperVersion(ResultCallback callback, int leftCount) {
        if (callback == null) {
            LogUtil.warn(true, TAG, "downloadWallpaperVersion callback == null");
            return;
        }
        OperationApi.getInstance().queryWallpaperConfigVersion(new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                if (statusCode == 200 && result != null) {
                    LogUtil.info(true, TAG, "downloadWallpaperVersion success, statusCode = ", statusCode);
                    callback.onResult(0, "OK", result);
                } else {
                    LogUtil.warn(true, TAG, "downloadWallpaperVersion fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", result);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
                LogUtil.info(true, TAG, "downloadWallpaperVersion onRequestFailure, statusCode = ", statusCode);
                if (statusCode == 0) {
                    statusCode = -2;
                }
                // Other failure codes are reported at once without a retry, and the last -2
                // failure is reported as -2.
                if (statusCode == -2 && leftCount > 0) {
                    downloadWallpaperVersion(callback, leftCount - 1);
                    return;
                }
                callback.onResult(statusCode, "Error", error);
            }
        });
    }

    /**
     * Fetches one wallpaper's file information by id; a 200 reply with a result is reported as
     * code 0.
     */
    public static void downloadWallpaperItemVersion(ResultCallback callback, String wallpaperId) {
        if (callback == null) {
            LogUtil.warn(true, TAG, "downloadWallpaperVersion callback == null");
            return;
        }
        OperationApi.getInstance().queryWallpaperFile(new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                if (statusCode == 200 && result != null) {
                    LogUtil.info(true, TAG, "downloadWallpaperItemVersion success, statusCode = ", statusCode);
                    callback.onResult(0, "OK", result);
                } else {
                    LogUtil.warn(true, TAG, "downloadWallpaperItemVersion fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", result);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
                LogUtil.info(true, TAG, "downloadWallpaperItemVersion onRequestFailure, statusCode = ", statusCode);
                // The server status is only logged; the failure is always reported as -1.
                callback.onResult(-1, "Error", error);
            }
        }, wallpaperId);
    }

    /**
     * Progress is ignored. Both outcomes report the target file path, built from dir and the file
     * name taken from url, with no separator added between them.
     */
    public static void downloadWallpaper(final String url, final String dir, final ResultCallback callback, final int leftCount) {
        FileDownloader2.get().download(url, dir, new FileDownloader2.DownloadListener2() {
            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onComplete() {
                LogUtil.info(true, TAG, "downloadWallpaper success");
                callback.onResult(0, "downloadWallpaper success", dir + FileDownloader2.get().extractFileName(url));
            }

            @Override
            public void onFailure3() {
                LogUtil.warn(true, TAG, "downloadWallpaper fail");
                // Any failure retries while leftCount is positive, and the final failure is
                // reported as -1.
                if (leftCount > 0) {
                    downloadWallpaper(url, dir, callback, leftCount - 1);
                    return;
                }
                callback.onResult(-1, "downloadWallpaper fail", dir + FileDownloader2.get().extractFileName(url));
            }
        });
    }

    public static void downloadWallpaperConfig(ResultCallback callback, int leftCount) {
        if (callback == null) {
            LogUtil.warn(true, TAG, "downloadWallpaperConfig callback == null");
            return;
        }
        OperationApi.getInstance().queryPresetWallpaperConfig(new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                if (statusCode == 200 && result != null) {
                    // The caller is notified before the result text is cached, so the cache write
                    // happens only after the callback returns.
                    callback.onResult(0, "OK", result);
                    // 请求成功后缓存壁纸配置信息到数据库
                    DataBaseApi.setInternalStorage("wallpaper_config", result.toString());
                } else {
                    LogUtil.warn(true, TAG, "downloadWallpaperConfig fail, statusCode = ", statusCode);
                    callback.onResult(statusCode, "Error", result);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object error) {
                LogUtil.info(true, TAG, "downloadWallpaperConfig onRequestFailure, statusCode = ", statusCode);
                // Follows the same retry rule as the version query: 0 counts as -2, and only -2 is
                // retried.
                if (statusCode == 0) {
                    statusCode = -2;
                }
                if (statusCode == -2 && leftCount > 0) {
                    downloadWallpaperConfig(callback, leftCount - 1);
                    return;
                }
                callback.onResult(statusCode, "Error", error);
            }
        });
    }
}
