/*
 * Keeps a singleton in-memory cache of locally found devices and merges it with the cloud device
 * list into one list of device entities. Bluetooth, PC assistant, MBB and CPE entries each sit in
 * their own map. The update and delete methods change a map and then pass the change to
 * DeviceRepository2 through addDevice, dealDeviceDataChange, deleteDevice or loadDevicesFromDb. In
 * the global region they also post oversea_Device_Change. getMergedDeviceList builds the list in a
 * fixed order: it prunes the caches against the cloud list, then adds bluetooth, MBB, outdoor CPE
 * and infrared entries, and last any stored devices whose id or MAC is not yet in the local or
 * cloud list.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LocalDeviceCache {
    public static final String TAG = "cafebabe.ex6";
    /**
     * Created eagerly in the static initializer; getInstance always returns this one object, so
     * all callers share the four maps below.
     */
    public static final LocalDeviceCache INSTANCE;

    /**
     * A ConcurrentHashMap, so null keys and values are rejected with NullPointerException; keys
     * are device ids, or MAC strings containing ':' that removeCloudBluetoothDevices keeps.
     */
    public Map<String, AiLifeDeviceEntity> bluetoothDevices = new ConcurrentHashMap();
    /**
     * Keyed by MAC; savePcAssistantDevice clears it before each put, so it holds at most one
     * entry.
     */
    public Map<String, AiLifeDeviceEntity> pcAssistantDevices = new HashMap();
    /**
     * Keyed by device id; as a HashMap it accepts a null key, which is why removeFromLocalCache
     * calls remove here without a null check.
     */
    public Map<String, AiLifeDeviceEntity> mbbDevices = new HashMap();
    /**
     * Keyed by device id; filled by updateCpeDevice and emptied by clearCpeDevices,
     * deleteCpeDevice and clearLocalDevices.
     */
    public Map<String, AiLifeDeviceEntity> cpeDevices = new HashMap();

    static {
        INSTANCE = new LocalDeviceCache();
    }

    /**
     * Judging whether it is a local device: a home MBB router, a local card or the infrared control.
     *
     * @param deviceType device id
     * @return is local device or not
     */
    public static boolean isLocalDeviceType(String deviceType) {
        // Router or CPE types count as local only while the home MBB local manager is enabled;
        // local card ids count regardless, and "infrared" matches the id createInfraredDevice
        // gives its entry.
        boolean checkLocalCard = (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()
            && DeviceLocalUtils.isRouterOrCpe(deviceType)) || DeviceLocalUtils.isLocalCardId(deviceType);
        boolean checkInfraRed = "infrared".equals(deviceType);
        return checkLocalCard || checkInfraRed;
    }

    /**
     * Handles the result of the accessory battery refresh
     */
    public static void onBatteryResult(AiLifeDeviceEntity aiLifeDeviceEntity, int errorCode, String errorMsg, Object obj) {
        // Any non-zero code means the battery refresh failed, so neither the repository nor the
        // event bus is told.
        if (errorCode != 0) {
            return;
        }
        // The repository is notified only when local devices may be added, while the global-region
        // event below is posted either way.
        if (HomeDataBaseApi.isAddLocalDevice()) {
            Logger4.infoWithFile(true, TAG, "modifySingleDevice start");
            DeviceRepository2.getInstance().notifyDeviceDataChanged(aiLifeDeviceEntity.getDeviceId());
        }
        if (CustCommUtil.isGlobalRegion()) {
            Logger4.infoWithFile(true, TAG, "is isGlobalRegion");
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    public static LocalDeviceCache getInstance() {
        return INSTANCE;
    }

    /**
     * homeMbbEntity1 is the home node and homeMbbEntity2 the outdoor node, as getMergedDeviceList
     * passes them. The outdoor CPE shows when its node has an id, no hide flag is set, and the
     * home node is either invalid or has a different product id. Example: a placeholder home node
     * with id "" is invalid, so only validity and the hide flag decide.
     */
    public final boolean shouldShowOutdoorCpe(AiLifeDeviceEntity homeMbbEntity1, AiLifeDeviceEntity homeMbbEntity2) {
        boolean isOutdoorCpeValid = isValidDevice(homeMbbEntity2);
        boolean isHomeCpeValid = isValidDevice(homeMbbEntity1);
        boolean arePhoneAndCpeOnSameWifi = isHomeCpeValid && TextUtils.equals(homeMbbEntity1.getProdId(), homeMbbEntity2.getProdId());
        boolean isNeedHide = OutdoorCpeControlManager.isNeedHide();
        return isOutdoorCpeValid
            && !arePhoneAndCpeOnSameWifi
            && !isNeedHide;
    }

    /**
     * Placeholder entities built with an empty id, as getLocalManagerNodeInfo returns, fail this
     * check.
     */
    public final boolean isValidDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return aiLifeDeviceEntity != null && !TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceId());
    }

    /**
     * 刷新设备列表
     */
    public void refreshDeviceList() {
        if (CustCommUtil.isDeviceListRefreshEnabled()) {
            DeviceRepository2.getInstance().loadDevicesFromDb();
        }
    }

    /**
     * Drops cached bluetooth and MBB entries for devices the cloud list already carries, so the
     * merged list does not show them twice. An entry whose device info is null is skipped
     * entirely, even for its device-id checks.
     */
    public final void removeFromLocalCache(List<AiLifeDeviceEntity> list) {
        if (CollectionUtil.isListEmpty(list)) {
            return;
        }

        Logger4.infoWithFile(true, TAG, "removeLocalCacheDeviceMap mMbbDevices length : ", mbbDevices.size());
        Iterator<AiLifeDeviceEntity> it = list.iterator();
        while (it.hasNext()) {
            AiLifeDeviceEntity next = it.next();
            if (next == null) {
                continue;
            }

            DeviceInfoEntity deviceInfo = next.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }

            String mac = deviceInfo.getMac();
            // The null guards are needed because ConcurrentHashMap.containsKey(null) throws; the
            // bluetooth entry is tried under both its MAC and its device id since either can be
            // the key.
            if (mac != null && bluetoothDevices.containsKey(mac)) {
                bluetoothDevices.remove(mac);
            }
            if (next.getDeviceId() != null && bluetoothDevices.containsKey(next.getDeviceId())) {
                Logger4.infoWithFile(true, TAG, "BluetoothDevice id = ", StringUtils3.maskText(next.getDeviceId()));
                bluetoothDevices.remove(next.getDeviceId());
            }
            // containsKey here only decides the log line; the remove below runs for every entry,
            // and removing an absent key does nothing.
            if (mbbDevices.containsKey(next.getDeviceId())) {
                Logger4.infoWithFile(true, TAG, "DeleteMbbDevice id = ", StringUtils3.maskValue(next.getDeviceId()));
            }
            mbbDevices.remove(next.getDeviceId());
        }
        Logger4.infoWithFile(true, TAG, "removeLocalCacheDeviceMap mMbbDevices length : ", mbbDevices.size());
    }

    public void savePcAssistantDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        Logger4.infoWithFile(true, TAG, "savePcAssistantDevice from entity");
        if (aiLifeDeviceEntity == null) {
            return;
        }
        // Clearing comes before the device-info check, so a call with null device info leaves the
        // map empty rather than keeping the old PC.
        pcAssistantDevices.clear();
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "savePcAssistantDevice deviceInfo is null");
            return;
        }
        // The MAC is the key that getPcAssistantDevice expects callers to pass.
        pcAssistantDevices.put(deviceInfo.getMac(), aiLifeDeviceEntity);
    }

    /**
     * Refresh after device status change
     */
    public void notifyPersonalDeviceChanged(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        // Order: cache and repository first, then the asynchronous battery refresh for connected
        // accessories, the watch status schedule, and last the personal_device_Change event
        // carrying the device id.
        updateBluetoothDevice(aiLifeDeviceEntity);
        updateAccessoryBattery(aiLifeDeviceEntity);
        updateSagaWatch(aiLifeDeviceEntity);
        EventBus.publish(new EventBus.Event("personal_device_Change", aiLifeDeviceEntity.getDeviceId()));
    }

    public void updateBluetoothDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "updateBluetoothDevice from id");
        // No cache map changes here; only the repository entry for this id is notified.
        DeviceRepository2.getInstance().notifyDeviceDataChanged(deviceId);
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    /**
     * updateCpeDevice
     *
     * @param deviceInfoTable deviceInfoTable
     */
    public void updateCpeDevice(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "updateCpeDevice");
        // toDeviceEntity returns non-null for a non-null table, so the id lookups below cannot hit
        // a null entity.
        AiLifeDeviceEntity deviceEntity = toDeviceEntity(deviceInfoTable);
        // A new id is cached and triggers a full reload from the database. For a known id the
        // cached entity keeps its earlier value and only the repository gets the incremental
        // change, and only when local devices may be added.
        if (!cpeDevices.containsKey(deviceEntity.getDeviceId())) {
            cpeDevices.put(deviceEntity.getDeviceId(), deviceEntity);
            DeviceRepository2.getInstance().loadDevicesFromDb();
        } else if (HomeDataBaseApi.isAddLocalDevice()) {
            DeviceRepository2.getInstance().dealDeviceDataChange(deviceEntity);
        }
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    public void updateDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        // Devices already known to the repository get an in-place change; new ones go through
        // dealSpeakerStereo, which decides how and when they are added.
        if (DeviceRepository2.getInstance().hasDevice(aiLifeDeviceEntity)) {
            Logger4.infoWithFile(true, TAG, "updateDevice modify");
            DeviceRepository2.getInstance().dealDeviceDataChange(aiLifeDeviceEntity);
        } else {
            Logger4.infoWithFile(true, TAG, "updateDevice add deviceId:", StringUtils3.maskText(aiLifeDeviceEntity.getDeviceId()));
            dealSpeakerStereo(aiLifeDeviceEntity);
        }
        // A device behind a gateway also notifies the gateway's entry by gateway id.
        if (!TextUtils.isEmpty(aiLifeDeviceEntity.getGatewayId())) {
            Logger4.infoWithFile(true, TAG, "updateDevice gate way");
            DeviceRepository2.getInstance().notifyDeviceDataChanged(aiLifeDeviceEntity.getGatewayId());
        }
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    public void updateDeviceBaseInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "updateDeviceBaseInfo");
        // Only the repository card is touched; no cache map or event is involved.
        DeviceRepository2.getInstance().updateDeviceCard(aiLifeDeviceEntity, false);
    }

    /**
     * updateMbbDevice
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     */
    public void updateMbbDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "updateMbbDevice from entity");
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        // The first branch runs for a new id, and also for "local_router" and repeater ids even
        // when they are already cached. Those ids therefore always take the addDevice path and
        // post plugin_info_changed_check with their product id.
        if (!mbbDevices.containsKey(deviceId)
            || TextUtils.equals("local_router", deviceId)
            || DeviceLocalUtils.isRepeaterId(deviceId)) {
            Logger4.infoWithFile(true, TAG, "put mMbbDevices entity id = ", StringUtils3.maskValue(deviceId));
            mbbDevices.put(deviceId, aiLifeDeviceEntity);
            if (HomeDataBaseApi.isAddLocalDevice()) {
                DeviceRepository2.getInstance().addDevice(aiLifeDeviceEntity);
            }
            EventBus3.post(new EventBus3.EventMessage("plugin_info_changed_check", aiLifeDeviceEntity.getProdId()));
        } else {
            Logger4.infoWithFile(true, TAG, "update mMbbDevices entity id = ", StringUtils3.maskValue(deviceId));
            // Known ids are replaced in the cache, and the repository gets a change instead of an
            // add.
            mbbDevices.put(deviceId, aiLifeDeviceEntity);
            if (HomeDataBaseApi.isAddLocalDevice()) {
                DeviceRepository2.getInstance().dealDeviceDataChange(aiLifeDeviceEntity);
            }
        }
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    /**
     * Collect the unregistered repeater devices
     *
     * @param entity list of AiLifeDeviceEntity
     */
    public final void collectUnregisteredMbbDevices(List<AiLifeDeviceEntity> entity) {
        // Only repeater ids are considered. An entry is skipped when it has no device info, no
        // info model for its SN, or no smart device info. It is also skipped when it has a device
        // id or encrypted id while logged in, so when logged out registered repeaters are
        // collected too.
        for (String deviceId : mbbDevices.keySet()) {
            if (DeviceLocalUtils.isRepeaterId(deviceId)) {
                AiLifeDeviceEntity repeaterDevice = mbbDevices.get(deviceId);
                if (repeaterDevice == null) {
                    continue;
                }
                DeviceInfoEntity deviceInfoEntity = repeaterDevice.getDeviceInfo();
                if (deviceInfoEntity == null) {
                    continue;
                }
                DeviceInfoResponseEntityModel responseEntityModel
                    = DeviceRepository2.getInstance().getDeviceInfoModel(deviceInfoEntity.getSn());
                if (responseEntityModel == null || responseEntityModel.getSmartDevInfo() == null) {
                    continue;
                }
                // A device with a device id or an encrypted id is registered and is skipped while logged in.
                if ((!TextUtils.isEmpty(responseEntityModel.getSmartDevInfo().getDevId())
                    || !TextUtils.isEmpty(responseEntityModel.getSmartDevInfo().getEnDevId()))
                    && DeviceControlUtil.isHmsLoggedIn()) {
                    Logger4.infoWithFile(true, TAG, "Home&&Mbb isRegister");
                    continue;
                }

                // Appends to the caller's list in place; nothing is returned.
                entity.add(mbbDevices.get(deviceId));
            }
        }
    }

    public void clearLocalDevices() {
        Logger4.infoWithFile(true, TAG, "clearLocalDevice");
        // pcAssistantDevices is left as is, and neither the repository nor the event bus is told
        // about the cleared maps.
        mbbDevices.clear();
        cpeDevices.clear();
        bluetoothDevices.clear();
    }

    /**
     * Builds a minimal entity from a stored table: id, name, status, the "owner" role and a device
     * info with only type and product id. Other fields, such as MAC and SN, stay unset.
     */
    public final AiLifeDeviceEntity toDeviceEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
        String deviceId = deviceInfoTable.getDeviceId();
        deviceEntity.setDeviceId(deviceId);
        deviceEntity.setDeviceName(deviceInfoTable.getDeviceName());
        boolean isDomesticLocalCardEnabled = HomeMbbDeviceControlManager.isEnableDomesticLocalManager();
        boolean isRouterOrCpeRepeater = TextUtils.equals(deviceEntity.getDeviceId(), "local_router")
            || TextUtils.equals(deviceEntity.getDeviceId(), "local_router_repeater");
        // The room name is emptied for local card ids, and for "local_router" or
        // "local_router_repeater" only while the domestic local manager is enabled; otherwise it
        // is left unset.
        if ((isDomesticLocalCardEnabled && isRouterOrCpeRepeater) || DeviceLocalUtils.isLocalCardId(deviceId)) {
            deviceEntity.setRoomName("");
        }
        deviceEntity.setRole("owner");
        deviceEntity.setStatus(deviceInfoTable.getStatus());

        DeviceInfoEntity infoEntity = new DeviceInfoEntity();
        infoEntity.setDeviceType(deviceInfoTable.getDeviceType());
        infoEntity.setProductId(deviceInfoTable.getProductId());
        deviceEntity.setDeviceInfo(infoEntity);
        return deviceEntity;
    }

    public void dealSpeakerStereo(AiLifeDeviceEntity aiLifeDevice) {
        if (aiLifeDevice == null) {
            Logger4.warnWithFile(true, TAG, "dealStereo entity is null");
            return;
        }

        // Products marked unsupported are never added.
        if (HomeDataBaseApi.isUnsupportedDevice(aiLifeDevice.getProdId())) {
            return;
        }

        // Surround-sound products, except on an emulator, are added only after stereo data is
        // fetched. The callback adds and reloads whatever the error code, so a failed fetch still
        // adds the device.
        if (!ServiceChecker.isEmulator() && SpeakerStereoManager.isSurroundSoundProduct(aiLifeDevice)) {
            SpeakerStereoManager.getInstance().fetchStereoData(3, aiLifeDevice, new ResultCallback16() {
                /**
                 * 数据回调结果信息处理
                 *
                 * @param errorCode 错误码
                 * @param msg 结果说明（可选）
                 * @param data 数据对象
                 */
                @Override
                public void onResult(int errorCode, String msg, @Nullable Object data) {
                    DeviceRepository2.getInstance().addDevice(aiLifeDevice);
                    DeviceRepository2.getInstance().loadDevicesFromDb();
                }
            });
        } else {
            // Every other supported device is added at once, without a reload.
            DeviceRepository2.getInstance().addDevice(aiLifeDevice);
        }
    }

    public void deleteBluetoothDevice(String id) {
        // Unlike deleteMbbDevice and deleteCpeDevice, the repository delete runs even when the id
        // is not cached.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "deleteBluetoothDevice from id", StringUtils3.maskText(id));
        if (bluetoothDevices.containsKey(id)) {
            bluetoothDevices.remove(id);
        }
        DeviceRepository2.getInstance().deleteDevice(id);
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    /**
     * Removes bluetooth entries whose key has no ':' and are not default profile devices.
     * MAC-style keys and default profile devices stay. ConcurrentHashMap iterators support remove
     * during the walk.
     */
    public final void removeCloudBluetoothDevices() {
        if (bluetoothDevices.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<String, AiLifeDeviceEntity>> iterator = bluetoothDevices.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, AiLifeDeviceEntity> entry = iterator.next();
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            AiLifeDeviceEntity local = entry.getValue();
            if (local != null && !key.contains(":")
                && !ProfileSyncManager.getInstance().isDefaultProfileDevice(local.getDeviceType(), local.getProdId())) {
                Logger4.infoWithFile(true, TAG, "deleteCloudBluetoothDevice");
                iterator.remove();
            }
        }
    }

    public void clearCpeDevices() {
        // Empties the CPE cache and rebuilds the whole list with a database reload instead of
        // deleting single entries.
        Logger4.infoWithFile(true, TAG, "deleteCpeDevice");
        cpeDevices.clear();
        DeviceRepository2.getInstance().loadDevicesFromDb();
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    public void deleteCpeDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Ids that are not cached are ignored, so the repository delete runs only for CPEs this
        // cache added.
        if (!cpeDevices.containsKey(deviceId)) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "deleteCpeDevice");
        // The repository delete comes before the cache removal; both finish before the event is
        // posted.
        DeviceRepository2.getInstance().deleteDevice(deviceId);
        cpeDevices.remove(deviceId);
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    public void deleteDeviceFromStorage(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Touches only the repository; any cached map entry for the id remains.
        DeviceRepository2.getInstance().deleteDevice(deviceId);
    }

    public void deleteMbbDevice(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // As with CPEs, ids not in the MBB cache are ignored entirely.
        if (!mbbDevices.containsKey(id)) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "deleteMbbDevice id = ", StringUtils3.maskValue(id));
        DeviceRepository2.getInstance().deleteDevice(id);
        mbbDevices.remove(id);
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    public final void updateAccessoryBattery(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // The entity must be non-null, since it is dereferenced at once;
        // notifyPersonalDeviceChanged checks this before calling.
        if (!ProductUtils.isAccessory(aiLifeDeviceEntity.getProdId())) {
            return;
        }
        if (!BluetoothDeviceManager.isConnected(aiLifeDeviceEntity.getDeviceId())) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "doUpdateBatteryWithAccessory");
        // The refresh is asynchronous; its result reaches onBatteryResult, which notifies only on
        // error code 0.
        BluetoothDeviceManager.refreshAccessoryCache(aiLifeDeviceEntity, (errorCode, msg, data) ->
            onBatteryResult(aiLifeDeviceEntity, errorCode, msg, data));
    }

    public final void updateBluetoothDevice(AiLifeDeviceEntity entity) {
        Logger4.infoWithFile(true, TAG, "updateBluetoothDevice from entity");
        // When local devices may be added, an id new to the bluetooth cache is added to the
        // repository and a known one is changed. The cache put below runs either way and replaces
        // any earlier entity; a null device id would make it throw.
        if (HomeDataBaseApi.isAddLocalDevice()) {
            if (!bluetoothDevices.containsKey(entity.getDeviceId())) {
                DeviceRepository2.getInstance().addDevice(entity);
            } else {
                DeviceRepository2.getInstance().dealDeviceDataChange(entity);
            }
        }
        bluetoothDevices.put(entity.getDeviceId(), entity);
        if (CustCommUtil.isGlobalRegion()) {
            EventBus3.post(new EventBus3.EventMessage("oversea_Device_Change"));
        }
    }

    /**
     * 更新Saga手表设备状态
     *
     * @param aiLifeDeviceEntity 设备数据信息
     */
    public final void updateSagaWatch(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Only products ProductUtils classes as Saga watches get a status schedule.
        if (!ProductUtils.isSagaWatch(aiLifeDeviceEntity.getProdId())) {
            return;
        }
        WatchEarManager.getInstance().scheduleDeviceStatus(AppGlobals.getAppContext(), aiLifeDeviceEntity);
    }

    /**
     * Returns stored local devices whose id, or MAC for non-remote PCs, is not in idSet. A null
     * idSet gives an empty list, though the tables are still loaded and logged first.
     */
    public final List<AiLifeDeviceEntity> filterDbDevices(Set<String> idSet) {
        List<AiLifeDeviceEntity> aiLifeDevices = new ArrayList<>();
        List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getAllLocalDeviceTables();
        Logger4.infoWithFile(true, TAG, "allDevices size =", deviceInfoTables.size());
        if (idSet == null) {
            return aiLifeDevices;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            String deviceInfo = deviceInfoTable.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }
            // Each row's device info is a JSON string; rows that are null or fail to parse are
            // skipped.
            AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
            if (deviceEntity == null) {
                continue;
            }
            // Non-remote PCs are matched by MAC. Example: a stored PC with MAC "aa" is left out
            // when idSet holds "aa", even if its device id is absent.
            if (DeviceManagerHelper.isPcDevice(deviceEntity.getDeviceType(), deviceEntity.getProdId())
                && !RemotePcDeviceManager.isRemotePc(deviceEntity)) {
                Logger4.infoWithFile(true, TAG, "filterDbDevices isPcAssistant and no isRemotePc");
                DeviceInfoEntity infoEntity = deviceEntity.getDeviceInfo();
                if (infoEntity != null) {
                    if (!idSet.contains(infoEntity.getMac())) {
                        Logger4.infoWithFile(true, TAG, "add device getMac");
                        aiLifeDevices.add(deviceEntity);
                    }
                }
            } else if (!idSet.contains(deviceEntity.getDeviceId())) {
                Logger4.infoWithFile(true, TAG, "add device name=", StringUtils3.maskText(deviceEntity.getDeviceName()),
                    ", installationStatus=", deviceEntity.getInstallationStatus());
                aiLifeDevices.add(deviceEntity);
            }
        }
        return aiLifeDevices;
    }

    /**
     * Collect local id
     *
     * @param idSet        local id
     * @param linkDeviceEntity device
     */
    public final void collectDeviceId(Set<String> idSet, AiLifeDeviceEntity linkDeviceEntity) {
        // Non-router-MBB types always add their id. Router MBB types add it only when it is not a
        // local card id, so a stored copy under a local card id can still come back from
        // filterDbDevices unless the cloud list holds that id.
        if (!ProductUtils.isRouterMbbDeviceByType(linkDeviceEntity.getDeviceType())) {
            idSet.add(linkDeviceEntity.getDeviceId());
        } else {
            if (!DeviceLocalUtils.isLocalCardId(linkDeviceEntity.getDeviceId())) {
                idSet.add(linkDeviceEntity.getDeviceId());
            } else {
                Logger4.infoWithFile(true, TAG, "cloud device is = ", StringUtils3.maskText(linkDeviceEntity.getDeviceId()));
            }
        }
    }

    public void onFirstStart() {
        // Runs only on the first app start; the fetch passes no device, and the reload after it
        // runs whatever the result.
        boolean isFirstStart = SpeakerStereoManager.getInstance().isAppFirstStart();
        if (!isFirstStart) {
            return;
        }
        Logger4.infoWithFile(true, TAG, "APP is first start");
        SpeakerStereoManager.getInstance().fetchStereoData(3, null, new ResultCallback16() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                DeviceRepository2.getInstance().loadDevicesFromDb();
            }
        });
    }

    /**
     * cloudDeviceList must be non-null, because getLocalDevicesFromDb iterates it. It is also
     * changed in place when the outdoor CPE is shown. The returned list holds only local and
     * stored entries, never the cloud entries themselves.
     */
    public List<AiLifeDeviceEntity> getMergedDeviceList(List<AiLifeDeviceEntity> cloudDeviceList) {
        List<AiLifeDeviceEntity> entity = new ArrayList<>();
        // Pruning must happen before the maps are read below, or devices already in the cloud list
        // would be added again.
        removeFromLocalCache(cloudDeviceList);
        removeCloudBluetoothDevices();

        // 增加本地蓝牙设备
        if (bluetoothDevices != null && bluetoothDevices.values() != null && bluetoothDevices.values().size() >= 0) {
            entity.addAll(bluetoothDevices.values());
        }

        // Hidden means the cloud list already holds the home MBB real device id, in which case
        // only a placeholder node comes back.
        boolean isHomeMbbHidden = isHomeMbbHidden(cloudDeviceList);
        // local router
        AiLifeDeviceEntity homeMbbNode = getLocalManagerNodeInfo(isHomeMbbHidden);
        boolean isHomeMbbValid = isValidDevice(homeMbbNode);
        // With a valid home node every cached MBB entry is added; otherwise only repeaters that
        // count as unregistered are added.
        if (isHomeMbbValid) {
            Logger4.infoWithFile(true, TAG, "add homeMbbNode productId=", homeMbbNode.getProdId());
            Logger4.infoWithFile(true, TAG, "add mMbbDevices size=", mbbDevices.size());
            entity.addAll(mbbDevices.values());
        } else {
            // Add the unregistered repeater devices
            collectUnregisteredMbbDevices(entity);
        }

        // outdoor cpe
        AiLifeDeviceEntity outdoorCpeNode = getOutdoorCpeNodeInfo();
        boolean isNeedShowOutdoorCpe = outdoorCpeNode != null && shouldShowOutdoorCpe(homeMbbNode, outdoorCpeNode);
        if (isNeedShowOutdoorCpe) {
            Logger4.infoWithFile(true, TAG, "add outdoorCpeNode productId=", outdoorCpeNode.getProdId());
            entity.addAll(cpeDevices.values());
            // Dropping the outdoor CPE from the cloud list keeps its id out of the set built in
            // getLocalDevicesFromDb.
            removeOutdoorCpeDevice(cloudDeviceList);
        }

        // infrared device
        AiLifeDeviceEntity infraredDevice = createInfraredDevice();
        // Null when the controller is not available, so no infrared entry is added then.
        if (infraredDevice != null) {
            entity.add(infraredDevice);
        }

        if (!CollectionUtil.isListEmpty(cloudDeviceList)) {
            Logger4.infoWithFile(true, TAG, "entity size =", entity.size(), "cloudDeviceList size", cloudDeviceList.size());
        }

        // Matches stored devices against ids from both the entries gathered so far and the cloud
        // list, and adds back only those in neither.
        List<AiLifeDeviceEntity> localDevices = getLocalDevicesFromDb(entity, cloudDeviceList);
        if (localDevices.size() > 0) {
            entity.addAll(localDevices);
        }

        // The same check runs again after the stored devices are appended, so the first entry
        // whose id contains the outdoor CPE SN is dropped from the merged list as well.
        if (outdoorCpeNode != null && shouldShowOutdoorCpe(homeMbbNode, outdoorCpeNode)) {
            removeOutdoorCpeDevice(entity);
        }

        return entity;
    }

    /**
     * Never returns null: when the manager is disabled or no valid node exists, it returns a
     * placeholder with id "" that isValidDevice rejects.
     */
    public final AiLifeDeviceEntity getLocalManagerNodeInfo(boolean isHide) {
        Logger4.infoWithFile(true, TAG, "getHomeMbbLocalManagerNodeInfo isHide: ", isHide);
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            AiLifeDeviceEntity homeMbbNode = getHomeMbbNodeInfo(isHide);
            if (homeMbbNode != null && !TextUtils.isEmpty(homeMbbNode.getDeviceId())) {
                return homeMbbNode;
            }
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        aiLifeDeviceEntity.setDeviceId("");
        return aiLifeDeviceEntity;
    }

    /**
     * Returns a node only when isHide is false, the manager's device id is "local_router", the
     * card may be shown and stored info exists. Every other path falls through to the stored-id
     * cleanup and a placeholder.
     */
    public final AiLifeDeviceEntity getHomeMbbNodeInfo(boolean isHide) {
        // The home MBB card is shown unless logged in while the home MBB is online.
        boolean isShowHomeMbb = (!DeviceControlUtil.isHmsLoggedIn()
            || !TextUtils.equals(HomeMbbDeviceControlManager.getHomeMbbStatus(), "online"));
        Logger4.warnWithFile(true, TAG, "Home&&Mbb getHomeMbbNodeInfo showOnlineHomeMbb: ", isShowHomeMbb);
        if (!isHide) {
            if (TextUtils.equals(HomeMbbDeviceControlManager.getDeviceId(), "local_router") && isShowHomeMbb) {
                Logger4.warnWithFile(true, TAG, "HOME&&MBB list add home&&mbb info");
                DeviceInfoTable deviceInfoTable = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
                if (deviceInfoTable != null) {
                    AiLifeDeviceEntity homeMbbNode = toDeviceEntity(deviceInfoTable);
                    // The room name is emptied here whatever toDeviceEntity set.
                    homeMbbNode.setRoomName("");
                    return homeMbbNode;
                } else {
                    Logger4.errorWithFile(true, TAG, "HOME&&MBB deviceInfo is null");
                }
            } else {
                Logger4.errorWithFile(true, TAG, "HOME&&MBB home&&mbb info is null");
            }
        } else {
            Logger4.errorWithFile(true, TAG, "HOME&&MBB is not ChineseArea");
        }
        // If the current device still points to the local router, switch it to the gateway or clear it.
        String deviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
        // Example: a stored current id of "local_router" becomes the stored gateway id when there
        // is one, or "" when that is empty; any other stored id is left unchanged.
        if (TextUtils.equals(deviceId, "local_router")) {
            String gateWayId = DataBaseApi.getInternalStorage("current_gateway_id");
            if (TextUtils.isEmpty(gateWayId)) {
                DataBaseApi.setInternalStorage("current_hilink_device_id", "");
            } else {
                DataBaseApi.setInternalStorage("current_hilink_device_id", gateWayId);
            }
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
        aiLifeDeviceEntity.setDeviceId("");
        return aiLifeDeviceEntity;
    }

    public final AiLifeDeviceEntity createInfraredDevice() {
        // The entry exists only while the controller is available; its id, type and product id are
        // all "infrared", and its status is always "online".
        if (!AppInstallChecker.isControllerAvailable()) {
            Logger4.infoWithFile(true, TAG, "infrared not installed");
            return null;
        }
        AiLifeDeviceEntity entity = new AiLifeDeviceEntity();
        entity.setDeviceId("infrared");
        entity.setDeviceName(AppGlobals.getString3(R.string.phone_infrared_control));
        entity.setRoomName("");
        entity.setRole("owner");
        entity.setStatus("online");

        DeviceInfoEntity infoEntity = new DeviceInfoEntity();
        infoEntity.setDeviceType("infrared");
        infoEntity.setProductId("infrared");
        entity.setDeviceInfo(infoEntity);
        return entity;
    }

    public final List<AiLifeDeviceEntity> getLocalDevicesFromDb(List<AiLifeDeviceEntity> aiLifeDevices,
        List<AiLifeDeviceEntity> cloudDeviceList) {
        // The initial capacity comes from the local list only; the set grows as cloud ids are
        // added.
        Set<String> idSet = new HashSet<>(aiLifeDevices.size());
        // Collect all local device id
        Logger4.infoWithFile(true, TAG, "getLocalDevicesFromDb linkDeviceEntities size = ", aiLifeDevices.size());
        for (AiLifeDeviceEntity linkDeviceEntity : aiLifeDevices) {
            if (linkDeviceEntity == null) {
                continue;
            }
            // Local PC devices count by MAC and others through collectDeviceId. Example: a local
            // PC with MAC "aa" puts "aa", not its device id, into the set.
            if (DeviceManagerHelper.isPcDevice(linkDeviceEntity.getDeviceType(), linkDeviceEntity.getProdId())) {
                Logger4.infoWithFile(true, TAG, "getLocalDevicesFromDb linkDeviceEntities isPcAssistant and no isRemotePc");
                DeviceInfoEntity infoEntity = linkDeviceEntity.getDeviceInfo();
                if (infoEntity != null) {
                    idSet.add(infoEntity.getMac());
                    Logger4.infoWithFile(true, TAG, "pcAssistant linkDeviceEntities to idSet");
                }
            } else {
                collectDeviceId(idSet, linkDeviceEntity);
            }
        }

        // Collect cloud device id
        Logger4.infoWithFile(true, TAG, "getLocalDevicesFromDb filter local size = ", idSet.size());
        for (AiLifeDeviceEntity linkDeviceEntity : cloudDeviceList) {
            if (linkDeviceEntity == null) {
                continue;
            }
            // Cloud remote PCs count by BR MAC, PC assistants by MAC and the rest by device id,
            // matching the keys filterDbDevices compares.
            if (RemotePcDeviceManager.isRemotePc(linkDeviceEntity)) {
                Logger4.infoWithFile(true, TAG, "getLocalDevicesFromDb cloudDeviceList isPcAssistant and no isRemotePc");
                DeviceInfoEntity infoEntity = linkDeviceEntity.getDeviceInfo();
                if (infoEntity != null) {
                    idSet.add(infoEntity.getBrMac());
                    Logger4.infoWithFile(true, TAG, "isRemotePc cloudDeviceList to idSet");
                }
            } else if (RemotePcDeviceManager.isPcAssistantDevice(linkDeviceEntity)) {
                DeviceInfoEntity infoEntity = linkDeviceEntity.getDeviceInfo();
                if (infoEntity != null) {
                    idSet.add(infoEntity.getMac());
                    Logger4.infoWithFile(true, TAG, "isPcAssistant cloudDeviceList to idSet");
                }
            } else {
                idSet.add(linkDeviceEntity.getDeviceId());
            }
        }

        // Compare device id
        Logger4.infoWithFile(true, TAG, "getLocalDevicesFromDb filter cloud size = ", idSet.size());
        return filterDbDevices(idSet);
    }

    /**
     * Builds the outdoor CPE node from its stored device info.
     *
     * @return AiLifeDeviceEntity
     */
    public final AiLifeDeviceEntity getOutdoorCpeNodeInfo() {
        // Null when no outdoor CPE info is stored, which makes getMergedDeviceList skip both
        // outdoor CPE steps.
        DeviceInfoTable deviceInfoTable = OutdoorCpeControlManager.getDeviceInfo();
        if (deviceInfoTable == null) {
            return null;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = toDeviceEntity(deviceInfoTable);
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        aiLifeDeviceEntity.setRoomName("");
        return aiLifeDeviceEntity;
    }

    public AiLifeDeviceEntity getPcAssistantDevice(String id) {
        return pcAssistantDevices.get(id);
    }

    public final void removeOutdoorCpeDevice(List<AiLifeDeviceEntity> cloudDeviceList) {
        Iterator<AiLifeDeviceEntity> iterator = cloudDeviceList.iterator();
        while (iterator.hasNext()) {
            AiLifeDeviceEntity device = iterator.next();
            if (device == null) {
                continue;
            }

            String id = device.getDeviceId();
            // The SN is read again for each entry, and an empty SN or id means nothing is removed.
            String deviceSn = OutdoorCpeControlManager.getDeviceSn();
            if (TextUtils.isEmpty(id) || TextUtils.isEmpty(deviceSn)) {
                continue;
            }

            // Matching is a substring test on the id, and only the first match is removed before
            // the loop stops.
            if (id.contains(deviceSn)) {
                Logger4.infoWithFile(true, TAG, "remove deviceId:", StringUtils3.maskText(id));
                iterator.remove();
                break;
            }
        }
    }

    /**
     * isHideHomeMbbDevice
     *
     * @return boolean false is not hide
     */
    public final boolean isHomeMbbHidden(List<AiLifeDeviceEntity> cloudDeviceList) {
        // A null list means not hidden. Otherwise the result is true only when the local manager
        // is enabled and some entry's id equals the home MBB real device id.
        if (cloudDeviceList == null) {
            Logger4.errorWithFile(true, TAG, "isHideHomeMbbDevice deviceNodeTable is null");
            return false;
        }
        for (AiLifeDeviceEntity aiLifeDeviceEntity : cloudDeviceList) {
            if (aiLifeDeviceEntity != null
                && TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), HomeMbbDeviceControlManager.getHomeMbbRealDeviceId())
                && HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                Logger4.warnWithFile(true, TAG, "getDeviceNodeTables set hideHomeMbbDevice true");
                return true;
            }
        }
        Logger4.infoWithFile(true, TAG, "isHideHomeMbbDevice : false, homeMbbRealDeviceId : ",
            StringUtils3.maskText(HomeMbbDeviceControlManager.getHomeMbbRealDeviceId()));
        return false;
    }
}
