/*
 * Wraps a scenario detail together with an int share type, with Lombok accessors, constructors and
 * builder, and a hand-written toString.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ShareScenarioDetail {
    private ScenarioDetail cardDetail;
    private int shareType;

    @Override
    public String toString() {
        return "ShareScenarioDetail(" + "cardDetail=" + getCardDetail() + ", shareType=" + getShareType() + ")";
    }
}
