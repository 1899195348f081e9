/*
 * Holds string constants that name device service types: curtain motorization, light, air
 * detector, single and multi-key switches, single and multi-outlet sockets, speaker, air
 * conditioner and air purifier. The air conditioner constant's value is "airCondition", so code
 * that compares against it must use that exact text.
 */
package com.huawei.smarthome.common.entity.entity.uri;

/**
 * 定义服务名称
 *
 */
public class DeviceServiceType {
    /**
     * 定义服务名称 窗帘服务
     */
    public static final String MOTORIZATION = "motorization";

    /**
     * 定义服务名称 灯光服务
     */
    public static final String LIGHT = "light";

    /**
     * 定义服务名称 空气质量检测服务
     */
    public static final String AIR_DETECTOR = "airDetector";

    /**
     * 定义服务名称开关
     */
    public static final String SWITCH = "switch";

    /**
     * 定义服务名称多键开关
     */
    public static final String MULTI_SWITCH = "multiSwitch";

    /**
     * 定义服务名称多孔插座
     */
    public static final String MULTI_SOCKET = "multiSocket";

    /**
     * 定义服务名称 音响设备
     */
    public static final String SPEAKER = "speaker";

    /**
     * 定义服务名称 空调
     */
    public static final String AIR_CONDITIONER = "airCondition";

    /**
     * 定义服务名称 空气净化器
     */
    public static final String AIR_PURIFIER = "airPurifier";

    /**
     * 定义服务名称 插座
     */
    public static final String SOCKET = "socket";

    /**
     * The private constructor stops instantiation, so the constants are reached only through the
     * class name.
     */
    private DeviceServiceType() {
    }
}
