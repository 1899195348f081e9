/*
 * Broadcasts a result to registered clients. notifyAllClient passes ClientManager.executeClient a
 * lambda that calls notifyClient with the ClientInfoEntity it receives. notifyClient then forwards
 * the code and both strings, tagged with TAG, through that client's binder when the binder is an
 * ICommCallback. The shared instance is created by the nested Holder class.
 */
package cafebabe;

import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;

public class ClientNotifier {

    public static final String TAG = "zme";

    public static class Holder {

        /**
         * Created when Holder is first initialized, which happens on the first getInstance call;
         * JVM class initialization makes that creation thread-safe without locking.
         */
        public static final ClientNotifier INSTANCE = new ClientNotifier();

        public static ClientNotifier get() {
            return INSTANCE;
        }
    }

    public ClientNotifier() {
    }

    public static void notifyClient(int i, String str, String str2, ClientInfoEntity clientInfoEntity) {
        IInterface clientBinder = clientInfoEntity.getClientBinder();
        // Clients whose binder is not an ICommCallback are skipped silently; instanceof is false
        // for null, so a null binder is skipped too.
        if (!(clientBinder instanceof ICommCallback)) {
            return;
        }
        try {
            ((ICommCallback) clientBinder).onResult(TAG, i, str, str2);
        } catch (RemoteException unused) {
            Log.error(true, TAG, "notifyAllClient remote exception");
        }
    }

    public static ClientNotifier getInstance() {
        return Holder.get();
    }

    public void notifyAllClient(int i, String str, String str2) {
        ClientManager.getInstance().executeClient(entity -> notifyClient(i, str, str2, entity));
    }
}
