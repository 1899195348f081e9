/*
 * Summary of one scenario card, with a title, logo, version fields and a status. Lombok supplies
 * accessors, constructors and a builder.
 */
package com.huawei.hiscenario.service.bean.message;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ScenarioShortInfo {

    private String scenarioCardId;

    private String title;

    /**
     * A boxed Boolean, so the status can be null as well as true or false.
     */
    private Boolean status;

    private String logo;

    private String supportVersion;

    private String version;
}
