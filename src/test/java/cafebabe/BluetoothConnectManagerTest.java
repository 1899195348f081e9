/*
 * Checks that dispatchBattery hands a BatteryPercent that holds four per-unit levels and a minimum
 * of 50 to the given listener once, as the same object.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A battery reply with four per-unit levels still reaches the battery listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothConnectManagerTest {
    @Test
    public void fourLevelsReachListener() {
        BatteryPercent batteryPercent = new BatteryPercent();
        // Four levels is the count under test, and the minimum is set to the lowest of them.
        batteryPercent.setArrayBattery(new int[] {80, 70, 60, 50});
        batteryPercent.setMinBattery(50);
        List<BatteryPercent> received = new ArrayList<>();

        // received::add serves as the battery listener.
        BluetoothConnectManager.getInstance().dispatchBattery(batteryPercent, received::add);

        List<BatteryPercent> expected = new ArrayList<>();
        expected.add(batteryPercent);
        // Equality with a one-item list holding the same object shows a single delivery of the
        // original reply.
        assertEquals(expected, received);
    }
}
