/*
 * Puts a recording PluginCallback straight into the handler's callback field. It then calls
 * onRequestSuccess twice, once with a null response and once with an empty JSON array, and checks
 * the replies in order.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin's guest list call: a query that succeeds with no response still answers the plugin, as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRequestHandlerTest {
    @Test
    public void nullResponseIsAnsweredAsFailure() {
        List<String> replies = new ArrayList<>();
        DeviceRequestHandler handler = new DeviceRequestHandler();
        // The callback is assigned directly, so no request is sent; onRequestSuccess is called as
        // if a query had just returned.
        handler.callback = new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                replies.add("success " + object);
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                replies.add("failure " + msg);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // Code 0 with a null response must still answer the plugin, as onFailure with the message
        // "operation failure".
        handler.onRequestSuccess(0, null);
        // An empty array "[]" is a real response, and it reaches onSuccess unchanged.
        handler.onRequestSuccess(0, "[]");
        assertEquals(2, replies.size());
        assertEquals("failure operation failure", replies.get(0));
        assertEquals("success []", replies.get(1));
    }
}
