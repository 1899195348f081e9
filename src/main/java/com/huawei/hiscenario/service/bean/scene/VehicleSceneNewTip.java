package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Introduction: VehicleSceneNewTip
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VehicleSceneNewTip {

    /**
     * 版本
     */
    private String version;
}
