/*
 * Pairs an action id with a Gson JsonObject of input parameters; both are set once in the
 * constructor and read through getters.
 */
package com.huawei.fgc.virtual.bean;

import com.google.gson.JsonObject;

/**
 * Instance bean
 */
public class ActionExecute {
    public String actionId;
    public JsonObject inputParameter;

    public ActionExecute(String actionId, JsonObject inputParameter) {
        this.actionId = actionId;
        this.inputParameter = inputParameter;
    }

    public String getActionId() {
        return actionId;
    }

    public JsonObject getInputParameter() {
        return inputParameter;
    }
}
