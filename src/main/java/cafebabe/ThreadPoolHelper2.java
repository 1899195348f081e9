/*
 * Lazily created singleton that forwards non-null runnables to ThreadPoolUtil's shared pool.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.util.concurrent.Future;

public class ThreadPoolHelper2 {
    public static final Object LOCK = new Object();
    public static volatile ThreadPoolHelper2 instance;

    public static ThreadPoolHelper2 getInstance() {
        // The volatile field lets this unlocked check see a fully built instance. The second check
        // under LOCK stops two threads from both creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ThreadPoolHelper2();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        if (runnable != null) {
            ThreadPoolUtil.execute(runnable);
        }
    }

    public Future<?> submit(Runnable runnable) {
        if (runnable == null) {
            // A null task gives a null Future rather than an exception, so callers must check the
            // result.
            return null;
        }
        return ThreadPoolUtil.getExecutor().submit(runnable);
    }
}
