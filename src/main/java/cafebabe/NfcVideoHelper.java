/*
 * Manages three guide videos that are stored under AppUpgradeManager's NFC video path and fetched
 * from a fixed folder under the cloud root URL. downloadNfcVideos queues all three through
 * DownloadClient.download with no listener. downloadGuideAndScanVideos and downloadAllDoneVideo go
 * through downloadVideo, which calls startDownload with a listener that maps download events to
 * ResultCallback14 codes. The path getters build local file paths, getVideoPath prefers the local
 * copy and falls back to the cloud URL, and isAllVideosReady checks that all three files exist
 * locally.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;

public class NfcVideoHelper {
    public static final String TAG = "yb8";

    public static String getTag() {
        return TAG;
    }

    public NfcVideoHelper() {
    }

    /**
     * Same check as isNfcVideoName; the done handler uses it so that only the three known names
     * are reported.
     */
    public static boolean isNfcVideo(String fileName) {
        return isNfcVideoName(fileName);
    }

    public static void downloadNfcVideos() {
        DownloadClient nfcDownloadClient = AppUpgradeManager.getNfcDownloadClient();
        String urlPath = IotHostManager.getInstance().getCloudUrlRootPath() + "full_house/video/v1/";
        // Each task gets a null listener, so no progress, completion or error is reported for
        // these downloads.
        nfcDownloadClient.download(new DownloadTask(urlPath + "nfc_guide.mp4", "nfc_guide.mp4", AppUpgradeManager.getNfcVideoPath(), null));
        nfcDownloadClient.download(new DownloadTask(urlPath + "nfc_scan_register.mp4", "nfc_scan_register.mp4", AppUpgradeManager.getNfcVideoPath(), null));
        nfcDownloadClient.download(new DownloadTask(urlPath + "nfc_all_done.mp4", "nfc_all_done.mp4", AppUpgradeManager.getNfcVideoPath(), null));
    }

    public static void downloadGuideAndScanVideos(ResultCallback14 resultCallback) {
        AppUpgradeManager.getNfcDownloadClient();
        // Both downloads share one callback; the done result, code 200, carries the file name that
        // tells them apart.
        downloadVideo(IotHostManager.getInstance().getCloudUrlRootPath() + "full_house/video/v1/nfc_guide.mp4", "nfc_guide.mp4", resultCallback);
        downloadVideo(IotHostManager.getInstance().getCloudUrlRootPath() + "full_house/video/v1/nfc_scan_register.mp4", "nfc_scan_register.mp4", resultCallback);
    }

    public static void downloadAllDoneVideo(ResultCallback14 resultCallback) {
        downloadVideo(IotHostManager.getInstance().getCloudUrlRootPath() + "full_house/video/v1/nfc_all_done.mp4", "nfc_all_done.mp4", resultCallback);
    }

    public static void downloadVideo(String str, String str2, ResultCallback14 resultCallback) {
        // An empty URL or a null callback makes this a silent no-op: nothing is downloaded and no
        // result is reported. The file name str2 is not checked.
        if (TextUtils.isEmpty(str) || resultCallback == null) {
            return;
        }
        AppUpgradeManager.getNfcDownloadClient().startDownload(new DownloadTask(str, str2, AppUpgradeManager.getNfcVideoPath(), createDownloadListener(resultCallback)));
    }

    public static DownloadListener2 createDownloadListener(ResultCallback14 resultCallback) {
        return new DownloadListener2() {
            @Override
            public void init(DownloadData downloadData) {
                NfcVideoHelper.getTag();
            }

            @Override
            public void start(DownloadData downloadData) {
            }

            @Override
            public void progress(DownloadData downloadData, float f, long j, long j2) {
                // Progress, as code 201 with the value f, is reported only for the guide video;
                // progress events for the other two are dropped.
                if (downloadData != null && TextUtils.equals(downloadData.getName(), "nfc_guide.mp4")) {
                    resultCallback.onResult(201, "nfc_guide.mp4", Float.valueOf(f));
                }
            }

            @Override
            public void pause(DownloadData downloadData) {
            }

            @Override
            public void cancel(DownloadData downloadData) {
            }

            @Override
            public void done(DownloadData downloadData) {
                NfcVideoHelper.getTag();
                // Completion, as code 200 with the file name, is reported only for one of the
                // three known names.
                if (downloadData != null && NfcVideoHelper.isNfcVideo(downloadData.getName())) {
                    resultCallback.onResult(200, downloadData.getName(), null);
                }
            }

            @Override
            public void error(DownloadData downloadData, String str) {
                NfcVideoHelper.getTag();
                // Every error reports code 1006 with a fixed message and a null value, so the
                // result does not identify which file failed.
                resultCallback.onResult(1006, "App download error:", null);
            }

            @Override
            public void repeat(DownloadData downloadData) {
            }
        };
    }

    public static String getGuideVideoPath() {
        return AppUpgradeManager.getNfcVideoPath() + File.separator + "nfc_guide.mp4";
    }

    public static String getScanAndRegisterVideoPath() {
        return AppUpgradeManager.getNfcVideoPath() + File.separator + "nfc_scan_register.mp4";
    }

    public static String getAllDoneVideoPath() {
        return AppUpgradeManager.getNfcVideoPath() + File.separator + "nfc_all_done.mp4";
    }

    /**
     * For "nfc_guide.mp4", returns <video dir>/nfc_guide.mp4 if that file exists, and otherwise
     * the cloud root plus full_house/video/v1/nfc_guide.mp4.
     */
    public static String getVideoPath(String fileName) {
        String localPath = AppUpgradeManager.getNfcVideoPath() + File.separator + fileName;
        return FileCheckUtils.isFileExist(localPath) ? localPath : IotHostManager.getInstance().getCloudUrlRootPath() + "full_house/video/v1/" + fileName;
    }

    public static boolean isNfcVideoName(String fileName) {
        return TextUtils.equals(fileName, "nfc_guide.mp4") || TextUtils.equals(fileName, "nfc_scan_register.mp4") || TextUtils.equals(fileName, "nfc_all_done.mp4");
    }

    /**
     * True only when all three local files exist; stops checking at the first missing one.
     */
    public static boolean isAllVideosReady() {
        return FileCheckUtils.isFileExist(getGuideVideoPath()) && FileCheckUtils.isFileExist(getScanAndRegisterVideoPath()) && FileCheckUtils.isFileExist(getAllDoneVideoPath());
    }
}
