package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.center.DeviceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Updating the home Wi-Fi on devices over the phone's hotspot: WifiHotSpotHelper sends the network to one device
 * at a time, and each device's send result ends its EXECUTION state, so the chain moves on to the next device.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiHotSpotHelperTest {
    @Test
    public void anUnlistedSendResultEndsTheDeviceAsFailed() {
        DeviceItem device = new DeviceItem("dev-1");
        device.setStatus(DeviceItem.Status.EXECUTION);

        WifiHotSpotHelper.onSendNetworkInfoResult(device, null, null, 1);

        assertEquals(DeviceItem.Status.FAIL, device.getStatus());
    }
}
