/*
 * A high-priority work task that blocks until the shared single-permit semaphore is free, hands
 * the permit straight back, then clears the field so every later acquireForeground and
 * releaseForeground call returns at once.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Semaphore;

public class ForegroundWorkTask extends WorkTask {
    /**
     * Starts with one permit, so while another caller holds it, doWork waits until that caller
     * runs releaseForeground.
     */
    public static Semaphore sForegroundSemaphore = new Semaphore(1);

    public ForegroundWorkTask() {
        super("WaitForegroundWork", Priority.HIGH);
    }

    public static void releaseForeground() {
        Semaphore semaphore = sForegroundSemaphore;
        if (semaphore == null) {
            return;
        }
        semaphore.release(1);
    }

    /**
     * An interrupted acquire takes no permit and keeps the thread's interrupt status.
     */
    public static void acquireForeground() {
        Semaphore semaphore = sForegroundSemaphore;
        if (semaphore == null) {
            return;
        }
        try {
            semaphore.acquire(1);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void doWork() {
        acquireForeground();
        releaseForeground();
        sForegroundSemaphore = null;
    }
}
