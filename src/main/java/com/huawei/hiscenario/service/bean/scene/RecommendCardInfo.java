/*
 * Bean carrying scenario cards, discovery cards and an A/B test id for a recommendation response,
 * with Lombok accessors, equality and builder.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Builder;
import lombok.Data;

import java.util.List;

/**
 * 推荐卡片信息bean
 */
@Data
@Builder
public class RecommendCardInfo {
    /**
     * 情景卡片信息
     */
    private List<SceneCard> scenarioCards;

    /**
     * 发现卡片信息
     */
    private List<DiscoveryCard> discoveryCards;


    /**
     * abTest实验id
     */
    private String abTestId;

    public RecommendCardInfo() {
    }

    /**
     * Lombok's class-level builder calls this constructor, so the parameter order must match the
     * field declaration order.
     */
    public RecommendCardInfo(List<SceneCard> scenarioCards, List<DiscoveryCard> discoveryCards, String abTestId) {
        this.scenarioCards = scenarioCards;
        this.discoveryCards = discoveryCards;
        this.abTestId = abTestId;
    }
}
