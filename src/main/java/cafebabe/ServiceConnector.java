/*
 * Contract for binding to an Android service, connecting a messenger with a reply messenger,
 * sending messages and unbinding.
 */
package cafebabe;

import android.content.ServiceConnection;
import android.os.Message;
import android.os.Messenger;

public interface ServiceConnector {
    void bind(ServiceConnection serviceConnection);

    void connectMessengers(Messenger messenger, Messenger replyMessenger);

    void sendMessage(Message message);

    void unbind(ServiceConnection serviceConnection);
}
