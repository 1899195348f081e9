/*
 * Serves device requests from client packages: reading and setting device properties, listing
 * devices, scanning local devices, and reading home, history, profile and attach data. Most entry
 * points check their arguments and report bad input through the callback with a negative code.
 * They then hand off to DeviceMgrOpenApi, LocalControlApi, HomeManager or HomeDeviceManager2,
 * whose asynchronous results pass through small relay methods back to the caller's BaseCallback.
 * Device lists are narrowed by client package, through ClientAppManager or, when a package
 * supports attaching, through stored attach info, and then mapped from HiLinkDeviceEntity to
 * HiLinkDevice. The one shared instance holds the auto-refresh timestamp and interval under a
 * single lock, which also guards completion of the two user-settings reads.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.entity.ExtendInfo;
import com.huawei.ailife.service.openapi.model.HiLinkDevice;
import com.huawei.ailife.service.openapi.model.LocalHiLinkDevice;
import com.huawei.ailife.service.openapi.model.UserSettingDataEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.AttachInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AttachInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.QuickMenuShowEntity;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionEntity;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.AbilityHelpManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.ClientAppManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.store.ServiceGroupManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.SignatureInfoTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceHistoryListEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeWeatherEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ServiceDataEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.LocalControlApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * HiLink设备服务
 */
public class HiLinkDeviceApi {
    public static final String LOG_TAG = "xve";

    /**
     * Created eagerly as the single shared instance, so every caller uses the same refresh
     * timestamp, interval and lock held by this object.
     */
    public static final HiLinkDeviceApi INSTANCE = new HiLinkDeviceApi();

    /**
     * Shared by all callers through the singleton and read and written under the lock, so only
     * one of several concurrent auto-refresh calls sees an expired interval.
     */
    public long lastRequestTime = 0;

    /**
     * Minimum gap in milliseconds between cloud refreshes in auto-refresh mode. It starts at
     * 300000 (five minutes), and increaseRequestInterval raises it by ten minutes on each 503
     * reply, up to one hour.
     */
    public int requestInterval = 5 * 60 * 1000;

    /**
     * Guards lastRequestTime and requestInterval, and makes the check-and-clear of the two
     * user-settings flags atomic.
     */
    public final Object lock = new Object();

    public static HiLinkDeviceApi getInstance() {
        return INSTANCE;
    }

    /**
     * 查询设备服务
     *
     * @param type 获取类型 0:本地; 1:云端; 2:设备档案
     * @param packageNames 包名列表
     * @param deviceId 设备ID
     * @param callback 获取结果回调
     */
    public void queryServices(int type, List<String> packageNames, String deviceId,
        BaseCallback<List<ServiceEntity>> callback) {
        // Results are only ever reported through the callback, so without one the request is
        // dropped before any work is done.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(-4, "parameter invalid", CompatUtil.emptyList());
            return;
        }
        // Type 0 reads the cached device entry. Type 1 runs the login check, looks up the home id
        // and fetches properties from the cloud. Type 2 is the device profile path. Any other
        // value returns without calling back.
        switch (type) {
            case 0:
                getDeviceServices(deviceId, callback);
                break;
            case 1:
                queryServicesFromCloud(deviceId, callback);
                break;
            case 2:
                getDeviceProfileData(deviceId, packageNames, callback);
                break;
            default:
                break;
        }
    }

    /**
     * 设置设备属性
     *
     * @param deviceId 设备ID
     * @param serviceId 服务ID
     * @param jsonData 需要设置的属性
     * @param bundle 控制参数
     * @param callback 设置属性结果回调
     */
    public void setDeviceProperty(String deviceId, String serviceId, String jsonData,
        Bundle bundle, BaseCallback<Object> callback) {
        // Bundle.getInt yields 0 when the key is absent, so a null bundle and a missing "mode"
        // both mean cloud modification by device id.
        int mode = 0;
        if (bundle != null) {
            mode = bundle.getInt("mode", 0);
        }
        Log.info(true, LOG_TAG, "sendCommand mode:", mode);
        Map<String, Object> params;
        // For greeting services, JsonUtil.fromJsonObject is called with an extra "NFD" argument;
        // all other services use the plain parse. The resulting map is used by mode 0, mode 1 and
        // the default branch.
        if (DeviceServiceUtil.isGreetingService(DeviceManager.getInstance().get(deviceId), serviceId)) {
            params = JsonUtil.fromJsonObject(jsonData, "NFD");
        } else {
            params = JsonUtil.fromJsonObject(jsonData);
        }
        // This id map is used only by the default branch, which passes the numeric mode through to
        // DeviceMgrOpenApi.
        Map<String, String> params1 = new HashMap<>(1);
        params1.put("deviceId", deviceId);
        params1.put("serviceId", serviceId);
        // Bundle.getInt returns 0 for a missing key, so an absent "ctrlType" is sent as "0"; only
        // an explicit -1 leaves the entry out.
        if (bundle != null && bundle.getInt("ctrlType") != -1) {
            params1.put("ctrlType", String.valueOf(bundle.getInt("ctrlType")));
        }
        // Mode 0 modifies by device and service id, mode 1 sends a local command built by
        // buildCommandParams, and mode 2 goes through DeviceSessionController with the bundle. Any
        // other value is forwarded together with the id map.
        switch (mode) {
            case 0:
                DeviceMgrOpenApi.modifyDeviceProperty(deviceId, serviceId, params, callback);
                break;
            case 1:
                LocalControlApi.getInstance().sendCommand(
                    buildCommandParams(deviceId, serviceId, params, bundle), callback);
                break;
            case 2:
                // The session controller reports a String payload; invokeCallback adapts it to the
                // Object callback and tolerates a null callback.
                DeviceSessionController.getInstance().ensureSessionAndModify(deviceId, bundle,
                    (apiCode, message1, data) -> {
                        invokeCallback(callback, apiCode, message1, data);
                    });
                break;
            default:
                DeviceMgrOpenApi.modifyDeviceProperty(mode, params1, params, callback);
                break;
        }

    }

    /**
     * Null-safe relay for the session-controlled path of setDeviceProperty.
     */
    public static void invokeCallback(BaseCallback<Object> callback, int apiCode, String message1, String data) {
        if (callback != null) {
            callback.onResult(apiCode, message1, data);
        }
    }

    /**
     * Builds the map for LocalControlApi.sendCommand, with a layout chosen by the "type" entry.
     * "type_HiLink" carries serviceId, a uuid and the parsed property map. "type_msdp" carries
     * plugin, commandType and data strings taken from the bundle. Example: a bundle with type
     * "type_msdp" and no "plugin" key gives plugin "" next to deviceId and type.
     */
    public final Map<String, Object> buildCommandParams(String deviceId, String serviceId,
        Map<String, Object> params, Bundle bundle) {
        Map<String, Object> commandParams = new HashMap<>();
        String type = "type_HiLink";
        if (bundle != null) {
            type = bundle.getString("type", "type_HiLink");
        }
        // A bundle that stores an empty type string gets an empty map back, without even the
        // device id.
        if (TextUtils.isEmpty(type)) {
            return commandParams;
        }
        commandParams.put("deviceId", deviceId);
        commandParams.put("type", type);
        switch (type) {
            case "type_HiLink":
                commandParams.put("serviceId", serviceId);
                // A fresh random uuid is the default; a "uuid" supplied in the bundle replaces it.
                String uuid = UUID.randomUUID().toString();
                if (bundle != null) {
                    uuid = bundle.getString("uuid", uuid);
                }
                commandParams.put("uuid", uuid);
                commandParams.put("data", params);
                break;
            case "type_msdp":
                if (bundle != null) {
                    commandParams.put("plugin", bundle.getString("plugin", ""));
                    commandParams.put("commandType", bundle.getString("commandType", ""));
                    commandParams.put("data", bundle.getString("data", ""));
                }
                break;
            // Unknown types return a map with only deviceId and type.
            default:
                break;
        }
        return commandParams;
    }

    /**
     * 按服务名控制设备
     *
     * @param deviceId 设备ID
     * @param serviceName 服务名称
     * @param bundle 控制参数
     * @param callback 控制结果回调
     */
    public void controlDeviceByServiceName(String deviceId, String serviceName, Bundle bundle,
        BaseCallback<Object> callback) {
        // Both ids are required; a missing one is reported as -4 before the device store is
        // touched.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(serviceName)) {
            if (callback != null) {
                callback.onResult(-4, "parameter invalid", "");
            }
            return;
        }
        // The device must be known, because its product id is needed to resolve the service name.
        HiLinkDeviceEntity device = DeviceMgrOpenApi.getDevice(deviceId);
        if (device == null) {
            if (callback != null) {
                callback.onResult(-1, "device not found", "");
            }
            return;
        }
        int mode = 0;
        if (bundle != null) {
            mode = bundle.getInt("mode", 0);
        }
        // ServiceGroupManager maps the service name plus the product id to the characteristic
        // values to write and to the concrete service id, so the same service name can resolve
        // differently for different products.
        Map<String, Object> characteristicMap = ServiceGroupManager.getInstance()
            .getCharacteristicMap(serviceName, device.getProdId());
        String serviceId = ServiceGroupManager.getInstance().getServiceId(serviceName, device.getProdId());
        // Only mode 0 (cloud) and mode 1 (local command) send anything; other mode values return
        // without calling back.
        switch (mode) {
            case 0:
                DeviceMgrOpenApi.modifyDeviceProperty(deviceId, serviceId, characteristicMap, callback);
                break;
            case 1:
                LocalControlApi.getInstance().sendCommand(
                    buildCommandParams(deviceId, serviceId, characteristicMap, bundle), callback);
                break;
            default:
                break;
        }
    }

    /**
     * 按来源获取设备列表
     *
     * @param source 设备来源
     * @param deviceIds 包名
     * @param serviceName 服务名称
     * @param callback 获取结果回调
     */
    public void getDevicesBySource(int source, List<String> deviceIds, String serviceName,
        BaseCallback<List<HiLinkDevice>> callback) {
        // Source 0 filters the cached device list synchronously on the caller's thread. Source 1
        // first reloads the list through HomeDeviceManager2 and filters it in the callback. Other
        // values return with no callback.
        switch (source) {
            case 0:
                getDevicesForService(deviceIds, serviceName, callback);
                break;
            case 1:
                scanAndGetDevices(deviceIds, serviceName, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the full device list (an empty filter) and narrows it to the caller's packages once
     * it arrives.
     */
    public final void scanAndGetDevices(List<String> deviceIds, String serviceName, BaseCallback<List<HiLinkDevice>> callback) {
        HomeDeviceManager2.getInstance().getDevices(CompatUtil.emptyList(),
            (apiCode, message, list) -> {
                onFilteredDevices(callback, deviceIds, serviceName, apiCode, message, list);
            });

    }

    /**
     * A failed fetch forwards its code and message with an empty list. A successful one is
     * narrowed by package and reported as "success"; an empty package list yields an empty result,
     * per filterDevicesByPackage.
     */
    public final void onFilteredDevices(BaseCallback<List<HiLinkDevice>> callback, List<String> deviceIds, String serviceName,
        int apiCode, String message, List<HiLinkDeviceEntity> list) {
        if (callback == null) {
            return;
        }
        if (apiCode != 0) {
            callback.onResult(apiCode, message, CompatUtil.emptyList());
            return;
        }
        List<HiLinkDeviceEntity> listDevice = filterDevicesByPackage(deviceIds, serviceName, list);
        callback.onResult(apiCode, "success", toHiLinkDevices(listDevice));
    }

    /**
     * 获取用户设置数据
     *
     * @param callback 获取结果回调
     */
    public void getUserSettingData(BaseCallback<UserSettingDataEntity> callback) {
        // Settings are only delivered through the callback, so without one nothing is started.
        if (callback == null) {
            return;
        }
        // Loading the settings starts from the callback of HomeManager's login check; see
        // loadUserSettingsOnReady.
        HomeManager.getInstance().checkHmsLogin(
            (apiCode, message, request) -> {
                loadUserSettingsOnReady(callback, apiCode, message, request);
            });
    }

    /**
     * Relay from the login check into loadUserSettings.
     */
    public final void loadUserSettingsOnReady(BaseCallback<UserSettingDataEntity> callback, int apiCode,
        String message, Boolean request) {
        loadUserSettings(callback);
    }

    /**
     * Starts two independent customer-data reads that fill one shared entity. Each read sets its
     * own flag when it completes, and whichever finishes second passes notifySettingsIfReady and
     * delivers the entity. The flags are created fresh for each call, so concurrent calls keep
     * separate state.
     */
    public final void loadUserSettings(BaseCallback<UserSettingDataEntity> callback) {
        UserSettingDataEntity userSettingDataEntity = new UserSettingDataEntity();
        userSettingDataEntity.setAccountName(AppContextHolder4.getSdkVersion());
        userSettingDataEntity.setIsLogin(!TextUtils.isEmpty(AppContextHolder4.getBrand()));
        // Both flags start false; each becomes true only when its own reply arrives, whether it
        // succeeded or failed.
        AtomicBoolean requestSmartHome = new AtomicBoolean(false);
        AtomicBoolean requestRoomSort = new AtomicBoolean(false);
        DeviceMgrOpenApi.getCustomerData("familynamekey",
            (apiCode, message, data) -> {
                onSmartHomeNameResult(userSettingDataEntity, requestSmartHome, callback, requestRoomSort, apiCode, message, data);
            });
        DeviceMgrOpenApi.getCustomerData("categorySort",
            (apiCode, message, data) -> {
                onRoomSortResult(userSettingDataEntity, requestRoomSort, callback, requestSmartHome, apiCode, message, data);
            });
    }
    /**
     * The "familynamekey" value is stored only when the reply succeeded and the value is a String.
     * The error code is stored in every case, so the caller can tell a missing name from a failed
     * read.
     */
    public final void onSmartHomeNameResult(UserSettingDataEntity userSettingDataEntity, AtomicBoolean requestSmartHome,
            BaseCallback<UserSettingDataEntity> callback, AtomicBoolean requestRoomSort, int apiCode, String message,
            JSONObject data) {
        if (apiCode == 0 && data != null) {
            Object object = data.get("familynamekey");
            if (object instanceof String) {
                userSettingDataEntity.setSmartHomeName((String) object);
            }
        }
        userSettingDataEntity.setSmartHomeNameErrorCode(apiCode);
        // Must be set before notifySettingsIfReady, which requires both flags to be true.
        requestSmartHome.set(true);
        notifySettingsIfReady(callback, userSettingDataEntity, requestSmartHome, requestRoomSort);
    }

    /**
     * Same pattern for the room order: the reply's "seq" entry is stored when it is a String, and
     * the code is recorded either way.
     */
    public final void onRoomSortResult(UserSettingDataEntity userSettingDataEntity, AtomicBoolean requestRoomSort,
            BaseCallback<UserSettingDataEntity> callback, AtomicBoolean requestSmartHome, int apiCode, String message,
            JSONObject data) {
        if (apiCode == 0 && data != null) {
            Object seqObject = data.get("seq");
            if (seqObject instanceof String) {
                userSettingDataEntity.setRoomSort((String) seqObject);
            }
        }
        userSettingDataEntity.setRoomSortErrorCode(apiCode);
        requestRoomSort.set(true);
        notifySettingsIfReady(callback, userSettingDataEntity, requestSmartHome, requestRoomSort);
    }
    /**
     * Completion gate for the two settings reads. Example: the room-sort reply arrives first, sees
     * the smart-home flag still false and returns; the name reply then finds both flags true,
     * clears them and delivers. Because the flags are cleared inside the lock, only one of two
     * replies reaching this point together can deliver.
     */
    public final void notifySettingsIfReady(BaseCallback<UserSettingDataEntity> callback, UserSettingDataEntity userSettingDataEntity,
            AtomicBoolean requestSmartHome, AtomicBoolean requestRoomSort) {
        if (callback == null) {
            return;
        }
        if (requestSmartHome == null || requestRoomSort == null) {
            return;
        }
        synchronized (this.lock) {
            if (!requestSmartHome.get() || !requestRoomSort.get()) {
                return;
            }
            requestSmartHome.set(false);
            requestRoomSort.set(false);
        }
        // Runs after the synchronized block, so the client callback executes without holding the
        // lock.
        callback.onResult(0, "success", userSettingDataEntity);
    }

    /**
     * 校验调用方包名后并行执行附加信息同步任务
     *
     * @param packageNames 包名列表
     * @param deviceIds 类型
     * @param callback 获取结果回调
     */
    public void getDevicesForCallingPackage(List<String> packageNames, int deviceIds,
        BaseCallback<String> callback) {
        // A null or empty package list fails with -4 before the caller is looked up.
        if (packageNames == null || packageNames.isEmpty()) {
            if (callback != null) {
                callback.onResult(-4, "parameter invalid", "");
            }
            return;
        }
        // Binder.getCallingUid returns the uid of the process making the incoming IPC call, so
        // this line must run on the binder thread serving that call, before any thread switch.
        // Outside a binder call it returns this process's own uid.
        String packageName = PackageUtil.getPackageNameByUid(Binder.getCallingUid());
        if (TextUtils.isEmpty(packageName)) {
            if (callback != null) {
                callback.onResult(-4, "parameter invalid", "");
            }
            return;
        }
        // The attach-info sync starts from the login check's callback; see
        // startParallelDeviceTask.
        HomeManager.getInstance().checkHmsLogin((apiCode, message, loginStatus) -> {
            startParallelDeviceTask(packageNames, packageName, deviceIds, callback, apiCode, message, loginStatus);
        });
    }

    /**
     * Passes the package list, the resolved caller package, the deviceIds value and the callback
     * to AttachInfoSyncTask, which runs in parallel and reports through the callback itself.
     */
    public static void startParallelDeviceTask(List<String> packageNames, String packageName, int deviceIds, BaseCallback<String> callback, int apiCode, String message, Boolean loginStatus) {
        new AttachInfoSyncTask(packageNames,packageName,deviceIds,callback).executeParallel();
    }

    /**
     * 获取历史上报数据
     *
     * @param packageNames 包名列表
     * @param jsonString 请求参数
     * @param serviceId 服务ID
     * @param callback 获取结果回调
     */
    public void getHistoryProfileReport(List<String> packageNames, String jsonString, String serviceId,
        Bundle bundle, BaseCallback<String> callback) {
        // Starts from every stored device, narrows the set by package list, then has
        // DataReportTask fetch history for the remaining devices in parallel.
        List<HiLinkDeviceEntity> allDevices = DeviceManager.getInstance().get();
        Log.info(true, LOG_TAG, "getHistoryProfileReport device size :", allDevices.size());
        List<HiLinkDeviceEntity> hiLinkDeviceEntities = filterDevicesByPackage(packageNames,
            serviceId, allDevices);
        // With a null or empty package list, filterDevicesByPackage returns an empty list, so the
        // task gets no devices.
        new DataReportTask(jsonString, hiLinkDeviceEntities, serviceId, bundle,
            (apiCode, message, data) -> onReportResult(callback, apiCode, message, data)).executeParallel();
    }

    /**
     * Normalises the report result. A failure keeps its code and message but blanks the data; a
     * success is reported with message "success" and the task's data.
     */
    public static void onReportResult(BaseCallback<String> callback, int apiCode, String message, String data) {
        if (callback == null) {
            return;
        }
        String message1 = "success";
        if (apiCode != 0) {
            data = "";
            message1 = message;
        } else {
            apiCode = 0;
        }
        callback.onResult(apiCode, message1, data);
    }

    /**
     * 根据身份ID获取令牌
     *
     * @param identityId 身份ID
     * @param callback 获取结果回调
     */
    public void getTokenByIdentityId(String identityId, BaseCallback<String> callback) {
        // The task runs only when there is both a non-empty identity id and a callback; otherwise
        // -4 is reported if a callback exists.
        if (!TextUtils.isEmpty(identityId) && callback != null) {
            new IdentityQueryTask(identityId, callback).executeParallel();
            return;
        }
        if (callback != null) {
            callback.onResult(-4, "get token identity id is invalid.", "");
        }
    }

    /**
     * 获取设备家庭ID
     *
     * @param jsonString 设备ID
     * @param callback 获取结果回调
     */
    public final void getHomeIdOfDevice(String jsonString, BaseCallback<String> callback) {
        // handleHomeIdResult calls back without a null check, so this guard is what protects it.
        if (callback == null) {
            return;
        }
        // The argument is passed to HomeManager.getHomeId as the device id, despite its parameter
        // name.
        HomeManager.getInstance().getHomeId(jsonString,
            (apiCode, message, data) -> {
                handleHomeIdResult(callback, apiCode, message, data);
            });
    }

    public static void handleHomeIdResult(BaseCallback<String> callback, int apiCode, String message, String data) {
        // An empty home id is reported as a failure; a 0 apiCode is replaced by -1.
        if (apiCode != 0 || TextUtils.isEmpty(data)) {
            Log.warn(true, LOG_TAG, "getDeviceHomeId fail, ", message);
            callback.onResult(apiCode != 0 ? apiCode : -1, message, "");
            return;
        }
        // A success carries the home id as data, with an empty message.
        callback.onResult(0, "", data);
    }

    /**
     * 获取家庭天气
     *
     * @param jsonString 家庭ID
     * @param callback 获取结果回调
     */
    public void getHomeWeather(String jsonString, BaseCallback<HomeWeatherEntity> callback) {
        if (callback == null) {
            return;
        }
        // An empty home id fails at once with -1 and null data; otherwise DeviceMgrOpenApi answers
        // the same callback directly.
        if (TextUtils.isEmpty(jsonString)) {
            callback.onResult(-1, "homeId is null", null);
            return;
        }
        DeviceMgrOpenApi.getHomeWeather(jsonString, callback);
    }

    /**
     * 获取家庭位置信息
     *
     * @param jsonString 家庭ID
     * @param callback 获取结果的回调
     */
    public void getHomeLocation(String jsonString, BaseCallback<HomeLocationEntity> callback) {
        if (callback == null) {
            return;
        }
        // Same check as getHomeWeather: an empty home id fails with -1 and null data, otherwise
        // the lookup answers the callback directly.
        if (TextUtils.isEmpty(jsonString)) {
            callback.onResult(-1, "homeId is null", null);
            return;
        }
        DeviceMgrOpenApi.getHomeLocation(jsonString, callback);
    }

    /**
     * 获取设备历史数据
     *
     * @param bundle 参数
     * @param callback 获取结果回调
     */
    public void getDeviceHistory(Bundle bundle, BaseCallback<DeviceHistoryListEntity> callback) {
        if (callback == null) {
            return;
        }
        // Only the bundle's presence is checked here; its contents are forwarded as they are.
        if (bundle == null) {
            callback.onResult(-1, "param is null", null);
            return;
        }
        DeviceMgrOpenApi.getDeviceHistory(bundle, callback);
    }

    /**
     * 扫描本地设备
     *
     * @param bundle 参数
     * @param callback 获取结果回调
     */
    public void scanLocalDevices(Bundle bundle, BaseCallback<List<LocalHiLinkDevice>> callback) {
        if (callback == null) {
            return;
        }
        if (bundle == null) {
            callback.onResult(-1, "invalid param", CompatUtil.emptyList());
            return;
        }
        // SafeBundle wraps the reads of the caller's extras. Each missing key falls back to the
        // default given on its line, for example 6 for scan_times.
        SafeBundle safeBundle = new SafeBundle(bundle);
        Map<String, Object> scanParams = new HashMap<>(4);
        scanParams.put("type", safeBundle.getString("type", ""));
        scanParams.put("data", safeBundle.getString("data", ""));
        scanParams.put("scan_times", safeBundle.getInt("scan_times", 6));
        scanParams.put("scan_interval", safeBundle.getInt("scan_interval", 1000));
        scanParams.put("plugin", safeBundle.getString("plugin", ""));
        // 是否为音箱，默认为false
        scanParams.put("speakerHost", false);
        // The package list is derived from the calling uid and pid, so this must run while serving
        // the incoming binder call. If no package is known, the request ends here without a
        // callback.
        List<String> packageNames = ClientManager.getInstance().getPackageListByPid(Binder.getCallingUid(), Binder.getCallingPid());
        if (packageNames == null || packageNames.isEmpty()) {
            return;
        }
        // Per-scan flag that stays true until one device-list refresh succeeds. Until then, each
        // result batch waits for a refreshed device store before being filtered; after that,
        // batches are filtered straight away.
        AtomicBoolean isScanDevice = new AtomicBoolean(true);
        LocalControlApi.getInstance().startScan(scanParams,
            (apiCode, message, list) -> {
                onScanResult(callback, isScanDevice, packageNames, apiCode, message, list);
            });
    }

    /**
     * Handles each scan report. Code 9104 is dropped with no callback, code 0 ends the scan with
     * an empty list, and an empty or null batch is dropped. Any other code that comes with devices
     * is answered with that code and the batch converted by buildLocalScanDevices, after a
     * device-list refresh if the flag is still set.
     */
    public final void onScanResult(BaseCallback<List<LocalHiLinkDevice>> callback, AtomicBoolean isScanDevice, List<String> packageNames, int apiCode, String message, List<String> list) {
        if (apiCode == 9104) {
            return;
        }
        if (apiCode == 0) {
            callback.onResult(apiCode, message, CompatUtil.emptyList());
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        if (isScanDevice.get()) {
            // The refresh result is used only to clear the flag; the answer is built from this
            // scan batch whatever the refresh returns.
            HomeDeviceManager2.getInstance().getDevices(CompatUtil.emptyList(),
                (apiCode1, message1, list1) -> {
                    onScanDevicesFinished(isScanDevice, callback, apiCode, message, packageNames, list, apiCode1, message1, list1);
                });
        } else {
            callback.onResult(apiCode, message, buildLocalScanDevices(packageNames, list));
        }
    }
    public final void onScanDevicesFinished(AtomicBoolean isScanDevice,
            BaseCallback<List<LocalHiLinkDevice>> callback, int apiCode, String message, List<String> packageNames,
            List<String> list, int apiCode1, String message1, List<HiLinkDeviceEntity> list1) {
        // The flag is cleared before answering, so a batch that arrives after a successful refresh
        // skips the refresh.
        resetFlagOnSuccess(apiCode1, isScanDevice);
        callback.onResult(apiCode, message, buildLocalScanDevices(packageNames, list));
    }
    /**
     * Only a successful refresh clears the flag; after a failure, the next batch tries again.
     */
    public final void resetFlagOnSuccess(int apiCode1, AtomicBoolean isScanDevice) {
        if (apiCode1 != 0) {
            return;
        }
        isScanDevice.set(false);
    }

    /**
     * Each scan entry is a JSON string from which "deviceId" is read. Entries without an id,
     * entries that ClientAppManager says none of the caller's packages support, and devices
     * unknown to the store are skipped. Example: three entries, one without a deviceId and one for
     * an unknown device, give a one-element list.
     */
    public final List<LocalHiLinkDevice> buildLocalScanDevices(List<String> packageNames, List<String> list) {
        List<LocalHiLinkDevice> localDeviceList = new ArrayList<>();
            for (String str : list) {
                String deviceId = JsonUtil.getString(str, "deviceId");
                if (TextUtils.isEmpty(deviceId)) {
                    continue;
                }
                if (!ClientAppManager.getInstance().isDeviceSupport(packageNames, deviceId)) {
                    continue;
                }
                LocalHiLinkDevice localHiLinkDevice = buildLocalDevice(deviceId, str);
                if (localHiLinkDevice != null) {
                    localDeviceList.add(localHiLinkDevice);
                }
            }
        Log.info(true, LOG_TAG, "local scan device size:" + localDeviceList.size());
        return localDeviceList;
    }

    /**
     * Copies the mapped HiLinkDevice fields into a LocalHiLinkDevice and keeps the raw scan entry
     * as its data. An unknown id returns null, so the caller skips it.
     */
    public final LocalHiLinkDevice buildLocalDevice(String deviceId, String str) {
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceMgrOpenApi.getDevice(deviceId);
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        HiLinkDevice device = toHiLinkDevice(hiLinkDeviceEntity);
        LocalHiLinkDevice localHiLinkDevice = new LocalHiLinkDevice();
        localHiLinkDevice.copy(device);
        localHiLinkDevice.setData(str);
        return localHiLinkDevice;
    }

    /**
     * 按服务获取设备属性数据
     *
     * @param source 来源 0:本地 1:云端 2:配置
     * @param deviceList 包名列表
     * @param serviceName 服务名称
     * @param bundle 参数
     * @param callback 获取结果回调
     */
    public void getProfileDataByService(int source, List<String> deviceList, String serviceName, Bundle bundle,
        BaseCallback<List<ServiceDataEntity>> callback) {
        // Nothing can be reported without a callback, so nothing is computed.
        if (callback == null) {
            return;
        }
        // Optional extra narrowing: the bundle's "deviceList" is parsed as a JSON array of device
        // ids. When it is empty, sources 0 and 1 do not narrow by id.
        List<String> deviceIds = CompatUtil.emptyList();
        if (bundle != null) {
            deviceIds = JsonUtil.parseArray(bundle.getString("deviceList"), String.class);
        }
        Log.info(true, LOG_TAG, "getProfileDataByService, source:", source, "; serviceName:", serviceName);
        // Source 0 reads the local store synchronously. Source 1 fetches devices from the cloud
        // and filters them on a worker thread. Source 2 asks AbilityProfileService, using the
        // config name, device id and data from the bundle. Other values return with no callback.
        switch (source) {
            case 0:
                getLocalProfileData(deviceList, serviceName, deviceIds, callback);
                break;
            case 1:
                queryDeviceProfiles(deviceList, serviceName, deviceIds, callback);
                break;
            case 2:
                // Without a bundle these stay empty strings; with a bundle, missing keys give null
                // from Bundle.getString.
                String configName = "";
                String deviceId = "";
                String data = "";
                if (bundle != null) {
                    configName = bundle.getString("configName");
                    deviceId = bundle.getString("deviceId");
                    data = bundle.getString("data");
                }
                getCloudProfileData(deviceId, serviceName, configName, data, callback);
                break;
            default:
                break;
        }
    }

    /**
     * Reports code 0 without a null check, so callers must pass a non-null callback.
     */
    public static void onSuccessList(BaseCallback<List<HiLinkDevice>> callback, List<HiLinkDevice> list) {
        callback.onResult(0, "success", list);
    }

    /**
     * 查询设备扩展信息
     *
     * @param deviceId 设备ID
     * @param bundle 参数
     */
    public String getDeviceExtendInfoJson(String deviceId, Bundle bundle) {
        // An empty id or an unknown device gives an empty string rather than empty JSON.
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        HiLinkDeviceEntity deviceEntity = DeviceManager.getInstance().get(deviceId);
        if (deviceEntity == null) {
            return "";
        }
        ExtendInfo extendInfo = new ExtendInfo();
        extendInfo.setHomeType(deviceEntity.getHomeType());
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        // Home type is set for every known device; the gateway id and hardware fields are filled
        // only when device info exists.
        if (deviceInfo != null) {
            extendInfo.setSubProductId(deviceInfo.getSubProductId());
            extendInfo.setGatewayId(deviceEntity.getGatewayId());
            extendInfo.setModel(deviceInfo.getModel());
            extendInfo.setFirmwareVersion(deviceInfo.getFirmwareVersion());
            extendInfo.setMac(deviceInfo.getMac());
            extendInfo.setSoftwareVersion(deviceInfo.getSoftwareVersion());
            extendInfo.setProtType(deviceInfo.getProtType());
        }
        return JsonUtil.toJsonString(extendInfo);
    }

    /**
     * 查询包名下指定设备的附加信息
     *
     * @param packageName 包名
     * @param deviceIds 设备ID列表
     * @return 附加信息JSON
     */
    public String getDeviceAttachInfo(String packageName, List<String> deviceIds) {
        // Missing input returns "". A package with no stored attach info, or with an empty map,
        // gets a default entry for every requested id. Otherwise each non-empty id gets its stored
        // entry, or a default one if there is none.
        if (TextUtils.isEmpty(packageName) || deviceIds == null || deviceIds.isEmpty()) {
            return "";
        }
        AttachInfoEntity attachInfoEntity = AttachInfoManager.getInstance().get(packageName);
        if (attachInfoEntity == null) {
            return buildDefaultAttachInfo(deviceIds);
        }
        Map<String, AttachInfoEntity.AttachInfo> attachInfoMap = attachInfoEntity.getAttachInfo();
        if (attachInfoMap == null || attachInfoMap.isEmpty()) {
            return buildDefaultAttachInfo(deviceIds);
        }
        List<AttachInfoEntity.AttachInfo> result = new ArrayList<>();
        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            AttachInfoEntity.AttachInfo attachInfo = attachInfoMap.get(deviceId);
            if (attachInfo == null) {
                // Default entry, built with 0 and 0L, for a device this package has no record of.
                attachInfo = new AttachInfoEntity.AttachInfo(deviceId, 0, 0L);
            }
            result.add(attachInfo);
        }
        return JsonUtil.toJsonString(result);
    }

    /**
     * Builds one default entry for each id, empty ids included, and serialises the list to JSON.
     */
    public final String buildDefaultAttachInfo(List<String> deviceIds) {
        if (deviceIds == null || deviceIds.isEmpty()) {
            return "";
        }
        List<AttachInfoEntity.AttachInfo> result = new ArrayList<>();
        for (String deviceId : deviceIds) {
            result.add(new AttachInfoEntity.AttachInfo(deviceId, 0, 0L));
        }
        return JsonUtil.toJsonString(result);
    }

    /**
     * 根据包名列表获取可用设备列表
     *
     * @param deviceList 包名列表
     * @param refreshType 获取类型 0:本地缓存；1:刷新；2:自动刷新
     * @param callback 获取结果回调
     */
    public void getDevicesByMode(List<String> deviceList, int refreshType, BaseCallback<List<HiLinkDevice>> callback) {
        // Type 0 serves the cached store from a worker thread, type 1 forces a login-checked
        // refresh, and type 2 refreshes only when the interval has passed since the last refresh.
        // Other values return with no callback.
        switch (refreshType) {
            case 0:
                getDevicesAsync(deviceList, callback);
                break;
            case 1:
                fetchDeviceListWithPackage(deviceList, callback);
                break;
            case 2:
                getDevicesAutoRefresh(deviceList, callback);
                break;
            default:
                break;
        }
    }

    /**
     * 根据包名获取可用设备
     *
     * @param deviceList 包名列表
     * @param refreshType 获取类型 0:本地缓存；1:刷新
     * @param deviceId 设备ID
     * @param callback 获取结果回调
     */
    public void getDeviceByMode(List<String> deviceList, int refreshType, String deviceId, BaseCallback<HiLinkDevice> callback) {
        // Type 0 searches the cached filtered list; type 1 refreshes first and then searches.
        // Other values do nothing.
        switch (refreshType) {
            case 0:
                getDeviceById(deviceList, deviceId, callback);
                break;
            case 1:
                getDeviceByIdFromList(deviceList, deviceId, callback);
                break;
            default:
                break;
        }
    }
    /**
     * After the login check, if any package supports attaching, DeviceMgrOpenApi fetches devices
     * keyed by the first list element; otherwise HomeDeviceManager2 reloads the full list. Both
     * replies end in onCloudDeviceList, which filters by package and lengthens the auto-refresh
     * interval on 503.
     */
    public final void fetchDeviceListWithPackage(List<String> deviceList,
        BaseCallback<List<HiLinkDevice>> callback) {
        HomeManager.getInstance().checkHmsLogin((apiCode, message, loginStatus) -> {
            if (hasAttachableDevice(deviceList)) {
                if (deviceList == null || deviceList.isEmpty()) {
                    return;
                }
                DeviceMgrOpenApi.getDevicesWithPackage(deviceList.get(0), (apiCode1, message1, list) -> {
                    onDevicesLoaded(deviceList, callback, apiCode1, message1, list);
                });
            } else {
                HomeDeviceManager2.getInstance().getDevices(CompatUtil.emptyList(), (apiCode1, message1, list) -> {
                    onScannedDevices(deviceList, callback, apiCode1, message1, list);
                });
            }
        });
    }
    /**
     * Relay from the full reload into the shared result handling.
     */
    public final void onScannedDevices(List<String> deviceList, BaseCallback<List<HiLinkDevice>> callback, int apiCode, String message, List<HiLinkDeviceEntity> list) {
        onCloudDeviceList(deviceList, apiCode, message, list, callback);
    }
    /**
     * Relay from the package-keyed fetch into the same result handling.
     */
    public final void onDevicesLoaded(List<String> deviceList, BaseCallback<List<HiLinkDevice>> callback, int apiCode, String message, List<HiLinkDeviceEntity> list) {
        onCloudDeviceList(deviceList, apiCode, message, list, callback);
    }
    /**
     * True when any non-empty package is not a local service and has a signature record with
     * supportAttach equal to 1. Example: ["", "p"], where p supports attaching, gives true; a null
     * or empty list gives false.
     */
    public final boolean hasAttachableDevice(List<String> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return false;
        }
        for (String packageName : deviceList) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            if (isAttachSupported(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A local-service package never counts, whatever its signature record says; a missing record
     * counts as unsupported.
     */
    public final boolean isAttachSupported(String packageName) {
        if (PackageUtil.isLocalService(packageName)) {
            return false;
        }
        SignatureInfoTable signatureInfo = ClientAppManager.getInstance().getSignatureInfo(packageName);
        return signatureInfo != null && signatureInfo.getSupportAttach() == 1;
    }

    /**
     * Runs a chain: the login check, then the device's home id, then a cloud property fetch for
     * that home and device, whose services list reaches the callback.
     */
    public final void queryServicesFromCloud(String deviceId, BaseCallback<List<ServiceEntity>> callback) {
        if (callback == null) {
            return;
        }
        HomeManager.getInstance().checkHmsLogin(
            (apiCode, message, loginStatus) -> {
                queryDeviceHomeId(deviceId, callback, apiCode, message, loginStatus);
            });
    }
    /**
     * Second step of queryServicesFromCloud: resolves the device's home id.
     */
    public final void queryDeviceHomeId(String deviceId, BaseCallback<List<ServiceEntity>> callback, int apiCode, String message, Boolean list) {
        getHomeIdOfDevice(deviceId, (apiCode1, message1, data) -> {
            onHomeIdResult(deviceId, callback, apiCode1, message1, data);
        });
    }
    /**
     * The home id is passed on to the property fetch as received; a failed lookup yields an empty
     * string from handleHomeIdResult.
     */
    public final void onHomeIdResult(String deviceId, BaseCallback<List<ServiceEntity>> callback, int apiCode,
        String message, String homeId) {
        getDeviceProperty(homeId, deviceId, callback);
    }
    public final void getDeviceProperty(String data, String deviceId, BaseCallback<List<ServiceEntity>> callback) {
        DeviceMgrOpenApi.getDeviceProperty(data, deviceId,
            (apiCode1, message1, data1) -> {
                handleDevicePropertyResult(callback, apiCode1, message1, data1);
            });
    }

    /**
     * Failures and null data give an empty list, but the original code and message still reach the
     * caller, so the failure stays visible.
     */
    public static void handleDevicePropertyResult(BaseCallback<List<ServiceEntity>> callback,
        int apiCode1, String message1, HiLinkDeviceEntity data1) {
        List<ServiceEntity> services;
        if (apiCode1 == 0 && data1 != null) {
            services = data1.getServices();
        } else {
            Log.warn(true, LOG_TAG, "getDeviceProperty fail: ", message1);
            services = CompatUtil.emptyList();
        }
        callback.onResult(apiCode1, message1, services);
    }

    /**
     * Reuses getDevicesAsync, so the search runs on the main thread after a worker has built the
     * filtered list.
     */
    public final void getDeviceById(List<String> deviceList, String deviceId, BaseCallback<HiLinkDevice> callback) {
        getDevicesAsync(deviceList,
            (apiCode, message, list) -> {
                onLocalDeviceFound(deviceId, callback, apiCode, message, list);
            });
    }
    public final void onLocalDeviceFound(String deviceId, BaseCallback<HiLinkDevice> callback, int apiCode, String message, List<HiLinkDevice> list) {
        findDeviceById(apiCode, message, deviceId, list, callback);
    }

    /**
     * Forces a refresh through fetchDeviceListWithPackage, then searches the delivered list for
     * the id.
     */
    public final void getDeviceByIdFromList(List<String> deviceList, String deviceId, BaseCallback<HiLinkDevice> callback) {
        fetchDeviceListWithPackage(deviceList,
            (apiCode, message, list) -> {
                onDeviceFoundById(deviceId, callback, apiCode, message, list);
            });
    }
    public final void onDeviceFoundById(String deviceId, BaseCallback<HiLinkDevice> callback, int apiCode, String message, List<HiLinkDevice> list) {
        findDeviceById(apiCode, message, deviceId, list, callback);
    }

    /**
     * Error and not-found results carry an empty HiLinkDevice rather than null. The loop does not
     * stop at a match, so with duplicate ids the last one wins. Example: code 0 with two devices,
     * neither matching, gives -1 "device not found".
     */
    public final void findDeviceById(int apiCode, String message, String deviceId, List<HiLinkDevice> list,
        BaseCallback<HiLinkDevice> callback) {
        if (apiCode != 0) {
            callback.onResult(apiCode, message, new HiLinkDevice());
            return;
        }
        if (list == null || list.isEmpty()) {
            callback.onResult(-1, "device not found", new HiLinkDevice());
            return;
        }
        HiLinkDevice result = null;
        for (HiLinkDevice entity : list) {
            if (entity != null && TextUtils.equals(deviceId, entity.getDeviceId())) {
                result = entity;
            }
        }
        if (result == null) {
            callback.onResult(-1, "device not found", new HiLinkDevice());
            return;
        }
        callback.onResult(apiCode, "success", result);
    }

    /**
     * Filtering and mapping run on the thread pool; loadDevicesAsync then posts the result to the
     * callback on the main thread.
     */
    public final void getDevicesAsync(List<String> deviceList, BaseCallback<List<HiLinkDevice>> callback) {
        if (callback == null) {
            return;
        }
        ThreadPoolUtil.execute(() -> {
            loadDevicesAsync(deviceList, callback);
        });
    }

    /**
     * Runs on a pool thread and builds the whole list before posting, so the main thread only
     * delivers it.
     */
    public final void loadDevicesAsync(List<String> deviceList, BaseCallback<List<HiLinkDevice>> callback) {
        List<HiLinkDeviceEntity> list = getFilteredDevices(deviceList);
        List<HiLinkDevice> entities = toHiLinkDevices(list);
        ThreadPoolUtil.executeInMainThread(() -> {
            onSuccessList(callback, entities);
        });
    }

    /**
     * Picks the filter. If any package supports attaching, only devices listed in those packages'
     * attach info remain; otherwise ClientAppManager applies its package filter to the full store.
     */
    public final List<HiLinkDeviceEntity> getFilteredDevices(List<String> deviceList) {
        List<HiLinkDeviceEntity> list = DeviceMgrOpenApi.getDevices();
        if (!hasAttachableDevice(deviceList)) {
            return ClientAppManager.getInstance().filterDevices(deviceList,
                list);
        } else {
            return filterAttachedDevices(deviceList, list);
        }
    }

    /**
     * Throttled refresh. Under the lock, a zero timestamp or an elapsed time above the interval
     * claims the refresh and stamps the time, so concurrent callers in the same window fall back
     * to the cache. Example: with interval 300000 and the last stamp at t, a call at t+200000
     * reads the cache, while one at t+300001 refreshes and restamps.
     */
    public final void getDevicesAutoRefresh(List<String> deviceList, BaseCallback<List<HiLinkDevice>> callback) {
        Log.info(true, LOG_TAG, "getDeviceAuto lastTime:", lastRequestTime,
            " interval:", requestInterval);
        boolean isRefresh;
        synchronized (lock) {
            isRefresh = lastRequestTime == 0 || System.currentTimeMillis() - lastRequestTime > requestInterval;
            if (isRefresh) {
                lastRequestTime = System.currentTimeMillis();
            }
        }
        // The fetch starts after the lock is released. The stamp is already set, so a failed
        // refresh still holds off the next one until the interval passes.
        if (isRefresh) {
            fetchDeviceListWithPackage(deviceList, callback);
        } else {
            getDevicesAsync(deviceList, callback);
        }
    }

    /**
     * Result sink for refreshes. A 503 lengthens the auto-refresh interval and reports an empty
     * list, other failures also report an empty list, and a success is filtered on the pool and
     * delivered on the main thread.
     */
    public final void onCloudDeviceList(List<String> deviceList, int apiCode, String message, List<HiLinkDeviceEntity> list,
        BaseCallback<List<HiLinkDevice>> callback) {
        if (callback == null) {
            return;
        }
        if (apiCode == 503) {
            Log.info(true, LOG_TAG, "receive traffic limit");
            // 流控时延长自动刷新间隔
            increaseRequestInterval();
            callback.onResult(apiCode, message, CompatUtil.emptyList());
            return;
        }
        if (apiCode != 0) {
            callback.onResult(apiCode, message, CompatUtil.emptyList());
            return;
        }
        // Filtering and mapping read the stores, so they move off the calling thread.
        ThreadPoolUtil.execute(() -> {
            notifyFilteredDevices(deviceList, list, callback, apiCode);
        });
    }
    /**
     * Filters through ClientAppManager whichever branch fetched the list, then maps the devices
     * and posts them to the main thread.
     */
    public final void notifyFilteredDevices(List<String> deviceList, List<HiLinkDeviceEntity> list, BaseCallback<List<HiLinkDevice>> callback, int apiCode) {
        List<HiLinkDeviceEntity> listDevice = ClientAppManager.getInstance().filterDevices(deviceList,
                list);
        List<HiLinkDevice> entities = toHiLinkDevices(listDevice);
        ThreadPoolUtil.executeInMainThread(() -> {
            onListResult(callback, apiCode, entities);
        });
    }
    public static void onListResult(BaseCallback<List<HiLinkDevice>> callback, int apiCode, List<HiLinkDevice> entities) {
        callback.onResult(apiCode, "success", entities);
    }

    /**
     * Adds ten minutes per call, capped at one hour. Example, from the initial 300000: 900000,
     * 1500000, 2100000, 2700000, 3300000, then 3900000 is cut back to 3600000. Nothing in this
     * code lowers the interval again.
     */
    public final void increaseRequestInterval() {
        synchronized (lock) {
            requestInterval += 10 * 60 * 1000;
            if (requestInterval > 60 * 60 * 1000) {
                requestInterval = 60 * 60 * 1000;
            }
        }
    }

    /**
     * Synchronous: runs on the caller's thread and reports code 0 even when filtering leaves no
     * devices. The list passes getFilteredDevices first and then the package filter.
     */
    public final void getDevicesForService(List<String> deviceList, String serviceName, BaseCallback<List<HiLinkDevice>> callback) {
        List<HiLinkDeviceEntity> list = getFilteredDevices(deviceList);
        List<HiLinkDeviceEntity> listDevice = filterDevicesByPackage(deviceList, serviceName,
            list);
        List<HiLinkDevice> entities = toHiLinkDevices(listDevice);
        if (callback != null) {
            callback.onResult(0, "success", entities);
        }
    }

    /**
     * A null or empty package list returns an empty list rather than every device; otherwise
     * ClientAppManager decides which devices the packages may see.
     */
    public final List<HiLinkDeviceEntity> filterDevicesByPackage(List<String> deviceList, String serviceName,
        List<HiLinkDeviceEntity> list) {
        if (deviceList == null || deviceList.isEmpty()) {
            return CompatUtil.emptyList();
        }
        return ClientAppManager.getInstance().filterDevices(deviceList, list);
    }

    /**
     * Fetches the full cloud list; onCloudDevices then narrows it and extracts the service data.
     */
    public final void queryDeviceProfiles(List<String> deviceList, String serviceName, List<String> deviceIds,
        BaseCallback<List<ServiceDataEntity>> callback) {
        DeviceMgrOpenApi.getDevices(CompatUtil.emptyList(),
            (apiCode, message, list) -> {
                onCloudDevices(callback, deviceIds, deviceList, serviceName, apiCode, message, list);
            });
    }
    /**
     * A failure or a null list reports the code with an empty list; otherwise the remaining work
     * moves to a pool thread.
     */
    public final void onCloudDevices(BaseCallback<List<ServiceDataEntity>> callback, List<String> deviceIds, List<String> deviceList, String serviceName, int apiCode, String message, List<HiLinkDeviceEntity> list) {
        if (callback == null) {
            return;
        }
        if (apiCode != 0 || list == null) {
            callback.onResult(apiCode, message, CompatUtil.emptyList());
            return;
        }
        ThreadPoolUtil.execute(() -> {
            onCloudProfileLoaded(deviceIds, list, deviceList, serviceName, callback, message);
        });
    }
    /**
     * Narrows to the requested device ids when some are given, then by package, then extracts the
     * named service's data. The reply uses code 0 with the fetch's own message, and the callback
     * runs on this pool thread, not the main thread.
     */
    public final void onCloudProfileLoaded(List<String> deviceIds, List<HiLinkDeviceEntity> list, List<String> deviceList, String serviceName, BaseCallback<List<ServiceDataEntity>> callback, String message) {
        List<HiLinkDeviceEntity> result = new ArrayList<>();
        if (deviceIds != null && !deviceIds.isEmpty()) {
            collectMatchingDevices(list, deviceIds, result);
            list = result;
        }
        Log.info(true, LOG_TAG, "getCloudProfileDataByService device:", list.size());
        List<ServiceDataEntity> listDevice = getServiceDataFromDevices(serviceName, filterDevicesByPackage(deviceList, serviceName,
            list));
        Log.info(true, LOG_TAG, "getCloudProfileDataByService end:", listDevice == null ? 0 : listDevice.size());
        callback.onResult(0, message, listDevice);
    }
    /**
     * Appends to the caller's list each non-null device whose id is in deviceIds, keeping the
     * order of the source list.
     */
    public final void collectMatchingDevices(List<HiLinkDeviceEntity> list, List<String> deviceIds,
            List<HiLinkDeviceEntity> result) {
        for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            if (!deviceIds.contains(hiLinkDeviceEntity.getDeviceId())) {
                continue;
            }
            result.add(hiLinkDeviceEntity);
        }
    }

    /**
     * An empty service name or an empty device list gives an empty result without consulting
     * AbilityHelpManager.
     */
    public final List<ServiceDataEntity> getServiceDataFromDevices(String serviceName, List<HiLinkDeviceEntity> list) {
        List<ServiceDataEntity> listDevice;
        if (TextUtils.isEmpty(serviceName) || list == null || list.isEmpty()) {
            return CompatUtil.emptyList();
        }
        Log.info(true, LOG_TAG, "getServiceDataFormDevice device:", list.size());
        listDevice = AbilityHelpManager.getInstance().getServiceDataList(serviceName, list);
        return listDevice;
    }

    /**
     * Local counterpart of onCloudProfileLoaded: the same narrowing by id and package, but from
     * the cached store on the caller's thread, answered with code 0 every time.
     */
    public final void getLocalProfileData(List<String> deviceList, String serviceName, List<String> deviceIds, BaseCallback<List<ServiceDataEntity>> callback) {
        List<HiLinkDeviceEntity> list = getFilteredDevices(deviceList);
        List<HiLinkDeviceEntity> listDevice = new ArrayList<>();
        if (deviceIds != null && !deviceIds.isEmpty()) {
            for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
                if (hiLinkDeviceEntity == null) {
                    continue;
                }
                if (!deviceIds.contains(hiLinkDeviceEntity.getDeviceId())) {
                    continue;
                }
                listDevice.add(hiLinkDeviceEntity);
            }
            list = listDevice;
        }
        List<HiLinkDeviceEntity> ret = filterDevicesByPackage(deviceList, serviceName,
            list);
        Log.info(true, LOG_TAG, "getLocalProfileDataByService serviceName:", serviceName);
        callback.onResult(0, "success", getServiceDataFromDevices(serviceName, ret));
    }

    /**
     * Delegates straight to AbilityProfileService, which answers the callback itself.
     */
    public final void getCloudProfileData(String deviceId, String serviceName, String configName, String data, BaseCallback<List<ServiceDataEntity>> callback) {
        AbilityProfileService.getInstance().getServiceData(serviceName, configName, deviceId, data,
            callback);
    }

    /**
     * Reads only the cached entry; an unknown id reports -1 with an empty list.
     */
    public final void getDeviceServices(String deviceId, BaseCallback<List<ServiceEntity>> callback) {
        if (callback == null) {
            return;
        }
        HiLinkDeviceEntity entity = DeviceMgrOpenApi.getDevice(deviceId);
        if (entity == null) {
            callback.onResult(-1, "no device", CompatUtil.emptyList());
            return;
        }
        callback.onResult(0, "success", entity.getServices());
    }

    public final void getDeviceProfileData(String deviceId, List<String> deviceList, BaseCallback<List<ServiceEntity>> callback) {
        Log.debug(LOG_TAG, "getDeviceProfileData");
    }

    /**
     * A null input gives an empty list, and null entries are dropped, so the result can be shorter
     * than the input.
     */
    public List<HiLinkDevice> toHiLinkDevices(List<HiLinkDeviceEntity> list) {
        if (list == null) {
            return CompatUtil.emptyList();
        }
        List<HiLinkDevice> ret = new ArrayList<>(list.size());
        for (HiLinkDeviceEntity entity : list) {
            HiLinkDevice hiLinkDevice = toHiLinkDevice(entity);
            if (hiLinkDevice != null) {
                ret.add(hiLinkDevice);
            }
        }
        return ret;
    }

    /**
     * Maps one stored entity to the client model, and resolving the name may rewrite the entity's
     * own device name (see resolveDeviceName). Without product help data, the manufacturer is
     * empty and the raw name is kept. Without device info, serial number, BLE MAC and sub product
     * id are empty.
     */
    public HiLinkDevice toHiLinkDevice(HiLinkDeviceEntity entity) {
        if (entity == null) {
            return null;
        }
        HiLinkDevice device = new HiLinkDevice();
        device.setDeviceId(entity.getDeviceId());
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(entity.getProdId());
        device.setDeviceName(resolveDeviceName(entity, mainHelpEntity));
        device.setRoomName(entity.getRoomName());
        long roomId = entity.getRoomId();
        device.setRoomId(roomId);
        device.setStatus(entity.getStatus());
        device.setDeviceIconUrl(HomeDeviceManager2.getInstance().getIconUrl(entity.getProdId()));
        device.setProductId(entity.getProdId());
        device.setRole(entity.getRole());
        device.setHomeId(entity.getHomeId());
        QuickMenuShowEntity quickMenuShowEntity = DeviceEntityUtil.createQuickMenuShowEntity(entity);
        if (quickMenuShowEntity != null) {
            device.setQuickMenuText(quickMenuShowEntity.getText());
            device.setSwitchStatus(quickMenuShowEntity.getSwitchStatus());
        }
        device.setDeviceSpreadingName(AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity));
        device.setDeviceType(entity.getDeviceType());
        device.setManufacturerId(mainHelpEntity == null ? "" : mainHelpEntity.getManufacturerId());
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        device.setSn(deviceInfo == null ? "" : deviceInfo.getSn());
        device.setBleMac(deviceInfo == null ? "" : deviceInfo.getBleMac());
        device.setSubProductId(deviceInfo == null ? "" : deviceInfo.getSubProductId());
        // The meta version stays unset when the product has no default version.
        DeviceVersionEntity defaultVersion = DeviceConfigManager.getInstance().getDefaultVersion(entity.getProdId());
        if (defaultVersion != null) {
            device.setMetaVersion(defaultVersion.getVersionCodeNumber());
        }
        device.setNodeType(entity.getNodeType());
        device.setChildrenDevice(entity.getChildrenDeviceIds());
        return device;
    }

    /**
     * Keeps the non-null devices whose id appears in the attach info of any listed package.
     */
    public final List<HiLinkDeviceEntity> filterAttachedDevices(List<String> packageNames,
        List<HiLinkDeviceEntity> list) {
        List<AttachInfoEntity> attachInfos = getAttachInfos(packageNames);
        List<HiLinkDeviceEntity> result = new ArrayList<>();
        for (HiLinkDeviceEntity item : list) {
            if (item == null) {
                continue;
            }
            if (hasAttachInfo(attachInfos, item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Null or empty package names are skipped; a lookup that finds no record adds null, which
     * hasAttachInfo passes over.
     */
    public final List<AttachInfoEntity> getAttachInfos(List<String> packageNames) {
        List<AttachInfoEntity> attachInfos = new ArrayList<>();
        if (packageNames == null || packageNames.isEmpty()) {
            return attachInfos;
        }
        for (String packageName : packageNames) {
            if (TextUtils.isEmpty(packageName)) {
                continue;
            }
            attachInfos.add(AttachInfoManager.getInstance().get(packageName));
        }
        return attachInfos;
    }

    /**
     * True at the first record whose map contains the device id; null records and empty maps are
     * skipped.
     */
    public final boolean hasAttachInfo(List<AttachInfoEntity> attachInfos, HiLinkDeviceEntity item) {
        if (attachInfos == null || attachInfos.isEmpty() || item == null) {
            return false;
        }
        for (AttachInfoEntity attachInfo : attachInfos) {
            if (attachInfo == null) {
                continue;
            }
            Map<String, AttachInfoEntity.AttachInfo> attachInfo1 = attachInfo.getAttachInfo();
            if (attachInfo1 == null || attachInfo1.isEmpty()) {
                continue;
            }
            if (attachInfo1.containsKey(item.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A name that is just a spreading name, optionally followed by a number in brackets, is
     * rebuilt from AddDeviceUtil's spreading name plus that suffix. An empty name becomes the
     * spreading name, and any other name is kept. The result is also written back into the entity.
     * Example: with spreading name "Lamp", the name "Lamp(2)" becomes the spreading name plus
     * "(2)", while "Lamp kitchen" is kept.
     */
    public final String resolveDeviceName(HiLinkDeviceEntity device, MainHelpEntity mainHelpEntity) {
        if (device == null) {
            return "";
        }
        if (mainHelpEntity == null) {
            Log.warn(true, LOG_TAG, "mainHelpEntity is null");
            return device.getDeviceName();
        }
        String deviceName = device.getDeviceName();
        String prodId = device.getProdId();
        String sufName = "";

        // 设备名为空时直接使用推广名
        boolean isMatch = true;
        if (!TextUtils.isEmpty(deviceName)) {
            // The localised spreading name is tried before the English one; the suffix is whatever
            // follows the matched prefix.
            if (isNameSpreadingMatch(prodId, mainHelpEntity.getDeviceNameSpreading(), deviceName)) {
                sufName = deviceName.substring(mainHelpEntity.getDeviceNameSpreading().length());
            } else if (isNameSpreadingMatch(prodId, mainHelpEntity.getDeviceNameSpreadingEn(), deviceName)) {
                sufName = deviceName.substring(mainHelpEntity.getDeviceNameSpreadingEn().length());
            } else {
                isMatch = false;
            }
        }
        device.setDeviceName(isMatch ? AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity) + sufName : deviceName);

        return device.getDeviceName();
    }

    /**
     * Needs all three strings non-empty and deviceName starting with nameSpreading. An exact match
     * counts; otherwise the rest must be digits inside brackets. Example: a rest of "(12)"
     * matches, while "12" and "(a)" do not.
     */
    public final boolean isNameSpreadingMatch(String prodId, String nameSpreading, String deviceName) {
        if (TextUtils.isEmpty(prodId) || TextUtils.isEmpty(nameSpreading) ||
                TextUtils.isEmpty(deviceName)) {
            return false;
        }
        if (!deviceName.startsWith(nameSpreading)) {
            return false;
        }
        if (nameSpreading.length() > deviceName.length()) {
            return false;
        }
        String sufDeviceName = deviceName.substring(nameSpreading.length());
        if (TextUtils.isEmpty(sufDeviceName)) {
            return true;
        }
        return sufDeviceName.matches("^(\\(\\d+\\))?$");
    }
}
