/*
 * Submits work to one SmartHomeThreadPool and one MainThreadPoster, both static and shared by
 * every instance. Each job is wrapped as a PriorityTask3 with a priority and name.
 * executeWithCallback runs a Callable on the pool and posts its result back through the scheduler.
 * executeDelayed waits on the scheduler first, then queues the work at NORMAL priority.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.concurrent.Callable;

public class TaskRunner2 {
    public static final String tag = "v0c";
    public static final MainThreadPoster scheduler = new MainThreadPoster();
    public static final SmartHomeThreadPool executor = new SmartHomeThreadPool();

    public void execute(Runnable runnable, Priority priority, String str) {
        // A null runnable or priority is dropped without any error.
        if (runnable == null || priority == null) {
            return;
        }
        executor.execute(new PriorityTask3(priority, str) {
            @Override // java.lang.Runnable
            public void run() {
                runnable.run();
            }
        });
    }

    public void executeWithCallback(Callable<Object> callable, Callback5 callback5, Priority priority, String str) {
        if (callable == null || callback5 == null || priority == null) {
            return;
        }
        executor.execute(new PriorityTask3(priority, str) {
            @Override // java.lang.Runnable
            public void run() {
                TaskRunner2.this.runAndCallback(callable, callback5);
            }
        });
    }

    public void executeDelayed(Runnable runnable, long j, String str) {
        if (runnable == null) {
            return;
        }
        // The delay runs on the scheduler, and the task only enters the pool afterwards, so any
        // queueing in the pool adds to it.
        scheduler.postDelayed(() -> executeNormal(str, runnable), j);
    }

    public final void executeNormal(String str, Runnable runnable) {
        executor.execute(new RunnableTask(this, Priority.NORMAL, str, runnable));
    }

    public SmartHomeThreadPool getBaseExecutor() {
        return executor;
    }

    /**
     * An Exception from the callable is logged and becomes a null result, so the callback is still
     * called and cannot tell an error from a real null. Errors that are not Exceptions propagate
     * and skip the callback.
     */
    public final void runAndCallback(Callable<Object> callable, final Callback5 callback5) {
        Object r1;
        try {
            r1 = callable.call();
        } catch (Exception unused) {
            LogUtil4.errorWithFile(true, tag, "SUB THREAD ERROR");
            r1 = null;
        }
        final Object obj = r1;
        scheduler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                callback5.callback(obj);
            }
        });
    }
}
