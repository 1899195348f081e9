/*
 * Defines a Binder callback with one call, setBtBroadcastData, which carries an optional Intent
 * across processes. A caller turns an IBinder into this interface with Stub.asInterface and gets
 * either the local object or a Proxy2. Proxy2 writes the descriptor token, a presence flag and the
 * Intent into a Parcel and sends transaction code 1. On the receiving side, Stub.onTransact checks
 * the token, rebuilds the Intent and calls the subclass's setBtBroadcastData. A static default
 * implementation is used when the remote side does not handle the call.
 */
package cafebabe;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BtDiscoverCallback extends IInterface {
    void setBtBroadcastData(Intent intent) throws RemoteException;

    public static abstract class Stub extends Binder implements BtDiscoverCallback {

        public static class Proxy2 implements BtDiscoverCallback {

            /**
             * Fallback for setBtBroadcastData when transact returns false; one field is shared by
             * every proxy, and it stays null unless something assigns it.
             */
            public static BtDiscoverCallback sDefaultImpl;

            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hwdetectrepair.IBtDiscoverCallback";
            }

            @Override
            public void setBtBroadcastData(Intent intent) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.IBtDiscoverCallback");
                    // A leading int tells whether an Intent follows, so null can cross the
                    // boundary; onTransact reads the same flag before it unparcels.
                    if (intent != null) {
                        obtain.writeInt(1);
                        intent.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A false result means the remote did not handle code 1; only then, and only
                    // if a default implementation is set, is the call rerouted locally. Otherwise
                    // any exception the remote wrote into the reply is rethrown.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setBtBroadcastData(intent);
                    }
                } finally {
                    // Both parcels are returned to the pool even when transact or readException
                    // throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static BtDiscoverCallback getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                parcel.enforceInterface("com.huawei.hwdetectrepair.IBtDiscoverCallback");
                setBtBroadcastData(parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            } else if (i != 1598968902) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString("com.huawei.hwdetectrepair.IBtDiscoverCallback");
                return true;
            }
        }

        @Override
        public abstract void setBtBroadcastData(Intent intent) throws RemoteException;

        public static BtDiscoverCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.hwdetectrepair.IBtDiscoverCallback");
            // In the same process the lookup yields the Stub itself, so calls skip parcelling;
            // otherwise each call wraps the binder in a new Proxy2.
            if (queryLocalInterface != null && (queryLocalInterface instanceof BtDiscoverCallback)) {
                return (BtDiscoverCallback) queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }
    }
}
