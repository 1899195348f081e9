/*
 * Holds three executors, cpu, io and serial, that callers fetch through getters. The no-argument
 * constructor uses RunnableExecutor2 for io, RunnableExecutor for cpu, and a DirectExecutor that
 * posts to the main thread for serial. The test constructor accepts any three.
 */
package cafebabe;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;

public class ExecutorHolder2 {
    public final Executor cpuExecutor;
    public final Executor ioExecutor;
    public final Executor serialExecutor;

    public ExecutorHolder2() {
        this(new RunnableExecutor2(), new RunnableExecutor(), new DirectExecutor());
    }

    /**
     * Runs nothing on the calling thread; each command goes to TaskExecutor2.postToMain.
     */
    public static class DirectExecutor implements Executor {
        private DirectExecutor() {
        }

        @Override
        public void execute(Runnable command) {
            TaskExecutor2.postToMain(command);
        }
    }

    /**
     * The executor for work that is neither I/O nor ordered: the cpu executor.
     */
    public Executor getWorkerExecutor() {
        return this.cpuExecutor;
    }

    public Executor getIoExecutor() {
        return this.ioExecutor;
    }

    public Executor getSerialExecutor() {
        return this.serialExecutor;
    }

    @VisibleForTesting
    public ExecutorHolder2(Executor ioExecutor, Executor cpuExecutor, Executor serialExecutor) {
        this.ioExecutor = ioExecutor;
        this.cpuExecutor = cpuExecutor;
        this.serialExecutor = serialExecutor;
    }
}
