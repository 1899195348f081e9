/*
 * Counts down from a starting value and runs the callback once, on the thread whose decrement
 * reaches exactly zero, without blocking any caller.
 */
package com.huawei.smarthome.content.speaker.core.network.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 计数到零时执行一次回调的计数器，不阻塞调用线程。
 */
public class CustomCountDownLatch {
    private final AtomicInteger count;
    private final Runnable callback;

    public CustomCountDownLatch(int count, Runnable callback) {
        this.count = new AtomicInteger(count);
        this.callback = callback;
    }

    /**
     * 计数减一；恰好减到零的那一次调用执行回调，之后的调用不再回调。
     */
    public void countDown() {
        // decrementAndGet is atomic, so only one caller sees 0; a latch built with 0 gives -1 on
        // the first call and never runs its callback.
        if (count.decrementAndGet() == 0 && callback != null) {
            callback.run();
        }
    }
}
