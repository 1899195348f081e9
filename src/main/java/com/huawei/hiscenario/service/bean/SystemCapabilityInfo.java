package com.huawei.hiscenario.service.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One system capability (an app, a phone function ...) offered when adding an event or action; a group
 * holds its children in bean.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SystemCapabilityInfo {
    private String id;
    private String type;
    private String uiType;
    private String label;
    private String eName;
    private String description;
    private String disableDesc;
    private String iconUrl;
    private String packageName;
    private String version;
    private String category;
    private List<SystemCapabilityInfo> bean;
    private int itemType;
    private boolean fold;
    private boolean fastApp;
    @Builder.Default
    private boolean enabled = true;
}
