package cafebabe;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The music host registered event on the main page: without a page handler it is skipped, and with one the
 * device id goes out as message 1001.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceEventHandler2Test {
    @Test
    public void registeredEventIsSkippedWithoutHandlerAndPostedWithOne() {
        Intent intent = new Intent();
        intent.putExtra("deviceid", "dev1");
        EventBus4.Event2 event = new EventBus4.Event2("music_host_registered success", intent);

        DeviceEventHandler2 withoutHandler = new DeviceEventHandler2(new BaseController.ControllerBuilder());
        assertTrue(withoutHandler.dispatchOtherAction("music_host_registered success", event, null));

        BaseController.ControllerBuilder builder = new BaseController.ControllerBuilder();
        builder.setHandler(new Handler(Looper.getMainLooper()));
        DeviceEventHandler2 withHandler = new DeviceEventHandler2(builder);
        assertTrue(withHandler.dispatchOtherAction("music_host_registered success", event, null));
        assertTrue(withHandler.handler.hasMessages(1001));
    }
}
