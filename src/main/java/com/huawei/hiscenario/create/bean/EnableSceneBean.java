/*
 * Pairs an enabled-scene string with a nullable Boolean selection flag, and the builder passes
 * both values through the two-argument constructor.
 */
package com.huawei.hiscenario.create.bean;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
public class EnableSceneBean {
    String enableScene;
    Boolean isSelected;

    public EnableSceneBean(String enableScene, Boolean isSelected) {
        this.enableScene = enableScene;
        this.isSelected = isSelected;
    }
}
