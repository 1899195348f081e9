/*
 * Holds process-wide traffic notification flags in static fields. Callers set them one at a time
 * and clear most of them together with resetAllFlag. The flags start false or zero when the class
 * loads, and the whole process shares one set of values.
 */
package com.huawei.hilinkcomp.common.lib.utils;

/**
 * 流量通知
 *
 */
public class TrafficNotificationUtils {
    /**
     * 断网服务通知是否可发送
     */
    private static boolean isTrafficNetStopServiceCanSendFlag;

    /**
     * 断网通知是否已发送
     */
    private static boolean trafficNetCutNotificationSendFlag;
    /**
     * 流量信息的通知可显示状态
     */
    private static boolean dayTrafficNotificationFlag;
    /**
     * 弹窗标识
     */
    private static boolean trafficNotificationFlag;
    /**
     * 用户流量不足情况
     */
    private static boolean trafficNetCutFlag;
    /**
     * 信息类型
     */
    private static int trafficMessageTypeFlag;
    /**
     * 每日信息类型
     */
    private static int trafficDailyMessageTypeFlag;
    /**
     * 通知流量标识
     */
    private static boolean isTrafficNetStopServiceSendFlag;
    /**
     * 本地流量
     */
    private static boolean trafficLocalFlag;

    private TrafficNotificationUtils() {

    }

    /**
     * 重置流量通知相关的标识
     */
    public static void resetAllFlag() {
        // Clears six of the nine flags; trafficMessageTypeFlag, trafficDailyMessageTypeFlag and
        // isTrafficNetStopServiceSendFlag keep their values through a reset.
        trafficNotificationFlag = false;
        trafficNetCutFlag = false;
        trafficNetCutNotificationSendFlag = false;
        isTrafficNetStopServiceCanSendFlag = false;
        trafficLocalFlag = false;
        dayTrafficNotificationFlag = false;
    }

    /**
     * 设置流量通知标识
     *
     * @param dayTrafficNotificationFlag dayTrafficNotificationFlag
     */
    public static void setDayTrafficNotificationFlag(boolean dayTrafficNotificationFlag) {
        // Each setter overwrites its flag without looking at the current value, so repeated calls
        // with the same value change nothing and the last call wins.
        TrafficNotificationUtils.dayTrafficNotificationFlag = dayTrafficNotificationFlag;
    }

    /**
     * 设置流量弹框的标识
     *
     * @param trafficNetCutFlag trafficNetCutFlag
     */
    public static void setTrafficNetCutFlag(boolean trafficNetCutFlag) {
        TrafficNotificationUtils.trafficNetCutFlag = trafficNetCutFlag;
    }

    /**
     * 设置流量通知标识 trafficNetCutNotificationSendFlag
     *
     * @param trafficNetCutNotificationSendFlag trafficNetCutNotificationSendFlag
     */
    public static void setTrafficNetCutNotificationSendFlag(boolean trafficNetCutNotificationSendFlag) {
        TrafficNotificationUtils.trafficNetCutNotificationSendFlag = trafficNetCutNotificationSendFlag;
    }

    /**
     * 流量弹出的标识
     *
     * @param trafficNotificationFlag trafficNotificationFlag
     */
    public static void setTrafficNotificationFlag(boolean trafficNotificationFlag) {
        TrafficNotificationUtils.trafficNotificationFlag = trafficNotificationFlag;
    }
}
