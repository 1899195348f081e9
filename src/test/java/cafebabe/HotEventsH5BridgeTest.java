/*
 * Builds a bridge around a real activity and web view, using a handler that ignores messages. It
 * sends an award result before any event details are loaded, then checks that messages 1001 and
 * 1003 were queued. The handler's handleMessage is empty, so queued messages stay pending for
 * hasMessages to see.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;
import android.webkit.WebView;

import com.huawei.smarthome.hotevents.activity.HotEventsH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotEventsH5BridgeTest {
    /** An award received before the event details have loaded still reaches the page and the host screen. */
    @Test
    public void awardBeforeDetailsLoadedIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeakHandler2<HotEventsH5Activity> handler = new WeakHandler2<HotEventsH5Activity>(null) {
            @Override
            public void handleMessage(HotEventsH5Activity page, Message message) {
            }
        };
        HotEventsH5Bridge bridge = new HotEventsH5Bridge(activity, new WebView(activity),
            "https://example.invalid/events", "event-1", handler);

        // A resultCode of 0 with callback name onAward, sent before any details exist.
        bridge.handleReceiveAwardResult("{\"resultCode\":\"0\"}", "onAward");

        // Both message codes must be pending, one aimed at the page and one at the host screen.
        assertTrue(handler.hasMessages(1001));
        assertTrue(handler.hasMessages(1003));
    }
}
