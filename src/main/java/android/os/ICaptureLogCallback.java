/*
 * Reports a single log capture over a binder: OnProgress carries a percentage and OnComplete
 * carries two strings and a code. Proxy packs each call behind the interface token, and Stub
 * checks the token and unpacks the values in the same order before calling the app's
 * implementation. asInterface picks the local object or a Proxy, so callers use either one the
 * same way. Each call waits for the other side and rethrows any exception that side reports.
 */
package android.os;

/**
 * Binder callback of the system log service while it captures a device log: progress in percent, then the result (two result strings and a code).
 */
public interface ICaptureLogCallback extends IInterface {
    void OnComplete(String result, String extra, int code) throws RemoteException;

    void OnProgress(int progress) throws RemoteException;

    abstract class Stub extends Binder implements ICaptureLogCallback {
        /**
         * Both ends check this token, so a request parcel written for any other interface fails
         * enforceInterface.
         */
        private static final String DESCRIPTOR = "android.os.ICaptureLogCallback";

        /**
         * OnComplete is the first call code and OnProgress the second; the other end must map them
         * the same way.
         */
        static final int TRANSACTION_OnComplete = IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_OnProgress = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICaptureLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from this process yields the Stub directly, with no parcels involved.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICaptureLogCallback) {
                return (ICaptureLogCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor query is answered first and needs no interface token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_OnComplete) {
                data.enforceInterface(DESCRIPTOR);
                // The reads must match the Proxy's writes one for one: result, then extra, then
                // the int code.
                String result = data.readString();
                String extra = data.readString();
                int resultCode = data.readInt();
                OnComplete(result, extra, resultCode);
                // The no-exception marker is written only when a reply parcel is present.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            if (code == TRANSACTION_OnProgress) {
                data.enforceInterface(DESCRIPTOR);
                int progress = data.readInt();
                OnProgress(progress);
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ICaptureLogCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void OnComplete(String result, String extra, int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(result);
                    data.writeString(extra);
                    data.writeInt(code);
                    // Blocks until the receiving side has run OnComplete, because flags 0 asks for
                    // a reply.
                    remote.transact(TRANSACTION_OnComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool whether or not the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnProgress(int progress) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(progress);
                    remote.transact(TRANSACTION_OnProgress, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
