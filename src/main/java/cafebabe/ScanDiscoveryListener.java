/*
 * Watches re-scan results for the one address held in the BleScanCallback2. On the first match it
 * marks the callback found, stops the scan and asks the register to connect. Session and finish
 * events do nothing, and a failure is only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.List;

/**
 * Discovery results of a speaker register's re-scan: once the device with the scanned address is
 * seen again, the scan stops and the register connects to it.
 */
public class ScanDiscoveryListener implements ScanCallback2 {
    public static final String TAG = "ScanDiscoveryListener";

    public final BaseSpeakerRegister.BleScanCallback2 scanCallback;

    public ScanDiscoveryListener(BaseSpeakerRegister.BleScanCallback2 scanCallback) {
        this.scanCallback = scanCallback;
    }

    @Override
    public void onSessionCreated(String sessionId) {
    }

    @Override
    public void onDeviceDiscovered(List<AddDeviceInfo> devices) {
        // Once the shared found flag is set, later batches return at once, so a second match
        // cannot start another connect.
        if (devices == null || this.scanCallback.found) {
            return;
        }
        for (AddDeviceInfo device : devices) {
            // Addresses are compared ignoring case, so a lower-case and an upper-case form of the
            // same address match. The scan is stopped before connectDevice is called.
            if (device != null && device.getMac() != null && device.getMac().equalsIgnoreCase(this.scanCallback.address)) {
                Log.info(true, TAG, "re-scan found the device, connect again.");
                this.scanCallback.found = true;
                BleScanHelper.stopScan(this.scanCallback);
                this.scanCallback.getRegister().connectDevice(device, null);
                return;
            }
        }
    }

    @Override
    public void onDeviceDiscoveryFinished() {
    }

    @Override
    public void onFailure(int errorCode) {
        Log.warn(true, TAG, "re-scan failed: ", Integer.valueOf(errorCode));
    }
}
