/*
 * A Handler on a given looper that passes each non-null message, with its task, to
 * MulticastConfigTask.processMessage on that looper's thread.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 将消息转交给任务处理的Handler
 */
public class MainHandler2 extends Handler {
    public final MulticastConfigTask service;

    public MainHandler2(MulticastConfigTask service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        MulticastConfigTask.processMessage(this.service, message);
    }
}
