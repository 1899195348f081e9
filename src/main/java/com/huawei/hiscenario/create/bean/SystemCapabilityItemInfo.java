package com.huawei.hiscenario.create.bean;

import com.huawei.hiscenario.common.dialog.smarthome.bean.UIListMetaInfo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One item of a system capability page: what it shows, the value it stands for, the page it leads to
 * (next) or its sub items (list), and its check state.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SystemCapabilityItemInfo {
    private String id;
    private String name;
    private String preName;
    private String showName;
    private String subName;
    private String desc;
    private String value;
    private UIListMetaInfo.UIType uiType;
    private String next;
    private String hidden;
    private SceneCreateDeviceEventTips tip;
    private String packageName;
    private List<SystemCapabilityItemInfo> list;
    private int bubbleIndex;
    @Builder.Default
    private int groupPos = -1;
    private int intent;
    private boolean check;
    private boolean grayUI;
    @Builder.Default
    private boolean visible = true;
}
