/*
 * Performs one PIN registration exchange over CoAP and reports the parsed result to a callback.
 * First CoapRequestSender2 sets up the shared static pin client for this owner, builder and
 * request id. Then the builder's request stream is posted while PIN_REGISTER_LOCK is held, and the
 * response text is converted by the same builder.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import org.eclipse.californium.core.CoapResponse;

public class PinRegisterRunnable implements Runnable {
    public final BaseBuilder requestBuilder;

    public final EntityCallback2 callback;

    public final CoapRequestSender2 owner;

    public final int requestId;

    public PinRegisterRunnable(CoapRequestSender2 coapClientManager, BaseBuilder pRequestBuilder,
                               int pRequestId, EntityCallback2 pCallback) {
        owner = coapClientManager;
        requestBuilder = pRequestBuilder;
        requestId = pRequestId;
        callback = pCallback;
    }

    @Override
    public void run() {
        CoapRequestSender2.startPinClient(owner, requestBuilder, requestId);
        CoapResponse pinResponse;
        // The lock serialises posts on the shared pinClient across runnables; parsing and the
        // callback happen after it is released.
        synchronized (CoapRequestSender2.PIN_REGISTER_LOCK) {
            final int requestTimeOut = 50;
            pinResponse = CoapRequestSender2.pinClient.post(requestBuilder.makeRequestStream(), requestTimeOut);
        }

        BaseEntityModel pinResult = null;
        if (pinResponse != null) {
            pinResult = requestBuilder.makeResponseEntity(pinResponse.getResponseText());
        } else {
            Log.error(true, CoapRequestSender2.TAG, "postPinRegister: response is null");
        }

        // The callback always runs and receives null when no response arrived, so it must accept a
        // null entity.
        callback.onEntityReceived(pinResult);
    }
}
