/*
 * Holds the controller, security session manager, product id and caller callback of one
 * custom-data request, then hands the received entity back to the controller's parseResponse
 * together with them.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.coap.common.SecuritySessionManager;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Reply handler for DeviceSessionController.sendCustomData: the device's reply is decrypted with
 * the same security manager and product id that encrypted the request.
 */
public class CustomDataCallback implements EntityCallback2 {
    public final DeviceSessionController controller;

    public final SecuritySessionManager securitySessionManager;

    public final String prodId;

    public final BaseCallback<String> callback;

    public CustomDataCallback(DeviceSessionController controller, SecuritySessionManager securitySessionManager, String prodId, BaseCallback<String> callback) {
        this.controller = controller;
        this.securitySessionManager = securitySessionManager;
        this.prodId = prodId;
        this.callback = callback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel deviceEntity) {
        // The fields are final and set only in the constructor, so each reply is parsed with the
        // values captured when this callback was made, not with any later state of the controller.
        this.controller.parseResponse(deviceEntity, this.securitySessionManager, this.prodId, this.callback);
    }
}
