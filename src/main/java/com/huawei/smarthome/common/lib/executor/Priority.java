package com.huawei.smarthome.common.lib.executor;

/**
 * 任务优先级枚举定义
 *
 */
public enum Priority {
    /**
     * 高级别
     */
    HIGH,

    /**
     * 普通
     */
    NORMAL
}
