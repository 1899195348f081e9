package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Semaphore;

public class ForegroundWorkTask extends WorkTask {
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
     * An interrupted acquire releases a permit it never took, which raises the permit count above
     * one.
     */
    public static void acquireForeground() {
        Semaphore semaphore = sForegroundSemaphore;
        if (semaphore == null) {
            return;
        }
        try {
            semaphore.acquire(1);
        } catch (InterruptedException e) {
            semaphore.release();
        }
    }

    @Override
    public void doWork() {
        acquireForeground();
        releaseForeground();
        sForegroundSemaphore = null;
    }
}
