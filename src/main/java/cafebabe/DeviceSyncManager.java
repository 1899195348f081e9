/*
 * Alias of DeviceDataLoader whose getInstance returns the inherited singleton.
 */
package cafebabe;

/**
 * 首页设备卡片数据的同步入口；实现在DeviceDataLoader，getInstance返回其单例。
 */
public class DeviceSyncManager extends DeviceDataLoader {
    public static DeviceDataLoader getInstance() {
        return INSTANCE;
    }
}
