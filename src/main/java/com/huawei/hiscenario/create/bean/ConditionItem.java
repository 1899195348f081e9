/*
 * Mutable Lombok bean for one condition entry, used through EcaItem; @Data adds setters, equals
 * and toString, while @Builder and both constructors give ways to build it.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ConditionItem implements EcaItem{
    private String cid;
    private String templateId;
    private ECAStatus ecaStatus;
    private String nameDescription;
    private List<BubbleBean> bubbleBeans;
    private String promotion;

    /**
     * These hand-written getters satisfy EcaItem, so Lombok does not generate its own for these
     * three fields.
     */
    @Override
    public List<BubbleBean> getBubbleBeans() {
        return bubbleBeans;
    }

    @Override
    public ECAStatus getEcaStatus() {
        return ecaStatus;
    }

    @Override
    public String getNameDescription() {
        return nameDescription;
    }
}
