/*
 * Future completed by an explicit set call. Each get blocks on a one-count latch until set
 * releases it, then reads the volatile value.
 */
package cafebabe;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 可阻塞主动设置返回值的Future
 *
 */
public class SettableFuture<V> implements Future<V> {
    public CountDownLatch latch = new CountDownLatch(1);

    public volatile V value;

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation is unsupported; cancel and isCancelled always return false.
        return false;
    }

    @Override
    public V get() throws InterruptedException {
        latch.await();
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (!latch.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return value;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        // True once set has been called.
        return latch.getCount() == 0;
    }

    /**
     * 主动通过调用该方法来设置future的值
     *
     * @param value future的值
     */
    public void set(V value) {
        // The value is written before the latch opens, so released threads read it; a later set
        // only overwrites the value.
        this.value = value;
        latch.countDown();
    }
}
