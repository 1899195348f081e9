package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.List;

/**
 * Receives the events of a device scan: session created, devices found, scan finished or failed.
 */
public interface ScanCallback2 {
    void onSessionCreated(String sessionId);

    void onDeviceDiscovered(List<AddDeviceInfo> devices);

    void onDeviceDiscoveryFinished();

    void onFailure(int errorCode);
}
