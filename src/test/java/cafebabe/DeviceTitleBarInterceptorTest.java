/*
 * Checks that the title-bar interceptor forwards a code-24 message to the activity holder. The
 * holder's dispatchMessage is overridden to capture the sender and the message, and the test then
 * asserts that the handler claimed the message and passed on the very same Message object with its
 * Bundle.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;

import com.huawei.react.devicecontrol.interceptor.titlebar.DeviceTitleBarTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A title-bar icon request (code 24) from a device page reaches the icon target with its own message, so the icon
 * urls and visible flag in its data arrive intact.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTitleBarInterceptorTest {
    @Test
    public void iconRequestReachesTheTargetWithItsData() {
        List<Object> sent = new ArrayList<>();
        // This anonymous holder, built with a null argument, records what dispatchMessage receives
        // instead of dispatching it, so the sent list holds the target first and the message
        // second.
        ReactActivityHolder holder = new ReactActivityHolder(null) {
            @Override
            public void dispatchMessage(ReactMessageHandler.MessageSender messageSender, Message message) {
                sent.add(messageSender);
                sent.add(message);
            }
        };
        Message message = Message.obtain();
        message.what = 24;
        Bundle data = new Bundle();
        data.putString("url", "https://cdn.example.com/icon_share.png");
        data.putString("url2", "https://cdn.example.com/icon_more.png");
        data.putBoolean("visible", true);
        message.setData(data);

        // handleMessage returning true means the interceptor took the message, and the size check
        // below shows the holder override ran exactly once.
        assertTrue(new DeviceTitleBarInterceptor(null).handleMessage(holder, message));

        assertEquals(2, sent.size());
        assertSame(DeviceTitleBarTarget.SET_TITLE_BAR_ICON, sent.get(0));
        // assertSame, not assertEquals: the interceptor must pass on the original Message, not a
        // copy built from its data.
        assertSame(message, sent.get(1));
        assertEquals("https://cdn.example.com/icon_more.png", ((Message) sent.get(1)).getData().getString("url2"));
    }
}
