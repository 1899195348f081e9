/*
 * Turns a received entity into a message with what value 2, whose payload is the vendor response
 * parsed by SpekeNegotiateRunnable. The message goes to the handler of the runnable's outer
 * SoftApConfigurator, so it is handled on that handler's thread.
 */
package cafebabe;

import android.os.Message;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class EntityMessageForwarder implements EntityCallback2 {
    public final SoftApConfigurator.SpekeNegotiateRunnable callback;

    public EntityMessageForwarder(SoftApConfigurator.SpekeNegotiateRunnable callback) {
        this.callback = callback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        Message message = SoftApConfigurator.getHandler(callback.outer)
                .obtainMessage(2, SoftApConfigurator.SpekeNegotiateRunnable.parseVendorResponseFor(callback, baseEntityModel));
        SoftApConfigurator.getHandler(callback.outer).sendMessage(message);
    }
}
