/*
 * Adapts a bx task to Runnable: run calls the task's run directly on the current thread, and the
 * dispatcher is kept beside it as a final field.
 */
package cafebabe;

import com.xiaomi.push.bx;

public class RunnableWrapper implements Runnable {
    /**
     * dispatcher
     */
    public final MessageDispatcher dispatcher;

    /**
     * Runnable
     */
    public final bx task;

    /**
     * constructor
     *
     * @param messageDispatcher dispatcher
     * @param task              Runnable
     */
    public RunnableWrapper(MessageDispatcher messageDispatcher, bx task) {
        this.dispatcher = messageDispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

}
