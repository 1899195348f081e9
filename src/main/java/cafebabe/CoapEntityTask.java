/*
 * Runnable that sends one CoAP request through CoapRequestSender2.getModelVia with the stored
 * manager and builder, then passes the result straight to the entity callback on whatever thread
 * runs it.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;

/**
 * 执行CoAP通讯并通知回调的异步线程
 *
 */
public class CoapEntityTask implements Runnable {
    public final CoapRequestSender2 manager;
    public final CoapBaseBuilder builder;
    public final EntityCallback2 callback;

    public CoapEntityTask(CoapRequestSender2 coapClientManager, CoapBaseBuilder coapBaseBuilder, EntityCallback2 entityCallback) {
        this.manager = coapClientManager;
        this.builder = coapBaseBuilder;
        this.callback = entityCallback;
    }

    @Override
    public void run() {
        // Port 5686 is fixed here, and whatever getModelVia returns goes to the callback
        // unchanged.
        this.callback.onEntityReceived(CoapRequestSender2.getModelVia(this.manager, this.builder, 5686));
    }
}
