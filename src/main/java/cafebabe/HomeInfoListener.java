/*
 * Binder glue for a one-method listener that receives a home-info string across processes. Callers
 * turn an IBinder into a listener with Stub.asInterface, which returns an in-process stub directly
 * and wraps anything else in a Proxy. The Proxy parcels the string under the interface descriptor
 * and sends transaction 1. The receiving Stub's onTransact checks that parcel, unpacks the string
 * and hands it to onHomeInfo.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HomeInfoListener extends IInterface {
    void onHomeInfo(String homeinfo) throws RemoteException;

    abstract class Stub extends Binder implements HomeInfoListener {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface find this object
            // when caller and stub share a process.
            attachInterface(this, "com.huawei.smarthome.homehub.IHomeInfoListener");
        }

        public static HomeInfoListener asInterface(IBinder statusListener) {
            if (statusListener == null) {
                return null;
            }
            IInterface iin = statusListener.queryLocalInterface("com.huawei.smarthome.homehub.IHomeInfoListener");
            if (iin == null || !(iin instanceof HomeInfoListener)) {
                return new Proxy(statusListener);
            }
            return (HomeInfoListener) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every call code in this range must carry the matching interface token written by the
            // Proxy, and enforceInterface throws on a mismatch.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.homehub.IHomeInfoListener");
            }
            if (code != 1) {
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                // This code asks for the descriptor, so the stub answers with it instead of
                // calling onHomeInfo.
                reply.writeString("com.huawei.smarthome.homehub.IHomeInfoListener");
                return true;
            }
            onHomeInfo(data.readString());
            return true;
        }

        public static class Proxy implements HomeInfoListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IHomeInfoListener";
            }

            // One-way call: the stub writes no reply for this transaction
            @Override
            public void onHomeInfo(String homeinfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IHomeInfoListener");
                    data.writeString(homeinfo);
                    this.mRemote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
