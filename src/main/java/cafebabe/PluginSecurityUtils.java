/*
 * Static helpers for a security-camera skill. They decide from a device's privacy status code
 * whether a HarmonyOS plugin is ready, must be installed, or needs a low-version prompt, and they
 * build the parameters and media players handed to that plugin. Device data is read from the JSON
 * of a device's services. A stable access id is kept per device in a process-wide map. The product
 * ids whose plugin was downloaded are stored as a JSON array under one preference key.
 * handlePluginActive is the main decision point: it ties status codes, the download record and
 * startPluginInstall together, and setPluginStatus supplies it the 402 or 403 codes.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogInfo;
import com.huawei.iotplatform.appcommon.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.entity.SurfaceItemBean;
import com.huawei.smarthome.homeskill.security.model.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 安防技能插件相关工具方法
 */
public class PluginSecurityUtils {
    public static final String LOG_TAG = "bc9";
    /**
     * Guards obtainAccessId so that the lookup and the insert into accessIdMap happen as one step.
     */
    public static final Object LOCK = new Object();
    /**
     * Maps each generated access id to the device id it was issued for; entries are only ever
     * added, so a device keeps its id for the life of the process.
     */
    public static Map<String, String> accessIdMap = new ConcurrentHashMap<>(2);

    public static String getTag() {
        return LOG_TAG;
    }

    /**
     * 鸿蒙插件下载处理
     *
     * @param context 上下文
     * @param deviceEntity 设备实体
     * @param cached 传给插件安装的标志
     */
    public static void launchPluginDownload(Context context, AiLifeDeviceEntity deviceEntity, boolean cached) {
        startPluginInstall(context, deviceEntity, cached);
    }

    /**
     * 获取是否隐私协议有效的数据
     *
     * @param privacyStatus 隐私状态码
     * @return Boolean
     */
    public static boolean isPrivacyStatusValid(int privacyStatus) {
        // Only codes 400 through 403 count as invalid; any other value, including zero and
        // negatives, is treated as valid.
        switch (privacyStatus) {
            case 400:
            case 401:
            case 402:
            case 403:
                AppLogger.warn(true, LOG_TAG, "device status invalid");
                return false;
            default:
                return true;
        }
    }

    /**
     * 移除已下载过鸿蒙插件的设备
     */
    public static void removeDownloadedDevices() {
        // Clears the whole download record, so isPluginDownloaded returns false for every product
        // until setPluginDownloaded runs again.
        BooleanPreferenceUtil.removePreference("security_plugin_download_devices");
    }

    /**
     * 构建插件基础入参，只支持鸿蒙插件接口使用
     *
     * @param functionName 插件领域点name
     * @param deviceEntity 设备信息
     * @return JSONObject
     */
    public static JSONObject getBaseParamForPlugin(String functionName, AiLifeDeviceEntity deviceEntity) {
        // Returns null rather than a partial object, so callers must check for null before handing
        // the result to the plugin.
        if (TextUtils.isEmpty(functionName) || deviceEntity == null) {
            AppLogger.warn(true, LOG_TAG, "getBaseParamForPlugin functionName or deviceEntity is null");
            return null;
        }
        // Without a vendor id from the deviceInfo service, the method stops here and returns null.
        String deviceIdThird = getVendorDeviceId(deviceEntity);
        if (TextUtils.isEmpty(deviceIdThird)) {
            AppLogger.warn(true, LOG_TAG, "vendorDeviceId is null");
            return null;
        }
        JSONObject deviceInfoParam = new JSONObject();
        // Reuses the access id issued earlier for this device, so repeated calls for one device
        // send the same value.
        deviceInfoParam.put("accessId", obtainAccessId(deviceEntity.getDeviceId()));
        deviceInfoParam.put("deviceId", deviceEntity.getDeviceId());
        deviceInfoParam.put("functionName", functionName);
        deviceInfoParam.put("thirdPartyDeviceId", deviceIdThird);
        deviceInfoParam.put("role", deviceEntity.getRole());
        deviceInfoParam.put("cloudSettingType", PluginManager2.getBaseConfig().getCloudType());
        return deviceInfoParam;
    }

    /**
     * Each call yields a fresh random UUID string; obtainAccessId is what makes ids stable per
     * device.
     */
    public static String getAccessId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Looks up by value with a linear scan because the map is keyed by access id. Example: the
     * first call for device "d1" stores {uuidA: "d1"} and returns uuidA; a later call for "d1"
     * finds that entry and returns uuidA again, while "d2" gets a new uuidB.
     */
    public static String obtainAccessId(String deviceId) {
        synchronized (LOCK) {
            for (Map.Entry<String, String> idEntry : accessIdMap.entrySet()) {
                if (idEntry != null && TextUtils.equals(idEntry.getValue(), deviceId)) {
                    AppLogger.debug(LOG_TAG, "get AccessId from map");
                    return idEntry.getKey();
                }
            }
            String accessId = getAccessId();
            accessIdMap.put(accessId, deviceId);
            return accessId;
        }
    }

    /**
     * 通过serviceId和propertyName属性名称从deviceEntity中获取属性值信息
     *
     * @param deviceEntity 设备实体
     * @param serviceId 服务id
     * @param propertyName 属性名称
     * @param propertyValueClazz 属性值类型
     * @param <T> 属性值
     * @return 属性值信息
     */
    public static <T> T getDeviceServiceProperty(AiLifeDeviceEntity deviceEntity, String serviceId, String propertyName,
            Class<T> propertyValueClazz) {
        if (deviceEntity == null || TextUtils.isEmpty(serviceId)
                || TextUtils.isEmpty(propertyName) || propertyValueClazz == null) {
            AppLogger.warn(true, LOG_TAG, "getDeviceServiceProperty param is null");
            return null;
        }
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        // A device with no services list yields null, the same result as a missing property.
        if (serviceEntities == null) {
            return null;
        }
        return findServiceProperty(serviceEntities, serviceId, propertyName, propertyValueClazz);
    }

    /**
     * Walks the services in order and examines only entries whose serviceId matches.
     */
    public static <T> T findServiceProperty(List<ServiceEntity> serviceEntities, String serviceId, String propertyName,
            Class<T> propertyValueClazz) {
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            AppLogger.warn(true, LOG_TAG, "serviceEntities is null or isEmpty");
            return null;
        }
        for (ServiceEntity serviceEntity : serviceEntities) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), serviceId)) {
                // The service data is a JSON string; if a matching service's data cannot be
                // parsed, the search stops with null instead of trying later entries.
                JSONObject jsonDeviceData = FastJsonUtils2.parseJsonObject(serviceEntity.getData());
                if (jsonDeviceData == null) {
                    return null;
                }
                Object value = jsonDeviceData.get(propertyName);
                // A missing key gives null, which fails isInstance. Absent values and values of
                // another type therefore both move on to the next matching service, and finally to
                // null.
                if (propertyValueClazz.isInstance(value)) {
                    return propertyValueClazz.cast(value);
                }
            }
        }
        return null;
    }

    /**
     * 创建用于直播播放的播放器
     *
     * @param surfaceItemBean 播放器所绑定的surfaceItemBean
     * @param resolution 解码宽度
     * @param playerCallback 播放状态回调
     * @return liveMediaPlayer
     */
    public static LiveMediaPlayer createLiveMediaPlayer(SurfaceItemBean surfaceItemBean, int resolution,
            OperationCallback playerCallback) {
        if (surfaceItemBean == null || playerCallback == null) {
            AppLogger.warn(true, LOG_TAG, "surfaceItemBean or callback is null");
            return null;
        }
        // A player already attached to the bean is reused and only gets the new callback; the
        // resolution argument is not applied in that case.
        LiveMediaPlayer liveMediaPlayer = surfaceItemBean.getLiveMediaPlayer();
        if (liveMediaPlayer != null) {
            AppLogger.info(true, LOG_TAG, "liveMediaPlayer is not null, use directly.");
            liveMediaPlayer.setPlayerCallback(playerCallback);
            return liveMediaPlayer;
        }
        LiveMediaPlayer liveMediaPlayer2 =
                new LiveMediaPlayer(surfaceItemBean.getDeviceEntity(), playerCallback);
        liveMediaPlayer2.setResolution(resolution);
        // One media binder is shared by the surface callback and the player interface of this
        // player.
        PluginMediaBinder mMediaManager = new PluginMediaBinder();
        liveMediaPlayer2.setPluginMediaManager(mMediaManager);
        liveMediaPlayer2.setSurfaceCallback(new SurfaceCallbackImpl(mMediaManager));
        liveMediaPlayer2.setPlayerInterface(new DevicePlayerImpl(mMediaManager));
        return liveMediaPlayer2;
    }

    public static String getJsonValue(String str, String key) {
        // Returns an empty string when the text is not a JSON object; a valid object that lacks
        // the key yields whatever getString returns for a missing key.
        JSONObject jsonObject = JsonUtil.parseObject(str);
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.getString(key);
    }

    /**
     * 生成SurfaceData数据，用于surfaceView绑定
     *
     * @param surfaceTexture 纹理
     * @param viewWidth 视图宽度
     * @param viewHeight 视图高度
     * @param viewIndex 视图序号
     * @return ViewSurfaceInfo
     */
    public static ViewSurfaceInfo buildSurfaceData(SurfaceTexture surfaceTexture, int viewWidth, int viewHeight,
            int viewIndex) {
        ViewSurfaceInfo surfaceData = new ViewSurfaceInfo();
        // A null texture still yields a non-null ViewSurfaceInfo, just without a surface or size.
        if (surfaceTexture == null) {
            AppLogger.warn(true, LOG_TAG, "getSurfaceData surfaceTexture is null");
            return surfaceData;
        }
        surfaceData.setSurface(new Surface(surfaceTexture));
        surfaceData.setViewWidth(viewWidth);
        surfaceData.setViewHeight(viewHeight);
        surfaceData.setViewIndex(viewIndex);
        return surfaceData;
    }

    /**
     * 返回第三方设备id，可能为deviceID或者id
     *
     * @param deviceEntity 设备实体
     * @return 第三方deviceId
     */
    public static String getVendorDeviceId(AiLifeDeviceEntity deviceEntity) {
        // Reads the vendor id from the deviceInfo service, trying the deviceID property first and
        // falling back to id when that is absent or empty.
        String deviceIdThird =
                PluginSecurityUtils.getDeviceServiceProperty(deviceEntity, "deviceInfo",
                        "deviceID", String.class);
        if (TextUtils.isEmpty(deviceIdThird)) {
            deviceIdThird = PluginSecurityUtils.getDeviceServiceProperty(deviceEntity, "deviceInfo",
                    "id", String.class);
        }
        return deviceIdThird;
    }

    /**
     * 根据隐私协议状态码判断是否需要下载鸿蒙插件
     *
     * @param context 上下文
     * @param surfaceItemBean surfaceItemBean
     */
    public static void handlePluginActive(Context context, SurfaceItemBean surfaceItemBean) {
        if (context == null || surfaceItemBean == null) {
            AppLogger.warn(true, LOG_TAG, "context or surfaceItemBean is null");
            return;
        }
        AiLifeDeviceEntity deviceEntity = surfaceItemBean.getDeviceEntity();
        if (deviceEntity == null) {
            AppLogger.warn(true, LOG_TAG, "handlePluginActive device is null");
            return;
        }
        int privacyStatus = surfaceItemBean.getPrivacyStatus();
        AppLogger.info(true, LOG_TAG, "handleActive device privacy status = ", Integer.valueOf(privacyStatus));
        // Branch order matters: 401 only takes this branch when the package for the product is
        // installed. Otherwise 401, like 400, fails isPrivacyStatusValid and falls through to the
        // last two branches. Example: status 401 with no installed package on another model ends
        // in startPluginInstall with cached false.
        if (privacyStatus == 401 && PluginManager2.getPluginDbConfig().isPluginInstalled(
            PluginManager2.getPluginDbConfig().getPackageName(deviceEntity.getProdId()))) {
            AppLogger.info(true, LOG_TAG, "plugin installed");
            // Publishes the success event keyed by the device id, the same event used when a
            // recorded download is found for 402.
            EventBus.publish(new EventBus.Event("plugin_download_installed_success",
                    deviceEntity.getDeviceId()));
        } else if (privacyStatus == 403) {
            AppLogger.info(true, LOG_TAG, "plugin install but low version");
            // 403 is the code setPluginStatus assigns when a download is already recorded for the
            // product.
            showLowVersionDialog(context, surfaceItemBean);
        } else if (privacyStatus == 402) {
            AppLogger.info(true, LOG_TAG, "plugin low version");
            // For 402, a recorded earlier download counts as success; otherwise the install page
            // opens with cached true.
            if (isPluginDownloaded(deviceEntity.getProdId())) {
                EventBus.publish(new EventBus.Event("plugin_download_installed_success",
                        deviceEntity.getDeviceId()));
                return;
            }
            startPluginInstall(context, deviceEntity, true);
        } else if (isPrivacyStatusValid(privacyStatus)) {
            AppLogger.info(true, LOG_TAG, "install and agree");
        } else if (TextUtils.equals(DensityUtilsBase.getMachineModel(), "lcd_Device")) {
            AppLogger.info(true, LOG_TAG, "Jump To Device Detail Page");
            DeviceOnlineUtil.notifyDeviceRemove(deviceEntity.getDeviceId());
        } else {
            // Before a fresh install, the device is recorded as the entered device and its
            // download-completed flag is cleared.
            Status.getInstance().setEnterDeviceId(deviceEntity.getDeviceId());
            surfaceItemBean.setPluginDownloadCompleted(false);
            startPluginInstall(context, deviceEntity, false);
        }
    }

    /**
     * 查询健康插件是否下载
     *
     * @return 是否已下载过该插件
     */
    public static boolean isHealthPluginDownloaded() {
        // Checks only whether a cross-installed entry exists for the healthService product id; the
        // entry's contents are not read.
        if (ArkUiXPluginInfoTableManager.getInstance()
                .getCrossInstalledPluginInfoByProductId("healthService") == null) {
            AppLogger.warn(true, LOG_TAG, "isHealthPluginDownload: pluginTable is null");
            return false;
        }
        return true;
    }

    /**
     * 查询设备是否下载过鸿蒙插件
     *
     * @param prodId 产品id
     * @return 是否已下载过该插件
     */
    public static boolean isPluginDownloaded(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        String downloadDeviceText =
                BooleanPreferenceUtil.getString("security_plugin_download_devices");
        if (TextUtils.isEmpty(downloadDeviceText)) {
            return false;
        }
        List<String> devices = JsonUtil.parseArray(downloadDeviceText, String.class);
        if (StringUtil.isEmptyList(devices)) {
            return false;
        }
        // A direct hit on the product id returns true without any package lookup.
        if (devices.contains(prodId)) {
            return true;
        }
        // Otherwise, products that share one plugin package count as downloaded: if any recorded
        // product maps to the same package name, this product is added to the record so the next
        // call takes the direct path. Example: with record ["A"] and both A and B mapping to
        // package P, isPluginDownloaded("B") returns true and the record becomes ["A","B"].
        String currentPackageName = PluginManager2.getPluginDbConfig().getPackageName(prodId);
        if (TextUtils.isEmpty(currentPackageName)) {
            return false;
        }
        for (String productId : devices) {
            String prodPackageName = PluginManager2.getPluginDbConfig().getPackageName(productId);
            if (TextUtils.equals(currentPackageName, prodPackageName)) {
                setPluginDownloaded(prodId);
                return true;
            }
        }
        return false;
    }

    public static void notifyFailure(ResultCallback17 callback) {
        // Reports failure with code -1, an empty message and null data.
        callback.onResult(-1, "", null);
    }

    public static void notifyResult(ResultCallback17 callback, int retCode, String retMsg, String retData) {
        callback.onResult(retCode, retMsg, retData);
    }

    /**
     * 记录设置鸿蒙插件下载过
     *
     * @param prodId 设备产品id
     */
    public static void setPluginDownloaded(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return;
        }
        String downloadDeviceText =
                BooleanPreferenceUtil.getString("security_plugin_download_devices");
        // A missing or unparsable record starts as an empty list, so the first download creates
        // the preference.
        List<String> strings = null;
        if (!TextUtils.isEmpty(downloadDeviceText)) {
            strings = JsonUtil.parseArray(downloadDeviceText, String.class);
        }
        if (strings == null) {
            strings = new ArrayList<>();
        }
        // Each product id is stored at most once, so repeated calls do not grow the record.
        if (strings.contains(prodId)) {
            return;
        }
        strings.add(prodId);
        BooleanPreferenceUtil.putString("security_plugin_download_devices",
                JsonUtil.getJsonString(strings));
    }

    /**
     * 根据productId判断是否下载过鸿蒙插件，并设置状态码
     *
     * @param surfaceItemBean surfaceItemBean
     */
    public static void setPluginStatus(SurfaceItemBean surfaceItemBean) {
        if (surfaceItemBean == null) {
            return;
        }
        // The codes set here route handlePluginActive: 403 leads to the low-version dialog, and
        // 402 to the recorded-download check or the install page with cached true.
        if (isPluginDownloaded(surfaceItemBean.getProductId())) {
            surfaceItemBean.setPrivacyStatus(403);
        } else {
            surfaceItemBean.setPrivacyStatus(402);
        }
    }

    /**
     * 修改设备开关属性
     *
     * @param deviceEntity 设备实体
     * @param callback 回调
     */
    public static void modifySwitchProperty(AiLifeDeviceEntity deviceEntity, ResultCallback17 callback) {
        // With no callback there is nowhere to report, so the call is dropped.
        if (callback == null) {
            AppLogger.warn(true, LOG_TAG, "callback is null");
            return;
        }
        if (deviceEntity == null) {
            AppLogger.warn(true, LOG_TAG, "deviceEntity is null");
            callback.onResult(-1, "Error", null);
            return;
        }
        // Status 1 reports code 0 and status 2 reports -1 without touching the device. Any other
        // status sends a switch control request; a failure is reported as -1, and a result is
        // passed through unchanged.
        int deviceStatus = SwitchPropertyHelper.getDeviceStatus(deviceEntity, false);
        AppLogger.info(true, LOG_TAG, "modifySwitchProperty status ", Integer.valueOf(deviceStatus));
        if (deviceStatus == 1) {
            callback.onResult(0, "Error", null);
        } else if (deviceStatus == 2) {
            callback.onResult(-1, "Error", null);
        } else {
            AiLifeDeviceHelper.controlDeviceSwitch(deviceEntity, "", () -> PluginSecurityUtils.notifyFailure(callback),
                    (retCode, retMsg, retData) -> PluginSecurityUtils.notifyResult(callback, retCode, retMsg, retData));
        }
    }

    /**
     * 鸿蒙插件安装页面
     *
     * @param context 上下文
     * @param deviceEntity 设备实体
     * @param cached 传给插件安装的标志
     */
    public static void startPluginInstall(Context context, AiLifeDeviceEntity deviceEntity, boolean cached) {
        // Only an Activity context is passed on; any other context leads to a null activity for
        // jumpToDevicePlugin.
        if (context instanceof Activity) {
            PluginManager2.getPluginDbConfig().jumpToDevicePlugin((Activity) context, deviceEntity, cached);
        } else {
            PluginManager2.getPluginDbConfig().jumpToDevicePlugin(null, deviceEntity, cached);
        }
    }

    /**
     * 保存设备静态图片
     *
     * @param bitmap       图片
     * @param picIdentity  图片Id
     */
    public static void saveBackgroundPic(Bitmap bitmap, String picIdentity) {
        AppLogger.info(true, LOG_TAG, "saveBackgroundPic in");
        if (bitmap == null || TextUtils.isEmpty(picIdentity)) {
            AppLogger.warn(true, LOG_TAG, "bitmap or picIdentity is null");
            return;
        }
        // The save runs on the shared thread pool, so the method returns before the image is
        // written; the task holds the same bitmap reference the caller passed in.
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                DeviceImageCache.getInstance().saveDeviceBitmap(bitmap, picIdentity);
            }
        });
    }

    /**
     * The context must not be null, because it is used for strings before any check.
     */
    public static void showLowVersionDialog(Context context, SurfaceItemBean surfaceItemBean) {
        PromptDialogFragment.ContentTextInfo contentTextInfo = new PromptDialogFragment.ContentTextInfo();
        contentTextInfo.setPrimaryContent(context.getString(R.string.security_skill_plugin_low_version));
        DialogInfo dialogInfo = new DialogInfo(null, contentTextInfo);
        dialogInfo.setOkButtonText(context.getString(R.string.tips_known));
        // With no cancel button, OK is the only action, and it restarts plugin installation with
        // cached false.
        dialogInfo.setIsCancelButtonVisible(false);
        dialogInfo.setOnClickListener(new DialogInfo.OkButtonOnClickListener() {
            @Override
            public void onOkButtonClick(View view) {
                AppLogger.info(true, PluginSecurityUtils.getTag(), "click ok button");
                PluginSecurityUtils.launchPluginDownload(context, surfaceItemBean.getDeviceEntity(), false);
            }
        }, null);
        // The dialog is shown only when the context is a FragmentActivity; for other contexts it
        // is built and then dropped.
        if (context instanceof FragmentActivity) {
            DialogFactoryUtil.showCommonDialog((FragmentActivity) context, dialogInfo);
        }
    }
}
