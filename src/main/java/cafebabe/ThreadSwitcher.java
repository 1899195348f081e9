/*
 * Runs a callback's onSubThread work on a pool thread and then its onMainThread work on the main
 * looper, through one shared instance. Each step is wrapped in a ThreadMonitorTask whose identify
 * string names the step and the callback's class.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

/**
 * the thread switcher utility
 *
 */
public class ThreadSwitcher {
    public static volatile ThreadSwitcher instance = null;
    public static final Object LOCK = new Object();

    /**
     * callback for switching thread
     *
     */
    public interface ThreadSwitchCallback {
        void onMainThread();

        void onSubThread();
    }

    /**
     * Double-checked locking on the volatile field makes sure the instance is created only once.
     */
    public static ThreadSwitcher getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ThreadSwitcher();
                }
            }
        }
        return instance;
    }

    /**
     * Posts to a new Handler on the main looper, so onMainThread runs later even when this is
     * called from the main thread.
     */
    public final void continueInMainThread(final ThreadSwitchCallback threadSwitchCallback) {
        new Handler(Looper.getMainLooper()).post(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                threadSwitchCallback.onMainThread();
            }

            @Override
            public String getIdentify() {
                return "ThreadSwitchCallback->continueInMainThread" + threadSwitchCallback.getClass();
            }
        });
    }

    /**
     * A null callback is ignored. onMainThread is queued only after onSubThread returns, so it
     * runs after the sub-thread work has finished.
     */
    public void doInSubThread(final ThreadSwitchCallback threadSwitchCallback) {
        if (threadSwitchCallback != null) {
            ThreadPoolUtils2.execute(new ThreadMonitorTask() {
                @Override
                public void doRun() {
                    threadSwitchCallback.onSubThread();
                    ThreadSwitcher.this.continueInMainThread(threadSwitchCallback);
                }

                @Override
                public String getIdentify() {
                    return "ThreadSwitchCallback->doInSubThread" + threadSwitchCallback.getClass();
                }
            });
        }
    }
}
