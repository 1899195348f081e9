/*
 * Holds an auto-scene selection action in five public string fields; Lombok generates the builder,
 * both constructors, accessors, equals, hashCode and toString.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Action for selecting auto scene
 *
 */
@Builder
@AllArgsConstructor
@Data
@NoArgsConstructor
@ToString
public class AutoSceneSelectActionBean {
    public String modify;
    public String flag;
    public String actionType;
    public String scenarioId;
    public String scenarioName;
}
