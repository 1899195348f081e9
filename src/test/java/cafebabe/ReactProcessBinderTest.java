/*
 * Registers two callbacks for the same device id before any service connection. It then calls
 * onServiceConnected on the binder's connection by hand and checks that both callbacks run, in
 * registration order, with true.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactProcessBinderTest {
    /** Two registrations for one device before the service connects both hear the connect. */
    @Test
    public void bothPendingCallbacksOfOneDeviceAreCalled() {
        ReactProcessBinder binder = new ReactProcessBinder();
        List<String> calls = new ArrayList<>();

        // The second registration for dev1 must not replace this one.
        binder.registerCallback("dev1", result -> calls.add("first " + result));
        binder.registerCallback("dev1", result -> calls.add("second " + result));
        binder.serviceConnection.onServiceConnected(null, null);

        assertEquals("[first true, second true]", calls.toString());
    }
}
