/*
 * Carries the context of a scene being created (source, theme, template, tab and author type) as a
 * Lombok bean with a builder, constructors and generated accessors.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SceneCreateInfo {
    @Builder.Default
    private String from = "";
    @Builder.Default
    private String themeId = "";
    @Builder.Default
    private String themeName = "";
    @Builder.Default
    private String templateId = "";
    @Builder.Default
    private String templateName = "";
    @Builder.Default
    private String tabId = "";
    @Builder.Default
    private String tabName = "";
    @Builder.Default
    private String sceneAuthorType = "";
    @Builder.Default
    private boolean isFromTheme = false;
    @Builder.Default
    private boolean isFromThemeListCard = false;
}
