/*
 * Lombok data holder for a card's template ID, title, logo and background, with generated
 * accessors, equals/hashCode, a builder and both constructors.
 */
package com.huawei.hiscenario.service.bean.ugc;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CardInfo {
    /**
     * 卡片模版ID
     */
    String templateId;
    /**
     * 标题
     */
    private String title;
    /**
     * Logo
     */
    private String logo;
    /**
     * 背景图
     */
    String background;
}
