/*
 * A Lombok data holder grouping scenario cards, discovery cards and an A/B test id. When built
 * with the no-argument constructor, all three start null.
 */
package com.huawei.hiscenario.bean.scene;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class RecommendCardInfo {
    private List<SceneCard> scenarioCards;
    private List<DiscoveryCard> discoveryCards;
    private String abTestId;
}
