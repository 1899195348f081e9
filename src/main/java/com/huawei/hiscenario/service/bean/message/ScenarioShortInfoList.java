/*
 * Holds a list of scenario summaries, which stays null until set.
 */
package com.huawei.hiscenario.service.bean.message;

import lombok.Data;

import java.util.List;

@Data
public class ScenarioShortInfoList {
    private List<ScenarioShortInfo> scenarios;
}
