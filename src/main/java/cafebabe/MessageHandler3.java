package cafebabe;

import android.os.Message;

/**
 * Single-method callback that receives an Android Message to handle.
 */
public interface MessageHandler3 {
    void handleMessage(Message message);
}
