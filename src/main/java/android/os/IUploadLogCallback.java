/*
 * Reports a single upload over a binder: OnProgress carries a percentage and OnComplete carries a
 * success flag. Proxy writes the interface token and one int per call, and Stub checks the token,
 * reads the int back and calls the app's implementation. asInterface returns the local Stub in the
 * same process and a Proxy otherwise. Each call blocks for a reply and rethrows any exception the
 * receiver reports.
 */
package android.os;

/**
 * Binder callback of the system log service while it uploads a log file: progress in percent, then whether it succeeded.
 */
public interface IUploadLogCallback extends IInterface {
    void OnComplete(boolean isSuccess) throws RemoteException;

    void OnProgress(int progress) throws RemoteException;

    abstract class Stub extends Binder implements IUploadLogCallback {
        private static final String DESCRIPTOR = "android.os.IUploadLogCallback";

        /**
         * OnComplete is the first call code and OnProgress the second; both ends must agree on the
         * numbering.
         */
        static final int TRANSACTION_OnComplete = IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_OnProgress = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUploadLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // When the binder lives in this process, the Stub comes back directly and calls skip
            // parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IUploadLogCallback) {
                return (IUploadLogCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_OnComplete) {
                data.enforceInterface(DESCRIPTOR);
                // The flag travels as an int, and any nonzero value counts as success: the Proxy
                // sends 1 for true, which reads back as 1 != 0, that is true.
                boolean isSuccess = data.readInt() != 0;
                OnComplete(isSuccess);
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

        private static final class Proxy implements IUploadLogCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void OnComplete(boolean isSuccess) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Parcels carry the boolean as an int, 1 or 0, and the Stub decodes it the
                    // same way.
                    data.writeInt(isSuccess ? 1 : 0);
                    remote.transact(TRANSACTION_OnComplete, data, reply, 0);
                    reply.readException();
                } finally {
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
                    // Flags 0 make a two-way call, so each progress report waits for the receiver
                    // to handle it.
                    remote.transact(TRANSACTION_OnProgress, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
