/*
 * Sends a message with code what to the given handler every period seconds, starting at once, from
 * a single-thread scheduler. Each start replaces and shuts down any earlier scheduler. When a
 * bundle is given, each message carries a copy of it plus ratioT, a progress value that grows with
 * the number of ticks so far. stop shuts the scheduler down and resets the tick count.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TimerManager {
    private ScheduledExecutorService executor;
    /**
     * Only stop resets this, so calling start again without stop carries on from the earlier
     * count.
     */
    private volatile int tickCount = 0;

    private TimerManager() {
    }

    public static TimerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * period is in seconds and the initial delay is zero, so the first message goes out right
     * away.
     */
    public void start(final int what, final Bundle bundle, int period, final Handler handler) {
        try {
            if (executor != null) {
                executor.shutdownNow();
            }
            executor = Executors.newSingleThreadScheduledExecutor();
            if (executor != null) {
                executor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            Message msg = handler.obtainMessage();
                            msg.what = what;
                            if (bundle != null) {
                                // Example: with ratio 40, restartTime 30 and tickCount 5, ratioT
                                // is 40 + (60 × 2 × 5) / 30 = 60, using integer division; the
                                // default ratio 100 keeps ratioT at 100.
                                int ratio = bundle.getInt("ratio", 100);
                                int restartTime = bundle.getInt("restartTime");
                                int totalSize = bundle.getInt("totalSize");
                                // 按已执行次数推算当前进度比例
                                int ratioT = ratio + (((100 - ratio) * 2 * tickCount) / restartTime);
                                Bundle data = new Bundle(bundle);
                                // Ensures the totalSize key is present in the copy, set to 0 when
                                // the original bundle lacked it.
                                data.putInt("totalSize", totalSize);
                                data.putInt("ratioT", ratioT);
                                msg.setData(data);
                            }
                            handler.sendMessage(msg);
                        }
                        // Uses the same monitor as the synchronized stop, so the reset there
                        // cannot interleave with an increment; a thread interrupted by shutdownNow
                        // skips the increment.
                        synchronized (TimerManager.this) {
                            if (!Thread.currentThread().isInterrupted()) {
                                tickCount++;
                            }
                        }
                    }
                }, 0, period, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
        }
    }

    public synchronized void stop() {
        try {
            if (executor != null) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
        }
        // Reset after shutdown, so a later start() begins again from the initial ratio.
        tickCount = 0;
        executor = null;
    }

    /**
     * Returns null before the first start and after stop.
     */
    public ScheduledExecutorService getExecutor() {
        return executor;
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call.
     */
    static class SingletonHolder {
        private static TimerManager INSTANCE = new TimerManager();
    }
}
