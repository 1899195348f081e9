/*
 * Defines a Binder interface for asking about hubs across processes: whether a hub is available,
 * the current and primary hub device ids, a refresh, and registering a HubCallback. On the service
 * side, Stub.onTransact turns a transaction code into a call of the matching abstract method and
 * writes the result into the reply. On the client side, Proxy writes the interface token, sends
 * the same code and reads the result back. Codes 1 to 5 map in order to isHubAvailable,
 * registerCallback, refreshHubs, getCurrentHubDeviceId and getPrimaryHubDeviceId, and both sides
 * must keep that mapping and the descriptor string identical.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HubManager extends IInterface {
    String getCurrentHubDeviceId() throws RemoteException;

    String getPrimaryHubDeviceId() throws RemoteException;

    boolean isHubAvailable() throws RemoteException;

    void refreshHubs() throws RemoteException;

    void registerCallback(HubCallback hubCallback) throws RemoteException;

    abstract class Stub extends Binder implements HubManager {
        /**
         * Returns the local implementation when the binder is in this process and implements
         * HubManager; otherwise wraps it in a Proxy that sends each call as a transaction. A null
         * binder gives null.
         */
        public static HubManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.huawei.smarthome.homehub.IHubManager");
            if (localInterface == null || !(localInterface instanceof HubManager)) {
                return new Proxy(binder);
            }
            return (HubManager) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any code from 1 to 16777215 must arrive with a matching interface token, and
            // enforceInterface throws before any method runs if it does not.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.homehub.IHubManager");
            }
            // This code is answered with the descriptor string alone, without the no-exception
            // header that the method codes write.
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.homehub.IHubManager");
                return true;
            } else if (code == 1) {
                boolean isHubAvailable = isHubAvailable();
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false; Proxy.isHubAvailable
                // reads any nonzero value as true.
                reply.writeInt(isHubAvailable ? 1 : 0);
                return true;
            } else if (code == 2) {
                // The callback arrives as a binder in the data parcel, written by
                // Proxy.registerCallback with writeStrongInterface.
                registerCallback(HubCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                refreshHubs();
                reply.writeNoException();
                return true;
            } else if (code == 4) {
                String currentHubDeviceId = getCurrentHubDeviceId();
                reply.writeNoException();
                reply.writeString(currentHubDeviceId);
                return true;
            } else if (code != 5) {
                return super.onTransact(code, data, reply, flags);
            } else {
                String primaryHubDeviceId = getPrimaryHubDeviceId();
                reply.writeNoException();
                reply.writeString(primaryHubDeviceId);
                return true;
            }
        }

        @Override
        public abstract String getCurrentHubDeviceId() throws RemoteException;

        @Override
        public abstract String getPrimaryHubDeviceId() throws RemoteException;

        /**
         * Each method here obtains two parcels, sends one transaction and recycles both parcels in
         * finally, even when the call throws.
         */
        public static class Proxy implements HubManager {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IHubManager";
            }

            @Override
            public boolean isHubAvailable() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IHubManager");
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows an exception the service side wrote into the reply,
                    // so a failing remote call surfaces here as that exception rather than as a
                    // false result.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(HubCallback hubCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IHubManager");
                    // Writes the callback's binder for the service to read back with
                    // readStrongBinder; a null callback is sent as a null binder.
                    data.writeStrongInterface(hubCallback);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void refreshHubs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IHubManager");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getCurrentHubDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IHubManager");
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    // Reads the string the Stub wrote after the no-exception header, which is null
                    // if the service returned null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPrimaryHubDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IHubManager");
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
