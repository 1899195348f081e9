/*
 * Runnable that hands the bound sub-devices found by SubDeviceResponseCallback to the session
 * listener's onScanResult.
 */
package app.gateway;

import java.util.List;

public class ScanResultNotifier implements Runnable {

    public final BindSession owner;
    public final List devices;

    public ScanResultNotifier(BindSession owner, List devices) {
        this.owner = owner;
        this.devices = devices;
    }

    @Override
    public void run() {
        this.owner.listener.onScanResult(this.devices);
    }
}
