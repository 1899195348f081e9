/*
 * Declares a Binder callback with one method, onResult. Its Stub unmarshals incoming transaction
 * code 1 into an onResult call on the receiving side, and subclasses supply onResult.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICommonCallback2 extends IInterface {
    void onResult(int i, String str, String str2) throws RemoteException;

    abstract class Stub extends Binder implements ICommonCallback2 {
        public Stub() {
            attachInterface(this, "com.huawei.smarthome.homeservice.ICommonCallback");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes in the user range FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION must
            // start with the interface token; enforceInterface throws SecurityException otherwise.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.homeservice.ICommonCallback");
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("com.huawei.smarthome.homeservice.ICommonCallback");
                return true;
            }
            if (code == 1) {
                // The int and the two strings are read in that order, which must match the order
                // the caller wrote them.
                onResult(data.readInt(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
