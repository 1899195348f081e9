/*
 * Holds the broadcast action and the extra-key names for a feedback broadcast that carries device
 * details, all as static string constants.
 */
package com.huawei.smarthome.common.entity.feedback;

/**
 * 意见反馈页面的广播Action和参数字段
 */
public class FeedbackBroadcastConstants {
    /**
     * 意见反馈广播action
     */
    public static final String BETACLUB_FEEDBACK_ACTION = "smarthome.betaclub.feedback";

    /**
     * dts编号
     */
    public static final String BETA_DTS_NO = "betaDtsNo";

    /**
     * 设备名字段
     */
    public static final String DEVICE_NAME = "devName";

    /**
     * 设备productId字段
     */
    public static final String PRODUCT_ID = "prodId";

    /**
     * 设备id字段
     */
    public static final String DEVICE_ID = "devId";

    /**
     * 设备类型
     */
    public static final String DEVICE_TYPE = "devType";

    /**
     * The private constructor blocks instances, so callers use only the static fields.
     */
    private FeedbackBroadcastConstants() {
    }
}
