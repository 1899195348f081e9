package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Result of the SPEKE negotiation with a soft-AP device: success goes on to the vendor query on
 * the same ip, failure ends the connect phase.
 */
public class NegotiationErrorCallback implements SpekeNegotiator2.ResultCallback<Object> {
    public final SoftApConfigurator.SpekeNegotiateRunnable runnable;
    public final String ip;

    public NegotiationErrorCallback(SoftApConfigurator.SpekeNegotiateRunnable runnable, String ip) {
        this.runnable = runnable;
        this.ip = ip;
    }

    @Override
    public void onFailure(int code) {
        Log.warn(true, SoftApConfigurator.TAG, "speke negotiate fail ", code);
        runnable.reportFailure();
    }

    @Override
    public void onResult(int code, Object data) {
        if (code != 0) {
            onFailure(code);
            return;
        }
        runnable.queryVendor(ip);
    }
}
