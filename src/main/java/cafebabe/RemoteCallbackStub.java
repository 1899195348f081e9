/*
 * Serves the binder interface for callers running under this app's own uid. Every method first
 * compares Binder.getCallingUid with Process.myUid and returns silently when they differ.
 * startService reads the sign-in result, stopService starts a login from the current activity, and
 * restartService logs the account out. The callback methods add to or remove from the shared
 * RemoteCallbackList while holding lock.
 */
package cafebabe;

import android.os.Binder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

/**
 * Binder stub that only serves calls coming from the own process.
 */
public class RemoteCallbackStub extends IHMSService.Stub {
    public static final String TAG = "h48";
    public RemoteCallbackList<HmsCallback> callbacks;
    public final Object lock = new Object();

    public RemoteCallbackStub(RemoteCallbackList<HmsCallback> remoteCallbackList) {
        callbacks = remoteCallbackList;
    }

    @Override
    public void startService() throws RemoteException {
        // For a caller with a different uid this returns without any effect or error, so the
        // caller cannot tell that it was refused.
        if (android.os.Process.myUid() != Binder.getCallingUid()) {
            int callingUid = Binder.getCallingUid();
            int myUid = android.os.Process.myUid();
            return;
        }
        HmsAccountManager.getSignInResult();
    }


    @Override
    public void registerCallback(HmsCallback callback) throws RemoteException {
        // Null callbacks are rejected together with calls from other uids, so the list never
        // receives null.
        if (android.os.Process.myUid() != Binder.getCallingUid() || callback == null) {
            int callingUid = Binder.getCallingUid();
            int myUid = android.os.Process.myUid();
            return;
        }
        if (callbacks == null) {
            Logger4.errorWithFile(true, TAG,  "registerCallback mCallbacks is null");
            return;
        }
        // register and unregister take the same lock, so changes to the list from this stub never
        // overlap.
        synchronized (lock) {
            callbacks.register(callback);
        }
    }

    @Override
    public void stopService() throws RemoteException {
        int callingUid;
        if (android.os.Process.myUid() != Binder.getCallingUid()) {
            callingUid = Binder.getCallingUid();
            int myUid = android.os.Process.myUid();
            return;
        }
        // The login is started with whatever activity ActivityStackManager reports as current when
        // the call arrives.
        HmsAccountManager.login(ActivityStackManager.getInstance().getCurrentActivity(), true);
    }

    @Override
    public void unregisterCallback(HmsCallback callback) throws RemoteException {
        // Uses the same uid and null checks as registerCallback, so only callbacks from this
        // process can be removed.
        if (android.os.Process.myUid() != Binder.getCallingUid() || callback == null) {
            int callingUid = Binder.getCallingUid();
            int myUid = android.os.Process.myUid();
            return;
        }
        if (callbacks == null) {
            Logger4.errorWithFile(true, TAG, "unregisterCallback mCallbacks is null");
            return;
        }
        synchronized (lock) {
            callbacks.unregister(callback);
        }
    }

    @Override
    public void restartService() throws RemoteException {
        int callingUid;
        if (android.os.Process.myUid() != Binder.getCallingUid()) {
            callingUid = Binder.getCallingUid();
            int myUid = android.os.Process.myUid();
            return;
        }
        HmsAccountManager.logoutAccount();
    }
}
