/*
 * Defines only the receiving side of the wear service callback. A listener extends
 * WearCallbackStub and implements both methods. onTransact checks the interface token and reads
 * the arguments in the order the sender wrote them: code 1 reads an int and then a string, code 2
 * reads an int. It then calls the matching method and writes a no-exception reply.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the wear service answers IWearKit calls: onChange carries a code
 * and a text, onResult a code only. Transaction codes follow the declaration order.
 */
public interface IWearKitCallback extends IInterface {
    void onChange(int i, String str) throws RemoteException;

    void onResult(int i) throws RemoteException;

    abstract class WearCallbackStub extends Binder implements IWearKitCallback {
        public static final String DESCRIPTOR = "com.huawei.wearkit.IWearKitCallback";

        public WearCallbackStub() {
            // Attaching under DESCRIPTOR lets a same-process lookup return this object itself.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // Reading the int before the string mirrors the sender's write order; swapping
                // them would misread the parcel.
                onChange(data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            }
            if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readInt());
                reply.writeNoException();
                return true;
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
