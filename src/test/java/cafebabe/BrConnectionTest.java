/*
 * Checks that reportResult, when the A2DP profile is recorded as connected, passes the
 * connection's MAC address as the data of its callback.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bond result hands the caller the real mac, so it can match the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrConnectionTest {
    @Test
    public void connectedResultCarriesRealMac() {
        String mac = "AA:BB:CC:DD:EE:FF";
        // The handler runs on the main looper.
        BrConnection connection = new BrConnection(mac, new Handler(Looper.getMainLooper()));
        List<String> macs = new ArrayList<>();
        connection.callback = (resultCode, msg, data) -> macs.add(data);
        // profileStates maps profile ids to their states, and here one connected profile leads to
        // a connected result.
        connection.profileStates.put(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);

        // Called directly, and the callback is checked right after it returns.
        connection.reportResult();

        List<String> expected = new ArrayList<>();
        expected.add(mac);
        // The expected data is the same MAC string given to the constructor.
        assertEquals(expected, macs);
    }
}
