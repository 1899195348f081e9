/*
 * Plain data holder for one scenario record. Lombok generates accessors, equality, a builder and
 * an all-fields constructor, but no no-argument constructor.
 */
package com.huawei.hiscenario.service.bean.fullhouse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
public class AiHomeScenarioInfo {
    public String templateId;
    public boolean infoStatus;
    public String title;
    public String scenarioId;
    public String edgeDeviceId;
    public List<String> plugins;
}
