/*
 * Runnable that delivers one gateway bind error, with the scan device it concerns, to a
 * SubDeviceBinder's callback; SubDeviceBinder.postBindError posts it to the binder's handler, so
 * onError runs on that handler's thread.
 */
package app.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayBindError;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

public class BindErrorNotifier implements Runnable {

    public final SubDeviceBinder binder;
    public final GatewayScanDevice device;
    public final GatewayBindError error;

    public BindErrorNotifier(SubDeviceBinder binder, GatewayScanDevice device, GatewayBindError error) {
        this.binder = binder;
        this.device = device;
        this.error = error;
    }

    @Override
    public void run() {
        this.binder.callback.onError(this.device, this.error);
    }
}
