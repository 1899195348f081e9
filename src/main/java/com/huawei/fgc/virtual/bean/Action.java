/*
 * Plain data holder for an action, with an id, a version, a type and a list of input maps, filled
 * through either constructor or the setters.
 */
package com.huawei.fgc.virtual.bean;

import java.util.List;
import java.util.Map;

/**
 * Action bean
 */
public class Action {
    public String actionId;
    public String version;
    /**
     * The three-argument constructor does not set this, so it stays null until setActionType.
     */
    public String actionType;
    /**
     * Each map is one input entry, and the list is stored as given.
     */
    public List<Map<String, Object>> input;

    public Action(String actionId, String version, List<Map<String, Object>> input) {
        this.actionId = actionId;
        this.version = version;
        this.input = input;
    }

    public Action() {}

    public String getActionId() {
        return actionId;
    }

    public String getActionType() {
        return actionType;
    }

    public List<Map<String, Object>> getInput() {
        return input;
    }

    public String getVersion() {
        return version;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setInput(List<Map<String, Object>> input) {
        this.input = input;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
