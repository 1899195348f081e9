/*
 * Base handler for a named action whose hooks are all no-ops or negative defaults: canExecute
 * reports false, getResult yields an empty string, and parseData and prepare do nothing, so
 * subclasses override only the hooks they need.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.params.GenericParams;

public class ActionHandler {
    public String actionName;

    public ActionHandler(String actionName) {
        this.actionName = actionName;
    }

    public boolean canExecute(SystemCapabilityActivity activity, SystemCapabilityController controller) {
        return false;
    }

    public String getResult(SystemCapabilityActivity activity, GenericParams params, SystemCapabilityController controller) {
        return "";
    }

    public void parseData(JsonObject jsonObject) {
    }

    public void prepare(SystemCapabilityActivity activity, SystemCapabilityController controller) {
    }

    /**
     * Delegates to getResult, so a subclass that overrides only getResult also changes what
     * execute returns.
     */
    public String execute(SystemCapabilityActivity activity, GenericParams params, SystemCapabilityController controller) {
        return getResult(activity, params, controller);
    }
}
