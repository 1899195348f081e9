/*
 * Binder interface for a single remote call, onExternalControl, which takes two strings, an int
 * and another string. Stub.asInterface returns the local implementation when the binder lives in
 * this process, and otherwise wraps it in Proxy2. Proxy2 writes the arguments into a Parcel under
 * the interface descriptor and sends them as transaction 1.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ExternalControlCallback extends IInterface {
    abstract class Stub extends Binder implements ExternalControlCallback {
        public static ExternalControlCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.smarthome.external.devicecontrol.IExternalControlCallback");
            // A local object of the wrong type is treated like a remote binder and wrapped in a
            // proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ExternalControlCallback)) {
                return new Proxy2(iBinder);
            }
            return (ExternalControlCallback) queryLocalInterface;
        }

        public static class Proxy2 implements ExternalControlCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onExternalControl(String str, int i, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must match the descriptor the receiving side checks before it
                    // reads the arguments.
                    obtain.writeInterfaceToken("com.huawei.smarthome.external.devicecontrol.IExternalControlCallback");
                    // Arguments are written in declaration order. The receiver must read them in
                    // the same order: string, int, string, string.
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // Flag 0 makes this a blocking call that waits for the reply parcel.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception reported by the remote side. Both parcels are still
                    // recycled in finally.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.external.devicecontrol.IExternalControlCallback";
            }
        }
    }

    void onExternalControl(String str, int i, String str2, String str3) throws RemoteException;
}
