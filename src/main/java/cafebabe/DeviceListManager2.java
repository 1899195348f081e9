/*
 * Keeps device lists for device sharing and for room spaces. Static helpers filter devices by
 * owner role, visibility and type. They also sort devices (gateway-class devices, then the
 * infrared device, then the rest) and save that order as ";"-joined ids. Static fields hold the
 * shareable device list and the share and delete selections; LOCK is held when the shareable list
 * is read, set or rebuilt and when the stored new-device ids change. The singleton groups the
 * current home's device rows by room in loadRoomSkill, and buildRoomSpaceList needs that to have
 * run first.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.WlanDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.HouseDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.ExtendDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.HouseMemberTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sharedevice.MemberInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeskill.R;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备管理类
 */
public class DeviceListManager2 extends ServiceSkillCache<RoomEntity2> {

    // 定义 ArrayList 用来保存当前设备数据
    public static ArrayList<AiLifeDeviceEntity> currentDeviceDatas;
    // 所有删除的设备---多选---用于删除设备
    public static List<AiLifeDeviceEntity> deleteDevices;
    // 保存主设备----用于分享时选择设备完成后刷新UI。
    public static ArrayList<AiLifeDeviceEntity> sharedSelectDevice;
    // 保存主设备未赋值过得----用于分享时选择设备完成后刷新UI。
    public static List<AiLifeDeviceEntity> originalDeleteDevices;
    /**
     * Monitor used by getCurrentDeviceDatas, setCurrentDeviceDatas and initCurrentDeviceDatas
     * around currentDeviceDatas, and by saveNewDeviceIds around its read-append-write of the
     * stored new-device ids; the other static lists are read and written without it.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = "ceb";

    /**
     * 名称，设备没有名称使用类型填充
     *
     * @param entity 人员或设备
     * @param <T>    泛型
     * @return 显示名称，其他类型返回空字符串
     */
    public static <T> String getDisplayName(T entity) {
        // Stays empty when the entity is null, of another type, or not castable, so those cases
        // all give "".
        String hilinkDeviceName = "";
        if (entity instanceof AiLifeMemberEntity) {
            AiLifeMemberEntity member = TypeConverter.castTo(entity, AiLifeMemberEntity.class);
            if (member != null) {
                // A member with an empty name falls back to its account name, which is returned as
                // is even if it is empty too.
                hilinkDeviceName = TextUtils.isEmpty(member.getName()) ? member.getAccountName() : member.getName();
            }
        } else if (entity instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity hilinkDevice = TypeConverter.castTo(entity, AiLifeDeviceEntity.class);
            if (hilinkDevice != null) {
                // A device with an empty name shows the type name looked up from its device type;
                // a device without device info passes "" as the type to that lookup.
                hilinkDeviceName = TextUtils.isEmpty(hilinkDevice.getDeviceName())
                        ? DeviceInfoUtils.getDeviceTypeName(
                        hilinkDevice.getDeviceInfo() != null ? hilinkDevice.getDeviceInfo().getDeviceType() : "")
                        : hilinkDevice.getDeviceName();
            }
        } else {
            // Other kinds of entity are only logged, and the empty name is returned.
            LogUtil4.infoWithFile(true, TAG, "collectSelectNames not matched");
        }
        return hilinkDeviceName;
    }

    /**
     * 按网关设备、红外设备、其他设备的顺序排序并保存
     *
     * @param aiLifeDeviceEntities 设备数据列表
     * @param deviceEntities       最终的数据列表
     * @param sortType             排序类型
     */
    public static void sortDeviceList(List<AiLifeDeviceEntity> aiLifeDeviceEntities, List<AiLifeDeviceEntity> deviceEntities,
                                      String sortType) {
        // Returns before touching deviceEntities or the stored order when there is nothing to sort
        // or nowhere to put the result.
        if (aiLifeDeviceEntities == null || aiLifeDeviceEntities.size() <= 0 || deviceEntities == null) {
            return;
        }
        // Gateway-class devices (home, MBB or repeater per DeviceUtils) are gathered here, online
        // and offline alike; everything else except the infrared entry goes to elseDeviceEntities,
        // and each list keeps input order.
        List<AiLifeDeviceEntity> onLineDeviceEntities = new CopyOnWriteArrayList<>();
        List<AiLifeDeviceEntity> elseDeviceEntities = new CopyOnWriteArrayList<>();
        // Id of the local device, used both to pin that device to the top and to mark its Device
        // as local in updateDeviceState.
        String currentDeviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
        SecurityUtils2.maskText(currentDeviceId);
        AiLifeDeviceEntity infraredDevice = null;
        for (AiLifeDeviceEntity deviceEntity : aiLifeDeviceEntities) {
            if (deviceEntity == null) {
                continue;
            }
            // 取出红外设备
            if (isInfraredDeviceId(deviceEntity.getDeviceId())) {
                // Held aside rather than listed; if several entries carry the infrared id, only
                // the last one seen is kept and the earlier ones are left out of the output.
                infraredDevice = deviceEntity;
                continue;
            }
            DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
            String deviceType = deviceInfo != null ? deviceInfo.getDeviceType() : "";
            String manu = deviceInfo != null ? deviceInfo.getManu() : "";
            // 将非网关、bbu带扩展设备放在设备列表
            if (!DeviceUtils.isHomeOrMbbOrRepeaterDevice(deviceType, manu)) {
                // This check comes before the status test, so non-gateway devices never get
                // updateDeviceState here.
                elseDeviceEntities.add(deviceEntity);
                continue;
            }
            // 当前设备保持置顶
            if ("online".equalsIgnoreCase(deviceEntity.getStatus())) {
                // Online gateways get a fresh Device object first; the current device is inserted
                // at index 0 and the others appended. Example: input [A online gateway, IR, B
                // camera, C online gateway with the current id] yields [C, A, IR, B].
                updateDeviceState(deviceEntity, currentDeviceId);
                if (currentDeviceId != null && currentDeviceId.equals(deviceEntity.getDeviceId())) {
                    onLineDeviceEntities.add(0, deviceEntity);
                } else {
                    onLineDeviceEntities.add(deviceEntity);
                }
            } else {
                onLineDeviceEntities.add(deviceEntity);
            }
        }
        // Appends rather than replaces, so anything already in deviceEntities stays in front;
        // sortDevicesByOrder relies on this to put leftover devices after the ones it has placed
        // from the saved order.
        deviceEntities.addAll(onLineDeviceEntities);
        // 红外设备置于网关设备之后
        if (infraredDevice != null) {
            deviceEntities.add(infraredDevice);
        }
        // Non-gateway devices go last; the whole output list, including entries the caller had
        // already put there, is then saved as the order for sortType.
        deviceEntities.addAll(elseDeviceEntities);
        // 将排序后的列表，顺序存到数据库中
        saveDeviceOrder(deviceEntities, sortType);
    }

    /**
     * 过滤隐藏设备
     *
     * @param devices 设备列表
     * @return 过滤后的结果
     */
    public static List<AiLifeDeviceEntity> filterVisibleDevices(List<AiLifeDeviceEntity> devices) {
        // Returns the list built here, empty for null input; null entries and devices that
        // DeviceVisibility reports as hidden are dropped, and order is kept.
        List<AiLifeDeviceEntity> visibleDevices = CommonUtils2.newArrayList();
        if (devices == null) {
            return visibleDevices;
        }
        for (AiLifeDeviceEntity device : devices) {
            if (device == null || DeviceVisibility.isHideDevice(device, false)) {
                continue;
            }
            visibleDevices.add(device);
        }
        return visibleDevices;
    }

    /**
     * 获取用户在家庭中为拥有者的设备集合
     *
     * @param devices devices
     * @return 结果devices
     */
    public static List<AiLifeDeviceEntity> filterHomeOwnerDevices(List<AiLifeDeviceEntity> devices) {
        // Keeps devices whose home role is "owner" using a null-safe comparison; unlike
        // filterOwnerDevices this reads getHomeRole, not getRole.
        List<AiLifeDeviceEntity> ownerDevices = CommonUtils2.newArrayList();
        if (devices == null) {
            return ownerDevices;
        }
        int initialDevicesSize = devices.size();
        for (AiLifeDeviceEntity device : devices) {
            if (device == null || !StringUtils5.equalsNullSafe(device.getHomeRole(), "owner")) {
                continue;
            }
            ownerDevices.add(device);
        }
        int endDevicesSize = ownerDevices.size();
        return ownerDevices;
    }

    /**
     * 过滤出用户为拥有者的设备
     *
     * @param devices 原设备列表
     * @return 过滤后的列表
     */
    public static List<AiLifeDeviceEntity> filterOwnerDevices(List<AiLifeDeviceEntity> devices) {
        // Keeps devices whose own role is exactly "owner"; a null list is logged and yields the
        // empty list, and null entries are skipped.
        List<AiLifeDeviceEntity> ownerDevices = CommonUtils2.newEmptyArrayList(AiLifeDeviceEntity.class);
        if (devices == null) {
            LogUtil4.warnWithFile(true, TAG, "curHome has not any device");
            return ownerDevices;
        }
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(device.getRole(), "owner")) {
                ownerDevices.add(device);
            }
        }
        return ownerDevices;
    }

    /**
     * 收集设备的from字段
     *
     * @param devices 设备列表
     * @return 返回HashSet<String>
     */
    public static HashSet<String> getFromSet(List<AiLifeDeviceEntity> devices) {
        if (devices == null) {
            return CommonUtils2.newHashSet();
        }
        HashSet<String> fromIds = new HashSet<>(10);
        for (AiLifeDeviceEntity device : devices) {
            if (device == null) {
                continue;
            }
            // Duplicate from values collapse into one entry, and a device whose from is null adds
            // null to the set.
            fromIds.add(device.getFrom());
        }
        return fromIds;
    }

    /**
     * 过滤出支持的设备类型
     *
     * @param devices 设备
     * @return 最终的设备
     */
    public static List<AiLifeDeviceEntity> filterSupportedDevices(List<AiLifeDeviceEntity> devices) {
        // The result is sized to the input and keeps input order; null devices and those failing
        // isSupportedDeviceType are dropped.
        if (devices == null) {
            return CommonUtils2.newEmptyList();
        }
        List<AiLifeDeviceEntity> supportDevices = new ArrayList<>(devices.size());
        for (AiLifeDeviceEntity aiLifeDeviceEntity : devices) {
            if (aiLifeDeviceEntity != null && isSupportedDeviceType(aiLifeDeviceEntity.getDeviceInfo())) {
                supportDevices.add(aiLifeDeviceEntity);
            }
        }
        return supportDevices;
    }

    /**
     * 获取当前设备数据
     *
     * @return sDeviceDatas
     */
    public static ArrayList<AiLifeDeviceEntity> getCurrentDeviceDatas() {
        // Only the read of the reference is locked; the caller gets the shared list itself, and
        // initCurrentDeviceDatas clears that same list before replacing it.
        synchronized (LOCK) {
            return currentDeviceDatas;
        }
    }

    /**
     * 获取删除设备
     *
     * @return List<DeviceEntity>
     */
    public static List<AiLifeDeviceEntity> getDeleteDevices() {
        // Returns the field as last assigned, null until something assigns it.
        return deleteDevices;
    }

    /**
     * 获取家庭列表 包括拥有者家庭 和多家庭模式下的成员家庭。
     *
     * @return 家庭列表
     */
    public static List<AiLifeHomeEntity> getHomeEntityList() {
        // Homes with role "owner" come first, followed by "family" homes of type "MultiHome";
        // other roles and family homes of other types are left out. Example: [F1 family MultiHome,
        // O1 owner, F2 family other] gives [O1, F1].
        List<AiLifeHomeEntity> aiLifeAllHomeEntities = HomeDataBaseApi.tablesToEntityList(HomeDataBaseApi.getHomeInfo());
        // 拥有者家庭
        List<AiLifeHomeEntity> ownerHomeEntityList = new ArrayList<>(10);
        // 家庭成员家庭
        List<AiLifeHomeEntity> familyHomeEntityList = new ArrayList<>(10);
        // An empty home table yields an empty list after a warning.
        if (aiLifeAllHomeEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getHomeEntityList aiLifeAllHomeEntities is null or empty");
            return ownerHomeEntityList;
        }
        for (AiLifeHomeEntity aiLifeHomeEntity : aiLifeAllHomeEntities) {
            if (aiLifeHomeEntity == null) {
                continue;
            }
            if (TextUtils.equals(aiLifeHomeEntity.getRole(), "owner")) {
                ownerHomeEntityList.add(aiLifeHomeEntity);
            } else if (TextUtils.equals(aiLifeHomeEntity.getRole(), "family")) {
                if (TextUtils.equals(aiLifeHomeEntity.getHomeType(), "MultiHome")) {
                    familyHomeEntityList.add(aiLifeHomeEntity);
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getHomeEntityList ownerHomeSize = ", ownerHomeEntityList.size(),
                " familyHomeSize = ", familyHomeEntityList.size());
        ownerHomeEntityList.addAll(familyHomeEntityList);
        return ownerHomeEntityList;
    }

    /**
     * 获取被删除设备 List<DeviceEntity>
     *
     * @return List<DeviceEntity>
     */
    public static List<AiLifeDeviceEntity> getOriginalDeleteDevices() {
        return originalDeleteDevices;
    }

    /**
     * 获取分享设备数据
     *
     * @return sharedSelectDevice
     */
    public static ArrayList<AiLifeDeviceEntity> getSharedSelectDevice() {
        return sharedSelectDevice;
    }

    /**
     * 转成 List<DeviceEntity>
     *
     * @param dataList 返回的data object
     * @return 返回ArrayList<DeviceEntity>
     */
    public static List<AiLifeDeviceEntity> convertToDeviceEntities(List<Object> dataList) {
        // Input that CommonUtils2.isListEmpty reports as empty gives Collections.emptyList(),
        // which cannot be added to; otherwise each element is converted by TypeConverter.castTo,
        // in order.
        List<AiLifeDeviceEntity> deviceList = Collections.emptyList();
        if (CommonUtils2.isListEmpty(dataList)) {
            return deviceList;
        }
        deviceList = new ArrayList<>(dataList.size());
        for (Object memberEntity : dataList) {
            deviceList.add(TypeConverter.castTo(memberEntity, AiLifeDeviceEntity.class));
        }
        return deviceList;
    }

    /**
     * Unlike convertToDeviceEntities, returns null rather than an empty list when the input is
     * reported empty, so callers must check for null.
     */
    public static ArrayList<AiLifeMemberEntity> convertToMemberEntities(List<Object> dataList) {
        ArrayList<AiLifeMemberEntity> memberList = null;
        if (!CommonUtils2.isListEmpty(dataList)) {
            memberList = new ArrayList<>(dataList.size());
            for (Object memberEntity : dataList) {
                memberList.add(TypeConverter.castTo(memberEntity, AiLifeMemberEntity.class));
            }
        }
        return memberList;
    }

    /**
     * 转成List集合
     *
     * @param shareDevices shareDevices
     * @return shareDeviceInfoList
     */
    public static List<ShareDeviceInfo> getShareDeviceList(Map<String, ShareDeviceInfo> shareDevices) {
        List<ShareDeviceInfo> shareDeviceInfoList = new ArrayList<>(10);
        // Gathers the non-null values in the map's iteration order, which for a HashMap has no
        // fixed sequence; the keys are discarded.
        if (shareDevices.entrySet().size() <= 0) {
            return shareDeviceInfoList;
        }
        for (Map.Entry<String, ShareDeviceInfo> shareDeviceInfoEntry : shareDevices.entrySet()) {
            if (shareDeviceInfoEntry == null) {
                continue;
            }
            ShareDeviceInfo shareDeviceInfoValue = shareDeviceInfoEntry.getValue();
            if (shareDeviceInfoValue != null) {
                shareDeviceInfoList.add(shareDeviceInfoValue);
            }
        }
        return shareDeviceInfoList;
    }

    /**
     * 将成员对于的设备信息整理成分享的结构,添加拼接该成员所有的家庭分享信息
     *
     * @param devices         设备
     * @param memberAndDevice memberAndDevice
     * @return shareMemberAndDeviceInfo
     */
    public static ShareMemberAndDeviceInfo buildShareMemberAndDeviceInfo(List<AiLifeDeviceEntity> devices,
                                                                         ShareMemberAndDeviceInfo memberAndDevice) {
        // Every return hands back this object, so the caller never receives null.
        ShareMemberAndDeviceInfo shareMemberAndDeviceInfo = new ShareMemberAndDeviceInfo();
        // With no devices or no member data, the result has neither member info nor a share list
        // set.
        if (devices == null || devices.size() <= 0 || memberAndDevice == null) {
            LogUtil4.warnWithFile(true, TAG, "devices or devices.size null");
            return shareMemberAndDeviceInfo;
        }
        // Member info is set first, so a later early return still carries it;
        // getMemberInfoOrDefault substitutes an empty MemberInfo when none is present.
        shareMemberAndDeviceInfo.setMemberInfo(getMemberInfoOrDefault(memberAndDevice));
        // Keyed by home id and filled by addDeviceToShareMap, so each home ends up with one
        // ShareDeviceInfo listing the chosen devices shared in it.
        HashMap<String, ShareDeviceInfo> shareDeviceMap = new HashMap<>(0);
        for (AiLifeDeviceEntity deviceEntity : devices) {
            if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                LogUtil4.warnWithFile(true, TAG, "deviceEntity or getDeviceId null");
                continue;
            }
            String deviceId = deviceEntity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            List<ShareDeviceInfo> deviceInfoList = memberAndDevice.getShareDeviceInfoList();
            // The member's share list is the same for every device, so when it is empty the method
            // returns at the first valid device with member info but no share list.
            if (deviceInfoList == null || deviceInfoList.size() <= 0) {
                LogUtil4.warnWithFile(true, TAG, "deviceInfoList or size null");
                return shareMemberAndDeviceInfo;
            }
            for (ShareDeviceInfo deviceInfo : deviceInfoList) {
                if (deviceInfo == null) {
                    LogUtil4.warnWithFile(true, TAG, "deviceInfo null");
                    continue;
                }
                List<String> devicesIds = deviceInfo.getDevIds();
                if (devicesIds == null || devicesIds.size() <= 0) {
                    continue;
                }
                // Example: devices [d1, d2] and share entries {home h1: [d1, d3]}, {home h2: [d2]}
                // produce h1 -> [d1] and h2 -> [d2]; d3 is left out because it is not among the
                // devices.
                if (devicesIds.contains(deviceId)) {
                    addDeviceToShareMap(shareDeviceMap, deviceInfo, deviceId);
                }
            }
        }
        // 设置shareDeviceInfoList
        shareMemberAndDeviceInfo.setShareDeviceInfoList(getShareDeviceList(shareDeviceMap));
        return shareMemberAndDeviceInfo;
    }

    /**
     * 初始化当前设备数据
     */
    public static synchronized void initCurrentDeviceDatas() {
        // The method holds the class monitor and the body also takes LOCK, so the accessors that
        // use LOCK wait until the rebuild is done.
        LogUtil4.infoWithFile(true, TAG,
                "initCurrentDeviceDatas enter sDeviceDatas = ", currentDeviceDatas != null ? currentDeviceDatas.size() : 0);
        synchronized (LOCK) {
            // The old list is emptied before a new one replaces it, so anyone still holding the
            // old reference from getCurrentDeviceDatas sees it empty.
            if (currentDeviceDatas != null) {
                currentDeviceDatas.clear();
            }
            // 当前家庭
            String lastHomeId = DataBaseApi.getInternalStorage("last_id");
            // 当前家庭下的设备，过滤后只保留拥有者的设备
            List<AiLifeDeviceEntity> deviceEntities = filterOwnerDevices(DeviceRepository2.toDeviceEntityList(
                    DeviceGroupUtils.filterGroupDevices(DataBaseApi.getDeviceInfo(lastHomeId, null))));
            // Device rows of that home pass through group filtering and entity conversion before
            // the owner filter; the new list is sized to the owner devices, and addCurrentDevice
            // then keeps only the shareable ones.
            int length = deviceEntities.size();
            currentDeviceDatas = new ArrayList<>(length);
            for (AiLifeDeviceEntity deviceEntity : deviceEntities) {
                addCurrentDevice(deviceEntity);
            }
        }
    }

    /**
     * 设备扩展属性不存在时插入
     *
     * @param data     扩展属性
     * @param deviceId 设备id
     */
    public static void insertExtendData(@Nullable Object data, String deviceId) {
        // A null payload or empty device id is only logged, and nothing is written.
        if (data == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "insertExtendDataTable param is null");
            return;
        }
        ExtendDataManager manager = new ExtendDataManager();
        ExtendDataTable extendDataTable = new ExtendDataTable();
        // The payload is serialized with fastjson and stored as the row's data for that device id
        // through ExtendDataManager.insertIfNone.
        String json = JSON.toJSONString(data);
        extendDataTable.setData(json);
        extendDataTable.setDeviceId(deviceId);
        manager.insertIfNone(extendDataTable);
    }

    // 判断用户是不是当前家庭下 true不在 false在
    public static boolean isUserNotInHouse(String curHouseId, String userId) {
        // Returns false as soon as a member row has the same user id, and true when none does,
        // including when the house has no member rows.
        List<HouseMemberTable> houseMemberTables = HouseDataBaseApi.getHouseMember(curHouseId);
        for (HouseMemberTable houseMemberTable : houseMemberTables) {
            if (houseMemberTable == null) {
                continue;
            }
            if (TextUtils.equals(houseMemberTable.getUserId(), userId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断人员是否不在所有给定的家庭中
     *
     * @param deviceHomeIds homeIds
     * @param memberEntity  待判断人员
     * @return true表示至少有一个家庭中没有该人员
     */
    public static boolean isMemberNotInAnyHome(HashSet<String> deviceHomeIds, AiLifeMemberEntity memberEntity) {
        // Missing input counts as not present in every home and returns true.
        if (deviceHomeIds == null || deviceHomeIds.isEmpty() || memberEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "deviceHomeIds or memberEntity is null ");
            return true;
        }
        // Counts the homes that list the member, at most one per home because of the break, and
        // returns false only when every home does. Example: homes {h1, h2} with the member only in
        // h1 give 1 of 2, so the result is true.
        int homeCount = 0;
        for (String homeId : deviceHomeIds) {
            List<HouseMemberTable> houseMemberTables = HouseDataBaseApi.getHouseMember(homeId);
            for (HouseMemberTable houseMemberTable : houseMemberTables) {
                if (houseMemberTable == null) {
                    continue;
                }
                if (TextUtils.equals(houseMemberTable.getUserId(), memberEntity.getUserId())) {
                    homeCount++;
                    break;
                }
            }
        }
        if (homeCount == deviceHomeIds.size()) {
            return false;
        }
        return true;
    }

    /**
     * 判断是不是红外设备id
     *
     * @param deviceId 设备id
     * @return 是否
     */
    public static boolean isInfraredDeviceId(String deviceId) {
        // Exact, case-sensitive comparison with the fixed infrared id; a null id gives false.
        if (TextUtils.equals(deviceId, "device_id_infrared")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null device info is unsupported; otherwise the device type and product id are tested against
     * the fixed checks below in order, and the first match returns true.
     */
    public static boolean isSupportedDeviceType(DeviceInfoEntity deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        String deviceType = deviceInfo.getDeviceType();
        if (TextUtils.equals(deviceType, "008")) {
            return true;
        }
        if (DeviceIftttHelper.isLimitedProductId(deviceInfo.getProductId())
                || DeviceIftttHelper.isSpecial113Product(deviceInfo.getProductId())) {
            return true;
        }
        if (DeviceIftttHelper.containsAnyId(deviceType, "06D", "06E")) {
            return true;
        }
        if (TextUtils.equals(deviceType, "03E")) {
            return true;
        }
        if (TextUtils.equals(deviceType, "018")) {
            return true;
        }
        return false;
    }

    /**
     * Never returns null: a missing wrapper or missing member info both yield a new, empty
     * MemberInfo.
     */
    public static MemberInfo getMemberInfoOrDefault(ShareMemberAndDeviceInfo memberAndDevice) {
        if (memberAndDevice == null) {
            return new MemberInfo();
        }
        MemberInfo memberInfo = memberAndDevice.getMemberInfo();
        if (memberInfo == null) {
            return new MemberInfo();
        }
        return memberInfo;
    }

    /**
     * A new ShareDeviceInfo always replaces the map entry for the home id and carries the home and
     * member ids of the latest source entry. The device-id list already stored for that home is
     * extended. Example: with h1 -> [d1] present, adding d4 from an h1 entry stores a new object
     * whose list is [d1, d4]. The same id is appended again if two entries of one home contain it.
     */
    public static void addDeviceToShareMap(Map<String, ShareDeviceInfo> shareDeviceMap, ShareDeviceInfo deviceInfo, String deviceId) {
        if (deviceInfo == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfo null");
            return;
        }
        String deviceInfoHomeId = deviceInfo.getHomeId();
        ShareDeviceInfo currentShareDeviceInfo = new ShareDeviceInfo();
        currentShareDeviceInfo.setHomeId(deviceInfo.getHomeId());
        currentShareDeviceInfo.setMemberId(deviceInfo.getMemberId());
        List<String> shareDevices = null;
        // In buildShareMemberAndDeviceInfo the map is a HashMap, which accepts a null home id as a
        // key, so entries without a home id group together.
        if (shareDeviceMap.containsKey(deviceInfoHomeId)) {
            shareDevices = shareDeviceMap.get(deviceInfoHomeId).getDevIds();
        }
        if (shareDevices == null) {
            shareDevices = new ArrayList<>(10);
        }
        shareDevices.add(deviceId);
        currentShareDeviceInfo.setDevIds(shareDevices);
        shareDeviceMap.put(deviceInfoHomeId, currentShareDeviceInfo);
    }

    /**
     * Only this setter takes LOCK; the setters below are plain assignments.
     */
    public static void setCurrentDeviceDatas(ArrayList<AiLifeDeviceEntity> currentDeviceDatas) {
        synchronized (LOCK) {
            DeviceListManager2.currentDeviceDatas = currentDeviceDatas;
        }
    }

    public static void setDeleteDevices(List<AiLifeDeviceEntity> deleteDevices) {
        DeviceListManager2.deleteDevices = deleteDevices;
    }

    public static void setOriginalDeleteDevices(List<AiLifeDeviceEntity> originalDeleteDevices) {
        DeviceListManager2.originalDeleteDevices = originalDeleteDevices;
    }

    public static void setSharedSelectDevice(ArrayList<AiLifeDeviceEntity> sharedSelectDevice) {
        DeviceListManager2.sharedSelectDevice = sharedSelectDevice;
    }

    /**
     * 添加设备缓存列表
     *
     * @param deviceEntity 添加设备
     */
    public static void addCurrentDevice(AiLifeDeviceEntity deviceEntity) {
        // Writes straight into currentDeviceDatas without taking LOCK, so that list must already
        // exist; initCurrentDeviceDatas creates it and calls this under LOCK.
        if (deviceEntity == null) {
            return;
        }
        // 判断是不是三方设备
        if (DeviceShareHelper.isThirdPartyDeviceById(deviceEntity.getDeviceId())) {
            // 支持共享的三方设备
            if (DeviceShareHelper.isCloudDockingSupportShare(deviceEntity.getDeviceId())) {
                // Third-party devices are kept only when their cloud docking supports sharing;
                // other devices are kept only when isShareableOnline accepts them.
                currentDeviceDatas.add(deviceEntity);
            }
        } else {
            if (AiLifeDeviceHelper.isShareableOnline(deviceEntity)) {
                // 能被分享的设备
                currentDeviceDatas.add(deviceEntity);
            }
        }
        // Logged on every call with the list's current size, not once after the whole rebuild.
        LogUtil4.infoWithFile(true, TAG,
                "initCurrentDeviceDatas end sDeviceDatas = ", currentDeviceDatas != null ? currentDeviceDatas.size() : 0);
    }

    /**
     * 更新设备状态
     *
     * @param deviceEntity    设备实体
     * @param currentDeviceId 当前的设备
     */
    public static void updateDeviceState(AiLifeDeviceEntity deviceEntity, String currentDeviceId) {
        // A null entity is ignored, but a non-null one must have device info, since its serial
        // number is read without a check.
        if (deviceEntity == null) {
            return;
        }
        // 构建设备信息并更新设备状态
        WlanDeviceInfo wlanDeviceInfo = new WlanDeviceInfo();
        // The WLAN device id is the serial number from the device info, not the AiLife device id.
        wlanDeviceInfo.setDeviceId(deviceEntity.getDeviceInfo().getSn());
        wlanDeviceInfo.setDeviceName(deviceEntity.getDeviceName());
        wlanDeviceInfo.setFriendlyName(deviceEntity.getDeviceName());
        // Status is always set to true here, while the Device state below carries the entity's
        // actual status string.
        wlanDeviceInfo.setStatus(true);
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
        deviceInfoResponseEntityModel.setDeviceInfo(wlanDeviceInfo);
        Device device = new Device();
        device.setDeviceInfo(deviceInfoResponseEntityModel);
        device.setDeviceState(deviceEntity.getStatus());
        // Marked local only when the entity id equals the current device id from internal storage;
        // a null current id means not local.
        device.setIsLocal(currentDeviceId != null && currentDeviceId.equals(deviceEntity.getDeviceId()));
        // The new Device replaces whatever the entity held before.
        deviceEntity.setDevice(device);
        deviceEntity.setDeviceName(deviceEntity.getDeviceName());
    }

    /**
     * 构建设备分享扩展属性
     *
     * @return 初始化扩展属性
     */
    @NonNull
    public static ExtendDataEntity createDeviceShareExtendData() {
        ExtendDataEntity extendData = new ExtendDataEntity();
        extendData.setType("DeviceShare");
        JSONObject value = new JSONObject();
        // 时间戳为系统当前时间
        value.put("deviceShareTimestamp", System.currentTimeMillis());
        // The data string is the JSON text of a one-field object keyed deviceShareTimestamp.
        extendData.setData(value.toString());
        return extendData;
    }

    /**
     * 对设备进行排序
     *
     * @param allDevices 待排序设备
     * @param sortType   根据类型进行排序 有单独网关列表和全部设备列表
     * @return 返回排序后数据
     */
    public static List<AiLifeDeviceEntity> sortDevicesByOrder(List<AiLifeDeviceEntity> allDevices, String sortType) {
        // Null input gives an empty result and leaves the stored order alone.
        List<AiLifeDeviceEntity> deviceEntities = CommonUtils2.newArrayList();
        if (allDevices == null) {
            return deviceEntities;
        }
        // A copy is taken so that removing matched devices below leaves the caller's list
        // untouched.
        List<AiLifeDeviceEntity> tempListDevices = new ArrayList<>(allDevices.size());
        tempListDevices.addAll(allDevices);
        String deviceOrder = HomeDataBaseApi.getDeviceOrderIds(sortType);
        // With no saved order, or a saved order that is only the infrared id, the full sort runs
        // and its result becomes the saved order.
        if (TextUtils.isEmpty(deviceOrder) || TextUtils.equals(deviceOrder, "device_id_infrared")) {
            // 如果没有保存的设备顺序，则直接对所有设备进行排序
            sortDeviceList(tempListDevices, deviceEntities, sortType);
        } else {
            // device order: 27;28;29;30
            String[] deviceIds = deviceOrder.split(";");
            // Read once here and passed to updateDeviceState for every gateway refreshed in the
            // loop.
            String currentDeviceId = DataBaseApi.getInternalStorage("current_hilink_device_id");
            // Places devices in saved order: each saved id moves its first matching device from
            // the temp list to the output, and saved ids with no device are skipped. Example:
            // saved "27;28;29" and devices [28, 30, 27] give [27, 28], with 30 left over.
            for (String deviceId : deviceIds) {
                for (int i = 0; i < tempListDevices.size(); i++) {
                    AiLifeDeviceEntity deviceEntity = tempListDevices.get(i);
                    if (deviceEntity == null) {
                        continue;
                    }
                    DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                    String deviceType = deviceInfo != null ? deviceInfo.getDeviceType() : "";
                    String manu = deviceInfo != null ? deviceInfo.getManu() : "";
                    // Every online gateway scanned on the way is refreshed, so one gateway may get
                    // updateDeviceState several times, once for each saved id examined before it
                    // is matched.
                    if (DeviceUtils.isHomeOrMbbOrRepeaterDevice(deviceType, manu)) {
                        // 只有在线的网关设备才更新设备状态
                        if ("online".equalsIgnoreCase(deviceEntity.getStatus())) {
                            updateDeviceState(deviceEntity, currentDeviceId);
                        }
                    }
                    if (TextUtils.equals(deviceId, deviceEntity.getDeviceId())) {
                        deviceEntities.add(deviceEntity);
                        // Removing and then breaking at once keeps the index shift from skipping a
                        // device.
                        tempListDevices.remove(i);
                        break;
                    }
                }
            }
            // 如果tempListDevice里面还有值，需要进行排序并添加到sortedDeviceList中
            if (!tempListDevices.isEmpty()) {
                // Leftover devices, those missing from the saved order, are sorted by
                // sortDeviceList and appended after the placed ones, which also saves the combined
                // list as the new order; in the example the saved order becomes "27;28;30". When
                // nothing is left over, the saved order is not rewritten.
                sortDeviceList(tempListDevices, deviceEntities, sortType);
                // Only for the all-device list are the leftover devices also added to the stored
                // new-device ids.
                if (TextUtils.equals(sortType, HomeDataBaseApi.SortDeviceListType.ALL_DEVICE_LIST.toString())) {
                    saveNewDeviceIds(tempListDevices);
                }
            }
        }
        return deviceEntities;
    }

    /**
     * 将排好序的设备按设备拼接，用";"分离 存储在 表sort_device_list的 正常设备和单独网关列表
     *
     * @param sortDevices 已经排好序的设备列表
     * @param sortType    排序类型 对应有该类型列表的设备排序
     */
    public static void saveDeviceOrder(List<AiLifeDeviceEntity> sortDevices, String sortType) {
        // A null list keeps the old order; an empty list stores "".
        if (sortDevices == null) {
            return;
        }
        StringBuilder deviceOrders = new StringBuilder("");
        // Ids are joined with ";" and no trailing separator, so devices 27, 28 and 30 give
        // "27;28;30", the format sortDevicesByOrder splits.
        for (int i = 0; i < sortDevices.size(); i++) {
            // 第一个id前不加分隔符
            if (i == 0) {
                deviceOrders.append(sortDevices.get(i).getDeviceId());
            } else {
                deviceOrders.append(";").append(sortDevices.get(i).getDeviceId());
            }
        }
        HomeDataBaseApi.setDeviceOrderIds(deviceOrders.toString(), sortType);
    }

    /**
     * 保存新设备列表
     *
     * @param deviceEntities 添加的到最新状态设备列表中的，只支持多个的添加
     */
    public static void saveNewDeviceIds(List<AiLifeDeviceEntity> deviceEntities) {
        // Empty or null input returns without touching storage.
        if (deviceEntities == null || deviceEntities.size() == 0) {
            return;
        }
        StringBuilder newDeviceIds = new StringBuilder("");
        // The read, append and write happen under LOCK, so concurrent calls of this method do not
        // lose each other's additions.
        synchronized (LOCK) {
            String deviceIds = HomeDataBaseApi.getNewDeviceIds();
            if (!TextUtils.isEmpty(deviceIds)) {
                newDeviceIds.append(deviceIds);
            }
            // Each id gets a trailing ";" and ids already stored are not deduplicated; for
            // example, stored "5;" plus devices 7 and 8 gives "5;7;8;". Null devices or null ids
            // are skipped.
            for (int i = 0; i < deviceEntities.size(); i++) {
                if (deviceEntities.get(i) == null || deviceEntities.get(i).getDeviceId() == null) {
                    continue;
                }
                newDeviceIds.append(deviceEntities.get(i).getDeviceId());
                newDeviceIds.append(";");
            }
            HomeDataBaseApi.setNewDeviceIds(newDeviceIds.toString());
        }
    }

    /**
     * Filled with four types by the static block below; collectRoomSkills ignores skill types not
     * in this list.
     */
    public static List<String> SUPPORTED_SKILL_TYPES = new ArrayList<>();

    // 房间名对应的设备列表
    public Map<String, List<AiLifeDeviceEntity>> roomDevices = new ConcurrentHashMap<>();

    // 房间名对应的roomId集合
    public Map<String, Set<String>> roomDeviceIds = new ConcurrentHashMap<>();

    /**
     * Holder is initialized on the first call, so the JVM's class initialization rules create the
     * single instance lazily and only once.
     */
    public static DeviceListManager2 getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public String getStorageKeyPrefix() {
        return "roomSkillDb";
    }

    static {
        // 支持按房间拆分的技能类型
        SUPPORTED_SKILL_TYPES.add("Environment");
        SUPPORTED_SKILL_TYPES.add("Light");
        SUPPORTED_SKILL_TYPES.add("Sunshade");
        SUPPORTED_SKILL_TYPES.add("KitchenProtect");
    }

    public static final class Holder {
        public static final DeviceListManager2 INSTANCE = new DeviceListManager2();
    }

    /**
     * 获取房间下的设备列表
     *
     * @param roomId 房间名称
     * @return 房间下设备列表
     */
    public List<AiLifeDeviceEntity> getRoomDevices(String roomId) {
        // An empty id returns CompatUtil's empty list, and an unknown key returns null from the
        // map. Keys are the room labels produced by addDeviceToRoom, not numeric room ids.
        if (TextUtils.isEmpty(roomId)) {
            return CompatUtil.emptyList();
        }
        return roomDevices.get(roomId);
    }

    /**
     * 初始化场景列表
     *
     * @param skillData 原始数据
     */
    public void initRoomSkills(List<HomeSkill> skillData) {
        // The built spaces are only logged; a failure is logged and otherwise ignored.
        getInstance().loadRoomSpaces(skillData, new DataCallback<List<RoomEntity2>>() {
            @Override
            public void onSuccess(List<RoomEntity2> roomEntityList) {
                logRoomList(roomEntityList);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                LogUtil.infoWithFile(true, TAG, "init room skill failed");
            }
        });
    }

    /**
     * 加载场景空间列表
     *
     * @param skillData 原始数据
     * @param callback  结果回调
     */
    public void loadRoomSpaces(List<HomeSkill> skillData, DataCallback<List<RoomEntity2>> callback) {
        // With a null callback nothing is scheduled at all, so no spaces get built.
        if (callback == null) {
            return;
        }
        // The build runs as a TaskExecutor2 task, and the callback is invoked from that task
        // rather than from the caller.
        TaskExecutor2.execute(() -> buildRoomSpaceList(skillData, callback));
    }

    /**
     * 加载场景列表
     *
     * @param callback 结果回调
     */
    public void loadRoomSkillAsync(BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Same pattern: skipped entirely without a callback, otherwise run as a task that reports
        // through the callback.
        TaskExecutor2.execute(() -> loadRoomSkill(callback));
    }

    /**
     * 加载曾经已经构建好的空间信息
     *
     * @param callback 结果回调
     */
    public void loadSpacesFromDbAsync(BaseCallback<Map<String, RoomEntity2>> callback) {
        if (callback == null) {
            return;
        }
        TaskExecutor2.execute(() -> loadSpacesFromDb(callback));
    }

    public RoomEntity2 getRoomSpace(String roomName) {
        // An empty name gives null; otherwise the cache is looked up by the name with "space"
        // appended, so "Kitchen" becomes "Kitchenspace".
        if (TextUtils.isEmpty(roomName)) {
            return null;
        }
        return getByIndex(roomName + "space");
    }

    /**
     * 设备空间数据，供首页使用
     *
     * @param skillData skillData
     * @param callback  callback
     */
    private void buildRoomSpaceList(List<HomeSkill> skillData, DataCallback<List<RoomEntity2>> callback) {
        // Maps room name to skill type to skill, built from skillData by collectRoomSkills.
        HashMap<String, Map<String, HomeSkill>> skillMap = new HashMap<String, Map<String, HomeSkill>>();
        collectRoomSkills(skillData, skillMap);
        Map<String, RoomCurtainInfo> sunshade = SunshadeManager.getInstance().getRoomSunshadeData();
        List<RoomEntity2> spaces = new ArrayList<RoomEntity2>();
        // Only rooms present in roomDevices become spaces, so loadRoomSkill must have filled that
        // map. A room with skills but no devices is not produced, and a room with devices but no
        // matching skills gets a space without a skill list.
        for (String roomId : roomDevices.keySet()) {
            if (TextUtils.isEmpty(roomId)) {
                continue;
            }
            RoomEntity2 roomSpace = new RoomEntity2();
            Set<String> roomIds = roomDeviceIds.get(roomId);
            if (roomIds != null) {
                // Set before the skill step because addSunshadeSkill keys its lookup on
                // getFirstRoomId of this space.
                roomSpace.setRoomIds(new ArrayList<>(roomIds));
            }
            if (skillMap.containsKey(roomId)) {
                List<HomeSkill2> roomSkills = buildRoomSkillList(skillMap.get(roomId), roomId);
                addSunshadeSkill(sunshade, roomSpace, roomSkills);
                roomSpace.setRoomSkillList(roomSkills);
            }
            // The name and the id are both the room label, and the space is tagged "space".
            roomSpace.setHomeId(DataBaseApi.getCurrentHomeId());
            roomSpace.setName(roomId);
            roomSpace.setId(roomId);
            roomSpace.setDataType("space");
            spaces.add(roomSpace);
        }
        // The whole set of spaces is handed to replaceAll before the page refresh and the
        // callback.
        replaceAll(spaces, true);
        refreshPage();
        callback.onSuccess(spaces);
    }

    /**
     * 按房间名收集支持的房间类技能
     *
     * @param skillData 原始数据
     * @param skillMap  以房间名为key、技能类型为子key的技能集合
     */
    public final void collectRoomSkills(List<HomeSkill> skillData, HashMap<String, Map<String, HomeSkill>> skillMap) {
        // Null data leaves skillMap unchanged.
        if (skillData == null) {
            return;
        }
        for (HomeSkill skill : skillData) {
            if (skill == null) {
                continue;
            }
            String type = skill.getType();
            // A supported skill's profile list is iterated directly, so it must be non-null; only
            // profiles in the "room" category are filed.
            if (!TextUtils.isEmpty(type) && SUPPORTED_SKILL_TYPES.contains(type)) {
                for (HomeSkill.SkillProfile profile : skill.getSkillProfile()) {
                    if (profile == null || !TextUtils.equals(profile.getCategory(), "room")) {
                        continue;
                    }
                    putRoomSkill(profile, skill, skillMap);
                }
            }
        }
    }

    /**
     * 将技能放入对应房间下，忽略无房间名或roomId为0的配置
     *
     * @param profile  技能配置
     * @param skill    技能
     * @param skillMap 以房间名为key的技能集合
     */
    public final void putRoomSkill(HomeSkill.SkillProfile profile, HomeSkill skill,
        HashMap<String, Map<String, HomeSkill>> skillMap) {
        String roomName = profile.getRoomName();
        String roomId = profile.getRoomId();
        // Profiles without a room name or with room id "0" are ignored. Skills are filed by room
        // name and then by type, so a second skill of the same type for the same room replaces the
        // first; two Light skills for "Kitchen" leave only the later one.
        if (!TextUtils.isEmpty(roomName) && !TextUtils.equals(roomId, "0")) {
            Map<String, HomeSkill> roomSkills = skillMap.get(roomName);
            if (roomSkills == null) {
                roomSkills = new HashMap<>();
                skillMap.put(roomName, roomSkills);
            }
            roomSkills.put(skill.getType(), skill);
        }
    }

    /**
     * Sunshade data is matched by the space's first room id, not by its name; when there is no
     * data for that id, skillList stays as it is.
     */
    public final void addSunshadeSkill(Map<String, RoomCurtainInfo> sunshadeSkills, RoomEntity2 roomSpace,
        List<HomeSkill2> skillList) {
        if (sunshadeSkills == null || sunshadeSkills.isEmpty()) {
            return;
        }
        if (!sunshadeSkills.containsKey(roomSpace.getFirstRoomId())) {
            return;
        }
        RoomCurtainInfo curtainInfos = sunshadeSkills.get(roomSpace.getFirstRoomId());
        if (curtainInfos == null) {
            return;
        }
        // Builds one "SunshadeSubsystem" skill whose intents map each curtain group name to its
        // device list, and appends it after the room's other skills.
        HomeSkill2 skill2 = new HomeSkill2();
        skill2.setInstanceId(curtainInfos.getInstanceId());
        skill2.setType("SunshadeSubsystem");
        Map<String, List<String>> skillIntent = new HashMap<>();
        putCurtainGroups(curtainInfos.getCurtainList(), skillIntent);
        skill2.setSkillIntents(skillIntent);
        skill2.setCurtainList(curtainInfos.getCurtainList());
        skillList.add(skill2);
    }

    /**
     * A later group with the same name replaces the earlier entry, and null groups are skipped.
     */
    public final void putCurtainGroups(List<DeviceGroup2> curtainList, Map<String, List<String>> skillIntent) {
        if (curtainList == null || curtainList.isEmpty()) {
            return;
        }
        for (DeviceGroup2 deviceGroup : curtainList) {
            if (deviceGroup == null) {
                continue;
            }
            skillIntent.put(deviceGroup.getGroupName(), deviceGroup.getDeviceList());
        }
    }

    /**
     * Room names are masked before logging and joined with ";".
     */
    public final void logRoomList(List<RoomEntity2> roomEntityList) {
        LogUtil.infoWithFile(true, TAG, "init room skill success");
        if (roomEntityList == null || roomEntityList.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "rooms is null or empty");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (RoomEntity2 room : roomEntityList) {
            if (room == null) {
                continue;
            }
            String realName = room.getName();
            builder.append(StringUtils3.maskText(realName)).append(";");
        }
        LogUtil.infoWithFile(true, TAG, "space room list : ", builder.toString());
    }

    /**
     * Reads the stored entry for the current home. Each failing step reports code -1 with an empty
     * map; success reports 0 with the parsed spaces.
     */
    private void loadSpacesFromDb(BaseCallback<Map<String, RoomEntity2>> callback) {
        InternalStorageEntry stored = loadFromStorage(DataBaseApi.getCurrentHomeId());
        if (stored == null) {
            callback.onResult(-1, "can't get skill data from db", new HashMap<>());
            return;
        }
        // The stored value is decrypted before JSON parsing, and an empty result is reported as a
        // failure.
        String jsonResult = EncryptionHelper.decryptString(stored.getValue());
        if (TextUtils.isEmpty(jsonResult)) {
            callback.onResult(-1, "get skill json is empty", new HashMap<>());
            return;
        }
        Map<String, JSONObject> jsonMap = JsonUtil.parseObject(jsonResult, Map.class);
        AccessTokenHelper.clearSensitiveData(jsonResult);
        if (jsonMap == null) {
            callback.onResult(-1, "json parse failed", new HashMap<>());
            return;
        }
        // Entries with empty keys, null values, or values that do not parse to RoomEntity2 are
        // skipped; a ConcurrentHashMap would reject a null value anyway.
        Map<String, RoomEntity2> spaceMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, JSONObject> entry : jsonMap.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            JSONObject jsonObj = entry.getValue();
            if (jsonObj == null) {
                continue;
            }
            RoomEntity2 room2 = JsonUtil.parseObject(jsonObj.toJSONString(), RoomEntity2.class);
            if (room2 != null) {
                spaceMap.put(entry.getKey(), room2);
            }
        }
        LogUtil.infoWithFile(true, TAG, "get space data from db size : ", spaceMap.size());
        // Replaces the cache with the restored spaces; the map keys are dropped and only the
        // RoomEntity2 values are passed.
        replaceAll(new ArrayList<>(spaceMap.values()), false);
        callback.onResult(0, "get space size", spaceMap);
    }

    /**
     * Edits the map in place: the "switch" list keeps only ids whose device row exists and whose
     * group id is empty or equal to its own device id. Example: d1 with no group and d3 with group
     * d3 stay, while d2 in group g1 and an unknown id are dropped.
     */
    public final void filterSwitchIntent(Map<String, List<String>> skillIntents) {
        if (skillIntents == null || skillIntents.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "skillIntents is null or empty");
            return;
        }
        // Maps without a "switch" intent are left unchanged.
        if (!skillIntents.containsKey("switch")) {
            return;
        }
        List<String> switchIntents = skillIntents.get("switch");
        List<String> deviceIdList = CollectionUtil.newEmptyArrayList();
        for (String deviceId : switchIntents) {
            if (TextUtils.isEmpty(deviceId)) {
                LogUtil.warnWithFile(true, TAG, "deviceId is empty");
                continue;
            }
            DeviceInfoTable device = DataBaseApiBase.getSingleDevice(deviceId);
            if (device == null) {
                LogUtil.warnWithFile(true, TAG, "deviceInfoTable is null");
                continue;
            }
            String singleGroupId = device.getGroupId();
            if (StringUtil3.isEmpty(singleGroupId) || StringUtil3.equalsNullSafe(singleGroupId, device.getDeviceId())) {
                deviceIdList.add(deviceId);
            }
        }
        skillIntents.put("switch", deviceIdList);
    }

    /**
     * Takes the map of skill type to skill for one room; roomId here is the room label used as a
     * roomDevices key, and the filters compare it with each device row's room name.
     */
    public final List<HomeSkill2> buildRoomSkillList(Map<String, HomeSkill> map, String roomId) {
        List<HomeSkill2> roomSkills = new ArrayList<>();
        if (map == null) {
            return roomSkills;
        }
        for (String key : map.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            HomeSkill skill = map.get(key);
            if (skill == null) {
                continue;
            }
            // The JSON round trip copies the skill into a new HomeSkill2, so the filtering below
            // leaves the HomeSkill objects in skillMap unchanged; skills that fail to convert are
            // dropped.
            HomeSkill2 skill2 = JsonUtil.parseObject(JsonUtil.toJsonString(skill), HomeSkill2.class);
            if (skill2 == null) {
                continue;
            }
            Map<String, List<String>> skillIntent = skill2.getSkillIntents();
            // The switch filter runs first, then filterRoomIntents keeps only devices in this room
            // and drops intents left empty.
            filterSwitchIntent(skillIntent);
            skillIntent = filterRoomIntents(skillIntent, roomId);
            skill2.setSkillIntents(skillIntent);
            Map<String, List<String>> deviceWithIntent = skill2.getDeviceWithIntent();
            // Device-to-intent entries outside this room are removed, and the device list is
            // rebuilt from the remaining keys.
            deviceWithIntent = filterDevicesByRoom(deviceWithIntent, roomId);
            skill2.setDeviceWithIntent(deviceWithIntent);
            if (deviceWithIntent != null) {
                skill2.setDevices(new ArrayList<>(deviceWithIntent.keySet()));
            }
            // Only "room" profiles naming this room are kept.
            skill2.setSkillProfile(filterRoomProfiles(skill2.getSkillProfile(), roomId));
            roomSkills.add(skill2);
        }
        return roomSkills;
    }

    /**
     * 加载场景列表
     *
     * @param callback 结果回调
     */
    public final void loadRoomSkill(BaseCallback callback) {
        LogUtil.infoWithFile(true, TAG, "loadRoomSkill begin");
        String homeId = DataBaseApi.getCurrentHomeId();
        List<String> curHomeIds = HomeDataBaseApi.getMergedMemberHomeId(homeId);
        // The current home id is appended to the list returned by getMergedMemberHomeId, so that
        // list must accept additions.
        curHomeIds.add(homeId);

        // All device rows are read, across homes, and classifyDevice decides which of them belong
        // here; a null result reports -1 and leaves the room maps as they were.
        ArrayList<DeviceInfoTable> devices = DataBaseApiBase.getDeviceInfo();
        if (devices == null) {
            LogUtil.warnWithFile(true, TAG, "device list is empty");
            callback.onResult(-1, "device list is empty", "");
            return;
        }
        LogUtil.infoWithFile(true, TAG, "loadRoomSkill deviceSize:", devices.size());
        HashMap<String, List<AiLifeDeviceEntity>> roomDeviceMap = new HashMap<>(16);
        HashMap<String, Set<String>> roomSetMap = new HashMap<>(16);
        // PC devices are held back here, keyed by MAC, so that each machine is added once after
        // the main loop.
        Map<String, AiLifeDeviceEntity> pcDevices = new HashMap<>(2);
        boolean isOwnerHome = HomeDataBaseApi.isOwnerHome(homeId);
        for (DeviceInfoTable deviceInfoTable : devices) {
            // -1 skips the row, 2 marks a personal device, and the remaining value files it as a
            // normal room device.
            int deviceType = classifyDevice(deviceInfoTable, isOwnerHome, curHomeIds);
            if (deviceType < 0) {
                continue;
            }
            AiLifeDeviceEntity entity = DeviceEntityManager.toDeviceEntity(deviceInfoTable);
            // Devices for which UnsupportedDeviceFilter.isSupportedDevice returns true are
            // skipped. For the rest, filterPcDevice diverts PC devices into pcDevices; because of
            // the short circuit it never sees the skipped ones.
            if (UnsupportedDeviceFilter.isSupportedDevice(entity) || filterPcDevice(pcDevices, entity)) {
                continue;
            }
            addDeviceToRoom(deviceType == 2, roomDeviceMap, roomSetMap, entity);
        }
        if (!pcDevices.isEmpty()) {
            // Collected PC devices all go to the personal room.
            for (AiLifeDeviceEntity device : pcDevices.values()) {
                addDeviceToRoom(true, roomDeviceMap, roomSetMap, device);
            }
        }
        // The shared maps are cleared and refilled only after the new maps are complete. The
        // "skill_device_init_finish" event is then published before the callback reports 0.
        roomDevices.clear();
        roomDevices.putAll(roomDeviceMap);
        roomDeviceIds.clear();
        roomDeviceIds.putAll(roomSetMap);
        LogUtil.infoWithFile(true, TAG, "loadRoomSkill end ", roomDevices.size());
        EventBus.publish(new EventBus.Event("skill_device_init_finish"));
        callback.onResult(0, "get device list success", "");
    }

    /**
     * 将devices添加到iftttRoomDevices中
     *
     * @param isPersonal         是否为个人设备
     * @param iftttRoomDevices   以房间名为key的设备列表
     * @param iftttRoomDeviceIds 以房间名为key的roomId集合
     * @param aiLifeDeviceEntity 需要添加的设备
     */
    public final void addDeviceToRoom(boolean isPersonal, Map<String, List<AiLifeDeviceEntity>> iftttRoomDevices,
        Map<String, Set<String>> iftttRoomDeviceIds, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Personal devices use the personal room string. Other devices with a null or non-positive
        // room id use the unselected-room string. The rest use their room name, or the
        // default-name string when the name is empty. Example: room id 12 with an empty name goes
        // under the default-name key with id "12".
        String key = aiLifeDeviceEntity.getRoomName();
        // 个人设备
        if (isPersonal) {
            key = ResourceStrings.getStringById(R.string.personal_room_name);
        } else {
            Long roomId = aiLifeDeviceEntity.getRoomId();
            if (roomId == null || roomId <= 0) {
                key = ResourceStrings.getStringById(R.string.no_select_name);
            } else {
                if (TextUtils.isEmpty(key)) {
                    key = ResourceStrings.getStringById(R.string.default_name);
                }
            }
        }
        List<AiLifeDeviceEntity> deviceEntityList = iftttRoomDevices.get(key);
        if (deviceEntityList == null) {
            deviceEntityList = new ArrayList<>();
            iftttRoomDevices.put(key, deviceEntityList);
        }
        deviceEntityList.add(aiLifeDeviceEntity);
        Set<String> deviceIds = iftttRoomDeviceIds.get(key);
        if (deviceIds == null) {
            deviceIds = new HashSet<>();
            iftttRoomDeviceIds.put(key, deviceIds);
        }
        // The room id is stored as text; a null id becomes the text "null", since String.valueOf
        // receives a null Long.
        deviceIds.add(String.valueOf(aiLifeDeviceEntity.getRoomId()));
    }

    /**
     * Returns -1 to skip, 2 for a personal device and 1 for a device of one of curHomeIds.
     * Personal rows count only in an owner home, and not when DeviceIftttHelper marks them as a
     * shared family table.
     */
    public final int classifyDevice(DeviceInfoTable deviceInfoTable, boolean isOwnerHome,
        List<String> curHomeIds) {
        if (deviceInfoTable == null) {
            return -1;
        }
        if (DeviceUtil2.isPersonalTable(deviceInfoTable)) {
            if (!isOwnerHome || DeviceIftttHelper.isSharedFamilyTable(deviceInfoTable)) {
                return -1;
            }
            return 2;
        }
        if (curHomeIds.contains(deviceInfoTable.getHomeId())) {
            return 1;
        }
        return -1;
    }

    /**
     * Handles only "room" profiles. It finds the space by room name and passes the first skill
     * whose home skill id equals the profile's skill service id to updateProfile. Nothing happens
     * when any step finds nothing.
     */
    public void updateRoomSkill(HomeSkill.SkillProfile skillProfile) {
        if (skillProfile == null) {
            return;
        }
        if (!TextUtils.equals(skillProfile.getCategory(), "room")) {
            return;
        }
        RoomEntity2 roomSpace = getRoomSpace(skillProfile.getRoomName());
        if (roomSpace == null) {
            return;
        }
        List<HomeSkill2> roomSkillList = roomSpace.getRoomSkillList();
        if (roomSkillList == null || roomSkillList.isEmpty()) {
            return;
        }
        for (HomeSkill2 skill : roomSkillList) {
            if (skill == null) {
                continue;
            }
            if (TextUtils.equals(skill.getHomeSkillId(), skillProfile.getSkillServiceId())) {
                updateProfile(skill, skillProfile);
                return;
            }
        }
    }

    /**
     * 过滤PC设备
     *
     * @param pcDevices PC设备集合
     * @param aiLifeDeviceEntity  对应需要过滤的设备
     */
    public final boolean filterPcDevice(Map<String, AiLifeDeviceEntity> pcDevices,
        AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Returns true when the device is a PC of either kind, which tells the caller not to add
        // it to a room now; returns false for devices without info or that are not PCs.
        if (aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        // 远程PC设备
        if (RemotePcDeviceManager.isRemotePcSetupType(aiLifeDeviceEntity.getDeviceInfo().getSetupType())) {
            // Remote PCs are keyed by getBrMac and put unconditionally, so a later one replaces an
            // earlier entry with the same key; without that value the device is dropped.
            String deviceBrMac = aiLifeDeviceEntity.getDeviceInfo().getBrMac();
            if (TextUtils.isEmpty(deviceBrMac)) {
                LogUtil.infoWithFile(true, TAG, "filterPcDeviceTable deviceBrMac is empty");
                return true;
            }
            pcDevices.put(deviceBrMac, aiLifeDeviceEntity);
            return true;
        }

        // 普通PC设备
        if (DeviceManagerHelper.isPcDevice(aiLifeDeviceEntity.getDeviceType(), aiLifeDeviceEntity.getProdId())) {
            // Ordinary PCs are keyed by MAC, and only the first device per MAC is kept; an empty
            // MAC drops the device. Example: of two rows with MAC m1 the first stays, but a remote
            // PC seen afterwards with m1 as its getBrMac replaces it.
            String deviceMac = aiLifeDeviceEntity.getDeviceInfo().getMac();
            if (TextUtils.isEmpty(deviceMac)) {
                LogUtil.infoWithFile(true, TAG, "filterPcDevice deviceMac is empty");
                return true;
            }
            if (!pcDevices.containsKey(deviceMac)) {
                pcDevices.put(deviceMac, aiLifeDeviceEntity);
            }
            LogUtil.infoWithFile(true, TAG, "filterPcDevice isPcAssistantDevice = ", StringUtils3.maskText(deviceMac));
            return true;
        }
        return false;
    }

    /**
     * 获取全部设备的列表
     *
     * @return 设备列表
     */
    public List<String> getAllDeviceIds() {
        // Collects the ids of every device row regardless of home; null rows are skipped, but a
        // null id is still added.
        List<String> deviceIdList = new ArrayList<>();
        List<DeviceInfoTable> allDeviceInfo = DataBaseApiBase.getDeviceInfo();
        if (allDeviceInfo == null || allDeviceInfo.isEmpty()) {
            return deviceIdList;
        }
        for (DeviceInfoTable deviceInfoTable : allDeviceInfo) {
            if (deviceInfoTable == null) {
                continue;
            }
            deviceIdList.add(deviceInfoTable.getDeviceId());
        }
        return deviceIdList;
    }

    public final Map<String, List<String>> filterDevicesByRoom(Map<String, List<String>> deviceWithIntent,
        String roomId) {
        // Builds a new map and leaves the input unchanged. An entry survives only when its device
        // row exists, the row's room name equals roomId and its intent list is non-empty.
        Map<String, List<String>> result = new HashMap<>();
        if (deviceWithIntent == null) {
            return result;
        }
        for (String deviceId : deviceWithIntent.keySet()) {
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
            if (deviceInfoTable == null) {
                continue;
            }
            if (!TextUtils.equals(deviceInfoTable.getRoomName(), roomId)) {
                continue;
            }
            List<String> devices = deviceWithIntent.get(deviceId);
            if (devices == null || devices.isEmpty()) {
                continue;
            }
            result.put(deviceId, devices);
        }
        return result;
    }

    public final List<HomeSkill.SkillProfile> filterRoomProfiles(List<HomeSkill.SkillProfile> profiles,
        String roomId) {
        // New list of the profiles in the "room" category whose room name equals roomId; null
        // entries are skipped.
        List<HomeSkill.SkillProfile> result = new ArrayList<>();
        if (profiles == null) {
            return result;
        }
        for (HomeSkill.SkillProfile profile : profiles) {
            if (profile == null) {
                continue;
            }
            String category = profile.getCategory();
            if (!TextUtils.equals(category, "room")) {
                continue;
            }
            String profileRoomId = profile.getRoomName();
            if (TextUtils.equals(profileRoomId, roomId)) {
                result.add(profile);
            }
        }
        return result;
    }

    public final Map<String, List<String>> filterRoomIntents(Map<String, List<String>> skillIntents,
        String roomName) {
        // For each intent, keeps the device ids whose row exists and lies in roomName, and drops
        // intents left empty. Example: {"on": [d1, d2]} with only d1 in the room gives {"on":
        // [d1]}.
        Map<String, List<String>> result = new HashMap<>();
        if (skillIntents == null) {
            return result;
        }
        for (String intentName : skillIntents.keySet()) {
            if (TextUtils.isEmpty(intentName)) {
                continue;
            }
            List<String> subIntents = skillIntents.get(intentName);
            if (subIntents == null || subIntents.isEmpty()) {
                continue;
            }
            List<String> filtered = new ArrayList<>();
            for (String deviceId : subIntents) {
                DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
                if (deviceInfoTable == null) {
                    continue;
                }
                if (!TextUtils.equals(deviceInfoTable.getRoomName(), roomName)) {
                    continue;
                }
                filtered.add(deviceId);
            }
            if (!filtered.isEmpty()) {
                result.put(intentName, filtered);
            }
        }
        return result;
    }
}
