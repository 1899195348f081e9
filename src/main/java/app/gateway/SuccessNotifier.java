/*
 * Reports a bind success for scanDevice to owner.bindCallback when run; run does not check
 * bindCallback, so it must be non-null by then.
 */
package app.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

public class SuccessNotifier implements Runnable
{
    public final GatewayBinder owner;

    public final GatewayScanDevice scanDevice;

    public SuccessNotifier(GatewayBinder owner, GatewayScanDevice scanDevice)
    {
        this.owner = owner;

        this.scanDevice = scanDevice;
    }

    @Override
    public void run()
    {
        owner.bindCallback.onSuccess(scanDevice);
    }
}
