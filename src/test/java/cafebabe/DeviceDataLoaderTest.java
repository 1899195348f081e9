package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.SmartHomeDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A failed cloud device load still answers its caller: the callback gets the error code, so device-moved
 * events and page refreshes that wait on it go ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDataLoaderTest {
    @Test
    public void failedCloudLoadReachesTheCallback() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        List<Integer> codes = new ArrayList<>();

        DeviceDataLoader.INSTANCE.onCloudDevicesLoaded("home1", (errorCode, msg, result) -> codes.add(errorCode),
            -5, "fail", null);

        assertEquals("[-5]", codes.toString());
    }
}
