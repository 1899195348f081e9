/*
 * Adapts an EntityCallback2 to a DeviceSpekeConfigNetworkTask.SpekeCallback: when the received
 * entity is a CoapSpekeEntityModel, its response body and the stored handler go to the static
 * forwardSpekeResponse. Any other entity is logged and dropped.
 */
package com.huawei.iotplatform.appcommon.deviceadd.logic;

import cafebabe.EntityCallback2;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

public class SpekeResponseCallback implements EntityCallback2 {
    public final DeviceSpekeConfigNetworkTask.SpekeCallback responseHandler;

    public SpekeResponseCallback(DeviceSpekeConfigNetworkTask.SpekeCallback spekeCallback) {
        this.responseHandler = spekeCallback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // instanceof is false for null, so a null entity is logged and dropped here and never
        // reaches the cast.
        if (!(baseEntityModel instanceof CoapSpekeEntityModel)) {
            Log.error(true, DeviceSpekeConfigNetworkTask.getTag(), "toPeerData rsp is invalid");
            return;
        }
        DeviceSpekeConfigNetworkTask.SpekeCallback.forwardSpekeResponse(this.responseHandler,
                ((CoapSpekeEntityModel) baseEntityModel).getResponseBody());
    }
}
