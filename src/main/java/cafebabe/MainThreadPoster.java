/*
 * Hands tasks to the main thread through one Handler bound to the main Looper; null tasks are
 * ignored.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务投递器
 */
public class MainThreadPoster {
    /**
     * Because the handler uses the main Looper, the poster can be created on any thread and still
     * runs tasks on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 投递任务至主线程执行
     *
     * @param runnable 任务，为null时忽略
     */
    public void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        handler.post(runnable);
    }

    /**
     * 延迟投递任务至主线程执行
     *
     * @param runnable 任务，为null时忽略
     * @param delay 延迟毫秒数
     */
    public void postDelayed(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        // delay is in milliseconds; the task runs on the main thread once it has passed.
        handler.postDelayed(runnable, delay);
    }
}
