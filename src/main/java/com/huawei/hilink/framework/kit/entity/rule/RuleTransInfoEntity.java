/*
 * Extra rule data holding one shortcut flag under the key addShortCutToMyhome. RuleInfoEntity
 * keeps a boxed flag under that same key.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 规则附加信息
 */
public class RuleTransInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so a missing key reads as false, not null.
     */
    @JSONField(name = "addShortCutToMyhome")
    private boolean addShortCutToMyHome;

    public boolean isAddShortCutToMyHome() {
        return addShortCutToMyHome;
    }

    public void setAddShortCutToMyHome(boolean addShortCutToMyHome) {
        this.addShortCutToMyHome = addShortCutToMyHome;
    }
}
