/*
 * Sends string event pairs to registered ConnectionListener2 objects through one shared instance.
 * Each dispatch walks the listeners in order while holding a static lock.
 */
package cafebabe;

import android.util.Log;

import java.util.Vector;

public class SyncMediator {
    public static final Object LOCK = new Object();
    public static SyncMediator instance = new SyncMediator();
    public Vector<ConnectionListener2> callbacks = new Vector<>(10);

    public static SyncMediator getInstance() {
        return instance;
    }

    public void dispatch(String str, String str2) {
        synchronized (LOCK) {
            // Listeners run while LOCK is held, so a second dispatch from another thread waits
            // until every listener has returned.
            for (ConnectionListener2 connectionListener2 : this.callbacks) {
                // a null entry stops the dispatch
                if (connectionListener2 == null) {
                    Log.e("MemSyncMediator", "item in mCallbacks is null");
                    return;
                }
                connectionListener2.onEvent(str, str2);
            }
        }
    }
}
