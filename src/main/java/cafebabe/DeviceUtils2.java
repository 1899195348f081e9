/*
 * Static helpers for devices and lists: finding a device's serial number through
 * DeviceEntityManager by its device and home IDs, testing list membership by device ID rather than
 * object equality, treating two update-state codes as in progress, and adding an element to a list
 * only when it is not already there.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;

import java.util.List;

/**
 * 设备工具类
 */
public class DeviceUtils2 {

    /**
     * 获取设备的SN号
     *
     * @param device BaseDevice
     * @return SN号
     */
    public static String getDeviceSn(BaseDevice device) {
        if (device == null) {
            return null;
        }
        String deviceId = device.getDeviceId();
        String homeId = device.getHomeId();
        // Both IDs must be non-empty before the lookup; a missing ID, entity or device info gives
        // null rather than an exception.
        if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(homeId)) {
            HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(deviceId, homeId);
            if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                return deviceEntity.getDeviceInfo().getSn();
            }
        }
        return null;
    }

    /**
     * 列表中是否包含某个设备
     *
     * @param deviceList 设备列表
     * @param device     设备
     * @return true:包含 false:不包含
     */
    public static boolean listContainsDevice(List<? extends BaseDevice> deviceList, BaseDevice device) {
        // Returns false at once for a null device or a null or empty list; the ID comparison is
        // left to containsDeviceId.
        return device != null && deviceList != null && !deviceList.isEmpty() && containsDeviceId(deviceList, device);
    }

    /**
     * 列表中是否包含某个设备ID
     *
     * @param deviceList 设备列表
     * @param device     设备
     * @return true:包含 false:不包含
     */
    public static boolean containsDeviceId(List<? extends BaseDevice> deviceList, BaseDevice device) {
        if (deviceList != null && device != null) {
            for (BaseDevice oldDevice : deviceList) {
                // Null entries are skipped; TextUtils.equals treats two null IDs as equal, so a
                // device without an ID matches a listed device that also has none.
                if (oldDevice != null && TextUtils.equals(oldDevice.getDeviceId(), device.getDeviceId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断升级单元是否在升级中
     *
     * @param upgradeUnit 升级单元
     * @return true:正在升级中 false:不是正在升级
     */
    public static boolean isUpdateInProgress(OnlineUpdateStatusOutputEntityModel upgradeUnit) {
        if (upgradeUnit == null) {
            return false;
        }
        // 18--升级中，33--下载中，状态也显示升级中
        return upgradeUnit.getUpdateState() == 18 || upgradeUnit.getUpdateState() == 33;
    }

    /**
     * 添加到列表中，如果list中不包含有该对象。
     *
     * @param list 列表
     * @param t    元素
     * @param <T>  泛型
     */
    public static <T> void addIfAbsent(List<T> list, T t) {
        // Duplicates are judged by equals through list.contains; a null list or a null element is
        // ignored.
        if (list != null && t != null && !list.contains(t)) {
            list.add(t);
        }
    }
}
