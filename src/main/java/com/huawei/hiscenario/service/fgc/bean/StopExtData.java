/*
 * Stop ext data: the scenario id only, serialized to JSON for VirtualApp.
 */
package com.huawei.hiscenario.service.fgc.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@AllArgsConstructor
@Data
public class StopExtData {
    private String scenarioId;
}
