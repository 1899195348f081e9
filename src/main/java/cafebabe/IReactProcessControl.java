/*
 * Asks another process to preload a React bundle by id, through a binder interface with a single
 * call. A caller wraps the service binder with asInterface and calls preload. Proxy writes the
 * token and bundle id and sends transaction 1 as a blocking call. In the service process,
 * Stub.onTransact checks the token, reads the id and runs the subclass's preload, then writes a
 * no-exception reply.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the React process control service: asks that process to preload a bundle.
 */
public interface IReactProcessControl extends IInterface {
    void preload(String bundleId) throws RemoteException;

    public static abstract class Stub extends Binder implements IReactProcessControl {
        /**
         * Both sides compare this token in enforceInterface, so the proxy and the service must be
         * built with the same string.
         */
        private static final String DESCRIPTOR = "cafebabe.IReactProcessControl";

        public static class Proxy implements IReactProcessControl {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void preload(String bundleId) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(bundleId);
                    // Code 1 is the only code onTransact routes to preload, so the two numbers
                    // have to stay equal.
                    this.remote.transact(1, parcel, reply, 0);
                    // Rethrows an exception the service's preload raised, once the blocking
                    // transact returns.
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IReactProcessControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A same-process Stub is used directly; a remote binder gets a Proxy.
            return local instanceof IReactProcessControl ? (IReactProcessControl) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Everything except the descriptor query and code 1 falls back to Binder's default
            // handling.
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // A null id written by the proxy reads back as null here, so preload must accept null.
            preload(data.readString());
            reply.writeNoException();
            return true;
        }
    }
}
