/*
 * Result of creating a scenario: error info, the new transaction id, and the scenario in both
 * brief and detailed forms.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Builder;
import lombok.Data;

/**
 * 创建情景的返回类
 */
@Data
@Builder
public class ScenarioCreateResp {
    /**
     * 错误码信息
     */
    private ErrInfo errInfo;

    /**
     * 创建情景的新情景transactionID
     */
    private String transactionId;

    /**
     * 创建情景的简化信息
     */
    private ScenarioBrief scenario;

    /**
     * 创建情景的详细信息
     */
    private ScenarioDetail scenarioDetail;

    /**
     * With no no-argument constructor, instances come only from this constructor or from the
     * Lombok builder that calls it.
     */
    public ScenarioCreateResp(ErrInfo errInfo, String transactionId, ScenarioBrief scenario,
            ScenarioDetail scenarioDetail) {
        this.errInfo = errInfo;
        this.transactionId = transactionId;
        this.scenario = scenario;
        this.scenarioDetail = scenarioDetail;
    }
}
