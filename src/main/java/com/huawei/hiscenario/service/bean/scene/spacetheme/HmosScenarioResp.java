/*
 * Wraps a scenario response that can carry an error info, one scenario detail and a list of
 * scenario details, with Lombok accessors and a builder.
 */
package com.huawei.hiscenario.service.bean.scene.spacetheme;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;

/**
 * 鸿蒙场景响应实体
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class HmosScenarioResp {
    private ErrorInfo errInfo;
    private HmosScenario scenarioDetail;
    private List<HmosScenario> scenarioDetailList;

    /**
     * Holds only the error code string.
     */
    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    public static class ErrorInfo{
        private String errorCode;
    }
}
