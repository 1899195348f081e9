package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager3 {
    public static final String TAG = "";
    public static final Object LOCK = new Object();
    public Map<String, DownloadTask> downloadMap = new ConcurrentHashMap<>(2);

    public static class SingletonHolder {
        public static final DownloadManager3 INSTANCE = new DownloadManager3();

        public static DownloadManager3 get() {
            return INSTANCE;
        }
    }

    public static DownloadManager3 getInstance() {
        return SingletonHolder.get();
    }

    public boolean isPluginInstalled(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String mapProductIdIfNeedByArkUiX = ProductUtils.mapProductIdIfNeedByArkUiX(str);
        PluginInfoTable installedPluginInfoByProductId = ArkUiXPluginInfoTableManager.getInstance().getInstalledPluginInfoByProductId(mapProductIdIfNeedByArkUiX);
        return installedPluginInfoByProductId != null && installedPluginInfoByProductId.getInstallStatus() == 1;
    }

    public void downloadArkBundle(String str, ArkUiXPluginInfoTable arkUiXPluginInfoTable, boolean z, boolean z2, ResultCallback14 resultCallback14) {
        if (resultCallback14 == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadArkBundle callback is null");
        } else if (!UrlUtils4.isValidUrl(str) || arkUiXPluginInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadArkBundle param invalid");
            resultCallback14.onResult(1006, "ark params invalid", "");
        } else if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            LogUtil4.warnWithFile(true, TAG, "downloadArkBundle network unconnected");
            resultCallback14.onResult(1006, "ark download no network", "");
        } else {
            DownloadClient createClient = createClient();
            if (createClient == null) {
                LogUtil4.warnWithFile(true, TAG, "downloadArkBundle client is null");
                resultCallback14.onResult(1006, "ark client init fail", "");
                return;
            }
            StringBuilder append = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext())).append("/arkuixPlugin/").append(arkUiXPluginInfoTable.getProductId());
            ArkPluginInstaller arkPluginInstaller = new ArkPluginInstaller(str, arkUiXPluginInfoTable, resultCallback14, createClient);
            arkPluginInstaller.setIsAuto(z2);
            DownloadTask downloadTask = new DownloadTask(str, arkUiXPluginInfoTable.getFileName(), AppCommonUtils.getCanonicalFilePath(append.toString()), arkPluginInstaller);
            if (!TextUtils.isEmpty(arkUiXPluginInfoTable.getProductId())) {
                this.downloadMap.put(arkUiXPluginInfoTable.getProductId(), downloadTask);
            }
            createClient.download(downloadTask, z, true);
        }
    }

    public final DownloadClient createClient() {
        DownloadClient downloadClient = null;
        try {
            downloadClient = DownloadClient.create(new DatabaseConfig(AppGlobals.getAppContext().getFilesDir().getCanonicalPath(), 10000, new PluginApkDataSource()));
        } catch (IOException unused) {
            LogUtil4.errorWithFile(true, TAG, " getCanonicalPath IOException");
        }
        return downloadClient;
    }

    public void manualPauseDownloadArk(String str, String str2, ArkUiXPluginInfoTable arkUiXPluginInfoTable, String str3) {
        String str4 = TAG;
        LogUtil4.warnWithFile(true, str4, "manualPauseDownloadArk2");
        String arkBundleUrl = CloudConfig.getArkBundleUrl(str, CloudConfig.isBetaPluginDevice(str), arkUiXPluginInfoTable);
        if (!UrlUtils4.isValidUrl(arkBundleUrl)) {
            LogUtil4.errorWithFile(true, str4, "manualPauseDownloadArk url illegal");
            return;
        }
        DownloadClient createClient = createClient();
        if (createClient == null) {
            LogUtil4.warnWithFile(true, str4, "manualPauseDownloadArk client is null");
            return;
        }
        createClient.manualPause(arkBundleUrl);
        if (TextUtils.equals(str3, "healthService")) {
            EventBus.publish(new EventBus.Event("plugin_download_pause", str2));
            return;
        }
        ThreadPoolUtils2.postToMainDelayed(() -> pauseDownloadTask(arkBundleUrl, str, arkUiXPluginInfoTable, str2), 100L);
    }

    public static void pauseDownloadTask(String str, String str2, ArkUiXPluginInfoTable arkUiXPluginInfoTable, String str3) {
        DownloadData downloadData = PluginApkDataSource.getInstance().get(str);
        if (downloadData == null) {
            LogUtil4.infoWithFile(true, TAG, "manualPauseDownload no download data");
            return;
        }
        String pluginDownloadUrl = ProductUtils.isHealthService(str2)
                ? CloudConfig.getArkBundleUrl(str2, CloudConfig.isBetaPluginDevice(str2), arkUiXPluginInfoTable)
                : HealthServiceLauncher.getPluginDownloadUrl(str3, arkUiXPluginInfoTable);
        LogUtil4.infoWithFile(true, TAG, "manual Pause Download Ark pid ", str2);
        if (!TextUtils.isEmpty(str2)) {
            PluginDownloadManager4.getInstance().showPluginDownloadPauseDialog(PluginDownloadManager.getCountProgress(pluginDownloadUrl, downloadData.getPercent()), arkUiXPluginInfoTable);
        }
    }

    public Map getDownloadMap() {
        return this.downloadMap;
    }

    public void continueDownload(String str) {
        if (!TextUtils.isEmpty(str)) {
            DownloadTask downloadTask = this.downloadMap.get(str);
            if (downloadTask == null) {
                LogUtil4.warnWithFile(true, TAG, "continueDownload can not continue download ", str);
                return;
            }
            DownloadListener2 listener = downloadTask.getListener();
            if (listener instanceof ArkDownloadCallback) {
                ((ArkDownloadCallback) listener).setIsRepeated(false);
            }
            if (listener instanceof ArkPluginInstaller) {
                ((ArkPluginInstaller) listener).setIsRepeated(false);
            }
            DownloadClient createClient = createClient();
            if (createClient == null) {
                LogUtil4.warnWithFile(true, TAG, "continueDownload client is null");
            } else {
                createClient.download(downloadTask, false, true);
            }
        }
    }

    public void cancelDownload(String str) {
        if (!TextUtils.isEmpty(str)) {
            DownloadTask downloadTask = this.downloadMap.get(str);
            if (downloadTask == null) {
                LogUtil4.warnWithFile(true, TAG, "cancelDownload could not continue download ", str);
                return;
            }
            DownloadClient createClient = createClient();
            if (createClient == null) {
                LogUtil4.warnWithFile(true, TAG, "cancelDownload client = null");
            } else {
                createClient.cancel(downloadTask.getUrl());
            }
        }
    }

    public void pauseDownloadArk(String str) {
        if (!UrlUtils4.isValidUrl(str)) {
            LogUtil4.warnWithFile(true, TAG, "pauseDownloadArk url illegal");
            return;
        }
        DownloadClient createClient = createClient();
        if (createClient == null) {
            LogUtil4.warnWithFile(true, TAG, "pauseDownloadArk client is null");
        } else {
            createClient.pause(str);
        }
    }
}
