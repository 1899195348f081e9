package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Receives the parsed response entity of a local (CoAP) device request; null when the request failed.
 */
public interface BaseResponseListener {
    void onEntityReceived(BaseEntityModel model);
}
