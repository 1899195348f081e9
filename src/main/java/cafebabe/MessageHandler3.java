/*
 * Declares a listener type that adds a handleMessage callback for Android Message objects to
 * MessageHandler4.MessageListener.
 */
package cafebabe;

import android.os.Message;

public interface MessageHandler3 extends MessageHandler4.MessageListener {
    void handleMessage(Message message);
}
