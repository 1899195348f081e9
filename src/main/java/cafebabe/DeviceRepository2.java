/*
 * Keeps an in-memory map of device cards, keyed by device id, for the device detail screen. The
 * map is built from device entities read from the local database and kept current as bind, change,
 * delete and sync events arrive. A change record is merged into the cached entity in place:
 * non-empty text fields overwrite, and services are matched by service id with their JSON data
 * merged. The card is then rebuilt through convertToCardItem, the database row is rewritten on
 * TaskExecutor2, and DeviceAddListener instances and DeviceEventDispatcher2 are notified. The card
 * map is guarded by the singleton's monitor, through synchronized methods and synchronized
 * (INSTANCE) blocks, and speaker devices are checked for stereo pairing and surround-sound refresh
 * along the way.
 */
package cafebabe;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.QuickMenuShowEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备详情页面展示类
 */
public class DeviceRepository2 {
    /**
     * Log tag passed to the Logger4 calls below.
     */
    public static final String TAG = "cafebabe.pi2";

    /**
     * 设备详情展示数据，包括快捷入口，卡片展示数据。
     *
     */
    public HashMap<String, DeviceCardItemEntity> mDeviceCardItemMap = new HashMap<>(10);

    /**
     * 设备 WAN IP 缓存
     */
    public HashMap<String, String> mWanIpMap = new HashMap<>(10);

    /**
     * 设备信息模型缓存
     */
    public HashMap<String, DeviceInfoResponseEntityModel> mDeviceInfoModelMap = new HashMap<>(10);

    /**
     * mQuickMenuMap  存储当前各设备快捷入口状态
     */
    public ConcurrentHashMap<String, QuickMenuShowEntity> mQuickMenuMap = new ConcurrentHashMap<>(10);

    /**
     * 单例
     */
    public static final DeviceRepository2 INSTANCE = new DeviceRepository2();

    /**
     * 监听器
     */
    public List<DeviceAddListener> mListeners = new CopyOnWriteArrayList<>();

    /**
     * 标记数据载入成功
     */
    public volatile boolean mLoaded = false;

    /**
     * getInstance
     *
     * @return DeviceRepository
     */
    public static DeviceRepository2 getInstance() {
        return INSTANCE;
    }

    /**
     * Changes and returns the same entity rather than a copy, so a card holding that entity sees
     * the merged values at once. A null argument, or a change for another device id, returns the
     * entity untouched. Text fields are copied only when non-empty, while roomId is copied
     * whenever it is non-null, with no emptiness check. For example, a change with status
     * "offline" and an empty name sets the status and keeps the old name.
     */
    public static AiLifeDeviceEntity mergeDeviceChange(AiLifeDeviceEntity aiLifeDeviceEntity,
        DeviceDataChangeEntity deviceDateChangeEntity) {
        if (deviceDateChangeEntity == null || aiLifeDeviceEntity == null) {
            return aiLifeDeviceEntity;
        }
        if (!TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), deviceDateChangeEntity.getDeviceId())) {
            Logger4.warn(TAG, "device Id not match");
            return aiLifeDeviceEntity;
        }
        // 变化数据中状态为空时不覆盖原状态
        if (!TextUtils.isEmpty(deviceDateChangeEntity.getStatus())) {
            aiLifeDeviceEntity.setStatus(deviceDateChangeEntity.getStatus());
        }
        if (!TextUtils.isEmpty(deviceDateChangeEntity.getDeviceName())) {
            aiLifeDeviceEntity.setDeviceName(deviceDateChangeEntity.getDeviceName());
        }
        if (!TextUtils.isEmpty(deviceDateChangeEntity.getGatewayId())) {
            aiLifeDeviceEntity.setGatewayId(deviceDateChangeEntity.getGatewayId());
        }
        if (deviceDateChangeEntity.getRoomId() != null) {
            aiLifeDeviceEntity.setRoomId(deviceDateChangeEntity.getRoomId());
        }
        if (!TextUtils.isEmpty(deviceDateChangeEntity.getRoomName())) {
            aiLifeDeviceEntity.setRoomName(deviceDateChangeEntity.getRoomName());
        }
        mergeServices(aiLifeDeviceEntity, deviceDateChangeEntity);
        return aiLifeDeviceEntity;
    }

    /**
     * The change entity must be non-null; mergeDeviceChange checks that before calling. The change
     * services are copied into a new list. An empty or null change list does nothing. A device
     * with no services takes the copied list as it is; otherwise mergeServiceLists combines the
     * two lists.
     */
    public static void mergeServices(AiLifeDeviceEntity aiLifeDeviceEntity,
        DeviceDataChangeEntity deviceDateChangeEntity) {
        List<ServiceEntity> deviceChangeServices = null;
        if (deviceDateChangeEntity.getServices() != null) {
            deviceChangeServices = new ArrayList<>(deviceDateChangeEntity.getServices());
        }
        if (deviceChangeServices == null || deviceChangeServices.isEmpty()) {
            return;
        }
        List<ServiceEntity> serviceEntities = aiLifeDeviceEntity.getServices();
        if (serviceEntities == null) {
            aiLifeDeviceEntity.setServices(deviceChangeServices);
            return;
        }
        List<ServiceEntity> updateServices = mergeServiceLists(serviceEntities, deviceChangeServices, aiLifeDeviceEntity);
        if (updateServices != null) {
            aiLifeDeviceEntity.setServices(updateServices);
        }
    }

    /**
     * Returns a new list: the old services in their original order, each updated in place when a
     * change has the same service id, followed by the change services whose id matched nothing.
     * Change entries that are null or lack data or a service id are dropped. Example: old [A, B]
     * with changes [B', C] gives [A, B merged with B', C], and the B object in the old list itself
     * now holds the merged data.
     */
    public static List<ServiceEntity> mergeServiceLists(List<ServiceEntity> serviceEntities,
        List<ServiceEntity> deviceChangeServices, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (serviceEntities == null || deviceChangeServices == null) {
            return Collections.emptyList();
        }
        List<ServiceEntity> oldServices = new ArrayList<>(serviceEntities);
        List<ServiceEntity> newServices = new ArrayList<>(deviceChangeServices);
        List<ServiceEntity> usedServices = new ArrayList<>(newServices.size());
        for (ServiceEntity newServiceEntity : newServices) {
            if (newServiceEntity == null) {
                continue;
            }
            String serviceData = newServiceEntity.getData();
            String serviceId = newServiceEntity.getServiceId();
            if (TextUtils.isEmpty(serviceData) || TextUtils.isEmpty(serviceId)) {
                continue;
            }
            // A devOta change with data and an id also gets a control-status check, before it is
            // matched against the old services.
            if (TextUtils.equals("devOta", newServiceEntity.getServiceType())) {
                applyOtaControlStatus(JsonUtils3.parseJsonObject(serviceData), aiLifeDeviceEntity);
            }
            // isFound stays true once any old service matches. The inner loop does not stop at the
            // first match, so every old entry with that service id receives the merge.
            boolean isFound = false;
            for (final ServiceEntity serviceEntity : oldServices) {
                if (serviceEntity == null) {
                    continue;
                }
                if (TextUtils.equals(serviceEntity.getServiceId(), serviceId)) {
                    mergeServiceData(newServiceEntity, serviceData, serviceEntity);
                    isFound = true;
                }
            }
            if (!isFound) {
                usedServices.add(newServiceEntity);
            }
        }
        // Unmatched change services are appended after the existing ones, so the positions of
        // existing services do not move.
        if (!usedServices.isEmpty()) {
            oldServices.addAll(usedServices);
        }
        return oldServices;
    }

    /**
     * Resets control status to 0 when the OTA data has progress 0, or no progress value, since 0
     * is the default passed to getIntOrDefault. Any other progress leaves control status as it
     * was. This lifts the control status 2 that isSettingDisabled treats as disabled. A null JSON
     * object, for example from data that does not parse, changes nothing.
     */
    public static void applyOtaControlStatus(JSONObject serviceDataJson, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (serviceDataJson != null && JsonUtils3.getIntOrDefault(serviceDataJson, "progress", 0)
            == 0) {
            aiLifeDeviceEntity.setControlStatus(0);
        }
    }

    /**
     * Writes into the existing serviceEntity. When it had no data, the new data is stored as is.
     * Otherwise the result of JsonUtil.mergerJsonString over the old and new data is stored, and
     * an empty merge result leaves the old data in place with a warning. The change's timestamp is
     * copied only when it is non-empty.
     */
    public static void mergeServiceData(ServiceEntity deviceChangeService, String serviceData,
        ServiceEntity serviceEntity) {
        String oldData = serviceEntity.getData();
        String data = JsonUtil.mergerJsonString(oldData, serviceData);
        if (TextUtils.isEmpty(oldData)) {
            serviceEntity.setData(serviceData);
        } else if (!TextUtils.isEmpty(data)) {
            serviceEntity.setData(data);
        } else {
            Logger4.warn(TAG, "sourceData and serviceData is empty");
        }
        // 同步变化数据的时间戳
        if (!TextUtils.isEmpty(deviceChangeService.getTimeStamp())) {
            serviceEntity.setTimeStamp(deviceChangeService.getTimeStamp());
        }
    }

    /**
     * Runs on the calling thread; updateDeviceInfoAsync moves it onto TaskExecutor2 and guarantees
     * callBack3 is non-null. The callback gets code 0 only after the row is written. When the
     * entity is null or cannot be turned into a table row, the method returns early and the
     * callback is never invoked, so updateDeviceInfo and modifyDevice then send no change
     * notification.
     */
    public static void updateDeviceInfoDb(final AiLifeDeviceEntity aiLifeDeviceEntity,
        ResultCallback14 callBack3) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoDb aiLifeDeviceEntity is null");
            return;
        }
        DeviceInfoTable deviceInfoTable = HiLinkDeviceConverter.toDeviceInfoTable(aiLifeDeviceEntity);
        if (deviceInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoDb deviceInfoTable is null");
            return;
        }
        DataBaseApiBase.updateSingleDevice(deviceInfoTable);
        callBack3.onResult(0, "updateDeviceInfoDb::update single device completely", null);
    }

    /**
     * Issues one updateSingleDevice call per convertible entity and reports no result to anyone; a
     * null list is only logged.
     */
    public static void updateDeviceListInfoDb(List<AiLifeDeviceEntity> aiLifeDeviceEntitys) {
        if (aiLifeDeviceEntitys == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceListInfoDb aiLifeDeviceEntitys is null");
            return;
        }
        // An entity that cannot be converted is skipped, and later entries in the list are still
        // written to the database.
        for (AiLifeDeviceEntity aiLifeDeviceEntity : aiLifeDeviceEntitys) {
            DeviceInfoTable deviceInfoTable = HiLinkDeviceConverter.toDeviceInfoTable(aiLifeDeviceEntity);
            if (deviceInfoTable == null) {
                continue;
            }
            DataBaseApiBase.updateSingleDevice(deviceInfoTable);
        }
    }

    /**
     * Callback for the device query started in loadSurroundSoundDevices. Whatever the error code,
     * it stops the dispatcher's sync and posts content_stereo_data_changed carrying the device id.
     */
    public static void notifySurroundSoundChanged(AiLifeDeviceEntity aiLifeDeviceEntity, int errCode,
        String errMsg, List<?> deviceInfoEntities) {
        Logger4.infoWithFile(true, TAG,
            "updateSurroundSoundUi::loadDevicesDataFromDb, errCode=", errCode);
        DeviceEventDispatcher2.getInstance().onSyncStop();
        EventBus3.post(new EventBus3.EventMessage(
            "content_stereo_data_changed",
            aiLifeDeviceEntity.getDeviceId()));
    }

    /**
     * Queries the devices of the current home through DeviceDataLoader and passes the reply to
     * notifySurroundSoundChanged. refreshSurroundSound queues this at HIGH priority.
     */
    public static void loadSurroundSoundDevices(AiLifeDeviceEntity aiLifeDeviceEntity) {
        DeviceDataLoader.getInstance().queryDevice(DataBaseApi.getCurrentHomeId(),
            (errCode, errMsg, list) ->
            notifySurroundSoundChanged(aiLifeDeviceEntity, errCode, errMsg, list));
    }

    /**
     * 重新从DB加载设备，并合并设备变化数据
     *
     * @param deviceDateChangeEntity 设备变化实体
     */
    public final void reloadDeviceFromDb(final DeviceDataChangeEntity deviceDateChangeEntity) {
        // The read, parse and merge run on TaskExecutor2, so a caller such as modifyDevice, which
        // holds the instance lock, does not wait on the database. A missing row or unparseable
        // device JSON ends the task with a warning and no notification. The card map is not
        // touched; only the table row and the change notification are updated, and the merged
        // entity serves both as the device to save and as the one checked for surround sound.
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                DeviceInfoTable deviceInfo = DataBaseApiBase.getSingleDevice(deviceDateChangeEntity.getDeviceId());
                if (deviceInfo == null) {
                    Logger4.warnWithFile(true, TAG, "device is null");
                    return;
                }
                AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtil
                    .parseObject(deviceInfo.getDeviceInfo(), AiLifeDeviceEntity.class);
                if (aiLifeDeviceEntity == null) {
                    Logger4.warnWithFile(true, TAG, "entity is null");
                    return;
                }
                AiLifeDeviceEntity mergeData = mergeDeviceChange(aiLifeDeviceEntity, deviceDateChangeEntity);
                DeviceRepository2.this.updateDeviceInfo(mergeData, mergeData, deviceDateChangeEntity);
            }
        });
    }

    /**
     * Saves newDevice in the background. Once the row is written, it checks change for a
     * surround-sound refresh against the services of the change record, then notifies
     * DeviceEventDispatcher2. The refresh needs code 0, while the notification is sent whenever
     * the callback runs. deviceDateChangeEntity must be non-null, because its services are read in
     * the callback.
     */
    public final void updateDeviceInfo(AiLifeDeviceEntity newDevice, AiLifeDeviceEntity change,
        DeviceDataChangeEntity deviceDateChangeEntity) {
        updateDeviceInfoAsync(newDevice, (errorCode, errorMessage, userObj) -> {
            Logger4.infoWithFile(true, TAG, "updateInfo::errorCode=", errorCode);
            if (errorCode == 0) {
                refreshSurroundSound(change, deviceDateChangeEntity.getServices());
            }
            notifyDeviceChange(deviceDateChangeEntity);
        });
    }

    /**
     * A null callback drops the save entirely with a warning, so the row is not written. Otherwise
     * updateDeviceInfoDb runs in a TaskExecutor2 task, and the callback is invoked from that task,
     * not on the caller's thread.
     */
    public final void updateDeviceInfoAsync(final AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback14 callBack3) {
        if (callBack3 == null) {
            Logger4.warnWithFile(true, TAG, "updateDeviceInfoDb::callback is null");
            return;
        }
        TaskExecutor2.execute(() -> updateDeviceInfoDb(aiLifeDeviceEntity, callBack3));
    }

    /**
     * 异步批量更新设备数据库信息
     *
     * @param aiLifeDeviceEntitys AiLifeDeviceEntity列表
     */
    public final void updateDeviceListInfoAsync(List<AiLifeDeviceEntity> aiLifeDeviceEntitys) {
        // No callback is taken, so batchModifyDeviceInfo notifies listeners without waiting for
        // the rows to be written.
        TaskExecutor2.execute(() -> updateDeviceListInfoDb(aiLifeDeviceEntitys));
    }

    /**
     * Both SpeakerStereoManager checks must pass: the product supports surround sound, and the
     * given services include a stereo service. Only then is a HIGH-priority task queued that
     * reloads the home's devices and posts the stereo change event.
     */
    public final void refreshSurroundSound(AiLifeDeviceEntity newDevice, List<ServiceEntity> serviceEntities) {
        if (SpeakerStereoManager.isSurroundSoundProduct(newDevice) && SpeakerStereoManager
            .hasStereoService(serviceEntities)) {
            Logger4.infoWithFile(true, TAG, "updateSurroundSoundUi::support surround sound");
            TaskExecutor2.executeWithPriority(() -> DeviceRepository2.loadSurroundSoundDevices(newDevice),
                Priority.HIGH);
        }
    }

    /**
     * Cheap filters come first: device type must be "00A" and the product id must not be "X0A2".
     * Only then does the home-wide scan in canCreateStereo run. When a partner is found,
     * show_create_stereo_dialog is posted with the device id; otherwise the outcome is only
     * logged.
     */
    public final void checkStereoCreate(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.infoWithFile(true, TAG, "canCreateStereo getDeviceType", aiLifeDeviceEntity
            .getDeviceType());
        if (!TextUtils.equals("00A", aiLifeDeviceEntity.getDeviceType())) {
            Logger4.warnWithFile(true, TAG, "DEVICE_TYPE_SPEAKER is not equals deviceType");
            return;
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getProdId(), "X0A2")) {
            Logger4.warnWithFile(true, TAG, "product not support speaker");
            return;
        }
        if (canCreateStereo(aiLifeDeviceEntity)) {
            Logger4.infoWithFile(true, TAG, "canCreateStereo");
            EventBus3.post(new EventBus3.EventMessage(
                "show_create_stereo_dialog",
                aiLifeDeviceEntity.getDeviceId()));
        } else {
            Logger4.warnWithFile(true, TAG, "can not create Stereo");
        }
    }

    /**
     * Scans the current home's devices that have the same product id and returns true at the first
     * one that can pair with entity. A candidate is skipped unless it passes these checks in
     * order: owned by the user, not already in a stereo pair and not a sound device, supports
     * surround sound, online, a different device id and MAC, on the same Wi-Fi as entity unless it
     * is a TWS speaker, and accepted by the Swan model check.
     */
    public final boolean canCreateStereo(AiLifeDeviceEntity entity) {
        List<DeviceInfoTable> deviceInfoTables = DataBaseApiBase.getCurrentHomeDeviceInfo();
        List<DeviceInfoTable> resultList = filterByProductId(deviceInfoTables, entity.getProdId());
        List<AiLifeDeviceEntity> aiLifeDeviceEntities = DeviceEntityUtils
            .toDeviceEntities(resultList);
        Logger4.infoWithFile(true, TAG, "canCreateStereo resultList size is", aiLifeDeviceEntities.size());
        for (AiLifeDeviceEntity aiLifeDeviceEntity : aiLifeDeviceEntities) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            if (!isOwnerDevice(aiLifeDeviceEntity)) {
                Logger4.infoWithFile(true, TAG, "canCreateStereo is not owner device");
                continue;
            }
            if (isCreatedStereo(aiLifeDeviceEntity) || SpeakerStereoManager.isSoundDevice(aiLifeDeviceEntity)) {
                Logger4.warnWithFile(true, TAG, "isCreatedStereo");
                continue;
            }
            if (!SpeakerStereoManager.isSurroundSoundProduct(aiLifeDeviceEntity)) {
                Logger4.warnWithFile(true, TAG, "not support surround sound");
                continue;
            }
            if (!TextUtils.equals(entity.getProdId(), aiLifeDeviceEntity.getProdId())) {
                continue;
            }
            String deviceStatus = aiLifeDeviceEntity.getStatus();
            if (!TextUtils.equals(deviceStatus, "online")) {
                Logger4.warnWithFile(true, TAG, "device is not online");
                continue;
            }
            if (TextUtils.equals(entity.getDeviceId(), aiLifeDeviceEntity.getDeviceId())) {
                continue;
            }
            // A missing device info on either side is treated like a matching MAC, so the
            // candidate is rejected instead of compared.
            if (entity.getDeviceInfo() == null || aiLifeDeviceEntity.getDeviceInfo() == null || TextUtils
                .equals(entity.getDeviceInfo().getMac(), aiLifeDeviceEntity.getDeviceInfo().getMac())) {
                Logger4.warnWithFile(true, TAG, "same device mac");
                continue;
            }
            // TWS-type candidates skip the Wi-Fi comparison; any other type must pass
            // DeviceUriCommUtils.isWifiEqual against entity.
            if (isNotTwsSpeaker(aiLifeDeviceEntity)
                && !DeviceUriCommUtils.isWifiEqual(entity, aiLifeDeviceEntity)) {
                Logger4.warnWithFile(true, TAG, "wifi is not same");
                continue;
            }
            if (isSwanVersionCompatible(aiLifeDeviceEntity, entity)) {
                return true;
            }
            Logger4.warnWithFile(true, TAG, "Swan version is not compatibility");
        }
        return false;
    }

    /**
     * Keeps the table rows whose product id equals prodId, in list order, skipping null rows. A
     * null or empty input returns null instead of an empty list, and the result is passed straight
     * to DeviceEntityUtils.toDeviceEntities.
     */
    public final List<DeviceInfoTable> filterByProductId(List<DeviceInfoTable> deviceInfoTablesAll, String prodId) {
        if (deviceInfoTablesAll == null || deviceInfoTablesAll.isEmpty()) {
            return null;
        }
        List<DeviceInfoTable> newList = new ArrayList<>(10);
        for (DeviceInfoTable deviceInfoTable : deviceInfoTablesAll) {
            if (deviceInfoTable == null) {
                continue;
            }
            if (TextUtils.equals(deviceInfoTable.getProductId(), prodId)) {
                newList.add(deviceInfoTable);
            }
        }
        return newList;
    }

    /**
     * Returns true only for role "owner". A "family" member in an SNSGroup home is explicitly
     * false.
     */
    public final boolean isOwnerDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (TextUtils.equals(aiLifeDeviceEntity.getRole(), "family") && TextUtils
            .equals(aiLifeDeviceEntity.getHomeType(), "SNSGroup")) {
            return false;
        }
        return TextUtils.equals(aiLifeDeviceEntity.getRole(), "owner");
    }

    /**
     * Looks the device up in the speaker list of DeviceListSingleton, and the first entry with a
     * matching id decides. The result is true when that entry's stereo info is non-null and its
     * toString is non-empty. A device missing from the list, or a null or empty list, counts as
     * not paired.
     */
    public final boolean isCreatedStereo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<DeviceInfoEntity> speakers = DeviceListSingleton.getInstance().getSpeakerList();
        if (speakers == null || speakers.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "speakers is null");
            return false;
        }
        for (DeviceInfoEntity deviceInfoEntity : speakers) {
            if (deviceInfoEntity == null) {
                continue;
            }
            if (!TextUtils.equals(deviceInfoEntity.getDeviceId(), aiLifeDeviceEntity.getDeviceId())) {
                continue;
            }
            if (deviceInfoEntity.getStereoInfo() == null) {
                return false;
            } else {
                return !TextUtils.isEmpty(deviceInfoEntity.getStereoInfo().toString());
            }
        }
        return false;
    }

    /**
     * aiLifeDeviceEntity is the candidate and entity is the device being added, in the order
     * canCreateStereo passes them. For X0A0 the pair fails only when one side reports device model
     * "Swan" and the other reports no model, in either direction. Example: candidate Swan with an
     * empty model on entity gives false, both Swan gives true, and both empty gives true.
     */
    public final boolean isSwanVersionCompatible(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity entity) {
        // 仅X0A0产品需检查Swan型号与deviceModel的兼容性
        if (!"X0A0".equals(entity.getProdId())) {
            return true;
        }
        if (isSwanDevice(aiLifeDeviceEntity) && isDeviceModelEmpty(entity)) {
            return false;
        }
        return !isSwanDevice(entity) || !isDeviceModelEmpty(aiLifeDeviceEntity);
    }

    /**
     * Reads deviceModel from the deviceInfo service through DeviceUtil2 and compares it with
     * "Swan", case-sensitively.
     */
    public final boolean isSwanDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String deviceModel = DeviceUtil2.getServiceDataValue(aiLifeDeviceEntity, "deviceInfo",
            "deviceModel");
        return "Swan".equals(deviceModel);
    }

    /**
     * True when DeviceUtil2 yields a null or empty deviceModel for the deviceInfo service.
     */
    public final boolean isDeviceModelEmpty(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String deviceModel = DeviceUtil2.getServiceDataValue(aiLifeDeviceEntity, "deviceInfo",
            "deviceModel");
        return TextUtils.isEmpty(deviceModel);
    }

    /**
     * Compares the surround-sound type with the string form of SpeakerStereoManager.Type.TWS; a
     * null type counts as not TWS.
     */
    public final boolean isNotTwsSpeaker(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String stypeType = SpeakerStereoManager.getSurroundSoundType(aiLifeDeviceEntity);
        return !TextUtils.equals(stypeType, SpeakerStereoManager.Type.TWS.toString());
    }

    /**
     * addDevice wraps its single device in a list before calling this.
     */
    public final void notifyDeviceAdded(List<AiLifeDeviceEntity> aiLifeDeviceEntities) {
        DeviceEventDispatcher2.getInstance().onDeviceAdd(aiLifeDeviceEntities);
    }

    /**
     * The dispatcher receives a one-element list holding the record exactly as passed.
     */
    public final void notifyDeviceChange(final DeviceDataChangeEntity deviceDateChangeEntity) {
        ArrayList<DeviceDataChangeEntity> arrayList = new ArrayList<>();
        arrayList.add(deviceDateChangeEntity);
        DeviceEventDispatcher2.getInstance().onDeviceDataChange(arrayList);
    }

    /**
     * Builds a change record from the entity's id, room id, status, name, services, gateway and
     * room name, so dispatcher listeners get a full snapshot instead of a delta. syncDeviceInfo
     * uses this after its save completes.
     */
    public final void notifyDeviceChangeFromEntity(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        DeviceDataChangeEntity deviceDateChangeEntity = new DeviceDataChangeEntity();
        deviceDateChangeEntity.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        deviceDateChangeEntity.setRoomId(aiLifeDeviceEntity.getRoomId());
        deviceDateChangeEntity.setStatus(aiLifeDeviceEntity.getStatus());
        deviceDateChangeEntity.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        deviceDateChangeEntity.setServices(aiLifeDeviceEntity.getServices());
        deviceDateChangeEntity.setGatewayId(aiLifeDeviceEntity.getGatewayId());
        deviceDateChangeEntity.setRoomName(aiLifeDeviceEntity.getRoomName());
        ArrayList<DeviceDataChangeEntity> arrayList = new ArrayList<>();
        arrayList.add(deviceDateChangeEntity);
        DeviceEventDispatcher2.getInstance().onDeviceDataChange(arrayList);
    }

    /**
     * 获取设备wan ip
     *
     * @param deviceId deviceId
     * @return String
     */
    public synchronized String getWanIp(String deviceId) {
        // Null when no IP has been stored for the id.
        return mWanIpMap.get(deviceId);
    }

    /**
     * putWanIp
     *
     * @param deviceId deviceId
     * @param wanIp    wanIp
     */
    public synchronized void putWanIp(String deviceId, String wanIp) {
        mWanIpMap.put(deviceId, wanIp);
    }

    /**
     * getWanIpList
     *
     * @return WanIp
     */
    public synchronized HashMap<String, String> getWanIpList() {
        return mWanIpMap;
    }

    /**
     * 从本地数据库获取设备详情页展示数据
     */
    public void loadDevicesFromDb() {
        // Runs on the calling thread and reads the database directly. The home is resolved by
        // HomeDataBaseApi from the stored last_id value and the current home id, and a missing
        // home gives an empty home id for the tab list. Devices are filtered against that home by
        // DeviceIftttHelper, then loadAllDevices rebuilds every card and uses cached quick menus,
        // since isAddQuickEntrance is true.
        ArrayList<AiLifeDeviceEntity> devices = DeviceEntityUtils
            .toDeviceEntities(DataBaseApiBase.getDeviceInfo());
        String preHomeId = DataBaseApi.getInternalStorage("last_id");
        HomeInfoTable currentHomeInfo = HomeDataBaseApi.getHomeInfo(preHomeId,
            DataBaseApi.getCurrentHomeId());
        String currentHomeId = currentHomeInfo != null ? currentHomeInfo.getHomeId() : "";

        List<AiLifeDeviceEntity> filterNewDevListForCloud = DeviceIftttHelper.filterDevicesByHome(currentHomeInfo,
            devices, true, false);

        loadAllDevices(currentHomeId, true, filterNewDevListForCloud, true);
    }

    /**
     * 新增单个设备卡片数据
     *
     * @param aiLifeDeviceEntity 单个设备实体
     */
    public synchronized void addDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Ignored when the entity is null, belongs to another home, or is hidden; an empty home id
        // passes the home check. A known id still gets its card replaced, but only an id not yet
        // in the map is added to the tab list. Listeners get onDeviceBound before the dispatcher
        // hears of the add.
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "addDevice entity is null");
            return;
        }
        if (!TextUtils.isEmpty(aiLifeDeviceEntity.getHomeId()) && !HomeDataBaseApi
            .isCurrentHome(aiLifeDeviceEntity.getHomeId())) {
            Logger4.warnWithFile(true, TAG, "addDevice homeId is not currentHomeId");
            return;
        }
        if (DeviceVisibility.isHideDevice(aiLifeDeviceEntity, false)) {
            Logger4.infoWithFile(true, TAG, " addDevice is not support show");
            return;
        }
        Logger4
            .infoWithFile(true, TAG, "addDevice deviceId = ", StringUtils3.maskValue(aiLifeDeviceEntity.getDeviceId()));
        if (!mDeviceCardItemMap.containsKey(aiLifeDeviceEntity.getDeviceId())) {
            // 新设备加入Tab列表
            TabPreloadManager.getInstance().addEntityToTabList(aiLifeDeviceEntity);
        }
        mDeviceCardItemMap.put(aiLifeDeviceEntity.getDeviceId(),
            convertToCardItem(false, aiLifeDeviceEntity));
        for (DeviceAddListener deviceAddListener : mListeners) {
            if (deviceAddListener == null) {
                continue;
            }
            deviceAddListener.onDeviceBound(aiLifeDeviceEntity.getDeviceId());
        }
        // On an emulator the method stops after the listeners, which skips both the dispatcher
        // notification and the stereo check.
        if (ServiceChecker.isEmulator()) {
            return;
        }
        List<AiLifeDeviceEntity> aiLifeDeviceEntitys = new ArrayList<>();
        aiLifeDeviceEntitys.add(aiLifeDeviceEntity);
        notifyDeviceAdded(aiLifeDeviceEntitys);
        // Stereo checks apply only to surround-sound products.
        if (!SpeakerStereoManager.isSurroundSoundProduct(aiLifeDeviceEntity)) {
            Logger4.infoWithFile(true, TAG, "canCreateStereo is not speaker",
                aiLifeDeviceEntity.getDeviceType());
            return;
        }
        // TWS products, and devices whose Wi-Fi name is already known, are checked at once. Any
        // other device is checked after 5000 ms, with up to 3 attempts to fetch its Wi-Fi.
        if (ProdIdConstants.SUPPORT_TWS_PRODUCT_LIST.contains(aiLifeDeviceEntity
            .getProdId()) || !TextUtils.isEmpty(DeviceUriCommUtils.getWifiName(aiLifeDeviceEntity))) {
            checkStereoCreate(aiLifeDeviceEntity);
            return;
        }
        TaskExecutor2.executeDelayed(() -> delayCheckStereo(aiLifeDeviceEntity),
            5000L);
    }

    /**
     * Starts the Wi-Fi lookup with a budget of 3 attempts.
     */
    public final void delayCheckStereo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        checkCanCreateStereo(aiLifeDeviceEntity, 3);
    }

    /**
     * Asks AiLifeProxy for the device's properties and copies them into a fresh entity. If that
     * entity still has no Wi-Fi name, the same lookup repeats at once with one attempt fewer: from
     * 3, attempts run at 3, 2 and 1, and a count of 0 stops with a warning. A failed query leaves
     * the fresh entity empty, which counts as a missing Wi-Fi name. With no proxy nothing happens,
     * not even a retry. On success the stereo check runs on the fetched entity, not on the one
     * passed in.
     */
    public final void checkCanCreateStereo(AiLifeDeviceEntity aiLifeDeviceEntity, int wifiGetCount) {
        if (wifiGetCount <= 0) {
            Logger4.warnWithFile(true, TAG, "canCreateStereo get device wifi failed");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy != null) {
            aiLifeProxy.getDeviceProperty(aiLifeDeviceEntity.getDeviceId(), (int errorCode, String errorMessage,
                HiLinkDeviceEntity hiLinkDeviceEntity) -> {
                AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
                if (errorCode == 0 && hiLinkDeviceEntity != null) {
                    CommonLibUtil.copyObjectToTarget(hiLinkDeviceEntity, deviceEntity);
                }
                if (TextUtils.isEmpty(DeviceUriCommUtils.getWifiName(deviceEntity))) {
                    Logger4.warnWithFile(true, TAG, "canCreateStereo get Device wifi error ", errorCode);
                    checkCanCreateStereo(aiLifeDeviceEntity, wifiGetCount - 1);
                    return;
                }
                checkStereoCreate(deviceEntity);
            });
        }
    }

    /**
     * 上报单个变化设备卡片数据
     *
     * @param changeEntity 变化的设备信息实体
     */
    public synchronized void modifyDevice(DeviceDataChangeEntity changeEntity) {
        // A device that has a card gets the change merged into its cached entity. Its card is
        // rebuilt, listeners get onDeviceFound, and the row is saved in the background before the
        // dispatcher is told. A device without a card falls back to reloadDeviceFromDb. A card
        // that has no entity, or whose entity has no services, drops the change.
        if (changeEntity == null) {
            Logger4.warnWithFile(true, TAG, "changeEntity is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "modifyDevice::mDeviceCardItemMap size = "
            + mDeviceCardItemMap.size());
        DeviceCardItemEntity deviceCardItemEntity = mDeviceCardItemMap.get(changeEntity.getDeviceId());
        if (deviceCardItemEntity != null) {
            AiLifeDeviceEntity oldAiLifeDeviceEntity = deviceCardItemEntity.getDeviceEntity();
            if (oldAiLifeDeviceEntity == null) {
                Logger4.warnWithFile(true, TAG, "modifyDevice aiLifeDeviceEntity is null");
                return;
            }
            List<ServiceEntity> oldServiceEntities = oldAiLifeDeviceEntity.getServices();
            if (oldServiceEntities == null) {
                Logger4.warnWithFile(true, TAG, "modifyDevice oldServiceEntities is null");
                return;
            }
            // A change that isDataMerge judges redundant is dropped here, with no card rebuild,
            // save or notification.
            if (isDataMerge(changeEntity, oldServiceEntities)) {
                Logger4.infoWithFile(true, TAG,
                    "isData same need not merge");
                return;
            }
            AiLifeDeviceEntity newAiLifeDeviceEntity = mergeDeviceChange(oldAiLifeDeviceEntity,
                changeEntity);
            final AiLifeDeviceEntity aiLifeDeviceEntity = newAiLifeDeviceEntity;
            mDeviceCardItemMap.put(newAiLifeDeviceEntity.getDeviceId(),
                convertToCardItem(false, newAiLifeDeviceEntity));
            for (DeviceAddListener deviceAddListener : mListeners) {
                if (deviceAddListener == null) {
                    continue;
                }
                deviceAddListener.onDeviceFound(newAiLifeDeviceEntity.getDeviceId());
            }
            // The card holds this same entity object, so the alias names copied here reach the
            // card as well as the saved row.
            HiLinkDeviceEntity hiLinkEntity = DeviceEntityManager.getHiLinkDeviceEntity(newAiLifeDeviceEntity.getDeviceId());
            if (hiLinkEntity != null) {
                newAiLifeDeviceEntity.setDeviceAliasNames(hiLinkEntity.getDeviceAliasNames());
            }
            // On code 0 the callback refreshes surround sound, and in every case it then sends the
            // dispatcher the original change record, not the merged entity.
            updateDeviceInfoAsync(newAiLifeDeviceEntity, (errorCode, errorMessage, userObj) -> {
                Logger4.infoWithFile(true, TAG, aiLifeDeviceEntity.getProdId(), "modifyDevice::errorCode=",
                    errorCode);
                if (errorCode == 0) {
                    refreshSurroundSound(aiLifeDeviceEntity, changeEntity.getServices());
                }
                notifyDeviceChange(changeEntity);
            });
            return;
        }
        Logger4.warnWithFile(true, TAG, "modifyDevice::entity is null ,devId = " + DataMasker
            .maskSensitive(changeEntity.getDeviceId()));
        reloadDeviceFromDb(changeEntity);
    }

    /**
     * Returns true when the change should be dropped. Only a change with exactly one service is
     * examined: it is dropped when that service is null, when its data does not parse as JSON, or
     * when its data string equals the stored data of an old service with the same id. Any other
     * change returns false, including one with zero or several services. The on, mode and cmd
     * values feed the log line.
     */
    public final boolean isDataMerge(DeviceDataChangeEntity changeEntity, List<ServiceEntity> oldServiceEntities) {
        List<ServiceEntity> serviceEntities = changeEntity.getServices();
        if (serviceEntities != null && serviceEntities.size() == 1) {
            ServiceEntity currentService = serviceEntities.get(0);
            if (currentService == null) {
                Logger4.warnWithFile(true, TAG, "isDataMerge currentService is null");
                return true;
            }
            JSONObject serviceDataJson = JsonUtils3.parseJsonObject(currentService.getData());
            if (serviceDataJson == null) {
                Logger4.warnWithFile(true, TAG, "isDataMerge serviceDataJson is null");
                return true;
            }
            String strSwitch = serviceDataJson.getString("on");
            if (TextUtils.isEmpty(strSwitch)) {
                strSwitch = "";
            }
            String strMode = serviceDataJson.getString("mode");
            if (TextUtils.isEmpty(strMode)) {
                strMode = "";
            }
            final String sid = currentService.getServiceId();
            final String cmd = serviceDataJson.getString("cmd");
            Logger4.infoWithFile(true, TAG, "isDataMerge mDeviceId = "
                    , StringUtils3.maskText(changeEntity.getDeviceId()), " sid ="
                    , StringUtils3.maskText(sid), " switchValue = ", strSwitch
                    , " speakerMode = ", strMode, " cmd = ", cmd);
            // Runs before the comparison below, so a replace-device result is posted even when the
            // change is then dropped.
            handleReplaceDeviceResult(serviceDataJson, sid, cmd, "data");
            for (ServiceEntity serviceEntity : oldServiceEntities) {
                if (serviceEntity == null) {
                    continue;
                }
                if (TextUtils.equals(sid, serviceEntity.getServiceId())) {
                    if (TextUtils.equals(currentService.getData(), serviceEntity.getData())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 处理故障设备更换结果
     *
     * @param serviceDataJson 服务数据
     * @param sid sid
     * @param cmd cmd
     * @param sceneData sceneData
     */
    public void handleReplaceDeviceResult(JSONObject serviceDataJson, String sid, String cmd, String sceneData) {
        // Acts only on a stsSession service whose cmd is replaceDeviceResult. The first element of
        // the array under sceneData is sent as a string extra in an Intent posted on EventBus3
        // under replaceDeviceResult; isDataMerge passes "data" as sceneData. Example:
        // {"cmd":"replaceDeviceResult","data":["x"]} posts "x". An empty array is only logged.
        if (serviceDataJson == null || TextUtils.isEmpty(sid) || TextUtils.isEmpty(cmd)
                || !TextUtils.equals(sid, "stsSession")
                || !TextUtils.equals(cmd, "replaceDeviceResult")) {
            return;
        }
        JSONArray jsonArray = JsonUtils3.getJsonArrayNonNull(serviceDataJson, sceneData);
        if (jsonArray == null || jsonArray.size() == 0) {
            Logger4.warnWithFile(true, TAG, "handleFaultyDeviceReplace jsonArray is null or size is 0");
            return;
        }
        String result = jsonArray.getString(0);
        Intent intent = new Intent();
        intent.putExtra("replaceDeviceResult", result);
        EventBus3.post(new EventBus3.EventMessage("replaceDeviceResult", intent));
    }

    /**
     * 上报单个变化设备卡片数据
     *
     * @param data 变化的设备信息JSON
     */
    public void modifyDeviceFromJson(String data) {
        // A null parse result is passed on to modifyDevice, which logs and ignores it.
        if (TextUtils.isEmpty(data)) {
            Logger4.warnWithFile(true, TAG, "modifyDevice data is null");
            return;
        }
        final DeviceDataChangeEntity deviceDateChangeEntity = JsonUtil.parseObject(data,
            DeviceDataChangeEntity.class);
        modifyDevice(deviceDateChangeEntity);
    }

    /**
     * 删除单个设备卡片数据
     *
     * @param deviceId 设备id
     */
    public synchronized void deleteDevice(String deviceId) {
        // Runs in this order: tab list, PluginHomeMbbHelper cleanup, card removal, listeners, then
        // the dispatcher. Listeners are told through onTimeout, which carries no device id. An
        // unknown id still runs every step.
        Logger4.infoWithFile(true, TAG, "deleteDevice deviceId = ", StringUtils3.maskValue(deviceId));
        TabPreloadManager.getInstance().removeEntityFromTabList(deviceId);
        PluginHomeMbbHelper.handleRouterOrMbbDeviceDelete(deviceId);
        mDeviceCardItemMap.remove(deviceId);
        for (DeviceAddListener deviceAddListener : mListeners) {
            if (deviceAddListener == null) {
                continue;
            }
            deviceAddListener.onTimeout();
        }
        DeviceEventDispatcher2.getInstance().onDeviceDelete(deviceId);
    }

    /**
     * 更新设备卡片并通知监听器
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     */
    public synchronized void dealDeviceDataChange(final AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Rebuilds the card and notifies listeners. A device without an existing card is ignored.
        updateDeviceCard(aiLifeDeviceEntity, true);
    }

    /**
     * 更新卡片信息
     *
     * @param aiLifeDeviceEntity AiLifeDeviceEntity
     * @param isSyncChange       是否通知监听器
     */
    public synchronized void updateDeviceCard(AiLifeDeviceEntity aiLifeDeviceEntity, boolean isSyncChange) {
        // Only refreshes a card that already exists, so it never adds a device. With isSyncChange
        // false the card is rebuilt without telling listeners.
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        DeviceCardItemEntity deviceCardItemEntity = mDeviceCardItemMap.get(aiLifeDeviceEntity.getDeviceId());
        if (deviceCardItemEntity != null) {
            mDeviceCardItemMap.put(aiLifeDeviceEntity.getDeviceId(),
                convertToCardItem(false, aiLifeDeviceEntity));
            if (!isSyncChange) {
                return;
            }
            for (DeviceAddListener deviceAddListener : mListeners) {
                if (deviceAddListener == null) {
                    continue;
                }
                deviceAddListener.onDeviceFound(aiLifeDeviceEntity.getDeviceId());
            }
        }
    }

    /**
     * 通知其它设备卡片更新
     *
     * @param deviceId 设备id
     */
    public synchronized void notifyDeviceDataChanged(String deviceId) {
        // Sends onDeviceFound to listeners without touching the map, and the id is not checked
        // against it.
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "dealDeviceDataChange entity is null");
            return;
        }
        for (DeviceAddListener deviceAddListener : mListeners) {
            if (deviceAddListener == null) {
                continue;
            }
            deviceAddListener.onDeviceFound(deviceId);
        }
    }

    /**
     * Builds a new card that keeps a reference to the entity, so later in-place merges on the
     * entity show through the card's device entity. A null entity gives an empty card. The online
     * flag starts from isOnlineStatus and is forced to true for default-profile devices that are
     * not remote PCs, and for product ids passing the ProductUtils register-device check.
     * handleMenuShowEntity may also force it on, and may overwrite the quick menu status set here
     * from the device status.
     */
    public final DeviceCardItemEntity convertToCardItem(boolean isAddQuickEntrance,
        AiLifeDeviceEntity aiLifeDeviceEntity) {
        DeviceCardItemEntity deviceCardItemEntity = new DeviceCardItemEntity();
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "convertHiLinkEntityToDeviceCardItem entity is null");
            return deviceCardItemEntity;
        }
        HiLinkDeviceConverter.syncHilinkDevice(aiLifeDeviceEntity);
        DeviceLocalUtils.setQuickMenuStatus(deviceCardItemEntity, aiLifeDeviceEntity, aiLifeDeviceEntity.getStatus());
        deviceCardItemEntity.setDeviceEntity(aiLifeDeviceEntity);
        deviceCardItemEntity.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        deviceCardItemEntity.setName(aiLifeDeviceEntity.getDeviceName());
        deviceCardItemEntity.setRoomName(aiLifeDeviceEntity.getRoomName());
        deviceCardItemEntity.setIsShareDevice(DeviceIftttHelper.isPersonalDevice(aiLifeDeviceEntity));
        boolean isOnline = isOnlineStatus(aiLifeDeviceEntity);
        if (!isOnline && ProfileSyncManager.getInstance()
            .isDefaultProfileDevice(aiLifeDeviceEntity.getDeviceType(), aiLifeDeviceEntity.getProdId())
            && !RemotePcDeviceManager.isRemotePc(aiLifeDeviceEntity)) {
            isOnline = true;
        }
        if (!isOnline && ProductUtils.isHiCarRegisterDevice(aiLifeDeviceEntity.getProdId())) {
            isOnline = true;
        }
        deviceCardItemEntity.setIsOnline(isOnline);
        deviceCardItemEntity.setProductId(aiLifeDeviceEntity.getProdId());
        // A device id known to LocalDeviceCache switches handleMenuShowEntity to its status-text
        // branch.
        boolean isLightDevice = LocalDeviceCache.isLocalDeviceType(aiLifeDeviceEntity.getDeviceId());
        StringUtils3.maskText(aiLifeDeviceEntity.getDeviceName());
        aiLifeDeviceEntity.getStatus();
        handleMenuShowEntity(isLightDevice, isAddQuickEntrance, aiLifeDeviceEntity, deviceCardItemEntity);
        deviceCardItemEntity.setDeviceEntity(aiLifeDeviceEntity);
        return deviceCardItemEntity;
    }

    /**
     * Chooses the quick menu in this order. Device type "347" gets empty text. A non-local device
     * gets fillQuickMenuInfo, unless isAddQuickEntrance asks for the cached mQuickMenuMap entry:
     * that entry object is then shared with the card, any plugin download text is written onto it,
     * and the quick menu status is reset to the device icon URL. A local device shows its status
     * as text and is marked online, except id "infrared", whose text stays empty.
     */
    public final void handleMenuShowEntity(boolean isLightDevice, boolean isAddQuickEntrance,
        AiLifeDeviceEntity aiLifeDeviceEntity, DeviceCardItemEntity deviceCardItemEntity) {
        QuickMenuShowEntity quickMenuShowEntity = new QuickMenuShowEntity();
        if ("347".equals(aiLifeDeviceEntity.getDeviceType())) {
            quickMenuShowEntity.setText("");
            deviceCardItemEntity.setQuickMenuInfo(quickMenuShowEntity);
            return;
        }
        if (!isLightDevice) {
            if (!isAddQuickEntrance) {
                fillQuickMenuInfo(null, aiLifeDeviceEntity, deviceCardItemEntity);
            } else {
                QuickMenuShowEntity tmpEntity = mQuickMenuMap.get(aiLifeDeviceEntity.getDeviceId());
                if (tmpEntity != null) {
                    applyPluginDownloadText(aiLifeDeviceEntity.getDeviceId(), tmpEntity, deviceCardItemEntity);
                    deviceCardItemEntity.setQuickMenuInfo(tmpEntity);
                } else {
                    Logger4.warnWithFile(true, TAG, "handleMenuShowEntity::quickMenuShowEntity is null");
                    fillQuickMenuInfo(null, aiLifeDeviceEntity, deviceCardItemEntity);
                }
                DeviceLocalUtils.setQuickMenuStatus(deviceCardItemEntity, aiLifeDeviceEntity, DeviceUtil2
                    .getDeviceIconUrl(aiLifeDeviceEntity));
            }
        } else {
            // 红外设备不显示快捷菜单文字
            if ("infrared".equals(aiLifeDeviceEntity.getDeviceId())) {
                quickMenuShowEntity.setText("");
            } else {
                quickMenuShowEntity.setText(aiLifeDeviceEntity.getStatus());
                deviceCardItemEntity.setIsOnline(true);
            }
            deviceCardItemEntity.setQuickMenuInfo(quickMenuShowEntity);
        }
    }

    /**
     * Overwrites the menu text and sets the downloading flag only while the card currently in the
     * map for this id is downloading; otherwise both are left as they are.
     */
    public final void applyPluginDownloadText(String deviceId, QuickMenuShowEntity quickMenuShowEntity,
        DeviceCardItemEntity deviceCardItemEntity) {
        String text = getPluginDownloadText(deviceId);
        if (!TextUtils.isEmpty(text)) {
            quickMenuShowEntity.setText(text);
            deviceCardItemEntity.setPluginDownloading(true);
        }
    }

    /**
     * Text priority: the given status first, then the download text of the existing card, which
     * also sets the downloading flag (false when there is none), then the device icon URL from
     * DeviceUtil2. Open status is 1 or 0 from the switch state for devices DeviceUtil2 deems
     * valid, and -1 otherwise. Example: with status null and a card that is not downloading, the
     * icon URL becomes the text and the flag is set to false.
     */
    public final void fillQuickMenuInfo(String status, AiLifeDeviceEntity aiLifeDeviceEntity,
        DeviceCardItemEntity deviceCardItemEntity) {
        QuickMenuShowEntity quickMenuShowEntity = new QuickMenuShowEntity();
        String text = status;
        if (TextUtils.isEmpty(text)) {
            text = getPluginDownloadText(aiLifeDeviceEntity.getDeviceId());
            deviceCardItemEntity.setPluginDownloading(!TextUtils.isEmpty(text));
        }
        if (TextUtils.isEmpty(text)) {
            text = DeviceUtil2.getDeviceIconUrl(aiLifeDeviceEntity);
            quickMenuShowEntity.setText(text);
        } else {
            quickMenuShowEntity.setText(text);
        }
        int openStatus = -1;
        if (DeviceUtil2.isValidDevice(aiLifeDeviceEntity)) {
            boolean isSwitchOn = DeviceUtil2.isSwitchOn(aiLifeDeviceEntity);
            openStatus = isSwitchOn ? 1 : 0;
        }
        quickMenuShowEntity.setOpenStatus(openStatus);
        deviceCardItemEntity.setQuickMenuInfo(quickMenuShowEntity);
    }

    /**
     * Reads the card currently in the map, not the one being built, so a rebuild carries the
     * previous card's download text forward. Returns empty for an empty id, an unknown id, or a
     * card that is not downloading. The lock is reentrant, so calls from synchronized methods here
     * do not block.
     */
    public final synchronized String getPluginDownloadText(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        DeviceCardItemEntity deviceCardItemEntity = mDeviceCardItemMap.get(deviceId);
        if (deviceCardItemEntity == null) {
            return "";
        }
        if (deviceCardItemEntity.isPluginDownloading()) {
            return deviceCardItemEntity.getQuickMenuText();
        }
        return "";
    }

    /**
     * 获取设备详情页中所有设备的卡片实体
     *
     * @return DeviceCardItemEntity数组
     */
    public synchronized List<DeviceCardItemEntity> getDeviceCardItemEntity() {
        // Returns a new list that callers may change without touching the map, though the card
        // objects themselves are shared. The first card with id "infrared" is removed and the loop
        // stops there. The order follows HashMap iteration and is not guaranteed to be stable.
        List<DeviceCardItemEntity> deviceCardItemEntities = new ArrayList<>(10);
        if (mDeviceCardItemMap == null) {
            Logger4.warnWithFile(true, TAG, "mDeviceCardItemMap is null");
            return deviceCardItemEntities;
        }
        deviceCardItemEntities.addAll(mDeviceCardItemMap.values());
        Iterator<DeviceCardItemEntity> iterator = deviceCardItemEntities.iterator();
        while (iterator.hasNext()) {
            DeviceCardItemEntity item = iterator.next();
            if (item == null || !TextUtils.equals(item.getDeviceId(), "infrared")) {
                continue;
            }
            iterator.remove();
            break;
        }
        return deviceCardItemEntities;
    }

    /**
     * 获取设备详情页中设备的卡片实体，当deviceCardItemEntity为空的给一个默认值并尝试补充部分可能获取到的信息
     *
     * @param deviceId deviceId
     * @return DeviceCardItemEntity
     */
    public synchronized DeviceCardItemEntity getDeviceCardItem(String deviceId) {
        // Never returns null. An id with no card, or with a null card, falls back to
        // createDefaultCardItem, which reads the database and does not store its result in the
        // map.
        DeviceCardItemEntity deviceCardItemEntity;
        if (mDeviceCardItemMap.containsKey(deviceId)) {
            deviceCardItemEntity = mDeviceCardItemMap.get(deviceId);
            if (deviceCardItemEntity != null) {
                return deviceCardItemEntity;
            }
        }
        return createDefaultCardItem(deviceId);
    }

    /**
     * With no row or empty device JSON, returns a placeholder card: empty id, offline, named
     * "default card item entity", open status -1 and empty menu text. Otherwise the stored JSON is
     * parsed, with an empty entity when parsing yields null, and converted like any other card.
     * That replaces the placeholder quick menu built first.
     */
    public final DeviceCardItemEntity createDefaultCardItem(String deviceId) {
        DeviceCardItemEntity deviceCardItemEntity = new DeviceCardItemEntity();
        QuickMenuShowEntity quickMenuShowEntity = new QuickMenuShowEntity();
        quickMenuShowEntity.setOpenStatus(-1);
        quickMenuShowEntity.setText("");
        deviceCardItemEntity.setQuickMenuInfo(quickMenuShowEntity);
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable == null || TextUtils.isEmpty(deviceInfoTable.getDeviceInfo())) {
            deviceCardItemEntity.setDeviceEntity(new AiLifeDeviceEntity());
            deviceCardItemEntity.setIsLightDevice(false);
            deviceCardItemEntity.setDeviceIconUrl("");
            deviceCardItemEntity.setDeviceId("");
            deviceCardItemEntity.setGroupName("");
            deviceCardItemEntity.setIsOnline(false);
            deviceCardItemEntity.setIsNewDevice(false);
            deviceCardItemEntity.setName("default card item entity");
            deviceCardItemEntity.setProductId("");
            deviceCardItemEntity.setIsShareDevice(false);
            deviceCardItemEntity.setRoomName("");
            deviceCardItemEntity.setSequenceNum(0);
        } else {
            AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfoTable.getDeviceInfo(),
                AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity == null) {
                aiLifeDeviceEntity = new AiLifeDeviceEntity();
            }
            deviceCardItemEntity = convertToCardItem(false, aiLifeDeviceEntity);
        }
        return deviceCardItemEntity;
    }

    /**
     * 批量删除卡片数据
     *
     * @param listDeviceId listDeviceId
     */
    public synchronized void deleteDevices(List<String> listDeviceId) {
        // Unlike deleteDevice, this sends no dispatcher delete event and runs no
        // PluginHomeMbbHelper cleanup. Listeners get a single onTimeout after all removals.
        TabPreloadManager.getInstance().removeEntitiesFromTabList(listDeviceId);
        for (String deviceId : listDeviceId) {
            mDeviceCardItemMap.remove(deviceId);
        }
        for (DeviceAddListener deviceAddListener : mListeners) {
            if (deviceAddListener == null) {
                continue;
            }
            deviceAddListener.onTimeout();
        }
    }

    /**
     * 获取设备卡片实体数量，去掉了虚拟的红外遥控设备的显示
     *
     * @return DeviceCardItemEntity数量
     */
    public synchronized int getDeviceCount() {
        // Leaves out the infrared card, as getDeviceCardItemEntity does. Example: 5 cards
        // including infrared gives 4.
        if (mDeviceCardItemMap.containsKey("infrared")) {
            return mDeviceCardItemMap.size() - 1;
        }
        return mDeviceCardItemMap.size();
    }

    /**
     * 根据设备列表更新全部设备卡片数据
     *
     * @param id                 homeId
     * @param isAddQuickEntrance 是否使用缓存的快捷入口数据
     * @param aiLifeDeviceEntity DeviceEntities
     * @param isSleep            未使用
     */
    public void loadAllDevices(String id, boolean isAddQuickEntrance,
        List<AiLifeDeviceEntity> aiLifeDeviceEntity, boolean isSleep) {
        // A null list returns without touching the current cards. Local devices from
        // LocalDeviceCache are appended when HomeDataBaseApi allows it. Hidden devices are
        // dropped, remote PC and PC assistant devices are held per MAC in pcMap, and the rest
        // become cards keyed by device id, with a later duplicate id replacing an earlier card.
        if (aiLifeDeviceEntity == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "addAllData begin");
        final List<AiLifeDeviceEntity> aiLifeDeviceEntities = new ArrayList<>(aiLifeDeviceEntity.size() + 10);
        aiLifeDeviceEntities.addAll(aiLifeDeviceEntity);
        if (HomeDataBaseApi.isAddLocalDevice()) {
            aiLifeDeviceEntities.addAll(LocalDeviceCache.getInstance().getMergedDeviceList(aiLifeDeviceEntities));
        }
        HashMap<String, DeviceCardItemEntity> deviceCardItems = new HashMap<>(aiLifeDeviceEntities.size());
        HashMap<String, AiLifeDeviceEntity> pcMap = new HashMap<>();
        // 处理usb数据
        List<AiLifeDeviceEntity> listUsb = new ArrayList<>();
        Set<String> prodIdSet = new HashSet<>();
        for (AiLifeDeviceEntity aiLifeDeviceEntities1 : aiLifeDeviceEntities) {
            if (aiLifeDeviceEntities1 == null) {
                continue;
            }
            if (DeviceVisibility.isHideDevice(aiLifeDeviceEntities1, false)) {
                continue;
            }
            if (handleRemotePcDevice(pcMap, aiLifeDeviceEntities1)) {
                continue;
            }
            String prodId = aiLifeDeviceEntities1.getProdId();
            // A device joins listUsb when it passes ProductUtils.isFifthGenPhoneCaseDevice, or
            // when an earlier device that joined had the same product id. The set starts empty, so
            // the first entry for any product id must pass the check.
            if (prodIdSet.contains(prodId) || ProductUtils.isFifthGenPhoneCaseDevice(aiLifeDeviceEntities1)) {
                prodIdSet.add(prodId);
                listUsb.add(aiLifeDeviceEntities1);
            }
            deviceCardItems.put(aiLifeDeviceEntities1.getDeviceId(),
                convertToCardItem(isAddQuickEntrance, aiLifeDeviceEntities1));
        }
        // PC entries become cards only after the loop, because pcMap settles on one entity per MAC
        // once every device has been seen.
        for (String macKey : pcMap.keySet()) {
            AiLifeDeviceEntity entity = pcMap.get(macKey);
            if (entity != null) {
                deviceCardItems.put(entity.getDeviceId(), convertToCardItem(isAddQuickEntrance, entity));
            }
        }
        // Cards are swapped in before USB devices are refreshed, so refreshUsbDevices finds their
        // cards through dealDeviceDataChange.
        addAllData(id, deviceCardItems, isAddQuickEntrance);
        int size = listUsb.size();
        if (size > 0) {
            Logger4.infoWithFile(true, TAG, "refreshUsbDevice size : ", size);
            refreshUsbDevices(listUsb);
        }
        // Posted after every load of a non-null list, even one that produces no cards.
        EventBus3.post(new EventBus3.EventMessage("category_lists_refresh"));
    }

    /**
     * Only devices that pass the case-device check are handled. A connected one goes to
     * UsbCaseManager.onDeviceAttached. A disconnected one is set offline on the entity, which is
     * the same object its new card holds, and its card is rebuilt and announced. Entries collected
     * only by a shared product id are skipped.
     */
    public final void refreshUsbDevices(List<AiLifeDeviceEntity> listUsb) {
        for (AiLifeDeviceEntity aiLifeDeviceEntity : listUsb) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            if (ProductUtils.isFifthGenPhoneCaseDevice(aiLifeDeviceEntity)) {
                Logger4.infoWithFile(true, TAG, "refreshUsbDevice");
                if (UsbCaseManager.isConnectUsbDevice(aiLifeDeviceEntity)) {
                    UsbCaseManager.onDeviceAttached(aiLifeDeviceEntity);
                } else {
                    aiLifeDeviceEntity.setStatus("offline");
                    getInstance().dealDeviceDataChange(aiLifeDeviceEntity);
                }
            }
        }
    }

    /**
     * Returns true for remote PC and PC assistant devices, so the caller makes no regular card for
     * them. A remote PC is stored under its getBrMac value and replaces any earlier entry. A PC
     * assistant is stored under its MAC only when that key is free, and only then saved to
     * LocalDeviceCache. A device without device info or MAC still returns true but is not stored,
     * so it gets no card. Null arguments return false.
     */
    public final boolean handleRemotePcDevice(HashMap<String, AiLifeDeviceEntity> pcMap,
        AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (pcMap == null || aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "dealRemotepc pcMac or entity is null");
            return false;
        }
        if (RemotePcDeviceManager.isRemotePc(aiLifeDeviceEntity)) {
            if (aiLifeDeviceEntity.getDeviceInfo() != null) {
                String pcMac = aiLifeDeviceEntity.getDeviceInfo().getBrMac();
                if (pcMac != null) {
                    pcMap.put(pcMac, aiLifeDeviceEntity);
                }
            }
            return true;
        } else if (RemotePcDeviceManager.isPcAssistantDevice(aiLifeDeviceEntity)) {
            if (aiLifeDeviceEntity.getDeviceInfo() != null) {
                String pcMac = aiLifeDeviceEntity.getDeviceInfo().getMac();
                if (pcMac != null && !pcMap.containsKey(pcMac)) {
                    pcMap.put(pcMac, aiLifeDeviceEntity);
                    LocalDeviceCache.getInstance().savePcAssistantDevice(aiLifeDeviceEntity);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 用新的卡片数据替换全部设备卡片数据
     *
     * @param homeId                 home ID
     * @param deviceCardItemEntities 返回的卡片实体
     */
    public final synchronized void addAllData(String homeId, HashMap<String, DeviceCardItemEntity> deviceCardItemEntities,
        boolean isAddQuickEntrance) {
        // Clears and refills the map inside the lock, so synchronized readers see either the old
        // set of cards or the new one. The tab list is rebuilt from the new cards' entities, and
        // cached quick menus are cleared only after a load that used them. mLoaded then becomes
        // true and listeners get onFinished, and in the global region oversea_Device_Change is
        // posted.
        mDeviceCardItemMap.clear();
        mDeviceCardItemMap.putAll(deviceCardItemEntities);
        final List<AiLifeDeviceEntity> addList = new ArrayList<>(deviceCardItemEntities.size());
        for (DeviceCardItemEntity item : deviceCardItemEntities.values()) {
            if (item == null) {
                continue;
            }
            addList.add(item.getDeviceEntity());
        }
        // 生成Tab列表
        TabPreloadManager.getInstance().createTabList(homeId, addList);
        if (isAddQuickEntrance) {
            mQuickMenuMap.clear();
        }
        mLoaded = true;
        Logger4.infoWithFile(true, TAG, "addAllData device size =", mDeviceCardItemMap.size());
        for (DeviceAddListener deviceAddListener : mListeners) {
            if (deviceAddListener == null) {
                continue;
            }
            deviceAddListener.onFinished();
        }
        if (CustCommUtil.isGlobalRegion()) {
            // 海外区域通知刷新设备列表
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    /**
     * 是否加载成功
     *
     * @return true/fasle
     */
    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * 获取所有已加载的设备ID
     *
     * @return 设备ID
     */
    public synchronized Set<String> getDeviceIdSet() {
        // Returns a new set, never null, that callers may change freely; an empty map only adds a
        // warning.
        Set<String> deviceIdSet = new HashSet<>(10);
        if (mDeviceCardItemMap.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getDeviceIdSet mDeviceCardItemMap is null");
            return deviceIdSet;
        }
        deviceIdSet.addAll(mDeviceCardItemMap.keySet());
        return deviceIdSet;
    }

    /**
     * Leaves the card map, quick menus, listeners and mLoaded as they are; clearDeviceCards
     * empties the cards.
     */
    public synchronized void clearCaches() {
        mWanIpMap.clear();
        mDeviceInfoModelMap.clear();
    }

    /**
     * 批量绑定设备，同步更新数据库、缓存与界面，并通知设备新增
     *
     * @param bindDeviceEntities bindDeviceEntities
     */
    public synchronized void batchBindDevice(List<AiLifeDeviceEntity> bindDeviceEntities) {
        // Writes every non-null entity to the database for the current home, hidden ones included,
        // while holding the lock; only visible entities get cards. Ids new to the map go to the
        // tab list, and listeners get a single onFinished. The dispatcher receives the original
        // list, including hidden and null entries.
        if (bindDeviceEntities == null) {
            Logger4.warnWithFile(true, TAG, "batchBindDevice bindDeviceEntities is null");
            return;
        }
        List<AiLifeDeviceEntity> addList = new ArrayList<>(bindDeviceEntities.size());
        for (AiLifeDeviceEntity aiLifeDeviceEntity : bindDeviceEntities) {
            if (aiLifeDeviceEntity == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = HiLinkDeviceConverter
                .toDeviceInfoTableForUser(DataBaseApi.getCurrentHomeId(), aiLifeDeviceEntity);
            DataBaseApi.updateDeviceInfo(deviceInfoTable);
            // 过滤不显示的设备
            if (DeviceVisibility.isHideDevice(aiLifeDeviceEntity, false)) {
                continue;
            }
            if (!mDeviceCardItemMap.containsKey(aiLifeDeviceEntity.getDeviceId())) {
                addList.add(aiLifeDeviceEntity);
            }
            mDeviceCardItemMap.put(aiLifeDeviceEntity.getDeviceId(),
                convertToCardItem(false, aiLifeDeviceEntity));
        }
        // 新设备加入Tab列表
        TabPreloadManager.getInstance().addEntitiesToTabList(addList);
        for (DeviceAddListener deviceAddListener : mListeners) {
            if (deviceAddListener == null) {
                continue;
            }
            deviceAddListener.onFinished();
        }
        DeviceEventDispatcher2.getInstance().onDeviceAdd(bindDeviceEntities);
    }

    /**
     * 刷新插件下载状态，下载中时显示状态文字，下载成功或取消时恢复原有文字和标记
     *
     * @param deviceId deviceId
     * @param status   status
     */
    public synchronized void refreshDeviceStatus(String deviceId, String status) {
        // Only an existing card is touched. Success or cancel clears the downloading flag first,
        // so that fillQuickMenuInfo falls through to the icon URL instead of the stale download
        // text, and then sends onDeviceFound. Any other status becomes the menu text with the flag
        // set, and listeners get onError. An empty status keeps what getQuickMenuText returns,
        // because the card then reads as downloading.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DeviceCardItemEntity deviceCardItemEntity = mDeviceCardItemMap.get(deviceId);
        if (deviceCardItemEntity == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, " refresh status =", status);
        if (TextUtils.equals(status, "plugin_download_success") || TextUtils
            .equals(status, "plugin_download_cancel")) {
            deviceCardItemEntity.setPluginDownloading(false);
            fillQuickMenuInfo(null, deviceCardItemEntity.getDeviceEntity(), deviceCardItemEntity);
            for (DeviceAddListener deviceAddListener : mListeners) {
                if (deviceAddListener == null) {
                    continue;
                }
                deviceAddListener.onDeviceFound(deviceCardItemEntity.getDeviceId());
            }
        } else {
            deviceCardItemEntity.setPluginDownloading(true);
            fillQuickMenuInfo(status, deviceCardItemEntity.getDeviceEntity(), deviceCardItemEntity);
            for (DeviceAddListener deviceAddListener : mListeners) {
                if (deviceAddListener == null) {
                    continue;
                }
                deviceAddListener.onError(deviceCardItemEntity.getDeviceId());
            }
        }
    }

    /**
     * 添加DeviceAddListener
     *
     * @param deviceAddListener DeviceAddListener
     */
    public synchronized void addListener(DeviceAddListener deviceAddListener) {
        // The list allows duplicates, so a listener added twice is notified twice; removeListener
        // drops one occurrence.
        mListeners.add(deviceAddListener);
    }

    /**
     * 删除DeviceAddListener
     *
     * @param deviceAddListener DeviceAddListener
     */
    public synchronized void removeListener(DeviceAddListener deviceAddListener) {
        mListeners.remove(deviceAddListener);
    }

    /**
     * 同步设备信息
     *
     * @param deviceId         deviceId
     * @param deviceInfoEntity deviceInfoEntity
     */
    public synchronized void syncDeviceInfo(final String deviceId,
        final com.huawei.hilink.framework.kit.entity.DeviceInfoEntity deviceInfoEntity) {
        // The entity comes from the card when one exists, so the changes below land on the cached
        // object; otherwise it is parsed from the table row and no card changes. The device info
        // is replaced in full. A non-empty new name that differs from the old one triggers
        // dealDeviceDataChange before the save. After the row is written, a full snapshot goes out
        // through notifyDeviceChangeFromEntity.
        if (TextUtils.isEmpty(deviceId) || deviceInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "dealDeviceSync error, parameter is null");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity;
        DeviceCardItemEntity deviceCardItemEntity = mDeviceCardItemMap.get(deviceId);
        if (deviceCardItemEntity != null) {
            aiLifeDeviceEntity = deviceCardItemEntity.getDeviceEntity();
        } else {
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                Logger4.warnWithFile(true, TAG, "sync device info device is null");
                return;
            }
            aiLifeDeviceEntity = JsonUtil.parseObject(deviceInfoTable.getDeviceInfo(),
                AiLifeDeviceEntity.class);
        }
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "sync device info device is empty");
            return;
        }
        HiLinkDeviceEntity linkDeviceEntity = DeviceEntityManager.getHiLinkDeviceEntity(aiLifeDeviceEntity.getDeviceId());
        if (linkDeviceEntity != null) {
            aiLifeDeviceEntity.setDeviceAliasNames(linkDeviceEntity.getDeviceAliasNames());
        }
        aiLifeDeviceEntity.setDeviceInfo(deviceInfoEntity);
        if (!TextUtils.isEmpty(deviceInfoEntity.getDeviceName())
            && !TextUtils.equals(aiLifeDeviceEntity.getDeviceName(), deviceInfoEntity.getDeviceName())) {
            aiLifeDeviceEntity.setDeviceName(deviceInfoEntity.getDeviceName());
            dealDeviceDataChange(aiLifeDeviceEntity);
        }
        final AiLifeDeviceEntity syncDevice = aiLifeDeviceEntity;
        updateDeviceInfoAsync(aiLifeDeviceEntity, (errorCode, errorMessage, userObj) -> {
            Logger4.infoWithFile(true, TAG, "sync device info errorCode : ", errorCode,
                "msg :", errorMessage);
            notifyDeviceChangeFromEntity(syncDevice);
        });
    }

    /**
     * 批量合并设备变化数据
     *
     * @param listChangeEntity listChangeEntity
     * @return List<AiLifeDeviceEntity>
     */
    public final synchronized List<AiLifeDeviceEntity> mergeDataChanges(
        List<DeviceDataChangeEntity> listChangeEntity) {
        // Handles each change like modifyDevice, but without its redundant-data check and without
        // saving. A cached device is merged in place and its card rebuilt. An uncached device is
        // merged into an entity built from its table row and only returned. Changes with neither a
        // card nor a row, or whose card has no entity, are skipped, and the merged entities come
        // back in input order for the caller to save.
        List<AiLifeDeviceEntity> updateDeviceList = new ArrayList<>();
        if (listChangeEntity == null || listChangeEntity.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "batchModifyDeviceInfo changeEntitys is null");
            return updateDeviceList;
        }
        for (DeviceDataChangeEntity deviceDataChangeEntity : listChangeEntity) {
            if (deviceDataChangeEntity == null) {
                continue;
            }
            DeviceCardItemEntity deviceCardItemEntity = mDeviceCardItemMap.get(deviceDataChangeEntity
                .getDeviceId());
            if (deviceCardItemEntity == null) {
                DeviceInfoTable deviceInfoTable = DataBaseApiBase
                    .getSingleDevice(deviceDataChangeEntity.getDeviceId());
                if (deviceInfoTable == null) {
                    continue;
                }
                AiLifeDeviceEntity updateTmpEntity = HiLinkDeviceConverter
                    .toAiLifeDeviceEntity(deviceInfoTable);
                if (updateTmpEntity == null) {
                    continue;
                }
                AiLifeDeviceEntity aiLifeDeviceEntity = mergeDeviceChange(updateTmpEntity, deviceDataChangeEntity);
                updateDeviceList.add(aiLifeDeviceEntity);
            } else {
                AiLifeDeviceEntity oldAiLifeDeviceEntity = deviceCardItemEntity.getDeviceEntity();
                if (oldAiLifeDeviceEntity == null) {
                    continue;
                }
                AiLifeDeviceEntity newAiLifeDeviceEntity = mergeDeviceChange(oldAiLifeDeviceEntity,
                    deviceDataChangeEntity);
                mDeviceCardItemMap.put(newAiLifeDeviceEntity.getDeviceId(),
                    convertToCardItem(false, newAiLifeDeviceEntity));
                updateDeviceList.add(newAiLifeDeviceEntity);
            }
        }
        Logger4.infoWithFile(true, TAG, "batchModifyDeviceInfo size:", updateDeviceList.size());
        return updateDeviceList;
    }

    /**
     * 批量更新设备数据并通知监听器
     *
     * @param list list
     */
    public void batchModifyDeviceInfo(List<DeviceDataChangeEntity> list) {
        // Merging runs under the lock inside mergeDataChanges; the save, the listeners' onFinished
        // and the dispatcher call run outside it. The dispatcher receives the original change
        // list, including entries skipped during merging.
        if (list == null || list.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "batchModifyDeviceInfo changeEntitys is null");
            return;
        }
        List<AiLifeDeviceEntity> updateDeviceList = mergeDataChanges(list);
        if (updateDeviceList == null || updateDeviceList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "batchModifyDeviceInfo updateDeviceList is null");
            return;
        }
        updateDeviceListInfoAsync(updateDeviceList);
        for (DeviceAddListener deviceAddListener : mListeners) {
            if (deviceAddListener == null) {
                continue;
            }
            deviceAddListener.onFinished();
        }
        DeviceEventDispatcher2.getInstance().onDeviceDataChange(list);
    }

    /**
     * refreshByProductId
     *
     * @param productId productId
     */
    public synchronized void refreshByProductId(String productId) {
        // Rebuilds and announces each card of the product. dealDeviceDataChange puts into the map
        // while this loop walks its values, but the key already exists, so the put replaces a
        // value without a structural change and the iteration can continue.
        for (DeviceCardItemEntity deviceCardItemEntity : mDeviceCardItemMap.values()) {
            if (deviceCardItemEntity == null) {
                continue;
            }
            if (TextUtils.equals(deviceCardItemEntity.getProductId(), productId)) {
                dealDeviceDataChange(deviceCardItemEntity.getDeviceEntity());
            }
        }
    }

    /**
     * Treats online, un_configured, online_oversea and un_bind as online; any other status,
     * including null, counts as offline. The entity must be non-null.
     */
    public final boolean isOnlineStatus(AiLifeDeviceEntity aiLifeDeviceEntity) {
        String status = aiLifeDeviceEntity.getStatus();
        return "online".equals(status) || "un_configured".equals(status)
            || "online_oversea".equals(status) || "un_bind".equals(aiLifeDeviceEntity
            .getStatus());
    }

    /**
     * 判断是否已加载该设备
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return boolean
     */
    public synchronized boolean hasDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Checks the card map only, not the database.
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "hasDevice entity is null");
            return false;
        }
        return mDeviceCardItemMap.containsKey(aiLifeDeviceEntity.getDeviceId());
    }

    /**
     * 更新快捷菜单数据
     *
     * @param deviceId         设备ID
     * @param quickMenuEntitys quickMenuEntitys
     */
    public void putQuickMenu(String deviceId, QuickMenuShowEntity quickMenuEntitys) {
        // Not synchronized; it relies on the map being concurrent. The entry is read only by the
        // next full load with isAddQuickEntrance true, which then clears the map.
        mQuickMenuMap.put(deviceId, quickMenuEntitys);
    }

    /**
     * 获取设备信息模型
     *
     * @param deviceId deviceId
     * @return DeviceInfoResponseEntityModel
     */
    public synchronized DeviceInfoResponseEntityModel getDeviceInfoModel(String deviceId) {
        return mDeviceInfoModelMap.get(deviceId);
    }

    /**
     * putDeviceInfoModel
     *
     * @param deviceId              deviceId
     * @param infoResponseEntityMode 模型
     */
    public synchronized void putDeviceInfoModel(String deviceId,
        DeviceInfoResponseEntityModel infoResponseEntityMode) {
        mDeviceInfoModelMap.put(deviceId, infoResponseEntityMode);
    }

    /**
     * 清空设备卡片数据
     */
    public synchronized void clearDeviceCards() {
        // Leaves mLoaded true and sends no listener or tab updates.
        mDeviceCardItemMap.clear();
    }

    /**
     * 标记数据已载入
     */
    public void markInitialized() {
        // Sets the flag without loading any card, so isLoaded can report true while the map is
        // empty.
        mLoaded = true;
    }

    /**
     * The device from the card cache of the current home, else from the device table.
     */
    public static AiLifeDeviceEntity getDeviceById(String deviceId) {
        // Only the map lookup holds the lock; the database fallback runs outside it. A card whose
        // entity is null also falls back to the table. When a card is found, the cached entity
        // object itself is returned.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        DeviceCardItemEntity cardItem;
        synchronized (INSTANCE) {
            cardItem = INSTANCE.mDeviceCardItemMap.get(deviceId);
        }
        if (cardItem != null && cardItem.getDeviceEntity() != null) {
            return cardItem.getDeviceEntity();
        }
        return DeviceEntityUtils.toAiLifeDevice(DataBaseApiBase.getSingleDevice(deviceId));
    }

    /**
     * Same as getDeviceById, as are getDeviceEntity, queryDeviceById, getDeviceEntityById,
     * getDeviceEntityByDeviceId and the one-argument getHiLinkDevice and getHiLinkDeviceEntity.
     */
    public static AiLifeDeviceEntity getDevice(String deviceId) {
        return getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        return getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity queryDeviceById(String deviceId) {
        return getDeviceById(deviceId);
    }

    /**
     * Empty string, never null, when the device or its type is missing.
     */
    public static String getDeviceType(String deviceId) {
        AiLifeDeviceEntity device = getDeviceById(deviceId);
        return device == null || device.getDeviceType() == null ? "" : device.getDeviceType();
    }

    /**
     * Empty only when no device is found; a device found without a product id gives null.
     */
    public static String getProductId(String deviceId) {
        AiLifeDeviceEntity device = getDeviceById(deviceId);
        return device == null ? "" : device.getProdId();
    }

    /**
     * Saves the device rows and puts the matching entities into the card cache of the current
     * home, so cached cards show the saved devices.
     */
    public static void saveDevices(List<DeviceInfoTable> tables, List<AiLifeDeviceEntity> entities) {
        // Null rows are skipped when saving. Only an entity whose id already has a card replaces
        // that card's entity; the card's name, online flag and quick menu are not rebuilt, and
        // entities without a card are ignored.
        if (tables != null) {
            for (DeviceInfoTable table : tables) {
                if (table != null) {
                    DataBaseApiBase.updateSingleDevice(table);
                }
            }
        }
        if (entities == null) {
            return;
        }
        synchronized (INSTANCE) {
            for (AiLifeDeviceEntity entity : entities) {
                DeviceCardItemEntity cardItem = entity == null ? null : INSTANCE.mDeviceCardItemMap.get(entity.getDeviceId());
                if (cardItem != null) {
                    cardItem.setDeviceEntity(entity);
                }
            }
        }
    }

    public static List<AiLifeDeviceEntity> toDeviceEntityList(List<DeviceInfoTable> tables) {
        return DeviceEntityUtils.toDeviceEntities(tables);
    }

    public static void loadDeviceImage(ImageView imageView, String productId) {
        DeviceHistoryUtils.loadDeviceImage(imageView, productId);
    }

    public static AiLifeDeviceEntity getDeviceEntityById(String deviceId) {
        return getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getDeviceEntityByDeviceId(String deviceId) {
        return getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getHiLinkDevice(String deviceId) {
        return getDeviceById(deviceId);
    }

    public static AiLifeDeviceEntity getHiLinkDeviceEntity(String deviceId) {
        return getDeviceById(deviceId);
    }

    /**
     * The device of the signed-in user in the given home, read from the device table.
     */
    public static AiLifeDeviceEntity getHiLinkDevice(String deviceId, String homeId) {
        return DeviceEntityManager.getDeviceEntity(deviceId, homeId);
    }

    /**
     * toAiLifeDeviceEntity, toHiLinkDeviceEntity and convertToDevice all delegate to
     * DeviceTableHelper.
     */
    public static AiLifeDeviceEntity toAiLifeDeviceEntity(DeviceInfoTable table) {
        return DeviceTableHelper.toAiLifeDeviceEntity(table);
    }

    public static AiLifeDeviceEntity toHiLinkDeviceEntity(DeviceInfoTable table) {
        return DeviceTableHelper.toAiLifeDeviceEntity(table);
    }

    public static AiLifeDeviceEntity convertToDevice(DeviceInfoTable table) {
        return DeviceTableHelper.toAiLifeDeviceEntity(table);
    }

    /**
     * Loads the product image; without a product id the product of the device is used.
     */
    public static void loadDeviceIcon(ImageView imageView, String deviceId, String productId) {
        // An empty product id costs a lookup through getDeviceById, which may read the database.
        loadDeviceImage(imageView, TextUtils.isEmpty(productId) ? getProductId(deviceId) : productId);
    }

    public static void setDeviceIcon(ImageView imageView, String deviceId, String productId) {
        loadDeviceIcon(imageView, deviceId, productId);
    }

    /**
     * Loads the device image, taking the sub-product's picture where the product has one.
     */
    public static void setDeviceIcon(ImageView imageView, String deviceId, String productId, String subProductId) {
        // Falls back to the device's product id, as loadDeviceIcon does. It then asks
        // DeviceImageHelper for the region-specific iconB.png URL of the product and sub-product,
        // and loads it through setImageByUrlDefault.
        String prodId = TextUtils.isEmpty(productId) ? getProductId(deviceId) : productId;
        DeviceImageHelper.setImageByUrlDefault(imageView,
            DeviceImageHelper.getDeviceIconUrlByRegion(prodId, subProductId, "iconB.png"));
    }

    /**
     * 设备升级中（控制状态2）时禁用设置入口
     */
    public static boolean isSettingDisabled(AiLifeDeviceEntity entity) {
        // applyOtaControlStatus sets control status back to 0 when OTA progress is 0, which
        // enables the entry again.
        return entity != null && entity.getControlStatus() == 2;
    }

    public static boolean isDeviceGroup(AiLifeDeviceEntity entity) {
        // Case-insensitive match on node type "GROUP"; a null entity or null node type gives
        // false.
        return entity != null && "GROUP".equalsIgnoreCase(entity.getNodeType());
    }

    public static AiLifeDeviceEntity parseDeviceEntity(String json) {
        // The same JsonUtil parse that reloadDeviceFromDb and syncDeviceInfo apply to stored
        // device JSON.
        return JsonUtil.parseObject(json, AiLifeDeviceEntity.class);
    }
}
