/*
 * Holds a button's type string and its list of Action entries through plain getters and setters;
 * the list is stored and returned as the same reference, with no checks.
 */
package com.huawei.smarthome.homeservice.entity;

import java.util.List;

/**
 * Button (按钮有Appjump跳转, 类型是button action的数组)
 *
 */
public class FeedButtonEntity {
    private String type;
    private List<Action> actions;

    public List<Action> getActions() {
        return actions;
    }

    public String getType() {
        return type;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setType(String type) {
        this.type = type;
    }
}
