/*
 * Tracks plugin download state for devices in static concurrent maps and turns each download
 * callback into stored progress, status text, database updates and event-bus messages.
 * startDownloadApk picks a host activity and, by network type and deep-link state, shows a
 * confirmation dialog or starts at once; startDownloadPluginApk guards against repeat starts and
 * calls startPluginDownload. Its callback then runs updatePluginDownloadInfo,
 * updateDeviceDownloadStatus, updateDeviceProgress and updateDownloadingState on every event.
 * Entries in downloadingInfoMap group the product IDs that share one download URL, and
 * downloadingDevicesByUrl lists the devices waiting on that URL. Progress per URL is averaged over
 * its sub-URLs and never lowered in maxProgressByUrl, and removeDownloadCache clears the URL-keyed
 * maps on cancel or stop.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.httpclient.net.out.DownloadData;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 插件下载管理类
 *
 */
public class PluginDownloadManager {
    /**
     * Log tag for every log line in this class. getTag returns it so the anonymous callbacks below
     * can use it.
     */
    public static final String TAG = "b89";

    /**
     * 插件下载百分比最终值-100%
     */
    private static final float PERCENT_FINISH = 0.999F;

    /**
     * 无网络
     */
    private static final int NETWORK_NO_CONNECTION = -1;

    /**
     * 移动网络
     */
    private static final int NETWORK_MOBILE = 0;

    /**
     * 保存总进度的Map key:deviceId value:总进度
     */
    public static final Map<String, Float> deviceProgressMap = new ConcurrentHashMap<>(16);

    /**
     * 保存插件进度的Map key:deviceId value:plugin进度
     */
    public static final Map<String, Float> pluginProgressMap = new ConcurrentHashMap<>(16);

    /**
     * 保存arkUix状态的Map key:deviceId value:arkUixDownloadProgrss
     */
    public static final Map<String, Float> arkuixProgressMap = new ConcurrentHashMap<>(16);

    /**
     * 保存bundle进度的Map key:deviceId value:bundldDownloadProgress
     */
    public static final Map<String, Float> bundleProgressMap = new ConcurrentHashMap<>(16);

    /**
     * 保存下载进度的Map key:DownloadUrl value:Map<url, progress>
     */
    public static final Map<String, Map<String, Float>> downloadProgressByUrl = new ConcurrentHashMap<>(16);

    /**
     * 同一个下载url最大进度
     */
    public static final Map<String, Float> maxProgressByUrl = new ConcurrentHashMap<>(16);

    /**
     * 同一个下载url最近的errCode
     */
    public static final Map<String, Integer> errCodeByUrl = new ConcurrentHashMap<>(16);

    /**
     * ArkUI-X已初始化插件的产品ID集合，存在表示已初始化
     */
    public static final Set<String> arkuixInitProductIds = new CopyOnWriteArraySet<>();

    /**
     * Map<PluginInfo, PluginDownloadInfo> 保存插件下载的PluginInfo信息
     */
    public static final Map<DownloadingPluginInfo, PluginDownloadInfo> downloadingInfoMap = new ConcurrentHashMap<>(2);

    /**
     * 保存正在下载插件的设备信息 key:下载url value:设备列表
     */
    public static final Map<String, CopyOnWriteArrayList<AiLifeDeviceEntity>> downloadingDevicesByUrl = new ConcurrentHashMap<>(2);

    /**
     * 保存最近一次下載狀態
     */
    public static Map<String, String> lastStatusByProductId = new ConcurrentHashMap<>(2);

    /**
     * 处理升级信息
     *
     * @param intent 升级信息
     */
    public static void dispatchUpgradeInfo(Map intent) {
        // The map values must be SafeIntent objects, because handleUpgradeTips casts them when it
        // reads the upgrade keys.
        checkPluginUpgrade(intent);
    }

    /**
     * 获取升级信息
     */
    public static void queryPluginUpgradeInfo() {
        // Without an application context the query is skipped silently, and no upgrade flag or
        // event is posted.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        // The callback ignores errorCode and passes data on as it is. handleUpgradeTips treats a
        // null or empty map as having no app or service upgrade info.
        AppUpgradeChecker.checkAppUpgradeAndHiLink(context, new BaseCallback<Map<String, SafeIntent>>() {
            @Override
            public void onResult(int errorCode, String errorMsg, Map<String, SafeIntent> data) {
                dispatchUpgradeInfo(data);
            }
        });
    }

    /**
     * 预下载结果
     *
     * @param resultCode 结果码
     * @param resultMsg  结果信息
     * @param productId  productId
     * @param deviceId   deviceId
     */
    public static void dispatchPreloadResult(int resultCode, String resultMsg, String productId, String deviceId) {
        // Forwards to onPluginPreloaded without filtering. startPluginDownload calls it on every
        // download callback.
        onPluginPreloaded(resultCode, resultMsg, productId, deviceId);
    }

    /**
     * 预下载结果
     *
     * @param resultCode 结果码
     * @param resultMsg  结果信息
     * @param productId  productId
     * @param deviceId   deviceId
     */
    public static void onPluginPreloaded(int resultCode, String resultMsg, String productId, String deviceId) {
        // Only the exact pair of code 1005 and the message "plugin preload success" schedules the
        // notice; code 1107 with the same message does not. The 2000 ms delay on the main thread
        // runs notifyPreloadSuccess after this callback returns.
        if (resultCode == 1005 && "plugin preload success".equals(resultMsg)) {
            ThreadPoolUtil.executeInMainThreadDelay(() -> notifyPreloadSuccess(productId, deviceId), 2000L);
        }
    }

    /**
     * 显示下载结果提示
     *
     * @param resultCode 状态码
     * @param resultMsg  状态信息
     */
    public static void showDownloadToast(int resultCode, String resultMsg) {
        // No toast is shown while the deep-link waiting dialog exists. In that case
        // updateDeviceLocalStatus reports progress through DeepLinkState2.refreshPluginStatus
        // instead.
        if (DeepLinkState2.getInstanse().isFaWaitingDialogExist()) {
            return;
        }
        // Any other code or message combination shows nothing. startPluginDownload blanks the
        // preload-success message until counted progress passes PERCENT_FINISH, so the success
        // toast appears only at the end.
        switch (resultCode) {
            case 1005:
            case 1107:
                if ("plugin preload success".equals(resultMsg)) {
                    ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_download_success);
                }
                break;
            case 1006:
                if ("plugin install fail".equals(resultMsg)) {
                    ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_install_error);
                } else if ("plugin verify fail".equals(resultMsg)) {
                    ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_verify_error);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询可升级插件并处理升级提示
     *
     * @param intent 升级信息
     */
    public static void checkPluginUpgrade(Map<String, SafeIntent> intent) {
        // The updatable-plugin query is asynchronous. handleUpgradeTips runs in its callback with
        // the app upgrade map from the caller and the plugin result set.
        PluginUpdateHelper.fetchUpdatablePluginsForSoftwarePage((errCode, errStr, result) -> {
            handleUpgradeTips(intent, errCode, errStr, result);
        });
    }

    /**
     * 处理更新提示
     *
     * @param intent 更新的信息
     */
    public static void handleUpgradeTips(Map intent, int errCode, String errStr, Set result) {
        // Logs and continues: an empty map still lets the plugin result set decide the flag.
        if (intent == null || intent.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "dealpulginUpgradeTips data is null");
        }
        ApkUpgradeInfo upgradeInfo = null;
        ApkUpgradeInfo hilinkInfo = null;
        if (intent != null && !intent.isEmpty()) {
            // Each extra is converted with TypeConverter.castTo. A missing intent under the key
            // leaves the matching info null.
            SafeIntent safeIntent1 = (SafeIntent) intent.get("update_app_info_key");
            if (safeIntent1 != null) {
                upgradeInfo = TypeConverter.castTo(
                    safeIntent1.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
            }
            SafeIntent safeIntent2 = (SafeIntent) intent.get("update_hilinksvc_info_key");
            if (safeIntent2 != null) {
                hilinkInfo = TypeConverter.castTo(
                    safeIntent2.getSerializableExtra("updatesdk_update_info"), ApkUpgradeInfo.class);
            }
        }

        // The flag becomes "false" only when there is no app upgrade info, no service upgrade info
        // and no updatable plugin. For example, one updatable plugin with both infos null still
        // gives "true" and posts plugin_version instead of manual_check_app_version.
        if (upgradeInfo == null && hilinkInfo == null && (result == null || result.isEmpty())) {
            DeviceUpgradeManager.setPluginHasNewVersion("false");
            EventBus4.post(new EventBus4.Event2("manual_check_app_version"));
        } else {
            DeviceUpgradeManager.setPluginHasNewVersion("true");
            EventBus4.post(new EventBus4.Event2("plugin_version"));
        }
    }

    /**
     * 获取插件的进度
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return Float
     */
    public static Float getPluginProgress(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Returns only the plugin part from pluginProgressMap, not the combined value in
        // deviceProgressMap.
        return getDefaultProgress(aiLifeDeviceEntity);
    }

    @NonNull
    public static Float getDefaultProgress(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // The device entity must not be null. A device with no recorded progress reads as 0.0, so
        // the @NonNull result holds.
        Float defautProgress = pluginProgressMap.get(aiLifeDeviceEntity.getDeviceId());
        if (defautProgress == null) {
            defautProgress = 0.0f;
        }
        return defautProgress;
    }

    @NonNull
    public static Float getBundleProgress(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Same lookup as getDefaultProgress, against bundleProgressMap. An unknown device reads as
        // 0.0.
        Float bundleDownloadProgress = bundleProgressMap.get(aiLifeDeviceEntity.getDeviceId());
        if (bundleDownloadProgress == null) {
            bundleDownloadProgress = 0.0f;
        }
        return bundleDownloadProgress;
    }

    /**
     * 更新插件下载信息
     *
     * @param pluginDownloadInfo PluginDownloadInfo
     */
    public static void updatePluginDownloadInfo(PluginDownloadInfo pluginDownloadInfo, boolean isArkUIX) {
        // Applies one download event to every device registered under its download URL. The device
        // must first be registered through setPluginDownloadHilinkDevice, which buildDownloadInfo
        // does; otherwise the warning at the entities check fires and nothing is stored.
        if (pluginDownloadInfo == null) {
            LogUtil.warnWithFile(true, TAG, "updatePluginDownloadInfo | downloadInfo is empty");
            return;
        }
        if (TextUtils.isEmpty(pluginDownloadInfo.getDownLoadUrl())) {
            LogUtil.warnWithFile(true, TAG, "updatePluginDownloadInfo | downLoadUrl is empty");
            return;
        }
        List<AiLifeDeviceEntity> entities = downloadingDevicesByUrl.get(pluginDownloadInfo.getDownLoadUrl());
        if (entities == null) {
            LogUtil.warnWithFile(true, TAG, "updatePluginDownloadInfo | entities is empty");
            return;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : entities) {
            updateDeviceDownloadInfo(aiLifeDeviceEntity, pluginDownloadInfo, isArkUIX);
        }
    }

    /**
     * 更新下载信息
     *
     * @param aiLifeDeviceEntity 设备实体
     * @param pluginDownloadInfo 下载信息
     */
    public static void updateDeviceDownloadInfo(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                 PluginDownloadInfo pluginDownloadInfo, boolean isArkUIX) {
        // Drops events it cannot key: it needs a device, device info, a product ID and a download
        // URL.
        if (aiLifeDeviceEntity == null || pluginDownloadInfo == null) {
            LogUtil.warnWithFile(true, TAG, "updatePluginDownloadInfo | Device data is empty");
            return;
        }
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceInfo().getProductId()) || TextUtils.isEmpty(
                pluginDownloadInfo.getDownLoadUrl())) {
            return;
        }
        // With no sub-URL, the download URL itself becomes the sub-URL, so the progress map gets
        // exactly one key for a single-part download.
        if (TextUtils.isEmpty(pluginDownloadInfo.getUrl())) {
            pluginDownloadInfo.setUrl(pluginDownloadInfo.getDownLoadUrl());
        }
        // Merges into an entry that shares the download URL first. A new entry is created only
        // when no entry matched, as addDownloadInfoIfAbsent checks the flag.
        boolean isContains = updateExistingDownloadInfo(aiLifeDeviceEntity, pluginDownloadInfo,
                downloadingInfoMap.keySet(), isArkUIX);

        addDownloadInfoIfAbsent(aiLifeDeviceEntity, pluginDownloadInfo, isContains, isArkUIX);
    }

    /**
     * The first entry whose download URL equals the event's URL wins. The device's product ID,
     * mapped by the ArkUiX or normal rule according to isArkUIX, joins that entry's product set,
     * and the stored value is updated in place. Returns false when no entry matched.
     */
    public static boolean updateExistingDownloadInfo(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                      PluginDownloadInfo pluginDownloadInfo, Set<DownloadingPluginInfo> downloadInfoSet, boolean isArkUIX) {
        for (DownloadingPluginInfo pluginInfo : downloadInfoSet) {
            if (pluginInfo == null) {
                continue;
            }
            if (TextUtils.equals(pluginInfo.getDownloadUrl(), pluginDownloadInfo.getDownLoadUrl())) {
                String prodId;
                if (isArkUIX) {
                    prodId = ProductUtils.mapProductIdIfNeedByArkUiX(aiLifeDeviceEntity.getDeviceInfo().getProductId());
                } else {
                    prodId = ProductUtils.mapProductIdIfNeed(aiLifeDeviceEntity.getDeviceInfo().getProductId());
                }
                pluginInfo.addProductId(prodId);
                PluginDownloadInfo plugininfo = downloadingInfoMap.get(pluginInfo);
                // Progress is kept per sub-URL and the entry's progress is their mean. For
                // example, sub-URLs at 0.4 and 0.8 give 0.6. A later 1.0 for the first one gives
                // 0.9.
                if (plugininfo != null && !TextUtils.isEmpty(pluginDownloadInfo.getUrl())) {
                    // 按url保存进度，取平均值作为总进度
                    Map<String, Float> progressMap = plugininfo.getProgressMap();
                    progressMap.put(pluginDownloadInfo.getUrl(), pluginDownloadInfo.getProgress());
                    float sumProgress = 0f;
                    for (float progress : progressMap.values()) {
                        sumProgress += progress;
                    }
                    if (progressMap.size() > 0) {
                        plugininfo.setProgress(sumProgress / progressMap.size());
                    }
                }
                // The latest code and message overwrite the entry-wide values. The code is also
                // stored per mapped product ID, so lookups can prefer a product's own code over
                // the shared one.
                plugininfo.setErrCode(pluginDownloadInfo.getErrCode());
                plugininfo.setMessage(pluginDownloadInfo.getMessage());
                Map<String, Integer> productIdErrCodeMap = plugininfo.getErrCodeMap();
                if (productIdErrCodeMap == null) {
                    productIdErrCodeMap = new HashMap<>();
                }
                productIdErrCodeMap.put(prodId, pluginDownloadInfo.getErrCode());
                plugininfo.setErrCodeMap(productIdErrCodeMap);
                downloadingInfoMap.put(pluginInfo, plugininfo);
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing when an entry already matched. Otherwise the incoming PluginDownloadInfo
     * becomes the stored value under a new key holding the mapped product ID, URL and package
     * name, with its own sub-URL progress seeded.
     */
    public static void addDownloadInfoIfAbsent(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                PluginDownloadInfo pluginDownloadInfo, boolean isContains, boolean isArkUIX) {
        if (!isContains) {
            DownloadingPluginInfo pluginInfo = new DownloadingPluginInfo();
            String prodId;
            if (isArkUIX) {
                prodId = ProductUtils.mapProductIdIfNeedByArkUiX(aiLifeDeviceEntity.getDeviceInfo().getProductId());
            } else {
                prodId = ProductUtils.mapProductIdIfNeed(aiLifeDeviceEntity.getDeviceInfo().getProductId());
            }
            pluginInfo.addProductId(prodId);
            pluginInfo.setDownloadUrl(pluginDownloadInfo.getDownLoadUrl());
            pluginDownloadInfo.getProgressMap()
                    .put(pluginDownloadInfo.getUrl(), pluginDownloadInfo.getProgress());
            pluginInfo.setPluginPackageName(pluginDownloadInfo.getPluginPackageName());
            Map<String, Integer> productIdErrCodeMap = pluginDownloadInfo.getErrCodeMap();
            if (productIdErrCodeMap == null) {
                productIdErrCodeMap = new HashMap<>();
            }
            productIdErrCodeMap.put(prodId, pluginDownloadInfo.getErrCode());
            pluginDownloadInfo.setErrCodeMap(productIdErrCodeMap);
            downloadingInfoMap.put(pluginInfo, pluginDownloadInfo);
        }
    }

    /**
     * 按插件ID保存插件下载信息
     *
     * @param pluginId           插件ID
     * @param pluginDownloadInfo 下载信息
     */
    public static void addPluginDownloadInfo(String pluginId, PluginDownloadInfo pluginDownloadInfo) {
        // Unlike updateDeviceDownloadInfo, pluginId is stored as given, without product ID
        // mapping, and no progress is recorded. Empty IDs, null info or an empty download URL are
        // ignored.
        if (TextUtils.isEmpty(pluginId) || pluginDownloadInfo == null) {
            LogUtil.warnWithFile(true, TAG, "pluginId | downloadInfo is empty");
            return;
        }
        String downLoadUrl = pluginDownloadInfo.getDownLoadUrl();
        if (TextUtils.isEmpty(downLoadUrl)) {
            return;
        }
        if (!updateExistingPluginInfo(pluginId, pluginDownloadInfo, downLoadUrl, downloadingInfoMap.keySet())) {
            DownloadingPluginInfo pluginInfo = new DownloadingPluginInfo();
            pluginInfo.addProductId(pluginId);
            pluginInfo.setDownloadUrl(downLoadUrl);
            pluginInfo.setPluginPackageName(pluginDownloadInfo.getPluginPackageName());
            Map<String, Integer> productIdErrCodeMap = pluginDownloadInfo.getErrCodeMap();
            if (productIdErrCodeMap == null) {
                productIdErrCodeMap = new HashMap<>();
            }
            productIdErrCodeMap.put(pluginId, pluginDownloadInfo.getErrCode());
            pluginDownloadInfo.setErrCodeMap(productIdErrCodeMap);
            downloadingInfoMap.put(pluginInfo, pluginDownloadInfo);
        }
    }

    /**
     * On the first entry with the same download URL, pluginId joins the key and the incoming info
     * replaces the stored value. Earlier progress and codes for other products in that value are
     * replaced along with it. Returns false when no URL matches.
     */
    public static boolean updateExistingPluginInfo(String pluginId, PluginDownloadInfo pluginDownloadInfo,
                                                   String downLoadUrl, Set<DownloadingPluginInfo> downloadInfoSet) {
        for (DownloadingPluginInfo pluginInfo : downloadInfoSet) {
            if (pluginInfo == null || !TextUtils.equals(pluginInfo.getDownloadUrl(), downLoadUrl)) {
                continue;
            }
            pluginInfo.addProductId(pluginId);
            Map<String, Integer> productIdErrCodeMap = pluginDownloadInfo.getErrCodeMap();
            if (productIdErrCodeMap == null) {
                productIdErrCodeMap = new HashMap<>();
            }
            productIdErrCodeMap.put(pluginId, pluginDownloadInfo.getErrCode());
            pluginDownloadInfo.setErrCodeMap(productIdErrCodeMap);
            downloadingInfoMap.put(pluginInfo, pluginDownloadInfo);
            return true;
        }
        return false;
    }

    /**
     * 查找设备插件的下载状态
     *
     * @param productId 产品ID
     * @return boolean
     */
    public static boolean isPluginDownloading(String productId) {
        // Looks up by the product ID after mapProductIdIfNeed only; the ArkUiX mapping is not
        // tried here. Returns true as soon as one entry containing the product has a downloading
        // code.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, TAG, "isPluginDownloading | pluginId is null");
            return false;
        }
        productId = ProductUtils.mapProductIdIfNeed(productId);
        Set<Map.Entry<DownloadingPluginInfo, PluginDownloadInfo>> entrySet = downloadingInfoMap.entrySet();
        if (entrySet == null || entrySet.isEmpty()) {
            return false;
        }

        for (Map.Entry<DownloadingPluginInfo, PluginDownloadInfo> entry : entrySet) {
            if (entry == null) {
                continue;
            }
            DownloadingPluginInfo pluginInfo = entry.getKey();
            if (pluginInfo == null) {
                continue;
            }
            Set<String> productIds = pluginInfo.getProductIds();
            if (productIds != null && !productIds.isEmpty()) {
                if (productIds.contains(productId)) {
                    PluginDownloadInfo pluginDownloadInfo = entry.getValue();
                    if (pluginDownloadInfo == null) {
                        continue;
                    }
                    // The product's own code from errCodeMap takes precedence, and the entry's
                    // last shared code is the fallback when the product has none.
                    Integer errCode = pluginDownloadInfo.getErrCodeMap().get(productId);
                    if (isDownloadingStatus(
                            errCode == null ? pluginDownloadInfo.getErrCode() : errCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The codes 1000, 1001, 1004 and 1007 count as downloading. 1003 is not in this set, though
     * isShowDownloadProgress accepts it. Every call writes a log line.
     */
    public static boolean isDownloadingStatus(int errCode) {
        if (errCode == 1000
                || errCode == 1001
                || errCode == 1004
                || errCode == 1007) {
            LogUtil.infoWithFile(true, TAG, "Plugin is downloading");
            return true;
        } else {
            LogUtil.infoWithFile(true, TAG, "plugin is not downloading");
            return false;
        }
    }

    /**
     * 共享插件下载状态
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isSharedPluginDownloading(String productId) {
        // Resolves the product to the first non-empty plugin package name in the plugin table,
        // then looks for any downloading entry with that package. This lets products that share a
        // plugin package see each other's download.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        String pluginPackageName = "";
        for (PluginInfoTable pluginInfo : PluginInfoTableManager.getInstance().getAllPluginInfo(productId)) {
            if (pluginInfo == null) {
                continue;
            }
            if (!TextUtils.isEmpty(pluginInfo.getPackageName())) {
                pluginPackageName = pluginInfo.getPackageName();
                break;
            }
        }

        if (TextUtils.isEmpty(pluginPackageName)) {
            return false;
        }
        Set<Map.Entry<DownloadingPluginInfo, PluginDownloadInfo>> entrySet = downloadingInfoMap.entrySet();
        for (Map.Entry<DownloadingPluginInfo, PluginDownloadInfo> entry : entrySet) {
            if (entry == null) {
                continue;
            }
            DownloadingPluginInfo downloadingPluginInfo = entry.getKey();
            if (downloadingPluginInfo == null) {
                continue;
            }
            // On a match, the raw product ID is added to the entry's key, so later direct product
            // ID lookups such as isPluginDownloading can find it without the package scan.
            if (StringUtil.equalsNullSafe(downloadingPluginInfo.getPluginPackageName(), pluginPackageName)) {
                PluginDownloadInfo pluginDownloadInfo = entry.getValue();
                Integer errCode = pluginDownloadInfo.getErrCodeMap().get(productId);
                if (isDownloadingStatus(errCode == null ? pluginDownloadInfo.getErrCode() : errCode)) {
                    LogUtil.infoWithFile(true, TAG, "isSharedPluginDownloading true");
                    // 保存productId
                    downloadingPluginInfo.addProductId(productId);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取当前下载插件信息
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     */
    public static PluginDownloadInfo getPluginDownloadInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Matches the raw, unmapped product ID and returns the first entry whose product set
        // contains it, whatever its code. Returns null when none does.
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "getPluginDownloadInfo | Device data is empty");
            return null;
        }
        if (aiLifeDeviceEntity.getDeviceInfo() == null
                || aiLifeDeviceEntity.getDeviceInfo().getProductId() == null) {
            LogUtil.warnWithFile(true, TAG, "getPluginDownloadInfo | DeviceInfo data is empty");
            return null;
        }
        for (Map.Entry<DownloadingPluginInfo, PluginDownloadInfo> downloadingInfo : downloadingInfoMap.entrySet()) {
            if (downloadingInfo != null && downloadingInfo.getKey()
                    .getProductIds()
                    .contains(aiLifeDeviceEntity.getDeviceInfo().getProductId())) {
                return downloadingInfo.getValue();
            }
        }
        return null;
    }

    /**
     * 页面中进度显示
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isShowDownloadProgress(String productId) {
        // Uses the same code resolution as isPluginDownloading but also accepts 1003, so progress
        // stays visible for a download in that state.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, TAG, "isShowPluginDownloadProgress | productId is empty");
            return false;
        }
        productId = ProductUtils.mapProductIdIfNeed(productId);
        Set<Map.Entry<DownloadingPluginInfo, PluginDownloadInfo>> entrySet = downloadingInfoMap.entrySet();
        for (Map.Entry<DownloadingPluginInfo, PluginDownloadInfo> entry : entrySet) {
            if (entry == null) {
                continue;
            }
            PluginDownloadInfo pluginDownloadInfo = entry.getValue();
            DownloadingPluginInfo pluginInfo = entry.getKey();
            if (pluginInfo.getProductIds().contains(productId) && pluginDownloadInfo != null) {
                Integer errCode = pluginDownloadInfo.getErrCodeMap().get(productId);
                int errCode2 = errCode == null ? pluginDownloadInfo.getErrCode() : errCode;
                if (errCode2 == 1000
                        || errCode2 == 1001
                        || errCode2 == 1003
                        || errCode2 == 1004
                        || errCode2 == 1007) {
                    LogUtil.infoWithFile(true, TAG, "show plugin download progress");
                    return true;
                }
            }
        }
        LogUtil.infoWithFile(true, TAG, "isShowPluginDownloadProgress(): not show plugin download progress");
        return false;
    }

    /**
     * 设置插件下载HiLink设备
     *
     * @param downLoadUrl        插件下载地址
     * @param aiLifeDeviceEntity HilinkDeviceEntity
     */
    public static void setPluginDownloadHilinkDevice(String downLoadUrl,
                                                     AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Registers the device for a download URL, creating the list on first use. A device ID
        // already in the list returns early, so repeated callbacks for one device do not duplicate
        // it.
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(downLoadUrl)) {
            LogUtil.warnWithFile(true, TAG, "setPluginDownloadHilinkDeviceMap | The parameter is empty");
            return;
        }
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "setPluginDownloadHilinkDeviceMap | deviceInfoEntity is null");
            return;
        }

        //当前已经被添加到下载列表中
        CopyOnWriteArrayList<AiLifeDeviceEntity> arrayList = downloadingDevicesByUrl.get(downLoadUrl);
        if (arrayList == null) {
            arrayList = new CopyOnWriteArrayList<>();
            downloadingDevicesByUrl.put(downLoadUrl, arrayList);
        }
        for (AiLifeDeviceEntity entity : arrayList) {
            if (entity == null) {
                continue;
            }
            if (TextUtils.equals(entity.getDeviceId(), aiLifeDeviceEntity.getDeviceId())) {
                return;
            }
        }
        arrayList.add(aiLifeDeviceEntity);
    }

    /**
     * 获取插件下载HiLink设备列表
     *
     * @param aiLifeDeviceEntity HiLinkDeviceEntity
     * @return List
     */
    public static List<AiLifeDeviceEntity> getPluginDownloadingDeviceList(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                                          PluginDownloadInfo pluginDownloadInfo, boolean isArkUIX) {
        // Returns a new list copied from downloadingDevicesByUrl, so the caller's loop is
        // unaffected by devices added later. Bad input gives an empty list, not null.
        List<AiLifeDeviceEntity> devices = new ArrayList<>(2);
        if (aiLifeDeviceEntity == null || pluginDownloadInfo == null || TextUtils.isEmpty(
                pluginDownloadInfo.getDownLoadUrl())) {
            LogUtil.warnWithFile(true, TAG, "getPluginDownloadingHilinkDeviceList | entity is null");
            return devices;
        }
        List<AiLifeDeviceEntity> downloadingDevices = downloadingDevicesByUrl.get(pluginDownloadInfo.getDownLoadUrl());
        if (downloadingDevices != null) {
            devices.addAll(downloadingDevices);
        }
        return devices;
    }

    /**
     * 查找设备是否在下载列表
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     * @return boolean
     */
    public static boolean isDeviceInDownloadingList(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Null checks only; isDeviceDownloading does the lookup with the device's product and
        // device IDs.
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "isDeviceInDownloadingHiLinkDeviceList | entity is null");
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.warnWithFile(true, TAG, "isDeviceInDownloadingHiLinkDeviceList | deviceInfoEntity is null");
            return false;
        }
        return isDeviceDownloading(deviceInfoEntity.getProductId(), aiLifeDeviceEntity.getDeviceId());
    }

    /**
     * 查找设备插件的下载状态
     *
     * @param productId 产品ID
     * @param deviceId  deviceId
     * @return boolean
     */
    public static boolean isDeviceDownloading(String productId, String deviceId) {
        // Checks membership only, not codes. True when an entry's product set holds the product
        // under either ID mapping and that entry's URL list contains this device ID.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, TAG, "isDeviceInDownloadingHiLinkDeviceList | prodId is null");
            return false;
        }
        for (DownloadingPluginInfo pluginInfo : downloadingInfoMap.keySet()) {
            if (pluginInfo == null || pluginInfo.getProductIds() == null) {
                continue;
            }

            if (!(pluginInfo.getProductIds().contains(ProductUtils.mapProductIdIfNeed(productId))
                    || pluginInfo.getProductIds().contains(ProductUtils.mapProductIdIfNeedByArkUiX(productId)))) {
                continue;
            }

            if (TextUtils.isEmpty(pluginInfo.getDownloadUrl())) {
                continue;
            }

            List<AiLifeDeviceEntity> downloadingHiLinkDeviceList = downloadingDevicesByUrl.get(pluginInfo.getDownloadUrl());
            if (downloadingHiLinkDeviceList != null
                    && !downloadingHiLinkDeviceList.isEmpty()
                    && containsDeviceId(deviceId, downloadingHiLinkDeviceList)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Device IDs are compared with TextUtils.equals, so a null device ID matches a listed entity
     * whose ID is also null.
     */
    public static boolean containsDeviceId(String deviceId,
                                            List<AiLifeDeviceEntity> downloadingHiLinkDeviceList) {
        for (AiLifeDeviceEntity hiLinkDeviceEntity : downloadingHiLinkDeviceList) {
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加设备至下载列
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     */
    public static void addDeviceToDownloadingList(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Appends the device to the list of every entry whose products match under either ID
        // mapping. Unlike setPluginDownloadHilinkDevice it does not check for an existing device
        // ID, and it does not create missing lists.
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "updatePluginDownloading | Device data is empty");
            return;
        }
        String productId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, TAG, "updatePluginDownloading | prodId is null");
            return;
        }

        String mapProductIdIfNeed = ProductUtils.mapProductIdIfNeed(productId);
        String mapProductIdIfNeedByArkUiX = ProductUtils.mapProductIdIfNeedByArkUiX(productId);
        for (DownloadingPluginInfo pluginInfo : downloadingInfoMap.keySet()) {
            if (pluginInfo == null) {
                continue;
            }
            Set<String> productIds = pluginInfo.getProductIds();
            if (!productIds.contains(mapProductIdIfNeed)
                    && !productIds.contains(mapProductIdIfNeedByArkUiX)) {
                continue;
            }

            if (TextUtils.isEmpty(pluginInfo.getDownloadUrl())) {
                continue;
            }

            List<AiLifeDeviceEntity> aiLifeDeviceEntities = downloadingDevicesByUrl.get(pluginInfo.getDownloadUrl());
            if (aiLifeDeviceEntities != null) {
                aiLifeDeviceEntities.add(aiLifeDeviceEntity);
            }
        }
    }

    /**
     * 删除下载列表中的设备
     *
     * @param downloadUrl 下载url
     */
    public static void removeDownloadingDevices(String downloadUrl) {
        // Removes only the device list. The downloadingInfoMap entry and the URL-keyed progress
        // maps remain.
        if (!TextUtils.isEmpty(downloadUrl)) {
            LogUtil.infoWithFile(true, TAG, "remove plugin Download url");
            downloadingDevicesByUrl.remove(downloadUrl);
        }
    }

    /**
     * 获取下载中的插件信息列表
     *
     * @return 插件信息列表
     */
    public static List<PluginInfoTable> getDownloadPluginInfoTableList() {
        // Builds one plugin table row per product ID across all entries, whatever their code. A
        // product with no matched local info falls back to the market lookup and is skipped if
        // both are null.
        Set<DownloadingPluginInfo> pluginKeys = downloadingInfoMap.keySet();
        if (pluginKeys.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "getDownloadPluginInfoTableList(): downloadProdIdSet is null");
            return Collections.emptyList();
        }
        LogUtil.infoWithFile(true, TAG, "getDownloadPluginInfoTableList | pluginKeys size : ", pluginKeys.size());
        List<PluginInfoTable> pluginInfoTables = new ArrayList<>(2);
        for (DownloadingPluginInfo pluginInfo : pluginKeys) {
            if (pluginInfo == null) {
                continue;
            }
            for (String productId : pluginInfo.getProductIds()) {
                PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(productId);
                if (matchedPluginInfo == null) {
                    matchedPluginInfo = PluginUpdateHelper.getUnmatchedMarketPlugin(productId);
                }
                if (matchedPluginInfo != null) {
                    pluginInfoTables.add(matchedPluginInfo);
                    LogUtil.warnWithFile(true, TAG, "getDownloadPluginInfoTableList | VersionCode : ",
                            matchedPluginInfo.getVersionCode());
                }
            }
        }
        return pluginInfoTables;
    }

    /**
     * 下载插件
     *
     * @param versionType        插件版本类型
     * @param pluginInfo         插件信息
     * @param aiLifeDeviceEntity 设备信息
     * @param pushPluginEntity   推送插件信息
     */
    public static void startDownloadApk(int versionType, PluginInfoTable pluginInfo, AiLifeDeviceEntity aiLifeDeviceEntity,
                                        PushPluginEntity pushPluginEntity) {
        // The host activity is chosen in order, and each later check overrides the one before: the
        // home main activity, then the security-skill activity for pushes from that skill, then
        // the current activity when the room details page started it.
        LogUtil.warnWithFile(true, TAG, "startDownloadApk pluginInfoVerType: ", versionType);
        if (pluginInfo == null || aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "The parameter is empty");
            return;
        }
        Activity activity = PluginDownloadManager4.getInstance().getHomeMainActivity();
        if (pushPluginEntity != null && pushPluginEntity.isFromSecuritySkill()) {
            activity = AppGlobals.getSecuritySkillActivity();
        }
        if (CardAnimationController.isFromRoomDetailsPage()) {
            activity = ActivityStackManager.getInstance().getCurrentActivity();
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getJumpFrom(), "healthService")) {
            PluginEventDispatcher.getInstance().subscribeDownloadListener();
        }
        // While the deep-link waiting dialog is up, no activity dialog is shown.
        // startDownloadOnDeeplink starts the download or reports the status directly.
        if (!DeepLinkState2.getInstanse().isFaWaitingDialogExist()) {
            startDownloadByNetwork(activity, versionType, pluginInfo, aiLifeDeviceEntity);
        } else {
            startDownloadOnDeeplink(versionType, pluginInfo, aiLifeDeviceEntity);
        }
    }

    /**
     * 根据手机网络下载插件
     *
     * @param activity           当前页面
     * @param pluginInfoVerType  插件版本类型
     * @param pluginInfo         插件信息
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void startDownloadByNetwork(Activity activity, int pluginInfoVerType, PluginInfoTable pluginInfo,
                                               AiLifeDeviceEntity aiLifeDeviceEntity) {
        // getConnectedType is read once per branch test. Mobile data asks for confirmation, no
        // connection only shows a toast, and any other type shows the WLAN dialog. Both dialogs
        // call startDownloadPluginApk on confirmation.
        if (NetworkUtil.getConnectedType() == NETWORK_MOBILE) {
            LogUtil.infoWithFile(true, TAG, "getConnectedType connection mobile");
            showNetworkWarningDialog(activity, pluginInfoVerType, pluginInfo, aiLifeDeviceEntity);
        } else if (NetworkUtil.getConnectedType() == NETWORK_NO_CONNECTION) {
            LogUtil.warnWithFile(true, TAG, "no connection network");
            ToastHelper.getInstance().showToast(AppGlobals.getAppContext(),
                    com.huawei.smarthome.common.ui.base.R.string.feedback_no_network_connection_prompt);
        } else {
            LogUtil.warnWithFile(true, TAG, "getConnectedType wifi");
            showWlanDownloadDialog(activity, pluginInfoVerType, pluginInfo, aiLifeDeviceEntity);
        }
    }

    /**
     * 根据手机网络下载插件--deeplink的FA调用
     *
     * @param pluginInfoVerType  版本信息
     * @param pluginInfo         插件信息
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void startDownloadOnDeeplink(int pluginInfoVerType, PluginInfoTable pluginInfo,
                                                AiLifeDeviceEntity aiLifeDeviceEntity) {
        // With mobile data the deep-link mobile setting decides. If it is not allowed, the
        // deep-link state receives code -1, progress 0 and the mobile_download_plugin_type status
        // instead of a dialog. With no connection the event is only logged.
        if (NetworkUtil.getConnectedType() == NETWORK_MOBILE) {
            LogUtil.infoWithFile(true, TAG, "getConnectedType connection mobile deeplink fa");
            if (DeepLinkState2.getInstanse().isAllowMobile()) {
                startDownloadPluginApk(pluginInfoVerType, pluginInfo, aiLifeDeviceEntity);
            } else {
                DeepLinkState2.getInstanse()
                        .refreshPluginStatus(aiLifeDeviceEntity.getDeviceId(), -1, 0.0f, "mobile_download_plugin_type");
            }
        } else if (NetworkUtil.getConnectedType() == NETWORK_NO_CONNECTION) {
            LogUtil.warnWithFile(true, TAG, "no connection network deeplink fa");
        } else {
            LogUtil.warnWithFile(true, TAG, "getConnectedType wifi deeplink fa");
            startDownloadPluginApk(pluginInfoVerType, pluginInfo, aiLifeDeviceEntity);
        }
    }

    /**
     * 设置设备状态
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param aiLifeDeviceList   其余相同设备信息
     */
    public static void setDevicesStatus(final AiLifeDeviceEntity aiLifeDeviceEntity,
                                         List aiLifeDeviceList, String deviceLocalStatus) {
        // Forwards to setOtherDevicesStatus. The raw List is passed through and treated as
        // AiLifeDeviceEntity elements.
        setOtherDevicesStatus(aiLifeDeviceEntity, aiLifeDeviceList, deviceLocalStatus);
    }

    /**
     * 查找设备插件的相同下载状态
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param deviceLocalStatus  设备状态
     */
    public static boolean isSameDownloadStatus(final AiLifeDeviceEntity aiLifeDeviceEntity, String deviceLocalStatus) {
        // Returns true only when the status equals the last one stored for this product. Otherwise
        // it stores the new status and returns false. For example, "45%" followed by "45%" gives
        // false and then true, and a later "46%" gives false again.
        if (aiLifeDeviceEntity == null || TextUtils.isEmpty(deviceLocalStatus)) {
            LogUtil.warnWithFile(true, TAG, "updatePluginDownloadInfo | Device data is empty");
            return false;
        }
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        String productId = aiLifeDeviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        String lastStatus = lastStatusByProductId.get(productId);
        if (TextUtils.equals(lastStatus, deviceLocalStatus)) {
            return true;
        }
        lastStatusByProductId.put(productId, deviceLocalStatus);
        return false;
    }

    /**
     * 显示移动网络下载弹窗
     *
     * @param activity           当前页面
     * @param pluginInfoVerType  插件版本类型
     * @param pluginInfo         插件信息
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void showNetworkWarningDialog(Activity activity, final int pluginInfoVerType,
                                                 final PluginInfoTable pluginInfo, final AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Only callback code 1101 starts the download. Any other result is logged and the download
        // does not start.
        PluginDownloadManager4.getInstance()
                .showMobileNetworkDownloadDialog(activity, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object data) {
                        if (errorCode == 1101) {
                            LogUtil.infoWithFile(true, getTag(), "showNetworkWaringDialog ok");
                            startDownloadPluginApk(pluginInfoVerType, pluginInfo, aiLifeDeviceEntity);
                        } else {
                            LogUtil.infoWithFile(true, getTag(), "startDownloadApk | showNetworkWaringDialog :abnormal");
                        }
                    }
                }, false, aiLifeDeviceEntity);
    }

    /**
     * 根据设备信息下载设备插件
     *
     * @param pluginInfoVerType  插件信息
     * @param pluginInfo         插件版本适配信息
     * @param aiLifeDeviceEntity 设备信息
     */
    public static boolean startDownloadPluginApk(int pluginInfoVerType, final PluginInfoTable pluginInfo,
                                                  final AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Returns true only when a download was actually started. Every early exit returns false
        // and leaves the in-progress flag unchanged.
        if (aiLifeDeviceEntity == null || pluginInfo == null) {
            LogUtil.warnWithFile(true, TAG, "startDownloadPluginApk entity is null");
            return false;
        }
        PluginInfoTable installedPluginInfo =
                PluginUtil.getInstalledPluginInfo(pluginInfo.getProductId());
        // Treated as already downloaded when the installed and offered version codes are both
        // positive and equal. The success toast is shown instead of a new download.
        if (installedPluginInfo != null && installedPluginInfo.getVersionCode() > 0
                && pluginInfo.getVersionCode() > 0
                && installedPluginInfo.getVersionCode() == pluginInfo.getVersionCode()) {
            LogUtil.infoWithFile(true, TAG, "already download success");
            ToastUtil.showToast(R.string.homecommon_sdk_IDS_device_control_replugin_download_success);
            return false;
        }
        // Push-originated opens show the downloading toast, and the method then continues.
        if (aiLifeDeviceEntity.getJumpFrom() != null && aiLifeDeviceEntity.getJumpFrom()
                .contains("pushToDeviceDetail")) {
            ToastUtil.showShortToastById4ApplicationContext(R.string.IDS_device_control_replugin_is_downloading);
        }
        // deviceRuleStatusMap works as an in-progress flag per device ID. It is set before the
        // download starts, so a second tap gets false. updateDownloadingState clears it on codes
        // 1002, 1003, 1005 and 1006 for the key startPluginDownload passes.
        if (DeviceRuleUtil.deviceRuleStatusMap.containsKey(aiLifeDeviceEntity.getDeviceId())
                && DeviceRuleUtil.deviceRuleStatusMap.get(aiLifeDeviceEntity.getDeviceId())) {
            LogUtil.infoWithFile(true, TAG, "plugin is downloading");
            return false;
        }
        DeviceRuleUtil.deviceRuleStatusMap.put(aiLifeDeviceEntity.getDeviceId(), true);
        // Records code 1000 for the device and publishes a data-changed event before the download
        // callback arrives.
        resetDownloadStatus(aiLifeDeviceEntity, 1000, false);
        startPluginDownload(pluginInfoVerType, pluginInfo, aiLifeDeviceEntity);
        AnalyticsReporter3.reportPluginClick(pluginInfo);
        startDownloadCorrelativePlugin(aiLifeDeviceEntity);
        return true;
    }

    /**
     * 重置下载状态
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param errCode            下载状态码
     * @param isArkUIX           是否为ArkUI-X插件
     */
    public static void resetDownloadStatus(final AiLifeDeviceEntity aiLifeDeviceEntity,
                                            final int errCode, boolean isArkUIX) {
        // Builds an event that carries only the code. It goes through the same merge path as real
        // callbacks, then the entity is published on the data-changed event.
        PluginDownloadInfo pluginDownloadInfo = new PluginDownloadInfo();
        pluginDownloadInfo.setErrCode(errCode);
        updateDeviceDownloadInfo(aiLifeDeviceEntity, pluginDownloadInfo, isArkUIX);
        publishDataChanged(aiLifeDeviceEntity);
    }

    /**
     * 输出插件下载状态信息
     *
     * @param pluginDownloadInfo 下载信息
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void updateDeviceDownloadStatus(PluginDownloadInfo pluginDownloadInfo,
                                                  AiLifeDeviceEntity aiLifeDeviceEntity, boolean isUpdateProgress, boolean isArkUIX) {
        // Turns one callback into status text and then applies a series of early returns. Only an
        // event that passes them all updates errCodeByUrl with its code and reaches the devices.
        if (pluginDownloadInfo == null) {
            LogUtil.warnWithFile(true, TAG, "plugin download entity is null.");
            return;
        }
        if (aiLifeDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "device entity is null.");
            return;
        }

        int errCode = pluginDownloadInfo.getErrCode();
        // getDownloadStatusText has side effects: success updates sibling devices and forces
        // progress to 1.0, and cancel or stop clears the URL caches. It therefore runs before any
        // of the checks below.
        String deviceLocalStatus = getDownloadStatusText(pluginDownloadInfo, aiLifeDeviceEntity, errCode);
        // While the product or a shared-package product is downloading, the averaged progress is
        // stored as a string extra for the device. updateDownloadProgress also records this
        // event's sub-URL progress.
        if (isPluginDownloadingWithShare(aiLifeDeviceEntity.getProdId())) {
            PluginDownloadManager4.getInstance()
                    .putExtra(aiLifeDeviceEntity.getDeviceId(), String.valueOf(updateDownloadProgress(pluginDownloadInfo, aiLifeDeviceEntity)));
        }

        // The localized failure text comes from the default branch of getDownloadStatusText, so
        // any unlisted code matches here. For the ArkUIX flow the code is recorded and only
        // health-service products receive the data-changed event, and no device status is updated.
        if (isArkUIX && TextUtils.equals(deviceLocalStatus,
                AppGlobals.getAppContext()
                        .getString(
                                R.string.IDS_device_control_replugin_download_status_plugin_download_failed))) {
            LogUtil.warnWithFile(true, TAG, "downloadError but isArkUIX");
            if (pluginDownloadInfo.getDownLoadUrl() == null) {
                LogUtil.warnWithFile(true, TAG, "downLoad url is null.");
                return;
            }
            errCodeByUrl.put(pluginDownloadInfo.getDownLoadUrl(), errCode);
            if (ProductUtils.isHealthService(aiLifeDeviceEntity.getProdId())) {
                notifyPluginDataChanged(aiLifeDeviceEntity, pluginDownloadInfo);
            }
            return;
        }

        // A success code is ignored until counted progress reaches PERCENT_FINISH. For example,
        // sub-URLs at 1.0 and 0.5 average 0.75, so only the code is recorded and devices keep
        // their current status.
        if (getCountProgress(pluginDownloadInfo.getDownLoadUrl(), pluginDownloadInfo.getProgress()) < PERCENT_FINISH
                && TextUtils.equals(deviceLocalStatus, "plugin_download_success")) {
            LogUtil.warnWithFile(true, TAG, "downloadSuccess but count progress < PERCENT_FINISH");
            errCodeByUrl.put(pluginDownloadInfo.getDownLoadUrl(), errCode);
            return;
        }

        float countProgress = getCountProgress(pluginDownloadInfo.getDownLoadUrl(), pluginDownloadInfo.getProgress());
        // Codes 1000 and 1001 are dropped once a multi-part download has progress and its last
        // code was neither 1003 nor 1009. A start code from one part therefore does not reset the
        // status shown.
        if (isProgressUpdatable(pluginDownloadInfo, countProgress)
                && (errCode == 1000
                || errCode == 1001)) {
            errCodeByUrl.put(pluginDownloadInfo.getDownLoadUrl(), errCode);
            LogUtil.warnWithFile(true, TAG, "DOWNLOAD_SHOW_SCHEDULES.size():",
                    downloadProgressByUrl.size(), " , countProgress:", countProgress);
            return;
        }

        // Repeated identical progress text for code 1007 is dropped. Any other status is still
        // recorded by isSameDownloadStatus's lookup only when the code is 1007.
        if (errCode == 1007 && isSameDownloadStatus(aiLifeDeviceEntity,
                deviceLocalStatus)) {
            LogUtil.infoWithFile(true, TAG, "updateDeviceDownloadStatus isSameDownloadProgress");
            return;
        }
        errCodeByUrl.put(pluginDownloadInfo.getDownLoadUrl(), errCode);
        notifyDevicesLocalStatus(aiLifeDeviceEntity, isUpdateProgress, pluginDownloadInfo,
                deviceLocalStatus, isArkUIX);
    }

    /**
     * All of these must hold: the URL has more than one sub-URL progress entry, counted progress
     * is above 0, and a previous code exists that is neither 1003 nor 1009. For example, two parts
     * at 0.2 and 0.4 with a previous 1007 give true.
     */
    public static boolean isProgressUpdatable(PluginDownloadInfo pluginDownloadInfo, float countProgress) {
        if (pluginDownloadInfo == null || TextUtils.isEmpty(pluginDownloadInfo.getDownLoadUrl())) {
            LogUtil.infoWithFile(true, TAG, "params error");
            return false;
        }
        Map<String, Float> showProgressMap = downloadProgressByUrl.get(pluginDownloadInfo.getDownLoadUrl());
        boolean sameProgress = showProgressMap != null && showProgressMap.size() > 1 && countProgress > 0;
        Integer lastErrCode = errCodeByUrl.get(pluginDownloadInfo.getDownLoadUrl());
        return sameProgress && lastErrCode != null
                && lastErrCode != 1003
                && lastErrCode != 1009;
    }

    /**
     * 更新下载列表中设备的本地状态
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param isUpdateProgress   是否更新进度
     * @param pluginDownloadInfo 下载信息
     * @param deviceLocalStatus  下载状态
     * @param isArkUIX           是否为ArkUI-X插件
     */
    public static void notifyDevicesLocalStatus(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isUpdateProgress,
                                                PluginDownloadInfo pluginDownloadInfo, String deviceLocalStatus,
                                                boolean isArkUIX) {
        // Applies the status to each registered device that canUpdateLocalStatus accepts. The
        // device list is removed on 1009 only after the loop, so each device receives the cancel
        // status first.
        LogUtil.infoWithFile(true, TAG, "updateDeviceLocalStatus | code = ", pluginDownloadInfo.getErrCode(),
                "isUpdateProgress = ", isUpdateProgress, "status:", deviceLocalStatus);
        List<AiLifeDeviceEntity> devices = getPluginDownloadingDeviceList(aiLifeDeviceEntity,
                pluginDownloadInfo, isArkUIX);
        if (CollectionUtil.isListEmpty(devices)) {
            LogUtil.warnWithFile(true, TAG, "updateDeviceLocalStatus: pluginDownloadingHiLinkDeviceList is empty.");
            return;
        }
        List<String> routerDeviceIds = getRouterDeviceIds();
        for (AiLifeDeviceEntity device : devices) {
            if (device != null && canUpdateLocalStatus(device, routerDeviceIds)) {
                LogUtil.infoWithFile(true, TAG, "updateDeviceLocalStatus productId: ", device.getProdId());
                updateDeviceLocalStatus(device, isUpdateProgress, pluginDownloadInfo, deviceLocalStatus);
            }
        }
        if (pluginDownloadInfo.getErrCode() == 1009) {
            removeDownloadingDevices(pluginDownloadInfo.getDownLoadUrl());
        }
    }

    /**
     * 设备是否可更新本地状态：已在设备表中、为当前路由设备或为康养服务
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param routerDeviceIds    路由设备ID列表
     * @return boolean
     */
    public static boolean canUpdateLocalStatus(AiLifeDeviceEntity aiLifeDeviceEntity, List<String> routerDeviceIds) {
        // A device qualifies if it is in the device table, matches a current router device ID, or
        // is a health-service product.
        return aiLifeDeviceEntity != null && (DeviceInfoManager.getDevice(aiLifeDeviceEntity.getDeviceId()) != null
                || routerDeviceIds.contains(aiLifeDeviceEntity.getDeviceId())
                || ProductUtils.isHealthService(aiLifeDeviceEntity.getProdId()));
    }

    /**
     * 获取当前HomeMbb与室外CPE设备ID
     *
     * @return 设备ID列表
     */
    public static List<String> getRouterDeviceIds() {
        // Holds at most two IDs: the home MBB device and the outdoor CPE, each only when present.
        List<String> deviceIds = new ArrayList<>(2);
        DeviceInfoTable homeMbbDeviceInfo = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
        if (homeMbbDeviceInfo != null) {
            deviceIds.add(homeMbbDeviceInfo.getDeviceId());
        }
        HiLinkDeviceEntity outdoorCpeEntity = OutdoorCpeControlManager.getOutdoorCpeHiLinkEntityInfo();
        if (outdoorCpeEntity != null) {
            LogUtil.infoWithFile(true, TAG, "OutdoorCpeCurrentDevice productId: ", outdoorCpeEntity.getProdId());
            deviceIds.add(outdoorCpeEntity.getDeviceId());
        }
        return deviceIds;
    }

    /**
     * 更新设备本地状态
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param isUpdateProgress   是否更新进度
     * @param pluginDownloadInfo 下载信息
     * @param deviceLocalStatus  下载状态
     */
    public static void updateDeviceLocalStatus(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                final boolean isUpdateProgress, PluginDownloadInfo pluginDownloadInfo,
                                                String deviceLocalStatus) {
        // Success and cancel statuses are stored as an empty local status, and other statuses are
        // stored as their text. The raw deviceLocalStatus still goes to DeviceSyncManager and the
        // deep-link state at the end.
        if (aiLifeDeviceEntity == null) {
            return;
        }
        String status = "";
        if (TextUtils.equals(deviceLocalStatus, "plugin_download_success") || TextUtils.equals(
                deviceLocalStatus,
                "plugin_download_cancel")) {
            status = "";
        } else {
            status = deviceLocalStatus;
        }
        final int downloadProgress = pluginDownloadInfo.getErrCode();
        LogUtil.infoWithFile(true, TAG, "deviceLocalStatus=", deviceLocalStatus);
        // Code 1007 writes to the database only when isUpdateProgress is set. startPluginDownload
        // sets it at most about once per second, and every other code always writes.
        if (downloadProgress != 1007 || isUpdateProgress) {
            DataBaseApiBase.updateDeviceLocalStatus(aiLifeDeviceEntity.getDeviceId(), status);
        }
        if (CustCommUtil.isGlobalRegion()) {
            updateDeviceStatusOnAllPlatforms(aiLifeDeviceEntity, status);
        }

        // Exactly one notification is sent per call: finished for 1005 or 1107, cancel for 1009,
        // pause for 1003 on health-service products, and data-changed for anything else, 1003 on
        // other products included.
        if (downloadProgress == 1005
                || downloadProgress == 1107) {
            onPluginDownloadFinished(aiLifeDeviceEntity);
        } else if (downloadProgress == 1009) {
            notifyDownloadCancel(aiLifeDeviceEntity);
        } else if (downloadProgress == 1003
                && ProductUtils.isHealthService(aiLifeDeviceEntity.getProdId())) {
            notifyDownloadPause(aiLifeDeviceEntity);
        } else {
            notifyPluginDataChanged(aiLifeDeviceEntity, pluginDownloadInfo);
        }

        DeviceSyncManager.getInstance()
                .updateDeviceStatus(aiLifeDeviceEntity.getDeviceId(), deviceLocalStatus);

        DeepLinkState2.getInstanse()
                .refreshPluginStatus(aiLifeDeviceEntity.getDeviceId(), pluginDownloadInfo.getErrCode(),
                        pluginDownloadInfo.getProgress(), deviceLocalStatus);
    }

    /**
     * The status goes to the home MBB or outdoor CPE manager when the device is one of them.
     * Otherwise a generic change event is posted.
     */
    public static void updateDeviceStatusOnAllPlatforms(AiLifeDeviceEntity aiLifeDeviceEntity, String deviceLocalStatus) {
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        if (HomeMbbDeviceControlManager.isConnectThisDevice(deviceId)) {
            HomeMbbDeviceControlManager.updateHomeMbbDeviceStatus(deviceLocalStatus, true);
        } else if (LocalRouterHelper.isOutdoorCpe(deviceId)) {
            OutdoorCpeControlManager.updateOutdoorCpeDeviceStatus(deviceLocalStatus, true);
        } else {
            EventBus4.post(new EventBus4.Event2("oversea_Device_Change"));
        }
    }

    /**
     * Marks the product as downloaded first, then publishes the installed event 2000 ms later on
     * the main thread.
     */
    public static void onPluginDownloadFinished(AiLifeDeviceEntity aiLifeDeviceEntity) {
        PluginSecurityUtils.setPluginDownloaded(aiLifeDeviceEntity.getProdId());
        ThreadPoolUtils.postToMainDelayed(() -> notifyPluginInstalled(aiLifeDeviceEntity), 2000L);
    }

    /**
     * wlan下手动下载
     *
     * @param activity           当前页面
     * @param pluginInfoVerType  插件版本类型
     * @param pluginInfo         插件信息
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void showWlanDownloadDialog(Activity activity, final int pluginInfoVerType, final PluginInfoTable pluginInfo,
                                               final AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Only callback code 1104 starts the download. Other results are logged as abnormal.
        PluginDownloadManager4.getInstance()
                .showGuideWlanDownloadDialog(activity, new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String msg, @Nullable Object data) {
                        if (errorCode == 1104) {
                            LogUtil.infoWithFile(true, getTag(), "wlanDownload setting dialog ok");
                            startDownloadPluginApk(pluginInfoVerType, pluginInfo, aiLifeDeviceEntity);
                        } else {
                            LogUtil.warnWithFile(true, getTag(), "showGuideWlan :abnormal");
                        }
                    }
                }, true, aiLifeDeviceEntity);
    }

    /**
     * 开始下载插件
     *
     * @param pluginInfoVerType 插件适配版本
     * @param pluginInfo        插件信息
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void startPluginDownload(int pluginInfoVerType, final PluginInfoTable pluginInfo,
                                           final AiLifeDeviceEntity aiLifeDeviceEntity) {
        // One anonymous callback instance serves the whole download, so its period field holds the
        // time of the last full status update across events.
        PluginManager2.getInstance()
                .startPluginDownload(aiLifeDeviceEntity.getProdId(), pluginInfoVerType, pluginInfo,
                        new ResultCallback14() {
                            long period = 0L;

                            @Override
                            public void onResult(int errorCode, String msg, @Nullable Object data) {
                                // buildDownloadInfo also registers the device under the event URL,
                                // which must happen before updatePluginDownloadInfo looks up the
                                // device list for that URL.
                                PluginDownloadInfo pluginDownloadInfo =
                                        buildDownloadInfo(errorCode, msg, data, aiLifeDeviceEntity);
                                // The sub-URL equals the download URL, so this path always has one
                                // progress key per URL.
                                pluginDownloadInfo.setUrl(pluginDownloadInfo.getDownLoadUrl());
                                updatePluginDownloadInfo(pluginDownloadInfo, false);
                                // While the pause dialog for this product is showing, the event is
                                // stored and only a verify message is sent. Status, progress,
                                // toast and preload handling are skipped.
                                if (PluginDownloadManager4.getInstance()
                                        .isPauseDialogShowingFor(aiLifeDeviceEntity.getProdId())) {
                                    LogUtil.infoWithFile(true, getTag(), "showPluginDownloadPauseDialog");
                                    PluginManager2.getInstance()
                                            .sendPluginVerifyMessage(pluginInfoVerType, pluginInfo,
                                                    aiLifeDeviceEntity.getProdId(),
                                                    aiLifeDeviceEntity.getJumpFrom(),
                                                    aiLifeDeviceEntity.getDeviceId());
                                    return;
                                }
                                // The previous plugin progress is read before updateDeviceProgress
                                // overwrites it, so that method can compare new progress against
                                // old.
                                Float progress = getPluginProgress(aiLifeDeviceEntity);
                                LogUtil.infoWithFile(true, getTag(), "startDownloadPluginApk:",
                                        pluginDownloadInfo.getErrCode(), ", progress:",
                                        pluginDownloadInfo.getProgress());
                                // period starts at 0, so the first event always counts as an
                                // update. After that the flag is set only when more than 1000 ms
                                // have passed. For example, events at 0 ms, 400 ms and 1100 ms
                                // give true, false and true.
                                if (System.currentTimeMillis() - period > 1000L) {
                                    period = System.currentTimeMillis();
                                    updateDeviceDownloadStatus(pluginDownloadInfo, aiLifeDeviceEntity, true, false);
                                } else {
                                    updateDeviceDownloadStatus(pluginDownloadInfo, aiLifeDeviceEntity, false, false);
                                }
                                updateDeviceProgress(pluginDownloadInfo, progress, aiLifeDeviceEntity, "PLUGIN");
                                updateDownloadingState(pluginDownloadInfo, aiLifeDeviceEntity.getDeviceId(), aiLifeDeviceEntity.getDeviceId());
                                // The preload-success message is passed to the toast only once
                                // counted progress exceeds PERCENT_FINISH. Other messages pass
                                // unchanged, and dispatchPreloadResult still gets the original
                                // message.
                                String resultMsg =
                                        (!TextUtils.equals(msg, "plugin preload success")
                                                || getCountProgress(pluginDownloadInfo.getDownLoadUrl(),
                                                progress) > PERCENT_FINISH) ? msg : "";
                                showDownloadToast(errorCode, resultMsg);
                                dispatchPreloadResult(errorCode, msg, aiLifeDeviceEntity.getProdId(),
                                        aiLifeDeviceEntity.getDeviceId());
                            }
                        });
    }

    /**
     * 更新下载状态
     *
     * @param pluginDownloadInfo 下载状态
     * @param key 产品key
     * @param deviceId 设备id
     */
    public static void updateDownloadingState(PluginDownloadInfo pluginDownloadInfo, String key,
                                               String deviceId) {
        // key and deviceId are both the device ID when startPluginDownload calls this. 1009 and
        // 1107 clear the flag only for house overview keys. 1003 clears both keys, and 1002, 1005
        // and 1006 clear the key. Any other code leaves the flag set.
        int code = pluginDownloadInfo.getErrCode();
        switch (code) {
            case 1009:
            case 1107:
                if (ProductUtils.isHouseOverview(key)
                        || (!TextUtils.isEmpty(key) && key.startsWith("houseOverview3dLayout"))) {
                    LogUtil.infoWithFile(true, TAG, "updateDownloadingState key:", FuzzyUtil.fuzzyData(key));
                    DeviceRuleUtil.deviceRuleStatusMap.put(key, Boolean.FALSE);
                }
                break;
            case 1003:
                LogUtil.infoWithFile(true, TAG, "updateDownloadingState key:", FuzzyUtil.fuzzyData(key), " , deviceId: ",
                        FuzzyUtil.fuzzyData(deviceId));
                DeviceRuleUtil.deviceRuleStatusMap.put(key, Boolean.FALSE);
                DeviceRuleUtil.deviceRuleStatusMap.put(deviceId, Boolean.FALSE);
                break;
            case 1002:
            case 1005:
            case 1006:
                LogUtil.infoWithFile(true, TAG, "updateDownloadingState key:", FuzzyUtil.fuzzyData(key));
                DeviceRuleUtil.deviceRuleStatusMap.put(key, Boolean.FALSE);
                break;
            default:
                break;
        }
    }

    /**
     * Only a DownloadData payload supplies progress, URL and package name and registers the device
     * for the URL. Any other payload yields just the code and message.
     */
    @NonNull
    public static PluginDownloadInfo buildDownloadInfo(int errorCode, String msg, Object data, AiLifeDeviceEntity aiLifeDeviceEntity) {
        PluginDownloadInfo pluginDownloadInfo = new PluginDownloadInfo();
        pluginDownloadInfo.setErrCode(errorCode);
        pluginDownloadInfo.setMessage(msg);
        if (data instanceof DownloadData) {
            DownloadData downloadData = (DownloadData) data;
            pluginDownloadInfo.setProgress(downloadData.getPercent());
            pluginDownloadInfo.setDownLoadUrl(downloadData.getUrl());
            pluginDownloadInfo.setPluginPackageName(downloadData.getPluginPackageName());
            setPluginDownloadHilinkDevice(downloadData.getUrl(), aiLifeDeviceEntity);
        }
        return pluginDownloadInfo;
    }

    /**
     * Posted on EventBus4 with the whole entity under entity_key, whereas notifyPluginDataChanged
     * publishes on EventBus with only the device ID.
     */
    public static void publishDataChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Intent intent = new Intent();
        intent.putExtra("entity_key", aiLifeDeviceEntity);
        EventBus4.post(new EventBus4.Event2("plugin_download_data_changed", intent));
    }

    /**
     * The event carries the device ID. It adds the counted progress only for 1007 and an error
     * flag only for 1006.
     */
    public static void notifyPluginDataChanged(AiLifeDeviceEntity aiLifeDeviceEntity, PluginDownloadInfo pluginDownloadInfo) {
        Intent intent = new Intent();
        intent.putExtra("device_id_key", aiLifeDeviceEntity.getDeviceId());
        if (pluginDownloadInfo.getErrCode() == 1007) {
            intent.putExtra("plugin_download_progress", getCountProgress(pluginDownloadInfo.getDownLoadUrl(),
                pluginDownloadInfo.getProgress()));
        }
        if (pluginDownloadInfo.getErrCode() == 1006) {
            intent.putExtra("plugin_download_error", true);
        }
        EventBus.publish(new EventBus.Event("plugin_download_data_changed", intent));
    }

    /**
     * Published with the device ID as payload under PLUGIN_DOWNLOAD_CANCEL.
     */
    public static void notifyDownloadCancel(AiLifeDeviceEntity aiLifeDeviceEntity) {
        EventBus.publish(new EventBus.Event("PLUGIN_DOWNLOAD_CANCEL", aiLifeDeviceEntity.getDeviceId()));
    }

    /**
     * Published with the device ID; updateDeviceLocalStatus sends it for 1003 only on
     * health-service products.
     */
    public static void notifyDownloadPause(AiLifeDeviceEntity aiLifeDeviceEntity) {
        EventBus.publish(new EventBus.Event("plugin_download_pause", aiLifeDeviceEntity.getDeviceId()));
    }

    /**
     * 通知插件下载安装成功
     *
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void notifyPluginInstalled(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Sent 2000 ms after onPluginDownloadFinished, with the device ID as payload.
        EventBus.publish(new EventBus.Event("plugin_download_installed_success", aiLifeDeviceEntity.getDeviceId()));
    }

    /**
     * 通知插件安装成功，没有对应设备时事件不带设备ID
     */
    public static void notifyPluginInstalled() {
        // Uses the same event name with an empty payload when no device is tied to the install.
        EventBus.publish(new EventBus.Event("plugin_download_installed_success", ""));
    }

    //预下载插件安装成功通知
    public static void notifyPreloadSuccess(String productId, String deviceId) {
        // Posts the product ID on EventBus4 and stores the installed marker as the device's extra,
        // replacing any progress string putExtra held.
        EventBus4.post(new EventBus4.Event2("pre_plugin_download_success", productId));
        PluginDownloadManager4.getInstance().putExtra(deviceId, "plugin_download_installed_success");
    }

    /**
     * 通知全屋总览插件下载安装成功
     *
     * @param aiLifeDeviceEntity 设备信息
     */
    public static void notifyHouseOverviewInstalled(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Sent after a delay by onHouseOverviewDownloadFinished.
        EventBus.publish(new EventBus.Event("house_overview_download_installed_success",
                aiLifeDeviceEntity.getDeviceId()));
    }

    /**
     * A null entity is ignored, and no event is published.
     */
    public static void notifyHouseOverviewDownloadCancel(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        EventBus.publish(new EventBus.Event("house_overview_download_cancel", aiLifeDeviceEntity.getDeviceId()));
    }

    /**
     * Progress comes from getHouseOverviewProgress for 1007 only. Both 1006 and 1108 set the error
     * flag here, unlike notifyPluginDataChanged.
     */
    public static void notifyHouseOverviewDataChanged(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                      PluginDownloadInfo pluginDownloadInfo) {
        if (aiLifeDeviceEntity == null || pluginDownloadInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("device_id_key", aiLifeDeviceEntity.getDeviceId());
        if (pluginDownloadInfo.getErrCode() == 1007) {
            intent.putExtra("plugin_download_progress",
                    getHouseOverviewProgress(pluginDownloadInfo, aiLifeDeviceEntity.getHomeId()));
        }
        if (pluginDownloadInfo.getErrCode() == 1006 || pluginDownloadInfo.getErrCode() == 1108) {
            intent.putExtra("plugin_download_error", true);
        }
        EventBus.publish(new EventBus.Event("house_overview_download_data_changed", intent));
    }

    /**
     * Same order as onPluginDownloadFinished: mark the product downloaded, then announce 2000 ms
     * later.
     */
    public static void onHouseOverviewDownloadFinished(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        PluginSecurityUtils.setPluginDownloaded(aiLifeDeviceEntity.getProdId());
        ThreadPoolUtils.postToMainDelayed(() -> notifyHouseOverviewInstalled(aiLifeDeviceEntity), 2000L);
    }

    public static void notifyHouseOverviewDownloadPause(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        EventBus.publish(new EventBus.Event("house_overview_download_pause", aiLifeDeviceEntity.getDeviceId()));
    }

    /**
     * 更新全屋总览插件下载状态
     *
     * @param aiLifeDeviceEntity 设备信息
     * @param pluginDownloadInfo 下载信息
     */
    public static void updateHouseOverviewDownloadStatus(AiLifeDeviceEntity aiLifeDeviceEntity,
                                                         PluginDownloadInfo pluginDownloadInfo) {
        // Success counts only when the combined progress exceeds PERCENT_FINISH. A success with
        // lower progress falls through to the data-changed event, which carries no progress
        // because the code is not 1007. The progress check also records this event's progress.
        if (pluginDownloadInfo == null) {
            return;
        }
        int errCode = pluginDownloadInfo.getErrCode();
        if ((errCode == 1005 || errCode == 1107)
                && getHouseOverviewProgress(pluginDownloadInfo, aiLifeDeviceEntity.getHomeId()) > PERCENT_FINISH) {
            onHouseOverviewDownloadFinished(aiLifeDeviceEntity);
        } else if (errCode == 1009) {
            notifyHouseOverviewDownloadCancel(aiLifeDeviceEntity);
        } else if (errCode == 1003) {
            notifyHouseOverviewDownloadPause(aiLifeDeviceEntity);
        } else {
            notifyHouseOverviewDataChanged(aiLifeDeviceEntity, pluginDownloadInfo);
        }
    }

    /**
     * 全屋总览插件累计进度，H5插件与家庭的进度取平均值
     *
     * @param pluginDownloadInfo 下载信息
     * @param homeId             家庭ID
     * @return 进度
     */
    public static float getHouseOverviewProgress(PluginDownloadInfo pluginDownloadInfo, String homeId) {
        // Keeps two slots under the houseOverview key: H5 for URLs containing houseOverviewPlugin
        // and the home ID for the rest. When both are present they are averaged, for example H5 at
        // 0.6 and the home at 0.2 give 0.4. The result is not kept monotonic.
        Float defaultProgress = 0.0F;
        if (pluginDownloadInfo == null) {
            return 0.0F;
        }
        Map<String, Float> houseOverviewProgressMap = downloadProgressByUrl.get("houseOverview");
        if (houseOverviewProgressMap == null) {
            houseOverviewProgressMap = new ConcurrentHashMap<>();
        }
        float countProgress;
        if (pluginDownloadInfo.getDownLoadUrl().contains("houseOverviewPlugin")) {
            houseOverviewProgressMap.put("H5", pluginDownloadInfo.getProgress());
            if (!houseOverviewProgressMap.containsKey(homeId)) {
                countProgress = pluginDownloadInfo.getProgress();
            } else {
                countProgress = (pluginDownloadInfo.getProgress()
                        + houseOverviewProgressMap.getOrDefault(homeId, defaultProgress)) / 2.0F;
            }
        } else {
            houseOverviewProgressMap.put(homeId, pluginDownloadInfo.getProgress());
            if (!houseOverviewProgressMap.containsKey("H5")) {
                countProgress = pluginDownloadInfo.getProgress();
            } else {
                countProgress = (pluginDownloadInfo.getProgress()
                        + houseOverviewProgressMap.getOrDefault("H5", defaultProgress)) / 2.0F;
            }
        }
        LogUtil.info(TAG, "house overview count progress = ", countProgress, " homeId:",
                SensitiveDataUtil.mask(homeId));
        // The map is stored back each time because a new one may have been created above.
        downloadProgressByUrl.put("houseOverview", houseOverviewProgressMap);
        return countProgress;
    }

    /**
     * 下载插件累计进度
     *
     * @param downloadUrl 下载url
     * @param progress    当前进度
     * @return 进度
     */
    public static float getCountProgress(String downloadUrl, float progress) {
        // Reads without adding this event's progress. With no URL or no recorded parts it returns
        // the given progress; otherwise it refreshes and returns the URL's maximum average. For
        // example, parts at 0.3 and 0.5 with a stored maximum of 0.45 return 0.45.
        if (TextUtils.isEmpty(downloadUrl)) {
            return progress;
        }
        Map<String, Float> countProgressMap = downloadProgressByUrl.get(downloadUrl);
        if (countProgressMap == null || countProgressMap.isEmpty()) {
            return progress;
        }
        updateMaxProgress(countProgressMap, downloadUrl);
        return maxProgressByUrl.get(downloadUrl);
    }

    /**
     * 获取下载状态文本
     *
     * @param pluginDownloadInfo pluginDownloadInfo
     * @return 状态信息
     */
    public static String getDownloadStatusText(PluginDownloadInfo pluginDownloadInfo, final AiLifeDeviceEntity aiLifeDeviceEntity, int errCode) {
        // Maps a code to the status string and applies side effects. Success and cancel return the
        // fixed keys plugin_download_success and plugin_download_cancel, 1007 returns percent
        // text, and the other listed codes return localized texts. Any code not listed returns the
        // localized failure text.
        String deviceLocalStatus = "";
        switch (errCode) {
            case 1005:
            case 1107:
                // Success updates the other devices of the same product asynchronously, forces
                // this sub-URL to 1.0 and records it, then posts the install event with the
                // entity.
                updateSameProductDevices(aiLifeDeviceEntity, "plugin_download_success");
                pluginDownloadInfo.setProgress(1.0f);
                updateDownloadProgress(pluginDownloadInfo, aiLifeDeviceEntity);
                EventBus4.post(new EventBus4.Event2("device_plugin_install_success", aiLifeDeviceEntity));
                deviceLocalStatus = "plugin_download_success";
                break;
            case 1009:
                deviceLocalStatus = "plugin_download_cancel";
                // Cancel clears the URL's progress, maximum and last code, so a later download of
                // the same URL starts from zero.
                removeDownloadCache(pluginDownloadInfo.getDownLoadUrl());
                break;
            case 1007:
                deviceLocalStatus = getDownloadProgressText(pluginDownloadInfo, aiLifeDeviceEntity);
                break;
            case 1000:
                deviceLocalStatus = AppGlobals.getAppContext()
                        .getString(R.string.IDS_device_control_replugin_download_status_init_plugin);
                break;
            case 1001:
                deviceLocalStatus = AppGlobals.getAppContext()
                        .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_start);
                // Start resets this event's progress to 0 before it is stored anywhere.
                pluginDownloadInfo.setProgress(0.0f);
                break;
            case 1003:
                deviceLocalStatus = AppGlobals.getAppContext()
                        .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_pause);
                break;
            case 1004:
                deviceLocalStatus = AppGlobals.getAppContext()
                        .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_restart);
                break;
            case 1002:
                deviceLocalStatus = AppGlobals.getAppContext()
                        .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_stop);
                // Stop clears the URL caches the same way as cancel.
                removeDownloadCache(pluginDownloadInfo.getDownLoadUrl());
                break;
            default:
                deviceLocalStatus = AppGlobals.getAppContext()
                        .getString(R.string.IDS_device_control_replugin_download_status_plugin_download_failed);
                break;
        }
        return deviceLocalStatus;
    }

    /**
     * Clears only the three URL-keyed maps. downloadingInfoMap entries and device lists are left
     * untouched.
     */
    public static void removeDownloadCache(String url) {
        if (url == null) {
            return;
        }
        downloadProgressByUrl.remove(url);
        maxProgressByUrl.remove(url);
        errCodeByUrl.remove(url);
    }

    /**
     * 更新设备进度
     *
     * @param pluginDownloadInfo pluginDownloadInfo
     * @param countProgress      进度
     * @param aiLifeDeviceEntity （设备信息）
     * @param tag                标签
     */
    public static void updateDeviceProgress(PluginDownloadInfo pluginDownloadInfo, float countProgress,
                                            AiLifeDeviceEntity aiLifeDeviceEntity, String tag) {
        // For 1007 a part is stored only when the new progress is more than 0.01 above the
        // previous value and below 1.0. For example, previous 0.30 and new 0.305 is skipped, and
        // new 0.32 is stored. The device total is then recomputed and published.
        if (pluginDownloadInfo.getErrCode() == 1007) {
            if (pluginDownloadInfo.getProgress() - countProgress > 0.01f
                    && pluginDownloadInfo.getProgress() < 1.0f) {
                if (TextUtils.equals(tag, "BUNDLE")) {
                    bundleProgressMap.put(aiLifeDeviceEntity.getDeviceId(),
                            pluginDownloadInfo.getProgress());
                } else if (TextUtils.equals(tag, "ARKUIX")) {
                    arkuixProgressMap.put(aiLifeDeviceEntity.getDeviceId(),
                            pluginDownloadInfo.getProgress());
                } else {
                    pluginProgressMap.put(aiLifeDeviceEntity.getDeviceId(),
                            pluginDownloadInfo.getProgress());
                }
                deviceProgressMap.put(aiLifeDeviceEntity.getDeviceId(),
                        calculateTotalProgress(aiLifeDeviceEntity.getDeviceId()));
                publishDataChanged(aiLifeDeviceEntity);
            }
        } else if (pluginDownloadInfo.getErrCode() == 1006) {
            Intent intent = new Intent();
            if (!TextUtils.equals(tag, "ARKUIX") && !TextUtils.equals(tag, "BUNDLE")) {
                EventBus4.post(new EventBus4.Event2("plugin_code_status_download_error", intent));
            }
            if (TextUtils.equals(tag, "BUNDLE")) {
                bundleProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 0.0f);
            } else if (TextUtils.equals(tag, "ARKUIX")) {
                arkuixProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 0.0f);
            } else {
                pluginProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 0.0f);
            }
            deviceProgressMap.put(aiLifeDeviceEntity.getDeviceId(),
                    calculateTotalProgress(aiLifeDeviceEntity.getDeviceId()));
            publishDataChanged(aiLifeDeviceEntity);
        } else {
            if (TextUtils.equals(tag, "BUNDLE")) {
                bundleProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 1.0f);
            } else if (TextUtils.equals(tag, "ARKUIX")) {
                arkuixProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 1.0f);
            } else {
                pluginProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 1.0f);
            }
            boolean isDownloadComplete = isDownloadComplete(aiLifeDeviceEntity.getDeviceId());
            if (!isDownloadComplete) {
                return;
            }
            bundleProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 1.0f);
            arkuixProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 1.0f);
            deviceProgressMap.put(aiLifeDeviceEntity.getDeviceId(), 1.0f);
            publishDataChanged(aiLifeDeviceEntity);
        }
    }

    /**
     * 计算总进度
     *
     * @param deviceId 设备ID
     * @return 进度
     */
    public static float calculateTotalProgress(String deviceId) {
        // Averages only the parts that have an entry. For example, no bundle entry, ARKUIX at 0.5
        // and plugin at 0.9 give (0.5 + 0.9) / 2 = 0.7. With no parts at all the result is 0.
        Float bundleDownloadProgress = bundleProgressMap.get(deviceId);
        int totalProgress = 3;
        float bundleProgress = 0F;
        if (bundleDownloadProgress == null) {
            totalProgress = totalProgress - 1;
        } else {
            bundleProgress = bundleDownloadProgress;
        }

        Float arkUIROgress = arkuixProgressMap.get(deviceId);
        float arkuixProgress = 0F;
        if (arkUIROgress == null) {
            totalProgress = totalProgress - 1;
        } else {
            arkuixProgress = arkUIROgress;
        }

        Float pluginDownloadProgress = pluginProgressMap.get(deviceId);
        float pluginProgress = 0F;
        if (pluginDownloadProgress == null) {
            totalProgress = totalProgress - 1;
        } else {
            pluginProgress = pluginDownloadProgress;
        }
        if (totalProgress <= 0) {
            return 0f;
        }
        return (bundleProgress + arkuixProgress + pluginProgress) / totalProgress;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * A missing part counts as complete. The exact comparisons work because updateDeviceProgress
     * writes the literal 1.0f when it completes a part.
     */
    public static boolean isDownloadComplete(String deviceId) {
        Float bundle = bundleProgressMap.get(deviceId);
        boolean result = bundle == null || bundle.floatValue() == 1.0f;

        Float arkUIROgress = arkuixProgressMap.get(deviceId);
        if (arkUIROgress != null) {
            result = result && arkUIROgress.floatValue() == 1.0f;
        }
        Float plugin = pluginProgressMap.get(deviceId);
        if (plugin != null) {
            result = result && plugin.floatValue() == 1.0f;
        }
        return result;
    }

    /**
     * Creates the URL's map on first use, stores this event's sub-URL progress and returns the
     * refreshed maximum average. getCountProgress only reads; this method writes.
     */
    public static float updateDownloadProgress(PluginDownloadInfo pluginDownloadInfo, AiLifeDeviceEntity aiLifeDeviceEntity) {
        Map<String, Float> countProgressMap = downloadProgressByUrl.get(pluginDownloadInfo.getDownLoadUrl());
        if (countProgressMap == null) {
            countProgressMap = new ConcurrentHashMap<>();
            downloadProgressByUrl.put(pluginDownloadInfo.getDownLoadUrl(), countProgressMap);
        }
        countProgressMap.put(pluginDownloadInfo.getUrl(), pluginDownloadInfo.getProgress());
        updateMaxProgress(countProgressMap, pluginDownloadInfo.getDownLoadUrl());
        return maxProgressByUrl.get(pluginDownloadInfo.getDownLoadUrl());
    }

    /**
     * 更新下载url的最大进度
     *
     * @param countProgressMap 各url的进度
     * @param downloadUrl      下载url
     */
    public static void updateMaxProgress(Map<String, Float> countProgressMap, String downloadUrl) {
        // An empty map leaves the stored maximum unchanged. Otherwise the mean is kept only if it
        // beats the stored maximum. For example, entries at 0.2 and 0.6 give 0.4, which stays 0.5
        // if 0.5 was already stored.
        if (countProgressMap.isEmpty()) {
            return;
        }
        float sumProgress = 0f;
        for (Float prog : countProgressMap.values()) {
            if (prog == null) {
                continue;
            }
            sumProgress += prog;
        }
        float averageProgress = sumProgress / countProgressMap.size();
        Float maxProgress = maxProgressByUrl.get(downloadUrl);
        if (maxProgress != null && averageProgress < maxProgress) {
            averageProgress = maxProgress;
        }
        maxProgressByUrl.put(downloadUrl, averageProgress);
    }

    /**
     * The maximum average is formatted with the default-locale percent format, which shows no
     * decimals, and wrapped as left-to-right text by BidiFormatter. The percentage then keeps its
     * order inside right-to-left strings.
     */
    @NonNull
    public static String getDownloadProgressText(PluginDownloadInfo pluginDownloadInfo, final AiLifeDeviceEntity aiLifeDeviceEntity) {
        float progressNum = updateDownloadProgress(pluginDownloadInfo, aiLifeDeviceEntity);
        String progressNumStr = NumberFormat.getPercentInstance()
                .format(progressNum);
        return AppGlobals.getAppContext()
                .getString(R.string.IDS_device_control_replugin_download_status_process,
                        BidiFormatter.getInstance()
                                .unicodeWrap(progressNumStr, TextDirectionHeuristicsCompat.LTR));
    }

    /**
     * 开始下载meetime插件
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     */
    public static void startDownloadCorrelativePlugin(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Starts the correlative plugin download after the main one when needsMeetimePlugin holds.
        // Its callback does nothing with the result.
        if (needsMeetimePlugin(aiLifeDeviceEntity)) {
            LogUtil.infoWithFile(true, TAG, "startDownloadCorrelativePlugin meetime plugin");
            PluginDownloadManager5.getInstance().downloadPlugin("meetimePlugin", new ResultCallback<Object>() {
                @Override
                public void onResult(int resultCode, String error, @Nullable Object data) {
                }
            });
        }
    }

    /**
     * 获取插件路径
     *
     * @param productId 产品ID
     * @return 插件路径
     */
    public static String getPluginPath(String productId) {
        // Returns an empty string for an empty product ID or no matched plugin info. Type 0 builds
        // the download URL, and any other type returns the stored plugin path.
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        int pluginType = PluginInfoStore.getPluginType(productId);
        PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(productId);
        if (matchedPluginInfo == null) {
            LogUtil.warnWithFile(true, TAG, productId, "pluginInfo is null");
            return "";
        }
        return pluginType == 0 ? PluginManager2.getInstance().buildPluginDownloadUrl(matchedPluginInfo)
                : matchedPluginInfo.getPluginPath();
    }

    /**
     * 是否需要下载meetime插件
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     * @return boolean
     */
    public static boolean needsMeetimePlugin(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // True only when the device has a product ID, the device profile reports the call feature,
        // and the correlative plugin is neither installed nor downloading according to
        // isPluginDownloading.
        if ((aiLifeDeviceEntity == null) || (aiLifeDeviceEntity.getDeviceInfo() == null)
                || TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceInfo().getProductId())) {
            return false;
        }
        if (!DeviceProfileManager.isDeviceSupportHiCall(aiLifeDeviceEntity.getDeviceInfo().getProductId())) {
            return false;
        }
        // 查找meetime插件是否安装
        if (PluginDownloadManager5.getInstance().isPluginInstalled("meetimePlugin")) {
            LogUtil.infoWithFile(true, TAG, "meetime plugin is Installed");
            return false;
        }
        // 查找meetime插件是否下载
        if (isPluginDownloading("meetimePlugin")) {
            LogUtil.infoWithFile(true, TAG, "meetime plugin is downloading");
            return false;
        }
        return true;
    }

    /**
     * Fetches the device list asynchronously. Only result 0 with a non-empty list updates the
     * other devices of the same product.
     */
    public static void updateSameProductDevices(AiLifeDeviceEntity entity, String deviceLocalStatus) {
        if (entity == null || deviceLocalStatus == null) {
            return;
        }
        DeviceController.getInstance().getDevices(false, new ResultCallback14() {
            @Override
            public void onResult(int ret, String msg, @Nullable Object data) {
                if (ret == 0 && data instanceof List) {
                    ArrayList aiLifeDeviceEntityList = TypeConverter.convertToList(data, AiLifeDeviceEntity.class);
                    if (CollectionUtil.isListEmpty(aiLifeDeviceEntityList)) {
                        return;
                    }
                    setDevicesStatus(entity, aiLifeDeviceEntityList, deviceLocalStatus);
                }
            }
        });
    }

    /**
     * 更新其他同产品设备status
     *
     * @param aiLifeDeviceEntity 当前设备信息
     * @param deviceLocalStatus  状态
     */
    public static void setOtherDevicesStatus(final AiLifeDeviceEntity aiLifeDeviceEntity,
                                             List<AiLifeDeviceEntity> aiLifeDeviceIncludeOthers, String deviceLocalStatus) {
        // Uses code 1005, so each sibling device takes the finished branch of
        // updateDeviceLocalStatus and has its stored local status blanked for the success status.
        // Devices with the same device ID as the source are skipped.
        final PluginDownloadInfo pluginDownloadInfo = new PluginDownloadInfo();
        pluginDownloadInfo.setErrCode(1005);
        for (AiLifeDeviceEntity device : aiLifeDeviceIncludeOthers) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(aiLifeDeviceEntity.getProdId(), device.getProdId())
                    && !TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), device.getDeviceId())) {
                updateDeviceLocalStatus(device, false, pluginDownloadInfo, deviceLocalStatus);
            }
        }
    }

    /**
     * Uses the ArkUiX mapping like putArkuixPluginInitStatus, so removal and lookup hit the same
     * key. An empty mapped ID is ignored.
     */
    public static void removeArkuixPluginInitStatus(String prodId) {
        LogUtil.infoWithFile(true, TAG, "removeArkuixPluginInitStatus productId:", prodId);
        String mapProdId = ProductUtils.mapProductIdIfNeedByArkUiX(prodId);
        if (TextUtils.isEmpty(mapProdId)) {
            LogUtil.warnWithFile(true, TAG, "removeArkuixPluginInitStatus mapProductId is null");
            return;
        }
        LogUtil.infoWithFile(true, TAG, "removeArkuixPluginInitStatus mapProductId:", mapProdId, ", setData:",
                FastJsonUtils.toJsonString(arkuixInitProductIds));
        arkuixInitProductIds.remove(mapProdId);
    }

    /**
     * Adding a mapped ID that is already present leaves the set unchanged.
     */
    public static void putArkuixPluginInitStatus(String prodId) {
        LogUtil.infoWithFile(true, TAG, "putArkuixPluginInitStatus productId:", prodId);
        String mapProdId = ProductUtils.mapProductIdIfNeedByArkUiX(prodId);
        if (TextUtils.isEmpty(mapProdId)) {
            LogUtil.warnWithFile(true, TAG, "putArkuixPluginInitStatus mapProductId is null");
            return;
        }
        LogUtil.infoWithFile(true, TAG, "putArkuixPluginInitStatus mapProductId:", mapProdId, ", setData:",
                FastJsonUtils.toJsonString(arkuixInitProductIds));
        arkuixInitProductIds.add(mapProdId);
    }

    /**
     * True while the mapped product ID is in arkuixInitProductIds. Each call serializes the whole
     * set for the log.
     */
    public static boolean isArkuixPluginIniting(String prodId) {
        LogUtil.infoWithFile(true, TAG, "isArkuixPluginIniting productId:", prodId);
        String mapProdId = ProductUtils.mapProductIdIfNeedByArkUiX(prodId);
        if (TextUtils.isEmpty(mapProdId)) {
            LogUtil.warnWithFile(true, TAG, "isArkuixPluginIniting mapProductId is null");
            return false;
        }
        LogUtil.infoWithFile(true, TAG, "isArkuixPluginIniting mapProductId:", mapProdId, ", setData:",
                FastJsonUtils.toJsonString(arkuixInitProductIds));
        return arkuixInitProductIds.contains(mapProdId);
    }

    /**
     * Checks the mapped product ID directly first. Only if no entry is downloading does it fall
     * back to isSharedPluginDownloading with the raw ID, which may add that ID to the matching
     * entry's key.
     */
    public static boolean isPluginDownloadingWithShare(String prodId) {
        LogUtil.infoWithFile(true, TAG, "isPluginDownloadingWithShare productId:", prodId);
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.warnWithFile(true, TAG, "isPluginDownloading | prodId is null");
            return false;
        }
        String mapProd = ProductUtils.mapProductIdIfNeed(prodId);
        for (Map.Entry<DownloadingPluginInfo, PluginDownloadInfo> entry : downloadingInfoMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            DownloadingPluginInfo downloadingPluginInfo = entry.getKey();
            PluginDownloadInfo pluginDownloadInfo = entry.getValue();
            if (downloadingPluginInfo.getProductIds().contains(mapProd) && pluginDownloadInfo != null) {
                Integer errCode = pluginDownloadInfo.getErrCodeMap().get(mapProd);
                if (isDownloadingStatus(
                        errCode == null ? pluginDownloadInfo.getErrCode() : errCode)) {
                    return true;
                }
            }
        }
        return isSharedPluginDownloading(prodId);
    }
}
