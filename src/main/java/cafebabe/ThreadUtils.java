package cafebabe;

import android.os.Handler;
import android.os.Looper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

/**
 * Runs work on the main thread: at once when already there, else posted to it.
 */
public final class ThreadUtils {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnMain(runnable);
    }

    public static void postToMainThread(Runnable runnable) {
        if (runnable != null) {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            MAIN_HANDLER.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Runs the work on a pool thread, off the main thread.
     */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            ThreadPoolUtil.execute(runnable);
        }
    }
}
