/*
 * One page of cards with a more-pages flag and total; only a no-argument constructor exists.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@ToString
@Data
public class SceneRecommendationCards {
    List<DiscoveryCardInfo> cardInfoList;
    boolean hasMore;
    int total;
}
