/*
 * Fills in two hooks of the device-param handler: the conditions array of instance is written back
 * as its actions, and mac addresses are read from a fixed dotted path.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonArray;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * Copies the scene's conditions into its actions.
 */
public class ConditionActionsBuilder extends SmartHomeDeviceParamHandler {
    @Override
    public final void moveEventsToActions() {
        JsonArray conditions;
        try {
            conditions = GsonUtils.getJsonArray(instance, "conditions");
        } catch (GsonUtilException e) {
            FastLogger.error("get conditions failed");
            // The actions key is still written after a read failure; Gson then stores JSON null
            // for it.
            conditions = null;
        }

        instance.add("actions", conditions);
    }

    @Override
    public final String getAddressPath() {
        return "params.macAddress.defaultValue";
    }

}
