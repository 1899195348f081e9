package cafebabe;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Inactivity timer of the QR scanner: closes the scanner when it has been open for five minutes
 * without the task being cancelled. The owner cancels decodeFuture and shuts the executor down
 * once a code is taken and when the scanner closes.
 */
public class DecodeTaskManager {
    private static final long INACTIVITY_DELAY_SECONDS = 5 * 60L;

    public final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DecodeTaskManager");
        thread.setDaemon(true);
        return thread;
    });

    public ScheduledFuture<?> decodeFuture;

    public DecodeTaskManager(final Activity activity) {
        decodeFuture = executorService.schedule(() -> activity.runOnUiThread(activity::finish),
            INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
