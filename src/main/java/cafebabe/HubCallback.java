/*
 * Carries one yes/no signal, whether the hub is valid, from the hub manager to a listener in
 * another process. The sender gets a HubCallback from asInterface and calls onConnectStateChange.
 * Proxy writes the interface token and the flag as 1 or 0, then sends it as
 * FIRST_CALL_TRANSACTION. On the receiving side, Stub.onTransact checks the token, turns the int
 * back into a boolean and calls the listener's own onConnectStateChange.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback that the hub manager calls when the hub connection state changes.
 */
public interface HubCallback extends IInterface {
    void onConnectStateChange(boolean isHubValid) throws RemoteException;

    abstract class Stub extends Binder implements HubCallback {
        public static final String DESCRIPTOR = "com.huawei.smarthome.homehub.HubCallback";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface find it in
            // the same process, so asInterface can skip the proxy for a local listener.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null in, null out; a same-process binder gives back its own object, any other binder is
         * wrapped in a proxy.
         */
        public static HubCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof HubCallback) {
                return (HubCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // A query for the interface name is answered with DESCRIPTOR.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == FIRST_CALL_TRANSACTION) {
                // Rejects a parcel whose leading token is not DESCRIPTOR before any argument is
                // read.
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int counts as true, which matches the 1 or 0 that Proxy writes.
                onConnectStateChange(data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            // Codes other than the two above fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements HubCallback {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onConnectStateChange(boolean isHubValid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(isHubValid ? 1 : 0);
                    // Flags 0 makes this a blocking two-way call; readException then rethrows an
                    // exception that the listener side wrote into the reply.
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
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
