package com.huawei.hiscenario.service.common.execute;

/**
 * 执行状态
 *
 */
public enum ExecuteStatus {
    /**
     * RUNNING
     */
    RUNNING,

    /**
     * INITIAL
     */
    INITIAL,

    /**
     * STOPPING
     */
    STOPPING,

    /**
     * SUCCESS
     */
    SUCCESS,
    /**
     * failed of partial success
     */
    PARTIAL_SUCCESS,

    /**
     * FAILED
     */
    FAILED,

    /**
     * CANCELED
     */
    CANCELED,

    /**
     * NO_NETWORK
     */
    NO_NETWORK,
}
