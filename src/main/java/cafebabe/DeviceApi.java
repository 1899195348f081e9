package cafebabe;

/**
 * 设备数据接口：实现与调用方使用的名称都在DeviceEntityUtils。
 */
public class DeviceApi extends DeviceEntityUtils {
}
