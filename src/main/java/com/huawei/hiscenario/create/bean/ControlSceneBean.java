/*
 * Lombok data holder carrying a scenario id and name plus a modify string, built through the
 * builder or either constructor.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ControlSceneBean {

    private String modify;
    private String scenarioId;
    private String scenarioName;

}
