/*
 * Display content for a quick menu: text, icon, and the conditions with the logic string that
 * combines them. It uses the kit's ConditionInfo from this package.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 快捷菜单显示内容：文字、图标及显示条件
 */
public class ContentInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "text")
    private String text;

    @JSONField(name = "icon")
    private String icon;

    /**
     * logic is kept as a raw string next to conditions, and nothing here evaluates or checks it.
     */
    @JSONField(name = "logic")
    private String logic;

    /**
     * The list holds the kit's ConditionInfo subclass and is null when the JSON omits it.
     */
    @JSONField(name = "conditions")
    private List<ConditionInfo> conditions;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public List<ConditionInfo> getConditions() {
        return conditions;
    }

    public void setConditions(List<ConditionInfo> conditions) {
        this.conditions = conditions;
    }
}
