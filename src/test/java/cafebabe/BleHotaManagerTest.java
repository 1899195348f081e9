/*
 * Checks that startCheckAll reports -1 once through its callback when it is given a device id, a
 * MAC address and an empty device list.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A check over an empty device list reports failure instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleHotaManagerTest {
    @Test
    public void emptyDeviceListReportsFailure() {
        BleHotaManager manager = new BleHotaManager();
        List<Integer> codes = new ArrayList<>();

        // The empty list is the case under test, and the callback records each code.
        manager.startCheckAll("device1", "AA:BB:CC:DD:EE:FF", new ArrayList<>(),
            (code, desc, result) -> codes.add(code), RuntimeEnvironment.getApplication());

        // Exactly one call is expected, so the failure is neither missing nor repeated.
        assertEquals(1, codes.size());
        assertEquals(-1, (int) codes.get(0));
    }
}
