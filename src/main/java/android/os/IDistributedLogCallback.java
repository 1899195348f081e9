/*
 * Delivers one list of device ids over a binder when a request to several devices finishes. Proxy
 * writes the interface token and the list, and Stub checks the token, rebuilds the list and hands
 * it to the app's OnComplete. asInterface returns the local Stub in the same process or wraps the
 * binder in a Proxy. The call waits for a reply and rethrows an exception sent back by the
 * receiver.
 */
package android.os;

import java.util.List;

/**
 * Stand-in for the system log service's binder callback (result of opening, closing or cancelling
 * remote log switches) on a log request to other devices of the user: the app implements the Stub,
 * the service calls it back through the binder.
 */
public interface IDistributedLogCallback extends IInterface {
    void OnComplete(List<String> uuidList) throws RemoteException;

    abstract class Stub extends Binder implements IDistributedLogCallback {
        private static final String DESCRIPTOR = "android.os.IDistributedLogCallback";

        /**
         * This interface has a single call code, and the other end must use the same value.
         */
        static final int TRANSACTION_OnComplete = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDistributedLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process the Stub itself is found and used with no marshalling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDistributedLogCallback) {
                return (IDistributedLogCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_OnComplete:
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList reads back what writeStringList wrote, turning a null
                    // list into null and an empty list into an empty list.
                    OnComplete(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDistributedLogCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void OnComplete(List<String> uuidList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(uuidList);
                    // Flags 0 give a two-way call, so the sender blocks until OnComplete has run
                    // on the other side.
                    remote.transact(TRANSACTION_OnComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    // The finally block recycles both parcels even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
