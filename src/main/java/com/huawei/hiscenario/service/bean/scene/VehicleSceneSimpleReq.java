package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Introduction: VehicleSceneSimpleReq
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VehicleSceneSimpleReq {

    /**
     * templateId
     */
    private Long templateId;

    /**
     * scenarioId
     */
    private String scenarioId;

    /**
     * enable or disable scenario
     */
    private boolean enableScenario;

    /**
     * isTemplate
     */
    private Boolean isTemplate;
}
