/*
 * Wraps one dispatcher and record pair in a Runnable, so MessageDispatcher.dispatch runs later on
 * whatever thread executes it. Both references are fixed at construction.
 */
package cafebabe;

/**
 * 执行消息分发任务的runnable
 *
 */
public class OsdTaskRunnable implements Runnable {
    public final MessageDispatcher handler;
    public final EventRecord message;

    public OsdTaskRunnable(MessageDispatcher messageDispatcher, EventRecord eventRecord) {
        this.handler = messageDispatcher;
        this.message = eventRecord;
    }

    @Override
    public void run() {
        MessageDispatcher.dispatch(this.handler, this.message);
    }
}
