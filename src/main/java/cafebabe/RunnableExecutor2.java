/*
 * Adapts ThreadPoolUtils2 to Executor by forwarding each submitted command to its execute method.
 */
package cafebabe;

import java.util.concurrent.Executor;

/**
 * 使用线程池执行Runnable的Executor
 */
public class RunnableExecutor2 implements Executor {
    @Override
    public void execute(Runnable command) {
        ThreadPoolUtils2.execute(command);
    }
}
