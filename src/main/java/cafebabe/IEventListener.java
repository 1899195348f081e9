/*
 * Defines a one-way Binder interface that delivers an event as a pair of strings, using the usual
 * Stub and Proxy split. A caller in another process goes through Proxy, which puts both strings
 * into a Parcel and sends transaction code 1. The receiving side subclasses Stub, whose onTransact
 * reads the strings back in the same order and calls onEvent. asInterface returns the local object
 * directly when the binder lives in this process, and otherwise wraps it in a Proxy.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IEventListener extends IInterface {
    void onEvent(String str, String str2) throws RemoteException;

    public static abstract class Stub extends Binder implements IEventListener {
        public static final String DESCRIPTOR = "com.huawei.ailife.service.aidl.IEventListener";
        public static final int TRANSACTION_onEvent = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IEventListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface gives a result only when attachInterface ran for this descriptor
            // in this process, so a null result means the binder is remote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IEventListener)) {
                return new Proxy(iBinder);
            }
            return (IEventListener) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor so a caller can check which
            // interface it reached; any other unknown code goes to Binder's default handling.
            if (i != 1) {
                if (i == IBinder.INTERFACE_TRANSACTION) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // Rejects a parcel whose token differs from the one Proxy writes, and the two strings
            // must be read in the order they were written.
            parcel.enforceInterface(DESCRIPTOR);
            onEvent(parcel.readString(), parcel.readString());
            return true;
        }

        public static class Proxy implements IEventListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onEvent(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // Flag 1 is FLAG_ONEWAY, so transact returns without waiting and no reply
                    // parcel is needed.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
