package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the request that turns a scene's automatic run on or off.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class EnabledReq {
    private String scenarioId;
    private boolean enabled;
}
