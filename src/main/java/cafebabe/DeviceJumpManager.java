/*
 * getInstance returns DeviceProfileManager2's singleton, not a DeviceJumpManager, so callers get
 * the parent's behaviour.
 */
package cafebabe;

/**
 * 设备控制页与插件的跳转入口；实现在DeviceProfileManager2，getInstance返回其单例。
 */
public class DeviceJumpManager extends DeviceProfileManager2 {
    public static DeviceProfileManager2 getInstance() {
        return DeviceProfileManager2.getInstance();
    }
}
