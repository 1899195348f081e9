/*
 * Relays SSAP client events for one device to the SleHidConnector that owns it. Each override
 * first runs the base SleSsapCallbackIf handler, then passes the same arguments to the connector's
 * mCallback, so that field has to be set before any event arrives. Only connection state changes
 * are logged, with the device MAC fuzzed by FuzzLogUtil; read, write, change, discovery and
 * descriptor-write events are forwarded without logging.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import huawei.sle.SleSsapCallbackIf;
import huawei.sle.SleSsapDescriptorIf;
import huawei.sle.SleSsapEntryIf;
import huawei.sle.SleSsapIf;

public class SleSsapCallbackForwarder extends SleSsapCallbackIf {
    /**
     * Connector whose mCallback receives every forwarded event; fixed at construction.
     */
    public final SleHidConnector manager;

    /**
     * MAC of the device this forwarder serves, used only in the connection log line and never
     * passed on.
     */
    public final String deviceMac;

    public SleSsapCallbackForwarder(SleHidConnector manager, String deviceMac) {
        this.manager = manager;
        this.deviceMac = deviceMac;
    }

    @Override
    public void onConnectionStateChange(SleSsapIf ssapIf, int state, int reason) {
        super.onConnectionStateChange(ssapIf, state, reason);
        Log.info(true, SleHidConnector.TAG, "Connection state change ", FuzzLogUtil.fuzzyMac(deviceMac));
        // State and reason codes pass through unchanged; this class does not interpret them.
        manager.mCallback.onConnectionStateChanged(ssapIf, state, reason);
    }

    @Override
    public void onEntryRead(SleSsapIf ssapIf, SleSsapEntryIf ssapEntryIf, int reason) {
        super.onEntryRead(ssapIf, ssapEntryIf, reason);
        manager.mCallback.onEntryRead(ssapIf, ssapEntryIf, reason);
    }

    @Override
    public void onEntryWrite(SleSsapIf ssapIf, SleSsapEntryIf ssapEntryIf, int reason) {
        super.onEntryWrite(ssapIf, ssapEntryIf, reason);
        manager.mCallback.onEntryWrite(ssapIf, ssapEntryIf, reason);
    }

    @Override
    public void onEntryChanged(SleSsapIf ssapIf, SleSsapEntryIf ssapEntryIf) {
        super.onEntryChanged(ssapIf, ssapEntryIf);
        manager.mCallback.onEntryChanged(ssapIf, ssapEntryIf);
    }

    @Override
    public void onSsapServicesDiscovered(SleSsapIf ssapIf, int reason) {
        super.onSsapServicesDiscovered(ssapIf, reason);
        // The discovery event is renamed here: onSsapServicesDiscovered arrives at the connector
        // callback as onServicesDiscovered.
        manager.mCallback.onServicesDiscovered(ssapIf, reason);
    }

    @Override
    public void onSsapDescriptorWrite(SleSsapIf ssapIf, SleSsapDescriptorIf descIf, int reason) {
        super.onSsapDescriptorWrite(ssapIf, descIf, reason);
        // Likewise onSsapDescriptorWrite becomes onDescriptorWrite on the connector callback, with
        // the descriptor object passed through.
        manager.mCallback.onDescriptorWrite(ssapIf, descIf, reason);
    }
}
