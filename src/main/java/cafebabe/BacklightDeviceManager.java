/*
 * Tracks which of the current home's devices have a lit backlight and keeps two per-home device-ID
 * lists in default preferences: a closed list and an ignored list. Both are stored as JSON under
 * keys that start with the SHA-256 hex of the current home ID, so each home keeps its own lists.
 * cacheDeviceIds fills an in-memory ID cache, saveClosedDevices stores that cache as the closed
 * list, getClosedDevices reads it back and clearClosedDevices removes it. getBacklightOpenDevices
 * loads the home's devices and keeps those that pass isBacklightCandidate against the closed list.
 * addToBacklightIgnored appends those IDs to the ignored list, which filterIgnoredDevices then
 * removes from a given list.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 背光流程管理类
 *
 */
public class BacklightDeviceManager {
    /**
     * Product IDs that can be collected; a device whose prodId is not in this set never passes
     * isBacklightCandidate.
     */
    public static final Set<String> SUPPORTED_PROD_IDS = Stream
        .of("ZG0E",
            "ZG0L",
            "ZG0B",
            "ZG0Z",
            "ZG0C",
            "ZG10",
            "ZG0D",
            "ZG11")
        .collect(Collectors.toSet());
    public static final String TAG = "r70";
    /**
     * IDs from the latest cacheDeviceIds call; this list is the only thing saveClosedDevices
     * writes.
     */
    public static List<String> deviceIdCache = new ArrayList<>();

    public static void clearClosedDevices() {
        // Removes the stored closed list for the current home only; the in-memory cache is left
        // alone, so a later saveClosedDevices writes it back.
        PreferenceUtils.removeDefaultKey(Sha256Utils.sha256Hex(DataBaseApi.getCurrentHomeId()) + "all_closed_devices");
    }

    public static List<AiLifeDeviceEntity> filterIgnoredDevices(List<AiLifeDeviceEntity> list) {
        String curHomeId = Sha256Utils.sha256Hex(DataBaseApi.getCurrentHomeId());
        String strDefaultString = PreferenceUtils.getStringFromDefaultPrefs(curHomeId + "BacklightIgnoredDevices");
        // With nothing stored, the input list itself is returned, null entries included.
        if (TextUtils.isEmpty(strDefaultString)) {
            Logger4.info(TAG, "filterIgnoredDevices ignoreDevIdStr empty");
            return list;
        }
        List parseList = JsonUtils3.parseList(strDefaultString, String.class);
        if (parseList != null && (!parseList.isEmpty())) {
            // The filtering path builds a new list, and isNotClosed also drops null entities: for
            // example, [A, null, B] with A ignored gives [B].
            Set<String> ignoredIds = new HashSet<>(parseList);
            return list.stream()
                .filter(entity -> BacklightDeviceManager.isNotClosed(ignoredIds, entity))
                .collect(Collectors.toList());
        }
        // Stored text that parses to null or to an empty list also returns the input unchanged.
        Logger4.info(TAG, "filterIgnoredDevices ignoreDevIdStr parse failed");
        return list;
    }

    public static void cacheDeviceIds(List<AiLifeDeviceEntity> list) {
        // Clearing first means the cache holds only the IDs from this list; null entities and
        // empty IDs are skipped.
        deviceIdCache.clear();
        for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
            if (hiLinkDeviceEntity != null &&
                !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
                deviceIdCache.add(hiLinkDeviceEntity.getDeviceId());
            }
        }
    }

    public static Set<String> getClosedDevices() {
        String curHomeId = Sha256Utils.sha256Hex(DataBaseApi.getCurrentHomeId());
        String strDefaultString = PreferenceUtils.getStringFromDefaultPrefs(curHomeId + "all_closed_devices");
        HashSet<String> hashSet = new HashSet<>();
        if (TextUtils.isEmpty(strDefaultString)) {
            return hashSet;
        }
        List parseList = JsonUtils3.parseList(strDefaultString, String.class);
        // Each call returns a new mutable set, which is empty when nothing is stored or when the
        // text parses to null or an empty list.
        return (parseList == null || parseList.isEmpty()) ? hashSet : new HashSet(parseList);
    }

    /**
     * 将当前开启背光的设备加入忽略列表
     */
    public static void addToBacklightIgnored() {
        List<AiLifeDeviceEntity> backlightOpenDevices = getBacklightOpenDevices();
        if (backlightOpenDevices.isEmpty()) {
            Logger4.info(TAG, "ignoreDevices devices empty");
        } else {
            String curHomeId = Sha256Utils.sha256Hex(DataBaseApi.getCurrentHomeId());
            String strDefaultString = PreferenceUtils.getStringFromDefaultPrefs(curHomeId + "BacklightIgnoredDevices");
            List parseList = JsonUtils3.parseList(strDefaultString, String.class);
            // An empty or unparsable stored value starts a fresh list, so the first call stores
            // only the currently lit IDs.
            if (parseList == null || parseList.isEmpty()) {
                parseList = new ArrayList();
            }
            // Membership is checked against the IDs stored before this call, and new IDs are
            // appended after the existing ones in order.
            HashSet hashSet = new HashSet(parseList);
            for (AiLifeDeviceEntity aiLifeDeviceEntity : backlightOpenDevices) {
                if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceId() != null && !hashSet.contains(aiLifeDeviceEntity.getDeviceId())) {
                    parseList.add(aiLifeDeviceEntity.getDeviceId());
                }
            }
            // The whole list is written back, replacing the previous stored value.
            PreferenceUtils.putDefaultString(curHomeId + "BacklightIgnoredDevices", JsonUtils3.serializeToJson(parseList));
        }
    }

    public static List<AiLifeDeviceEntity> getBacklightOpenDevices() {
        ArrayList arrayList = new ArrayList();
        // Devices come from the current home's device table, and the closed set is read once and
        // shared by every candidate check.
        Iterable iterable = DeviceEntityUtils.toDeviceEntities(DeviceInfoManager.get(DataBaseApi.getCurrentHomeId()));
        Set<String> closedDevices = getClosedDevices();
        iterable.forEach((Consumer<AiLifeDeviceEntity>) entity ->
            BacklightDeviceManager.collectBacklightDevice(closedDevices, arrayList, entity));
        return arrayList;
    }

    public static List<String> getDeviceIdList() {
        // Returns the cache list itself, so callers see later cacheDeviceIds changes.
        return deviceIdCache;
    }

    /**
     * 是否开启背光灯
     *
     * @param aiLifeDeviceEntity 设备实体
     * @return 是否
     */
    public static boolean isBacklightOn(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }
        // Only the first service whose id is backlight and whose data is non-null decides the
        // result; an on value read as 1 means lit, and anything else means off.
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && serviceEntity.getServiceId() != null && serviceEntity.getData() != null && "backlight".equals(serviceEntity.getServiceId())) {
                return JsonUtil.getInt(serviceEntity.getData(), "on", 0) == 1;
            }
        }
        return false;
    }

    public static boolean isBacklightCandidate(AiLifeDeviceEntity aiLifeDeviceEntity, Set<String> set) {
        // The checks stop at the first failure, so service data is read only for devices that are
        // not offline, have a supported prodId and are not in the set; a null status counts as not
        // offline.
        return aiLifeDeviceEntity != null &&
            !TextUtils.equals(aiLifeDeviceEntity.getStatus(), "offline") &&
            SUPPORTED_PROD_IDS.contains(aiLifeDeviceEntity.getProdId()) &&
            !set.contains(aiLifeDeviceEntity.getDeviceId()) &&
            isBacklightOn(aiLifeDeviceEntity);
    }

    public static boolean isHomeOwner() {
        // The role comes from the home record looked up by the stored last_id and the current home
        // ID; a missing record counts as not owner.
        HomeInfoTable homeInfo = HomeDataBaseApi.getHomeInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId());
        if (homeInfo != null && "owner".equals(homeInfo.getRole())) {
            return true;
        }
        Logger4.info(TAG, "not owner, don`t need check");
        return false;
    }

    public static boolean isNotClosed(Set<String> set, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A null entity is treated as closed, so filters built on this method drop nulls.
        return aiLifeDeviceEntity != null &&
            !set.contains(aiLifeDeviceEntity.getDeviceId());
    }

    public static void collectBacklightDevice(Set<String> set, List<AiLifeDeviceEntity> list, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (isBacklightCandidate(aiLifeDeviceEntity, set)) {
            list.add(aiLifeDeviceEntity);
        }
    }

    public static void saveClosedDevices() {
        // An empty cache writes nothing, so the previously stored closed list remains.
        if (deviceIdCache != null && !deviceIdCache.isEmpty()) {
            PreferenceUtils.putDefaultString(Sha256Utils.sha256Hex(DataBaseApi.getCurrentHomeId()) + "all_closed_devices", JsonUtils3.serializeToJson(deviceIdCache));
        }
    }
}
