/*
 * Sends device events from the host app to installed device plugins through a bound remote
 * service: deletes of home and shared devices, authorization events, firmware update notices, and
 * alarm, call and message-center clicks. Most paths build a JSON request naming a functionName,
 * look up the installed plugin's package name and binder action by product id, and hand the
 * request to bindPluginService2, which binds with PluginBindManager and then sends it with
 * callService. A home-device delete is recorded in deletingDeviceIds and pendingDeviceIds by
 * noticePluginDeleteDevice2. handleDeleteResult then either finishes the delete through
 * DeviceController when the plugin reports success, or reports the failure, and
 * removeDeletingDevice clears both records on the failure and completion paths. Callers that go
 * through getInstance share one object, and therefore these collections.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 通知插件处理设备相关事件的类
 *
 */
public class PluginNotifier {
    /**
     * Log tag passed to every LogUtil call in this class, including the calls made from the nested
     * DeleteDeviceCallback.
     */
    public static final String TAG = "ua9";

    /**
     * Monitor used only by getInstance to guard the creation of instance; no other method of the
     * class locks on it.
     */
    public static final Object lock = new Object();

    /**
     * volatile so that a thread passing the unlocked first check in getInstance with a non-null
     * value also sees the fully constructed object.
     */
    public static volatile PluginNotifier instance = null;

    /**
     * 最近一次通知插件新版本的时间
     */
    public long lastNotifyTime;

    /**
     * Stored device ids of home-device deletes that have been sent to a plugin and are not
     * finished yet. noticePluginDeleteDevice2 adds to it, removeDeletingDevice removes from it and
     * isDeletingDevice reads it. It is a list, so an id added twice needs two removals, because
     * List.remove drops only the first match.
     */
    public List<String> deletingDeviceIds = Collections.synchronizedList(new ArrayList<>(1));

    /**
     * 允许删除时清理云端数据的设备映射表
     */
    public Map<String, Boolean> removeCloudDataMap = Collections.synchronizedMap(new HashMap<>(1));

    /**
     * 通过单例循环加锁的方式，获取唯一对象
     *
     * @return PluginNotifier 返回唯一对象
     */
    public static PluginNotifier getInstance() {
        // The first check runs without the lock so that calls after creation stay cheap. The
        // second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PluginNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * 获取插件设备唯一标识（标识类型为sn时返回设备sn，否则返回deviceId）
     *
     * @param productId productId
     * @param deviceId deviceId
     * @return String
     */
    public static String getPluginDeviceId(String productId, String deviceId) {
        // Returns an empty string, never null, whenever an input or the stored sn is missing.
        // Callers therefore put "" into plugin requests rather than a null deviceId.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(deviceId)) {
            LogUtil.warnWithFile(true, TAG, "getDeviceIdToPlugin productId or deviceId is empty");
            return "";
        } else {
            // Only products whose identify type from PluginConfigManager is exactly "sn" use the
            // serial number. For every other type, including a null type, the stored device id is
            // returned unchanged. Example: a device D of an sn-type product whose stored row has
            // sn S yields S. The same device under any other type yields D.
            if (!TextUtils.equals(PluginConfigManager.getIdentifyType(productId), "sn")) {
                return deviceId;
            }
            // The sn is read from the locally stored DeviceInfoTable row, not from a device
            // entity. A device missing from local storage therefore gives "" even when its id is
            // valid.
            DeviceInfoTable mDeviceInfoTable = DeviceInfoManager.getDevice(deviceId);
            if (mDeviceInfoTable == null) {
                LogUtil.warnWithFile(true, TAG, "getDeviceIdToPlugin deviceInfoTable is null");
                return "";
            } else {
                String mSn = mDeviceInfoTable.getSn();
                if (TextUtils.isEmpty(mSn)) {
                    LogUtil.warnWithFile(true, TAG, "getDeviceIdToPlugin sn is empty");
                    return "";
                } else {
                    return mSn;
                }
            }
        }
    }

    /**
     * 共享设备取消之后 通知插件删除共享设备
     *
     * @param entityList 共享设备列表
     */
    public void notifyPluginShareCameraDeleted(List<AiLifeDeviceEntity> entityList) {
        LogUtil.warnWithFile(true, TAG, "notifyPluginShareCameraIsDeleted()");
        // A null or empty list returns before any request is made, so no plugin is contacted.
        if (entityList == null || entityList.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "entityList is null");
            return;
        }
        // Groups devices by product id so that each product's plugin gets one deleteShareDevice
        // request listing all of that product's devices. The capacity of 2 is only a sizing hint.
        Map<String, JSONArray> deviceMap = new HashMap<>(2);
        for (AiLifeDeviceEntity deviceEntity : entityList) {
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                continue;
            }
            // A fresh JSONObject is made for each device. It is added to the product's array only
            // if addDeviceIdToArray accepts the device.
            JSONObject device = new JSONObject();
            String prodId = deviceEntity.getProdId();
            // Devices of products in specialProductIds skip the grouping. Each one gets its own
            // finishPlugin request through notifyPrinterPluginFinish instead of being part of a
            // deleteShareDevice request.
            if (specialProductIds.contains(prodId)) {
                notifyPrinterPluginFinish(deviceEntity);
                continue;
            }
            // The first device of a product creates both the array and the map entry, and later
            // devices are appended to it. If the first device is rejected for lack of a usable id,
            // no entry is made, so the next device of that product takes the addDeviceToMap path
            // again.
            if (deviceMap.containsKey(prodId)) {
                appendDeviceToMap(deviceMap, deviceEntity, device, prodId);
            } else {
                addDeviceToMap(deviceMap, deviceEntity, device, prodId);
            }
        }
        // Sends one request per product id that has a non-empty key. A null callback is passed, so
        // no result is reported, and the deleting-device records are not touched on these
        // requests.
        for (Map.Entry<String, JSONArray> entry : deviceMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            String prodId = entry.getKey();
            if (TextUtils.isEmpty(prodId)) {
                continue;
            }
            LogUtil.warnWithFile(true, TAG, "prodId = ", prodId);
            // dealWithNotifyPluginFinish2 silently drops a group whose product has no installed
            // plugin record.
            dealWithNotifyPluginFinish2(entry.getValue(), prodId, "deleteShareDevice", null);
        }
    }

    /**
     * Sends a single-device finishPlugin request. Unlike the grouped path, it uses the stored
     * deviceId directly instead of getPluginDeviceId, and it needs no vendor id or sn.
     */
    public final void notifyPrinterPluginFinish(AiLifeDeviceEntity deviceEntity) {
        JSONObject device = new JSONObject();
        device.put("deviceId", deviceEntity.getDeviceId());
        device.put("role", deviceEntity.getRole());
        device.put("productId", deviceEntity.getProdId());
        JSONArray deviceArray = new JSONArray();

        deviceArray.add(device);
        LogUtil.infoWithFile(true, TAG, "notifyPrinterPluginFinish prodId = ", deviceEntity.getProdId(), " name = ",
            FuzzyUtil.fuzzyData(deviceEntity.getDeviceName()));
        // The product id of the device selects which installed plugin receives the request; no
        // callback is attached.
        dealWithNotifyPluginFinish2(deviceArray, deviceEntity.getProdId(), "finishPlugin", null);
    }

    /**
     * Adds mac, productId, sn and verifyId to a plugin device item. getDeviceInfo() is
     * dereferenced directly, so callers pass an entity whose device info is non-null, as
     * noticePluginDeleteDevice2 ensures before calling it.
     */
    public final void putDeviceInfo(JSONObject device, AiLifeDeviceEntity deviceEntity) {
        device.put("mac", deviceEntity.getDeviceInfo().getMac());
        device.put("productId", deviceEntity.getProdId());
        device.put("sn", deviceEntity.getDeviceInfo().getSn());
        device.put("verifyId", PluginUtil.getVerifyIdFromServiceProperty(deviceEntity));
    }

    /**
     * Builds one JSON item for each id that resolves in DeviceRepository2 to a device of prodId.
     * Empty ids, unknown devices and devices of another product are skipped without a log, so the
     * array can end up shorter than deviceIds or empty. Example: the ids [a, "", b], where b
     * belongs to another product, give a single item, for a.
     */
    public final void addDeviceList(JSONArray deviceJsonArray, List<String> deviceIds, String prodId) {
        for (String deviceId : deviceIds) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
            if (deviceEntity == null || !TextUtils.equals(prodId, deviceEntity.getProdId())) {
                continue;
            }
            JSONObject device = new JSONObject();
            // Unlike the delete paths, the item carries the entity's stored device id, not
            // getPluginDeviceId's result.
            device.put("deviceId", deviceEntity.getDeviceId());
            device.put("vendorDeviceId", getVendorDeviceId(deviceEntity));
            device.put("role", deviceEntity.getRole());
            device.put("verifyId", PluginUtil.getVerifyIdFromServiceProperty(deviceEntity));
            // sn is added only when device info exists. Items built without it still carry
            // deviceId, vendorDeviceId, role and verifyId.
            if (deviceEntity.getDeviceInfo() != null) {
                LogUtil.infoWithFile(true, TAG, "addDeviceList sn : ",
                    SecurityUtils.maskText(deviceEntity.getDeviceInfo().getSn()));
                device.put("sn", deviceEntity.getDeviceInfo().getSn());
            }
            deviceJsonArray.add(device);
        }
    }

    /**
     * 新建产品对应的设备数组并加入映射表
     *
     * @param deviceMap 产品id与设备数组的映射表
     * @param device 本地设备实体
     * @param device1 数据对象
     * @param productId 产品id
     */
    public final void addDeviceToMap(Map<String, JSONArray> deviceMap, AiLifeDeviceEntity device, JSONObject device1,
            String productId) {
        // The map entry is created only after the first device is accepted, so this path never
        // maps a product to an empty array.
        JSONArray deviceArray = new JSONArray();
        if (!addDeviceIdToArray(deviceArray, device1, device, productId)) {
            return;
        }
        deviceMap.put(productId, deviceArray);
    }

    public final void appendDeviceToMap(Map<String, JSONArray> deviceMap, AiLifeDeviceEntity device,
        JSONObject device1, String productId) {
        // Returns without adding anything when the product has no array or only an empty one. The
        // boolean from addDeviceIdToArray is ignored, because a rejected device simply leaves the
        // array as it was.
        JSONArray deviceArray = deviceMap.get(productId);
        if (deviceArray == null || deviceArray.isEmpty()) {
            return;
        }
        addDeviceIdToArray(deviceArray, device1, device, productId);
    }

    /**
     * 绑定远程插件服务
     *
     * @param pluginPackageName 插件包名
     * @param binderAction binderAction
     * @param jsonObject jsonObject
     * @param callback 回调
     */
    public void bindPluginService2(String pluginPackageName, final String binderAction, final JSONObject jsonObject,
            ResultCallback14 callback) {
        LogUtil.infoWithFile(true, TAG, "bindPluginService()");
        // Invalid input ends the request at once. When a callback exists, 2008 is reported first
        // and then the deleting-device records for jsonObject are cleared. removeDeletingDevice
        // returns straight away when jsonObject itself is null.
        if (TextUtils.isEmpty(pluginPackageName) || TextUtils.isEmpty(binderAction) || jsonObject == null) {
            LogUtil.warnWithFile(true, TAG, "pluginPackageName/binderAction is empty or jsonObject is null");

            // 移除正在删除的设备
            if (callback != null) {
                callback.onResult(2008, "parameter is null or empty", null);
                removeDeletingDevice(jsonObject);
            }
            return;
        }

        // A new PluginBindManager is made for each request. The anonymous callback captures it, so
        // handleBindResult calls callService on the same object that performed bindService.
        final PluginBindManager bindManager = new PluginBindManager();
        bindManager.bindService(pluginPackageName, binderAction, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                // The bind outcome is handed on to handleBindResult; the request is sent to the
                // plugin only if binding reports 0.
                LogUtil.infoWithFile(true, TAG, "bindRemoteService errorCode = ", errorCode);

                // 处理绑定插件服务返回数据
                handleBindResult(errorCode, bindManager, jsonObject, callback);
            }
        });
    }

    /**
     * 处理绑定服务返回数据
     *
     * @param errorCode errorCode
     * @param bindManager bindManager
     * @param jsonObject jsonObject
     * @param callback callback
     */
    public final void handleBindResult(int errorCode, PluginBindManager bindManager, final JSONObject jsonObject,
        final ResultCallback14 callback) {
        // A non-zero bind code, or a missing request, goes straight to handleDeleteResult without
        // calling the plugin, so a bind failure is reported the same way as a failure returned by
        // the plugin. A bind code of 0 with a null request arrives there as 0. That is neither
        // 2000 nor 2001, so it counts as a failed delete.
        if (errorCode != 0 || jsonObject == null) {
            LogUtil.warnWithFile(true, TAG, "plugin bind service failed", errorCode);
            if (callback != null) {
                handleDeleteResult(errorCode, jsonObject, callback);
            }
            return;
        }

        // 调用插件接口
        bindManager.callService(jsonObject.toString(), new PluginCallback.RemoteResultListener() {
            @Override
            public void onFailure(int errorCode, String errorMsg, String data) throws RemoteException {
                LogUtil.warnWithFile(true, TAG, "onFailure errorCode = ", "errorMsg", errorCode, errorMsg);
                if (callback != null) {
                    handleDeleteResult(errorCode, jsonObject, callback);
                }
            }

            @Override
            public void onSuccess(int errorCode, String errorMsg, String data) throws RemoteException {
                LogUtil.infoWithFile(true, TAG, "pluginBindService onSuccess errorCode = ", errorCode);
                if (callback != null) {
                    handleDeleteResult(errorCode, jsonObject, callback);
                }
            }
        });
    }

    /**
     * 设备处理插件错误处理类型
     *
     * @param deviceIdJsonArray 存放设备信息的Json数组
     * @param productId 产品id
     * @param functionName 插件异常处理类型，同时代表此函数处理对应功能的业务流程
     * @param baseCallback 错误回调
     */
    public void dealWithNotifyPluginFinish2(JSONArray deviceIdJsonArray, String productId, String functionName,
            ResultCallback14 baseCallback) {
        // Returns without calling baseCallback when the array is empty, when the product has no
        // installed plugin record, or when the record lacks a package name or binder action. A
        // caller waiting on the callback gets no result in these cases.
        LogUtil.warnWithFile(true, TAG, "dealWithNotifyPluginFinish()");
        if (deviceIdJsonArray == null || deviceIdJsonArray.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "deviceIdJsonArray.isEmpty()");
            return;
        }
        // The product id is mapped to the installed plugin record that supplies the package name
        // and binder action used for binding.
        PluginInfoTable installedPluginInfoTable = PluginManager2.getAppVirtualSamePluginInfoTable(productId);
        if (installedPluginInfoTable == null) {
            LogUtil.warnWithFile(true, TAG, "dealWithNotifyPluginFinish installedPluginInfoTable == null");
            return;
        }
        String pluginPackageName = installedPluginInfoTable.getPackageName();
        String binderAction = installedPluginInfoTable.getBinderAction();
        if (TextUtils.isEmpty(pluginPackageName) || TextUtils.isEmpty(binderAction)) {
            return;
        }
        notifyPluginFinish2(deviceIdJsonArray, pluginPackageName, binderAction, functionName, baseCallback);
    }

    /**
     * Set by notifyPluginNewVersion2 right after it issues a request. It stays at 0, the Java
     * default for a long field, until the first such request.
     */
    public long getLastNotifyTime() {
        return lastNotifyTime;
    }

    /**
     * 获取 vendorDeviceId
     *
     * @param deviceEntity 本地设备实体
     * @return vendorDeviceId 供应商设备标识
     */
    public final String getVendorDeviceId(AiLifeDeviceEntity deviceEntity) {
        // Returns null for a null entity and for any vendor id property value that is not a
        // String. Callers therefore test the result with TextUtils.isEmpty rather than for null
        // alone.
        if (deviceEntity == null) {
            return null;
        }
        LogUtil.warnWithFile(true, TAG, "getVendorDeviceId()");
        Object vendorId = PluginUtil.getVendorDeviceIdFromServiceProperty(deviceEntity);
        if (vendorId instanceof String) {
            return (String) vendorId;
        }
        return null;
    }

    /**
     * 通知插件设备有新版本
     *
     * @param deviceEntity 设备对象
     */
    public void notifyPluginUpgrade(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null){
            LogUtil.warnWithFile(true, TAG, "deviceEntity is null");
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warnWithFile(true, TAG, "deviceId is empty");
            return;
        }
        // The services examined come from deviceEntity, but the name, product id and vendor id
        // come from the locally stored entity with the same id. A device that is not in
        // DeviceRepository2 gets no notice.
        List<ServiceEntity> services = deviceEntity.getServices();
        AiLifeDeviceEntity localDeviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (services == null || localDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "services or localDeviceEntity is null");
            return;
        }

        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            // A service qualifies either by service id "update" or by service type "devOta". Every
            // qualifying service is checked, so one device can trigger several notices.
            if (TextUtils.equals(service.getServiceId(), "update") || TextUtils.equals(service.getServiceType(),
                    "devOta")) {
                String serviceData = service.getData();
                // A qualifying service with null data ends the whole scan with return, not
                // continue, so later services of this device are not examined.
                if (serviceData == null) {
                    LogUtil.warnWithFile(true, TAG, "serviceData is null");
                    return;
                }
                JSONObject jsonObject = FastJsonUtils2.parseJsonObject(serviceData);
                // progress defaults to -1 when absent. Any progress above 0 skips the service, so
                // only entries with no progress, or progress of 0 or below, lead to a notice.
                // Example: progress 35 is skipped, while a missing progress reads as -1 and goes
                // on.
                int progress = FastJsonUtils2.getIntOrDefault(jsonObject, "progress", -1);
                String version = jsonObject.getString("version");
                String introduction = jsonObject.getString("introduction");
                LogUtil.infoWithFile(true, TAG, "deviceName:", "introduction:", "version:", "process:",
                    PrivacyMaskUtil.maskLegacy(localDeviceEntity.getDeviceName()), introduction, version, progress);
                if (progress > 0) {
                    continue;
                }
                // A notice is sent only when the service carries a version,
                // buildAutoCheckUpgradeItem returns an item, and that item is not already
                // upgrading.
                DeviceUpgradeItem upgradeItem = DeviceUpgradeManager.buildAutoCheckUpgradeItem(localDeviceEntity);
                if (version == null || upgradeItem == null || upgradeItem.isUpgrading()) {
                    continue;
                }
                // notifyPluginNewVersion2 drops the notice when the vendor id of the stored entity
                // is empty.
                notifyPluginNewVersion2(version, introduction, localDeviceEntity.getProdId(),
                    getVendorDeviceId(localDeviceEntity));
            }
        }
    }

    /**
     * 通知插件处理授权事件
     *
     * @param deviceIds 设备Id列表
     * @param source 事件来源
     * @param prodId 产品id
     * @param callback 回调
     */
    public void handlePluginAuthEvent(List<String> deviceIds, String source, String prodId,
            ResultCallback14 callback) {
        LogUtil.infoWithFile(true, TAG, "handlePluginAuthEvent in");
        // source must be in PluginAuthConstants.SUPPORTED_SOURCES. It is only validated and is not
        // put into the request. Invalid input returns without calling callback.
        if (deviceIds == null || deviceIds.isEmpty() || TextUtils.isEmpty(prodId)
                || !PluginAuthConstants.SUPPORTED_SOURCES.contains(source)) {
            LogUtil.warnWithFile(true, TAG, "param invalid");
            return;
        }
        JSONArray deviceJsonArray = new JSONArray();
        // addDeviceList keeps only ids whose device belongs to prodId, so the request lists only
        // the matching devices.
        addDeviceList(deviceJsonArray, deviceIds, prodId);
        if (deviceJsonArray.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "deviceIds is empty");
            return;
        }
        JSONObject deviceItem = null;
        try {
            // The first surviving item decides accessId, prodId and role for the whole request.
            // The remaining devices travel only inside deviceList.
            deviceItem = deviceJsonArray.getJSONObject(0);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException except) {
            LogUtil.errorWithFile(true, TAG, "handlePluginAuthEvent exception");
        }
        if (deviceItem == null) {
            return;
        }
        // This deviceId is a stored id, because addDeviceList writes the entity's own id, so the
        // repository lookup finds the same device again.
        String deviceId = FastJsonUtils2.getStringValue(deviceItem, "deviceId");
        HiLinkDeviceEntity localDeviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (localDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "localDeviceEntity is null");
            return;
        }

        // 构造授权事件参数
        JSONObject jsonObject = new JSONObject();
        // putCloudType adds cloud only for the vendor and debug cloud types. For any other type
        // the key is absent.
        putCloudType(jsonObject);
        jsonObject.put("functionName", "handleAuthEvent");
        jsonObject.put("authEventType", "preAuthorize");
        jsonObject.put("accessId", PluginUtil.getAccessId(deviceId));
        jsonObject.put("prodId", localDeviceEntity.getProdId());
        jsonObject.put("role", localDeviceEntity.getRole());
        jsonObject.put("deviceList", deviceJsonArray);
        LogUtil.infoWithFile(true, TAG, "handlePluginAuthEvent getAppVirtualSamePluginInfoTable");
        // The plugin lookup uses the product id of the stored entity, which addDeviceList has
        // already matched to prodId.
        PluginInfoTable installedPluginInfoTable =
            PluginManager2.getAppVirtualSamePluginInfoTable(localDeviceEntity.getProdId());
        if (installedPluginInfoTable == null) {
            LogUtil.warnWithFile(true, TAG, "handlePluginAuthEvent installedPluginInfoTable is null");
            return;
        }
        String pluginPackageName = installedPluginInfoTable.getPackageName();
        String binderAction = installedPluginInfoTable.getBinderAction();
        if (TextUtils.isEmpty(pluginPackageName) || TextUtils.isEmpty(binderAction)) {
            LogUtil.warnWithFile(true, TAG, "pluginPackageName or binderAction is null");
            return;
        }
        // handleDeleteResult recognises the functionName handleAuthEvent and passes the plugin's
        // error code straight to callback, skipping the delete logic.
        bindPluginService2(pluginPackageName, binderAction, jsonObject, callback);
    }

    /**
     * 移除正在删除的设备
     *
     * @param jsonObject 插件入参
     */
    public final void removeDeletingDevice(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Only the first item of deviceIds is read. This matches the single-device requests that
        // noticePluginDeleteDevice2 builds.
        JSONArray deviceIdArray = FastJsonUtils2.getJsonArrayNonNull(jsonObject, "deviceIds");
        if (deviceIdArray == null || deviceIdArray.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "deviceIdArray is null or empty");
            return;
        }
        JSONObject deviceItem = null;
        try {
            deviceItem = deviceIdArray.getJSONObject(0);
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException except) {
            LogUtil.errorWithFile(true, TAG, "removeDeletingDevice exception");
        }
        if (deviceItem == null) {
            LogUtil.warnWithFile(true, TAG, "deviceItem is null");
            return;
        }

        // 移除正在删除的设备
        String deviceId = deviceItem.getString("deviceId");
        // The deviceId read from the request is the id sent to the plugin, possibly an sn from
        // getPluginDeviceId. pendingDeviceIds maps it back to the stored id and drops that
        // mapping. Without a mapping, the id itself is removed from deletingDeviceIds. Example:
        // plugin id S mapped to stored id D removes the S entry and then D from the list.
        String storedDeviceId = pendingDeviceIds.remove(deviceId);
        // The result is false when neither the mapped id nor the raw id was in deletingDeviceIds;
        // it is only logged.
        boolean mDeleteDeviceResult = deletingDeviceIds.remove(storedDeviceId != null ? storedDeviceId : deviceId);
        LogUtil.infoWithFile(true, TAG, "mDeleteDeviceList remove deviceId result = ", mDeleteDeviceResult);
    }

    /**
     * Extracts the same first plugin device id as removeDeletingDevice, but returns null at each
     * missing step instead of logging. handleDeleteResult uses it to find the pending delete.
     */
    private String getFirstPluginDeviceId(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        JSONArray deviceIdArray = FastJsonUtils2.getJsonArrayNonNull(jsonObject, "deviceIds");
        if (deviceIdArray == null || deviceIdArray.isEmpty()) {
            return null;
        }
        try {
            JSONObject deviceItem = deviceIdArray.getJSONObject(0);
            return deviceItem == null ? null : deviceItem.getString("deviceId");
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException except) {
            LogUtil.errorWithFile(true, TAG, "getFirstPluginDeviceId exception");
            return null;
        }
    }

    /**
     * 写入当前云类型标识
     *
     * @param jsonObject jsonObject
     */
    public final void putCloudType(JSONObject jsonObject) {
        // vendor maps to 1 and debug to 0. Any other cloud type leaves the request without a cloud
        // key.
        if (TextUtils.equals(AppCommonUtils.getCloudType(), "vendor")) {
            jsonObject.put("cloud", Integer.valueOf(1));
        } else if (TextUtils.equals(AppCommonUtils.getCloudType(), "debug")) {
            jsonObject.put("cloud", Integer.valueOf(0));
        } else {
            LogUtil.infoWithFile(true, TAG, "other cloud");
        }
    }

    /**
     * 设置是否删除云端数据的标识
     *
     * @param key 设备Id
     * @param value 是否删除云端数据
     */
    public void setRemoveCloudData(String key, boolean value) {
        // Empty keys are ignored. noticePluginDeleteDevice2 reads the flag by stored device id,
        // only for products where ProductUtils.isHiCarRegisterDevice is true, and treats an absent
        // entry as false. No code in this class removes entries, so a flag stays set for later
        // deletes of the same id.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        removeCloudDataMap.put(key, value);
    }

    /**
     * 处理服务号点击事件
     *
     * @param jsonObject 参数
     * @param from 跳转来源
     */
    public void notifyPluginDealWithAlarm(final JSONObject jsonObject, final String from) {
        LogUtil.warnWithFile(true, TAG, "notifyPluginDealWithAlarmMessage() from ", from);
        // Both jsonObject and from are required. The caller's jsonObject is later modified in
        // place by handleAlarmMessage and buildAlarmMessage.
        if (jsonObject == null || from == null) {
            LogUtil.warnWithFile(true, TAG, "jsonObject or from or baseCallback = null");
            return;
        }
        final String deviceId = jsonObject.getString("deviceId");
        // The device is fetched through CommControl, not the local repository, with the false and
        // 3 arguments passed as given. The result arrives in handleAlarmMessage together with the
        // original request and source.
        CommControl.getInstance().getSingleDeviceDefault(false, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                handleAlarmMessage(errorCode, data, jsonObject, from, deviceId);
            }
        }, 3);
    }

    /**
     * 处理获取设备后的告警消息
     *
     * @param errorCode 错误码
     * @param data 设备数据
     * @param jsonObject 参数
     * @param from 跳转来源
     * @param deviceId 设备Id
     */
    public final void handleAlarmMessage(int errorCode, @Nullable Object data, final JSONObject jsonObject,
        String from, String deviceId) {
        // Any error code, or a result that is not an AiLifeDeviceEntity, shows the device-abnormal
        // toast and stops.
        if (errorCode != 0 || !(data instanceof AiLifeDeviceEntity)) {
            LogUtil.warnWithFile(true, TAG, Boolean.TRUE, "getSingleDevice error");
            ToastUtil.showBottomToastById(R.string.device_abnormal_tip);
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) data;

        // A non-owner device whose product is in the getHaiqueSimilarDevices list is handed to
        // PluginUtil.initPlugin instead of receiving an alarm request. A null role counts as
        // non-owner here.
        if (!TextUtils.equals(deviceEntity.getRole(), "owner")
            && PluginApi.getInstance().getHaiqueSimilarDevices().contains(deviceEntity.getProdId())) {
            LogUtil.infoWithFile(true, TAG, "alarm message from shared haique device");
            PluginUtil.initPlugin(deviceEntity);
            return;
        }
        String prodId = deviceEntity.getProdId();
        LogUtil.infoWithFile(true, TAG, "notifyPluginDealWithAlarmMessage getAppVirtualSamePluginInfoTable");
        PluginInfoTable installedPluginInfo = PluginManager2.getAppVirtualSamePluginInfoTable(prodId);
        // With no installed plugin, a downloading toast is shown if a download is in progress.
        // Otherwise the user is sent to the download dialog, and the defenseNotification source
        // also passes the home id.
        if (installedPluginInfo == null) {
            LogUtil.warnWithFile(true, TAG, "notifyPluginDealWithAlarmMessage installedPluginInfoTable is null");
            if (PluginDownloadManager.isPluginDownloadingWithShare(prodId)) {
                ToastHelper4.getInstance().showToast(AppGlobals.getAppContext(),
                    R.string.IDS_device_control_replugin_is_downloading);
            } else {
                if (TextUtils.equals(from, "defenseNotification")) {
                    showDownPluginDialogWithHome(deviceEntity);
                } else {
                    showDownPluginDialog(deviceEntity);
                }
            }
        } else {
            // The request's deviceId is replaced with the plugin device id, which is the sn for
            // sn-type products, or "" when getPluginDeviceId fails.
            jsonObject.put("deviceId", PluginNotifier.getPluginDeviceId(prodId, deviceId));
            // Only the clickNotification and defenseNotification sources reach buildAlarmMessage.
            // Other sources stop after deviceId has been rewritten.
            if (TextUtils.equals(from, "clickNotification") || TextUtils.equals(from, "defenseNotification")) {
                buildAlarmMessage(deviceEntity, installedPluginInfo, jsonObject);
            }
        }
    }

    /**
     * 处理删除设备结果
     *
     * @param errorCode errorCode
     * @param jsonObject jsonObject
     * @param callback callback
     */
    public final void handleDeleteResult(int errorCode, JSONObject jsonObject, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // Auth-event requests share this result path. They receive the raw error code and never
        // touch the deleting-device records.
        if (jsonObject != null && TextUtils.equals(jsonObject.getString("functionName"), "handleAuthEvent")) {
            callback.onResult(errorCode, "plugin handle auth event result", null);
            return;
        }
        // Only the codes 2000 and 2001 mean the plugin accepted the delete. Example: 2000 goes on
        // to DeviceController, while 0 or 2008 reports failure with that code and clears the
        // records.
        if (errorCode != 2000 && errorCode != 2001) {
            LogUtil.warnWithFile(true, TAG, "plugin delete device failed");
            callback.onResult(errorCode, "plugin delete device failed", null);
            removeDeletingDevice(jsonObject);
        } else {
            LogUtil.infoWithFile(true, TAG, "plugin delete device success");
            // Success completes the deletion through the device controller using the device id
            // recorded by noticePluginDeleteDevice2 for the plugin device id in jsonObject.
            String deviceId = pendingDeviceIds.get(getFirstPluginDeviceId(jsonObject));
            // An empty lookup means there is no pending delete for this plugin device id, for
            // example because it was already cleared. 2008 is reported and the records are
            // cleared.
            if (TextUtils.isEmpty(deviceId)) {
                callback.onResult(2008, "parameter is null or empty", null);
                removeDeletingDevice(jsonObject);
                return;
            }
            // DeleteDeviceCallback relays DeviceController's result to callback and then clears
            // the records, so the device stays marked as deleting until the controller answers.
            DeviceController.getInstance().deleteDevice(deviceId,
                    new DeleteDeviceCallback(callback, jsonObject, this));
        }
    }

    /**
     * 是否是正在删除的设备
     *
     * @param deviceId 设备ID
     * @return 是否是正在删除的设备
     */
    public boolean isDeletingDevice(String deviceId) {
        // Expects a stored device id, the form that noticePluginDeleteDevice2 adds. A plugin id
        // such as an sn matches only if it happens to equal a stored id.
        return !TextUtils.isEmpty(deviceId) && !deletingDeviceIds.isEmpty() && deletingDeviceIds.contains(deviceId);
    }

    /**
     * 通知插件设备处理
     *
     * @param deviceEntity 设备对象
     * @param callback 回调
     */
    public void noticePluginDeleteDevice2(AiLifeDeviceEntity deviceEntity, ResultCallback14 callback) {
        LogUtil.infoWithFile(true, TAG, "noticePluginDeleteDevice()");
        // Without a callback the method returns before any request is sent or any record is made.
        if (callback == null) {
            LogUtil.warnWithFile(true, TAG, "callback is null");
            return;
        }
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "deviceEntity or deviceInfoEntity is null");
            callback.onResult(2008, "parameter is null or empty", null);
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        String productId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, TAG, "deviceId/productId is null or empty");
            callback.onResult(2008, "parameter is null or empty", null);
            return;
        }
        // 获取vendorId
        String vendorId = getVendorDeviceId(deviceEntity);
        // Vendor id fallback: when the property gives none and DeviceRuleUtil reports no
        // deviceInfo id characteristic for the product, the device sn is used instead.
        if (TextUtils.isEmpty(vendorId) && !DeviceRuleUtil.hasCharacteristic(deviceEntity.getProdId(), "deviceInfo",
                "id")) {
            // 使用sn
            LogUtil.infoWithFile(true, TAG, "profile has no vendorDeviceId, use sn");
            vendorId = deviceEntity.getDeviceInfo().getSn();
        }
        // Turns an empty or null vendor id into "" before it is written. Products where
        // isHiCarRegisterDevice is true are excluded here, and they never get a vendorDeviceId
        // below.
        if (TextUtils.isEmpty(vendorId) && !ProductUtils.isHiCarRegisterDevice(productId)) {
            LogUtil.warnWithFile(true, TAG, "vendorDeviceId is null or empty");
            vendorId = "";
        }
        PluginInfoTable installedPluginInfoTable = PluginManager2.getAppVirtualSamePluginInfoTable(productId);
        // Checked before anything is recorded, so a missing or incomplete plugin ends with 2008
        // and leaves deletingDeviceIds and pendingDeviceIds unchanged.
        if (installedPluginInfoTable == null || TextUtils.isEmpty(installedPluginInfoTable.getPackageName())
                || TextUtils.isEmpty(installedPluginInfoTable.getBinderAction())) {
            LogUtil.warnWithFile(true, TAG, "plugin info is null or incomplete");
            callback.onResult(2008, "parameter is null or empty", null);
            return;
        }
        // pendingEntity keeps the entity of the latest delete. handleDeleteResult finds the device to
        // delete from the plugin device id recorded below, so several deletes can be pending.
        pendingEntity = deviceEntity;

        // 将删除设备加入列表
        String pluginDeviceId = getPluginDeviceId(productId, deviceId);
        // Maps the plugin id to the stored id before the request goes out, so that
        // handleDeleteResult and removeDeletingDevice can map the plugin's deviceId back. Two
        // pending devices with the same plugin id share one entry, and the later one overwrites
        // the earlier.
        pendingDeviceIds.put(pluginDeviceId, deviceId);
        // Marks the stored id as deleting. isDeletingDevice reports true for it until
        // removeDeletingDevice runs.
        deletingDeviceIds.add(deviceId);
        JSONObject device = new JSONObject();
        // The plugin is given getPluginDeviceId's result, which is the sn for products whose
        // identify type is sn.
        device.put("deviceId", pluginDeviceId);
        putDeviceInfo(device, deviceEntity);

        // HiCar注册设备不设置vendorDeviceId字段
        if (!ProductUtils.isHiCarRegisterDevice(productId)) {
            device.put("vendorDeviceId", vendorId);
            if ("KX01".equals(productId)) {
                String userId = DataBaseApi.getInternalStorage("last_id");
                device.put("key_user_id", userId);
            }
        } else {
            Boolean isRemove = removeCloudDataMap.get(deviceId);
            device.put("isRemoveCloudData", isRemove != null && isRemove);
        }
        JSONArray deviceIdJsonArray = new JSONArray();
        deviceIdJsonArray.add(device);

        // 将deviceId传递给插件，处理设备删除业务
        dealWithNotifyPluginFinish2(deviceIdJsonArray, productId, "deleteHomeDevice", callback);
    }

    /**
     * Wraps the device array in a request together with functionName and accessId. deviceIdArrays
     * must be non-null here; dealWithNotifyPluginFinish2 has already rejected null and empty
     * arrays.
     */
    public final void notifyPluginFinish2(JSONArray deviceIdArrays, String packageName, String binderAction,
        String functionName, ResultCallback14 callback) {
        LogUtil.warnWithFile(true, TAG, "notifyPluginFinish()");

        JSONObject json = new JSONObject();
        json.put("functionName", functionName);
        // For package names containing c314 or hq3, deviceIds is sent as the array's JSON text.
        // For all other packages it is sent as a nested array.
        if (!TextUtils.isEmpty(packageName) && (packageName.contains("c314") || packageName.contains("hq3"))) {
            json.put("deviceIds", deviceIdArrays.toString());
        } else {
            json.put("deviceIds", deviceIdArrays);
        }
        // Uses the no-argument getAccessId, unlike the auth, alarm and message-center requests,
        // which pass a device id.
        json.put("accessId", PluginUtil.getAccessId());
        bindPluginService2(packageName, binderAction, json, callback);
    }

    /**
     * 将有版本更新的设备id，升级的版本和各种信息展示给插件
     *
     * @param versionName 升级的版本号
     * @param changeLog 版本升级的内容描述
     * @param productId 产品id
     * @param vendorDeviceId 供应商给设备唯一标识
     */
    public final void notifyPluginNewVersion2(String versionName, String changeLog, String productId,
        String vendorDeviceId) {
        LogUtil.infoWithFile(true, TAG, "notifyPluginNewVersion()");

        // 校验vendorDeviceId
        if (TextUtils.isEmpty(vendorDeviceId)) {
            LogUtil.warnWithFile(true, TAG, " vendorDeviceId is empty");
            return;
        }
        /**
         * 版本升级，内容描述
         */
        String version = "";
        String updateIntroduction = "";
        // versionName must be non-null here; notifyPluginUpgrade calls only with a non-null
        // version. A blank versionName, for example "  ", sends an empty version and
        // updateIntroduction.
        if (versionName.trim().length() > 0) {
            LogUtil.infoWithFile(true, TAG, "notifyPluginNewVersion, version = ", versionName);
            // The values sent come from the map that buildVersionInfo returns for this product,
            // not directly from versionName and changeLog.
            Map<String, Object> versionInfoMap = UpgradeAllowlistManager.buildVersionInfo(productId, versionName,
                changeLog);
            version = TypeConverter.toStringOrEmpty(versionInfoMap.get("version"));
            updateIntroduction = TypeConverter.toStringOrEmpty(versionInfoMap.get("introduction"));
            LogUtil.infoWithFile(true, TAG, "versionName is", version, "changeLog is", updateIntroduction);
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("functionName", "checkNewFirmwareData");
        jsonObject.put("version", version);
        jsonObject.put("updateIntroduction", updateIntroduction);

        // 将vendorDeviceId传递给插件，处理OTA升级业务
        jsonObject.put("vendorDeviceId", vendorDeviceId);
        LogUtil.infoWithFile(true, TAG, "notifyPluginNewVersion getAppVirtualSamePluginInfoTable");
        PluginInfoTable installedPluginInfoTable = PluginManager2.getAppVirtualSamePluginInfoTable(productId);
        if (installedPluginInfoTable == null) {
            LogUtil.warnWithFile(true, TAG, "notifyPluginNewVersion installedPluginInfoTable is null");
            return;
        }
        String pluginPackageName = installedPluginInfoTable.getPackageName();
        String binderAction = installedPluginInfoTable.getBinderAction();
        if (TextUtils.isEmpty(pluginPackageName) || TextUtils.isEmpty(binderAction)) {
            LogUtil.warnWithFile(true, TAG, "pluginPackageName or binderAction is null");
            return;
        }
        // No callback is given, so the outcome of the firmware notice is not reported to anyone.
        bindPluginService2(pluginPackageName, binderAction, jsonObject, null);
        // The time is recorded when the request is issued, not when the plugin answers, and only
        // after a plugin record with a package name and binder action was found.
        lastNotifyTime = System.currentTimeMillis();
    }

    /**
     * 显示下载插件弹窗
     *
     * @param deviceEntity 设备对象
     */
    public final void showDownPluginDialog(AiLifeDeviceEntity deviceEntity) {
        LogUtil.infoWithFile(true, TAG, "showDownPluginDialog");
        // The download dialog activity is targeted by an explicit component. The extras mark the
        // launch as coming from a push alarm, and skipToDownloadPlugin chooses the flags and
        // context.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.smarthome", "com.huawei.smarthome.activity.PluginDownloadDialogActivity"));
        intent.putExtra("devId", deviceEntity.getDeviceId());
        intent.putExtra("isFromPush", true);
        intent.putExtra("pluginAlarmMessage", true);
        skipToDownloadPlugin(intent);
    }

    /**
     * 跳转到下载插件弹窗页面
     *
     * @param deviceEntity 设备对象
     */
    public final void showDownPluginDialogWithHome(AiLifeDeviceEntity deviceEntity) {
        LogUtil.infoWithFile(true, TAG, "showDownPluginDialog");
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.smarthome", "com.huawei.smarthome.activity.PluginDownloadDialogActivity"));
        intent.putExtra("devId", deviceEntity.getDeviceId());
        // The only difference from showDownPluginDialog is the added home id, which
        // handleAlarmMessage uses for the defenseNotification source.
        intent.putExtra("homeId", deviceEntity.getHomeId());
        intent.putExtra("isFromPush", true);
        intent.putExtra("pluginAlarmMessage", true);
        skipToDownloadPlugin(intent);
    }

    /**
     * 跳转到下载插件弹窗页面
     *
     * @param intent intent
     */
    public final void skipToDownloadPlugin(Intent intent) {
        // If MainActivity is in the stack, its instance starts the dialog. Otherwise the
        // application context starts it, and Android requires FLAG_ACTIVITY_NEW_TASK when starting
        // from a non-activity context.
        Activity activity = ActivityStackManager.getInstance().getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        if (activity == null) {
            LogUtil.infoWithFile(true, TAG, "alarm message skipToDownloadPlugin : pull page");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                AppGlobals.getAppContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.errorWithFile(true, TAG, "not found activity");
            }
            return;
        }
        // setFlags replaces any flags already on the intent. CLEAR_TOP with SINGLE_TOP reuses an
        // existing instance of the target activity rather than stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        try {
            // A missing activity is logged, not thrown, and the closing log line runs either way.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "not found activity");
        }
        LogUtil.infoWithFile(true, TAG, "The context of the activity pulls up the home page");
    }

    /**
     * 可视门铃 拨出页插件处理
     *
     * @param sn 设备sn
     */
    public void handleVoipNotification(String sn) {
        LogUtil.warnWithFile(true, TAG, "voipNotification");
        // sn is compared with each stored device's sn after that is lowercased with
        // Locale.ENGLISH, but sn itself is not lowercased, so callers pass it in lower case.
        // Example: a stored ABC12 matches abc12 but not ABC12.
        if (TextUtils.isEmpty(sn)) {
            return;
        }
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Searches only the devices stored for the last_id user in the current home.
        List<DeviceInfoTable> deviceInfoTableList = DataBaseApi.getDeviceInfo(
                DataBaseApi.getInternalStorage("last_id"), currentHomeId);
        if (deviceInfoTableList == null || deviceInfoTableList.isEmpty()) {
            return;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTableList) {
            if (deviceInfoTable == null) {
                continue;
            }
            String deviceInfoTableDeviceInfo = deviceInfoTable.getDeviceInfo();
            if (TextUtils.isEmpty(deviceInfoTableDeviceInfo)) {
                continue;
            }
            AiLifeDeviceEntity deviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfoTableDeviceInfo,
                AiLifeDeviceEntity.class);
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                continue;
            }
            String deviceSn = deviceEntity.getDeviceInfo().getSn();
            if (!TextUtils.isEmpty(deviceSn)) {
                deviceSn = deviceSn.toLowerCase(Locale.ENGLISH);
            }
            // The first matching device with an installed plugin record opens the plugin message
            // page and ends the search. A match without a plugin record lets the scan continue to
            // later devices.
            if (TextUtils.equals(deviceSn, sn)) {
                LogUtil.infoWithFile(true, TAG, "voipNotification getAppVirtualSamePluginInfoTable");
                PluginInfoTable pluginInfoTable = PluginManager2.getAppVirtualSamePluginInfoTable(
                        deviceEntity.getDeviceInfo().getProductId());
                if (pluginInfoTable != null) {
                    PluginLauncher2.getInstance().startMessageActivity(pluginInfoTable, sn, deviceEntity);
                    return;
                }
            }
        }
    }

    /**
     * 处理消息中心消息卡片点击事件
     *
     * @param jsonObject 数据对象
     */
    public void handleMessageCenterClick(JSONObject jsonObject) {
        if (jsonObject == null) {
            LogUtil.warnWithFile(true, TAG, "jsonObject is null");
            return;
        }
        // Each failure before the plugin is found shows a toast. Failures later, in
        // jumpToPluginMessage, are only logged.
        String deviceId = jsonObject.getString("deviceId");
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warnWithFile(true, TAG, "deviceId is empty or null");
            ToastUtil.showBottomToastById(R.string.device_abnormal_tip);
            return;
        }
        AiLifeDeviceEntity deviceEntity = DeviceRepository2.getDeviceById(deviceId);
        if (deviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "deviceEntity is null");
            ToastUtil.showBottomToastById(R.string.device_abnormal_tip);
            return;
        }
        String prodId = deviceEntity.getProdId();
        // HiCar注册设备需检查是否支持
        if (ProductUtils.isHiCarRegisterDevice(prodId) && !HiCarDeviceManager.getInstance().isHiCarAppInstalled()) {
            ToastUtil.showBottomToastById(R.string.message_center_ddp_device_hi_car_not_support);
            return;
        }
        // Uses PluginUtil.getInstalledPluginInfo, a different lookup from the
        // getAppVirtualSamePluginInfoTable used by the other requests.
        PluginInfoTable installedPluginInfoTable = PluginUtil.getInstalledPluginInfo(prodId);
        if (installedPluginInfoTable == null) {
            LogUtil.warnWithFile(true, TAG, "installedPluginInfoTable is null,prodId:", prodId);
            ToastUtil.showBottomToastById(R.string.message_center_no_install_plugin_tip);
            return;
        }
        jumpToPluginMessage(deviceEntity, installedPluginInfoTable, jsonObject);
    }

    public final void jumpToPluginMessage(AiLifeDeviceEntity deviceEntity, PluginInfoTable installedPluginInfoTable,
        JSONObject jsonObject) {
        String pluginPackageName = installedPluginInfoTable.getPackageName();
        String binderAction = installedPluginInfoTable.getBinderAction();
        if (TextUtils.isEmpty(pluginPackageName) || TextUtils.isEmpty(binderAction)) {
            LogUtil.infoWithFile(true, TAG, "pluginPackageName or binderAction is empty");
            return;
        }
        // 按包名查询已安装的插件信息
        PluginInfoTable pluginInfoTable = PluginInfoTableManager.getInstance().getInstalledPluginInfo(
                pluginPackageName);
        // A second lookup, by package name, supplies the stored launcher params. A package with no
        // installed record ends the jump.
        if (pluginInfoTable == null) {
            LogUtil.warnWithFile(true, TAG, "plugin is unInstall");
            return;
        }
        String stringBundle = pluginInfoTable.getLauncherParams();
        // The launcher params string is parsed against this device into a Bundle, with the false
        // argument passed as given. devMac, deviceName, role, room name and room list are read
        // from that Bundle.
        Bundle bundle = LauncherParamParser.parseLauncherParams(stringBundle, deviceEntity, false);
        // jsonObject is checked only now. handleMessageCenterClick has already rejected null, so
        // this guards other callers.
        if (jsonObject == null || bundle == null) {
            LogUtil.warnWithFile(true, TAG, "data is null");
            return;
        }

        // 构造消息中心跳转插件参数
        BundleReader bundleReader = new BundleReader(bundle);
        JSONObject data = new JSONObject();
        data.put("accessId", PluginUtil.getAccessId(deviceEntity.getDeviceId()));
        data.put("functionName", "messageCenterJumpPlugin");
        data.put("messageType", FastJsonUtils2.getStringValue(jsonObject, "messageType"));
        data.put("messageTypeValue", FastJsonUtils2.getStringValue(jsonObject, "messageTypeValue"));
        // deviceId is the plugin device id, the sn for sn-type products, while accessId is derived
        // from the stored id.
        data.put("deviceId", PluginNotifier.getPluginDeviceId(deviceEntity.getProdId(), deviceEntity.getDeviceId()));
        data.put("devMac", bundleReader.getString("devMac"));
        data.put("deviceName", bundleReader.getString("deviceName"));
        data.put("role", bundleReader.getString("role"));
        data.put("deviceRoomName", bundleReader.getString("deviceRoomName"));
        data.put("roomList", bundleReader.getString("roomList"));

        // 绑定插件服务，跳转消息中心
        bindPluginService2(pluginPackageName, binderAction, data, null);
    }

    /**
     * 构造插件需要的告警消息参数
     *
     * @param deviceEntity 设备对象
     * @param installedPluginInfoTable 插件信息
     * @param jsonObject jsonObject
     */
    public final void buildAlarmMessage(AiLifeDeviceEntity deviceEntity, PluginInfoTable installedPluginInfoTable,
            JSONObject jsonObject) {
        LogUtil.warnWithFile(true, TAG, "buildAlarmMessage");
        String pluginPackageName = installedPluginInfoTable.getPackageName();
        String binderAction = installedPluginInfoTable.getBinderAction();
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        // Missing device info or plugin binding data aborts silently, with no toast.
        if (deviceInfoEntity == null || TextUtils.isEmpty(pluginPackageName) || TextUtils.isEmpty(binderAction)) {
            return;
        }
        // uuid carries the vendor id, which is null when the property is absent or not a String.
        jsonObject.put("uuid", getVendorDeviceId(deviceEntity));
        jsonObject.put("accessId", PluginUtil.getAccessId(deviceEntity.getDeviceId()));
        jsonObject.put("sdkVersion", deviceInfoEntity.getSoftwareVersion());
        jsonObject.put("mac", deviceInfoEntity.getMac());
        jsonObject.put("deviceName", deviceEntity.getDeviceName());
        jsonObject.put("deviceRoomName", deviceEntity.getRoomName());
        String role = deviceEntity.getRole();
        // An empty or null role is sent as owner.
        jsonObject.put("role", TextUtils.isEmpty(role) ? "owner" : role);
        // deviceStatus is the text from buildCloudTypeStatus followed directly by online or
        // offline. Any other status leaves only that leading text.
        StringBuilder builder = PluginLauncher2.getInstance().buildCloudTypeStatus();
        String status = deviceEntity.getStatus();
        if (TextUtils.equals(status, "online")) {
            builder.append("online");
        } else if (TextUtils.equals(status, "offline")) {
            builder.append("offline");
        } else {
            LogUtil.infoWithFile(true, TAG, "other status");
        }
        LogUtil.infoWithFile(true, TAG, "buildAlarmMessage stringBuilder : ", builder.toString());
        jsonObject.put("deviceStatus", builder.toString());
        jsonObject.put("invoke_intent", "invoke_alarm_msg");
        String[] roomNames = RoomInfoHelper.getSelectableRoomNamesForCurrentHome();
        jsonObject.put("roomList", roomNames);
        jsonObject.put("productId", deviceEntity.getProdId());
        jsonObject.put("sn", deviceInfoEntity.getSn());
        jsonObject.put("verifyId", PluginUtil.getVerifyIdFromServiceProperty(deviceEntity));
        // cloudSettingType carries the raw cloud type string, while putCloudType elsewhere maps it
        // to 1 or 0.
        jsonObject.put("cloudSettingType", AppCommonUtils.getCloudType());
        jsonObject.put("locale", LanguageUtil.getCurrentLocale());
        jsonObject.put("setupType", deviceInfoEntity.getSetupType());

        // 绑定插件服务，跳转到告警页面
        bindPluginService2(pluginPackageName, binderAction, jsonObject, null);
    }

    /**
     * 添加设备id到设备 JsonArray
     *
     * @param jsonArrayDeviceId jsonArrayDeviceId
     * @param item item
     * @param deviceEntity deviceEntity
     * @param packageName packageName
     * @return boolean
     */
    public final boolean addDeviceIdToArray(JSONArray jsonArrayDeviceId, JSONObject item,
            AiLifeDeviceEntity deviceEntity, String packageName) {
        LogUtil.infoWithFile(true, TAG, "isSetDeviceIdJsonArray");
        // 特定产品使用vendorDeviceId或sn作为deviceId
        if (TextUtils.equals(packageName, "113J") || TextUtils.equals(packageName, "171I")) {
            // For the product ids 113J and 171I, the item's deviceId is the vendor id or, failing
            // that, the lowercased sn. No other fields are added.
            return addDeviceIdByProductOrSn(jsonArrayDeviceId, item, deviceEntity);
        }
        // For every other product a device without a vendor id is rejected and nothing is added.
        String vendorId = getVendorDeviceId(deviceEntity);
        if (TextUtils.isEmpty(vendorId)) {
            LogUtil.warnWithFile(true, TAG, "deviceId isEmpty");
            return false;
        }
        // deviceId is the plugin device id for the product, which is the sn or "" as
        // getPluginDeviceId decides. PluginUtil.removeAccessId then runs for each accepted device,
        // before its item is added.
        item.put("deviceId", getPluginDeviceId(packageName, deviceEntity.getDeviceId()));

        // 清除该设备的accessId
        PluginUtil.removeAccessId(deviceEntity.getDeviceId());
        // Here the vendor id goes under vendorDevId, whereas the delete and auth requests use
        // vendorDeviceId.
        item.put("vendorDevId", vendorId);
        item.put("role", deviceEntity.getRole());
        item.put("productId", deviceEntity.getProdId());
        item.put("verifyId", PluginUtil.getVerifyIdFromServiceProperty(deviceEntity));
        DeviceInfoEntity mDeviceInfo = deviceEntity.getDeviceInfo();
        if (mDeviceInfo != null) {
            LogUtil.infoWithFile(true, TAG, "deviceInfo is exit");
            item.put("sn", mDeviceInfo.getSn());
        }
        jsonArrayDeviceId.add(item);
        // Returning true lets addDeviceToMap create the product's map entry.
        return true;
    }

    /**
     * Tries the vendor id first, then the device info sn lowercased with Locale.ENGLISH, and
     * returns false without adding anything when neither exists. Example: no vendor id and sn
     * AB12CD give deviceId ab12cd.
     */
    @Nullable
    public final boolean addDeviceIdByProductOrSn(JSONArray jsonArrayDeviceId, JSONObject item,
        AiLifeDeviceEntity deviceEntity) {
        String vendorId = getVendorDeviceId(deviceEntity);
        if (!TextUtils.isEmpty(vendorId)) {
            item.put("deviceId", vendorId);
            jsonArrayDeviceId.add(item);
            return true;
        }
        DeviceInfoEntity mDeviceInfo = deviceEntity.getDeviceInfo();
        if (mDeviceInfo == null) {
            return false;
        }
        String sn = mDeviceInfo.getSn();
        if (TextUtils.isEmpty(sn)) {
            return false;
        }
        item.put("deviceId", sn.toLowerCase(Locale.ENGLISH));
        jsonArrayDeviceId.add(item);
        return true;
    }

    /**
     * Products whose shared-device deletion goes out as a separate finishPlugin request for each
     * device. The list comes from Arrays.asList and has a fixed size, so add and remove throw
     * UnsupportedOperationException.
     */
    public List<String> specialProductIds = Arrays.asList("D000", "D001", "D0AK", "D0AL");

    /**
     * Set to the entity of the most recent noticePluginDeleteDevice2 call that passed its checks.
     * It is not cleared when that delete finishes.
     */
    public AiLifeDeviceEntity pendingEntity;

    /**
     * Maps the device id sent to the plugin to the stored device id of a pending delete.
     */
    private final Map<String, String> pendingDeviceIds = Collections.synchronizedMap(new HashMap<>(1));

    /**
     * 删除设备回调
     *
     */
    public static class DeleteDeviceCallback implements ResultCallback14 {
        /**
         * The caller's callback, which receives DeviceController's result unchanged.
         */
        public ResultCallback14 callback;
        /**
         * The plugin request, kept so that its deviceIds can be used to clear the deleting-device
         * records afterwards.
         */
        public JSONObject jsonObject;
        public PluginNotifier pluginNotifier;

        public DeleteDeviceCallback(ResultCallback14 callback, JSONObject jsonObject, PluginNotifier pluginNotifier) {
            this.callback = callback;
            this.jsonObject = jsonObject;
            this.pluginNotifier = pluginNotifier;
        }

        @Override
        public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
            LogUtil.infoWithFile(true, TAG, "DeleteDeviceCallback errorCode = ", errorCode);
            // The caller is notified before the records are cleared, so code run from the callback
            // still sees the device as deleting.
            if (callback != null) {
                callback.onResult(errorCode, errorMsg, data);
            }
            if (pluginNotifier != null) {
                pluginNotifier.removeDeletingDevice(jsonObject);
            }
        }
    }
}
