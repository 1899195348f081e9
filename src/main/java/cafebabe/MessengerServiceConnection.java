/*
 * Bridges a bound service connection to its owner. On connect it wraps the binder in a Messenger,
 * stores it on the owner, marks the owner bound and then dispatches requests. On disconnect it
 * only clears the bound flag.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Service链接类
 *
 */
public class MessengerServiceConnection implements ServiceConnection {
    public final HiLinkMessenger owner;

    public MessengerServiceConnection(HiLinkMessenger messengerIn) {
        owner = messengerIn;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.info(true, HiLinkMessenger.getTag(), "onServiceConnected");
        // The messenger and the bound flag are both set before dispatchRequest runs.
        HiLinkMessenger.setRemoteMessenger(owner, new Messenger(service));
        HiLinkMessenger.setBound(owner, true);
        HiLinkMessenger.dispatchRequest(owner);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.info(true, HiLinkMessenger.getTag(), "onServiceDisconnected");
        HiLinkMessenger.setBound(owner, false);
    }
}
