/*
 * Lombok bean wrapping a single boolean flag, creatable through the builder, the no-arg
 * constructor or the all-args constructor.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class WhetherToDisplaySceneDataSyncTips {
    /**
     * False unless set explicitly.
     */
    private boolean grantFlag;
}
