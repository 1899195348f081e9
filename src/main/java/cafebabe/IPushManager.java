/*
 * Defines a Binder IPC contract with five remote calls: querying push status, registering push,
 * removing a listener, reading the client device id and subscribing with a callback. The nested
 * abstract stub runs on the serving side, where onTransact reads each call's arguments, invokes
 * the implementation and writes the reply. Its nested proxy runs on the calling side and marshals
 * the same arguments through the remote binder. asInterface picks between the two for a given
 * binder. The proxy and stub must agree on the transaction code and the order of values written
 * and read for each call, or the reply is misread.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushManager extends IInterface {
    String queryPushStatus(String str) throws RemoteException;

    int registerPush(String str, String str2, String str3) throws RemoteException;

    void removeListener(String str) throws RemoteException;

    String getClientDeviceId() throws RemoteException;

    int subscribe(String str, PushCallback pushCallback) throws RemoteException;

    abstract class PushManagerStub extends Binder implements IPushManager {

        @Override
        public abstract String getClientDeviceId() throws RemoteException;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null for a null binder. When the binder belongs to this process,
         * queryLocalInterface yields the implementation itself and it is returned directly, so
         * calls skip marshalling. Otherwise the binder is wrapped in a PushManagerProxy that sends
         * every call through transact.
         */
        public static IPushManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.huawei.smarthome.homehub.IPushManager");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IPushManager)) {
                return new PushManagerProxy(obj);
            }
            return (IPushManager) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes 1 to 16777215 are the user call range, so only real method calls must carry
            // the matching interface token; enforceInterface throws if the caller wrote a
            // different descriptor. The interface transaction code lies above this range and skips
            // the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("com.huawei.smarthome.homehub.IPushManager");
            }
            // 1598968902 is the interface transaction: reply with the descriptor
            if (i == 1598968902) {
                parcel2.writeString("com.huawei.smarthome.homehub.IPushManager");
                return true;
            } else if (i == 1) {
                // Arguments are read in exactly the order the proxy writes them: the string first,
                // then the strong binder, which is turned into a callback object.
                int subscribeRet = subscribe(parcel.readString(), PushCallback.PushCallbackStub.asInterface(parcel.readStrongBinder()));
                // The no-exception marker must come before the result because the proxy calls
                // readException before reading the int or string.
                parcel2.writeNoException();
                parcel2.writeInt(subscribeRet);
                return true;
            } else if (i == 2) {
                removeListener(parcel.readString());
                parcel2.writeNoException();
                return true;
            } else if (i == 3) {
                int result = registerPush(parcel.readString(), parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(result);
                return true;
            } else if (i == 4) {
                String queryPushStatus = queryPushStatus(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(queryPushStatus);
                return true;
            } else if (i != 5) {
                // Any code other than 1 to 5 and the interface transaction falls through to the
                // default Binder handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                String clientDeviceId = getClientDeviceId();
                parcel2.writeNoException();
                parcel2.writeString(clientDeviceId);
                return true;
            }
        }

        public static class PushManagerProxy implements IPushManager {
            /**
             * Remote binder that every proxy call is sent through.
             */
            public IBinder binder;

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return binder;
            }

            public PushManagerProxy(IBinder iBinder) {
                binder = iBinder;
            }

            @Override
            public String queryPushStatus(String str) throws RemoteException {
                // Each call takes a request and a reply parcel from the pool. The finally block
                // returns both even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IPushManager");
                    obtain.writeString(str);
                    // Flag 0 makes this a two-way call that waits for the stub's reply, so the
                    // reply parcel can be read right after it returns.
                    binder.transact(4, obtain, obtain2, 0);
                    // Rethrows any exception the stub wrote into the reply, before the result is
                    // read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int registerPush(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IPushManager");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    binder.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void removeListener(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IPushManager");
                    obtain.writeString(str);
                    binder.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int subscribe(String str, PushCallback pushCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IPushManager");
                    obtain.writeString(str);
                    // A null callback is sent as a null binder rather than causing an exception
                    // here.
                    obtain.writeStrongBinder(pushCallback != null ? pushCallback.asBinder() : null);
                    binder.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getClientDeviceId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.homehub.IPushManager");
                    // Only the interface token is written, since this call takes no arguments.
                    binder.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Returns the same descriptor that each proxy call writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IPushManager";
            }
        }
    }
}
