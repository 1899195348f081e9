/*
 * Scene card bean holding card ids, a version, display text and a picture URL. Lombok supplies
 * accessors, constructors and a builder, and toString lists all eight fields through their
 * getters.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 场景卡片 Bean
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SceneCard {
    private String scenarioCardId;
    private String templateCardId;
    private int cardVersion;
    private String manualVaId;
    private String title;
    private String description;
    private String pictureUrl;
    /**
     * Boxed Integer, unlike the int cardVersion, so type can be null and then prints as null in
     * toString.
     */
    private Integer type;

    @Override
    public String toString() {
        return "SceneCard(" + "scenarioCardId=" + getScenarioCardId() + ", templateCardId="
                + getTemplateCardId() + ", cardVersion=" + getCardVersion() + ", manualVaId=" + getManualVaId()
                + ", title=" + getTitle() + ", description=" + getDescription() + ", pictureUrl=" + getPictureUrl()
                + ", type=" + getType() + ")";
    }
}
