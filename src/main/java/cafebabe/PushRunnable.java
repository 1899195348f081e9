/*
 * When run, submits a RefreshRunnable to the dispatcher's executor only if the dispatcher's
 * pending count is above zero.
 */
package cafebabe;

import com.xiaomi.push.ag;

/**
 * 有待处理项时提交刷新任务
 */
public class PushRunnable extends ag.a_2 {
    public final MessageDispatcher dispatcher;

    public PushRunnable(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (MessageDispatcher.getPendingCount(this.dispatcher) > 0) {
            MessageDispatcher.getExecutor(this.dispatcher).execute(new RefreshRunnable(this));
        }
    }

    @Override
    public String a() {
        return "100889";
    }
}
