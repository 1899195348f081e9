package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapQueryDeviceModel;

/**
 * Reply to the soft-AP version query: a device that answers is negotiated with next; no answer
 * ends the connect phase.
 */
public class DeviceVersionCallback2 implements EntityCallback2 {
    public final SoftApConfigurator.SpekeNegotiateRunnable runnable;
    public final String ip;

    public DeviceVersionCallback2(SoftApConfigurator.SpekeNegotiateRunnable runnable, String ip) {
        this.runnable = runnable;
        this.ip = ip;
    }

    @Override
    public void onEntityReceived(BaseEntityModel model) {
        if (!(model instanceof CoapQueryDeviceModel)) {
            Log.warn(true, SoftApConfigurator.TAG, "queryVersion response invalid");
            runnable.reportFailure();
            return;
        }
        runnable.startNegotiation(ip);
    }
}
