/*
 * Converts device entities to and from DeviceInfoTable database rows, and adjusts entity state on
 * the way. The toDeviceInfoTable* entry points all lead into toDeviceInfoTableWithHome. It may
 * mark the entity online, fills a missing user id from internal storage and calls
 * buildDeviceInfoTable. That builder resolves home id, role and display name through the helpers
 * below, then stores the whole entity as JSON in the row. The reverse path, toAiLifeDeviceEntity
 * and toEntityList, parses that JSON back and fills role, group and home id from the row's
 * columns. Status, home id and name changes to the entity happen before it is serialized, so the
 * stored JSON carries them.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.QuickMenuShowEntity;
import com.huawei.hilink.framework.kit.entity.WlanDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceTableHelper {
    public static final String TAG = "i25";

    /**
     * Uses isFamilyDefault false, so an entity without a recognised role is stored as "owner".
     */
    public static DeviceInfoTable toDeviceInfoTableForUser(String userId, AiLifeDeviceEntity aiLifeDeviceEntity) {
        return toDeviceInfoTableForUserLocal(userId, aiLifeDeviceEntity, false);
    }

    /**
     * Passes an empty first argument to toDeviceInfoTableWithHome, so the user id is always read
     * from internal storage under "last_id". The userId given here goes into that method's home id
     * parameter.
     */
    public static DeviceInfoTable toDeviceInfoTableForUserLocal(String userId, AiLifeDeviceEntity aiLifeDeviceEntity, boolean isFamilyDefault) {
        return toDeviceInfoTableWithHome("", userId, aiLifeDeviceEntity, isFamilyDefault);
    }

    /**
     * Returns null for a null entity. An empty userId is replaced by the value stored under
     * "last_id"; an empty homeId is handled later by resolveHomeId.
     */
    public static DeviceInfoTable toDeviceInfoTableWithHome(String userId, String homeId, AiLifeDeviceEntity aiLifeDeviceEntity, boolean isFamilyDefault) {
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        // Runs before buildDeviceInfoTable so that a status set to "online" here is part of the
        // serialized JSON and of every status-based column the builder derives.
        markOnlineIfNeeded(aiLifeDeviceEntity);
        if (TextUtils.isEmpty(userId)) {
            userId = DataBaseApi.getInternalStorage("last_id");
        }
        return buildDeviceInfoTable(userId, homeId, aiLifeDeviceEntity, isFamilyDefault);
    }

    /**
     * A null user id makes toDeviceInfoTableWithHome fall back to the "last_id" value; role
     * defaults to "owner".
     */
    public static DeviceInfoTable toDeviceInfoTable(AiLifeDeviceEntity aiLifeDeviceEntity) {
        return toDeviceInfoTableForUser(null, aiLifeDeviceEntity);
    }

    /**
     * A null or empty list yields a new empty list. Null entries and entries that convert to null
     * are skipped, so the result can be shorter than the input. Each entity may be mutated by the
     * conversion.
     */
    public static ArrayList<DeviceInfoTable> toDeviceInfoTables(String userId, List<AiLifeDeviceEntity> list, String homeId, boolean isFamilyDefault) {
        if (list == null || list.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<DeviceInfoTable> arrayList = new ArrayList<>(list.size());
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
            if (aiLifeDeviceEntity != null) {
                DeviceInfoTable deviceInfoTableWithHome = toDeviceInfoTableWithHome(userId, homeId, aiLifeDeviceEntity, isFamilyDefault);
                if (deviceInfoTableWithHome != null) {
                    arrayList.add(deviceInfoTableWithHome);
                }
            }
        }
        return arrayList;
    }

    /**
     * Sets status to "online" in any of three cases: the protocol type is "4" or "16" and
     * DeviceProtocolUtils.isBleGatewaySubDevice rejects the device id; the protocol type is "7";
     * or isNfcAiPassDevice accepts the product id. It never sets any other status, and an entity
     * without device info is left unchanged.
     */
    public static void markOnlineIfNeeded(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            String protType = aiLifeDeviceEntity.getDeviceInfo().getProtType();
            if (((TextUtils.equals(protType, "4") || TextUtils.equals(protType, "16")) && !DeviceProtocolUtils.isBleGatewaySubDevice(aiLifeDeviceEntity.getDeviceId())) || TextUtils.equals(protType, "7") || isNfcAiPassDevice(aiLifeDeviceEntity.getDeviceInfo().getProductId())) {
                aiLifeDeviceEntity.setStatus("online");
            }
        }
    }

    /**
     * Looks up the device table entry for the given id and splits its netConfigType on "|". It is
     * true only when one token equals "nfcAiPassRegister" exactly. For example,
     * "wifi|nfcAiPassRegister" gives true and "nfcAiPassRegister2" gives false. An empty id, a
     * missing entry or a null type gives false.
     */
    public static boolean isNfcAiPassDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(deviceId);
        if (singleDeviceTable == null) {
            return false;
        }
        String netConfigType = singleDeviceTable.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // The pipe is escaped because String.split takes a regular expression, in which a bare "|"
        // would split between every character.
        return Arrays.asList(netConfigType.split("\\|")).contains(getNfcDeviceRegisterType());
    }

    public static String getNfcDeviceRegisterType() {
        return "nfcAiPassRegister";
    }

    /**
     * Converts each row and, for each row that parses, pushes a quick-menu state to
     * DeviceSyncManager. Rows that fail to parse are dropped and get no quick-menu update.
     */
    public static ArrayList<AiLifeDeviceEntity> toEntityList(List<DeviceInfoTable> list) {
        if (list == null || list.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<AiLifeDeviceEntity> arrayList = new ArrayList<>(list.size());
        for (DeviceInfoTable deviceInfoTable : list) {
            AiLifeDeviceEntity aiLifeDeviceEntity = toAiLifeDeviceEntity(deviceInfoTable);
            if (aiLifeDeviceEntity != null) {
                arrayList.add(aiLifeDeviceEntity);
                QuickMenuShowEntity quickMenuShowEntity = new QuickMenuShowEntity();
                // The status column holds the icon URL written by buildDeviceInfoTable, and that
                // URL becomes the menu text. The open status is the stored switch state (0 or 1)
                // for fast-switch devices and -1 otherwise.
                quickMenuShowEntity.setText(deviceInfoTable.getStatus());
                quickMenuShowEntity.setOpenStatus(deviceInfoTable.isFastSwitchDevice() ? deviceInfoTable.getFastSwitchStatus() : -1);
                DeviceSyncManager.getInstance().showQuickMenu(aiLifeDeviceEntity.getDeviceId(), quickMenuShowEntity);
            }
        }
        return arrayList;
    }

    /**
     * Returns null for a null row, null JSON or a failed parse. Role and home id from the JSON win
     * when non-empty. The home id otherwise comes from the row, and when the row's is empty too,
     * from the earliest owner home.
     */
    public static AiLifeDeviceEntity toAiLifeDeviceEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        AiLifeDeviceEntity aiLifeDeviceEntity = deviceInfo != null ? FastJsonUtils2.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class) : null;
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        if (TextUtils.isEmpty(aiLifeDeviceEntity.getRole())) {
            aiLifeDeviceEntity.setRole(deviceInfoTable.getRole());
        }
        // The group id is always taken from the row column, replacing whatever the JSON held.
        aiLifeDeviceEntity.setGroupId(deviceInfoTable.getGroupId());
        if (TextUtils.isEmpty(aiLifeDeviceEntity.getHomeId())) {
            if (TextUtils.isEmpty(deviceInfoTable.getHomeId())) {
                aiLifeDeviceEntity.setHomeId(HomeDataBaseApi.getEarliestOwnerHomeId());
            } else {
                aiLifeDeviceEntity.setHomeId(deviceInfoTable.getHomeId());
            }
        }
        return aiLifeDeviceEntity;
    }

    /**
     * Builds a new row from the entity. The room id goes through CommonUtils2.toLongOrDefault with
     * 0 as the fallback.
     */
    public static DeviceInfoTable buildDeviceInfoTable(String userId, String homeId, AiLifeDeviceEntity aiLifeDeviceEntity, boolean isFamilyDefault) {
        if (aiLifeDeviceEntity == null) {
            return null;
        }
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
        deviceInfoTable.setUserId(userId);
        deviceInfoTable.setRoomId(CommonUtils2.toLongOrDefault(aiLifeDeviceEntity.getRoomId(), 0L));
        deviceInfoTable.setRoomName(aiLifeDeviceEntity.getRoomName());
        deviceInfoTable.setDeviceId(aiLifeDeviceEntity.getDeviceId());
        deviceInfoTable.setDeviceTags(FastJsonUtils2.serializeToJson(aiLifeDeviceEntity.getDevTags()));
        // resolveHomeId and resolveDeviceName can write back into the entity, and both run before
        // the entity is serialized, so the JSON column holds the resolved home id and name.
        resolveHomeId(homeId, aiLifeDeviceEntity, deviceInfoTable);
        setTableRole(deviceInfoTable, aiLifeDeviceEntity, isFamilyDefault);
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            // A missing device info is only logged. resolveDeviceName then returns "", and the
            // device type and product id columns stay unset.
            LogUtil4.warnWithFile(true, TAG, "devInfo is null");
        }
        deviceInfoTable.setDeviceName(resolveDeviceName(deviceInfo, aiLifeDeviceEntity));
        deviceInfoTable.setDeviceInfo(FastJsonUtils2.serializeToJson(aiLifeDeviceEntity));
        if (deviceInfo != null) {
            deviceInfoTable.setDeviceType(deviceInfo.getDeviceType());
            deviceInfoTable.setProductId(deviceInfo.getProductId());
        }
        // The status column receives the icon URL, which toEntityList later reads back as
        // quick-menu text.
        deviceInfoTable.setStatus(AiLifeDeviceHelper.getDeviceIconUrl(aiLifeDeviceEntity));
        deviceInfoTable.setFaultCode(AiLifeDeviceHelper.getFaultCode(aiLifeDeviceEntity));
        // isFastSwitchDevice and the 1/0 fast-switch status set below are the two values
        // toEntityList combines into the quick-menu open status.
        deviceInfoTable.setIsFastSwitchDevice(AiLifeDeviceHelper.isValidDevice(aiLifeDeviceEntity));
        AiLifeDeviceHelper.hideOrDisplaySiemensCube2(aiLifeDeviceEntity);
        if (AiLifeDeviceHelper.isSwitchOn(aiLifeDeviceEntity)) {
            deviceInfoTable.setFastSwitchStatus(1);
        } else {
            deviceInfoTable.setFastSwitchStatus(0);
        }
        deviceInfoTable.setIsOnline(AiLifeDeviceHelper.isAvailableForControl(aiLifeDeviceEntity));
        String gatewayId = aiLifeDeviceEntity.getGatewayId();
        SecurityUtils2.maskText(gatewayId);
        deviceInfoTable.setGatewayId(gatewayId);
        deviceInfoTable.setHomeType(aiLifeDeviceEntity.getHomeType());
        deviceInfoTable.setGroupId(aiLifeDeviceEntity.getGroupId());
        deviceInfoTable.setControlStatus(aiLifeDeviceEntity.getControlStatus());
        deviceInfoTable.setRedPointFlag(aiLifeDeviceEntity.getRedPointFlag());
        return deviceInfoTable;
    }

    /**
     * If either argument is null, the row's role is left unset.
     */
    public static void setTableRole(DeviceInfoTable deviceInfoTable, AiLifeDeviceEntity aiLifeDeviceEntity, boolean isFamilyDefault) {
        if (aiLifeDeviceEntity == null || deviceInfoTable == null) {
            return;
        }
        // "family" wins outright. A missing or unknown role becomes "family" only when isFamilyDefault is true,
        // otherwise "owner". An explicit "owner" stays owner even when isFamilyDefault is true.
        deviceInfoTable.setRole((StringUtils5.equalsNullSafe(aiLifeDeviceEntity.getRole(), "family") || (!StringUtils5.equalsNullSafe(aiLifeDeviceEntity.getRole(), "owner") && isFamilyDefault)) ? "family" : "owner");
    }

    /**
     * The entity must not be null, because its home id is read before any check. Only the database
     * fallback writes the id back into the entity.
     */
    public static void resolveHomeId(String homeIdOverride, AiLifeDeviceEntity aiLifeDeviceEntity, DeviceInfoTable deviceInfoTable) {
        // An explicit home id in homeIdOverride wins. Otherwise the entity's own id is used; if that is empty
        // too, the id is read from the database and written back into the entity as well.
        String homeId = aiLifeDeviceEntity.getHomeId();
        if (TextUtils.isEmpty(homeIdOverride)) {
            if (TextUtils.isEmpty(homeId)) {
                String deviceHomeId = DataBaseApiBase.getDeviceHomeId(aiLifeDeviceEntity.getDeviceId());
                SecurityUtils2.maskText(deviceHomeId);
                deviceInfoTable.setHomeId(deviceHomeId);
                aiLifeDeviceEntity.setHomeId(deviceHomeId);
                return;
            }
            deviceInfoTable.setHomeId(homeId);
            return;
        }
        deviceInfoTable.setHomeId(homeIdOverride);
    }

    /**
     * Returns "" when either argument is null, and the entity's stored name when no product entry
     * exists. For other products, a name that is empty or is a known product name plus a counter
     * is rebuilt from the current spreading name, keeping the counter. For example, a stored
     * "Lamp(2)" becomes the current-language name plus "(2)". Custom names are kept. The chosen
     * name is written back into the entity.
     */
    public static String resolveDeviceName(DeviceInfoEntity deviceInfoEntity, AiLifeDeviceEntity aiLifeDeviceEntity) {
        boolean isRebuildName;
        String nameSuffix = "";
        if (aiLifeDeviceEntity != null && deviceInfoEntity != null) {
            MainHelpEntity deviceEntity = DeviceController.getDeviceEntity(deviceInfoEntity.getProductId());
            if (deviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "deviceListTable is null");
                return aiLifeDeviceEntity.getDeviceName();
            }
            String deviceName = aiLifeDeviceEntity.getDeviceName();
            String productId = deviceInfoEntity.getProductId();
            if (DeviceManagerHelper.isHealthEcoDevice(productId)) {
                if (TextUtils.isEmpty(aiLifeDeviceEntity.getDeviceName())) {
                    LogUtil4.infoWithFile(true, TAG, "devicename is null");
                    // Concatenating with "" always yields a String. If the call returns null, the
                    // stored name is the text "null".
                    String spreadingName = "" + DeviceInfoUtils.getDeviceNameSpreading(deviceEntity);
                    aiLifeDeviceEntity.setDeviceName(spreadingName);
                    return spreadingName;
                }
                return aiLifeDeviceEntity.getDeviceName();
            }
            if (StringUtils5.isEmpty(deviceName)) {
                isRebuildName = true;
            } else if (isNameWithSpreadingSuffix(productId, deviceEntity.getDeviceNameSpreading(), deviceName)) {
                nameSuffix = deviceName.substring(deviceEntity.getDeviceNameSpreading().length());
                isRebuildName = true;
            } else if (isNameWithSpreadingSuffix(productId, deviceEntity.getDeviceNameSpreadingEn(), deviceName)) {
                nameSuffix = deviceName.substring(deviceEntity.getDeviceNameSpreadingEn().length());
                isRebuildName = true;
            } else {
                isRebuildName = false;
            }
            // isRebuildName means the name is empty or only the product name plus a counter, so it is rebuilt
            // in the current language; custom names are kept.
            aiLifeDeviceEntity.setDeviceName(isRebuildName ? DeviceInfoUtils.getDeviceNameSpreading(deviceEntity) + nameSuffix : deviceName);
            // For a main sound device the returned name is the surround-sound show name when
            // non-empty, while the entity keeps the rebuilt name. The row's name column and its
            // JSON can therefore differ.
            if (SpeakerStereoManager.isSoundDevice(aiLifeDeviceEntity) && SpeakerStereoManager.isMainDevice(aiLifeDeviceEntity)) {
                String surroundSoundShowName = SpeakerStereoManager.getSurroundSoundShowName(aiLifeDeviceEntity);
                return !TextUtils.isEmpty(surroundSoundShowName) ? surroundSoundShowName : aiLifeDeviceEntity.getDeviceName();
            }
            return aiLifeDeviceEntity.getDeviceName();
        }
        return "";
    }

    /**
     * True when deviceName is exactly the prefix or the prefix plus a bracketed number. For
     * example, with prefix "Lamp", "Lamp" and "Lamp(12)" give true but "Lamp 2" gives false. For
     * health-eco products the prefix plus "-" and exactly three word characters also counts,
     * because matches must cover the whole suffix, so "Scale-A1b" gives true. An empty product id
     * gives false.
     */
    public static boolean isNameWithSpreadingSuffix(String productId, String prefix, String deviceName) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(prefix) || TextUtils.isEmpty(deviceName) || !deviceName.startsWith(prefix)) {
            return false;
        }
        String suffix = deviceName.substring(prefix.length());
        if (TextUtils.isEmpty(suffix)) {
            return true;
        }
        // The optional group also accepts an empty suffix, but that case has already returned
        // above.
        if (suffix.matches("^(\\(\\d+\\))?$")) {
            return true;
        }
        return DeviceManagerHelper.isHealthEcoDevice(productId) && suffix.matches("^[-][a-zA-Z0-9_]{3}");
    }

    /**
     * A null row and an empty room name both give "", never null.
     */
    public static String getRoomNameOrEmpty(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return "";
        }
        String roomName = deviceInfoTable.getRoomName();
        return StringUtils5.isEmpty(roomName) ? "" : roomName;
    }

    /**
     * Code -2 maps to the timeout tip. Code -3 maps to the network-initializing message while
     * network initialization is not done, and to the cloud login failure message after it. Every
     * other code maps to the delete-failure message.
     */
    public static String getErrorTip(int errorCode) {
        if (errorCode == -2) {
            return AppGlobals.getString3(R.string.hw_common_device_modify_location_time_out_tip);
        }
        return errorCode == -3 ? !DataBaseApi.getNetworkInitState() ? AppGlobals.getString3(R.string.device_control_initial_network) : AppGlobals.getString3(R.string.msg_cloud_login_fail) : AppGlobals.getString3(R.string.hw_otherdevices_setting_delete_device_fail);
    }

    /**
     * Recomputes the name for every stored row and refreshes both the name column and the JSON on
     * the row objects returned by DeviceInfoManager. No database write is made here. A null list
     * returns at once, and null rows or unparsable JSON are skipped.
     */
    public static void refreshAllDeviceNames() {
        ArrayList<DeviceInfoTable> allDeviceInfoTables = DeviceInfoManager.getAllDeviceInfoTables();
        if (allDeviceInfoTables == null) {
            return;
        }
        for (DeviceInfoTable deviceInfoTable : allDeviceInfoTables) {
            if (deviceInfoTable != null) {
                AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
                if (aiLifeDeviceEntity != null) {
                    deviceInfoTable.setDeviceName(resolveDeviceName(aiLifeDeviceEntity.getDeviceInfo(), aiLifeDeviceEntity));
                    // Copies the returned name into the entity so the JSON matches the column. For
                    // a main sound device this replaces the entity's name with the surround-sound
                    // show name.
                    aiLifeDeviceEntity.setDeviceName(deviceInfoTable.getDeviceName());
                    deviceInfoTable.setDeviceInfo(JSON.toJSONString(aiLifeDeviceEntity));
                }
            }
        }
    }

    /**
     * Acts only on device types "001" and "061" and on devices that DeviceUtils.isHuaweiRepeter
     * accepts. It attaches a Device carrying serial number, name and state, and marks it local
     * when any of four conditions holds. A local device is forced online in memory unless it is a
     * repeater, an outdoor CPE or a local router, and only while logged in.
     */
    public static void syncHilinkDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        String deviceType = "";
        String manu = "";
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
            manu = deviceInfo.getManu();
        }
        boolean isHuaweiRepeter = DeviceUtils.isHuaweiRepeter(deviceType, manu);
        // All other device types return without any change to the entity.
        if (!TextUtils.equals("001", deviceType) && !TextUtils.equals("061", deviceType) && !isHuaweiRepeter) {
            return;
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
        deviceInfoResponseEntityModel.setSerialNumber(aiLifeDeviceEntity.getDeviceInfo().getSn());
        deviceInfoResponseEntityModel.setDeviceName(aiLifeDeviceEntity.getDeviceName());
        deviceInfoResponseEntityModel.setFriendlyName(aiLifeDeviceEntity.getDeviceName());
        Device device = new Device();
        device.setDeviceInfo(deviceInfoResponseEntityModel);
        device.setDeviceState(aiLifeDeviceEntity.getStatus());
        String internalStorage = DataBaseApi.getInternalStorage("current_hilink_device_id");
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        LogUtil4.infoWithFile(true, TAG, "currentDeviceId:", SecurityUtils2.maskText(internalStorage), ", getDeviceId:", SecurityUtils2.maskText(deviceId));
        // The device counts as the current local device only when a non-empty stored id equals its
        // id and the connect type is not -1. An empty stored id never matches.
        boolean isCurrentLocal = !TextUtils.isEmpty(internalStorage) && TextUtils.equals(internalStorage, deviceId) && DataBaseApi.getConnectType() != -1;
        boolean isSetLocal = aiLifeDeviceEntity.getIsLocalDevice() && TextUtils.equals("061", deviceType);
        boolean isLocalRouterDevice = LocalRouterHelper.isLocalRouterDevice(deviceId);
        boolean isOutdoorCpe = LocalRouterHelper.isOutdoorCpe(deviceId);
        LogUtil4.infoWithFile(true, TAG, "device isLocal:", Boolean.valueOf(isCurrentLocal), ", isSetLocal: ", Boolean.valueOf(isSetLocal));
        // Any one of the four flags makes the device local.
        if (!isCurrentLocal && !isSetLocal && !isOutdoorCpe && !isLocalRouterDevice) {
            device.setIsLocal(false);
        } else {
            device.setIsLocal(true);
        }
        boolean canForceOnline = !isHuaweiRepeter && !isOutdoorCpe && !isLocalRouterDevice;
        // Only the in-memory entity status changes here; as the log says, nothing is written to
        // the database.
        if (device.getIsLocal() && DataBaseApi.getHilinkLoginState() && canForceOnline) {
            StringBuilder sb = new StringBuilder();
            sb.append("set local device online, it will be managed, ");
            sb.append("but the status would not be updated to db storage.");
            LogUtil4.infoWithFile(true, TAG, sb.toString());
            aiLifeDeviceEntity.setStatus("online");
        }
        aiLifeDeviceEntity.setDevice(device);
        aiLifeDeviceEntity.setDeviceName(aiLifeDeviceEntity.getDeviceName());
    }

    /**
     * Same result as toAiLifeDeviceEntity, including the home id fallbacks.
     */
    public static AiLifeDeviceEntity toDeviceEntity(DeviceInfoTable deviceInfoTable) {
        return toAiLifeDeviceEntity(deviceInfoTable);
    }
}
