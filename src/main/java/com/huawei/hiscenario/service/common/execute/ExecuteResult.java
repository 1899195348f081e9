/*
 * Integer result codes for a scenario execution. 0 means success and 1 means execution started.
 * Negative values each name a distinct failure or refusal case, such as already executing, data
 * not deployed, cancelled, partial success, fault, or no network. 200 is the default value. The
 * class is a constant holder only.
 */
package com.huawei.hiscenario.service.common.execute;

/**
 * ExecuteResult
 */
public final class ExecuteResult {
    /**
     * Private constructor so the class is never instantiated; callers use only the static codes.
     */
    private ExecuteResult() {
    }

    /**
     * 执行开始
     */
    public static final int EXECUTE_RESULT_START            =  1;
    /**
     * 执行成功
     */
    public static final int EXECUTE_RESULT_SUCCESS          =  0;
    /**
     * 执行失败
     */
    public static final int EXECUTE_RESULT_FAILED           = -1;
    /**
     * 离线执行数据正在下载
     */
    public static final int EXECUTE_RESULT_DEPLOYING        = -2;
    /**
     * 已有执行流程在执行
     */
    public static final int EXECUTE_RESULT_EXECUTING        = -3;
    /**
     * 引擎中没有对应的执行数据
     */
    public static final int EXECUTE_RESULT_NOT_INIT         = -4;
    /**
     * 离线执行流程数据异常终止
     */
    public static final int EXECUTE_RESULT_CANCEL           = -5;
    /**
     * 离线执行流程数据尚未下发
     */
    public static final int EXECUTE_RESULT_NOT_DEPLOY       = -6;
    /**
     * 场景变化不透传到端侧
     */
    public static final int EXECUTE_RESULT_NOT_MATCH        = -7;
    /**
     * failed of partial success
     */
    public static final int EXECUTE_RESULT_PARTIAL_SUCCESS  = -11;
    /**
     * fault
     */
    public static final int EXECUTE_RESULT_FAULT            = -12;
    /**
     * default
     */
    public static final int EXECUTE_RESULT_DEFAULT          = 200;
    /**
     * no network for sleep control
     */
    public static final int NO_NETWORK_FOR_SLEEP_CONTROL = -200;
    /**
     * no avaliable netwotk
     */
    public static final int NO_AVAILABLE_NETWORK = -201;

}
