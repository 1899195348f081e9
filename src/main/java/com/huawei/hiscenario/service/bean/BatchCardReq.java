/*
 * Request bean holding a list of template id strings and a boolean flag, with Lombok generating
 * accessors, builder, constructors, equals and hashCode.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class BatchCardReq {
    /**
     * 卡片 ID列表
     */
    private List<String> templateIdList;

    /**
     * 是否无需判断templateId
     */
    private boolean notNeedJudgetemplateId;

    /**
     * Lombok's generated equals calls this, so it accepts any BatchCardReq or subclass instance.
     */
    public boolean canEqual(Object o) {
        return o instanceof BatchCardReq;
    }
}
