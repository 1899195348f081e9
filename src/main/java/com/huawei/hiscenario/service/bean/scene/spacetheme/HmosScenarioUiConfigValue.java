/*
 * Data-only bean wrapping one nested DisplayContent; Lombok generates accessors, equals, hashCode,
 * toString, both constructors and a builder for the outer class.
 */
package com.huawei.hiscenario.service.bean.scene.spacetheme;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class HmosScenarioUiConfigValue {
    private DisplayContent displayContent;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class DisplayContent {
        private List<String> subTitle;
        private String mainTitle;
        private String icon;
        private String description;
        private String devType;
        private String prodId;
        private String hint;
        private Boolean canEdit;
        /**
         * Because this is a Boolean wrapper, Lombok keeps the is prefix: the accessors are
         * getIsHidden and setIsHidden, and the value may be null.
         */
        private Boolean isHidden;
    }
}
