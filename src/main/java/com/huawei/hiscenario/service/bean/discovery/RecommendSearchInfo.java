/*
 * Holds search recommendations: a nested bean groups scenario and theme card lists with view-type
 * and more-results flags, alongside default and hot keyword lists; Lombok generates constructors,
 * builders, accessors and toString.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
@Getter
@Setter
public class RecommendSearchInfo {

    private HotTemplatesBean hotTemplates;

    private List<String> defaultSearchKey;

    private List<String> hotSearchKey;

    /**
     * Lacks equals and hashCode, so instances compare by identity.
     */
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @ToString
    @Getter
    @Setter
    public static class HotTemplatesBean {
        private List<DiscoveryCardInfo> scenarios;

        private List<DiscoveryCardInfo> themes;

        private int viewType;

        private boolean hasMore;
    }
}
