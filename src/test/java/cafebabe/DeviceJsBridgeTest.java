package cafebabe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A bridge call whose params name no function and that has no callback does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceJsBridgeTest {
    @Test
    public void callWithoutFunctionNameOrCallbackIsIgnored() throws Exception {
        DeviceJsBridge.handleBridgeCall("{\"key_device_id\":\"dev1\"}", null);
    }
}
