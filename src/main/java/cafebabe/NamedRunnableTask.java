package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

/**
 * Executor线程封装
 */
public class NamedRunnableTask extends BaseTask4 {
    private final Runnable task;
    private final PriorityExecutor host;

    /**
     * NamedRunnableTask构造方法
     *
     * @param executor PriorityExecutor类
     * @param priority 优先级
     * @param id 线程名称
     * @param runnable 运行方法
     */
    public NamedRunnableTask(PriorityExecutor executor, Priority priority, String id, Runnable runnable) {
        super(priority, id);
        this.host = executor;
        this.task = runnable;
    }

    @Override
    public void run() {
        // A null runnable makes the task do nothing instead of throwing when it runs.
        if (task != null) {
            task.run();
        }
    }
}
