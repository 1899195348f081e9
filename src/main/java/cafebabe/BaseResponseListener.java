package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Receives the parsed response entity of a local (CoAP) device request; null when the request failed.
 */
public interface BaseResponseListener extends EntityCallback2 {
    void onEntityReceived(BaseEntityModel model);
}
