/*
 * Wraps the default thread factory so that every thread it creates gets the configured daemon flag
 * and the name "prefix-N".
 */
package cafebabe;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 命名线程工厂
 *
 */
public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);
    public final String prefix;
    public final boolean daemon;

    /**
     * 构造函数
     *
     * @param prefix 线程名前缀
     * @param daemon 是否为守护线程
     */
    public NamedThreadFactory(String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setDaemon(daemon);
        // The AtomicInteger starts at 1, so concurrent calls still get distinct names, such as
        // "io-1" and then "io-2".
        thread.setName(prefix + "-" + threadCount.getAndIncrement());
        return thread;
    }
}
