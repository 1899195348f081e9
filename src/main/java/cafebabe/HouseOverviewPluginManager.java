/*
 * Manages downloading, updating and removing a per-home 3D layout package and a shared H5
 * framework plugin, with its state kept in static fields and in SharedPreferences keys built from
 * a hashed home id. Cloud layout info is cached as raw JSON and parsed again whenever a signature,
 * URL, size or file name is read; the installed version record is stored under the home's layout
 * product id. A start request comes in through the event bus or startDownloadPlugin and passes
 * through initPlugin, initPluginDataForIot and initPluginDownload. That path either pauses running
 * downloads or checks versions and, after a network-dependent dialog, starts the H5 and 3D
 * downloads. Download callbacks find their home by matching the download URL against the cached
 * URL key of each home in downloadingHomeIds, so a home's URL must be cached and its id recorded
 * before its download starts.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.house.overview.download.entity.HouseOverview3dLayoutVersion;
import com.huawei.smarthome.house.overview.ui.bean.OverviewLayoutInfo;
import com.huawei.smarthome.house.overview.ui.bean.Resource;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HouseOverviewPluginManager
 */
public class HouseOverviewPluginManager {
    /**
     * Tag for every log call in this class; getLogTag returns it to the static nested callbacks.
     */
    public static final String LOG_TAG = "dy5";

    /**
     * Finds a name such as res-512.zip anywhere in a download URL, because the pattern is not
     * anchored. getLayoutFileName uses the first match, so a URL ending in /res-1024.zip?x=1 gives
     * res-1024.zip.
     */
    public static final Pattern RES_ZIP_PATTERN = Pattern.compile("res-\\d+\\.zip");

    /**
     * Time in milliseconds of the last accepted updateHouseOverview3dLayout call; another call
     * within 5000 ms of it is dropped. It starts at 0, so the first call always passes the check.
     */
    public static long lastLayoutRequestTime = 0;

    /**
     * Time in milliseconds of the last accepted refreshH5PluginDataThrottled call, starting at 0
     * and checked against the same 5000 ms window.
     */
    public static long lastH5RequestTime = 0;

    /**
     * Set by restartH5DownloadOnError just before it calls startDownloadPlugin. initPluginDownload
     * clears it on its next run and goes straight to checkPluginVersion, without looking at
     * running downloads or at which home owns the session.
     */
    public static boolean restartH5Download = false;

    /**
     * Set at the start of the first handle3dLayoutWlanAutoDownload run so that later events return
     * at once; this class only sets it to true.
     */
    public static boolean isWlanAutoDownloading = false;

    /**
     * Connection type seen on the previous 1007 result, or -1 after any other code.
     * handleChangeToMobileDownload compares it with the current type to catch a switch from type 1
     * to type 0. As an int field it starts at 0.
     */
    public static int lastNetworkStatus;

    /**
     * Home that owns the combined H5 and 3D download session. initPluginDownload assigns it only
     * while it is empty and nothing is downloading; other homes then take the layout-only path.
     */
    public static String h5DownloadHomeId;

    /**
     * Home of the latest initPluginDownload call. It selects which home's 3D download gets paused,
     * and processDownloadResult checks whether a 1007 result belongs to this home.
     */
    public static String currentHomeId;

    /**
     * Homes whose cached download URLs findDownloadHomeId compares with a callback's URL. Because
     * the set is copy-on-write, it can be iterated while another thread adds to it.
     */
    public static Set<String> downloadingHomeIds = new CopyOnWriteArraySet<>();

    /**
     * Maps a layout product id to whether a WLAN auto download of it is running.
     * startWlanAutoDownload3dLayout sets it to true, markDownloadFinished sets it to false for the
     * codes listed there, and isLayoutAutoDownloading reads it.
     */
    public static ConcurrentHashMap<String, Boolean> productDownloadStates = new ConcurrentHashMap<>();

    /**
     * Homes whose cloud layout was fetched and parsed. onLayoutFetched adds to this set and
     * updateAllHouseOverview3dLayouts skips the homes in it.
     */
    public static Set<String> mLayoutQueriedHomeIds = new CopyOnWriteArraySet<>();

    /**
     * 查询全屋3d信息
     *
     * @param homeId 家庭ID
     * @return 信息
     */
    @Nullable
    public static String getSignature(String homeId) {
        // The signature is read from the cloud layout info that saveLayoutInfo cached, parsed
        // again from SharedPreferences on every call. Returns null when the home id is empty or no
        // info is cached.
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        Resource resource = getResource(homeId);
        if (resource == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "resource is null");
            return null;
        }
        return resource.getSignature();
    }

    /**
     * Size of the cached layout resource in whole mebibytes, cut down by integer division:
     * 5,000,000 bytes gives 4, and anything below 1,048,576 gives 0. An empty home id or a missing
     * resource also gives 0, so 0 can mean either no data or a small package.
     */
    @Nullable
    public static Long getResourceSizeMb(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return 0L;
        }
        Resource resource = getResource(homeId);
        if (resource == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "resource is null");
            return 0L;
        }
        return resource.getSize() / 1048576L;
    }

    /**
     * 查询签名摘要
     *
     * @param homeId 家庭ID
     * @return 摘要
     */
    public static String getLocalSignDigest(String homeId) {
        // Reads signDigest from the local version record that saveLayoutVersion stored under the
        // layout product id. Returns null when no record exists or when it fails to parse.
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        HouseOverview3dLayoutVersion layoutVersion = getLayoutVersion(homeId);
        if (layoutVersion == null) {
            return null;
        }
        return layoutVersion.getSignDigest();
    }

    /**
     * 保存3d版本信息
     *
     * @param homeId 家庭ID
     * @param versionInfo 版本信息
     */
    public static void saveLayoutVersion(String homeId, String versionInfo) {
        // Stores the version JSON unchanged under the layout product id, the same key that
        // getLayoutVersion reads and deleteLayoutByHomeId removes. An empty home id or version
        // string leaves any existing record as it is.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(versionInfo)) {
            return;
        }
        String productId = getLayoutProductId(homeId);
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        SharedPrefsHelper2.putDefaultString(productId, versionInfo);
    }

    /**
     * 查询所有家庭ID，key为家庭ID的哈希值
     *
     * @return 家庭ID映射
     */
    public static Map<String, String> getHashedHomeIdMap() {
        // Keys are the hashId values that serve as folder names under houseOverview3dLayout, and
        // values are the plain ids, so dealHomeDeleted can test a folder name against the keys
        // directly. Homes with empty ids are skipped, and if two ids give the same hash only the
        // later one is kept.
        Map<String, String> homeIdMap = new HashMap<>();
        for (HomeInfoTable homeInfoTable : HomeDataBaseApi.getHomeInfo()) {
            String homeId = homeInfoTable.getHomeId();
            if (TextUtils.isEmpty(homeId)) {
                continue;
            }
            homeIdMap.put(SecurityUtils2.hashId(homeId), homeId);
        }
        return homeIdMap;
    }

    /**
     * 查询3d下载地址
     *
     * @param homeId 家庭ID
     * @return 下载地址
     */
    @Nullable
    public static String getDownloadUrl(String homeId) {
        // URL of the layout package taken from the cached cloud info. preloadLayoutDownloadUrl
        // copies it into the URL key, and the download and pause paths read it from there rather
        // than calling this method.
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        Resource resource = getResource(homeId);
        if (resource == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getHouseOverview3dUrl resource is null");
            return null;
        }
        return resource.getDownloadUrl();
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Forwards bus events to onDownloadStartEvent. It is held in a static field so the instance
     * subscribed in the static block stays referenced.
     */
    public static EventBus.EventBusCallback mEventBusCallback = event -> onDownloadStartEvent(event);

    /**
     * Starts the one-time WLAN auto download scan when the matching action arrives; null events
     * and other actions are ignored.
     */
    public static EventBus4.Listener mWlanAutoDownloadListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            if (TextUtils.equals(event.getAction(), "house_overview_3d_layout_wlan_auto_download")) {
                handle3dLayoutWlanAutoDownload();
            }
        }
    };

    static {
        // Runs once, when the class is loaded, so the first use of any static member subscribes
        // both listeners. The action strings here must match the ones checked in
        // onDownloadStartEvent and mWlanAutoDownloadListener.
        EventBus.subscribe(mEventBusCallback, 0, "plugin_house_overview_download_start");
        EventBus4.register(mWlanAutoDownloadListener, 0, "house_overview_3d_layout_wlan_auto_download");
    }

    /**
     * 处理下载结果，按需暂停下载或弹出下载暂停弹窗
     *
     * @param errorCode 错误码
     * @param info 下载信息
     * @param entity 设备实体
     * @param pluginInfoTable 插件实体
     */
    public static void processDownloadResult(int errorCode, PluginDownloadInfo info, AiLifeDeviceEntity entity,
        PluginInfoTable pluginInfoTable) {
        // All three arguments are required, although only the 1003 branch reads pluginInfoTable.
        if (info == null || entity == null || pluginInfoTable == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "params error");
            return;
        }

        // For code 1007, the download is paused by its URL only while the PluginDownloadManager4
        // dialog is showing and the result belongs to currentHomeId; downloads of other homes keep
        // running.
        if (errorCode == 1007 && PluginDownloadManager4.getInstance().isDialogShowing()
            && TextUtils.equals(entity.getHomeId(), currentHomeId)) {
            PluginDownloadManager2.getInstance().pauseDownload(info.getDownLoadUrl());
        }

        // For code 1003, the download goes to manualPauseDownload unless a pause dialog is already
        // showing for this product, so repeated 1003 results are not handed over again while that
        // dialog is up.
        if (!PluginDownloadManager4.getInstance().isPauseDialogShowingFor(entity.getProdId()) && errorCode == 1003) {
            LogUtil4.infoWithFile(true, LOG_TAG, "show Download Pause Dialog");
            PluginDownloadManager2.getInstance().manualPauseDownload(entity.getDeviceId(),
                pluginInfoTable, info);
        }
    }

    /**
     * 根据下载结果弹出提示
     *
     * @param errorCode 错误码
     * @param progress 进度
     */
    public static void showDownloadToast(int errorCode, float progress) {
        // Progress above 0.999 counts as finished, and at that point codes 1005 and 1107 show the
        // install-complete toast. A 1005 at progress 0.5 shows nothing, and codes other than these
        // and 1006 never show a toast.
        if (progress > 0.999F && (errorCode == 1005 || errorCode == 1107)) {
            ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_install_complete);
        } else if (errorCode == 1006) {
            // For 1006 the message depends on the connection. With type 0 or 1 it shows the
            // install error when progress is above 0.999 and the download error otherwise; with
            // any other type it shows the network error.
            if (NetworkUtil.getConnectedType() == 0 || NetworkUtil.getConnectedType() == 1) {
                if (progress > 0.999F) {
                    ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_install_error_2);
                } else {
                    ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_download_error_2);
                }
            } else {
                ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_network_error);
            }
        }
    }

    /**
     * 查询当前家庭是否有全屋布局url
     *
     * @return 是否有全屋布局url
     */
    public static boolean hasCurrentHomeLayout() {
        // Uses HomeIdProvider's current home rather than the currentHomeId field set by
        // initPluginDownload. True only when that home's cached layout info has a non-empty
        // download URL.
        return !TextUtils.isEmpty(getDownloadUrl(HomeIdProvider.getCurrentHomeId()));
    }

    /**
     * 查询本地安装状态
     *
     * @param homeId 家庭Id
     * @return 安装状态
     */
    public static int getInstallStatus(String homeId) {
        // Returns 0 when the home id is empty or the version record is missing or fails to parse;
        // otherwise returns the stored status, which the checks in this class compare with 1.
        if (TextUtils.isEmpty(homeId)) {
            return 0;
        }
        HouseOverview3dLayoutVersion layoutVersion = getLayoutVersion(homeId);
        if (layoutVersion == null) {
            return 0;
        }
        return layoutVersion.getInstallStatus();
    }

    /**
     * 查询H5框架是否有新版本
     *
     * @return 是否有新版本
     */
    public static boolean isH5AlreadyInstalled() {
        // True when a matched H5 record exists and either nothing is installed or the installed
        // versionCode is lower. Example: installed 3 and matched 4 gives true; installed 4 and
        // matched 4 gives false. Without a matched record the result is false whether or not
        // anything is installed.
        PluginInfoTable installedPluginInfo = getInstalledPluginInfo("houseOverviewPlugin");
        PluginInfoTable matchedPluginInfoTable = PluginUtil.getMatchedPluginInfo("houseOverviewPlugin");
        if (installedPluginInfo == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "H5 framework is not installed locally");
            if (matchedPluginInfoTable == null) {
                LogUtil4.infoWithFile(true, LOG_TAG, "no new version");
                return false;
            }
            LogUtil4.infoWithFile(true, LOG_TAG, "has new version");
            return true;
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "H5 framework has installed locally");
            if (matchedPluginInfoTable == null) {
                LogUtil4.infoWithFile(true, LOG_TAG, "no new version");
                return false;
            } else {
                int localVersion = installedPluginInfo.getVersionCode();
                int newVersion = matchedPluginInfoTable.getVersionCode();
                if (localVersion < newVersion) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "H5 framework has new version:", newVersion);
                    return true;
                } else {
                    LogUtil4.infoWithFile(true, LOG_TAG, "H5 framework no new version, local version:", localVersion);
                    return false;
                }
            }
        }
    }

    /**
     * 检查是否有新的3D图
     *
     * @param homeId
     * @return boolean
     */
    public static boolean hasNewLayoutVersion(String homeId) {
        // Both signatures are needed. An empty local digest returns false, so a home that has
        // never stored a version record never reports a new version here. Otherwise any difference
        // between the two counts as new, whichever way it goes.
        LogUtil4.infoWithFile(true, LOG_TAG, "hasNewVersion3dLayout");
        String oldSignature = getLocalSignDigest(homeId);
        if (TextUtils.isEmpty(oldSignature)) {
            LogUtil4.warn(LOG_TAG, "hasNewVersion3dLayout oldSignature is empty");
            return false;
        }
        String newSignature = getSignature(homeId);
        if (TextUtils.isEmpty(newSignature)) {
            LogUtil4.warn(LOG_TAG, "hasNewVersion3dLayout newSignature is empty");
            return false;
        }
        return !StringUtil.isEquals(newSignature, oldSignature);
    }

    /**
     * 处理3D图wlan自动下载
     */
    public static void handle3dLayoutWlanAutoDownload() {
        // The flag is set before any work is done, so an event that arrives during the scan or
        // after it returns here. One pass covers every home that HomeDataBaseApi.getHomeInfo
        // returns.
        if (isWlanAutoDownloading) {
            // 只处理一次
            return;
        }
        isWlanAutoDownloading = true;
        LogUtil4.infoWithFile(true, LOG_TAG, "handle3dLayoutWlanAutoDownload");
        List<HomeInfoTable> allHomeInfo = HomeDataBaseApi.getHomeInfo();
        LogUtil4.infoWithFile(true, LOG_TAG, "allHomeInfo.size = " + allHomeInfo.size());
        for (HomeInfoTable homeInfo : allHomeInfo) {
            if (homeInfo == null) {
                continue;
            }
            String homeId = homeInfo.getHomeId();
            // A home gets an auto download only if it is a full house, its layout is installed
            // (status 1), that layout's product id is not already downloading, and the cloud
            // signature differs from the local one.
            if (!TextUtils.isEmpty(homeId) && HubDeviceUtils.isFullHouse(homeId)) {
                LogUtil4.infoWithFile(true, LOG_TAG, "handle3dLayoutWlanAutoDownload homeId:",
                    SecurityUtils2.maskForLog(homeId));
                if (getInstallStatus(homeId) != 1) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "3d layout of this home is not installed");
                    continue;
                }
                String productId = getLayoutProductId(homeId);
                if (PluginDownloadManager.isPluginDownloadingWithShare(productId)) {
                    LogUtil4.infoWithFile(true, LOG_TAG, "3d layout of this home is downloading");
                    continue;
                }
                boolean hasNewVision3dLayout = hasNewLayoutVersion(homeId);
                LogUtil4.infoWithFile(true, LOG_TAG, "3d layout has new version: " + hasNewVision3dLayout);
                if (hasNewVision3dLayout) {
                    wlanAutoDownload3dLayout(homeId);
                }
            } else {
                LogUtil4.infoWithFile(true, LOG_TAG, "not full house");
            }
        }
    }

    /**
     * wlan下自动下载3d图
     *
     * @param homeId 家庭Id
     */
    public static void wlanAutoDownload3dLayout(String homeId) {
        // Stops early without a signature or a file name. Both come from cached cloud layout info,
        // so that info must already be cached for this home.
        LogUtil4.infoWithFile(true, LOG_TAG, "wlanAutoDownload3dLayout");
        String signature = getSignature(homeId);
        String fileName = getLayoutFileName(homeId);
        if (TextUtils.isEmpty(signature) || TextUtils.isEmpty(fileName)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "signature or fileName is empty");
            return;
        }
        PluginInfoTable pluginInfoTable = new PluginInfoTable();
        pluginInfoTable.setProductId(getLayoutProductId(homeId));
        pluginInfoTable.setFileName(fileName);
        pluginInfoTable.setSignDigest(signature);
        // The entity uses the home id as both device id and home id, and the layout product id as
        // its product id.
        AiLifeDeviceEntity entity = createLayoutDeviceEntity(homeId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "house3dLayoutEntity is empty");
            return;
        }
        HouseOverview3dLayoutVersion houseOverview3dLayoutVersion = new HouseOverview3dLayoutVersion();
        houseOverview3dLayoutVersion.setPathTag(pluginInfoTable.getProductId());
        houseOverview3dLayoutVersion.setFileName(pluginInfoTable.getFileName());
        houseOverview3dLayoutVersion.setSignDigest(pluginInfoTable.getSignDigest());
        houseOverview3dLayoutVersion.setHomeId(entity.getHomeId());
        // Caches the cloud URL under the URL key first, because the next line, findDownloadHomeId
        // and pause3dDownload all read the URL from that key.
        preloadLayoutDownloadUrl(homeId);
        String downloadUrl = SharedPrefsHelper2.getStringFromDefaultPrefs(getLayoutUrlKey(homeId));
        if (TextUtils.isEmpty(downloadUrl)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "wlan auto download Url is empty");
            return;
        }
        // The home is recorded before the download starts so that findDownloadHomeId can map the
        // callback's URL back to it.
        downloadingHomeIds.add(homeId);
        startWlanAutoDownload3dLayout(entity, pluginInfoTable, downloadUrl, houseOverview3dLayoutVersion);
    }

    /**
     * 开始wlan下自动下载3d图
     *
     * @param entity 设备实体
     * @param pluginInfoTable 插件实体
     * @param downloadUrl 下载地址
     * @param houseOverview3dLayoutVersion 3d图版本信息
     */
    public static void startWlanAutoDownload3dLayout(AiLifeDeviceEntity entity, PluginInfoTable pluginInfoTable,
        String downloadUrl, HouseOverview3dLayoutVersion houseOverview3dLayoutVersion) {
        LogUtil4.infoWithFile(true, LOG_TAG, "startWlanAutoDownload3dLayout");
        String productId = pluginInfoTable.getProductId();
        // Marks the product as auto downloading; HouseOverviewWlanAutoDownloadCallback clears the
        // flag through markDownloadFinished.
        productDownloadStates.put(productId, Boolean.TRUE);
        PluginDownloadManager2.getInstance().download3dLayout(downloadUrl, houseOverview3dLayoutVersion,
            CloudConfig.isBetaPluginDevice(entity.getProdId()), new HouseOverviewWlanAutoDownloadCallback());
    }

    /**
     * Callback for WLAN auto downloads. It clears the auto-download flag and logs progress and
     * success, but does none of the status reporting, toasts, pausing or network-change handling
     * that HouseOverviewDownloadCallback does.
     */
    private static class HouseOverviewWlanAutoDownloadCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String msg, Object data) {
            LogUtil4.infoWithFile(true, getLogTag(), "wlan auto download 3d layout, onResult errCode: ",
                errorCode, " msg: " + msg);

            // The entity is rebuilt from the URL in data. A null entity means the URL matched no
            // home in downloadingHomeIds, and the result is dropped before the flag is cleared.
            AiLifeDeviceEntity entity = getDownloadEntity(data);
            if (entity == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "download 3d layout, entity is null");
                return;
            }

            // The flag is cleared before the download info is built, so it resets even when that
            // info turns out to be missing.
            markDownloadFinished(errorCode, entity);

            PluginDownloadInfo downloadInfo = PluginDownloadManager.buildDownloadInfo(errorCode, msg, data, entity);
            if (downloadInfo == null || TextUtils.isEmpty(downloadInfo.getDownLoadUrl())) {
                LogUtil4.warnWithFile(true, getLogTag(), "download params error");
                return;
            }

            if (errorCode == 1007) {
                LogUtil4.infoWithFile(true, getLogTag(), "wlan auto download 3d layout progress:",
                        downloadInfo.getProgress());
            }

            // Success is logged only for code 1107 with progress above 0.999.
            if (errorCode == 1107 && downloadInfo.getProgress() > 0.999F) {
                LogUtil4.infoWithFile(true, getLogTag(), "wlan auto download 3d layout success, homeId:",
                    SecurityUtils2.maskForLog(entity.getHomeId()));
            }
        }

    }

    /**
     * 3d图下载回调
     */
    private static class HouseOverviewDownloadCallback implements ResultCallback14 {
        /**
         * Plugin record built in download3dLayoutPackage; it is passed on to processDownloadResult
         * and handleChangeToMobileDownload.
         */
        private PluginInfoTable mPluginInfoTable;

        /**
         * Time of the last full status report, kept per callback instance. It starts at 0, so the
         * first result always sends a full report.
         */
        private long lastReportTime = 0;

        HouseOverviewDownloadCallback(PluginInfoTable pluginInfoTable) {
            mPluginInfoTable = pluginInfoTable;
        }

        @Override
        public void onResult(int errorCode, String msg, Object data) {
            LogUtil4.infoWithFile(true, getLogTag(), "download 3d layout, onResult errCode: ",
                    errorCode, " msg: " + msg);

            // Unlike the H5 callback, this one rebuilds the entity from the download URL on every
            // result instead of keeping it in a field.
            AiLifeDeviceEntity entity = getDownloadEntity(data);
            if (entity == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "download 3d layout, entity is null");
                return;
            }

            final PluginDownloadInfo pluginDownloadInfo =
                PluginDownloadManager.buildDownloadInfo(errorCode, msg, data, entity);
            if (pluginDownloadInfo == null || TextUtils.isEmpty(pluginDownloadInfo.getDownLoadUrl())) {
                LogUtil4.warnWithFile(true, getLogTag(), "download params error");
                return;
            }

            // Each result runs the same sequence: store the info, run the pause checks, report
            // status, update the downloading state, notify listeners, check for an H5 restart,
            // show a toast, check for a network change, and report code 1006 separately.
            PluginDownloadManager.updatePluginDownloadInfo(pluginDownloadInfo, false);
            // 处理3dLayout下载结果
            processDownloadResult(errorCode, pluginDownloadInfo, entity, mPluginInfoTable);
            // 增加一个判断,避免高频率刷新brief界面
            long currTime = System.currentTimeMillis();
            // With results at t, t+400 and t+1200 ms, the first passes true (more than 1000 ms
            // since 0), t+400 passes false, and t+1200 passes true because 1200 ms have passed
            // since t. The boolean argument is the only difference between the two branches.
            if ((currTime - lastReportTime) > 1000) {
                lastReportTime = System.currentTimeMillis();
                PluginDownloadManager.updateDeviceDownloadStatus(pluginDownloadInfo, entity, true, false);
            } else {
                PluginDownloadManager.updateDeviceDownloadStatus(pluginDownloadInfo, entity, false, false);
            }
            PluginDownloadManager.updateDownloadingState(pluginDownloadInfo,
                getLayoutProductId(entity.getHomeId()), entity.getDeviceId());
            PluginDownloadManager.notifyPluginDataChanged(entity, pluginDownloadInfo);
            // May restart the H5 framework download for this home when the layout result is 1005
            // or 1107 while the reported progress is still at or below 0.999.
            restartDownloadIfError(pluginDownloadInfo, entity.getHomeId());
            showDownloadToast(errorCode, PluginDownloadManager.getHouseOverviewProgress(pluginDownloadInfo,
                entity.getHomeId()));
            // Runs for every result. Any code other than 1007 resets lastNetworkStatus, so a later
            // switch to mobile is measured from a new progress result.
            handleChangeToMobileDownload(mPluginInfoTable, entity, errorCode);
            if (errorCode == 1006) {
                HomeDashboardBi.reportDownloadEvent(entity.getHomeId(), 3, errorCode);
            }
        }
    }

    /**
     * startDownloadPlugin
     *
     * @param homeId       homeId
     * @param bundleReader bundleReader
     */
    public static void startDownloadPlugin(String homeId, BundleReader bundleReader) {
        // Entry point for start events. Builds an H5 framework entity for the home and passes any
        // push_message from the bundle to initPlugin. An empty home id, which onDownloadStartEvent
        // passes when the bundle has none, stops here.
        if (TextUtils.isEmpty(homeId) || bundleReader == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "startDownloadPlugin: params is illegal");
            return;
        }
        AiLifeDeviceEntity entity = createHomePluginEntity(homeId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "houseOverviewH5FrameWorkEntity is null");
            return;
        }
        initPlugin(entity, createPushPluginEntity(bundleReader));
    }

    /**
     * 刷新H5数据带节流
     *
     * @param homeId 家庭Id
     */
    public static void refreshH5PluginDataThrottled(String homeId) {
        // Drops a call when the previous accepted call was 1 to 4999 ms earlier. With the last at
        // 10,000 and now at 12,500 it returns; at 15,001 it runs. A dropped call leaves
        // lastH5RequestTime unchanged, and a difference of 0 or less is not dropped.
        long currTime = System.currentTimeMillis();
        if ((currTime - lastH5RequestTime) > 0 && (currTime - lastH5RequestTime) < 5000L) {
            LogUtil4.infoWithFile(true, LOG_TAG, "duplicate request H5, return");
            return;
        }
        lastH5RequestTime = currTime;
        refreshH5PluginData(homeId);
    }

    /**
     * 刷新H5数据
     *
     * @param homeId 家庭Id
     */
    public static void refreshH5PluginData(String homeId) {
        // Queries the H5 plugin with toasts turned off. refreshPluginData passes that same false
        // on as the download flag, so a successful query sets status 1005 but never reaches
        // initPlugin.
        LogUtil4.infoWithFile(true, LOG_TAG, "refreshH5PluginData");
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "homeId is empty");
            return;
        }
        AiLifeDeviceEntity entity = createHomePluginEntity(homeId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refreshH5PluginData Entity is null");
            return;
        }
        PushPluginEntity pluginEntity = new PushPluginEntity();
        refreshPluginData(entity, pluginEntity, false);
    }

    /**
     * createPushPluginEntity
     *
     * @param bundleReader 启动类
     * @return PushPluginEntity
     */
    public static PushPluginEntity createPushPluginEntity(BundleReader bundleReader) {
        // push_message is copied only when non-empty; otherwise the entity keeps its default
        // values.
        LogUtil4.info(LOG_TAG, "initPushPluginEntity");
        PushPluginEntity pluginEntity = new PushPluginEntity();
        String pushMsg = bundleReader.getString("push_message");
        if (!TextUtils.isEmpty(pushMsg)) {
            pluginEntity.setPushMsg(pushMsg);
        }
        return pluginEntity;
    }

    /**
     * createPluginEntity
     *
     * @param homeId homeId
     * @return AiLifeDeviceEntity
     */
    @NonNull
    public static AiLifeDeviceEntity createHomePluginEntity(String homeId) {
        // Builds the H5 framework entity with product houseOverviewPlugin, with both device id and
        // home id set to the given home id. Returns null for an empty home id.
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        AiLifeDeviceEntity entity = new AiLifeDeviceEntity();
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId("houseOverviewPlugin");
        entity.setDeviceInfo(deviceInfoEntity);
        entity.setDeviceId(homeId);
        entity.setHomeId(homeId);
        return entity;
    }

    public static void handleChangeToMobileDownload(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity entity,
        int errorCode) {
        // Only progress results (1007) are examined; any other code resets lastNetworkStatus to
        // -1. Connection types other than 0 and 1 return without updating it.
        if (errorCode != 1007) {
            lastNetworkStatus = -1;
            LogUtil4.infoWithFile(true, LOG_TAG, "reset mLastNetworkStatus -1, errorCode: ", errorCode);
            return;
        }
        if (pluginInfoTable == null || entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "handleChangeToMobileDownload param error");
            return;
        }
        final int currentNetworkStatus = NetworkUtil.getConnectedType();
        if (currentNetworkStatus != 0 && currentNetworkStatus != 1) {
            LogUtil4.infoWithFile(true, LOG_TAG, "not mobile or wif return");
            return;
        }

        LogUtil4.infoWithFile(true, LOG_TAG, "mLastNetworkStatus: ", lastNetworkStatus, " currentNetworkStatus: ",
            currentNetworkStatus);
        // Example: a progress result on type 1 stores 1, and the next progress result on type 0
        // sees last 1 and current 0. Unless the stored mobile_download_plugin_type is "0", it
        // calls initPluginDownload, whose branches pause a running H5 or 3D download, and then
        // shows the mobile network dialog. lastNetworkStatus is then 0, so later type-0 progress
        // results do not repeat this.
        if (lastNetworkStatus == 1 && currentNetworkStatus == 0) {
            LogUtil4.infoWithFile(true, LOG_TAG, "network connect status change to mobile");
            String mobileDataDownloadType = DataBaseApi.getInternalStorage("mobile_download_plugin_type");
            LogUtil4.infoWithFile(true, LOG_TAG, "mobileDataDownloadType = " + mobileDataDownloadType);
            if ("0".equals(mobileDataDownloadType)) {
                LogUtil4.infoWithFile(true, LOG_TAG, "mobile download already open, do not pause");
            } else {
                LogUtil4.infoWithFile(true, LOG_TAG, "mobile download dialog show, need pause");
                // 暂停下载
                initPluginDownload(entity, new PushPluginEntity(), entity.getProdId(), pluginInfoTable);
                // 弹窗
                showMobileNetworkDownloadDialog(PluginDownloadManager4.getInstance().getHomeMainActivity(),
                    pluginInfoTable, entity, false);
            }
        }
        lastNetworkStatus = currentNetworkStatus;
    }

    /**
     * H5和3d图都在当前家庭下载时的处理
     *
     * @param entity 设备实体
     * @param pluginEntity 推送实体
     * @param pluginInfoTable 插件实体
     * @param isH5Downloading H5是否在下载
     * @param isCurrentHome3dDownloading 当前家庭3d图是否在下载
     */
    public static void handleH5AndLayoutDownloading(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity,
        PluginInfoTable pluginInfoTable, boolean isH5Downloading, boolean isCurrentHome3dDownloading) {
        // Used for the home that owns the H5 session. With nothing downloading it checks versions
        // to start the downloads; otherwise it pauses whichever of H5 and this home's 3D layout is
        // running, so a repeated start request during a download pauses that download.
        if (!isCurrentHome3dDownloading && !isH5Downloading) {
            LogUtil4.info(LOG_TAG, Boolean.TRUE, "has no H5 and 3d download, go on");
            checkPluginVersion(entity, pluginEntity, pluginInfoTable);
        } else {
            if (isH5Downloading) {
                LogUtil4.info(LOG_TAG, Boolean.TRUE,
                    "has H5 downloading, has no other home download, pause H5");
                pauseH5Download(entity, pluginInfoTable);
            }
            if (isCurrentHome3dDownloading) {
                LogUtil4.info(LOG_TAG, Boolean.TRUE, "has 3d downloading, pause 3d");
                pause3dDownload(currentHomeId);
            }
        }
    }

    /**
     * 当前家庭只下载3d图时的处理
     *
     * @param entity 设备实体
     * @param pluginEntity 推送实体
     * @param pluginInfoTable 插件实体
     * @param isH5Downloading H5是否在下载
     * @param isCurrentHome3dDownloading 当前家庭3d图是否在下载
     */
    public static void handleOnlyLayoutDownloading(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity,
        PluginInfoTable pluginInfoTable, boolean isH5Downloading, boolean isCurrentHome3dDownloading) {
        // Used for a home other than the session owner. A running 3D download is paused together
        // with any H5 download. With no 3D download, a running H5 download is paused only when
        // this home's layout is installed (status 1); otherwise the version check goes ahead even
        // while H5 is downloading.
        if (isCurrentHome3dDownloading) {
            LogUtil4.info(LOG_TAG, Boolean.TRUE, "has 3d downloading, pause 3d");
            pause3dDownload(currentHomeId);
            if (isH5Downloading) {
                LogUtil4.info(LOG_TAG, Boolean.TRUE, "has H5 downloading, pause H5");
                pauseH5Download(entity, pluginInfoTable);
            }
        } else {
            int installStatus = getInstallStatus(currentHomeId);
            if (isH5Downloading && installStatus == 1) {
                LogUtil4.info(LOG_TAG, Boolean.TRUE, "has H5 downloading, and 3d already installed, pause H5");
                pauseH5Download(entity, pluginInfoTable);
                return;
            }
            LogUtil4.info(LOG_TAG, Boolean.TRUE, "has no 3d download, go on");
            checkPluginVersion(entity, pluginEntity, pluginInfoTable);
        }
    }

    /**
     * 暂停退出当前家庭下载
     *
     * @param homeId 家庭Id
     */
    public static void pause3dDownload(String homeId) {
        // Pauses by the URL cached under the home's URL key, so nothing happens if
        // preloadLayoutDownloadUrl never stored one. The download is found only if that URL equals
        // the one the download was started with.
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        String url = SharedPrefsHelper2.getStringFromDefaultPrefs(getLayoutUrlKey(homeId));
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "pause 3d, homeId: ", SecurityUtils2.maskForLog(homeId));
        PluginDownloadManager2.getInstance().pauseDownload(url);
    }

    /**
     * 暂停退出当前家庭下载
     *
     * @param entity 设备实体
     * @param pluginInfoTable 插件实体
     */
    public static void pauseH5Download(AiLifeDeviceEntity entity, PluginInfoTable pluginInfoTable) {
        // Rebuilds the H5 URL from CloudConfig using the same product id, beta flag and plugin
        // record as startDownloadH5Framework, so the paused URL equals the running one only when
        // those inputs have not changed.
        if (entity == null || pluginInfoTable == null) {
            return;
        }

        LogUtil4.infoWithFile(true, LOG_TAG, "paused H5, homeId: ", SecurityUtils2.maskForLog(entity.getHomeId()));
        PluginDownloadManager2.getInstance().pauseDownload(CloudConfig.getPluginDownloadUrl(entity.getProdId(),
            CloudConfig.isBetaPluginDevice(entity.getProdId()), pluginInfoTable));
    }

    /**
     * 下载3d
     *
     * @param entity 设备实体
     * @param pluginInfoTable 插件实体
     */
    public static void startDownload3dLayout(AiLifeDeviceEntity entity, PluginInfoTable pluginInfoTable) {
        if (entity == null || pluginInfoTable == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "params error");
            return;
        }
        // Reads the URL cached by preloadLayoutDownloadUrl, not the cloud info, so a home with no
        // cached URL does not start a download.
        String downloadUrl = SharedPrefsHelper2.getStringFromDefaultPrefs(getLayoutUrlKey(entity.getHomeId()));
        if (TextUtils.isEmpty(downloadUrl)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downloadHouseOverview3dLayoutPackage url is empty");
            return;
        }

        // The version record carries the path tag (the layout product id), file name, signature
        // and home id to the downloader.
        HouseOverview3dLayoutVersion houseOverview3dLayoutVersion = new HouseOverview3dLayoutVersion();
        houseOverview3dLayoutVersion.setPathTag(pluginInfoTable.getProductId());
        houseOverview3dLayoutVersion.setFileName(pluginInfoTable.getFileName());
        houseOverview3dLayoutVersion.setSignDigest(pluginInfoTable.getSignDigest());
        houseOverview3dLayoutVersion.setHomeId(entity.getHomeId());
        // 如果正在下载3D图，Return;没有在下载，进行下载
        String productId = getLayoutProductId(entity.getHomeId());
        if (productId == null) {
            return;
        }
        // Shared in-progress map keyed by product id. A true entry blocks a second start;
        // otherwise the entry is set to true before downloading. The H5 framework uses the same
        // map under its own product id.
        ConcurrentHashMap<String, Boolean> pluginStatusMap = DeviceRuleUtil.deviceRuleStatusMap;
        if (pluginStatusMap.containsKey(productId) && pluginStatusMap.get(productId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "house overview 3d layout is downloading, return");
            return;
        } else {
            pluginStatusMap.put(productId, true);
        }

        // The entity's download status is reset to 1000 before the download starts.
        PluginDownloadManager.resetDownloadStatus(entity, 1000, false);
        downloadLayoutPackage(entity, pluginInfoTable, downloadUrl, houseOverview3dLayoutVersion);
    }

    public static void downloadLayoutPackage(AiLifeDeviceEntity entity, PluginInfoTable pluginInfoTable,
        String downloadUrl, HouseOverview3dLayoutVersion houseOverview3dLayoutVersion) {
        if (pluginInfoTable == null || entity == null || houseOverview3dLayoutVersion == null
            || TextUtils.isEmpty(downloadUrl)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downloadHouseOverview3dLayoutPackage param error");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "downloadHouseOverview3dLayoutPackage start");
        // A new callback is created for every download, so the one-second report window starts
        // fresh each time.
        ResultCallback14 callback = new HouseOverviewDownloadCallback(pluginInfoTable);
        PluginDownloadManager2.getInstance().download3dLayout(downloadUrl, houseOverview3dLayoutVersion,
            CloudConfig.isBetaPluginDevice(entity.getProdId()), callback);
    }

    /**
     * startDownloadH5Framework
     *
     * @param pluginInfoTable pluginInfoTable
     * @param entity          aiLifeDeviceEntity
     */
    public static void startDownloadH5Framework(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity entity) {
        if (pluginInfoTable == null || entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downloadHouseOverviewH5Framework entity or prodId is empty");
            return;
        }
        String prodId = entity.getProdId();
        if (TextUtils.isEmpty(prodId)) {
            return;
        }

        // The URL is built from the product id, the beta flag and the plugin record;
        // pauseH5Download builds it the same way.
        String downloadUrl = CloudConfig.getPluginDownloadUrl(prodId,
            CloudConfig.isBetaPluginDevice(entity.getProdId()), pluginInfoTable);
        if (TextUtils.isEmpty(downloadUrl)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downloadHouseOverviewH5Framework url is empty");
            return;
        }
        ConcurrentHashMap<String, Boolean> pluginStatusMap = DeviceRuleUtil.deviceRuleStatusMap;
        if (pluginStatusMap.containsKey(entity.getProdId()) && pluginStatusMap.get(entity.getProdId())) {
            LogUtil4.infoWithFile(true, LOG_TAG, "house overview H5 framework is downloading, return");
            return;
        } else {
            pluginStatusMap.put(entity.getProdId(), true);
        }

        downloadH5Framework(pluginInfoTable, entity, downloadUrl);
    }

    public static void downloadH5Framework(PluginInfoTable pluginInfoTable, AiLifeDeviceEntity entity,
        String downloadUrl) {
        // The H5 callback keeps the entity and record given here, unlike the layout callback,
        // which recovers its entity from the URL.
        if (pluginInfoTable == null || entity == null || TextUtils.isEmpty(downloadUrl)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downloadHouseOverviewH5Framework param error");
            return;
        }

        LogUtil4.infoWithFile(true, LOG_TAG, "downloadHouseOverviewH5Framework start");
        PluginDownloadManager2.getInstance().downloadH5Framework(downloadUrl, pluginInfoTable,
            CloudConfig.isBetaPluginDevice(entity.getProdId()), false,
            new HouseOverviewH5DownloadCallback(entity, pluginInfoTable));
    }

    /**
     * refreshPluginData
     *
     * @param entity       ailifeDeviceEntity
     * @param pluginEntity pluginEntity
     */
    public static void refreshPluginData(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity, boolean isShowToast) {
        LogUtil4.infoWithFile(true, LOG_TAG, "H5 framework refreshPluginData");
        if (entity == null || pluginEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refreshPluginData | entity or pluginEntity is null");
            return;
        }
        // Status is reset to 1000 before the device info and product id are checked, so an entity
        // missing either still has its status reset.
        PluginDownloadManager.resetDownloadStatus(entity, 1000, false);
        if (entity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refreshPluginData | entity.getDeviceInfo = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refreshPluginData | proId = null");
            return;
        }
        PluginManager4 pluginManager4 = PluginManager4.getInstance();
        // On query result 1005 the status becomes 1005 and initPluginIfNeeded runs with
        // isShowToast as its download flag. Any other code sets status 1006 and shows the
        // not-installed tip when isShowToast is true.
        pluginManager4.postQueryPlugin(proId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, Object data) {
                LogUtil4.warnWithFile(true, getLogTag(), "refreshPluginData | downloadPluginVersion errCode = ",
                    errorCode);
                if (errorCode != 1005) {
                    PluginDownloadManager.resetDownloadStatus(entity, 1006, false);
                    showPluginNotInstalledTip(errorCode, message, isShowToast);
                    return;
                }
                LogUtil4.infoWithFile(true, getLogTag(), "refreshPluginData success ");
                PluginDownloadManager.resetDownloadStatus(entity, 1005, false);
                initPluginIfNeeded(entity, pluginEntity, isShowToast);
            }
        });
    }

    /**
     * 初始化过后判断跳到哪儿
     *
     * @param pluginEntity pluginEntity
     * @param entity       aiLifeDeviceEntity
     */
    public static void initPluginData(PushPluginEntity pluginEntity, AiLifeDeviceEntity entity) {
        // Runs the flow with the application context, which is the context handleNoMatchedPlugin
        // uses for its toast.
        if (entity == null || entity.getDeviceInfo() == null || pluginEntity == null) {
            return;
        } else {
            initPluginDataForIot(AppGlobals.getAppContext(), entity, pluginEntity);
        }
    }

    /**
     * 显示没有插件的提示
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     * @param isShowToast 弹框提示
     */
    public static void showPluginNotInstalledTip(int errorCode, String msg, boolean isShowToast) {
        // Code 1105 with a non-empty message shows that message; every other case shows the
        // generic not-installed tip. With isShowToast false only the log line is written.
        LogUtil4.infoWithFile(true, LOG_TAG, "not found H5 framework matched pluginInfo");
        final int statusCodePluginInstalled = 1105;
        if (errorCode == statusCodePluginInstalled && !TextUtils.isEmpty(msg)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "H5 framework has installed");
            if (isShowToast) {
                ToastUtil.showToast(AppGlobals.getAppContext(), msg);
            }
        } else {
            // 插件未安装提示
            if (isShowToast) {
                ToastUtil.showToast(AppGlobals.getAppContext(),
                        R.string.homecommon_sdk_IDS_device_control_replugin_status_5_tips);
            }
        }
    }

    /**
     * 查询插件失败后的提示
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     * @param isShowToast 弹框提示
     */
    public static void onPluginQueryFailed(int errorCode, String msg, boolean isShowToast) {
        showPluginNotInstalledTip(errorCode, msg, isShowToast);
    }

    /**
     * initPluginDataForIot
     *
     * @param context      context
     * @param entity       ailifeDeviceEntity
     * @param pluginEntity pluginEntity
     */
    public static void initPluginDataForIot(Context context, AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG,
                    "initPluginDataForIot | entity.getDeviceInfo() = null");
            return;
        }

        String productId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initPluginDataForIot | proId = null");
            return;
        }
        // The branch depends on whether PluginUtil has a matched plugin record for the entity's
        // product id.
        PluginInfoTable matchedPluginInfoTable = PluginUtil.getMatchedPluginInfo(productId);
        if (matchedPluginInfoTable == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "initPluginDataForIot matchedPluginInfoTable = null");
            handleNoMatchedPlugin(context, entity);
            return;
        } else {
            // 开始插件下载
            initPluginDownload(entity, pluginEntity, productId, matchedPluginInfoTable);
        }
    }

    /**
     * handleNoMatchedPlugin
     *
     * @param context context
     * @param entity  ailifeDeviceEntity
     */
    public static void handleNoMatchedPlugin(Context context, AiLifeDeviceEntity entity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "noMachPlugin | deviceInfo = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "noMachPlugin | proId = null");
            return;
        }
        // With no matched record, an installed copy is left alone and only logged. The
        // not-installed toast appears only when nothing is installed and a context is given.
        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(proId);
        if (installedPluginInfoTable != null) {
            LogUtil4.warnWithFile(true, LOG_TAG,
                "noMachPlugin | has installed Plugin, proId:", proId);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "noMachPlugin | No plugins available");
            // 发送toast提示
            if (context != null) {
                ToastUtil.showToast(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_5_tips);
            }
        }
    }

    /**
     * initPluginDownload
     *
     * @param entity              entity
     * @param pluginEntity        pluginEntity
     * @param productId           productId
     * @param matchedPluginInfoTable matchedPluginInfoTable
     */
    public static void initPluginDownload(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity,
        String productId, PluginInfoTable matchedPluginInfoTable) {
        // All four inputs must be present, and the entity must carry a home id.
        if (entity == null
            || pluginEntity == null
            || TextUtils.isEmpty(productId)
            || matchedPluginInfoTable == null) {
            return;
        }
        // currentHomeId is overwritten before the empty check, so an entity without a home id
        // still replaces the previous value.
        currentHomeId = entity.getHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            return;
        }
        // Recorded so that findDownloadHomeId can map this home's layout callbacks back to it.
        downloadingHomeIds.add(currentHomeId);

        // The restart flag is used once: the call that sees it skips the downloading checks and
        // the session owner logic.
        if (restartH5Download) {
            LogUtil4.info(LOG_TAG, true, "restart H5 download");
            restartH5Download = false;
            checkPluginVersion(entity, pluginEntity, matchedPluginInfoTable);
            return;
        }

        boolean isH5Downloading = PluginDownloadManager.isPluginDownloadingWithShare(productId);
        boolean isCurrentHome3dDownloading =
            PluginDownloadManager.isPluginDownloadingWithShare(getLayoutProductId(currentHomeId));
        LogUtil4.infoWithFile(true, LOG_TAG, "initPluginDataForIot isH5Downloading: ", isH5Downloading,
            " isCurrentHome3dDownloading: ", isCurrentHome3dDownloading);
        // Example: with h5DownloadHomeId empty and no downloads, home A becomes the owner and
        // takes the combined H5 and 3D path. A later call for home B finds A stored and takes the
        // layout-only path.
        if (TextUtils.isEmpty(h5DownloadHomeId) && !isH5Downloading && !isCurrentHome3dDownloading) {
            // 没有插件下载,记录当前的家庭 id
            h5DownloadHomeId = currentHomeId;
        }

        if (TextUtils.equals(h5DownloadHomeId, currentHomeId)) {
            LogUtil4.info(LOG_TAG, true, "H5 and 3d download home, homeId:",
                SecurityUtils2.maskForLog(currentHomeId));
            handleH5AndLayoutDownloading(entity, pluginEntity, matchedPluginInfoTable, isH5Downloading,
                    isCurrentHome3dDownloading);
        } else {
            LogUtil4.info(LOG_TAG, true, "only 3d download home, homeId:",
                SecurityUtils2.maskForLog(currentHomeId));
            handleOnlyLayoutDownloading(entity, pluginEntity, matchedPluginInfoTable, isH5Downloading,
                    isCurrentHome3dDownloading);
        }
    }

    /**
     * startDownloadPluginApk
     *
     * @param info             info
     * @param pluginEntity     pluginEntity
     * @param isOnlyCheck3dApk isOnlyCheck3dApk
     */
    public static void startDownloadPluginApk(PluginInfoTable info, AiLifeDeviceEntity pluginEntity,
        boolean isOnlyCheck3dApk) {
        // Runs after a download dialog is accepted. Both modes first check and download the home's
        // 3D layout; only the full mode then compares H5 versions.
        if (pluginEntity == null || info == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "startDownloadPluginApk entity is null");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "tartDownloadPluginApk");
        if (isOnlyCheck3dApk) {
            LogUtil4.infoWithFile(true, LOG_TAG, "isOnlyCheckDownload3dLayout: true");
            checkAndDownload3dLayout(pluginEntity.getHomeId());
            return;
        }
        checkAndDownload3dLayout(pluginEntity.getHomeId());
        PluginInfoTable pluginInfo =
            getInstalledPluginInfo(info.getProductId());
        // Downloads H5 unless both version codes are positive and equal. Installed 5 with offered
        // 5 shows the success toast; installed 5 with offered 4, or nothing installed, downloads
        // again. Status is reset to 1000 with the true flag before the download starts.
        if (pluginInfo == null
            || pluginInfo.getVersionCode() <= 0
            || info.getVersionCode() <= 0
            || pluginInfo.getVersionCode() != info.getVersionCode()) {
            PluginDownloadManager.resetDownloadStatus(pluginEntity, 1000, true);
            LogUtil4.infoWithFile(true, LOG_TAG, "startDownloadPluginApk download");
            startDownloadH5Framework(info, pluginEntity);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "house overview H5 framework already download success");
            ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_download_success);
        }
    }

    /**
     * showPluginUpdateDialog
     *
     * @param pluginInfoTable pluginInfoTable
     * @param entity          entity
     * @param pluginEntity    pluginEntity
     */
    public static void showPluginUpdateDialog(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity,
        PluginInfoTable pluginInfoTable) {
        if (entity == null || pluginEntity == null || pluginInfoTable == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refreshPluginData | param = null");
            return;
        }
        String appVersionMatch = pluginInfoTable.getAppVersionMatch();
        LogUtil4.infoWithFile(true, LOG_TAG, "appVersionMatch = " + appVersionMatch);
        final int errorCodeMatched = 0;
        // When PluginUtil returns status 0 for the record's appVersionMatch, the full download
        // flow (layout and H5) starts, unless the H5 product is already downloading. No dialog is
        // shown here; any other status is only logged.
        if (PluginUtil.matchedAppVersionStatus(appVersionMatch) == errorCodeMatched) {
            if (entity.getDeviceInfo() == null) {
                return;
            }
            String productId = entity.getDeviceInfo().getProductId();
            if (TextUtils.isEmpty(productId) || PluginDownloadManager.isPluginDownloadingWithShare(productId)) {
                return;
            }
            LogUtil4.infoWithFile(true, LOG_TAG, "showPluginUpdateDialog : startDownloadApk");
            startDownloadApk(pluginInfoTable, entity, false);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "no match app ");
        }
    }

    /**
     * handleNotInstalledPlugin
     *
     * @param pluginInfoTable pluginInfoTable
     * @param entity          entity
     * @param pluginEntity    pluginEntity
     * @param context          context
     */
    public static void handleNotInstalledPlugin(PluginInfoTable pluginInfoTable,
        AiLifeDeviceEntity entity, PushPluginEntity pluginEntity, Context context) {
        if (entity == null || pluginEntity == null || pluginInfoTable == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refreshPluginData | param = null");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG,
            "notInstalledPlugin | VersionCode = ", pluginInfoTable.getVersionCode());
        String pluginData = pluginInfoTable.getPluginData();
        if (TextUtils.isEmpty(pluginData)) {
            return;
        }
        // A missing or unparsable pluginData list ends the call without a message.
        List<PluginDataEntity> pluginDataEntity = FastJsonUtils2.parseList(pluginData, PluginDataEntity.class);
        if (pluginDataEntity == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "notInstalledPlugin");
            return;
        }
        String appVersionMatch = pluginInfoTable.getAppVersionMatch();
        // Status 0 starts the full download flow directly. Any other status is passed to
        // PluginLauncher.showVersionMismatchTips when a context is available.
        int appCkeckCode = PluginUtil.matchedAppVersionStatus(appVersionMatch);
        final int errorCodeMatched = 0;
        if (appCkeckCode == errorCodeMatched) {
            // 直接下载
            startDownloadApk(pluginInfoTable, entity, false);
        } else {
            if (context != null) {
                PluginLauncher.showVersionMismatchTips(context, appCkeckCode);
            }
        }
    }

    /**
     * 检查H5框架版本，按需下载H5或3d图
     *
     * @param entity          entity
     * @param pluginEntity    pluginEntity
     * @param pluginInfoTable pluginInfoTable
     */
    public static void checkPluginVersion(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity,
        PluginInfoTable pluginInfoTable) {
        if (entity == null || entity.getDeviceInfo() == null || pluginEntity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "refreshPluginData | param = null");
            return;
        }
        // The installed record is looked up by the entity's product id. When nothing is installed,
        // a non-null offered record goes to handleNotInstalledPlugin.
        PluginInfoTable installedPluginInfo = getInstalledPluginInfo(entity.getDeviceInfo().getProductId());
        if (installedPluginInfo == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "no installed");
            if (pluginInfoTable != null) {
                handleNotInstalledPlugin(pluginInfoTable, entity, pluginEntity, AppGlobals.getAppContext());
            }
            return;
        }
        if (pluginInfoTable == null) {
            return;
        }
        // The offered record must carry a pluginData list that parses before any versions are
        // compared.
        if (FastJsonUtils2.parseList(pluginInfoTable.getPluginData(), PluginDataEntity.class) == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "no Installed H5 Framework");
            return;
        }
        int installedVersionCode = installedPluginInfo.getVersionCode();
        int newVersionCode = pluginInfoTable.getVersionCode();
        LogUtil4.infoWithFile(true, LOG_TAG, "installedVersionCode: ", installedVersionCode,
            " newVersionCode: ", newVersionCode);
        // A higher offered versionCode goes to the update path. An equal or lower one starts the
        // flow in layout-only mode, which still shows a network dialog before
        // checkAndDownload3dLayout runs.
        if (installedVersionCode < newVersionCode) {
            LogUtil4.infoWithFile(true, LOG_TAG, "H5 framework has new version");
            showPluginUpdateDialog(entity, pluginEntity, pluginInfoTable);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "H5 has no new version, check if need download 3d layout");
            startDownloadApk(pluginInfoTable, entity, true);
        }
    }

    /**
     * initPluginIfNeeded
     *
     * @param entity          entity
     * @param pluginEntity    pluginEntity
     * @param isShowOtaDialog isShowOtaDialog
     */
    public static void initPluginIfNeeded(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity,
        boolean isShowOtaDialog) {
        // The boolean is passed on as initPluginIfEnabled's download flag, so false ends the flow
        // there.
        initPluginIfEnabled(entity, pluginEntity, isShowOtaDialog);
    }

    /**
     * initPluginIfEnabled
     *
     * @param entity       ailifeDeviceEntity
     * @param pluginEntity pluginEntity
     * @param isNeedDonwload isNeedDonwload
     */
    public static void initPluginIfEnabled(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity,
        boolean isNeedDonwload) {
        if (entity == null) {
            return;
        }

        if (!isNeedDonwload) {
            return;
        }
        initPlugin(entity, pluginEntity);
    }

    /**
     * initPlugin
     *
     * @param entity       AiLifeDeviceEntity
     * @param pluginEntity pluginEntity
     */
    public static void initPlugin(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        // The RAM check comes first: when an entity is given and ProductUtils reports less than 8
        // GB, the flow ends with a not-supported toast. A null push entity is then replaced with
        // an empty one.
        if (entity != null && ProductUtils.isRamLessThan8GB()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "device ram less than 8GB");
            ToastUtil.showToast(com.huawei.smarthome.devicecontrolh5.R.string.system_not_support);
            return;
        }

        if (pluginEntity == null) {
            pluginEntity = new PushPluginEntity();
        }
        if (entity == null || entity.getDeviceInfo() == null) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "initPlugin result: status = ", entity.getStatus(),
            " role = ", entity.getRole(), " isFromPush = ", pluginEntity.isFromPush());
        PushPluginEntity finalPluginEntity = pluginEntity;
        initPluginOnMainThread(entity, finalPluginEntity);
    }

    /**
     * initPluginOnMainThread
     *
     * @param entity       AiLifeDeviceEntity
     * @param pluginEntity pluginEntity
     */
    public static void initPluginOnMainThread(AiLifeDeviceEntity entity, PushPluginEntity pluginEntity) {
        // On the main looper the flow is passed to ThreadPoolUtils2.execute instead of running
        // inline; on any other thread it runs directly. Both paths end in initPluginData.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPoolUtils2.execute(() -> initPluginOnMainThreadCallback(pluginEntity, entity));
        } else {
            initPluginData(pluginEntity, entity);
        }
    }

    public static void initPluginOnMainThreadCallback(PushPluginEntity pluginEntity, AiLifeDeviceEntity entity) {
        initPluginData(pluginEntity, entity);
    }

    /**
     * startDownloadApk
     *
     * @param info             info
     * @param pluginEntity     pluginEntity
     * @param isOnlyCheck3dApk isOnlyCheck3dApk
     */
    public static void startDownloadApk(PluginInfoTable info, AiLifeDeviceEntity pluginEntity, boolean isOnlyCheck3dApk) {
        LogUtil4.warnWithFile(true, LOG_TAG, "startDownloadApk pluginInfoVerType");
        if (pluginEntity == null || info == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "The parameter is empty");
            return;
        }
        // The home main activity is needed to show dialogs; when PluginDownloadManager4 has none,
        // startDownloadApkCommon returns without downloading or showing anything.
        Activity activity = PluginDownloadManager4.getInstance().getHomeMainActivity();
        LogUtil4.infoWithFile(true, LOG_TAG, "startDownloadApk startDownloadApkCommon");
        startDownloadApkCommon(activity, info, pluginEntity, isOnlyCheck3dApk);
    }

    /**
     * startDownloadApkCommon
     *
     * @param activity         activity
     * @param info             info
     * @param pluginEntity     pluginEntity
     * @param isOnlyCheck3dApk isOnlyCheck3dApk
     */
    public static void startDownloadApkCommon(Activity activity, PluginInfoTable info,
        AiLifeDeviceEntity pluginEntity, boolean isOnlyCheck3dApk) {
        if (activity == null || info == null || pluginEntity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "startDownloadApkCommon start");
        // Connection type 0 shows the mobile network dialog, -1 shows only the no-network toast,
        // and any other type shows the WLAN dialog. Either dialog leads back to
        // startDownloadPluginApk when it returns one of its accepted codes.
        if (NetworkUtil.getConnectedType() == 0) {
            LogUtil4.infoWithFile(true, LOG_TAG, "getConnectedType connection mobile");
            showMobileNetworkDownloadDialog(activity, info, pluginEntity, isOnlyCheck3dApk);
        } else if (NetworkUtil.getConnectedType() == -1) {
            LogUtil4.warnWithFile(true, LOG_TAG, "no connection");
            // 网络未连接,直接提示
            ToastHelper4.getInstance().showToast(AppGlobals.getAppContext(),
                R.string.feedback_no_network_connection_prompt);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "getConnectedType wifi");
            showWlanDownloadDialog(activity, info, pluginEntity, isOnlyCheck3dApk);
        }
    }

    /**
     * showMobileNetworkDownloadDialog
     *
     * @param activity         activity
     * @param info             info
     * @param pluginEntity     pluginEntity
     * @param isOnlyCheck3dApk isOnlyCheck3dApk
     */
    public static void showMobileNetworkDownloadDialog(Activity activity, PluginInfoTable info,
        AiLifeDeviceEntity pluginEntity, boolean isOnlyCheck3dApk) {
        if (activity == null || info == null || pluginEntity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "showMobileNetworkDownloadDialog");
        PluginDownloadManager4.getInstance().showMobileNetworkDownloadDialog(activity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String s, Object o) {
                // Codes 1101 and 1104 continue the download; any other result is only logged and
                // nothing is downloaded.
                if (errorCode == 1101 || errorCode == 1104) {
                    LogUtil4.infoWithFile(true, getLogTag(), "showMobileNetworkDownloadDialog ok");
                    startDownloadPluginApk(info, pluginEntity, isOnlyCheck3dApk);
                } else {
                    LogUtil4.infoWithFile(true, getLogTag(), "startDownloadApk | showNetworkWaringDialog :abnormal");
                }
            }
        }, true, pluginEntity);
    }

    /**
     * showWlanDownloadDialog
     *
     * @param activity         activity
     * @param info             info
     * @param pluginEntity     pluginEntity
     * @param isOnlyCheck3dApk isOnlyCheck3dApk
     */
    public static void showWlanDownloadDialog(Activity activity, PluginInfoTable info,
        AiLifeDeviceEntity pluginEntity, boolean isOnlyCheck3dApk) {
        if (activity == null || info == null || pluginEntity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "showGuideWlanDownloadDialog");
        PluginDownloadManager4.getInstance().showGuideWlanDownloadDialog(activity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String s, @Nullable Object o) {
                // Only 1104 continues here; unlike the mobile dialog, this callback does not
                // accept 1101.
                if (errorCode == 1104) {
                    LogUtil4.infoWithFile(true, getLogTag(), "wlanDownload setting dialog ok");
                    startDownloadPluginApk(info, pluginEntity, isOnlyCheck3dApk);
                } else {
                    LogUtil4.warnWithFile(true, getLogTag(), "showGuideWlan :abnormal");
                }
            }
        }, true, pluginEntity);
    }

    /**
     * onDownloadStartEvent
     *
     * @param event event
     */
    public static void onDownloadStartEvent(EventBus.Event event) {
        if (event == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mEventBusCallback event is null");
            return;
        }
        // A bundle is required. A missing homeId becomes an empty string, which
        // startDownloadPlugin rejects, and only the action subscribed in the static block is
        // handled.
        String action = event.getAction();
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "bundle is null");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String homeId = bundleReader.getStringOrDefault("homeId", "");
        if (TextUtils.equals(action, "plugin_house_overview_download_start")) {
            LogUtil4.infoWithFile(true, LOG_TAG, "start download");
            startDownloadPlugin(homeId, bundleReader);
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "action not found");
        }
    }

    /**
     * 删除已不存在家庭的3d图
     */
    public static void dealHomeDeleted() {
        // Walks each subfolder of houseOverview3dLayout under
        // DeviceUpgradeManager.getFilesDirPath, whose names are hashed home ids. Folders whose
        // names are not in the current home map are deleted, and plain files in the root are left
        // alone. A missing root, or listFiles returning null, ends the pass.
        LogUtil4.infoWithFile(true, LOG_TAG, "dealHomeDeleted start.");
        Map<String, String> map = getHashedHomeIdMap();
        String rootDirectoryPath = DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()) + File.separator
            + "houseOverview3dLayout" + File.separator;
        File rootDirectory = new File(AppCommonUtils.getCanonicalFilePath(rootDirectoryPath));
        if (!rootDirectory.exists() || !rootDirectory.isDirectory()) {
            LogUtil4.errorWithFile(true, LOG_TAG, "dealHomeDeleted rootDirectory is not exist.");
            return;
        }
        File[] files = rootDirectory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteLayoutIfHomeRemoved(map, file.getName());
            }
        }
    }

    /**
     * Example: with the map {h1 → A}, folder h1 is kept, while folder h2 is deleted together with
     * its info, URL and version keys, because needUpdate is true here. An empty map, for instance
     * when no home has an id, keeps every folder.
     */
    public static void deleteLayoutIfHomeRemoved(Map<String, String> map, String folderName) {
        // map为空的话不清除数据
        if (map.isEmpty()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "deleteLayoutByHomeId map is empty.");
            return;
        }
        if (!map.containsKey(folderName)) {
            deleteLayoutByHomeId(folderName, true);
        }
    }

    /**
     * 删除3d图
     *
     * @param layoutId 家庭id的哈希值
     */
    public static void deleteLayoutByHomeId(String layoutId, boolean needUpdate) {
        // Takes the hashId value rather than a plain home id. The folder path and the three
        // SharedPreferences keys are rebuilt with the same prefixes as getLayoutInfoKey,
        // getLayoutUrlKey and getLayoutProductId, so they match the stored keys only when given
        // that value. With needUpdate false the cached cloud info is kept, and only the files, URL
        // and version record are removed.
        LogUtil4.infoWithFile(true, LOG_TAG, "delete3dLayoutInfoByHomeId, sandBoxPathBuilder = "
            + SecurityUtils2.maskPath(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext())
            + File.separator + "houseOverview3dLayout"
            + File.separator + layoutId));
        File filePath = new File(AppCommonUtils.getCanonicalFilePath(
            DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext())
            + File.separator + "houseOverview3dLayout"
            + File.separator + layoutId));
        if (filePath.exists() && filePath.isDirectory()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "delete 3d layout: ", FileDeleter.deleteDirectory(filePath));
        } else {
            LogUtil4.infoWithFile(true, LOG_TAG, "delete 3d layout, deleteDirectory is not exist");
        }
        if (needUpdate) {
            // 删除3d图的详细信息
            SharedPrefsHelper2.removeDefaultKey("houseOverviewLayoutInfo" + layoutId);
        }
        // 删除url信息
        SharedPrefsHelper2.removeDefaultKey("houseOverview3dLayouturl" + layoutId);
        // 删除版本信息
        SharedPrefsHelper2.removeDefaultKey("houseOverview3dLayout" + layoutId);

    }

    /**
     * 更新全屋3d布局信息
     */
    public static void updateAllHouseOverview3dLayouts() {
        // Fetches cloud layout info for each full-house home not yet fetched successfully. The
        // results are only logged, while onLayoutFetched caches the info and marks the home so
        // later passes skip it. Unlike updateHouseOverview3dLayout, this has no 5000 ms throttle.
        LogUtil4.infoWithFile(true, LOG_TAG, "updateAllHouseOverview3dLayout");
        List<HomeInfoTable> allHomeInfo = HomeDataBaseApi.getHomeInfo();

        LogUtil4.infoWithFile(true, LOG_TAG, "allHomeInfo.size = " + allHomeInfo.size());
        for (HomeInfoTable homeInfo : allHomeInfo) {
            if (homeInfo == null) {
                continue;
            }
            String homeId = homeInfo.getHomeId();
            if (TextUtils.isEmpty(homeId)) {
                LogUtil4.infoWithFile(true, LOG_TAG, "homeId is empty");
                continue;
            }
            // 已查询成功的家庭不再查询
            if (mLayoutQueriedHomeIds.contains(homeId)) {
                LogUtil4.infoWithFile(true, LOG_TAG, "already query success, return, homeId:",
                    SecurityUtils2.maskForLog(homeId));
                continue;
            }
            if (!HubDeviceUtils.isFullHouse(homeId)) {
                continue;
            }
            fetchLayoutFromCloud(homeId, (errorCode, message, data)
                -> onUpdateAllLayoutResult(homeId, errorCode, message, data));
        }
    }

    /**
     * 更新全屋3D信息
     *
     * @param homeId 家庭ID
     */
    public static void updateHouseOverview3dLayout(String homeId) {
        // The timestamp is updated before the home id is checked, so a call with an empty id still
        // opens a new 5000 ms window that blocks a valid call made right after it.
        long currTime = System.currentTimeMillis();
        if ((currTime - lastLayoutRequestTime) > 0
            && (currTime - lastLayoutRequestTime) < 5000L) {
            LogUtil4.infoWithFile(true, LOG_TAG, "duplicate request 3d, return");
            return;
        }
        lastLayoutRequestTime = currTime;
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "updateHouseOverview3dLayout");
        fetchLayoutFromCloud(homeId, (errorCode, message, data)
            -> onUpdateLayoutResult(homeId, errorCode, message, data));
    }

    /**
     * check and download 3d layout
     *
     * @param homeId homeId
     */
    public static void checkAndDownload3dLayout(String homeId) {
        // Skips only when the layout is installed (status 1) and the signature has not changed.
        // Any other status, including 0 for a missing record, goes on to download3dLayoutPackage,
        // which still needs cached cloud info.
        LogUtil4.infoWithFile(true, LOG_TAG, "checkDownload3dHouseMapPackage");
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        // 先查询本身是否下载
        int houseOverview3dinstallStatus = getInstallStatus(homeId);
        LogUtil4.infoWithFile(true, LOG_TAG, "houseOverview3dinstallStatus = ", houseOverview3dinstallStatus);
        if (houseOverview3dinstallStatus == 1
                && !needDownload3dLayout(homeId)) {
            // 已安装，且不需要更新，不进行任何处理
            LogUtil4.infoWithFile(true, LOG_TAG,
                "house Overview 3d layout has already installed, and no new version, return");
            return;
        }
        AiLifeDeviceEntity entity = createLayoutDeviceEntity(homeId);
        if (entity == null) {
            return;
        }
        download3dLayoutPackage(entity);
    }

    /**
     * 判断是否需要下载3D图
     *
     * @param homeId 设备Id
     * @return 是否需要下载
     */
    public static boolean needDownload3dLayout(String homeId) {
        // Compare with hasNewLayoutVersion: with a cloud signature S and no local digest this
        // returns true, while hasNewLayoutVersion returns false. With no cloud signature, both
        // return false.
        String newSignature = getSignature(homeId);
        if (TextUtils.isEmpty(newSignature)) {
            LogUtil4.error(LOG_TAG, "needDownLoadLayout newSignature is empty");
            return false;
        }
        String oldSignature = getLocalSignDigest(homeId);
        if (TextUtils.isEmpty(oldSignature)) {
            LogUtil4.warn(LOG_TAG, "isNeedDownload3dLayout oldSignature is empty");
            return true;
        }
        return !StringUtil.isEquals(newSignature, oldSignature);
    }

    /**
     * 查询家庭3d图是否正在wlan自动下载
     *
     * @param homeId 家庭Id
     * @return 是否正在下载
     */
    public static boolean isLayoutAutoDownloading(String homeId) {
        // Reflects only WLAN auto downloads recorded in productDownloadStates;
        // startDownload3dLayout does not set it. An unknown product gives false.
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "homeId is empty");
            return false;
        }
        String productId = getLayoutProductId(homeId);
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "productId is empty");
            return false;
        }
        if (productDownloadStates.containsKey(productId)) {
            Boolean isDownloading = productDownloadStates.get(productId);
            if (isDownloading != null) {
                return isDownloading;
            }
        }
        return false;
    }

    // 3D图下载
    public static void download3dLayoutPackage(AiLifeDeviceEntity entity) {
        // Builds the plugin record from cached cloud info: layout product id, file name and
        // signature, both of which must be non-empty. getLayoutFileName falls back to a default
        // name, so the signature is the check that can fail here.
        LogUtil4.infoWithFile(true, LOG_TAG, "download3dHouseMapPackage start");
        if (entity == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "params error, entity is null");
            return;
        }
        String homeId = entity.getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "homeId is empty");
            return;
        }
        String signature = getSignature(homeId);
        String fileName = getLayoutFileName(homeId);
        if (TextUtils.isEmpty(signature) || TextUtils.isEmpty(fileName)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "signature or fileName is empty");
            return;
        }
        PluginInfoTable pluginInfoTable = new PluginInfoTable();
        pluginInfoTable.setProductId(getLayoutProductId(homeId));
        pluginInfoTable.setFileName(fileName);
        pluginInfoTable.setSignDigest(signature);
        // 检查完毕，开始下载全屋3d
        startDownload3dLayout(entity, pluginInfoTable);
    }

    /**
     * 预加载
     *
     * @param homeId 设备Id
     */
    public static void preloadLayoutDownloadUrl(String homeId) {
        // Copies the cloud download URL into the home's URL key. Without this step,
        // startDownload3dLayout, pause3dDownload and findDownloadHomeId find no URL for the home.
        // An empty cloud URL leaves any URL cached earlier in place.
        LogUtil4.infoWithFile(true, LOG_TAG, "preloadHouseOverview3dDownloadUrl");
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "homeId is empty");
            return;
        }
        String downloadUrl = getDownloadUrl(homeId);
        if (TextUtils.isEmpty(downloadUrl)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downloadUrl is empty");
            return;
        }
        String houseOverview3dLayoutUrlKey = getLayoutUrlKey(homeId);
        if (TextUtils.isEmpty(houseOverview3dLayoutUrlKey)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "houseOverview3dLayoutUrlKey is empty");
            return;
        }
        // 预缓存url
        SharedPrefsHelper2.putDefaultString(houseOverview3dLayoutUrlKey, downloadUrl);
    }

    /**
     * For codes 1006, 1003, 1002, 1009, 1107 and 1005, sets the product's auto-download flag to
     * false; progress (1007) and all other codes leave it unchanged. The product id is taken from
     * the entity's device info, or from the home's layout product id when device info is missing.
     */
    public static void markDownloadFinished(int errorCode, AiLifeDeviceEntity entity) {
        // 下载失败、安装失败、成功等状态移除标识，可重新下载
        if (errorCode == 1006 || errorCode == 1003
                || errorCode == 1002
                || errorCode == 1009
                || errorCode == 1107
                || errorCode == 1005) {
            String productId;
            if (entity == null || entity.getDeviceInfo() == null) {
                productId = getLayoutProductId(entity.getHomeId());
            } else {
                productId = entity.getDeviceInfo().getProductId();
            }
            if (TextUtils.isEmpty(productId)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "productId is empty");
                return;
            }
            productDownloadStates.put(productId, false);
        }
    }

    /**
     * 根据下载结果判断是否重新下载H5
     *
     * @param downloadInfo 下载数据
     * @param homeId 家庭Id
     */
    public static void restartH5DownloadOnError(PluginDownloadInfo downloadInfo, String homeId) {
        if (downloadInfo == null || TextUtils.isEmpty(homeId)) {
            return;
        }

        // Example: a result with code 1107 and progress 0.6, while no H5 download is running, sets
        // restartH5Download and runs the start flow again with an empty bundle. The same code at
        // progress 1.0, or any running H5 download, does nothing.
        boolean isH5ForDownloading = PluginDownloadManager.isPluginDownloadingWithShare("houseOverviewPlugin");
        int errorCode = downloadInfo.getErrCode();
        boolean needRetry = errorCode == 1005 || errorCode == 1107;
        if (needRetry && PluginDownloadManager.getHouseOverviewProgress(downloadInfo,
            homeId) <= 0.999F && !isH5ForDownloading) {
            BundleReader bundleReader = new BundleReader(new Bundle());
            LogUtil4.infoWithFile(true, LOG_TAG, "restart download H5");
            restartH5Download = true;
            startDownloadPlugin(homeId, bundleReader);
        }
    }

    public static void restartDownloadIfError(PluginDownloadInfo downloadInfo, String homeId) {
        restartH5DownloadOnError(downloadInfo, homeId);
    }

    /**
     * True when PluginUtil holds a matched record for the H5 framework product id; this is the
     * same lookup isH5AlreadyInstalled starts from.
     */
    public static boolean hasH5MatchedPluginInfo() {
        String productId = "houseOverviewPlugin";
        PluginInfoTable matchedPluginInfoTable = PluginUtil.getMatchedPluginInfo(productId);
        if (matchedPluginInfoTable == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "no H5 matchedPluginInfoTable in database");
            return false;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "has H5 matchedPluginInfoTable");
        return true;
    }

    /**
     * True when a version table row exists for the H5 framework product, looked up with the false
     * option.
     */
    public static boolean hasH5VersionInfo() {
        PluginInfoVersionTable table = PluginUtil.getPluginInfoVersion("houseOverviewPlugin", false);
        if (table == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "no H5 versionTable locally");
            return false;
        }
        LogUtil4.infoWithFile(true, LOG_TAG,
            "hasH5VersionTableInfo:true, H5 versionCode: ", table.getVersionCode());
        return true;
    }

    /**
     * Callback for H5 framework downloads. It runs the same update sequence as
     * HouseOverviewDownloadCallback using the entity kept from construction, but has no H5 restart
     * check and no 1006 report.
     */
    private static class HouseOverviewH5DownloadCallback implements ResultCallback14 {
        private AiLifeDeviceEntity mEntity;

        private PluginInfoTable mPluginInfoTable;

        /**
         * Per-instance time of the last full status report; it starts at 0, so the first result
         * sends a full report.
         */
        private long lastReportTime = 0;

        HouseOverviewH5DownloadCallback(AiLifeDeviceEntity entity, PluginInfoTable pluginInfoTable) {
            mEntity = entity;
            mPluginInfoTable = pluginInfoTable;
        }

        @Override
        public void onResult(int errorCode, String msg, Object data) {
            LogUtil4.infoWithFile(true, getLogTag(), "download house overview H5 framework, onResult errCode:",
                errorCode, " msg:", msg);

            // Built from the kept entity, so a result is processed even when its URL matches no
            // home in downloadingHomeIds.
            PluginDownloadInfo pluginDownloadInfo =
                PluginDownloadManager.buildDownloadInfo(errorCode, msg, data, mEntity);
            if (pluginDownloadInfo == null || TextUtils.isEmpty(pluginDownloadInfo.getDownLoadUrl())) {
                LogUtil4.warnWithFile(true, getLogTag(), "download params error");
                return;
            }

            PluginDownloadManager.updatePluginDownloadInfo(pluginDownloadInfo, false);
            processDownloadResult(errorCode, pluginDownloadInfo, mEntity, mPluginInfoTable);
            long currTime = System.currentTimeMillis();
            if ((currTime - lastReportTime) > 1000) {
                lastReportTime = System.currentTimeMillis();
                PluginDownloadManager.updateDeviceDownloadStatus(pluginDownloadInfo, mEntity, true, false);
            } else {
                // 增加一个判断,避免高频率刷新brief界面
                PluginDownloadManager.updateDeviceDownloadStatus(pluginDownloadInfo, mEntity, false, false);
            }
            PluginDownloadManager.updateDownloadingState(pluginDownloadInfo, mEntity.getProdId(),
                mEntity.getDeviceId());
            PluginDownloadManager.notifyPluginDataChanged(mEntity, pluginDownloadInfo);
            showDownloadToast(errorCode, PluginDownloadManager.getHouseOverviewProgress(pluginDownloadInfo,
                mEntity.getHomeId()));
            handleChangeToMobileDownload(mPluginInfoTable, mEntity, errorCode);
        }
    }

    /**
     * Builds the entity that represents a home's 3D layout: the product id is the layout product
     * id, and both device id and home id are the home id.
     */
    public static AiLifeDeviceEntity createLayoutDeviceEntity(String homeId) {
        String houseOverview3dLayout = getLayoutProductId(homeId);
        if (houseOverview3dLayout == null) {
            return null;
        }
        AiLifeDeviceEntity entity = new AiLifeDeviceEntity();
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        deviceInfoEntity.setProductId(houseOverview3dLayout);
        entity.setDeviceInfo(deviceInfoEntity);
        entity.setDeviceId(homeId);
        entity.setHomeId(homeId);
        return entity;
    }

    /**
     * The prefixes used here, in getLayoutProductId and in getLayoutUrlKey must stay in line with
     * the literal prefixes in deleteLayoutByHomeId, which rebuilds these keys from the hashed id.
     */
    public static StringBuilder getLayoutInfoKey(String homeId) {
        return new StringBuilder("houseOverviewLayoutInfo").append(SecurityUtils2.hashId(homeId));
    }

    /**
     * Serves as the SharedPreferences key of the version record, the key in productDownloadStates
     * and deviceRuleStatusMap, and the path tag of the downloaded package.
     */
    public static String getLayoutProductId(String homeId) {
        return "houseOverview3dLayout" + SecurityUtils2.hashId(homeId);
    }

    /**
     * Key of the cached download URL; findDownloadHomeId compares callback URLs with the value
     * stored here.
     */
    public static String getLayoutUrlKey(String homeId) {
        return "houseOverview3dLayouturl" + SecurityUtils2.hashId(homeId);
    }

    /**
     * A null callback ends the call silently. An empty home id reports -1 with an empty string as
     * data, the same code onLayoutFetched uses for a failure.
     */
    public static void fetchLayoutFromCloud(String homeId, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getHouseOverviewLayoutFromCloud callback is null");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "homeId is empty");
            callback.onResult(-1, "Error", "");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "getHouseOverviewLayoutFromCloud", " homeId : ",
            SecurityUtils2.maskForLog(homeId));
        // Every cloud result goes through onLayoutFetched, which caches successful info before it
        // calls the caller's callback.
        HomeManager2.getHomeOverviewLayout(homeId, (errorCode, message, data)
            -> onLayoutFetched(homeId, callback, errorCode, message, data));
    }

    /**
     * 保存布局信息
     *
     * @param homeId 家庭ID
     * @param info 信息
     */
    public static void saveLayoutInfo(String homeId, String info) {
        // Stores the raw cloud JSON. getOverviewLayoutInfo parses it again on every read, so each
        // call to getSignature, getDownloadUrl or getLayoutFileName parses it anew.
        SharedPrefsHelper2.putDefaultString(getLayoutInfoKey(homeId).toString(), info);
    }

    public static OverviewLayoutInfo getOverviewLayoutInfo(String homeId) {
        return JsonUtil.parseObject(SharedPrefsHelper2.getStringFromDefaultPrefs(
            getLayoutInfoKey(homeId).toString()), OverviewLayoutInfo.class);
    }

    /**
     * Creates a new PluginInfoTableManager on every call and returns its installed record for the
     * product. An empty product id gives null.
     */
    public static PluginInfoTable getInstalledPluginInfo(String proId) {
        if (TextUtils.isEmpty(proId)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "proId is empty");
            return null;
        }
        PluginInfoTableManager manager = new PluginInfoTableManager();
        PluginInfoTable pluginInfoTable = manager.getInstalledInfo(proId);
        if (pluginInfoTable != null) {
            LogUtil4.infoWithFile(true, LOG_TAG,
                "The installed plugin information version is = ", pluginInfoTable.getVersionCode());
        }
        return pluginInfoTable;
    }

    @Nullable
    public static Resource getResource(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        OverviewLayoutInfo overviewLayoutInfo = getOverviewLayoutInfo(homeId);
        if (overviewLayoutInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "overviewLayoutInfo is null");
            return null;
        }
        return overviewLayoutInfo.getResource();
    }

    /**
     * Example: with a cached URL containing res-1024.zip this returns res-1024. With no home id,
     * or when stripping gives nothing, it returns res-512 or res-256 depending on whether
     * CloudApi2 reports HD.
     */
    public static String getLayoutFileNameWithoutZip(String homeId) {
        String filenameWithoutZip = TextUtils.equals(CloudApi2.getHouseOverview3dLayoutResolution(), "HD")
            ? "res-512" : "res-256";
        if (TextUtils.isEmpty(homeId)) {
            return filenameWithoutZip;
        }
        String fileNameWithZip = getLayoutFileName(homeId);
        String filenameWithoutZipSub = stripZipSuffix(fileNameWithZip);
        if (!TextUtils.isEmpty(filenameWithoutZipSub)) {
            filenameWithoutZip = filenameWithoutZipSub;
        }
        LogUtil4.infoWithFile(true, LOG_TAG,
            "getHouseOverview3dLayoutFilenameWithoutZip filenameWithoutZip = "
                + filenameWithoutZip);
        return filenameWithoutZip;
    }

    @Nullable
    public static String getLayoutFileName(String homeId) {
        // HD resolution defaults to res-512.zip and any other value to res-256.zip; a
        // res-<digits>.zip found in the cached URL overrides the default.
        String fileName = TextUtils.equals(CloudApi2.getHouseOverview3dLayoutResolution(), "HD")
            ? "res-512.zip" : "res-256.zip";
        if (TextUtils.isEmpty(homeId)) {
            return fileName;
        }
        Resource resource = getResource(homeId);
        if (resource == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getHouseOverview3dLayoutFileName resource is null");
            return fileName;
        }
        String downloadUrl = resource.getDownloadUrl();
        if (!TextUtils.isEmpty(downloadUrl)) {
            Matcher mat = RES_ZIP_PATTERN.matcher(downloadUrl);
            if (mat.find()) {
                fileName = mat.group();
                LogUtil4.infoWithFile(true, LOG_TAG, "getHouseOverview3dLayoutFileName, fileName = " + fileName);
            }
        }
        return fileName;
    }

    /**
     * Returns null unless the name is longer than four characters and ends in lowercase .zip.
     * res-256.zip gives res-256, .zip on its own gives null, and RES.ZIP gives null because
     * endsWith is case-sensitive.
     */
    public static String stripZipSuffix(String fileName) {
        String filenameWithoutZip = null;
        final int valueLength = 4;
        if (fileName != null && fileName.length() > valueLength && fileName.endsWith(".zip")) {
            String subfileName = fileName.substring(fileName.length() - valueLength);
            if (TextUtils.equals(subfileName.toLowerCase(Locale.ROOT), ".zip")) {
                filenameWithoutZip = fileName.substring(0, fileName.length() - valueLength);
            }
        }
        return filenameWithoutZip;
    }

    /**
     * 查询设备3d信息
     *
     * @param homeId 家庭ID
     * @return 信息
     */
    @Nullable
    public static HouseOverview3dLayoutVersion getLayoutVersion(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        String productId = getLayoutProductId(homeId);
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        String versionString = SharedPrefsHelper2.getStringFromDefaultPrefs(productId);
        if (TextUtils.isEmpty(versionString)) {
            return null;
        }
        // A ClassCastException or JSONException while parsing is logged and gives null, the same
        // result as a missing record, so getInstallStatus reads a corrupt record as status 0.
        HouseOverview3dLayoutVersion version = null;
        try {
            version = FastJsonUtils2.parseObjectOfClass(versionString, HouseOverview3dLayoutVersion.class);
        } catch (ClassCastException | JSONException exception) {
            LogUtil4.errorWithFile(true, LOG_TAG, "get houseOverview3dLayoutVersion catch exception");
        }
        return version;
    }

    /**
     * 由下载数据查找下载的家庭实体
     *
     * @param data 下载数据
     * @return 设备实体
     */
    public static AiLifeDeviceEntity getDownloadEntity(Object data) {
        return findDownloadEntity(data);
    }

    public static AiLifeDeviceEntity findDownloadEntity(Object data) {
        // data must be a DownloadData whose URL equals the cached layout URL of a home in
        // downloadingHomeIds. The result is always a layout entity or null, never an H5 framework
        // entity.
        if (!(data instanceof DownloadData)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "obj error");
            return null;
        }
        DownloadData downloadData = (DownloadData) data;
        if (downloadData == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downloadData is null");
            return null;
        }
        String homeId = findDownloadHomeId(downloadData.getUrl());
        LogUtil4.infoWithFile(true, LOG_TAG, "findDownloadHomeId homeId:" + SecurityUtils2.maskForLog(homeId));
        if (TextUtils.isEmpty(homeId)) {
            return null;
        }
        return createLayoutDeviceEntity(homeId);
    }

    /**
     * 根据下载地址查找家庭Id
     *
     * @param downLoadUrl 下载地址
     * @return 家庭Id
     */
    public static String findDownloadHomeId(String downLoadUrl) {
        if (TextUtils.isEmpty(downLoadUrl)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "downLoadUrl is empty");
            return null;
        }
        // Reads one SharedPreferences value per home and returns the first home whose cached URL
        // equals the given one. The set iterates in insertion order, so if two homes cached the
        // same URL, the one added first wins.
        for (String homeId : downloadingHomeIds) {
            if (TextUtils.equals(downLoadUrl,
                SharedPrefsHelper2.getStringFromDefaultPrefs(getLayoutUrlKey(homeId)))) {
                LogUtil4.infoWithFile(true, LOG_TAG, "find 3d download homeId: " + SecurityUtils2.maskForLog(homeId));
                return homeId;
            }
        }
        return null;
    }

    /**
     * handleNetworkChange
     *
     * @param pluginInfoTable pluginInfoTable
     * @param entity          entity
     * @param errorCode       errorCode
     */
    public static void handleNetworkChange(final PluginInfoTable pluginInfoTable,
                                           final AiLifeDeviceEntity entity, int errorCode) {
        handleChangeToMobileDownload(pluginInfoTable, entity, errorCode);
    }

    /**
     * handleDownloadResult
     *
     * @param progress              errorCode
     * @param pluginDownloadInfo    pluginDownloadInfo
     * @param aiLifeDeviceEntity    aiLifeDeviceEntity
     * @param pluginInfoTable       pluginInfoTable
     */
    public static void handleDownloadResult(int progress, PluginDownloadInfo pluginDownloadInfo, AiLifeDeviceEntity aiLifeDeviceEntity, PluginInfoTable pluginInfoTable) {
        processDownloadResult(progress, pluginDownloadInfo, aiLifeDeviceEntity, pluginInfoTable);
    }

    /**
     * Only logs the code; the home id appears only in masked form in the log line.
     */
    public static void onUpdateAllLayoutResult(String ignoredHomeId, int errorCode, String ignoredMessage, Object ignoredData) {
        LogUtil4.infoWithFile(true, LOG_TAG, "update House Overview 3d Layout, errorCode:",
                errorCode, " homeId:", SecurityUtils2.maskForLog(ignoredHomeId));
    }

    public static void onUpdateLayoutResult(String ignoredHomeId, int errorCode, String ignoredMessage, Object ignoredData) {
        LogUtil4.infoWithFile(true, LOG_TAG, "update House Overview 3d Layout, errorCode:",
                errorCode, " homeId:", SecurityUtils2.maskForLog(ignoredHomeId));
    }

    /**
     * A non-zero code or data that is not a String reports -1 and passes the raw data through to
     * the callback.
     */
    public static void onLayoutFetched(String homeId, ResultCallback14 callback, int errorCode, String ignoredMessage, Object data) {
        LogUtil4.infoWithFile(true, LOG_TAG, "getHomeOverviewLayout result:", errorCode,
                " homeId : ", SecurityUtils2.maskForLog(homeId));
        if (errorCode != 0 || !(data instanceof String)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "getHomeOverviewLayout failed");
            callback.onResult(-1, "Error", data);
            return;
        }

        // Parsing only checks that the info is valid; saveLayoutInfo stores the original string,
        // not the parsed object.
        OverviewLayoutInfo overviewLayoutInfo = FastJsonUtils2.parseObjectOfClass(data.toString(), OverviewLayoutInfo.class);
        if (overviewLayoutInfo == null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "overviewLayoutInfo from cloud is empty");
            callback.onResult(-1, "Error", data);
            return;
        }

        LogUtil4.infoWithFile(true, LOG_TAG, "getHomeOverviewLayout success");
        // The home is marked as queried and its info saved before the callback runs, so the
        // callback already sees both.
        mLayoutQueriedHomeIds.add(homeId);
        saveLayoutInfo(homeId, data.toString());
        callback.onResult(0, "OK", data);
    }

}
