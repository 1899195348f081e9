package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.List;
import java.util.Map;

/**
 * A local-control protocol (HiLink or MSDP): builds the CoAP control request for a device, turns
 * the device's response into the protocol's result, and starts a LAN scan. sendRequest gives the
 * started DeviceScanner (typed Object here until DeviceScanner builds).
 */
public interface CoapDeviceService {
    CoapBaseBuilder createBuilder(Map<String, ?> params);

    Object parseResponse(BaseEntityModel response);

    Object sendRequest(Map<String, Object> params, BaseCallback<List<String>> callback);
}
