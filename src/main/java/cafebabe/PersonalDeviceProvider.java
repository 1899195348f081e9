/*
 * Answers the PersonalDeviceService queries about personal devices from local device entities,
 * room data, wear info and Bluetooth state, mostly by delegating to helper classes.
 * queryDeviceData is the asynchronous path: it checks its arguments, then runs
 * getPersonalDeviceInfo off the main thread. That method tries handleAccessoryOrEyeWear first and
 * falls back to handleHealthWearView and showWearDeviceInfo. Branches that produce a result end in
 * sendPersonalDeviceInfo, which puts a PersonalDeviceInfo into a Bundle and calls the callback on
 * the main thread; early exits that only log leave the callback uncalled. The command methods
 * forward to CommControl and relay replies through null-checked callback helpers.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.utils.JsonUtilImpl;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.roomdata.CategorySortManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.floor.RoomManageEntity;
import com.huawei.smarthome.homeservice.entity.SurroundSoundParamsEntity;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeskill.render.room.bean.BatteryPercent;
import com.huawei.smarthome.homeskill.render.room.bean.PersonalDeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 公开接口的实现类
 *
 */
public class PersonalDeviceProvider implements PersonalDeviceService {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "pf2";

    @Override
    public boolean checkDeviceSupport(String deviceId) {
        return DeviceUtil2.isPersonalDeviceById(deviceId);
    }

    /**
     * queryDeviceData
     *
     * @param deviceId deviceId
     * @param prodId prodId
     * @param deviceData deviceData
     * @param resultCall resultCall
     */
    @Override
    public void queryDeviceData(final String deviceId, final String prodId, final String deviceData,
        final DataCallback<Bundle> resultCall) {
        // Empty ids or a null callback only log and return, so the caller never gets a callback in
        // these cases.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(prodId)) {
            Logger4.warnWithFile(true, TAG, "getPersonalDeviceInfo devId or prodId is empty");
            return;
        }
        if (resultCall == null) {
            Logger4.warnWithFile(true, TAG, "getPersonalDeviceInfo call is null");
            return;
        }
        // The lookup runs off the main thread; sendPersonalDeviceInfo later posts the result back
        // to the main thread.
        TaskExecutor2.runOffMainThread(() -> getPersonalDeviceInfo(deviceId, prodId, resultCall));
    }

    @Override
    public void sendCommand(String serviceType, EnvironmentViewCallback resultCall, int leftRight) {
        // leftRight is passed to CommControl unchanged, and the reply goes through notifyResult so
        // that a null callback is tolerated.
        CommControl.getInstance().getCustomerData(serviceType,
            (errorCode, message, result) -> notifyResult(resultCall, errorCode, message, result), leftRight);
    }

    /**
     * Relays a CommControl reply to the callback; a null callback silently drops the result.
     */
    public static void notifyResult(EnvironmentViewCallback resultCall, int errorCode, String message, Object result) {
        if (resultCall != null) {
            resultCall.onResult(errorCode, message, result);
        }
    }

    @Override
    public void sendDataCommand(String id, Object data, int leftRight, EnvironmentViewCallback call) {
        // Same pattern as sendCommand: the store result is relayed through forwardResult, which
        // ignores a null callback.
        CommControl.getInstance().storeCustomerData(id, data, leftRight,
            (errorCode, message, result) -> forwardResult(call, errorCode, message, result));
    }

    public static void forwardResult(EnvironmentViewCallback call, int errorCode, String message, Object result) {
        if (call != null) {
            call.onResult(errorCode, message, result);
        }
    }

    @Override
    public boolean isDeviceControllable(String deviceId) {
        // An unknown device id gives false; otherwise the answer is whether the entity is a PC
        // assistant device.
        AiLifeDeviceEntity dev = DeviceEntityManager.getAiLifeDeviceEntity(deviceId);
        if (dev != null) {
            return RemotePcDeviceManager.isPcAssistantDevice(dev);
        }
        return false;
    }

    @Override
    public boolean isDeviceLocal(String deviceId) {
        // An unknown device id gives false; otherwise the answer is whether the entity is a remote
        // PC.
        AiLifeDeviceEntity dev = DeviceEntityManager.getAiLifeDeviceEntity(deviceId);
        if (dev != null) {
            return RemotePcDeviceManager.isRemotePc(dev);
        }
        return false;
    }

    @Override
    public List<String> filterDeviceIds(List<String> deviceIds) {
        // The order of the returned ids comes from CategorySortManager merging them with its saved
        // order.
        return CategorySortManager.getInstance().mergeWithSavedOrder(deviceIds);
    }

    @Override
    public List<HiLinkDevice> getPersonalDeviceList() {
        List<HiLinkDevice> dataList = new ArrayList<>();
        String homeId = DataBaseApi.getCurrentHomeId();
        // A member home always gets an empty list, before any room data is touched.
        if (HomeDataBaseApi.isMemberHome(homeId)) {
            Logger4.warnWithFile(true, TAG, "getPersonalDeviceList home is member");
            return dataList;
        }
        // Called with the stored last_id value and the current home id before getEntityMap is
        // read, so the map below reflects the state this call leaves in RoomManager2.
        RoomManager2.getInstance().getDuplicateRemovalData(DataBaseApi.getInternalStorage("last_id"),
            DataBaseApi.getCurrentHomeId());
        Map<String, List<RoomManageEntity>> roomManage = RoomManager2.getInstance().getEntityMap();
        if (roomManage == null || roomManage.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getPersonalDeviceList entityMap is null or empty");
            return dataList;
        }
        // The room map is keyed by category label, and personal devices are the entries under the
        // category_person string.
        List<RoomManageEntity> roomManageEntities =
            roomManage.get(AppGlobals.getString3(R.string.category_person));
        if (roomManageEntities == null || roomManageEntities.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getPersonalDeviceList roomManageEntities is null or empty");
            return dataList;
        }
        List<RoomManageEntity> manageEntities = new ArrayList<>();
        // The loop runs over a copy, so changes to the map's own list during the loop do not
        // affect it.
        manageEntities.addAll(roomManageEntities);
        for (RoomManageEntity roomManageEntity : manageEntities) {
            if (roomManageEntity == null) {
                Logger4.warnWithFile(true, TAG, "getPersonalDeviceList roomManageEntity is null");
                continue;
            }
            HiLinkDevice info = new HiLinkDevice();
            info.setDeviceId(roomManageEntity.getDeviceId());
            info.setDeviceName(roomManageEntity.getDeviceName());
            info.setRoomName(roomManageEntity.getRoomName());
            info.setProductId(roomManageEntity.getDeviceProdId());
            info.setHomeId(homeId);
            // Every entry gets the fixed room id -999 instead of a looked-up one.
            info.setRoomId(-999L);
            HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getHiLinkDeviceEntity(roomManageEntity.getDeviceId());
            // A device with no HiLinkDeviceEntity is left out entirely, even though its fields
            // were already filled in.
            if (deviceEntity == null) {
                Logger4.warnWithFile(true, TAG, "getPersonalDeviceList deviceEntity is null");
                continue;
            }
            info.setStatus(deviceEntity.getStatus());
            // The BLE MAC is set only when the entity carries device info; otherwise it stays
            // unset.
            if (deviceEntity.getDeviceInfo() != null) {
                info.setBleMac(deviceEntity.getDeviceInfo().getMac());
            }
            dataList.add(info);
        }
        return dataList;
    }

    @Override
    public String getDeviceGroupId(String deviceId) {
        // An unknown device gives an empty string; otherwise the label starts as
        // getDeviceIconUrl's value and is then adjusted by product id.
        AiLifeDeviceEntity aiLifeDeviceEntity = DeviceEntityManager.getAiLifeDeviceEntity(deviceId);
        if (aiLifeDeviceEntity == null) {
            return "";
        }
        String iotCategory = DeviceUtil2.getDeviceIconUrl(aiLifeDeviceEntity);
        // For product 113E, String.replace removes every occurrence of the seven_light_on string
        // from the label.
        if ("113E".equals(aiLifeDeviceEntity.getProdId()) && !TextUtils.isEmpty(iotCategory)) {
            String fortuneCatPrefix = AppGlobals.getString3(R.string.seven_light_on);
            if (iotCategory.contains(fortuneCatPrefix)) {
                iotCategory = iotCategory.replace(fortuneCatPrefix, "");
            }
        }
        // For product 24FH the label is replaced outright by getDeviceStatusLabel.
        if ("24FH".equals(aiLifeDeviceEntity.getProdId())) {
            iotCategory = DeviceUtil2.getDeviceStatusLabel(aiLifeDeviceEntity);
        }
        // For default-profile devices the raw values "0" and "1" become the not-connected and
        // connected strings, and any other value passes through unchanged.
        if (ProfileSyncManager.getInstance().isDefaultProfileDevice(aiLifeDeviceEntity.getDeviceType(),
            aiLifeDeviceEntity.getProdId())) {
            if (TextUtils.equals(iotCategory, "0")) {
                iotCategory = AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_not_connected);
            }
            if (TextUtils.equals(iotCategory, "1")) {
                iotCategory = AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_connected);
            }
        }
        // A non-empty surround-sound result that parses as a JSON object takes priority, so
        // callers may receive either plain text or a JSON battery object.
        String stereoInfo = getSurroundSoundInfo(aiLifeDeviceEntity);
        if (!TextUtils.isEmpty(stereoInfo) && FastJsonUtils2.isJsonObject(stereoInfo)) {
            return stereoInfo;
        }
        return iotCategory;
    }

    /**
     * getSurroundSoundInfo
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return String
     */
    public final String getSurroundSoundInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // An empty string means there is no surround-sound info. That happens for an offline
        // device, a non-surround product, missing params, empty speaker data or an invalid own
        // battery.
        if (DeviceUtil2.isDeviceOffline(aiLifeDeviceEntity.getDeviceId())) {
            return "";
        }
        if (!SpeakerStereoManager.isSurroundSoundProduct(aiLifeDeviceEntity)) {
            return "";
        }
        SurroundSoundParamsEntity paramsEntity = AiLifeDeviceHelper.buildSurroundSoundParams(aiLifeDeviceEntity.getServices());
        if (paramsEntity == null) {
            Logger4.warnWithFile(true, TAG, "getSurroundSoundInfo paramsEntity is null");
            return "";
        }
        if (DeviceEntityUtils.isSpeakerDataEmpty(paramsEntity.getSpeakerData())) {
            return "";
        }
        SurroundSoundEntity soundEntity = DeviceEntityUtils.parseSurroundSoundEntity(paramsEntity.getSurroundSoundData());

        // 先获取自己的电量
        int selfBattery = JsonUtils3.getIntOrDefault(JsonUtils3.parseJsonObject(paramsEntity.getBatteryData()),
            "voltage", -1);
        // The voltage defaults to -1 when it is missing, so both a missing and a negative own
        // battery end with an empty string.
        if (selfBattery < 0) {
            return "";
        }
        // Index 0 is the left channel and index 1 the right; a channel with no matching pair stays
        // 0.
        int[] arrayBatteryPercent = new int[] {0, 0};

        List<SurroundSoundEntity.PairDevice> listPairDevice =
            JsonUtilImpl.parseList(soundEntity.getPair(), SurroundSoundEntity.PairDevice.class);
        for (SurroundSoundEntity.PairDevice pair : listPairDevice) {
            if (pair == null) {
                continue;
            }
            // A pair whose role equals soundEntity's role takes selfBattery instead of its
            // reported voltage. Example: matching role, selfBattery 80, channel LEFT_CENTER and no
            // right pair give [80, 0]; a later pair on the same channel overwrites the earlier
            // one.
            int battery2 = TextUtils.equals(soundEntity.getRole(), pair.getRole()) ? selfBattery : pair.getVoltage();
            if (TextUtils.equals(pair.getChannel(), "LEFT_CENTER")) {
                Logger4.infoWithFile(true, TAG, "setItemBatteryDisplay left channel battery: ", battery2);
                arrayBatteryPercent[0] = battery2;
            } else if (TextUtils.equals(pair.getChannel(), "RIGHT_CENTER")) {
                Logger4.infoWithFile(true, TAG, "setItemBatteryDisplay right channel battery: ", battery2);
                arrayBatteryPercent[1] = battery2;
            } else {
                Logger4.warnWithFile(true, TAG, "setItemBatteryDisplay channel is error");
            }
        }
        // The charging state is always reported as [0, 0].
        int[] arrayChargingStatus = new int[] {0, 0};
        BatteryPercent batteryPercent = new BatteryPercent();
        batteryPercent.setArrayBattery(arrayBatteryPercent);
        batteryPercent.setChargingState(arrayChargingStatus);
        // Returns the BatteryPercent as JSON, which getDeviceGroupId passes on when it is a JSON
        // object.
        return JsonUtils3.serializeToJson(batteryPercent);
    }

    public final void getPersonalDeviceInfo(String deviceId, String prodId, final DataCallback callBack) {
        if (!DeviceUtil2.isPersonalDeviceById(deviceId)) {
            Logger4.warnWithFile(true, TAG, "getPersonalDeviceInfo device is not personal device");
            return;
        }
        Logger4.infoWithFile(true, TAG, "getPersonalDeviceInfo prodId = ", prodId);
        // A true result means handleAccessoryOrEyeWear has already sent a result, so the
        // health-wear path is skipped.
        if (handleAccessoryOrEyeWear(deviceId, prodId, callBack)) {
            Logger4.warnWithFile(true, TAG, "getPersonalDeviceInfo call is complete");
            return;
        }
        handleHealthWearView(deviceId, prodId, callBack);
    }

    /**
     * Returns false only when the product is not an accessory or wearable, and every true return
     * comes after sendPersonalDeviceInfo has run. The mode argument is 0 for status text only, 1
     * for a known minimum battery, and 3 for per-part batteries shown with a quick menu.
     */
    public final boolean handleAccessoryOrEyeWear(String deviceId, String prodId, DataCallback<Bundle> callBack) {
        if (!DeviceManagerHelper.isAccessoryOrWearable(prodId)) {
            Logger4.infoWithFile(true, TAG, "setAccessoryOrEyeWear not handset or eye wear");
            return false;
        }
        ContentExtendInfo contentExtendInfo = DeviceUtil2.getContentExtendInfo(prodId);
        if (contentExtendInfo == null) {
            Logger4.warnWithFile(true, TAG, "setAccessoryOrEyeWear not find config");
            sendPersonalDeviceInfo("", 0, null, callBack);
            return true;
        }
        // Only connection mode 1 shows a status; a missing config or any other mode sends an empty
        // status.
        if (contentExtendInfo.getConnection() != 1) {
            Logger4.warnWithFile(true, TAG, "setAccessoryOrEyeWear not show status");
            sendPersonalDeviceInfo("", 0, null, callBack);
            return true;
        }
        if (!BluetoothDeviceManager.isConnected(deviceId)) {
            sendPersonalDeviceInfo(AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_not_connected), 0, null,
                callBack);
            return true;
        }
        com.huawei.accessory.lite.protocol.mbb.BatteryPercent batteryPercent;
        // Accessories read their battery through getAccessoryBattery and all other products
        // through getEyeWearBattery.
        if (ProductUtils.isAccessory(prodId)) {
            batteryPercent = BluetoothDeviceManager.getAccessoryBattery(deviceId);
        } else {
            batteryPercent = BluetoothDeviceManager.getEyeWearBattery(deviceId);
        }
        if (batteryPercent != null) {
            boolean isShowQuickMenu = BluetoothDeviceManager.hasAccessoryQuickMenu(prodId);
            int[] arr = batteryPercent.getArrayBattery();
            // Example: [60, 70, 90] with a quick menu gives mode 3. The same array without a quick
            // menu but a minimum of 60 gives mode 1, and a minimum of -1 falls through to the
            // connected text.
            if (arr != null && arr.length >= 3 && isShowQuickMenu) {
                sendPersonalDeviceInfo("", 3, batteryPercent, callBack);
                return true;
            }
            if (batteryPercent.getMinBattery() != -1) {
                sendPersonalDeviceInfo("", 1, batteryPercent, callBack);
                return true;
            }
        }
        // Fallback for an unknown or null battery: connected text in mode 0, passing along the
        // battery object, which may be null.
        sendPersonalDeviceInfo(AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_connected), 0, batteryPercent,
            callBack);
        return true;
    }

    public final void handleHealthWearView(String deviceId, String prodId, DataCallback<Bundle> callBack) {
        HiLinkDeviceEntity entity = DeviceEntityManager.getHiLinkDeviceEntity(deviceId);
        if (entity == null) {
            Logger4.warnWithFile(true, TAG, "setHealthWearView deviceEntity is null");
            return;
        }
        // Only device types accepted by isSpecialTypeId continue; others end without a callback.
        if (!DeviceManagerHelper.isSpecialTypeId(entity.getDeviceType())) {
            Logger4.warnWithFile(true, TAG, "setHealthWearView is not wearable device");
            return;
        }
        MainHelpEntity helpEntity = CloudDeviceService.getDeviceEntity(prodId);
        String deviceNameEn = entity.getDeviceName();
        // The wear-info map is looked up by deviceNameEn, so when the name check passes, the first
        // getDeviceNameSpreading().length() characters are replaced with
        // getDeviceNameSpreadingEn(). Example: a prefix of length 4 and the name "ABCD 5" give the
        // English prefix plus " 5".
        if (helpEntity != null
            && HiLinkDeviceConverter.isNameWithSpreadingSuffix(prodId, helpEntity.getDeviceNameSpreading(),
            deviceNameEn)) {
            deviceNameEn = helpEntity.getDeviceNameSpreadingEn()
                + deviceNameEn.substring(helpEntity.getDeviceNameSpreading().length());
        }
        if (TextUtils.isEmpty(deviceNameEn)) {
            Logger4.warnWithFile(true, TAG, "setHealthWearView deviceNameEn is empty");
            return;
        }
        // The name is masked before it is logged.
        Logger4.infoWithFile(true, TAG, "setHealthDeviceInfo deviceNameEn = ", StringUtils3.maskText(deviceNameEn));
        Map<String, WearInfoEntity> wearMap = DataProcessManager.getInstance().getWearInfoEntityMap();
        WearInfoEntity wearInfoEntity = wearMap.get(deviceNameEn);
        // The state stays 0 when no wear info matches the name, and showWearDeviceInfo then falls
        // through to its default result.
        AtomicInteger deviceStatus = new AtomicInteger(0);
        if (wearInfoEntity != null && wearMap.containsKey(deviceNameEn)) {
            deviceStatus.set(wearInfoEntity.getDeviceConnectState());
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(prodId);
        // A profile without a battery quick menu suppresses any result, but a missing (null)
        // profile does not.
        if (deviceProfileConfig != null && !DeviceTimerHelper.hasBatteryQuickMenu(deviceProfileConfig)) {
            Logger4.warnWithFile(true, TAG, "setHealthDeviceInfo don't need show wear device info");
            return;
        }
        showWearDeviceInfo(wearInfoEntity, deviceStatus.get(), callBack);
    }

    /**
     * A null wear entity ends without a callback. State 3 sends not connected, 1 sends associating
     * and 4 sends bind failure. State 2 with a known battery sends mode 1 with that battery as the
     * minimum; anything else, including state 2 with battery -1, sends an empty status in mode 0.
     */
    public final void showWearDeviceInfo(WearInfoEntity wearInfoEntity, int deviceStatus, DataCallback<Bundle> callBack) {
        if (wearInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "hasWearDeviceInfo wearInfoEntity is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "hasWearDeviceInfo connectState = ", deviceStatus);
        if (deviceStatus == 3) {
            sendPersonalDeviceInfo(AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_not_connected), 0, null,
                callBack);
            return;
        }
        if (deviceStatus == 1) {
            sendPersonalDeviceInfo(AppGlobals.getString3(R.string.add_device_associating_note), 0, null, callBack);
            return;
        }
        if (deviceStatus == 4) {
            sendPersonalDeviceInfo(AppGlobals.getString3(R.string.homecommon_sdk_add_device_bind_failure), 0, null, callBack);
            return;
        }
        if (deviceStatus == 2) {
            int wearDeviceBattery = wearInfoEntity.getBatteryValue();
            if (wearDeviceBattery != -1) {
                com.huawei.accessory.lite.protocol.mbb.BatteryPercent batteryPercent =
                    new com.huawei.accessory.lite.protocol.mbb.BatteryPercent();
                batteryPercent.setMinBattery(wearDeviceBattery);
                sendPersonalDeviceInfo("", 1, batteryPercent, callBack);
                return;
            }
        }
        sendPersonalDeviceInfo("", 0, null, callBack);
    }

    public final void sendPersonalDeviceInfo(String connStatus, int isWearable,
        com.huawei.accessory.lite.protocol.mbb.BatteryPercent batteryPercent, DataCallback<Bundle> callBack) {
        Bundle bundle = new Bundle();
        com.huawei.smarthome.homeskill.render.room.bean.BatteryPercent batteryPercent2 = null;
        // The accessory-protocol battery is turned into the render bean by serializing it to JSON
        // and parsing that into the bean class; a null battery stays null.
        if (batteryPercent != null) {
            batteryPercent2 = JsonUtils3.parseObjectOfClass(JsonUtil.toJsonString(batteryPercent),
                com.huawei.smarthome.homeskill.render.room.bean.BatteryPercent.class);
        }
        bundle.putSerializable("personalDeviceInfo",
            new PersonalDeviceInfo(connStatus, batteryPercent2, isWearable));
        // queryDeviceData rejects a null callback before the work reaches this point, and the
        // Bundle is delivered on the main thread.
        TaskExecutor2.runOnMainThread(() -> callBack.onSuccess(bundle));
    }

    @Override
    public boolean checkAuthCode(String productId, String deviceType) {
        // True for default-profile devices or for products registered as HiCar devices.
        return ProfileSyncManager.getInstance().isDefaultProfileDevice(deviceType, productId)
            || ProductUtils.isHiCarRegisterDevice(productId);
    }

    @Override
    public boolean isSupportedDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return DeviceUtil2.isProtType16(aiLifeDeviceEntity);
    }

    @Override
    public boolean isOnlineDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return DeviceUtil2.isProtType4(aiLifeDeviceEntity);
    }

    @Override
    public boolean removeDevice(String mBleMac) {
        // Returns only whether the MAC belongs to a BLE gateway sub-device; nothing is removed
        // here.
        return DeviceProtocolUtils.isBleGatewaySubDevice(mBleMac);
    }
}
