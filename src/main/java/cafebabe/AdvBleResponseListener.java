/*
 * Forwards the response body of an AdvBleEntityModel to the string callback. Any other entity,
 * including null, is logged as a warning and dropped, so the callback never fires for it.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 *  AdvBleResponseListener
 *
 */
public class AdvBleResponseListener implements EntityCallback2 {
    public final SpekeSender peerSender;
    public final StringCallback responseHandler;

    public AdvBleResponseListener(SpekeSender peerSender, StringCallback responseHandler) {
        this.peerSender = peerSender;
        this.responseHandler = responseHandler;
    }

    @Override
    public void onEntityReceived(BaseEntityModel entityModel) {
        // A null entity also fails this check, so no value is delivered.
        if (!(entityModel instanceof AdvBleEntityModel)) {
            Log.warn(true, SpekeSender.getTag(), "send toPeerData response is invalid");
            return;
        }
        responseHandler.onValue(((AdvBleEntityModel) entityModel).getResponseBody());
    }
}
