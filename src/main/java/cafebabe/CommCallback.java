/*
 * Defines a Binder callback that delivers one result made of a string, an int and two more strings
 * across processes. Stub is the receiving side: it answers descriptor queries and unpacks each
 * onResult transaction into a call on the implementing object. Proxy2 is the sending side: it
 * packs the same four values in the same order and sends them as a one-way transaction.
 * asInterface picks between the local object and a new proxy.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CommCallback extends IInterface {

    void onResult(String str, int i, String str2, String str3) throws RemoteException;

    abstract class Stub extends Binder implements CommCallback {
        public static final String DESCRIPTOR = "com.huawei.hilink.framework.aidl.ICommCallback";
        public static final int TRANSACTION_onResult = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder in the same process returns its own object, so no marshalling
         * happens. Any other binder is wrapped in a new Proxy2.
         */
        public static CommCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CommCallback)) {
                return new Proxy2(iBinder);
            }
            return (CommCallback) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // 1598968902 is the platform's INTERFACE_TRANSACTION code, which asks the object for
            // its descriptor. Code 1 is onResult, and all other codes go to Binder.
            if (i != 1598968902) {
                if (i != 1) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                // Rejects parcels whose interface token differs from DESCRIPTOR. The reads below
                // must keep the proxy's write order of string, int, string, string.
                parcel.enforceInterface(DESCRIPTOR);
                onResult(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
                return true;
            }
            parcel2.writeString(DESCRIPTOR);
            return true;
        }

        public static class Proxy2 implements CommCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(String str, int i, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // Flag 1 is FLAG_ONEWAY, so there is no reply parcel and the call returns
                    // without waiting for the receiver.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // The parcel is recycled in finally, so it goes back to the pool even when
                    // transact throws.
                    obtain.recycle();
                }
            }
        }
    }
}
