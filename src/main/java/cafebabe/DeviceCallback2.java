package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback a media plug-in calls back with the status and the result of a play or surface
 * command (transactions 1 onStatus, 2 onFailure, 3 onSuccess).
 */
public interface DeviceCallback2 extends IInterface {
    String DESCRIPTOR = "cafebabe.DeviceCallback2";

    void onStatus(int code, String msg) throws RemoteException;

    void onFailure(int code, String msg, String data) throws RemoteException;

    void onSuccess(int code, String msg, String data) throws RemoteException;

    /**
     * Local side of the callback: receives the plug-in's transactions and calls the methods above.
     */
    abstract class Listener extends Binder implements DeviceCallback2 {
        public Listener() {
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
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            String msg = data.readString();
            if (code == 1) {
                onStatus(resultCode, msg);
            } else if (code == 2) {
                onFailure(resultCode, msg, data.readString());
            } else {
                onSuccess(resultCode, msg, data.readString());
            }
            reply.writeNoException();
            return true;
        }
    }

    /**
     * Listener for a one-off status query.
     */
    abstract class StatusCallback extends Listener {
    }
}
