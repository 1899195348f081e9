/*
 * Checks two cases in which sendDeviceProperty rejects with code 12: a property JSON of "{}", and
 * a non-empty command for a device the module has no entity for. Each test builds a new module on
 * a new ReactApplicationContext and records every Promise call as a string. Comparing the list's
 * toString with "[reject 12]" asserts one reject with that code and nothing else.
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

@RunWith(RobolectricTestRunner.class)
public class ReactDeviceManagerModuleTest {
    /** An empty service map rejects the promise with 12. */
    @Test
    public void emptyServiceMapRejectsThePromise() {
        RecordingPromise promise = new RecordingPromise();

        newModule().sendDeviceProperty("dev1", "{}", promise);

        assertEquals("[reject 12]", promise.calls.toString());
    }

    /** A control for a device that has no entity rejects the promise with 12. */
    @Test
    public void missingDeviceRejectsThePromise() {
        RecordingPromise promise = new RecordingPromise();

        // Well formed and holding one service, so this case differs from the previous one in
        // having content to send for dev1.
        newModule().sendDeviceProperty("dev1", "{\"switch\":{\"on\":1}}", promise);

        assertEquals("[reject 12]", promise.calls.toString());
    }

    /**
     * A new module for each test keeps one test's state out of the other.
     */
    private static ReactDeviceManagerModule newModule() {
        return new ReactDeviceManagerModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    }

    /**
     * Records each settlement as "resolve value" or "reject code". Overloads that take no code
     * record the throwable or the message instead, so a call through one of them shows up as a
     * different string.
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
         * This one-argument overload records the message, so it gives "reject 12" only if the
         * message itself is 12.
         */
        @Override
        public void reject(String message) {
            calls.add("reject " + message);
        }
    }
}
