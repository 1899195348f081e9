package cafebabe;

/**
 * 设备缓存；实现在DeviceRepository2（getInstance返回同一个单例）。
 */
public class DeviceCacheManager extends DeviceRepository2 {
}
