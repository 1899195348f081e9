/*
 * Execution ext data: scenario id and trigger source, serialized to JSON for VirtualApp.
 */
package com.huawei.hiscenario.service.fgc.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@AllArgsConstructor
@Data
public class ExecExtData {
    private String scenarioId;

    private String triggerSource;
}
