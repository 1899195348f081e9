/*
 * Runs as a bound Android service that checks an update server for new firmware, downloads a file
 * list, a change log and a firmware archive into the directory from
 * StoragePaths.getHotaFilesDir(), checks them by hash and extracts the firmware binary. Two check
 * paths exist: checkHotaNewVersion posts a JSON request whose reply goes to parseVersionResponse
 * and then downloadFileList, while checkCotaNewVersion queries a URL whose component list goes to
 * parseComponentsJson and then downloadCotaFilelist. Network work goes through the OkhttpUtils
 * singleton, and the callback classes reach back into the service only through the static
 * accessors at the end of the class. Fields such as baseUrl, fileList, totalSize and the file
 * names carry state between steps. Results leave as Event codes on EventBus2 and as flags in
 * SharedPreferenceUtils.
 */
package com.huawei.perrier.ota.base.network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Xml;

import cafebabe.DeviceInfoPayload;
import cafebabe.EventBus2;
import cafebabe.AppContextProvider;
import cafebabe.NotificationUtils;
import cafebabe.BluetoothUtils2;
import cafebabe.StoragePaths;
import cafebabe.Logger5;
import cafebabe.ServerUrls;
import cafebabe.FileHashUtils;
import cafebabe.VersionStore;
import cafebabe.SharedPreferenceUtils;
import cafebabe.SppClientFacade;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class HOTAService extends BaseService {
    private final static String logTag = "HOTAService";

    /**
     * Name of the file list saved in the storage directory; both check paths download to this same
     * name, so each download replaces the last one.
     */
    private final String fileListXmlName = "filelist.xml";

    private final String changeLogXmlName = "changelog.xml";

    private final String notifyCustomXmlName = "notify_custom.xml";

    /**
     * 60 * 60 gives 3600 seconds, one hour.
     */
    private final int cotaCheckIntervalSec = 60 * 60;

    /**
     * 12 * 60 * 60 gives 43200 seconds, twelve hours.
     */
    private final int hotaCheckIntervalSec = 12 * 60 * 60;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the service; the periodic check tasks and the callback classes (through getHandler)
     * run on that looper.
     */
    private Handler handler = new Handler();

    /**
     * Set to true only by cancelDownload and reset to false when each download starts; callback
     * classes read it through isDownloadCanceled.
     */
    private boolean downloadCanceled = false;

    /**
     * Reset to false when each check starts; processVersionFile and parseVersionResponse read it
     * before they save a new version or broadcast it.
     */
    private boolean checkCancelled = false;

    /**
     * Starts at -1 and is written only through setLastErrorCode.
     */
    private int lastErrorCode = -1;

    private final String downloadCanceledMessage = "Download canceled";

    /**
     * Server folder taken from the version response; the file list, change log, notify file and
     * firmware URLs are all built as baseUrl + "full/" + name.
     */
    private String baseUrl;

    /**
     * Filled from the last parsed file list, by parseFileList, loadFileListEntries or
     * processVersionFile, and reused by the verify methods.
     */
    private List<FileEntry> fileList;

    private String changeLogUrl;

    private String changeLogName;

    /**
     * Size in bytes of the firmware archive from the last parsed file list; drives
     * getFormattedSize and the resume offset given to the downloader.
     */
    private int totalSize = 0;

    private int zipFileSize = 0;

    private int downloadRetries = 0;

    private String notifyCustomUrl;

    private String notifyCustomName;

    private boolean deviceConfirmed = false;

    private List<String> changeLogList;

    private String cotaFileName;

    private String cotaDataUrl;

    private String hotaFirmwareUrl;

    private String hotaFirmwareName;

    /**
     * Periodic task for the COTA check, scheduled by startCheckNewVersion and
     * startCheckNewVersionAfter; removed in onDestroy.
     */
    private Runnable checkVersionTask = new PeriodicCotaCheck(this);

    /**
     * Periodic task for the HOTA check, scheduled by the Fiji start methods; removed in onDestroy.
     */
    private Runnable checkVersionFijiTask = new PeriodicHotaCheck(this);

    private final IBinder binder = new LocalBinder();

    /**
     * Returned from onBind so that clients in the same process can call getService and use the
     * service object directly.
     */
    public class LocalBinder extends Binder {
        public HOTAService getService() {
            return HOTAService.this;
        }
    }

    /**
     * Value passed to OkhttpUtils.setTotalSize before each resumable firmware download; set from
     * totalSize there and set to 0 by resetResumeOffset.
     */
    private long resumeOffset = 0;

    /**
     * 获取保存的固件名称
     */
    public String getSavedFirmwareName() {
        // Returns an empty string when no firmware has been extracted yet, since unzipFirmware and
        // unzipFirmwareFile are the only places that save this key.
        return SharedPreferenceUtils.getValue("HOTA_FIRMWARE", "");
    }

    /**
     * 检查本地文件是否存在且合法
     */
    private boolean verifyLocalFiles() {
        // 1、文件存在的完整性检查
        String hotaDir = StoragePaths.getHotaFilesDir();
        File fileListXml = new File(hotaDir + "/" + fileListXmlName);
        if (!fileListXml.exists()) {
            return false;
        }
        // Overwrites fileList as a side effect, so after this call the field reflects the file on
        // disk.
        if (!loadFileListEntries(fileListXml)) {
            return false;
        }
        // 如果fileList为空，返回false
        if (fileList == null) {
            return false;
        }
        for (FileEntry fileEntry : fileList) {
            File file = new File(hotaDir + "/" + fileEntry.getSpath());
            if (!file.exists()) {
                return false;
            }
            // 2、文件完整性校验MD5
            try {
                String fileMD5 = fileEntry.getMd5();
                if (TextUtils.isEmpty(fileMD5)) {
                    return false;
                }
                // Hashes the file on each call, so the time grows with the size of every listed
                // file.
                if (!fileMD5.equalsIgnoreCase(FileHashUtils.md5(hotaDir + "/" + fileEntry.getSpath()))) {
                    Logger5.error(logTag, "file check error");
                    return false;
                }
            } catch (Exception e) {
                Logger5.error(logTag, "error: Exception");
                return false;
            }
        }
        return true;
    }

    /**
     * 检查本地文件是否存在且合法
     */
    private boolean verifyZipFiles() {
        // 1、文件存在的完整性检查
        String hotaDir = StoragePaths.getHotaFilesDir();
        File fileListXml = new File(hotaDir + "/" + fileListXmlName);
        if (!fileListXml.exists()) {
            return false;
        }
        if (!parseFileList(fileListXml)) {
            return false;
        }
        // 如果fileList为空，返回false
        if (fileList == null) {
            return false;
        }
        for (FileEntry fileEntry : fileList) {
            String dpath = fileEntry.getDpath();
            if (!TextUtils.isEmpty(dpath) && dpath.endsWith(".zip")) {
                File file = new File(hotaDir + "/" + dpath);
                if (!file.exists()) {
                    return false;
                }
                // 2、文件完整性校验SHA256
                try {
                    // The hash comes from the entry's md5 field, which FileListSha256Handler
                    // fills, and is compared with the SHA-256 digest of the file.
                    String fileSHA256 = fileEntry.getMd5();
                    if (TextUtils.isEmpty(fileSHA256)) {
                        return false;
                    }
                    if (!fileSHA256
                        .equalsIgnoreCase(FileHashUtils.sha256(StoragePaths.getHotaFilesDir() + "/" + dpath))) {
                        return false;
                    }
                } catch (Exception e) {
                    Logger5.errorWithCause(logTag, "error:", e);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 解析filelist.xml，设置firmware文件名称、下载路径，总文件大小，保存到fileList中
     */
    private boolean parseFileList(File xmlFile) {
        try {
            FileListSha256Handler fileListHandle = new FileListSha256Handler();
            try (FileInputStream fis = new FileInputStream(xmlFile)) {
                Xml.parse(fis, Xml.Encoding.UTF_8, fileListHandle);
            }
            fileList = fileListHandle.getFiles();
            // Reset here so that a list without a zip entry leaves totalSize at 0 rather than the
            // size of an earlier list.
            zipFileSize = 0;
            for (FileEntry fileEntry : fileList) {
                Logger5.info(logTag, fileEntry.getSpath());
                Logger5.info(logTag, fileEntry.getDpath());
                Logger5.info(logTag, fileEntry.getOperation());
                Logger5.info(logTag, fileEntry.getSize() + "");
                Logger5.info(logTag, "--------------------");

                String filename = fileEntry.getDpath();
                if (TextUtils.isEmpty(filename)) {
                    continue;
                }
                // If more than one entry ends in ".zip", the last one wins for URL, name and size.
                if (filename.endsWith(".zip")) {
                    // One zip name that would resolve outside the storage directory rejects the
                    // whole list, and the fields set so far stay as they are.
                    if (!isInHotaDir(filename)) {
                        Logger5.error(logTag, "invalid file path in file list");
                        return false;
                    }
                    hotaFirmwareUrl = baseUrl + "full/" + filename;
                    hotaFirmwareName = filename;
                    zipFileSize = fileEntry.getSize();
                } else if ("changelog.xml".equalsIgnoreCase(filename)) {
                    changeLogName = filename;
                    changeLogUrl = baseUrl + "full/" + filename;
                } else if ("notify_custom.xml".equalsIgnoreCase(filename)) {
                    notifyCustomName = filename;
                    notifyCustomUrl = baseUrl + "full/" + filename;
                }
            }
            totalSize = zipFileSize;
        } catch (Exception e) {
            Logger5.errorWithCause(logTag, "error:", e);
            return false;
        }
        return true;
    }

    /**
     * 判断文件名拼接到固件下载目录后是否仍位于该目录内
     */
    private boolean isInHotaDir(String name) {
        try {
            String hotaDir = StoragePaths.getHotaFilesDir();
            File base = new File(hotaDir + "/").getCanonicalFile();
            File target = new File(hotaDir + "/" + name).getCanonicalFile();
            File parent = target.getParentFile();
            while (parent != null) {
                if (parent.equals(base)) {
                    return true;
                }
                parent = parent.getParentFile();
            }
        } catch (Exception e) {
            // Any IO or security error while resolving falls through to false, so a path that
            // cannot be checked is treated as outside.
            Logger5.error(logTag, "error: Exception");
        }
        return false;
    }

    /**
     * 检查网络是否正常
     */
    private boolean isNetworkAvailable() {
        // Returns false when there is no active network; a network that exists but is not
        // available also gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    /**
     * 清空固件下载目录
     */
    private void clearDirectory() {
        String hotaDir = StoragePaths.getHotaFilesDir();
        if (!TextUtils.isEmpty(hotaDir)) {
            File hotaFiles = new File(hotaDir);
            File[] files = hotaFiles.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 删除所有的xml文件
     */
    private void deleteXmlFiles() {
        String hotaDir = StoragePaths.getHotaFilesDir();
        if (!TextUtils.isEmpty(hotaDir)) {
            File hotaFiles = new File(hotaDir);
            File[] files = hotaFiles.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!TextUtils.isEmpty(file.getName()) && file.getName().endsWith(".xml")) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 删除应用目录下除xml文件和hianalytics以外的本地文件
     */
    public void deleteAllLocalFiles() {
        Logger5.info(logTag, "delete all cota local file.");
        File rootFiles = getApplicationContext().getFilesDir();
        if (rootFiles != null) {
            File[] files = rootFiles.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!file.getName().endsWith(".xml") && !"hianalytics".equals(file.getName())) {
                        Logger5.info(logTag, "delete local file: " + file.getName());
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 删除所有非xml文件
     */
    public void deleteNonXmlFiles() {
        String hotaDir = StoragePaths.getHotaFilesDir();
        if (!TextUtils.isEmpty(hotaDir)) {
            File hotaFiles = new File(hotaDir);
            File[] files = hotaFiles.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!TextUtils.isEmpty(file.getName()) && !file.getName().endsWith(".xml")) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * 将更新日志按行拼接
     */
    public String getChangeLogText() {
        if (changeLogList != null && changeLogList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < changeLogList.size(); i++) {
                builder.append(changeLogList.get(i));
                if (i < changeLogList.size() - 1) {
                    builder.append("\n");
                }
            }
            return builder.toString();
        }
        return "";
    }

    private void saveNewVersion(String newVersion) {
        SharedPreferenceUtils.setCloudVersion(newVersion);
    }

    private void saveFirmwareName(String firmwareName) {
        SharedPreferenceUtils.saveValue("HOTA_FIRMWARE", firmwareName);
    }

    public boolean isDownloading() {
        // True while OkhttpUtils reports any active download, whether file list, change log or
        // firmware.
        return OkhttpUtils.getInstance().hasDownloads();
    }

    public void startCheckNewVersion() {
        Logger5.info(logTag, "startCheckNewVersion");
        // Removing first keeps at most one pending check, so repeated calls move the run to 2000
        // ms from the last call.
        handler.removeCallbacks(checkVersionTask);
        handler.postDelayed(checkVersionTask, 2000L);
    }

    public void startCheckNewVersionFiji() {
        Logger5.info(logTag, "startCheckNewVersionFiji");
        handler.removeCallbacks(checkVersionFijiTask);
        // Same coalescing as startCheckNewVersion, with a 200 ms delay.
        handler.postDelayed(checkVersionFijiTask, 200);
    }

    public void startCheckNewVersionAfter(long delay) {
        Logger5.info(logTag, "startCheckNewVersion");
        handler.removeCallbacks(checkVersionTask);
        handler.postDelayed(checkVersionTask, delay);
    }

    public void startCheckNewVersionFijiAfter(long delay) {
        Logger5.info(logTag, "startCheckNewVersionForDelayFiji");
        handler.removeCallbacks(checkVersionFijiTask);
        handler.postDelayed(checkVersionFijiTask, delay);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger5.info(logTag, "onCreate");
        // Publishes this instance in a static field of SPPClientManager so that SPP code can reach
        // it; onDestroy clears it.
        SPPClientManager.hotaService = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger5.info(logTag, "Service onBind");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Logger5.info(logTag, "onDestroy");
        // Both tasks are removed before the static reference is cleared, so no pending check runs
        // on a destroyed service.
        handler.removeCallbacks(checkVersionTask);
        handler.removeCallbacks(checkVersionFijiTask);
        SPPClientManager.hotaService = null;
        super.onDestroy();
    }

    public void cancelDownload() {
        // The flag is set before the cancel call, so callbacks fired by cancelAll can already see
        // that the user cancelled.
        downloadCanceled = true;
        OkhttpUtils.getInstance().cancelAll();
    }

    public void resetResumeOffset() {
        resumeOffset = 0;
    }

    /**
     * Needs cotaDataUrl from parseComponentsJson and cotaFileName and totalSize from
     * processVersionFile to be set first; the result arrives in CotaFirmwareDownloadCallback.
     */
    public void downloadCotaFirmware() {
        Logger5.info(logTag, "call downloadCotaFirmware");
        downloadCanceled = false;
        resumeOffset = totalSize;
        CotaFirmwareDownloadCallback firmwareCallback = new CotaFirmwareDownloadCallback(this);
        OkhttpUtils.getInstance().setTotalSize(resumeOffset);
        OkhttpUtils.getInstance().resumeDownload(getApplicationContext(), cotaDataUrl,
            StoragePaths.getHotaFilesDir() + "/" + cotaFileName, firmwareCallback, true);
    }

    /**
     * Needs hotaFirmwareUrl, hotaFirmwareName and totalSize from parseFileList; the result arrives
     * in HotaFirmwareDownloadCallback.
     */
    public void downloadHotaFirmware() {
        Logger5.info(logTag, "call downloadHotaFirmware");

        // Old non-XML files are removed first so that a leftover archive or binary from an earlier
        // version is not mixed with the new download.
        deleteNonXmlFiles();

        downloadCanceled = false;
        resumeOffset = totalSize;
        HotaFirmwareDownloadCallback firmwareCallback = new HotaFirmwareDownloadCallback(this);
        OkhttpUtils.getInstance().setTotalSize(resumeOffset);
        OkhttpUtils.getInstance().resumeDownload(getApplicationContext(), hotaFirmwareUrl,
            StoragePaths.getHotaFilesDir() + "/" + hotaFirmwareName, firmwareCallback, true);
    }

    public String getSavedVersion() {
        return SharedPreferenceUtils.getCloudVersion();
    }

    public String getFormattedSize() {
        // Bytes are divided by 1048576 and shown with one decimal in the default locale. Example:
        // 5242880 gives "5.0MB", or "MB5.0" when the layout is right-to-left.
        double doubleSize = (double) totalSize / (1024 * 1024);
        String sizeStr = String.format(Locale.getDefault(), "%.1f", doubleSize);
        if (BluetoothUtils2.isRtl()) {
            return "MB" + sizeStr;
        } else {
            return sizeStr + "MB";
        }
    }

    /**
     * Builds the COTA check URL from the server URL, the first part of the device model, the
     * device software version and fixed query parameters, then sends it with the device UUID. An
     * empty server URL or empty device model ends the check, posting 12291 only when not silent.
     */
    public void checkCotaNewVersion(boolean silent) {
        Logger5.info(logTag, "call checkCotaNewVersion");
        checkCancelled = false;
        VersionCheckCallback checkVersionCallback = new VersionCheckCallback(this, silent);
        String checkVersionUrl = ServerUrls.getUpdateServerUrl();
        if (TextUtils.isEmpty(checkVersionUrl)) {
            Logger5.warn(logTag, "check new version url is null");
            if (!silent) {
                EventBus2.post(new Event<>(12291));
            }
            return;
        }
        String deviceModel = VersionStore.getDeviceModel();
        Logger5.info(logTag, "checkNewVersion deviceModel: " + deviceModel);

        if (!TextUtils.isEmpty(deviceModel)) {
            // Example: model "ABC-L22" gives "ABC". A model made only of dashes splits to an empty
            // array, and then the fixed default stays.
            String[] deviceModelArray = deviceModel.split("-");
            String updateParam = "BTFPERRIERA";
            if (deviceModelArray != null && deviceModelArray.length > 0) {
                updateParam = deviceModelArray[0];
            }
            checkVersionUrl += updateParam;
            String paramVersion = VersionStore.getSoftwareVersion();
            checkVersionUrl = checkVersionUrl + "&ParamVersion=" + paramVersion;
            checkVersionUrl =
                checkVersionUrl + "&DeviceName=CMG0-PERRIER&EMUI=9.0.110&Vendorcountry=all_cn&BaseVersion=HMA-LGRP1-CHN 9.0.0.116M";
            Logger5.info(logTag, "cota version check url: ParamVersion=" + paramVersion);

            String targetSn = VersionStore.getDeviceUuid();
            OkhttpUtils.getInstance().requestCotaVersion(checkVersionUrl, targetSn, checkVersionCallback);
        } else if (!silent) {
            EventBus2.post(new Event<>(12291));
        }
    }

    /**
     * Sends a JSON body {"rules": deviceInfo} describing the device, its OTA package name, its
     * UUID and its software version, which is used both as firmware and as version code. The reply
     * goes to VersionCheckCallback and, through handleVersionResponse, to parseVersionResponse.
     */
    public void checkHotaNewVersion(boolean silent) {
        Logger5.info(logTag, "call checkHotaNewVersion");
        checkCancelled = false;
        VersionCheckCallback checkVersionCallback = new VersionCheckCallback(this, silent);

        String checkVersionUrl = ServerUrls.getCheckUpdateUrl();
        if (TextUtils.isEmpty(checkVersionUrl)) {
            Logger5.warn(logTag, "check new version url is null");
            if (!silent) {
                EventBus2.post(new Event<>(12291));
            }
            return;
        }

        DeviceInfoPayload deviceInfoPayload = new DeviceInfoPayload();
        final String firmware = VersionStore.getSoftwareVersion();
        String deviceModel = VersionStore.getDeviceModel();
        String otaPackageName = VersionStore.getOtaPackageName();
        Logger5.info(logTag, "checkNewVersion deviceModel: " + deviceModel + "otaPackageName:" + otaPackageName);
        deviceInfoPayload.setDeviceName("Huawei" + otaPackageName);
        deviceInfoPayload.setPackageName("com.huawei." + otaPackageName);
        deviceInfoPayload.setDeviceId(VersionStore.getDeviceUuid());
        deviceInfoPayload.setPackageType("full");
        deviceInfoPayload.setFirmware(firmware);
        deviceInfoPayload.setPackageVersionCode(firmware);
        JSONObject deviceInfo = deviceInfoPayload.toJson();
        JSONObject jsonVersionRequest = new JSONObject();
        // put only fails for a null key or a non-finite number, neither of which applies here, so
        // the exception is ignored.
        try {
            jsonVersionRequest.put("rules", deviceInfo);
        } catch (JSONException ignore) {
        }

        OkhttpUtils.getInstance().requestHotaVersion(jsonVersionRequest, checkVersionUrl, checkVersionCallback);
    }

    /**
     * Expects status "0" and a non-empty components array. Only the first component's version and
     * url are used, and url becomes baseUrl. An equal version ends the check as no new version,
     * while a different version is saved and starts downloadFileList. A missing key or an empty
     * array throws JSONException, which clears HAS_NEW_VERSION and posts 12291 even when silent.
     */
    private void parseVersionResponse(String response, boolean silent) {
        try {
            JSONObject jsonVersionResponse = new JSONObject(response);
            String status = jsonVersionResponse.getString("status");
            if (!"0".equals(status)) {
                postVersionCheckResult(silent);
                return;
            }
            JSONArray components = jsonVersionResponse.getJSONArray("components");
            JSONObject component = components.getJSONObject(0);
            int len = components.length();
            String name = component.getString("name");
            String description = component.getString("description");
            String version = component.getString("version");
            baseUrl = component.getString("url");
            String versionID = component.getString("versionID");

            // Turns an http scheme into https by text replacement; a URL that cannot be parsed is
            // left as it is.
            try {
                URI uri = new URI(baseUrl);
                String protocol = uri.getScheme();
                if ("http".equalsIgnoreCase(protocol)) {
                    baseUrl = baseUrl.replace("http", "https");
                }
            } catch (Exception e) {
            }

            String cotaVersion = VersionStore.getSoftwareVersion();
            Logger5.info(logTag, "version check result: " + version);
            // On a manual check with no new version, a cached zip that fails verifyZipFiles makes
            // the whole storage directory be cleared.
            if (version.equals(cotaVersion) || baseUrl == null) {
                Logger5.info(logTag, "no new version");
                postVersionCheckResult(silent);
                if (!silent && !verifyZipFiles()) {
                    clearDirectory();
                }
                return;
            }
            Logger5.info(logTag, "find new version");
            // A cancelled check keeps the old saved version and does not download anything.
            if (!checkCancelled) {
                saveNewVersion(version);
                downloadFileList(silent);
            }
        } catch (JSONException e) {
            Logger5.errorWithCause(logTag, "error: ", e);
            SharedPreferenceUtils.saveValue("HAS_NEW_VERSION", Boolean.FALSE);
            EventBus2.post(new Event<>(12291));
        }
    }

    /**
     * Walks every component in the array. Which fileId suffixes mark the file list and the data
     * file depends on ServerUrls.useCotaParam: "-config" and "-Data" when set, "_Filelist" and
     * "_Data" otherwise. Each file list match starts a download, and for data matches the last
     * one's URL is kept in cotaDataUrl. Components that match neither are ignored.
     */
    private void parseComponentsJson(String response, boolean silent) {
        try {
            JSONArray components = new JSONArray(response);
            Logger5.info(logTag, "length of components:" + components.length());
            for (int i = 0; i < components.length(); i++) {
                final JSONObject component = components.getJSONObject(i);
                Logger5.info(logTag, "Components " + i + ": ");
                // ver and signature are read, and a missing key throws and ends the loop, but
                // their values are not used further.
                final String newver = component.getString("ver");
                final String signature = component.getString("signature");
                final String url = component.getString("downloadUrl");
                final String fildId = component.getString("fileId");

                if (ServerUrls.useCotaParam) {
                    if (fildId.endsWith("-config")) {
                        downloadCotaFilelist(url, silent);
                    } else if (fildId.endsWith("-Data")) {
                        cotaDataUrl = url;
                    }
                } else {
                    if (fildId.endsWith("_Filelist")) {
                        downloadCotaFilelist(url, silent);
                    } else if (fildId.endsWith("_Data")) {
                        cotaDataUrl = url;
                    }
                }

            }
        } catch (JSONException e) {
            Logger5.error(logTag, "error: JSONException");
            if (!silent) {
                EventBus2.post(new Event<>(12291));
            }
        }
    }

    /**
     * A manual check cancels every running download first, so only this file list is in flight;
     * silent checks leave other downloads alone. The file is saved as filelist.xml and handled by
     * FileListDownloadCallback.
     */
    private void downloadCotaFilelist(String url, boolean silent) {
        Logger5.info(logTag, "call downloadCotaFilelist");
        downloadCanceled = false;

        FileListDownloadCallback callback = new FileListDownloadCallback(this, silent);
        if (!silent) {
            Logger5.info(logTag, "cancelAllDownload");
            OkhttpUtils.getInstance().cancelAll();
        }
        OkhttpUtils.getInstance().startDownload(getApplicationContext(), url,
            StoragePaths.getHotaFilesDir() + "/" + fileListXmlName, callback, true);
    }

    public void downloadFileList(boolean silent) {
        Logger5.info(logTag, "call downloadFile");
        // Old XML files are deleted before the new list is fetched, so a failed download does not
        // leave a stale list to parse.
        deleteXmlFiles();

        downloadCanceled = false;
        FileListDownloadCallback2 callback = new FileListDownloadCallback2(this, silent);
        // Without a baseUrl there is nothing to fetch, so the check is reported as having no new
        // version.
        if (baseUrl != null) {
            OkhttpUtils.getInstance().startDownload(getApplicationContext(), baseUrl + "full/" + fileListXmlName,
                StoragePaths.getHotaFilesDir() + "/" + fileListXmlName, callback, true);
        } else {
            postVersionCheckResult(silent);
        }
    }

    /**
     * The change log is saved under the name that parseFileList found; if that step found no
     * change log entry, the check ends as no new version.
     */
    private void downloadChangeLog(boolean silent) {
        Logger5.info(logTag, "downLoadChangeLogFile");
        downloadCanceled = false;
        ChangeLogDownloadCallback callback = new ChangeLogDownloadCallback(this, silent);
        if (changeLogUrl == null || changeLogName == null) {
            postVersionCheckResult(silent);
            return;
        }
        OkhttpUtils.getInstance().resumeDownload(getApplicationContext(), changeLogUrl,
            StoragePaths.getHotaFilesDir() + "/" + changeLogName, callback, true);
    }

    /**
     * Always clears HAS_NEW_VERSION, then posts 12296 for a manual check or 12299 for a silent
     * one.
     */
    private void postVersionCheckResult(boolean silent) {
        SharedPreferenceUtils.saveValue("HAS_NEW_VERSION", Boolean.FALSE);
        if (!silent) {
            EventBus2.post(new Event<>(12296));
        } else {
            EventBus2.post(new Event<>(12299));
        }
    }

    /**
     * Manual checks always post 12289 with the saved version. Silent checks post nothing while an
     * OTA is in progress; otherwise they post 12295 when the app is in the foreground, or 12298
     * when it is not, first showing a notification if the SPP connection state is 3.
     */
    private void sendFindNewVersionBroadcast(boolean silent) {
        Logger5.info(logTag, "sendFindNewVersionBroadcast");
        Event event;
        if (!silent) {
            event = new Event<>(12289, getSavedVersion());
        } else {
            if (ProtocolAPI.getInstance().isOtaInProgress()) {
                return;
            }
            if (BluetoothUtils2.isAppInForeground(getApplicationContext())) {
                event = new Event<>(12295, getSavedVersion());
            } else {
                if (SppClientFacade.getConnectionState() == 3) {
                    NotificationUtils.showNewVersion(getSavedVersion());
                }
                event = new Event<>(12298, getSavedVersion());
            }
        }
        EventBus2.post(event);
    }

    /**
     * Parses the COTA file list with the MD5 handler. The last ".zip" source path becomes
     * cotaFileName and its size becomes totalSize, after a check that it stays inside the storage
     * directory. It then compares the list's version with the device version and with the saved
     * version to choose an event. Returns false only on a parse error, a bad path or a null list;
     * a true result means the check finished, whatever was found.
     */
    private boolean processVersionFile(File changeLogFile, boolean silent) {
        try {
            FileListMd5Handler changeLogHandler = new FileListMd5Handler();
            try (FileInputStream fis = new FileInputStream(changeLogFile)) {
                Xml.parse(fis, Xml.Encoding.UTF_8, changeLogHandler);
            }
            fileList = changeLogHandler.getFiles();
            if (fileList == null) {
                return false;
            }
            for (FileEntry fileEntry : fileList) {
                Logger5.info(logTag, fileEntry.getDpath() + "size:" + fileEntry.getSize());
                if (fileEntry.getSpath().endsWith(".zip")) {
                    if (!isInHotaDir(fileEntry.getSpath())) {
                        Logger5.error(logTag, "invalid file path in file list");
                        return false;
                    }
                    // The String copy has the same value as the source path.
                    cotaFileName = new String(fileEntry.getSpath());
                    Logger5.info(logTag, "hotafile mUpdateCotaParaFileName==" + cotaFileName);
                    totalSize = fileEntry.getSize();
                }
            }

            String cloudNewVersion = changeLogHandler.getParaVersion();
            String cloudSavedVersion = getSavedVersion();
            String deviceVersion = VersionStore.getSoftwareVersion();

            Logger5.info(logTag, "version check result: " + cloudNewVersion);
            Logger5.info(logTag, "current new version: " + cloudSavedVersion);
            Logger5.info(logTag, "current device version: " + deviceVersion);
            Event event;
            // A null list version throws NullPointerException at the next equals, which the
            // general catch turns into false.
            if (!deviceVersion.equals(cloudNewVersion)) {
                SharedPreferenceUtils.saveValue("HAS_NEW_VERSION", Boolean.TRUE);
                // Example: device "1.0", list "1.1", saved "1.0": the version is new, so old files
                // are deleted, "1.1" is saved and the new-version broadcast runs.
                if (!cloudNewVersion.equals(cloudSavedVersion)) {
                    Logger5.info(logTag, "find new cloud version");
                    deleteNonXmlFiles();

                    if (checkCancelled) {
                        return true;
                    }
                    saveNewVersion(cloudNewVersion);
                    sendFindNewVersionBroadcast(silent);
                    return true;
                } else {
                    Logger5.info(logTag, "find new cloud version is equals known");
                    // Same known version: a silent check only posts 12299, while a manual check
                    // re-broadcasts if the local files fail verification and otherwise posts 12290
                    // so the cached download can be reused.
                    if (silent) {
                        SharedPreferenceUtils.saveValue("HAS_NEW_VERSION", Boolean.TRUE);
                        event = new Event<>(12299);
                    } else {
                        if (!verifyLocalFiles()) {
                            // Files that fail the MD5 check are removed so that the next download
                            // starts clean.
                            deleteNonXmlFiles();
                            if (checkCancelled) {
                                return true;
                            }
                            sendFindNewVersionBroadcast(silent);
                            return true;
                        } else {
                            event = new Event<>(12290, getSavedVersion());
                        }
                    }
                }
            } else {
                Logger5.info(logTag, "no new cloud version");
                // The device already runs this version, so it is saved as the cloud version and
                // 12299 is posted for every check; a manual check also gets 12296 afterwards.
                saveNewVersion(cloudNewVersion);
                SharedPreferenceUtils.saveValue("HAS_NEW_VERSION", Boolean.FALSE);
                EventBus2.post(new Event<>(12299));
                if (silent) {
                    return true;
                }
                event = new Event<>(12296);
            }
            EventBus2.post(event);
            return true;
        } catch (SAXException e) {
            Logger5.error(logTag, "error: SAXException");
            return false;

        } catch (Exception e) {
            Logger5.error(logTag, "error: Exception");
            return false;
        }
    }

    /**
     * Maps the current locale to a tag and picks the first language entry whose upper-cased name
     * contains that tag. An "EN" entry seen earlier is used when nothing matches, and
     * changeLogList keeps its old value if neither is found. Any exception, including a missing
     * file, returns false.
     */
    private boolean parseLanguageFile(File xmlFile) {
        try {
            Context context = AppContextProvider.getContext();
            if (context == null) {
                context = this.getApplicationContext();
            }
            Locale locale = context.getResources().getConfiguration().locale;
            String loaclLanguage = locale.getLanguage().toUpperCase();
            String countryLanguage = locale.getCountry();
            // Examples: zh-Hant-HK gives "ZH-HK", zh-Hant-MO gives "ZH-TW", zh-CN gives "ZH-CN",
            // pt-BR gives "PT", es-ES gives "ES-ES", es-MX stays "ES".
            if (loaclLanguage.startsWith("ZH")) {
                if ("Hant".equals(locale.getScript())) {
                    if ("TW".equals(countryLanguage)) {
                        loaclLanguage = "ZH-TW";
                    } else if ("HK".equals(countryLanguage)) {
                        loaclLanguage = "ZH-HK";
                    } else {
                        loaclLanguage = "ZH-TW";
                    }
                } else {
                    loaclLanguage = "ZH-CN";
                }
            } else if (loaclLanguage.startsWith("PT")) {
                if ("PT".equals(countryLanguage)) {
                    loaclLanguage = "PT-PT";
                } else {
                    loaclLanguage = "PT";
                }
            } else if ("ES".equals(loaclLanguage)) {
                if ("ES".equals(countryLanguage)) {
                    loaclLanguage = "ES-ES";
                }
            }
            Logger5.warn(logTag, "loaclLanguage == " + loaclLanguage);
            LanguageListHandler languageHandler = new LanguageListHandler();
            try (FileInputStream fis = new FileInputStream(xmlFile)) {
                Xml.parse(fis, Xml.Encoding.UTF_8, languageHandler);
            }
            List<LanguageInfo2> languageInfoList = languageHandler.getLanguages();
            for (LanguageInfo2 languageInfo2 : languageInfoList) {
                if (languageInfo2 == null || languageInfo2.getFeatures() == null) {
                    continue;
                }

                String languageTag = languageInfo2.getName();
                // The match uses contains, so for tag "PT" the first entry whose name holds "PT",
                // such as "PT-PT", wins.
                if (languageTag.toUpperCase().contains(loaclLanguage)) {
                    changeLogList = languageInfo2.getFeatures();
                    break;
                } else if ("EN".equals(languageTag.toUpperCase())) {
                    // 未匹配到本地语言时以英文作为备选
                    changeLogList = languageInfo2.getFeatures();
                }
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Same parse as parseFileList but with the MD5 handler, and it sets only fileList, leaving the
     * URLs, names and totalSize alone.
     */
    private boolean loadFileListEntries(File xmlFile) {
        try {
            FileListMd5Handler fileListHandle = new FileListMd5Handler();
            try (FileInputStream fis = new FileInputStream(xmlFile)) {
                Xml.parse(fis, Xml.Encoding.UTF_8, fileListHandle);
            }
            fileList = fileListHandle.getFiles();
            for (FileEntry fileEntry : fileList) {
                Logger5.info(logTag, fileEntry.getSpath());
                Logger5.info(logTag, fileEntry.getDpath());
                Logger5.info(logTag, fileEntry.getOperation());
                Logger5.info(logTag, fileEntry.getSize() + "");
                Logger5.info(logTag, "--------------------");
            }
        } catch (SAXException e) {
            Logger5.error(logTag, "error: SAXException");
            return false;
        } catch (Exception e) {
            Logger5.error(logTag, "error: Exception");
            return false;
        }
        return true;
    }

    /**
     * Streams the first entry whose name ends in ".bin" or ".dfu" to "<saved version>.bin" in the
     * storage directory, saves that name, and stops. For example, saved version "1.2.3" gives
     * "1.2.3.bin". Entries before it are skipped, and any entry name containing "../" aborts with
     * false.
     */
    private boolean unzipFirmware(String firmwareTmpName) {
        FileInputStream fis = null;
        ZipInputStream zis = null;
        FileOutputStream fos = null;
        boolean successful = false;
        try {
            fis = new FileInputStream(StoragePaths.getHotaFilesDir() + "/" + firmwareTmpName);
            zis = new ZipInputStream(fis);
            ZipEntry zipEntry;
            String firmwareName = "";
            // getNextEntry moves the stream to the start of each entry's data, so the read loop
            // below copies only the current entry.
            while ((zipEntry = zis.getNextEntry()) != null) {
                String name = zipEntry.getName();
                System.out.println(name);
                if (name.contains("../")) {
                    throw new Exception("unsecurity zipfile!");
                }
                if (name.endsWith(".bin") || name.endsWith(".dfu")) {
                    firmwareName = getSavedVersion() + ".bin";
                    Logger5.info(logTag, "firmwareName: " + firmwareName);
                    fos = new FileOutputStream(StoragePaths.getHotaFilesDir() + "/" + firmwareName);

                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    saveFirmwareName(firmwareName);
                    successful = true;
                    break;
                }
                Logger5.info(logTag, "unzip " + name);
            }
        } catch (Exception e) {
            Logger5.error(logTag, "error: Exception");
        } finally {
            try {
                if (zis != null) {
                    // Closing the ZipInputStream also closes the FileInputStream it wraps, which
                    // is why fis is not closed on its own.
                    zis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                Logger5.error(logTag, "error: Exception");
            }
        }
        return successful;
    }

    /**
     * Same steps as unzipFirmware: the first ".bin" or ".dfu" entry is written as "<saved
     * version>.bin" and its name saved, and a name with "../" or any IO error gives false.
     */
    private boolean unzipFirmwareFile(String srcbin) {
        FileInputStream fis = null;
        ZipInputStream zis = null;
        FileOutputStream fos = null;
        boolean successful = false;
        try {
            fis = new FileInputStream(StoragePaths.getHotaFilesDir() + "/" + srcbin);
            zis = new ZipInputStream(fis);
            ZipEntry zipEntry;
            String firmwareName = "";
            while ((zipEntry = zis.getNextEntry()) != null) {
                String name = zipEntry.getName();
                System.out.println(name);
                if (name.contains("../")) {
                    throw new Exception("unsecurity zipfile!");
                }
                if (name.endsWith(".bin") || name.endsWith(".dfu")) {
                    firmwareName = getSavedVersion() + ".bin";
                    Logger5.info(logTag, "firmwareName: " + firmwareName);
                    fos = new FileOutputStream(StoragePaths.getHotaFilesDir() + "/" + firmwareName);

                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = zis.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                        fos.flush();
                    }
                    saveFirmwareName(firmwareName);
                    successful = true;
                    break;
                }
                Logger5.info(logTag, "unzip " + name);
            }
        } catch (Exception e) {
            Logger5.error(logTag, "error: Exception");
        } finally {
            try {
                if (zis != null) {
                    zis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                Logger5.error(logTag, "error: Exception");
            }
        }
        return successful;
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    /**
     * Tracks whether the connected device has confirmed: code 7 sets deviceConfirmed, and code 0
     * with state 0 clears it; other codes and states leave it unchanged.
     */
    @Override
    public void onEvent(Event event) {
        switch (event.getCode()) {
            case 0: {
                int state = (int) event.getData();
                if (state == 0) {
                    deviceConfirmed = false;
                }
                break;
            }
            case 7: {
                Logger5.info(logTag, "device confirmed");
                deviceConfirmed = true;
                break;
            }
        }
    }

    // 供下载、检查回调类访问的内部状态和操作

    public static int setLastErrorCode(HOTAService service, int errorCode) {
        // The setters return the value they store so that callers can assign and use it in one
        // expression.
        service.lastErrorCode = errorCode;
        return errorCode;
    }

    public static Handler getHandler(HOTAService service) {
        return service.handler;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static String getCotaFileName(HOTAService service) {
        return service.cotaFileName;
    }

    public static String getHotaFirmwareName(HOTAService service) {
        return service.hotaFirmwareName;
    }

    public static String getChangeLogUrl(HOTAService service) {
        return service.changeLogUrl;
    }

    public static int getTotalSize(HOTAService service) {
        return service.totalSize;
    }

    public static int getLastErrorCode(HOTAService service) {
        return service.lastErrorCode;
    }

    public static long setResumeOffset(HOTAService service, long offset) {
        service.resumeOffset = offset;
        return offset;
    }

    public static String setChangeLogUrl(HOTAService service, String url) {
        service.changeLogUrl = url;
        return url;
    }

    public static void clearHotaDirectory(HOTAService service) {
        service.clearDirectory();
    }

    public static String getChangeLogName(HOTAService service) {
        return service.changeLogName;
    }

    public static boolean isCheckCancelled(HOTAService service) {
        return service.checkCancelled;
    }

    public static boolean isDownloadCanceled(HOTAService service) {
        return service.downloadCanceled;
    }

    /**
     * The static wrappers below let the callback classes call private steps of the check and
     * download flow on a given service instance.
     */
    public static void handleComponents(HOTAService service, String response, boolean silent) {
        service.parseComponentsJson(response, silent);
    }

    public static void startChangeLogDownload(HOTAService service, boolean silent) {
        service.downloadChangeLog(silent);
    }

    public static boolean checkZipFiles(HOTAService service) {
        return service.verifyZipFiles();
    }

    public static void notifyNewVersion(HOTAService service, boolean silent) {
        service.sendFindNewVersionBroadcast(silent);
    }

    public static void handleVersionResponse(HOTAService service, String response, boolean silent) {
        service.parseVersionResponse(response, silent);
    }

    public static void notifyNoNewVersion(HOTAService service, boolean silent) {
        service.postVersionCheckResult(silent);
    }

    public static boolean checkLocalFiles(HOTAService service) {
        return service.verifyLocalFiles();
    }

    public static boolean readFileList(HOTAService service, File file) {
        return service.parseFileList(file);
    }

    public static boolean hasNetwork(HOTAService service) {
        return service.isNetworkAvailable();
    }

    /**
     * Both extract wrappers write the binary under the same name built from the saved version, so
     * calling both overwrites the first result.
     */
    public static boolean extractFirmware(HOTAService service, String name) {
        return service.unzipFirmware(name);
    }

    public static boolean extractFirmwareFile(HOTAService service, String name) {
        return service.unzipFirmwareFile(name);
    }

    public static boolean readLanguageFile(HOTAService service, File file) {
        return service.parseLanguageFile(file);
    }

    /**
     * Returns processVersionFile's result, where true means the check ended normally even if no
     * new version was found.
     */
    public static boolean readVersionFile(HOTAService service, File file, boolean silent) {
        return service.processVersionFile(file, silent);
    }
}
