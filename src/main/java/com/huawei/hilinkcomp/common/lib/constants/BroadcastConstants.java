package com.huawei.hilinkcomp.common.lib.constants;

/**
 * The type Broadcast constants.
 *
 */
public class BroadcastConstants {

    /**
     * 外部广播action 浮层卡片登录
     * <br>{@value}
     */
    public static final String ACTION_ROUTER_LOGIN_STATUS = "com.huawei.smarthome.action.login.status";

    /**
     * 外部广播action 本地设备秘钥校验
     * <br>{@value}
     */
    public static final String ACTION_ROUTER_DEVICE_CHECK = "com.huawei.smarthome.action.device.check.complete";

    /**
     * 构造函数
     */
    private BroadcastConstants() {
        // Holds only constants, so the private constructor stops any instance being made outside
        // this class.
        super();
    }
}
