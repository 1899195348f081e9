/*
 * Log tag prefixes and eight-digit int error codes for device network setup and registration
 * failures, grouped by device kind.
 */
package com.huawei.smarthome.common.lib.constants;

/**
 * 错误码常量类
 */
public class ErrorCodeConstants {
    /**
     * Both tags end with a space, so a code can be appended directly. For example,
     * TAG_DEVICE_REGISTER followed by 40002000 gives "DEVICE_REGISTER_ERROR errorCode 40002000".
     */
    public static final String TAG_DEVICE_CONFIG_NETWORK = "DEVICE_CONFIG_NETWORK errorCode ";
    public static final String TAG_DEVICE_REGISTER = "DEVICE_REGISTER_ERROR errorCode ";

    /* AppDevice  */
    public static final int APP_DEVICE_NETWORK_UDP_RECEIVE_ERROR = 10001003;    // 搜索SSID时收到设备回应连接超时
    public static final int APP_DEVICE_REGISTER_GET_HOME_ID_FAIL = 10002006;    // 设备注册获取HomeId失败
    /* AppDevice  */

    /* GatewayDevice */
    public static final int GW_DEVICE_NETWORK_GET_ROUTER_SSID_FAIL = 20001000;  // 网关设备获取连接路由器SSID失败
    /**
     * In the codes shown, the first digit follows the group heading (1 app, 2 gateway, 3 cloud, 4
     * online). Digits two to five are 0001 for network setup codes and 0002 for registration
     * codes, as in 20001000 versus 20002000.
     */
    public static final int GW_DEVICE_REGISTER_AGENT_REG_FAIL = 20002000;       // 网关设备登录到云平台失败
    public static final int GW_DEVICE_REGISTER_VERIFY_CODE_GW_NO_ACK = 20002001;    // 网关设备点击添加设备收不到通知
    public static final int GW_DEVICE_REGISTER_VERIFY_CODE_GW_ERROR = 20002002;     // 网关反馈势函数值错误
    /* GatewayDevice */

    /* CloudDevice*/
    public static final int CLOUD_DEVICE_REGISTER_GET_CODE_FAIL = 30002000;
    /* CloudDevice */

    /* DeviceOnline */
    public static final int DEVICE_CONFIG_NETWORK_NO_SEND_CRC_ACK = 40001001;       // 设备是否收到软件发送的crc值

    /**
     * The four registration codes here run 40002000 to 40002003, one per step. A new code in this
     * group takes the next free number.
     */
    public static final int DEVICE_REGISTER_CREATE_SESSION_NO_ACK = 40002000;       // 创建session无回应
    public static final int DEVICE_REGISTER_CREATE_SESSION_ACK_ERROR = 40002001;    // 设备创建session失败
    public static final int DEVICE_REGISTER_WRITE_VERIFY_CODE_NO_ACK = 40002002;    // 势函数无回应
    public static final int DEVICE_REGISTER_WRITE_CODE_ACK_ERROR = 40002003;    // 设备返回势函数写入错误
    /* DeviceOnline */


    private ErrorCodeConstants() {
    }
}
