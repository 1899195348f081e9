/*
 * Defines a Binder interface with two remote calls, each passing an int, optionally a string, and
 * a callback binder. Stub.asInterface returns the object itself when the binder is local to this
 * process, and otherwise wraps it in a Proxy. The Proxy writes the interface token and arguments
 * into a Parcel and makes a synchronous transaction with a fixed code. When the transaction is not
 * handled it forwards the call to a static default implementation, if one is set, and otherwise
 * reads any remote exception from the reply. Both Parcels are recycled in every case.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWearKit extends IInterface {
    void registerCallback(int i, IWearKitCallback callback) throws RemoteException;

    void sendCommand(int i, String str, IWearKitCallback callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IWearKit {

        public static class Proxy implements IWearKit {
            /**
             * Null unless assigned. It is used only when a transaction returns false.
             */
            public static IWearKit sDefaultImpl;
            /**
             * The remote binder that every transaction goes through, also returned by asBinder.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public void registerCallback(int i, IWearKitCallback callback) throws RemoteException {
                // The first Parcel carries the request and the second receives the reply. Both
                // come from the Parcel pool and must be recycled, which the finally block does.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeInt(i);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // A null callback is written as a null binder, so the remote side receives no
                    // callback object.
                    obtain.writeStrongBinder(iBinder);
                    // Falls back to the default implementation when the transaction is not handled.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0)) {
                        IWearKit iWearKit = Stub.getDefaultImpl();
                        if (iWearKit != null) {
                            iWearKit.registerCallback(i, callback);
                            return;
                        }
                    }
                    // Rethrows an exception that the remote side wrote into the reply, and returns
                    // normally when none was written.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void sendCommand(int i, String str, IWearKitCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // Uses transaction code 6, where registerCallback uses code 1. Each code must
                    // match the one the receiving side dispatches on.
                    if (!this.mRemote.transact(6, obtain, obtain2, 0)) {
                        IWearKit iWearKit = Stub.getDefaultImpl();
                        if (iWearKit != null) {
                            iWearKit.sendCommand(i, str, callback);
                            return;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.wearkit.IWearKit";
            }
        }

        /**
         * A null binder gives null. An object in the same process that implements the interface is
         * returned directly, which avoids marshalling, and anything else is wrapped in a Proxy.
         */
        public static IWearKit asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.wearkit.IWearKit");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IWearKit)) {
                return new Proxy(iBinder);
            }
            return (IWearKit) queryLocalInterface;
        }

        public static IWearKit getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
