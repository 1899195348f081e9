package cafebabe;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the log and report writers' tasks one after another on a single background thread, now or
 * after a delay in milliseconds.
 */
public final class TaskScheduler {
    private static final String TAG = "TaskScheduler";
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void schedule(Task task) {
        schedule(0L, task);
    }

    public void schedule(long delayMillis, Task task) {
        if (task == null) {
            return;
        }
        executor.schedule(task, Math.max(delayMillis, 0L), TimeUnit.MILLISECONDS);
    }

    public void postDelayed(long delayMillis, Task task) {
        schedule(delayMillis, task);
    }

    /**
     * A unit of work; writers override run(), or execute() which run() calls.
     */
    public abstract static class Task implements Runnable {
        @Override
        public void run() {
            execute();
        }

        public void execute() {
            LogUtil.warn(TAG, "task without work");
        }
    }
}
