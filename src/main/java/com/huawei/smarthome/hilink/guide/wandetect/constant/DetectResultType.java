/*
 * Lists the outcome categories of WAN detection, each with an integer index: layer 2 down, PPPoE
 * with or without HTTP success or failure, DHCP, static IP, and UNKNOWN. getResultType maps an
 * index back to its constant. The static predicates group the constants into down, PPPoE and
 * success sets.
 */
package com.huawei.smarthome.hilink.guide.wandetect.constant;

/**
 * 导航结果类型
 *
 */
public enum DetectResultType {
    LAYER2DOWN(1),
    PPPOE_HTTP_SUCCESS(2),
    PPPOE_HTTP_FAIL(3),
    PPPOE_NO_HTTP_SUCCESS(4),
    PPPOE_NO_HTTP_FAIL(5),
    DHCP_HTTP_SUCCESS(6),
    DHCP_HTTP_FAIL(7),
    STATIC_IP_SUCCESS(8),
    STATIC_IP_FAIL(9),
    /**
     * 未知二层和三层联网状态结果
     */
    UNKNOWN(-1);

    /**
     * Each constant has its own index, so getResultType can match on it.
     */
    int index;

    DetectResultType(int index) {
        this.index = index;
    }

    public static DetectResultType getResultType(int index) {
        // Scans the constants in declaration order. For example, index 3 returns PPPOE_HTTP_FAIL,
        // while 0 or 10 fall through to UNKNOWN.
        for (DetectResultType value : DetectResultType.values()) {
            if (value != null && value.index == index) {
                return value;
            }
        }
        return UNKNOWN;
    }

    /**
     * 获取是否为二层断开类型
     *
     * @param detectResultType WAN口检测类型
     * @return 是否为二层断开类型
     */
    public static boolean isLayer2DownType(DetectResultType detectResultType) {
        // 二层断开
        return detectResultType == LAYER2DOWN;
    }

    /**
     * 获取是否为二层断开类型 或 未知类型
     *
     * @param detectResultType WAN口检测类型
     * @return 是否为二层断开类型或未知类型
     */
    public static boolean isLayerDownOrUnknownType(DetectResultType detectResultType) {
        // 二层断开
        return detectResultType == LAYER2DOWN
            // 未知
            || detectResultType == UNKNOWN;
    }

    /**
     * 获取WAN口检测类型是不是拨号类型
     *
     * @param detectResultType WAN口检测类型
     * @return 是不是拨号类型
     */
    public static boolean isPppoeDetectType(DetectResultType detectResultType) {
        // A null argument returns false here and in the other predicates, because each one
        // compares by identity.
        return detectResultType == PPPOE_HTTP_SUCCESS
            || detectResultType == PPPOE_HTTP_FAIL
            || detectResultType == PPPOE_NO_HTTP_SUCCESS
            || detectResultType == PPPOE_NO_HTTP_FAIL;
    }

    public static boolean isSuccessDetectType(DetectResultType detectResultType) {
        // Covers the success types of all connection modes. DHCP_HTTP_FAIL, STATIC_IP_FAIL,
        // LAYER2DOWN and UNKNOWN are excluded.
        return detectResultType == PPPOE_HTTP_SUCCESS
            || detectResultType == PPPOE_NO_HTTP_SUCCESS
            || detectResultType == DHCP_HTTP_SUCCESS
            || detectResultType == STATIC_IP_SUCCESS;
    }

    public int getIndex() {
        return index;
    }
}
