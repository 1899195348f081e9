/*
 * Calls IdentifyCodeCoapClient.sendSynchronously under Robolectric with a stub endpoint and a 1000
 * ms timeout. The calling thread is interrupted before the call, so the wait inside is cut short
 * from its start.
 */
package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;

import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.network.Endpoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A wait for a CoAP answer cut short by an interrupt keeps the thread's interrupt and cancels the request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentifyCodeCoapClientTest {
    @Test
    public void interruptedWaitKeepsInterruptAndCancels() {
        // The proxy's handler returns null for each call, so nothing is sent and no answer comes
        // back to the request.
        Endpoint endpoint = (Endpoint) Proxy.newProxyInstance(Endpoint.class.getClassLoader(),
            new Class<?>[] {Endpoint.class}, (proxy, method, args) -> null);
        IdentifyCodeCoapClient client = new IdentifyCodeCoapClient();
        client.setTimeout(1000L);
        Request request = Request.newGet();

        // The flag is set before the call, so the wait is interrupted at once instead of running
        // to the 1000 ms timeout.
        Thread.currentThread().interrupt();
        client.sendSynchronously(request, endpoint);

        // Thread.interrupted() both reads and clears the flag, so the test thread ends with no
        // interrupt pending.
        assertTrue(Thread.interrupted());
        assertTrue(request.isCanceled());
    }
}
