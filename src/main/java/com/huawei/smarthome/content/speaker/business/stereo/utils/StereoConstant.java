/*
 * Holds the string constants for the stereo feature: JSON keys, request header and method names,
 * result codes and the callback success text. In CreateStereoManager, the unbind report puts
 * FLAG_STEREO_BIND_ACTION, FLAG_STEREO_BIND_SOURCE and FLAG_STEREO_BIND_RESULT with
 * STEREO_ACTION_UNBIND, STEREO_SOURCE_CONTENT and "1" or "0" as their values. The delete request
 * uses REQUEST_DELETE as its HTTP method and sends the device id under REQUEST_HEADERS_DEVICE_ID.
 * All values are strings, so the report JSON carries "2" and "1" as strings, not numbers.
 * STEREO_RESULT_SUCCESS and STEREO_SOURCE_CONTENT are both "1" but sit under different keys.
 */
package com.huawei.smarthome.content.speaker.business.stereo.utils;

/**
 * 立体声常量工具类
 */
public class StereoConstant {
    /**
     * 立体声sid
     */
    public static final String SID_STEREO = "stereo";

    /**
     * skill能力字段
     */
    public static final String SKILL_CAPABILITY = "device_skill_capability";

    /**
     * 立体声DeviceName
     */
    public static final String STEREO_DEVICE_NAME = "stereoName";

    /**
     * 立体声绑定action
     */
    public static final String FLAG_STEREO_BIND_ACTION = "key_bind_action";

    /**
     * 立体声绑定结果
     */
    public static final String FLAG_STEREO_BIND_RESULT = "key_bind_result";

    /**
     * 立体声绑定来源
     */
    public static final String FLAG_STEREO_BIND_SOURCE = "key_bind_source";

    /**
     * interface字段
     */
    public static final String INTERFACE_KEY = "interface";

    /**
     * 配置项key
     */
    public static final String CONFIGURATIONS_KEY = "configurations";

    /**
     * 是否支持定时器播放
     */
    public static final String SUPPORT_TIMER_PLAY_KEY = "supportTimerPlay";

    /**
     * 立体声版本字段
     */
    public static final String VERSION_KEY = "version";

    /**
     *  立体声设备唯一标识
     */
    public static final String IOT_DEVICE_ID = "ioTDeviceID";

    /**
     * 发出的删除请求
     */
    public static final String REQUEST_DELETE = "DELETE";

    /**
     * 解绑标记
     */
    public static final String STEREO_ACTION_UNBIND = "2";

    /**
     * 请求headers中deviceId字段
     */
    public static final String REQUEST_HEADERS_DEVICE_ID = "deviceId";

    /**
     * 立体声绑定失败
     */
    public static final String STEREO_RESULT_FAIL = "0";

    /**
     * 立体声绑定成功
     */
    public static final String STEREO_RESULT_SUCCESS = "1";

    /**
     * 立体声绑定来源
     */
    public static final String STEREO_SOURCE_CONTENT = "1";

    /**
     * 成功返回"success"
     */
    public static final String SUCCESS_MESSAGE = "success";

    /**
     * 控制参数类型
     */
    public static final String PARAM_MODE = "mode";

    /**
     * alerts任务名称
     */
    public static final String ALERTS_VALUE = "Alerts";

    /**
     * 查询控制项参数key
     */
    public static final String BODY_KEY_NAME = "keyNameArray";

    /**
     * 立体声设备状态离线
     */
    public static final String DEVICE_OFFLINE = "offline";

    /**
     * The constructor is private so the class cannot be instantiated; its members are reached only
     * through static access.
     */
    private StereoConstant() {
    }
}
