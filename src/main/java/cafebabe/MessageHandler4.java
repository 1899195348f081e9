/*
 * Handler that passes every message it receives to an optional MessageListener. The one-argument
 * constructor binds it to the main looper, so the listener runs on the UI thread.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler4 extends Handler {
    public MessageListener mListener;

    public interface MessageListener {
        void handleMessage(Message message);
    }

    public MessageHandler4(MessageListener listener) {
        this(Looper.getMainLooper(), listener);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        // The listener runs after the base handling, and a null listener simply drops the message.
        super.handleMessage(message);
        MessageListener messageListener = this.mListener;
        if (messageListener != null) {
            messageListener.handleMessage(message);
        }
    }

    public MessageHandler4(Looper looper, MessageListener messageListener) {
        super(looper);
        this.mListener = messageListener;
    }
}
