/*
 * Wraps a Runnable so that calls to run() fire it at most once per interval milliseconds. Calls
 * inside the window schedule a single delayed retry of this wrapper on a Handler that is created
 * lazily.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;

/**
 * 节流任务，避免频繁的任务在短的时间内执行，间隔指定时长后仅执行一次。
 *
 */

public class ThrottledRunnable implements Runnable {
    @IntRange(from = 0)
    public final long interval;

    @Nullable
    public final Runnable runnable;

    /**
     * Guards handler creation and the time check, so concurrent run() calls can't both fire or
     * both post.
     */
    public final Object lock = new Object();

    public volatile long lastRunTime;

    @Nullable
    public Handler handler;

    /**
     * Instantiates a new Throttled runnable.
     *
     * @param runnable the runnable
     * @param interval the interval
     */
    public ThrottledRunnable(@Nullable Runnable runnable, long interval) {
        this.runnable = runnable;
        this.interval = interval;
    }

    /**
     * Cancel.
     */
    public void cancel() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    /**
     * Gets base.
     *
     * @return the base
     */
    @Nullable
    public Runnable getBase() {
        return runnable;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (handler == null) {
                // Created as an asynchronous Handler on the first run(), on the looper
                // OptionalUtils.getOrSupply picks from the caller's looper and the main looper;
                // cancel() before that does nothing.
                handler = HandlerCompat.createAsync(
                        OptionalUtils.getOrSupply(Looper.myLooper(), Looper::getMainLooper));
            }
        }
        synchronized (lock) {
            long current = SystemClock.elapsedRealtime();
            long elapsedFromLast = current - lastRunTime;
            // lastRunTime starts at 0, so the first call fires at once unless uptime is below
            // interval. Example: with interval 500, a last run at 1000 and a call at 1200, a retry
            // is posted for 300 ms, and the retry at 1500 sees 500 and fires.
            if (elapsedFromLast >= interval) {
                // 立即执行
                handler.removeCallbacks(this);
                lastRunTime = current;
                if (runnable != null) {
                    runnable.run();
                }
            } else if (!HandlerCompat.hasCallbacks(handler, this)) {
                // 延迟执行
                handler.postDelayed(this, interval - elapsedFromLast);
            }
        }
    }
}
