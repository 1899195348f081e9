/*
 * Registers a counting listener on the HealthServiceManager2 singleton. The listener must be
 * called once after onSummaryListCallback and once more after onSummaryListLoaded, each given code
 * 0, message ok and an empty list.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The registered listener is told when an update or a load with retry reloads the health data.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthServiceManager2Test {
    @After
    public void tearDown() {
        // The singleton outlives the test, so its listener is cleared to keep this counter from
        // being called by later tests.
        HealthServiceManager2.getInstance().registerListener(null);
    }

    @Test
    public void listenerIsToldOnUpdateAndLoad() {
        HealthServiceManager2 manager = HealthServiceManager2.getInstance();
        int[] told = new int[1];
        manager.registerListener((code, msg, data) -> told[0]++);

        manager.onSummaryListCallback((code, msg, data) -> { }, 0, "ok", new ArrayList<>());
        assertEquals(1, told[0]);

        manager.onSummaryListLoaded((code, msg, data) -> { }, 3, 0, "ok", new ArrayList<>());
        assertEquals(2, told[0]);
    }
}
