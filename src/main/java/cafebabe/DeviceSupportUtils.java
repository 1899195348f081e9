package cafebabe;

/**
 * 路由器/网关本地接口请求；实现在DeviceRequests。
 */
public class DeviceSupportUtils extends DeviceRequests {
}
