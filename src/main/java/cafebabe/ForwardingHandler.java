/*
 * Passes every message delivered on the given looper to MessageProcessor.processMessage along with
 * the owner supplied at construction.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ForwardingHandler extends Handler {

    public final MessageProcessor owner;

    public ForwardingHandler(MessageProcessor owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        MessageProcessor.processMessage(owner, msg);
    }

}
