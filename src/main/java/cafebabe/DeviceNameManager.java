package cafebabe;

/**
 * 设备设置页（名称、位置、删除）的公共操作；实现在DeviceSettingHelper。
 */
public class DeviceNameManager extends DeviceSettingHelper {
}
