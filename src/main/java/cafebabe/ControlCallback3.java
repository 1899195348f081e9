/*
 * Defines a two-method binder callback and a Stub that turns incoming transactions back into those
 * method calls. The sender writes arguments in declaration order and the Stub reads them in that
 * same order, then replies with no exception. A receiver subclasses Stub and implements both
 * methods.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程控制命令结果回调 (binder interface), passed to IRemoteControl.sendControlCommand so that the
 * plugin service can answer across processes.
 */
public interface ControlCallback3 extends IInterface {
    void onFailure(int requestId, int errorCode, String uuId) throws RemoteException;

    void onSuccess(int requestId) throws RemoteException;

    /**
     * Local side: the binder the remote service calls back into.
     */
    abstract class Stub extends Binder implements ControlCallback3 {
        static final String DESCRIPTOR = "com.danaleplugin.video.IRemoteControlCallback";
        /**
         * Codes follow method order, onFailure first and onSuccess second; the proxy on the other
         * side must use the same numbering.
         */
        static final int TRANSACTION_ON_FAILURE = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Lets the peer ask which interface this binder implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_ON_FAILURE) {
                // enforceInterface throws SecurityException when the parcel's interface token is
                // not this descriptor.
                data.enforceInterface(DESCRIPTOR);
                onFailure(data.readInt(), data.readInt(), data.readString());
                reply.writeNoException();
                return true;
            }
            if (code == TRANSACTION_ON_SUCCESS) {
                data.enforceInterface(DESCRIPTOR);
                onSuccess(data.readInt());
                reply.writeNoException();
                return true;
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
