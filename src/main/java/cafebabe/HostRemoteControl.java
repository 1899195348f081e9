/*
 * Binder interface through which a plugin passes a string and a PluginCallback to its host, as
 * either call or request. Stub is the receiving half: onTransact checks the interface token and
 * unpacks the string and the callback binder before dispatching. Proxy2 is the sending half and
 * packs the same two values in the same order. asInterface picks between a local Stub and a
 * Proxy2, so callers use one type in either case.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HostRemoteControl extends IInterface {
    void call(String str, PluginCallback pluginCallback) throws RemoteException;

    void request(String str, PluginCallback pluginCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements HostRemoteControl {

        /**
         * Forwards each method over a remote binder and holds no state except that binder.
         */
        public static class Proxy2 implements HostRemoteControl {
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Sends transaction code 1 with flags 0, so the caller blocks until the host replies.
             * readException rethrows any exception the host reported, and the finally block
             * recycles both parcels.
             */
            @Override
            public void call(String str, PluginCallback pluginCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeStrongInterface(pluginCallback);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Uses the same encoding as call but sends code 2, which onTransact routes to request.
             */
            @Override
            public void request(String str, PluginCallback pluginCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(str);
                    data.writeStrongInterface(pluginCallback);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        private static final String DESCRIPTOR = "com.huawei.smarthome.plugin.communicate.IHostRemoteControlInterface";

        /**
         * attachInterface lets queryLocalInterface on this binder return the Stub itself.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A same-process Stub is returned directly with no parceling;
         * anything else is wrapped in Proxy2.
         */
        public static HostRemoteControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof HostRemoteControl)) ? new Proxy2(binder) : (HostRemoteControl) localInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 through LAST_CALL_TRANSACTION must carry this descriptor token, so a
            // mismatched caller fails before any argument is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == 1) {
                call(data.readString(), PluginCallback.RemoteResultListener.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
            // Any other code goes to Binder's default handling.
            if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            }
            request(data.readString(), PluginCallback.RemoteResultListener.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
        }
    }
}
