package com.huawei.hiscenario.detail.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What parsing a scene's detail found about deploying it again: whether it must be redeployed and
 * whether an ECA item was raised from disabled to enabled.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SceneDeployInfo {
    private boolean ecaLevelUp;

    private boolean needReDeploy;
}
