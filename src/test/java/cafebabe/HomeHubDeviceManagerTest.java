/*
 * Wraps a hand-written IDeviceManager in the manager and drives each call path against it. The
 * stub records each command that reaches it, returns fixed values for the list and for single
 * control, and throws RemoteException for batch control. The test can then tell which calls passed
 * the manager's argument checks and how a remote failure surfaces.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.RemoteException;

import com.huawei.smarthome.homehub.DevD2dDataListener;
import com.huawei.smarthome.homehub.DeviceChangeListener;
import com.huawei.smarthome.homehub.ICommCallback;
import com.huawei.smarthome.homehub.IDeviceManager;
import com.huawei.smarthome.homehub.IServiceChangeListener;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home hub's device list and device control: the list and a command's result come from the service as they
 * are, a command without a device id or a body (or a move without a target) is refused before it is sent, and
 * the service's failure reaches the caller as a CentralException with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHubDeviceManagerTest {
    @Test
    public void sendsOnlyCompleteCommandsAndWrapsServiceFailures() throws CentralException {
        // Records each call the stub receives, so only forwarded calls add to it.
        List<String> sent = new ArrayList<>();
        IDeviceManager service = new IDeviceManager() {
            // Fixed JSON that the manager must pass back unchanged.
            public String getDeviceList() { return "[{\"devId\":\"lamp-1\"}]"; }
            // Returns 7 so the test can see the service's own value reach the caller.
            public int controlDevice(String deviceId, String cmd) { sent.add(deviceId + " " + cmd); return 7; }
            // Throws with a known message, which must become the CentralException message.
            public int batchControlDevice(String cmd) throws RemoteException { throw new RemoteException("hub busy"); }
            // Records "move" so that a move reaching the service would show in the sent list.
            public void moveDevice(String deviceId, String targetId, ICommCallback callback) { sent.add("move"); }
            // The remaining members are not driven by the test and return neutral values.
            public String getDeviceById(String deviceId) { return null; }
            public void getDeviceListAsync(ICommCallback callback) { }
            public void addDevD2dDataListener(DevD2dDataListener listener) { }
            public void addDeviceChangeListener(DeviceChangeListener listener) { }
            public void removeDeviceChangeListener() { }
            public void addServiceChangeListener(IServiceChangeListener listener) { }
            public void removeServiceChangeListener() { }
            public int registerHibeaconDevice(String cmd) { return 0; }
            public IBinder asBinder() { return null; }
        };
        HomeHubDeviceManager devices = new HomeHubDeviceManager(service);

        assertEquals("[{\"devId\":\"lamp-1\"}]", devices.getDeviceList());
        assertEquals(7, devices.controlDevice("lamp-1", "{\"on\":1}"));
        // An empty device id is refused, and the sent list shows it was never forwarded.
        assertThrows(CentralException.class, () -> devices.controlDevice("", "{\"on\":1}"));
        // A null command body is refused the same way.
        assertThrows(CentralException.class, () -> devices.controlDevice("lamp-1", null));
        // An empty target id refuses the move before the service sees it. The callback body is
        // left empty.
        assertThrows(CentralException.class, () -> devices.moveDevice("lamp-1", "", new ICommCallback.CommCallbackStub() {
            public void onResult(String deviceSn, int commandId, String command, String resultData) { }
        }));
        // Only the one valid control reached the service, recorded as the id, a space, then the
        // body.
        assertEquals("[lamp-1 {\"on\":1}]", sent.toString());

        // The RemoteException arrives converted to CentralException, keeping its message.
        CentralException busy = assertThrows(CentralException.class, () -> devices.batchControlDevice("[{\"on\":0}]"));
        assertEquals("hub busy", busy.getMessage());
        // A null service is refused at construction with IllegalArgumentException, not
        // CentralException.
        assertThrows(IllegalArgumentException.class, () -> new HomeHubDeviceManager(null));
    }
}
