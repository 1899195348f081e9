/*
 * Serves a CoAP resource that takes Soft AP discovery POSTs: the injected builder turns the
 * request text into a CoapDiscoverSoftApDeviceEntityModel, which is handed to the injected
 * listener. A null exchange, empty payload, absent builder, null built entity or absent listener
 * each ends the handling with at most a log line. handlePOST itself sends no reply on the
 * exchange.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDiscoverSoftApDeviceBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverSoftApDeviceEntityModel;

import org.eclipse.californium.core.CoapResource;
import org.eclipse.californium.core.server.resources.CoapExchange;

/**
 * 发现Soft AP资源类
 */
public class DiscoverSoftApResource extends CoapResource {

    public final SoftApDiscovery deviceManager;

    public final CoapDiscoverSoftApDeviceBuilder responseBuilder;

    public final BaseResponseListener responseListener;

    public DiscoverSoftApResource(SoftApDiscovery deviceManager, String resourceIdentifier,
        CoapDiscoverSoftApDeviceBuilder responseBuilder, BaseResponseListener responseListener) {
        // The identifier becomes the resource name that Californium matches against the request
        // path.
        super(resourceIdentifier);
        this.deviceManager = deviceManager;
        this.responseBuilder = responseBuilder;
        this.responseListener = responseListener;
    }

    /**
     * 处理POST请求
     *
     * @param exchange exchange
     */
    @Override
    public void handlePOST(CoapExchange exchange) {
        Log.debug(true, SoftApDiscovery.getLogTag(), new Object[] {"Enter the handlePost"});
        if (exchange == null) {
            Log.debug(true, SoftApDiscovery.getLogTag(), new Object[] {"exchange is null"});
            return;
        }
        String payLoad = exchange.getRequestText();
        if (TextUtils.isEmpty(payLoad)) {
            Log.warn(true, SoftApDiscovery.getLogTag(), new Object[] {"payLoad is null"});
            return;
        }
        if (responseBuilder == null) {
            Log.warn(true, SoftApDiscovery.getLogTag(), new Object[] {"CoapDiscoverSoftApDeviceBuilder is null"});
            return;
        }
        // The builder alone decides whether the payload is usable; a null result means the
        // listener is not called.
        CoapDiscoverSoftApDeviceEntityModel response = responseBuilder.makeBroadcastResponseEntity(payLoad);
        if (response == null) {
            Log.warn(true, SoftApDiscovery.getLogTag(), new Object[] {"response is null"});
            return;
        }
        if (responseListener == null) {
            return;
        }
        responseListener.onEntityReceived(response);
    }
}
