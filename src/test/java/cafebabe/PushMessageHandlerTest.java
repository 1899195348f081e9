/*
 * Puts a PushMessageHandler into the screen-off state by hand, then dispatches a push whose ext
 * JSON has a devId, with the last flag true. It checks that screenOn is true again.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageHandlerTest {
    /** A deep-link push after a screen-off push reports the screen as on. */
    @Test
    public void deepLinkPushAfterScreenOffReportsScreenOn() {
        PushMessageHandler handler = new PushMessageHandler();
        handler.screenOn = false;

        // The ext value is a JSON string nested inside the outer JSON, which is why the escaping
        // is doubled.
        handler.dispatchProcessPush("{\"ext\":\"{\\\"devId\\\":\\\"dev1\\\"}\"}", 0L, null, true);

        assertTrue(handler.screenOn);
    }
}
