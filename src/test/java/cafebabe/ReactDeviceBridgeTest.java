/*
 * Calls signInByQrCode with an empty first argument. A dynamic proxy records every Promise method
 * invoked, and the test checks that the bridge settles the promise exactly once, by reject.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReactDeviceBridgeTest {
    /** Sign-in with an empty secret settles the promise by rejecting it. */
    @Test
    public void signInWithEmptySecretRejectsPromise() {
        final List<String> calls = new ArrayList<>();
        // java.lang.reflect.Proxy implements every Promise method at once. Each call records its
        // method name and returns null, which suits the void methods.
        Promise promise = (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
            new Class<?>[] {Promise.class}, (proxy, method, args) -> {
                calls.add(method.getName());
                return null;
            });
        ReactDeviceBridge bridge = new ReactDeviceBridge(new ReactApplicationContext(RuntimeEnvironment.getApplication()));

        bridge.signInByQrCode("", "ticket", promise);

        // A size of 1 rules out a reject followed by a resolve or by a second reject.
        assertEquals(1, calls.size());
        assertEquals("reject", calls.get(0));
    }
}
