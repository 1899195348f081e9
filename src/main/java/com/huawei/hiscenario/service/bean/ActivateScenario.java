/*
 * Lombok data holder that pairs a scenario id with whether that scenario's control commands are
 * enabled.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class ActivateScenario {
    /**
     * 场景id
     */
    private String scenarioId;

    /**
     * 该场景下发控制指令的状态
     */
    private boolean enabled;
}
