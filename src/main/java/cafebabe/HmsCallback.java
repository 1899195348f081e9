/*
 * Hand-written binder interface with one call, onResult. The Stub receives transaction 1 and
 * unpacks a request code and an optional Intent, and Proxy packs the same two values in the same
 * order on the calling side. asInterface returns the local object when the binder lives in this
 * process, otherwise a Proxy. Both sides must use the same DESCRIPTOR for a call to go through.
 */
package cafebabe;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback the HMS sign-in service uses to hand a request code and its result intent back
 * to the page that registered it (transaction 1).
 */
public interface HmsCallback extends IInterface {
    /**
     * Interface token that Proxy writes and Stub checks; on a mismatch enforceInterface throws a
     * SecurityException.
     */
    String DESCRIPTOR = "com.huawei.smarthome.homeservice.HmsCallback";

    void onResult(int requestCode, Intent data) throws RemoteException;

    /**
     * Local side: turns transaction 1 into onResult; asInterface wraps a remote binder in Proxy.
     */
    abstract class Stub extends Binder implements HmsCallback {
        public Stub() {
            // Registers this object, so queryLocalInterface finds it and in-process callers skip
            // parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static HmsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof HmsCallback) {
                return (HmsCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes other than 1 go to Binder's default handling.
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int requestCode = data.readInt();
            // A leading int of 0 marks a null Intent, and any other value means an Intent follows;
            // this matches the 1 or 0 marker that Proxy writes.
            Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
            onResult(requestCode, intent);
            // Tells the caller that no exception occurred; Proxy's readException reads this.
            reply.writeNoException();
            return true;
        }

        static class Proxy implements HmsCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(int requestCode, Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestCode);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes a two-way call that waits for the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
