/*
 * Creates DeviceControlModule on a bare ReactApplicationContext, so no device page is open, and
 * calls the main-page and meeting jumps with one RecordingPromise each. It compares the recorded
 * calls as text; a single "reject -1" entry shows the promise was settled once and was not
 * resolved.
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
 * Jumps that a device script asks for while no device page is open: the main-page and meeting jumps reject
 * the script's promise with "-1" instead of leaving it pending.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlModuleTest {
    @Test
    public void jumpsWithoutDevicePageRejectThePromise() {
        // The context is built from the application alone, with no activity attached.
        DeviceControlModule module = new DeviceControlModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        RecordingPromise mainPage = new RecordingPromise();
        module.jumpToMainActivity(0, null, mainPage);
        RecordingPromise meeting = new RecordingPromise();
        module.jumpToMeetTime("{}", meeting);

        assertEquals("[reject -1]", mainPage.calls.toString());
        assertEquals("[reject -1]", meeting.calls.toString());
    }

    /**
     * Records every Promise call as one string, so an unexpected resolve, a second reject or no
     * call at all changes the compared list.
     */
    private static class RecordingPromise implements Promise {
        final List<String> calls = new ArrayList<>();

        @Override
        public void resolve(Object value) {
            calls.add("resolve " + value);
        }

        /**
         * Rejects that take a code record only that code, which is what the expected "reject -1"
         * compares.
         */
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

        /**
         * Rejects without a code record the throwable's text instead, so they show up as a
         * different entry.
         */
        @Override
        public void reject(Throwable throwable) {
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

        /**
         * The single-string form records its message, so a reject with the message "-1" alone
         * would also read "reject -1".
         */
        @Override
        public void reject(String message) {
            calls.add("reject " + message);
        }
    }
}
