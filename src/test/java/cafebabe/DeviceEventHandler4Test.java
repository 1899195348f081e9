/*
 * Calls the check result directly and listens on EventBus4 for the load-success event. A latch
 * with a three-second wait sits between the call and the assertion, so delivery can finish however
 * EventBus4 dispatches it. The listener is unregistered in finally, so it cannot count events
 * raised in later tests.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The check of the sport device id against the cloud device list: a successful load (code 0) that holds the
 * device posts the load-success event.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventHandler4Test {
    @Test
    public void successfulLoadWithTheDevicePostsSuccess() throws InterruptedException {
        DeviceInfo2 sportDevice = new DeviceInfo2(new BaseController.ControllerBuilder());
        // The check compares this id with the ids in the loaded list; "dev1" matches the one
        // entity below.
        sportDevice.sportDeviceId = "dev1";
        DeviceEventHandler4 handler = new DeviceEventHandler4(new BaseController.ControllerBuilder(), sportDevice);
        AiLifeDeviceEntity device = new AiLifeDeviceEntity();
        device.setDeviceId("dev1");
        List<AiLifeDeviceEntity> devices = new ArrayList<>();
        devices.add(device);

        final CountDownLatch received = new CountDownLatch(1);
        EventBus4.Listener listener = event -> received.countDown();
        EventBus4.register(listener, 0, "check_devid_load_device_success");
        try {
            // Code 0 with a list that holds "dev1" is the success case; the event should release
            // the latch.
            handler.handleCheckDeviceIdValidResult(0, "OK", devices);

            assertTrue(received.await(3, TimeUnit.SECONDS));
        } finally {
            EventBus4.unregister(listener);
        }
    }
}
