/*
 * Request bean holding a list of scenario card ids for a batch call, with Lombok accessors and a
 * builder.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * 批量情景请求bean
 */
@Data
@Builder
public class ScenarioBatchReq {
    /**
     * 情景卡片ID列表
     */
    private List<String> scenarioCardIds;

    public ScenarioBatchReq() {
    }

    public ScenarioBatchReq(List<String> scenarioCardIds) {
        this.scenarioCardIds = scenarioCardIds;
    }
}
