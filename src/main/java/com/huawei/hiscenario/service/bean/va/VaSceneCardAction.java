/*
 * Holds an action card's title; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.huawei.hiscenario.service.bean.va;

import lombok.Data;

@Data
public class VaSceneCardAction {
    /**
     * 动作卡片标题
     */
    public String title;
}
