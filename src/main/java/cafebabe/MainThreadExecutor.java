/*
 * Runs tasks on the main thread through one Handler bound to the main looper, either at once or
 * after a delay in milliseconds; null tasks are ignored.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程执行类
 *
 */
public class MainThreadExecutor {
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void post(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mainHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long ms) {
        if (runnable == null) {
            return;
        }
        mainHandler.postDelayed(runnable, ms);
    }
}
