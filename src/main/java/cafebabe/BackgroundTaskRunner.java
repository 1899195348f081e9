/*
 * Holds a shared singleton whose executeAsync hands runBackgroundTask to the thread pool, so
 * clearing all stored home skill data happens off the calling thread.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * 后台任务执行器
 */
public class BackgroundTaskRunner {
    public static final BackgroundTaskRunner INSTANCE = new BackgroundTaskRunner();

    public static BackgroundTaskRunner getInstance() {
        return INSTANCE;
    }

    /**
     * 执行异步清理任务
     */
    public void executeAsync() {
        ThreadPoolUtil.execute(BackgroundTaskRunner::runBackgroundTask);
    }

    public static void runBackgroundTask() {
        HomeSkillStorage.clearAll();
    }
}
