/*
 * Lombok data holder for one scenario card's id and title, with a builder, accessors and both
 * constructors.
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
public class ScenarioCard {
    /**
     * 场景id
     */
    private String scenarioCardId;

    /**
     * 标题
     */
    private String title;
}
