package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Where a scene created from the discovery page came from: the tab, the theme (when made from a
 * theme), and the source name.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SceneCreateInfoFromDisCover {
    private String tabId;
    private String tabName;
    private String themeId;
    private boolean fromTheme;
    private String from;
}
