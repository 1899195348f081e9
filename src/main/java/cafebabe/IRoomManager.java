/*
 * Defines a Binder interface for room data: two string queries (the room list and the hub room),
 * two commands (clear and refresh), and registration of two kinds of listener. Stub serves calls:
 * it checks the interface token, maps each transaction code to a method, and writes an exception
 * marker and any result into the reply. Proxy2 makes calls by writing the token and arguments and
 * sending the matching code. Both sides must agree on the codes: 1 room list, 2 register callback,
 * 3 clear, 4 hub room, 5 register device listener, 6 refresh.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRoomManager extends IInterface {
    void clearRooms() throws RemoteException;

    String getHubRoom() throws RemoteException;

    String getRoomList() throws RemoteException;

    void refreshRooms() throws RemoteException;

    /**
     * Listeners are sent as binders, so the serving side receives an object through which it can
     * call back into the caller.
     */
    void registerCallback(RoomChangeListener roomChangeCallback) throws RemoteException;

    void registerDeviceListener(RoomChangeListener2 listener) throws RemoteException;

    public static abstract class Stub extends Binder implements IRoomManager {
        /**
         * Interface token: every proxy call writes it first and onTransact checks it. It is also
         * the answer to the interface-query transaction.
         */
        private static final String DESCRIPTOR = "com.huawei.smarthome.homehub.IRoomManager";

        /**
         * Returns the local interface of the binder, or a proxy for a remote one.
         *
         * @param binder binder
         */
        public static IRoomManager asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // When the binder supplies a local IRoomManager for DESCRIPTOR, it is returned as is
            // and calls need no parceling; otherwise the binder is wrapped in a Proxy2.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IRoomManager)) {
                return new Proxy2(binder);
            }
            return (IRoomManager) queryLocalInterface;
    
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user range 1 to 0xFFFFFF must carry the token, and
            // enforceInterface throws when it differs from DESCRIPTOR. System codes, such as the
            // interface query, skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case 1:
                    String roomList = getRoomList();
                    // The order must match Proxy2, which calls readException before readString, so
                    // the no-exception marker goes first.
                    reply.writeNoException();
                    reply.writeString(roomList);
                    return true;
                case 2:
                    // The callback arrives as a binder and is turned into a listener, local or
                    // proxied, before it is registered.
                    registerCallback(RoomChangeListener.RoomChangeListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3:
                    clearRooms();
                    reply.writeNoException();
                    return true;
                case 4:
                    String hubRoom = getHubRoom();
                    reply.writeNoException();
                    reply.writeString(hubRoom);
                    return true;
                case 5:
                    registerDeviceListener(RoomChangeListener2.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 6:
                    refreshRooms();
                    reply.writeNoException();
                    return true;
                // IBinder.INTERFACE_TRANSACTION answers with the descriptor and no exception
                // marker.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side: holds the remote binder and turns each method into a transaction. Every
         * call obtains two parcels and recycles both in finally, even when transact or
         * readException throws.
         */
        public static class Proxy2 implements IRoomManager {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * The descriptor this proxy writes as its token.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String getHubRoom() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 make the call synchronous, so transact waits for the reply.
                    remote.transact(4, data, reply, 0);
                    // Rethrows any exception the serving side wrote into the reply, before the
                    // result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                
                }
            }

            @Override
            public void registerCallback(RoomChangeListener roomChangeCallback) throws RemoteException{
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Writes the listener's binder so the stub can rebuild it with asInterface.
                    data.writeStrongInterface(roomChangeCallback);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getRoomList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 1 must match the getRoomList case in onTransact.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearRooms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 3 maps to clearRooms on the serving side, and the reply carries only
                    // the exception marker.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDeviceListener(RoomChangeListener2 listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongInterface(listener);
                    // Code 5: the stub rebuilds the listener through
                    // RoomChangeListener2.Stub.asInterface.
                    remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void refreshRooms() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 6 maps to refreshRooms, and nothing is returned beyond the exception
                    // marker.
                    remote.transact(6, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
