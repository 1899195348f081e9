/*
 * Runs a batch of keyed integer tasks in two phases. dispatchTasks submits each task to the shared
 * TaskExecutorManager, picking the execution path from the task's cancel and interrupt flags.
 * waitForTasks then blocks on each task in turn and afterwards reports the command's pid to the
 * callback. Tasks should be added with addTask before the run starts, since both phases iterate
 * the same map.
 */
package cafebabe;

import android.content.Context;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class EngineTaskDispatcher implements Runnable {
    public static final String LOG_TAG = "r8c";
    public TaskExecutorManager engine = TaskExecutorManager.getInstance();
    public BaseCommand command;
    public SkillResultCallback taskManager;
    public Map<String, CancellableFutureTask<Integer>> taskMap;

    public EngineTaskDispatcher(int i, BaseCommand baseCommand, Context context, SkillResultCallback skillResultCallback) {
        // The map is insertion-ordered (access order false), so tasks are dispatched and awaited
        // in the order added; reusing a key replaces the task but keeps its first position. A
        // negative capacity is clamped to 0 because LinkedHashMap rejects negative values.
        this.taskMap = new LinkedHashMap<>(Math.max(i, 0), 0.75f, false);
        this.command = baseCommand;
        this.taskManager = skillResultCallback;
    }

    public void addTask(String str, CancellableFutureTask<Integer> cancellableFutureTask) {
        this.taskMap.put(str, cancellableFutureTask);
    }

    public final void runTasks() {
        dispatchTasks();
        waitForTasks();
    }

    /**
     * A failed, cancelled or interrupted task is logged and treated as ended, so one bad task does
     * not stop the wait for the rest.
     */
    public final void waitForTasks() {
        Iterator<Map.Entry<String, CancellableFutureTask<Integer>>> it = this.taskMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CancellableFutureTask<Integer>> next = it.next();
            if (next != null) {
                CancellableFutureTask<Integer> value = next.getValue();
                if (value == null) {
                    ErrorLogger.error(LOG_TAG, "engineTask is null when waiting for time out");
                } else {
                    // Entries with a null task are logged and left in the map; each non-null task
                    // is waited on (until it ends, fails or is cancelled) and then removed.
                    try {
                        value.get();
                    } catch (InterruptedException | ExecutionException | CancellationException exception) {
                        ErrorLogger.error(LOG_TAG, "engineTask ended without result when waiting");
                    }
                    it.remove();
                }
            }
        }
        // Progress is reported once per run, after every dispatched task has ended.
        this.taskManager.onProgress(this.command.getPid());
    }

    public final void dispatchTasks() {
        for (Map.Entry<String, CancellableFutureTask<Integer>> entry : this.taskMap.entrySet()) {
            if (entry != null) {
                CancellableFutureTask<Integer> value = entry.getValue();
                if (value == null) {
                    ErrorLogger.error(LOG_TAG, "engineTask is null when dispatching");
                } else if (!value.canCancel()) {
                    this.engine.executeNoneDetectionTask(value);
                } else if (value.canInterrupt()) {
                    this.engine.executeManual(value);
                } else {
                    this.engine.executeAuto(value);
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the wait phase has passed over every task.
     */
    @Override // java.lang.Runnable
    public void run() {
        runTasks();
    }
}
