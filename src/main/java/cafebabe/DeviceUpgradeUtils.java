/*
 * Static helpers for device firmware upgrades. They read the central-id to sub-device-list map
 * from UpgradeManager's all-upgrade-task device, filter it for upgradable devices, and find which
 * central id a device is listed under. The upgrade methods turn device lists into
 * WholeHouseUpgradeEntity requests and send each through DeviceEntityUtils.wholeHouseUpgrade with
 * the caller's callback. Other helpers parse a device's upgrade service JSON for capability flags,
 * and start per-device upgrades that only log their result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.update.UpdateSubDeviceEntity;
import com.huawei.hilink.framework.kit.entity.update.WholeHouseUpgradeEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DeviceUpgradeUtils {
    public static final String LOG_TAG = "edd";

    /**
     * Returns an empty list when the task, the map or this central id's list is missing or empty.
     * Otherwise it returns a new list with only the devices that pass isUpgradable.
     */
    public static List<BaseDevice> getUpgradableSubDevices(String centralDeviceId) {
        BaseDevice allUpgradeTask = UpgradeManager.getInstance().getAllUpgradeTask();
        if (allUpgradeTask == null) {
            return Collections.emptyList();
        }
        Map<String, List<BaseDevice>> centralSubUpgradeDeviceMap = allUpgradeTask.getCentralSubUpgradeDeviceMap();
        if (centralSubUpgradeDeviceMap == null || centralSubUpgradeDeviceMap.isEmpty()) {
            return Collections.emptyList();
        }
        List<BaseDevice> list = centralSubUpgradeDeviceMap.get(centralDeviceId);
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        return (List) list.stream().filter(device -> isUpgradable(device)).collect(Collectors.toList());
    }

    /**
     * Scans every central id's list in map iteration order and returns the first key whose list
     * holds a device with the same id. A device listed under two central ids resolves to whichever
     * is iterated first, and "" means not found.
     */
    public static String getCentralDeviceId(BaseDevice baseDevice) {
        if (baseDevice == null) {
            return "";
        }
        BaseDevice allUpgradeTask = UpgradeManager.getInstance().getAllUpgradeTask();
        if (allUpgradeTask == null) {
            return "";
        }
        Map<String, List<BaseDevice>> centralSubUpgradeDeviceMap = allUpgradeTask.getCentralSubUpgradeDeviceMap();
        if (centralSubUpgradeDeviceMap == null || centralSubUpgradeDeviceMap.isEmpty()) {
            Logger4.warnWithFile(true, LOG_TAG, "getCentralDeviceId centralDevices is empty");
            return "";
        }
        for (Map.Entry<String, List<BaseDevice>> value : centralSubUpgradeDeviceMap.entrySet()) {
            if (value != null) {
                String key = value.getKey();
                List<BaseDevice> value2 = value.getValue();
                if (value2 != null && !value2.isEmpty()) {
                    Iterator<BaseDevice> it = value2.iterator();
                    while (it.hasNext()) {
                        BaseDevice next = it.next();
                        // TextUtils.equals treats two null ids as equal, so a device with a null
                        // id matches the first listed device whose id is also null.
                        if (next != null && TextUtils.equals(baseDevice.getDeviceId(), next.getDeviceId())) {
                            return key;
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * All four checks must pass: non-null, upgrade enabled, a version object, and that version
     * reporting hasVersion.
     */
    public static boolean isUpgradable(BaseDevice baseDevice) {
        return baseDevice != null && baseDevice.isUpgradeEnable() && baseDevice.getVersion() != null && baseDevice.getVersion().hasVersion();
    }

    /**
     * Only containers count, and only when their upgrade sub-device map is non-empty.
     */
    public static boolean hasUpgradeSubDevices(BaseDevice baseDevice) {
        if (baseDevice == null) {
            return false;
        }
        Map<String, BaseDevice> upgradeSubDevices = baseDevice.getUpgradeSubDevices();
        return baseDevice.isContainer() && upgradeSubDevices != null && !upgradeSubDevices.isEmpty();
    }

    /**
     * Sends one request per central id that has a non-empty list, and passes the same callback to
     * every request. Entries with a null or empty list are skipped without a callback call, so a
     * map where every list is empty never reaches the callback. With a null callback, nothing is
     * sent.
     */
    public static void upgradeAllWholeHouse(Map<String, List<BaseDevice>> map, ResultCallback14 resultCallback3) {
        if (resultCallback3 != null) {
            if (map == null || map.isEmpty()) {
                Logger4.warnWithFile(true, LOG_TAG, "wholeHouseAllUpgradeWithCentralId is empty");
                resultCallback3.onResult(-1, "param error", null);
                return;
            }
            for (Map.Entry<String, List<BaseDevice>> entry : map.entrySet()) {
                if (entry != null) {
                    WholeHouseUpgradeEntity wholeHouseUpgradeEntity = new WholeHouseUpgradeEntity();
                    // Mode 0 and action 1 are used by every request this class builds, in this
                    // method and in upgradeWithCollaborativeDevices alike.
                    wholeHouseUpgradeEntity.setMode(0);
                    String key = entry.getKey();
                    List<BaseDevice> value = entry.getValue();
                    if (value != null && !value.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        for (BaseDevice baseDevice : value) {
                            if (baseDevice != null) {
                                UpdateSubDeviceEntity updateSubDeviceEntity = new UpdateSubDeviceEntity();
                                updateSubDeviceEntity.setAction(1);
                                updateSubDeviceEntity.setProductId(nullToEmpty(baseDevice.getProductId()));
                                updateSubDeviceEntity.setSn(nullToEmpty(baseDevice.getSn()));
                                updateSubDeviceEntity.setVersion(baseDevice.getVersion() != null ? baseDevice.getVersion().getVersion() : "");
                                // A directly listed device has its own sn and an empty gateway sn,
                                // while its nested sub-devices get the reverse from
                                // collectSubDeviceEntities.
                                updateSubDeviceEntity.setGatewaySn("");
                                arrayList.add(updateSubDeviceEntity);
                                // Sub-device entries go right after their container. For example,
                                // a list [A] where A holds B and C yields [A, B, C], with B and C
                                // carrying A's sn as gateway sn.
                                if (hasUpgradeSubDevices(baseDevice)) {
                                    collectSubDeviceEntities(arrayList, baseDevice);
                                }
                            }
                        }
                        wholeHouseUpgradeEntity.setSubDevices(arrayList);
                        Logger4.infoWithFile(true, LOG_TAG, "wholeHouseAllUpgradeWithCentralId with centralId", DataMasker.maskSensitive(key), " entity=", wholeHouseUpgradeEntity);
                        DeviceEntityUtils.wholeHouseUpgrade(key, wholeHouseUpgradeEntity, resultCallback3);
                    }
                }
            }
        }
    }

    /**
     * Goes only one level deep; a sub-device's own sub-devices are not added. baseDevice must be
     * non-null because it is dereferenced at once.
     */
    public static void collectSubDeviceEntities(List<UpdateSubDeviceEntity> list, BaseDevice baseDevice) {
        Map<String, BaseDevice> upgradeSubDevices = baseDevice.getUpgradeSubDevices();
        if (upgradeSubDevices != null && !upgradeSubDevices.isEmpty()) {
            for (BaseDevice baseDevice2 : upgradeSubDevices.values()) {
                if (baseDevice2 != null) {
                    UpdateSubDeviceEntity updateSubDeviceEntity = new UpdateSubDeviceEntity();
                    updateSubDeviceEntity.setAction(1);
                    updateSubDeviceEntity.setProductId(nullToEmpty(baseDevice2.getProductId()));
                    updateSubDeviceEntity.setSn("");
                    updateSubDeviceEntity.setGatewaySn(nullToEmpty(baseDevice.getSn()));
                    String version = baseDevice2.getVersion() != null ? baseDevice2.getVersion().getVersion() : "";
                    UpgradeState upgradeState = baseDevice2.getUpgradeState();
                    // An empty or missing device version falls back to the upgrade state's
                    // version, and nullToEmpty then covers a null from that fallback.
                    if (TextUtils.isEmpty(version) && upgradeState != null) {
                        version = upgradeState.getVersion();
                    }
                    updateSubDeviceEntity.setVersion(nullToEmpty(version));
                    list.add(updateSubDeviceEntity);
                }
            }
        }
    }

    /**
     * Builds a single request for central id str from the listed devices as given. Unlike
     * upgradeAllWholeHouse, it does not add their nested sub-devices. A null callback makes it do
     * nothing.
     */
    public static void upgradeWithCollaborativeDevices(String str, List<BaseDevice> list, ResultCallback14 resultCallback3) {
        if (resultCallback3 != null) {
            if (TextUtils.isEmpty(str) || list == null || list.isEmpty()) {
                Logger4.warnWithFile(true, LOG_TAG, "upgradeWithCollaborativeDevices params error!");
                resultCallback3.onResult(-1, "param error", null);
                return;
            }
            WholeHouseUpgradeEntity wholeHouseUpgradeEntity = new WholeHouseUpgradeEntity();
            wholeHouseUpgradeEntity.setMode(0);
            ArrayList arrayList = new ArrayList(list.size());
            for (BaseDevice baseDevice : list) {
                if (baseDevice != null) {
                    UpdateSubDeviceEntity updateSubDeviceEntity = new UpdateSubDeviceEntity();
                    updateSubDeviceEntity.setAction(1);
                    updateSubDeviceEntity.setProductId(nullToEmpty(baseDevice.getProductId()));
                    updateSubDeviceEntity.setSn(nullToEmpty(baseDevice.getSn()));
                    updateSubDeviceEntity.setVersion(baseDevice.getVersion() != null ? baseDevice.getVersion().getVersion() : "");
                    updateSubDeviceEntity.setGatewaySn("");
                    arrayList.add(updateSubDeviceEntity);
                }
            }
            wholeHouseUpgradeEntity.setSubDevices(arrayList);
            Logger4.infoWithFile(true, LOG_TAG, "upgradeWithCollaborativeDevices with centralId", DataMasker.maskSensitive(str), " subDevs=", arrayList);
            DeviceEntityUtils.wholeHouseUpgrade(str, wholeHouseUpgradeEntity, resultCallback3);
        }
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * True only for the two device type codes "A0A" and "001"; any other type, or a null type,
     * gives false.
     */
    public static boolean isCentralDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            Logger4.warnWithFile(true, LOG_TAG, "isCentralDevice: entity is null");
            return false;
        } else if (TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "A0A") || TextUtils.equals(aiLifeDeviceEntity.getDeviceType(), "001")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the upgrade service's data JSON into DeviceUpgradeInfo. It gives false when there is
     * no such service, its data is empty, or parsing yields null, and true only when oumCapability
     * is exactly 1.
     */
    public static boolean isOumCapable(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        ServiceEntity findUpgradeService = findUpgradeService(aiLifeDeviceEntity);
        if (findUpgradeService == null || TextUtils.isEmpty(findUpgradeService.getData())) {
            return false;
        }
        DeviceUpgradeInfo deviceUpgradeInfo = (DeviceUpgradeInfo) JsonUtils3.parseObjectOfClass(findUpgradeService.getData(), DeviceUpgradeInfo.class);
        if (deviceUpgradeInfo == null) {
            return false;
        }
        if (deviceUpgradeInfo.getOumCapability() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Same parse path as isOumCapable, but true only when the parsed code is exactly 1109.
     */
    public static boolean isCode1109Device(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        ServiceEntity findUpgradeService = findUpgradeService(aiLifeDeviceEntity);
        if (findUpgradeService == null || TextUtils.isEmpty(findUpgradeService.getData())) {
            return false;
        }
        DeviceUpgradeInfo deviceUpgradeInfo = (DeviceUpgradeInfo) JsonUtils3.parseObjectOfClass(findUpgradeService.getData(), DeviceUpgradeInfo.class);
        if (deviceUpgradeInfo == null) {
            return false;
        }
        if (deviceUpgradeInfo.getCode() == 1109) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first service, in list order, whose id is "devOta" or "update", or null. The
     * entity must be non-null, and both callers check that before calling.
     */
    public static ServiceEntity findUpgradeService(AiLifeDeviceEntity aiLifeDeviceEntity) {
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return null;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && ("devOta".equals(serviceEntity.getServiceId()) || "update".equals(serviceEntity.getServiceId()))) {
                return serviceEntity;
            }
        }
        return null;
    }

    public static void prepareUpgradeTasks(List<BaseDevice> list) {
        if (list != null && !list.isEmpty()) {
            for (BaseDevice baseDevice : list) {
                if (baseDevice != null) {
                    // The flag is set before startUpgrade so that it is already in place when the
                    // upgrade starts.
                    baseDevice.setUpgradeFlag(1);
                    baseDevice.startUpgrade((i, str, obj) -> logUpgradeResult(i, str, obj));
                }
            }
        }
    }

    /**
     * Only the error code is logged; the message and the result object are ignored.
     */
    public static void logUpgradeResult(int i, String str, Object obj) {
        Logger4.infoWithFile(true, LOG_TAG, "DeviceUpgradeStatus errorCode=", Integer.valueOf(i));
    }
}
