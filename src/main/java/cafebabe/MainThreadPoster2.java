/*
 * Queues a runnable on the main looper with zero delay, so it runs on the main thread after
 * messages already queued.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void postToMainThread(Runnable task) {
        mainHandler.postDelayed(task, 0L);
    }
}
