package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeDeviceManager2Test {
    /**
     * On a hub topology the caller gets the hub's error code when the hub device query fails.
     */
    @Test
    public void passesHubErrorCodeOn() {
        int[] codes = new int[] {Integer.MIN_VALUE, Integer.MIN_VALUE};

        HomeDeviceManager2.queryDevicesByList(2, Collections.singletonList("home1"),
                (code, msg, list) -> codes[0] = code, 0, "", Boolean.FALSE);
        HomeDeviceManager2.dispatchDirectDevices(2, Collections.singletonList("home1"),
                (code, msg, json) -> codes[1] = code, 0, "", Boolean.FALSE);

        assertEquals(-1, codes[0]);
        assertEquals(-1, codes[1]);
    }
}
