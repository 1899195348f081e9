/*
 * Carries the results of collecting logs from several devices across a binder. The calling side
 * holds a Proxy that sends OnDeviceComplete once per device report and OnComplete with a list of
 * ids, and the app's Stub subclass receives them in onTransact. Proxy writes the interface token
 * and then the arguments in a fixed order, and Stub checks the token and reads them back in that
 * order, so both ends must keep order and codes in step. Each call blocks until the receiver
 * replies, and rethrows any exception it reports.
 */
package android.os;

import java.util.List;

/**
 * Stand-in for the system log service's binder callback (results of collecting the devices' logs)
 * on a log request to other devices of the user: the app implements the Stub, the service calls
 * it back through the binder.
 */
public interface ICaptureDistributedLogCallback extends IInterface {
    /**
     * The whole id list arrives in one call; a null list written by the Proxy is read back as null
     * rather than as an empty list.
     */
    void OnComplete(List<String> uuidList) throws RemoteException;

    void OnDeviceComplete(String uuid, String uuidList, int deviceType, String deviceLogPath, int layoutType) throws RemoteException;

    abstract class Stub extends Binder implements ICaptureDistributedLogCallback {
        /**
         * Written at the head of every request and checked on arrival, so a parcel meant for
         * another interface is rejected.
         */
        private static final String DESCRIPTOR = "android.os.ICaptureDistributedLogCallback";

        /**
         * Both ends must use the same numbers, so renumbering or reordering these breaks calls
         * with any peer that keeps the old values.
         */
        static final int TRANSACTION_OnComplete = IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_OnDeviceComplete = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICaptureDistributedLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process this returns the Stub itself and calls skip parceling; across
            // processes a Proxy marshals each call.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICaptureDistributedLogCallback) {
                return (ICaptureDistributedLogCallback) local;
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
                    OnComplete(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_OnDeviceComplete:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the reads follow the Proxy's
                    // write order: string, string, int, string, int.
                    OnDeviceComplete(data.readString(), data.readString(), data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ICaptureDistributedLogCallback {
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
                    // Flags 0 make a two-way call that waits until the receiver's onTransact has
                    // returned.
                    remote.transact(TRANSACTION_OnComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycling in finally gives both parcels back to the pool even when transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void OnDeviceComplete(String uuid, String uuidList, int deviceType, String deviceLogPath, int layoutType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(uuid);
                    data.writeString(uuidList);
                    data.writeInt(deviceType);
                    data.writeString(deviceLogPath);
                    data.writeInt(layoutType);
                    remote.transact(TRANSACTION_OnDeviceComplete, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
