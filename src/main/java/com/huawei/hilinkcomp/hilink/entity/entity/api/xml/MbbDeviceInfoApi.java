package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * MbbDeviceInfoApi.
 *
 */
public class MbbDeviceInfoApi {
    /**
     * Static-only facade; the private constructor keeps it from being instantiated.
     */
    private MbbDeviceInfoApi() {
    }

    /**
     * Get the Device Info, such as Device Name, Software Version and Mac Address etc.
     *
     * @param callback The callback of the result of the action.
     */
    public static void getDeviceInfo(EntityResponseCallback callback) {
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        // The wrapping callback only forwards the response. Results still reach the caller
        // unchanged, but through a different callback instance than the one passed in.
        Entity.getIentity().hiLinkGet(deviceInfoBuilder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                // The wrapper does not check callback for null, so a null callback fails only when
                // the response arrives.
                callback.onResponse(responseModel);
            }
        });
    }
}
