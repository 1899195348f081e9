/*
 * Tied to one dispatcher; each run hands a PayloadRunnable to that dispatcher's executor, but only
 * while the dispatcher reports more than zero pending items.
 */
package cafebabe;

import com.xiaomi.push.ag;

public class PushTask extends ag.a_2 {
    public final MessageDispatcher dispatcher;

    public PushTask(MessageDispatcher messageDispatcher) {
        this.dispatcher = messageDispatcher;
    }

    @Override
    public String a() {
        return "100888";
    }

    @Override
    public void run() {
        if (MessageDispatcher.getPendingCount(this.dispatcher) > 0) {
            MessageDispatcher.getExecutor(this.dispatcher).execute(new PayloadRunnable(this));
        }
    }
}
