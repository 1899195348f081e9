/*
 * Maps numeric bind status codes to named states. getKugouBindStatusByValue compares the code
 * against every constant and falls back to UNKNOWN, so an unlisted code such as 1 never yields
 * null.
 */
package com.huawei.smarthome.content.speaker.business.kugou.enums;

/**
 * 酷狗绑定状态
 *
 */
public enum KuGouBindStatus {
    /**
     * 未知
     */
    UNKNOWN(-2),

    /**
     * 查询中
     */
    QUERYING(-1),

    /**
     * 绑定
     */
    BIND(0),

    /**
     * 解绑
     */
    UNBIND(20104),

    /**
     * 绑定失效
     */
    BIND_INVALID(20003);


    /**
     * Numeric code carried by each constant; lookups compare against it with ==.
     */
    private int mStatus;

    KuGouBindStatus(int status) {
        mStatus = status;
    }

    /**
     * 根据value返回对应的enum
     *
     * @param value value
     * @return 对应的enum
     */
    public static KuGouBindStatus getKugouBindStatusByValue(int value) {
        for (KuGouBindStatus kuGouBindStatus : values()) {
            if (kuGouBindStatus.getValue() == value) {
                return kuGouBindStatus;
            }
        }

        // 遍历结束并未找到则返回未知值
        return UNKNOWN;
    }

    public int getValue() {
        return mStatus;
    }
}
