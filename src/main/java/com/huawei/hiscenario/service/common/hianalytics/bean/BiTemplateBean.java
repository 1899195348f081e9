package com.huawei.hiscenario.service.common.hianalytics.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One entry of the analytics list a theme page reports: the tab it was opened from, the theme, or
 * one template card of it. Fields not set stay null and are left out of the JSON.
 */
@Data
@NoArgsConstructor
public class BiTemplateBean {
    private String tabId;

    private String tabName;

    private String themeId;

    private String themeName;

    private String templateId;

    private String templateName;
}
