/*
 * Defines a one-method Binder service for a plug-in's remote control, along with its marshalling.
 * Proxy writes the JSON request and the callback's binder under transaction code 1.
 * Stub.onTransact reads them back, turns the binder into a PluginCallback and calls call. Results
 * come back separately through that callback, not through the reply parcel.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of a plug-in's remote control service: one entry point that takes a JSON request
 * and answers through a PluginCallback.
 */
public interface PluginRemoteControl extends IInterface {
    void call(String data, PluginCallback callback) throws RemoteException;

    public static abstract class Stub extends Binder implements PluginRemoteControl {
        private static final String DESCRIPTOR = "cafebabe.PluginRemoteControl";

        public static class Proxy implements PluginRemoteControl {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void call(String data, PluginCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeString(data);
                    // A null callback is sent as a null binder, which the receiving side turns
                    // back into a null callback through asInterface.
                    parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 waits until onTransact finishes, so readException rethrows
                    // exceptions thrown by the remote call.
                    this.remote.transact(1, parcel, reply, 0);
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

        public static PluginRemoteControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A same-process binder gives the local stub itself, so call then runs without copying
            // through parcels.
            return local instanceof PluginRemoteControl ? (PluginRemoteControl) local : new Proxy(binder);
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
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // The request string is read before the binder, in the order Proxy writes them;
            // swapping the reads would misparse the parcel.
            String request = data.readString();
            call(request, PluginCallback.RemoteResultListener.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
    }

    /**
     * The same stub under the name some callers use.
     */
    public static abstract class PluginRemoteControlStub extends Stub {
    }
}
