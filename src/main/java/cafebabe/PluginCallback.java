/*
 * Defines a Binder callback with two result methods and its AIDL-style plumbing.
 * RemoteResultListener is the receiving side and Proxy sends the same calls across processes.
 * onSuccess travels as transaction code 1 and onFailure as code 2, each carrying an int code and
 * two strings in that order. asInterface hands back the local object when the binder lives in the
 * same process, so such calls skip marshalling.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback that carries a plug-in call's result back: a code, a message and a JSON string.
 */
public interface PluginCallback extends IInterface {
    void onSuccess(int code, String msg, String object) throws RemoteException;

    void onFailure(int code, String msg, String object) throws RemoteException;

    public static abstract class RemoteResultListener extends Binder implements PluginCallback {
        /**
         * The interface token that Proxy writes and onTransact checks. Both sides must use the
         * same string, or enforceInterface throws a SecurityException.
         */
        private static final String DESCRIPTOR = "cafebabe.PluginCallback";

        /**
         * Client-side proxy that marshals the results into Parcels for the remote binder.
         */
        public static class Proxy implements PluginCallback {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onSuccess(int code, String msg, String object) throws RemoteException {
                send(1, code, msg, object);
            }

            @Override
            public void onFailure(int code, String msg, String object) throws RemoteException {
                send(2, code, msg, object);
            }

            private void send(int transaction, int code, String msg, String object) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(msg);
                    data.writeString(object);
                    // Flags 0 makes the call synchronous, so reply.readException rethrows any
                    // exception the receiving side reported.
                    this.remote.transact(transaction, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally, so both pooled parcels go back to the pool even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public RemoteResultListener() {
            // Registers this object under the descriptor, which lets queryLocalInterface find it
            // from the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; a same-process binder gives its local object, else a Proxy.
         */
        public static PluginCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PluginCallback ? (PluginCallback) local : new Proxy(binder);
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
            // Codes other than 1 and 2 go to Binder's default handling.
            if (code != 1 && code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Reads the fields in the order Proxy.send writes them: code, message, then the JSON
            // string.
            int resultCode = data.readInt();
            String msg = data.readString();
            String object = data.readString();
            if (code == 1) {
                onSuccess(resultCode, msg, object);
            } else {
                onFailure(resultCode, msg, object);
            }
            // Writes a no-exception status so the sender's readException returns normally.
            reply.writeNoException();
            return true;
        }
    }
}
