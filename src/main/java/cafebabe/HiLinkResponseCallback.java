package cafebabe;

import android.os.RemoteException;

/**
 * Binder reply of a HiLink device request: the response body as text.
 */
public interface HiLinkResponseCallback {
    void onResponse(String data) throws RemoteException;
}
