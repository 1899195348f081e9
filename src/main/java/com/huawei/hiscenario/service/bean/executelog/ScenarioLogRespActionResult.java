package com.huawei.hiscenario.service.bean.executelog;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The result of one action of a logged run: the action, its error code and the device that failed.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ScenarioLogRespActionResult {
    private String actionName;
    private String errCode;
    private String failDevice;
}
