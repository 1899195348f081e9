/*
 * Defines a Binder interface for home data across processes. HomeManagerProxy packs each call into
 * a Parcel under a numeric code, and HomeManagerStub.onTransact reads that code and calls the
 * implementing method. Both sides tag requests with the same descriptor string, and each method's
 * code must be identical in the proxy and in the stub switch, or the call reaches the wrong
 * method. Callers get an instance from asInterface. Listener arguments cross as binders and are
 * wrapped back into their interfaces on the receiving side.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HomeManager5 extends IInterface {
    void clearHome() throws RemoteException;

    int getHandoverState() throws RemoteException;

    String getHomeId() throws RemoteException;

    String getHomeInfo() throws RemoteException;

    int getHouseDeliverType() throws RemoteException;

    int getSyncState() throws RemoteException;

    void refresh() throws RemoteException;

    void registerCallback(IDeliverTypeListener iDeliverTypeListener) throws RemoteException;

    void registerStateListener(HomeInfoListener homeInfoListener) throws RemoteException;

    void reset() throws RemoteException;

    void setDeviceCallback(RoomInfo4 roomInfo4) throws RemoteException;

    /**
     * Base class for the implementing side: subclasses supply the eleven interface methods, and
     * incoming Binder calls arrive through onTransact.
     */
    public static abstract class HomeManagerStub extends Binder implements HomeManager5 {
        /**
         * Returns null for a null binder. A binder whose local interface is registered under the
         * descriptor and implements HomeManager5 is returned as is, so same-process calls skip
         * parceling. Any other binder is wrapped in a new proxy.
         */
        public static HomeManager5 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub.IHomeManager");
            if (queryLocalInterface != null && (queryLocalInterface instanceof HomeManager5)) {
                return (HomeManager5) queryLocalInterface;
            }
            return new HomeManagerProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The stub object is itself the binder that is handed to other processes.
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Shared by the two cases that reply with a string, getHomeId and getHomeInfo.
            String str;
            // Only codes from 1 to 16777215 must carry the descriptor token. enforceInterface
            // throws if the token written by the caller differs, which rejects requests meant for
            // another interface.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("com.huawei.smarthome.homehub.IHomeManager");
            }
            // This one special code is answered with the descriptor string alone, without running
            // any method or checking the token.
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        str = getHomeId();
                        // writeNoException must come before the result, because the proxy calls
                        // readException before it reads the value.
                        parcel2.writeNoException();
                        parcel2.writeString(str);
                        return true;
                    case 2:
                        int handoverState = getHandoverState();
                        parcel2.writeNoException();
                        parcel2.writeInt(handoverState);
                        return true;
                    case 3:
                        // The received binder is wrapped back into a RoomInfo4 through that
                        // interface's own Stub.asInterface.
                        setDeviceCallback(RoomInfo4.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        reset();
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        int syncState = getSyncState();
                        parcel2.writeNoException();
                        parcel2.writeInt(syncState);
                        return true;
                    case 6:
                        str = getHomeInfo();
                        parcel2.writeNoException();
                        parcel2.writeString(str);
                        return true;
                    case 7:
                        registerStateListener(HomeInfoListener.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 8:
                        clearHome();
                        parcel2.writeNoException();
                        return true;
                    case 9:
                        int houseDeliverType = getHouseDeliverType();
                        parcel2.writeNoException();
                        parcel2.writeInt(houseDeliverType);
                        return true;
                    case 10:
                        registerCallback(IDeliverTypeListener.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    case 11:
                        refresh();
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder's default handling, which returns false for
                        // codes it does not handle.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                parcel2.writeString("com.huawei.smarthome.homehub.IHomeManager");
                return true;
            }
        }

        /**
         * Client-side implementation that forwards each call to the remote binder. Every method
         * follows the same pattern: two pooled parcels, the token, a blocking transact, and
         * recycling in finally.
         */
        public static class HomeManagerProxy implements HomeManager5 {
            /**
             * The service-side binder; asBinder returns it so the proxy itself can be passed on.
             */
            public IBinder remote;

            public HomeManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IHomeManager";
            }

            @Override // cafebabe.HomeManager5
            public String getHomeId() throws RemoteException {
                // One parcel for the request and one for the reply, both taken from Parcel's pool,
                // so both must be handed back with recycle.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must be written first, since the stub's enforceInterface reads it
                    // before anything else.
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    // Flag 0 makes the call block until the stub has written its reply.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception that the stub wrote in place of writeNoException,
                    // before any string is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public String getHomeInfo() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    // Code 6 matches the stub case that calls getHomeInfo; this method and
                    // getHomeId differ only in the code they send.
                    this.remote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public void reset() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    // A void call still waits for the reply parcel, so a remote exception reaches
                    // the caller through readException.
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public int getSyncState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    this.remote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    // Reads an int to match the stub's writeInt for code 5.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public int getHandoverState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public void setDeviceCallback(RoomInfo4 roomInfo4) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    // The listener goes over as its binder, and the stub reads it with
                    // readStrongBinder in case 3. The written order must match the order the stub
                    // reads.
                    obtain.writeStrongInterface(roomInfo4);
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public void refresh() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    // Code 11 is the highest the stub handles, and a new method needs its code
                    // added on both sides.
                    this.remote.transact(11, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public void clearHome() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    this.remote.transact(8, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public void registerStateListener(HomeInfoListener homeInfoListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    // Same pattern as setDeviceCallback under code 7, where the stub wraps the
                    // binder as a HomeInfoListener.
                    obtain.writeStrongInterface(homeInfoListener);
                    this.remote.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public void registerCallback(IDeliverTypeListener iDeliverTypeListener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    obtain.writeStrongInterface(iDeliverTypeListener);
                    // Code 10, which the stub wraps as an IDeliverTypeListener before calling
                    // registerCallback.
                    this.remote.transact(10, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HomeManager5
            public int getHouseDeliverType() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeManager");
                    // Code 9; the deliver type comes back as an int written by the stub's case 9.
                    this.remote.transact(9, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
