/*
 * Checks the refresh join. triggerRefresh must announce itself with "mqttlogin_change", and a
 * posted "action_ping_success" alone must not raise "refresh_finished". A "devices_changed" posted
 * after it must raise it. Latches with five-second waits allow for events delivered on other
 * threads.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pull-to-refresh finishes only once both the ping and the device list have reported. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshManagerTest {
    @Test
    public void pingAloneDoesNotFinishTheRefresh() throws Exception {
        CountDownLatch triggered = new CountDownLatch(1);
        AtomicInteger finished = new AtomicInteger();
        CountDownLatch finishedLatch = new CountDownLatch(1);
        // Registered before triggerRefresh so that the first event cannot be missed. Waiting on it
        // makes sure the refresh has started before the ping is posted.
        EventBus.register((EventBus.Listener) event -> triggered.countDown(), 0, "mqttlogin_change");
        EventBus.register((EventBus.Listener) event -> {
            finished.incrementAndGet();
            finishedLatch.countDown();
        }, 0, "refresh_finished");

        PullToRefreshManager.getInstance().triggerRefresh();
        assertTrue(triggered.await(5, TimeUnit.SECONDS));
        EventBus.post(new EventBus.Event("action_ping_success"));
        // A fixed half-second grace period. A finish event arriving later than this would slip
        // past the zero check.
        Thread.sleep(500);
        assertEquals(0, finished.get());

        EventBus.post(new EventBus.Event("devices_changed"));
        assertTrue(finishedLatch.await(5, TimeUnit.SECONDS));
    }
}
