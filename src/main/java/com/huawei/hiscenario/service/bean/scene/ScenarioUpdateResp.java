/*
 * Response bean for a scenario update. Lombok generates accessors, equals, hashCode, both
 * constructors and a builder, and toString is written by hand.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class ScenarioUpdateResp {
    private ErrInfo errInfo;
    /**
     * Declared as Object, so any value can be stored here, and toString prints it through its own
     * toString, or "null" if it is unset.
     */
    private Object extend;
    private String transactionId;

    private ScenarioDetail scenario;

    @Override
    public String toString() {
        return "ScenarioUpdateResp("
                + "errInfo=" + getErrInfo()
                + ", extend=" + getExtend()
                + ", transactionId=" + getTransactionId()
                + ", scenario=" + getScenario()
                + ")";
    }
}
