/*
 * Bridges an ActionInterceptor to the main thread: shouldIntercept wraps each TangramOperation in
 * a Message, handleMessage later gives it to the listener on the main looper and then passes it to
 * ItemPool's release, and onFinished drops any messages still queued.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class CallbackHandler extends Handler implements ActionInterceptor {
    public ValueCallback2 listener;

    public CallbackHandler(ValueCallback2 valueCallback2) {
        super(Looper.getMainLooper());
        this.listener = valueCallback2;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.obj instanceof TangramOperation) {
            if (this.listener != null) {
                this.listener.onNotify((TangramOperation) msg.obj);
            }
            ItemPool.getInstance().release((TangramOperation) msg.obj);
        }
    }

    @Override // cafebabe.ActionInterceptor
    public boolean shouldIntercept(@NonNull TangramOperation tangramOperation) {
        Message message = obtainMessage();
        message.obj = tangramOperation;
        // Returns whether the message was queued, not any decision made by the listener.
        return sendMessage(message);
    }

    @Override // cafebabe.ActionInterceptor
    public void onFinished() {
        removeCallbacksAndMessages(null);
    }
}
