/*
 * Checks the given devices for an online repeater and, when one is found, brings a downloaded web
 * package up to date. run clears the DeviceApi download flag, sets downloadPath and reads
 * localVersion from shared preferences, then calls checkVersion. checkVersion downloads
 * version.json and compares its number in the completion callback. A higher remote number, or a
 * missing home.html, leads to downloadH5Package, which unzips the archive and stores remoteVersion
 * only if unzipping succeeds. The download methods read downloadPath and the version fields that
 * run and the callbacks set, so run has to go first.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * 检查并下载H5版本文件
 */
public class H5PackageUpdater implements Runnable {
    public static final String TAG = H5PackageUpdater.class.getSimpleName();

    // 本地版本号
    public int localVersion = 0;
    // 远端版本号
    public int remoteVersion;
    /**
     * Devices scanned by run; a null list makes run return before the download flag is cleared.
     */
    public List<AiLifeDeviceEntity> resultList;
    /**
     * Base directory for every download path; set only in run, so it is null until run reaches
     * that step.
     */
    public String downloadPath;
    /**
     * Resolved against downloadPath and starting with the /myhome directory the zip is unpacked
     * into; if this file is absent, a package download is forced.
     */
    public String h5Path = "/myhome/myhome/app/home/html/home.html";

    public H5PackageUpdater(List<AiLifeDeviceEntity> aiLifeDeviceEntities) {
        this.resultList = aiLifeDeviceEntities;
    }

    public final void checkVersion() {
        IotHostManager.getInstance().setEnvironmentList("/device/guide/");
        String cloudUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        // The file is saved under downloadPath/version, where readVersionFile looks for a file
        // named after this URL's last segment, version.json.
        final String filePath = cloudUrlRootPath + "WS331c-80/version.json";
        CommonLibUtil.toHashString(filePath);
        FileDownloader2.get().download(filePath, downloadPath + "/version", new FileDownloader2.DownloadListener2() {
            @Override
            public void onComplete() {
                remoteVersion = readVersionFile(filePath);
                File file = new File(downloadPath + h5Path);
                // Example: local 3 and remote 4 downloads; 4 and 4 downloads only if home.html is
                // missing. A failed read gives -1, never above a stored version of 0 or more, so
                // then only the missing-file check applies.
                if (remoteVersion > localVersion || !file.exists()) {
                    downloadH5Package();
                }
            }

            @Override
            public void onFailure3() {
                // 下载失败不处理
            }

            @Override
            public void onProgress(int progress) {
                // 不处理下载进度
            }
        });
    }

    public final void downloadH5Package() {
        IotHostManager.getInstance().setEnvironmentList("/device/guide/");
        String cloudUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();

        final String filePath = cloudUrlRootPath + "WS331c-80/myhome.zip";
        CommonLibUtil.toHashString(filePath);
        FileDownloader2.get().download(filePath, downloadPath, new FileDownloader2.DownloadListener2() {
            @Override
            public void onComplete() {
                boolean result = CommonLibUtil.unzipFileByPath(downloadPath + "/myhome.zip",
                        downloadPath + "/myhome");
                if (result) {
                    // Recording the version only after a successful unzip keeps the old number on
                    // failure, so the next check retries.
                    SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), "h5_version_s", remoteVersion);
                }
            }

            @Override
            public void onProgress(int progress) {
                // 不处理下载进度
            }

            @Override
            public void onFailure3() {
                // 下载失败不处理
            }
        });
    }

    /**
     * 解析本地版本文件
     *
     * @param filePath 版本文件下载地址
     * @return 版本号
     */
    public final int readVersionFile(String filePath) {
        if (StringUtils5.isEmpty(filePath)) {
            return -1;
        }
        int lastIndexOf = filePath.lastIndexOf('/');
        int version = -1;
        File file = new File(downloadPath, "version" + '/' + filePath.substring(lastIndexOf + 1));
        // 5242880 bytes is 5 MiB; larger or missing files give -1 without being read.
        if (!file.exists() || file.length() > 5242880) {
            return -1;
        }
        String res = "";
        try (FileInputStream inputStream = new FileInputStream(file)) {
            res = FileUtil2.readString(inputStream).trim();
        } catch (IOException exception) {
            // On a read failure res stays empty and is still passed to the parser below.
            LogUtil.e(true, TAG, "get version catch io exception --- ");
        }
        version = CommonUtils2.toIntOrDefault(JsonParser.parseResponse(res).get("version"), -1);
        return version;
    }

    @Override
    public void run() {
        if (resultList == null) {
            LogUtil.w(true, TAG, "mResultList is null ");
            return;
        }

        boolean hasWifiExtender = false;
        for (AiLifeDeviceEntity aiLifeDeviceEntity : resultList) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }
            String manu = deviceInfo.getManu();
            String deviceType = deviceInfo.getDeviceType();

            if (DeviceUtils.isHuaweiRepeter(deviceType, manu)
                    && StringUtils5.equalsNullSafe(aiLifeDeviceEntity.getStatus(), "online")) {
                hasWifiExtender = true;
                break;
            }
        }
        // Cleared before the scan result is used, so it ends false whether or not a download
        // follows.
        DeviceApi.setIsNeedDownloadH5Data(false);
        LogUtil.w(true, TAG, "hasWifiExtender:", hasWifiExtender);
        if (!hasWifiExtender) {
            return;
        }

        // Has to be set before checkVersion, since the download methods and readVersionFile build
        // their paths from it.
        downloadPath = AppGlobals.getExternalFilesPath("002001");
        LogUtil.w(true, TAG, "mH5File");
        localVersion = SharedPrefsHelper2.getInt(AppGlobals.getAppContext(), "h5_version_s", 0);
        checkVersion();
    }
}
