package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

/**
 * Start-up work run by a WorkFlow. Subclasses override one of the hooks doWork, run, execute3 or
 * runTask; each hook not overridden passes on to the next, so the one a subclass overrides runs.
 */
public abstract class WorkTask extends BaseWork {
    public interface OnWorkFinishListener extends BaseWork.OnWorkFinishListener {
        void onWorkFinish(String name);

        @Override
        default void onFinished(String name) {
            onWorkFinish(name);
        }
    }

    public WorkTask(String name) {
        super(name);
    }

    public WorkTask(String name, boolean isMainThread) {
        super(name, isMainThread);
    }

    public WorkTask(String name, Priority priority) {
        super(name, priority);
    }

    @Override
    public void doWork() {
        run();
    }

    public void run() {
        execute3();
    }

    public void execute3() {
        runTask();
    }

    public void runTask() {
    }
}
