/*
 * Checks that jumpToContentMainActivity, called with 2 and null while no device page is open,
 * rejects its promise with "-1" rather than leaving it unsettled. A new ReactDeviceManager on a
 * new ReactApplicationContext keeps state from other tests out. RecordingPromise turns each
 * Promise call into a string, so the calls can be compared as one line.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main-page jump that a device script asks for while no device page is open rejects the script's promise
 * with "-1" instead of leaving it pending.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactDeviceManagerTest {
    @Test
    public void mainPageJumpWithoutDevicePageRejectsThePromise() {
        ReactDeviceManager manager = new ReactDeviceManager(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        RecordingPromise mainPage = new RecordingPromise();
        // Nothing else is done on this manager before the call, so no device page exists for it.
        manager.jumpToContentMainActivity(2, null, mainPage);

        // Comparing toString fixes both the number and the order of calls. An extra resolve or a
        // second reject would change the text.
        assertEquals("[reject -1]", mainPage.calls.toString());
    }

    /**
     * Overloads that take a code record the code, those that take a throwable record the
     * throwable, and the message-only overload records the message.
     */
    private static class RecordingPromise implements Promise {
        final List<String> calls = new ArrayList<>();

        @Override
        public void resolve(Object value) {
            calls.add("resolve " + value);
        }

        @Override
        public void reject(String code, String message) {
            calls.add("reject " + code);
        }

        @Override
        public void reject(String code, Throwable throwable) {
            calls.add("reject " + code);
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            calls.add("reject " + code);
        }

        @Override
        public void reject(Throwable throwable) {
            // Records the throwable's toString, which starts with a class name and so cannot equal
            // "-1". A reject by exception therefore fails the assertion.
            calls.add("reject " + throwable);
        }

        @Override
        public void reject(Throwable throwable, WritableMap userInfo) {
            calls.add("reject " + throwable);
        }

        @Override
        public void reject(String code, WritableMap userInfo) {
            calls.add("reject " + code);
        }

        @Override
        public void reject(String code, Throwable throwable, WritableMap userInfo) {
            calls.add("reject " + code);
        }

        @Override
        public void reject(String code, String message, WritableMap userInfo) {
            calls.add("reject " + code);
        }

        @Override
        public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
            calls.add("reject " + code);
        }

        @Override
        public void reject(String message) {
            calls.add("reject " + message);
        }
    }
}
