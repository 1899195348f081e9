/*
 * asInterface returns the local object when the binder lives in this process and a Proxy
 * otherwise. Each Proxy method sends the task id and, except for onCancel, a second string as one
 * of four transaction codes. Stub.onTransact checks the interface token, reads the strings in the
 * same order and dispatches to the matching method.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the diagnosis service reports a detect/repair task: start, progress,
 * completion and cancel. Stub and Proxy must agree on the descriptor, the codes and the argument order.
 */
public interface DetectRepairCallback extends IInterface {
    /**
     * Written by Proxy as the interface token and checked by enforceInterface, which throws
     * SecurityException on a mismatch.
     */
    String DESCRIPTOR = "com.huawei.diagnosis.api.DetectRepairCallback";

    void onStart(String taskId, String startCode) throws RemoteException;

    void onProcess(String taskId, String processCode) throws RemoteException;

    void onComplete(String taskId, String taskCode) throws RemoteException;

    void onCancel(String taskId) throws RemoteException;

    abstract class Stub extends Binder implements DetectRepairCallback {
        /**
         * Codes 1 to 4 start at FIRST_CALL_TRANSACTION, and the range check in onTransact needs
         * them contiguous.
         */
        static final int TRANSACTION_onStart = 1;
        static final int TRANSACTION_onProcess = 2;
        static final int TRANSACTION_onComplete = 3;
        static final int TRANSACTION_onCancel = 4;

        public Stub() {
            // attachInterface lets queryLocalInterface hand back this object, so calls in the same
            // process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static DetectRepairCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DetectRepairCallback) {
                return (DetectRepairCallback) local;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // A descriptor query is answered without enforcing the token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 4 fall to Binder's default handling.
            if (code < TRANSACTION_onStart || code > TRANSACTION_onCancel) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Every code starts with the task id; a second string is read only for codes 1 to 3,
            // matching what Proxy writes.
            String taskId = data.readString();
            if (code == TRANSACTION_onStart) {
                onStart(taskId, data.readString());
            } else if (code == TRANSACTION_onProcess) {
                onProcess(taskId, data.readString());
            } else if (code == TRANSACTION_onComplete) {
                onComplete(taskId, data.readString());
            } else {
                onCancel(taskId);
            }
            // Tells Proxy's readException that the call finished without an exception.
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements DetectRepairCallback {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onStart(String taskId, String startCode) throws RemoteException {
                call(TRANSACTION_onStart, taskId, startCode);
            }

            @Override
            public void onProcess(String taskId, String processCode) throws RemoteException {
                call(TRANSACTION_onProcess, taskId, processCode);
            }

            @Override
            public void onComplete(String taskId, String taskCode) throws RemoteException {
                call(TRANSACTION_onComplete, taskId, taskCode);
            }

            @Override
            public void onCancel(String taskId) throws RemoteException {
                // The null is never written, because call leaves out the second string for
                // onCancel.
                call(TRANSACTION_onCancel, taskId, null);
            }

            private void call(int code, String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    // onCancel carries only the task id, so the parcel layout differs for this
                    // code.
                    if (code != TRANSACTION_onCancel) {
                        data.writeString(second);
                    }
                    // Flags 0 make a blocking call that waits for the reply, so the caller stalls
                    // until the callback returns.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Local implementation that callers subclass with the four events.
     */
    abstract class RemoteDetectCallback extends Stub {
    }
}
