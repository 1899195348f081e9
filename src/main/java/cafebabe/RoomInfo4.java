/*
 * A Binder interface with a single call: Proxy writes the interface token and four ints, then
 * sends transaction 1. Stub checks the token and reads the four ints in the same order to call
 * onHandoverStateChange. The write order in Proxy and the read order in onTransact must stay in
 * step.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the home hub reports handover state changes.
 */
public interface RoomInfo4 extends IInterface {
    void onHandoverStateChange(int currentState, int deviceId, int handoverState, int status) throws RemoteException;

    public static abstract class Stub extends Binder implements RoomInfo4 {
        private static final String DESCRIPTOR = "com.huawei.smarthome.homehub.IHandoverStateListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RoomInfo4 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Inside the same process the local object is returned as is; otherwise calls go
            // through a Proxy over the binder.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RoomInfo4 ? (RoomInfo4) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the descriptor query that the platform sends.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Checks that the caller wrote this descriptor as its interface token.
            data.enforceInterface(DESCRIPTOR);
            // Java evaluates arguments left to right, so the reads follow the Proxy's write order.
            onHandoverStateChange(data.readInt(), data.readInt(), data.readInt(), data.readInt());
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements RoomInfo4 {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onHandoverStateChange(int currentState, int deviceId, int handoverState, int status)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(currentState);
                    data.writeInt(deviceId);
                    data.writeInt(handoverState);
                    data.writeInt(status);
                    // Flag 0 makes a blocking call that waits for the reply; readException
                    // rethrows an exception the remote side wrote.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when the call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
