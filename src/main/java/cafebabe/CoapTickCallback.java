package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Hands each CoAP discovery reply of one scan tick to the multicast config task, which matches it
 * against the SN and product code of the device being configured.
 */
public class CoapTickCallback implements EntityCallback2 {
    public final MulticastConfigTask task;

    public CoapTickCallback(MulticastConfigTask task) {
        this.task = task;
    }

    @Override
    public void onEntityReceived(BaseEntityModel deviceEntity) {
        this.task.onCoapResponse(deviceEntity, this.task.sn, this.task.mProductCode);
    }
}
