/*
 * Holds a manual-scene selection action in three public string fields; Lombok supplies the
 * builder, constructors, accessors and toString.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Action for selecting manual scene
 *
 */
@Builder
@AllArgsConstructor
@Data
@NoArgsConstructor
@ToString
public class ManualSceneSelectActionBean {
    public String modify;
    public String scenarioId;
    public String scenarioName;
}
