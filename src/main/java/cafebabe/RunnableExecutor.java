/*
 * Executor that passes every runnable to ThreadPoolUtils2.execute.
 */
package cafebabe;

import java.util.concurrent.Executor;

public class RunnableExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        ThreadPoolUtils2.execute(runnable);
    }
}
