package cafebabe;

/**
 * 线程工具
 *
 */
public class TaskExecutor3 {
    /**
     * 执行任务
     *
     * @param runnable runnable
     */
    public static void execute(Runnable runnable) {
        ThreadPoolUtils2.execute(runnable);
    }

    /**
     * 串行执行任务
     *
     * @param runnable runnable
     */
    public static void executeSerial(Runnable runnable) {
        // Serial here means posting through postToMain instead of the pool.
        ThreadPoolUtils2.postToMain(runnable);
    }
}
