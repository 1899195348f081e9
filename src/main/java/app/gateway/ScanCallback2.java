/*
 * Handles one scan result for a BindSession. It records the entry whose feed id equals the
 * gateway's as the gateway's scan device, and collects devtype-2 entries of the wanted sub-device
 * product. Once both exist, it resets the session's finished flag and posts the list for
 * activation, with replies going to SubDeviceResponseCallback.
 */
package app.gateway;

import com.jd.smartcloudmobilesdk.gateway.GatewayDevice;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanCallback;
import com.jd.smartcloudmobilesdk.gateway.GatewayScanDevice;

import java.util.ArrayList;
import java.util.List;

public class ScanCallback2 extends GatewayScanCallback {

    public final BindSession owner;
    public final GatewayDevice device;

    public ScanCallback2(BindSession owner, GatewayDevice device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public void onScanResult(List<GatewayScanDevice> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<GatewayScanDevice> devices = new ArrayList<>();
        for (GatewayScanDevice dev : list) {
            // An entry with no feed id cannot be the gateway itself and is skipped for this match.
            if (dev.getFeedid() != null && dev.getFeedid().equals(device.getFeed_id())) {
                device.setScanDevice(dev);
            }
            // Entries of any other device type are never collected, even when their product uuid
            // matches.
            if (dev.getDevtype() == 2 && dev.getProductuuid().equals(device.getSubDevice().getProduct_uuid())) {
                devices.add(dev);
            }
        }
        if (device.getScanDevice() != null && !devices.isEmpty()) {
            this.owner.setFinished(false);
            this.owner.binder.sendSubDeviceList(device, devices, new SubDeviceResponseCallback(this.owner, devices, device));
        }
    }
}
