/*
 * Collects the return and progress codes for device network configuration, grouped by value range.
 * 500001 to 500007 are encrypted exchange failures, 1xx is multicast configuration, and 2xx and
 * 3xx are access-point configuration. 5xx is device work status, 1000 to 1003 cover adding without
 * a router, and 601 means occupied resources. The speaker progress codes rise with the steps they
 * name, from start at 1 through 40, 50 and 80 to success at 100. Two certificate codes are Strings
 * rather than ints. The values 1000 to 1003 coincide with codes in AddBleDeviceCode, so the table
 * a code came from must be known before it is interpreted.
 */
package com.huawei.hilink.framework.kit.constants.deviceadd;

/**
 * 设备配网返回码表
 */
public class AddDeviceCode {
    /**
     * https加密相关
     */
    public static final int ADD_DEVICE_WRITE_VERIFYCODE_FAILED = 500001;
    /**
     * The block continues from 500001 without further comments and stays consecutive up to 500007,
     * so no two failures in it share a value.
     */
    public static final int ADD_DEVICE_GET_VERIFYCODE_FAILED = 500002;
    public static final int ADD_DEVICE_CREATE_SESSION_CODE_FAILED = 500003;
    public static final int ADD_DEVICE_REGISTER_TIMEOUT = 500004;
    public static final int ADD_DEVICE_NET_CONFIG_FAILED = 500005;
    public static final int ADD_DEVICE_PIN_CODE_ERROR_FAILED = 500006;
    /**
     * The success steps with matching names (getting the verify code, creating the session code
     * and writing the verify code to the router) are reported with 230, 231 and 232 further down.
     */
    public static final int ADD_DEVICE_ROUTER_WRITE_VERIFY_CODE_FAILED = 500007;
    /**
     * 组播模式配网
     */
    // 准备发送心跳
    public static final int CONFIG_NETWORK_MULTICAST_TO_AP = 199;
    // 正在发送组播
    public static final int CONFIG_NETWORK_MULTICAST_SENDING = 101;
    // 设备接入热点
    public static final int CONFIG_NETWORK_MULTICAST_ACCESSING = 103;
    // 接收超时
    public static final int CONFIG_NETWORK_MULTICAST_RECEIVE_TIMEOUT = 121;
    // 门户配网进行中
    public static final int CONFIG_NETWORK_PORTAL_CONFIG = 105;

    /**
     * 指定模式配网
     */

    // 机器人添加记录上传
    /**
     * 机器人配网数据上报 t000009 success
     */
    public static final int ADD_SPEAKER_DEVICE_SUCCESS = 100;
    /**
     * 获取用户设备绑定账号信息数据上报 t000009
     * success_on_smart_home_cloud
     */
    public static final int ADD_SPEAKER_DEVICE_SUCCESS_ON_SMART_HOME_CLOUD = 80;
    /**
     * 发送设备连接路由器成功数据上报 t000009
     * connect_wifi_success
     */
    public static final int ADD_SPEAKER_DEVICE_CONNECT_WIFI_SUCCESS = 50;
    /**
     * 发送设备开始连接路由器数据上报 t000009
     * start_connect_wifi
     */
    public static final int ADD_SPEAKER_DEVICE_START_CONNECT_WIFI = 40;
    /**
     * 机器人配网开始 t000005 start
     */
    public static final int ADD_SPEAKER_DEVICE_PROGRESS_START = 1;

    // 创建AP
    public static final int CONFIG_NETWORK_AP_CREATE = 201;
    // 开始发送
    public static final int CONFIG_NETWORK_AP_SENDING = 202;
    // 设备重连
    public static final int CONFIG_NETWORK_AP_RECONNECTING = 204;
    // 扫描Coap设备
    public static final int CONFIG_NETWORK_AP_COAP_SCANNING = 206;
    // 上报高级配置结果
    public static final int CONFIG_NETWORK_AP_COAP_SCAN_OK = 207;
    // 设备入网初始化
    public static final int CONFIG_NETWORK_AP_NETWORK_INITIALIZING = 208;
    // AP创建失败
    public static final int CONFIG_NETWORK_AP_CREATE_FAILED = 221;
    // 接收信息超时
    public static final int CONFIG_NETWORK_AP_RECEIVE_TIMEOUT = 222;
    // 重连失败
    public static final int CONFIG_NETWORK_AP_RECONNECT_FAILED = 223;
    // AP入网参数错误
    public static final int CONFIG_NETWORK_AP_FAILURE_PARAM_ERROR = 301;
    // 设备获取注册码超时
    public static final int CONFIG_NETWORK_AP_FAILURE_GET_REGISTER_FAIL = 302;
    // 设备连接路由器失败
    public static final int CONFIG_NETWORK_AP_FAILURE_CONNECT_DEVICE_FAIL = 303;
    // AP入网超时
    public static final int CONFIG_NETWORK_AP_FAILURE_TIMEOUT = 304;
    // PIN码校验失败，稍后添加新设备（设备真实码表）
    public static final int CONFIG_NETWORK_AP_FAILURE_PIN_ERROR = 305;
    // 下发证书错误，网络异常（设备真实码表）
    public static final int CONFIG_NETWORK_AP_FAILURE_CERTIFICATE_ERROR = 306;
    // 发送设备获取注册码成功数据上报 t000009
    // device_get_register_success
    public static final int CONFIG_NETWORK_AP_DEVICE_GET_REGISTER = 226;
    // 发送设备已将证书下发到设备成功数据上报 t000009
    // send_certs_to_device_success
    public static final int CONFIG_NETWORK_AP_DEVICE_SEND_TO_DEVICE = 227;
    // 设备与手机之间网络连接成功数据上报 t000009
    // device_connect_network_success
    public static final int CONFIG_NETWORK_AP_DEVICE_CONNECT_NETWORK = 228;
    // 发送设备连接路由器成功数据上报 t000009
    // connect_wifi_success
    public static final int CONFIG_NETWORK_DEVICE_CONNECT_NETWORK_SUCCESS = 229;
    // 发送获取Pincode成功 t000009
    public static final int CONFIG_NETWORK_AP_GET_VERIFY_CODE_SUCCESS = 230;
    // 发送创建会话码成功 t000009
    public static final int DEVICE_REGISTER_STATUS_CREATE_SESSION_SUCCESS
            = 231;
    // 发送写入到路由器成功 t000009
    public static final int DEVICE_REGISTER_STATUS_WRITE_VERIFY_CODE_SUCCESS
            = 232;
    /**
     * 设备研发未集成海威上报接口，但成功返回报文 t000009
     */
    public static final int DEVICE_RECEIVE_PACKET_SUCCESS_CONFIG_NETWORK_AP_FAILURE_HIVIEW
            = 307;
    // 发送获取ip失败 t000009
    public static final int SOFT_AP_DEVICE_CONNECT_GET_IP_FAILED_HIVIEW
            = 308;
    // 发送包到设备失败 t000009
    public static final int SOFT_AP_DEVICE_RECEIVE_PACKAGE_FAILED_HIVIEW = 309;
    // 配网取消
    public static final int SOFT_AP_DEVICE_CONNECT_CANCEL = 310;
    // 配网成功
    public static final int SOFT_AP_DEVICE_CONNECT_SUCCESS = 311;
    // 无路由添加，第二步配网取消
    public static final int SOFT_AP_DEVICE_CONNECT_CANCEL_NO_ROUTER_STEP_TWO
            = 312;
    /**
     * 设备工作状态异常
     */
    // 密码错误
    public static final int CONFIG_NETWORK_DEVICE_WORK_STATUS_PASSWORD_ERROR
            = 501;
    // 配网超时
    public static final int CONFIG_NETWORK_DEVICE_WORK_STATUS_TIMEOUT = 502;
    // 扫描到我家设备成功
    public static final int CONFIG_NETWORK_DEVICE_WORK_STATUS_SCAN_SUCCESS
            = 504;
    // 上云超时（扫描到我家设备失败）
    public static final int CONFIG_NETWORK_DEVICE_WORK_STATUS_SCAN_FAILED
            = 505;

    /**
     * 无路由器相关
     */
    // 设备已经绑定
    public static final int ADD_NO_ROUTER_DEVICE_REGISTER_ERROR = 1000;

    // 设备已经连接设备wifi
    public static final int ADD_NO_ROUTER_DEVICE_CONNECT_DEVICE_ERROR = 1001;

    // 接收超时，用户未输入，关闭弹窗
    public static final int ADD_NO_ROUTER_USER_NO_CONFIRM = 1002;

    // 无路由数采响应
    public static final int ADD_NO_ROUTER_DEVICE_ERROR = 1003;

    /**
     * Unlike the other codes this one is a String, so it must be compared with equals against a
     * String value; comparing it to an int code does not compile.
     */
    public static final String ADD_DEVICE_CERTIFICATE_INVALID = "19";

    /**
     * Also a String, one step past the invalid-certificate code; it is matched textually, so the
     * String "20" and an Integer 20 are never equal under equals.
     */
    public static final String ADD_DEVICE_CERTIFICATE_EXPIRED = "20";

    // 设备资源被占用
    public static final int DEVICE_ADD_RESOURCES_BE_OCCUPIED = 601;

    /**
     * Private so the code table cannot be instantiated; all members are static constants.
     */
    private AddDeviceCode() {
    }
}
