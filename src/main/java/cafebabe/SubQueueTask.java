/*
 * Runs a Callable on whichever thread executes this task, then posts the result to the executor
 * returned by TaskExecutor.getScheduledExecutor, where the UiCallback receives it.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.UiCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

import java.util.concurrent.Callable;

public class SubQueueTask extends BaseTask4 {
    public final TaskExecutor queue;
    public final Callable task;
    public final UiCallback callback;

    public SubQueueTask(TaskExecutor taskExecutor, Priority priority, String str, Callable callable, UiCallback uiCallback) {
        super(priority, str);
        this.queue = taskExecutor;
        this.task = callable;
        this.callback = uiCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        Object obj;
        // Any exception from the callable is logged and replaced by a null result, so the callback
        // still fires once, with null.
        try {
            obj = this.task.call();
        } catch (Exception unused) {
            Log.error(true, "SubQueueExecutor", "SUB THREAD ERROR");
            obj = null;
        }
        UiCallback uiCallback = this.callback;
        Object result = obj;
        TaskExecutor.getScheduledExecutor().post(() -> invokeCallback(uiCallback, result));
    }

    /**
     * The callback must be non-null, since it is called without a check.
     */
    public static void invokeCallback(UiCallback uiCallback, Object obj) {
        uiCallback.callback(obj);
    }
}
