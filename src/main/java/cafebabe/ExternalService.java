/*
 * Defines a Binder IPC interface that controls and queries devices by string identifiers, with a
 * Stub that unpacks incoming transactions. A remote caller writes the interface descriptor and
 * then the string arguments in declaration order. Stub.onTransact checks the descriptor, reads the
 * arguments in that same order, calls the matching abstract method on the implementing service and
 * writes an empty no-exception reply. registerCallback receives a binder from the caller and wraps
 * it as an ExternalControlCallback.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * External
 */
public interface ExternalService extends IInterface {
    /**
     * Service-side base class that implements the six abstract methods. The constructor attaches
     * this object under DESCRIPTOR, so an in-process queryLocalInterface with the same descriptor
     * gets the object itself instead of a proxy.
     */
    public static abstract class Stub extends Binder implements ExternalService {
        private static final String DESCRIPTOR = "com.huawei.smarthome.external.devicecontrol.IExternal";
        /**
         * Transaction codes 1 to 6 must match the codes the calling side sends; renumbering them
         * breaks every existing client.
         */
        static final int TRANSACTION_registerCallback = 1;
        static final int TRANSACTION_controlDevice = 2;
        static final int TRANSACTION_controlDeviceWithExtra = 3;
        static final int TRANSACTION_queryDevice = 4;
        static final int TRANSACTION_queryDeviceStatus = 5;
        static final int TRANSACTION_cancelOperation = 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1 to 0x00ffffff is Binder's user transaction range, so only these calls must carry
            // DESCRIPTOR; a mismatch makes enforceInterface throw SecurityException. System codes
            // such as INTERFACE_TRANSACTION skip the check.
            if (code >= TRANSACTION_registerCallback && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerCallback:
                    // The service id string is read first, then the callback binder; the caller
                    // must write them in that order.
                    registerCallback(data.readString(), ExternalControlCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_controlDevice:
                    // The four strings are read as serviceId, callbackId, eventId and payload.
                    // Swapping the write order on the caller's side would silently shift the
                    // values.
                    controlDevice(data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_controlDeviceWithExtra:
                    controlDeviceWithExtra(data.readString(), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryDevice:
                    queryDevice(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryDeviceStatus:
                    queryDeviceStatus(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancelOperation:
                    cancelOperation(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                // Codes not listed here go to Binder.onTransact, which handles the standard system
                // transactions and returns false for unknown ones.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void cancelOperation(String serviceId, String callbackId, String eventId) throws RemoteException;

    void controlDevice(String serviceId, String callbackId, String eventId, String payload) throws RemoteException;

    void controlDeviceWithExtra(String serviceId, String callbackId, String eventId, String payload) throws RemoteException;

    void queryDevice(String serviceId, String callbackId, String eventId) throws RemoteException;

    void queryDeviceStatus(String serviceId, String callbackId, String eventId) throws RemoteException;

    void registerCallback(String serviceId, ExternalControlCallback externalControlCallback) throws RemoteException;
}
