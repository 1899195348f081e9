/*
 * Creates one shared EarlyInitManager on first use with double-checked locking on a private lock
 * object.
 */
package cafebabe;

/**
 * 首页延迟初始化的单例；getInstance在首页的延迟服务初始化中调用，使其在后台创建。
 */
public class EarlyInitManager {
    private static final Object LOCK = new Object();

    /**
     * Volatile so a thread that skips the lock on the first null check still sees a fully
     * constructed instance.
     */
    private static volatile EarlyInitManager sInstance;

    private EarlyInitManager() {
    }

    /**
     * 获取单例
     *
     * @return EarlyInitManager
     */
    public static EarlyInitManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new EarlyInitManager();
                }
            }
        }
        return sInstance;
    }
}
