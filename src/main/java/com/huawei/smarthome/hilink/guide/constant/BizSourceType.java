package com.huawei.smarthome.hilink.guide.constant;

import androidx.annotation.NonNull;

/**
 * 向导的启动来源
 *
 */
public enum BizSourceType {
    /**
     * NEW_SETUP 新手向导
     */
    NEW_SETUP(1),

    /**
     * BACKUP_SETUP 扩展向导
     */
    BACKUP_SETUP(2),

    /**
     * WIFI_REPEAT_SETUP WiFi中继
     */
    WIFI_REPEAT_SETUP(3),

    /**
     * LINE_HILINK_SETUP 线上HiLink设置向导
     */
    LINE_HILINK_SETUP(4),

    /**
     * LINE_BRIDGE_SETUP 线下Bridge接入向导
     */
    LINE_BRIDGE_SETUP(5),

    /**
     * OLD_ROUTER_LEARN 旧路由器学习
     */
    OLD_ROUTER_LEARN(6),

    /**
     * WIFI_HILINK_SETUP WiFi HiLink设备加入向导
     */
    WIFI_HILINK_SETUP(7),

    /**
     * UNKNOWN 未知来源
     */
    UNKNOWN(-1);

    int index;

    BizSourceType(int index) {
        this.index = index;
    }

    /**
     * 根据数值获取来源
     *
     * @param index 来源信息序号
     * @return 来源枚举
     */
    @NonNull
    public static BizSourceType getBizSourceType(int index) {
        // Linear scan over all constants; an index that matches none, including -1, falls through
        // to UNKNOWN, so the result is never null.
        for (BizSourceType sourceType : BizSourceType.values()) {
            if (sourceType != null && sourceType.getIndex() == index) {
                return sourceType;
            }
        }
        // Unknown or unmapped indexes all collapse to UNKNOWN.
        return UNKNOWN;
    }

    public int getIndex() {
        return index;
    }
}
