package com.huawei.hiscenario.callbacks;

/**
 * Result of enabling or disabling a scenario.
 */
public interface EnableScenarioCallback {
    /**
     * @param scenarioId:情景Id
     * @param enable:当前enable状态
     */
    void onSuccess(String scenarioId, boolean enable);

    /**
     * @param code:错误码
     * @param errorMsg:错误信息
     */
    void onFailure(int code, String errorMsg);
}
