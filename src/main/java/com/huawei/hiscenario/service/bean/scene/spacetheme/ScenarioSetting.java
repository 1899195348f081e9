/*
 * Flat Lombok data bean of scenario setting values, all strings except the Integer needOngoing;
 * @Builder lets callers set any subset of fields, and the rest stay null.
 */
package com.huawei.hiscenario.service.bean.scene.spacetheme;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ScenarioSetting {

    private Integer needOngoing;

    private String quickMenu;

    private String from;

    private String cardType;

    private String syncType;

    private String execType;

    private String editType;

    private String spaceThemeId;

    private String mainThemeName;

    private String mainThemeLogo;

    private String spaceThemeStr;
}
