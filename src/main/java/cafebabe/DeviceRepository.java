package cafebabe;

/**
 * 设备详情页展示数据仓库；实现在DeviceRepository2（getInstance返回同一个单例）。
 */
public class DeviceRepository extends DeviceRepository2 {
}
