/*
 * Base for a named system-capability action whose lifecycle hooks for init, config and cleanup do
 * nothing until a subclass overrides them, and whose execution falls back to a default result.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.params.GenericParams;

/**
 * CapabilityAction
 */
public class CapabilityAction {
    public final String name;

    public CapabilityAction(String actionName) {
        name = actionName;
    }

    public String executeWithParams(SystemCapabilityActivity activity, GenericParams params,
        SystemCapabilityState state) {
        // Delegates to getDefaultResult, so a subclass that overrides neither method returns the
        // empty string.
        return getDefaultResult(activity, params, state);
    }
    public void onInit(SystemCapabilityActivity activity, SystemCapabilityState caState) {
    }

    public String getDefaultResult(SystemCapabilityActivity activity, GenericParams params,
        SystemCapabilityState caState) {
        return "";
    }

    public void applyConfig(JsonObject config) {
    }

    public void onCleanup(SystemCapabilityActivity activity, SystemCapabilityState caState) {
    }
}
