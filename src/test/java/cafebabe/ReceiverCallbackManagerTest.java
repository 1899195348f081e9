package cafebabe;

import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An app that registers again for a URL replaces its callback: a reply with the old transaction id no
 * longer reaches the old callback but the third-app receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiverCallbackManagerTest {
    @Test
    public void registeringAgainReplacesTheAppsCallback() {
        List<String> calls = new ArrayList<>();
        ReceiverCallbackManager manager = new ReceiverCallbackManager();
        manager.registerReceiver(msg -> calls.add("receiver"));
        manager.registerCallback("url", new AppInfo2("pkg", "fp", "session", ""),
                new CallbackKey(1, msg -> calls.add("old")));
        manager.registerCallback("url", new AppInfo2("pkg", "fp", "session", ""),
                new CallbackKey(2, msg -> calls.add("new")));
        assertEquals(1, manager.callbacksByKey.get("url").size());

        MessageEntity reply = new MessageEntity(0, 0, "");
        reply.transactionId = 1;
        manager.handleReceive("url", reply);
        reply.transactionId = 2;
        manager.handleReceive("url", reply);
        assertEquals(List.of("receiver", "new"), calls);
    }
}
