/*
 * Swaps the shared static foreground semaphore for a gate with no permits, then calls
 * acquireForeground with the thread already interrupted. Afterwards the gate must still have zero
 * permits and the interrupt flag must still be set.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Semaphore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An interrupted wait for the foreground gate takes no permit, adds none, and keeps the thread's interrupt status.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundWorkTaskTest {
    @Test
    public void interruptedAcquireLeavesGateClosed() {
        Semaphore saved = ForegroundWorkTask.sForegroundSemaphore;
        // With zero permits a real acquire would block, so only the pending interrupt can end the
        // wait.
        Semaphore gate = new Semaphore(0);
        ForegroundWorkTask.sForegroundSemaphore = gate;
        try {
            Thread.currentThread().interrupt();
            ForegroundWorkTask.acquireForeground();

            assertEquals(0, gate.availablePermits());
            assertTrue(Thread.interrupted());
        } finally {
            // Thread.interrupted clears any leftover flag, so a failed assert cannot leak an
            // interrupt into later tests, and the original semaphore is put back.
            Thread.interrupted();
            ForegroundWorkTask.sForegroundSemaphore = saved;
        }
    }
}
