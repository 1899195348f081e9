package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceLpmPowerSaveBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;

/**
 * PowerSaveApi
 */
public class PowerSaveApi {
    /**
     * Static-only facade; the private constructor keeps it from being instantiated.
     */
    private PowerSaveApi() {
    }

    /**
     * Sets the status of the energy saving switch.
     *
     * @param deviceLpmPowerSaveModel The parameters from UI.
     * @param callback The callback of the result of the action.
     */
    public static void setLpmPowerSaveSwitch(DeviceLpmPowerSaveModel deviceLpmPowerSaveModel, EntityResponseCallback callback) {
        DeviceLpmPowerSaveBuilder deviceLpmPowerSaveBuilder = new DeviceLpmPowerSaveBuilder(deviceLpmPowerSaveModel);
        // This class offers only the setter; no matching GET is exposed here.
        Entity.getIentity().hiLinkPost(deviceLpmPowerSaveBuilder, callback);
    }
}
