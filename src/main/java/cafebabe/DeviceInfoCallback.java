/*
 * Binder callback through which a remote process hands back one key/value result: onResult is the
 * single call, and Stub unpacks incoming transactions into it.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceInfoCallback extends IInterface {

    void onResult(String infoKey, String infoValue) throws RemoteException;

    abstract class Stub extends Binder implements DeviceInfoCallback {
        private static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;
        /**
         * Interface token the caller must write before the arguments; enforceInterface checks it.
         */
        private static final String DESCRIPTOR = "com.huawei.smarthome.plugin.communicate.IDeviceInfoCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only call codes carry the token; INTERFACE_TRANSACTION is answered with the
            // descriptor without a check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResult:
                    // The caller must write key then value, in this order.
                    String infoKey = data.readString();
                    String infoValue = data.readString();
                    onResult(infoKey, infoValue);
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
