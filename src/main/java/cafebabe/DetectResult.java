package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Channel that the diagnosis service opens for a device (IDiagnosisService.openChannel); it travels
 * over binder as a strong binder. WebConnector and HttpConnectorStub are its service-side
 * implementations; DiagnosisEngine connects, sends and disconnects through it.
 */
public interface DetectResult extends IInterface {
    String DESCRIPTOR = "com.huawei.diagnosis.api.DetectResult";

    int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION;
    int TRANSACTION_send = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_disconnect = IBinder.FIRST_CALL_TRANSACTION + 2;

    /**
     * Opens the connection to the remote platform.
     *
     * @param sn       工单号 / device identifier the connection is opened for
     * @param callback 连接状态回调
     * @param receiver 数据接收回调
     * @return 0 when the request was taken, -1 otherwise
     * @throws RemoteException remote exception
     */
    int connect(String sn, TaskCallback2 callback, ReceiverCallback receiver) throws RemoteException;

    /**
     * Sends data over the opened connection.
     *
     * @param message  data to send
     * @param callback 传输状态回调
     * @return 0 when the data was handed on, -1 otherwise
     * @throws RemoteException remote exception
     */
    int send(String message, TaskCallback2 callback) throws RemoteException;

    /**
     * Closes the connection.
     *
     * @param callback 断开连接状态回调
     * @return 0 on success, -1 otherwise
     * @throws RemoteException remote exception
     */
    int disconnect(TaskCallback2 callback) throws RemoteException;

    abstract class Stub extends Binder implements DetectResult {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process, and a
         * Proxy otherwise.
         */
        public static DetectResult asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DetectResult) {
                return (DetectResult) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Reads each call's arguments in the order the Proxy writes them and answers with the int
         * result.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_connect:
                    data.enforceInterface(DESCRIPTOR);
                    int connectResult = connect(data.readString(),
                        TaskCallback2.Stub.asInterface(data.readStrongBinder()),
                        ReceiverCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(connectResult);
                    return true;
                case TRANSACTION_send:
                    data.enforceInterface(DESCRIPTOR);
                    int sendResult = send(data.readString(),
                        TaskCallback2.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(sendResult);
                    return true;
                case TRANSACTION_disconnect:
                    data.enforceInterface(DESCRIPTOR);
                    int disconnectResult = disconnect(TaskCallback2.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(disconnectResult);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    class Proxy implements DetectResult {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public int connect(String sn, TaskCallback2 callback, ReceiverCallback receiver) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(sn);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                remote.transact(TRANSACTION_connect, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public int send(String message, TaskCallback2 callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(message);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                remote.transact(TRANSACTION_send, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public int disconnect(TaskCallback2 callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                remote.transact(TRANSACTION_disconnect, data, reply, 0);
                reply.readException();
                return reply.readInt();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
