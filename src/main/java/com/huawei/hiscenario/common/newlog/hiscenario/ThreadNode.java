package com.huawei.hiscenario.common.newlog.hiscenario;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs every call of the wrapped node on one background thread, in call order, so that logging
 * never does file work on the caller's thread.
 */
public final class ThreadNode implements LogNode {
    private final LogNode node;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "HiscenarioLog");
        thread.setDaemon(true);
        return thread;
    });

    public ThreadNode(LogNode node) {
        this.node = node;
    }

    @Override
    public void open() {
        executor.execute(node::open);
    }

    @Override
    public void close() {
        executor.execute(node::close);
    }

    @Override
    public void write(String line) {
        executor.execute(() -> node.write(line));
    }

    @Override
    public void setLogCb(LogCb logCb) {
        executor.execute(() -> node.setLogCb(logCb));
    }
}
