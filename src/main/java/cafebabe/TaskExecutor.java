/*
 * Funnels tasks into two executors shared by every instance: a scheduled executor for delays and a
 * PriorityExecutor that runs work wrapped with a priority and a name. postDelayed waits on the
 * scheduled executor and then hands the task to the priority executor at NORMAL, whereas
 * postToMain runs the task on the scheduled executor itself. Null arguments are silently dropped.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.UiCallback;
import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

import java.util.concurrent.Callable;

/**
 * 任务执行器
 *
 */
public class TaskExecutor {
    public static final MainThreadExecutor scheduledExecutor = new MainThreadExecutor();
    public static final PriorityExecutor priorityExecutor = new PriorityExecutor();

    public PriorityExecutor getPriorityExecutor() {
        return priorityExecutor;
    }

    public static MainThreadExecutor getScheduledExecutor() {
        return scheduledExecutor;
    }

    /**
     * 延时执行任务
     *
     * @param runnable 需要执行的任务
     * @param millis  延时
     * @param zh      任务名称
     */
    public void postDelayed(Runnable runnable, long millis, String zh) {
        if (runnable == null) {
            return;
        }
        // Only the hand-off is delayed; the task itself runs in the priority pool, wrapped by
        // executeNormal under name zh.
        scheduledExecutor.postDelayed(() -> TaskExecutor.this.executeNormal(zh, runnable), millis);
    }

    /**
     * 使用优先级任务执行器执行
     *
     * @param runnable 任务
     * @param priority 优先级
     * @param runnableName 任务名称
     */
    public void post(Runnable runnable, Priority priority, String runnableName) {
        if (runnable == null || priority == null) {
            return;
        }
        priorityExecutor.execute(new PriorityRunnable(this, priority, runnableName, runnable));
    }

    /**
     * 设定任务优先级为普通级
     *
     * @param name     任务名称
     * @param runnable 任务
     */
    public final void executeNormal(String name, Runnable runnable) {
        priorityExecutor.execute(new PriorityTask4(this, Priority.NORMAL, name, runnable));
    }

    /**
     * 通过回调异步提交任务
     *
     * @param callable  任务
     * @param callback  回调
     * @param taskLevel 优先级
     * @param type      任务名称
     */
    public void submitWithCallback(Callable<Object> callable, UiCallback callback, Priority taskLevel,
                                   String type) {
        if (callable == null || callback == null || taskLevel == null) {
            return;
        }
        // The callable and its callback travel together in one SubQueueTask at the given priority.
        priorityExecutor.execute(new SubQueueTask(this, taskLevel, type, callable, callback));
    }

    /**
     * Lets the static execute use the same executors without callers holding an instance.
     */
    private static final TaskExecutor SHARED_EXECUTOR = new TaskExecutor();

    /**
     * 以普通优先级在后台执行任务
     *
     * @param runnable 任务
     */
    public static void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        SHARED_EXECUTOR.executeNormal("TaskExecutor", runnable);
    }

    /**
     * 投递到主线程执行
     *
     * @param runnable 任务
     */
    public static void postToMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        scheduledExecutor.postDelayed(runnable, 0L);
    }
}
