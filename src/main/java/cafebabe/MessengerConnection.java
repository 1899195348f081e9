/*
 * ServiceConnection for a PushService. On connect, under the owner's monitor, it stores a
 * Messenger for the binder, clears the getting-messenger flag, sends every queued message in queue
 * order and then empties the queue. On disconnect it clears the messenger and the flag.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.List;

public class MessengerConnection implements ServiceConnection {
    public final PushService owner;

    public MessengerConnection(PushService pushService) {
        this.owner = pushService;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.owner) {
            PushService.setServiceMessenger(this.owner, new Messenger(iBinder));
            PushService.setGettingMessenger(this.owner, false);
            // flush messages queued while the service was not yet connected
            for (Message message : (List<Message>) PushService.getOldMessages(this.owner)) {
                try {
                    // A failed send is logged and the loop moves on. The queue is still cleared
                    // afterwards, so failed messages are not resent.
                    PushService.getSendMessenger(this.owner).send(message);
                } catch (RemoteException e) {
                    AppLog2.logException(e);
                }
            }
            PushService.getOldMessages(this.owner).clear();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Unlike connect, this reset runs without taking the owner's monitor.
        PushService.setServiceMessenger(this.owner, null);
        PushService.setGettingMessenger(this.owner, false);
    }
}
