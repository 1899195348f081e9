/*
 * Keeps one process-wide set of device ids behind a lazily created singleton. Callers record ids
 * one at a time or from an upgrade list, where null and offline items are dropped. They then
 * query, remove or clear those ids. The set is created on the first add, and every reader treats a
 * set that was never created as empty. resetInstance drops the singleton, so the next getInstance
 * call starts from a fresh, empty cache.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.HashSet;
import java.util.List;

/**
 * 设备ID缓存管理类
 *
 */
public class DeviceIdCache {
    private static final String LOG_TAG = DeviceIdCache.class.getSimpleName();

    private static final Object sLock = new Object();

    /**
     * Volatile so that threads taking the unlocked fast path see the instance fully built once it
     * is published inside the synchronized block.
     */
    private static volatile DeviceIdCache sInstance = null;

    /**
     * Stays null until the first addDevice call; because it is a HashSet, adding the same id twice
     * keeps a single entry.
     */
    private HashSet<String> deviceIds = null;

    /**
     * 重置单例对象
     */
    public static void resetInstance() {
        sInstance = null;
    }

    /**
     * 获取单例对象
     *
     * @return 单例
     */
    public static DeviceIdCache getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new DeviceIdCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * 添加列表元素
     *
     * @param deviceId 需要添加的设备id
     */
    public void addDevice(String deviceId) {
        if (this.deviceIds == null) {
            this.deviceIds = new HashSet<>(10);
        }
        LogUtil4.errorWithFile(true, LOG_TAG, "addDevice: ", SecurityUtils2.maskText(deviceId));
        this.deviceIds.add(deviceId);
    }

    /**
     * 批量添加设备id
     *
     * @param upgradeItems 需要添加的设备列表
     */
    public void addDevices(List<DeviceUpgradeItem> upgradeItems) {
        if (upgradeItems == null || upgradeItems.isEmpty()) {
            LogUtil4.errorWithFile(true, LOG_TAG, "addDeviceIdBatch: upgradeItems is null or empty");
            return;
        }
        for (DeviceUpgradeItem deviceUpgradeItem : upgradeItems) {
            // Only online items are recorded, so an offline device in the list never enters the
            // cache.
            if (deviceUpgradeItem == null || !deviceUpgradeItem.isOnline()) {
                continue;
            }
            addDevice(deviceUpgradeItem.getDeviceId());
        }
    }

    /**
     * 检查指定设备id是否在列表中
     *
     * @param deviceId 指定设备id
     * @return true: 存在
     */
    public boolean containsDeviceId(String deviceId) {
        if (this.deviceIds == null || this.deviceIds.isEmpty()) {
            return false;
        }
        return this.deviceIds.contains(deviceId);
    }

    /**
     * 判断列表是否为空
     *
     * @return true: 为空
     */
    public boolean isEmpty() {
        return this.deviceIds == null || this.deviceIds.isEmpty();
    }

    /**
     * 删除列表中的元素
     *
     * @param deviceId 需要删除的设备id
     */
    public void removeDeviceId(String deviceId) {
        // With no set, or an empty one, there is nothing to remove, so this only logs and returns.
        if (this.deviceIds == null || this.deviceIds.isEmpty()) {
            LogUtil4.errorWithFile(true, LOG_TAG, "removeId: mDeviceIdList is null or empty");
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "removeId: ", SecurityUtils2.maskText(deviceId));
        this.deviceIds.remove(deviceId);
    }

    /**
     * 清空列表
     */
    public void clear() {
        if (this.deviceIds != null) {
            this.deviceIds.clear();
        }
    }
}
