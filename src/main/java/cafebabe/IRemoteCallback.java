/*
 * Binder interface carrying one callback, onResult with a code and two strings, across processes.
 * Stub is the receiving side: asInterface returns the local object when the binder lives in the
 * same process and otherwise wraps it in Proxy2. onTransact unpacks transaction 1 and calls
 * onResult. Proxy2 is the sending side and must write an int then two strings, the order
 * onTransact reads them.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    void onResult(int i, String str, String str2) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteCallback {
        static final int TRANSACTION_onResult = 1;
        /**
         * Both sides must use the same descriptor, since the proxy writes it as the interface
         * token and the stub enforces it before reading arguments.
         */
        private static final String DESCRIPTOR = "com.huawei.smarthome.diagnose.service.IRemoteCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IRemoteCallback)) ? new Proxy2(
                    binder) : (IRemoteCallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The interface token is checked only for user transaction codes, from 1 up to
            // 0xFFFFFF.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != 1) {
                // Any code other than the two handled here goes to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                onResult(data.readInt(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
        }

        public static class Proxy2 implements IRemoteCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onResult(int resultCode, String message, String data) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(resultCode);
                    obtain.writeString(message);
                    obtain.writeString(data);
                    // Flag 0 makes the call synchronous, so readException rethrows an exception
                    // the remote side reported. The finally block recycles both parcels on every
                    // path.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
