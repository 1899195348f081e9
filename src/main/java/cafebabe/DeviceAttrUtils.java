package cafebabe;

/**
 * 设备属性请求参数与设备改名；实现在HomeCloudApi3。
 */
public class DeviceAttrUtils extends HomeCloudApi3 {
}
