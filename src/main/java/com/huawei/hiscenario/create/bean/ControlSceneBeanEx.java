/*
 * Lombok data holder with the same three strings as ControlSceneBean plus flag and actionType; the
 * two classes share no code.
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
public class ControlSceneBeanEx {

    private String modify;
    private String flag;
    private String actionType;
    private String scenarioId;
    private String scenarioName;
}
