package cafebabe;

import android.os.RemoteException;

/**
 * RemoteService 回调
 *
 */
public interface RemoteCallback {
    /**
     * SafeIService
     *
     * @param service service
     */
    void apply(RemoteServiceProxy service) throws RemoteException;
}
