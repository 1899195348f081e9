/*
 * Gives the shared feedback manager an empty product id and a one-device list, then checks that
 * this device becomes the preselected feedback device.
 */
package cafebabe;

import static org.junit.Assert.assertSame;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Without a product id, a device query that returns a single device preselects that device.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackManagerTest {
    @Test
    public void singleDeviceIsPreselectedWhenNoProductId() {
        FeedbackManager manager = FeedbackManager.getInstance();
        manager.setProdId("");
        AiLifeDeviceEntity router = new AiLifeDeviceEntity();
        router.setDeviceId("router-1");
        ArrayList<AiLifeDeviceEntity> devices = new ArrayList<>();
        devices.add(router);

        manager.setLocalDevices(devices, true);

        // assertSame checks identity, so the manager must hold the very object passed in.
        assertSame(router, manager.myFeedbackDevice);
    }
}
