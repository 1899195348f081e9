/*
 * Replaces the proxy's scan with one that only stores the scan callback. The test then fires that
 * callback's session, discovery and finish events by hand, in the order a scan delivers them, and
 * records every result DeviceBindHelper2 reports.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.deviceadd.DeviceScanCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceScanEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Scanning for a button by its MAC reports the found device once: the scan's later "discovery finished" does not
 * follow the success with a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindHelper2Test {
    @Test
    public void finishAfterTheDeviceWasFoundReportsNothingMore() {
        List<DeviceScanCallback> scans = new ArrayList<>();
        // startDeviceScan keeps the callback instead of scanning; stopDeviceScan does nothing, so
        // stopping the scan has no effect here.
        AiLifeProxy proxy = new AiLifeProxy(RuntimeEnvironment.getApplication(), null) {
            @Override
            public void startDeviceScan(DeviceScanEntity entity, DeviceScanCallback callback) {
                scans.add(callback);
            }

            @Override
            public void stopDeviceScan(String sessionId) {
            }
        };
        AddDeviceInfo button = new AddDeviceInfo();
        button.setMac("AA:BB:CC:DD:EE:FF");
        List<String> results = new ArrayList<>();

        // The helper gets the MAC in lower case while the discovered button carries it in upper
        // case; the test expects the two to match.
        new DeviceBindHelper2("aa:bb:cc:dd:ee:ff").startScan(proxy, new DeviceScanEntity(),
            (code, msg, device) -> results.add(code + " " + (device == null ? "none" : device.getMac())));
        scans.get(0).onSessionCreated("session-1");
        scans.get(0).onDeviceDiscovered(Collections.singletonList(button));
        // Arrives after the device was already reported; it must add no second result.
        scans.get(0).onDeviceDiscoveryFinished();

        assertEquals(List.of("0 AA:BB:CC:DD:EE:FF"), results);
    }
}
