package cafebabe;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device without a gateway id has no bridge device, rather than crashing the lookup.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDeviceUtilsTest {
    @Test
    public void nullGatewayIdFindsNoBridge() {
        assertNull(FeedbackDeviceUtils.getInstance().findBridgeDevice(null));
    }
}
