/*
 * Lombok @Data holder of five boolean flags; the fields are package-private, and accessors,
 * equals, hashCode and toString are generated.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.Data;

@Data
public class WhetherToDisplayRecommendTips {
    boolean hasRecommendScenario;
    boolean hasNewDevice;
    boolean lessThanSevenDays;
    boolean thanHalf;
    boolean hasNewRecommendScenario;
}
