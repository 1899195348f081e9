/*
 * Holds the scenario, template and theme ids and names plus four origin flags as a mutable Lombok
 * bean. It can be built through the builder or through the no-argument constructor and setters,
 * and all eleven fields take part in equals, hashCode and toString.
 */
package com.huawei.hiscenario.service.bean.scene.upload;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UpLoadBundle {
    /**
     * 自动化Id
     */
    private String scenarioId;

    /**
     * 自动化名称
     */
    private String scenarioName;

    /**
     * 自动化类型
     */
    private int scenarioType;

    /**
     * 模板id
     */
    private String templateId;

    /**
     * 模板名称
     */
    private String templateName;

    /**
     * 主题名称
     */
    private String themeName;

    /**
     * 主题id
     */
    private String themeId;

    /**
     * 是否从零开始创建
     */
    private boolean isSceneCreateFromZero;

    /**
     * 是否来自发现页
     */
    private boolean isFromDiscovery;

    /**
     * 是否来自发现页主题
     */
    private boolean isFromDiscoveryTheme;

    /**
     * 是否来自发现页主题列表页面卡片
     */
    private boolean isFromDiscoveryThemeListCard;

    /**
     * Builder methods take the parameter names, so a flag is set with isFromDiscovery(true); any
     * value left unset stays null, 0 or false.
     */
    @Builder
    public UpLoadBundle(String scenarioId, String scenarioName, int scenarioType, String templateId,
        String templateName, String themeName, String themeId, boolean isSceneCreateFromZero,
        boolean isFromDiscovery, boolean isFromDiscoveryTheme, boolean isFromDiscoveryThemeListCard) {
        this.scenarioId = scenarioId;
        this.scenarioName = scenarioName;
        this.scenarioType = scenarioType;
        this.templateId = templateId;
        this.templateName = templateName;
        this.themeName = themeName;
        this.themeId = themeId;
        // Lombok drops the "is" prefix on boolean accessors, so this is read by
        // isSceneCreateFromZero() and set by setSceneCreateFromZero().
        this.isSceneCreateFromZero = isSceneCreateFromZero;
        this.isFromDiscovery = isFromDiscovery;
        this.isFromDiscoveryTheme = isFromDiscoveryTheme;
        this.isFromDiscoveryThemeListCard = isFromDiscoveryThemeListCard;
    }
}
