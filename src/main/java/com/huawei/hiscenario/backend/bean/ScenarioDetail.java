/*
 * Lombok data wrapper around a single ScenarioCard; this is the body type that searchDetail in
 * CommonService returns for a scenario id.
 */
package com.huawei.hiscenario.backend.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ScenarioDetail {
    /**
     * 场景详情
     */
    private ScenarioCard scenarioCard;
}
