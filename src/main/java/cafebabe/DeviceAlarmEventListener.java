/*
 * Binder IPC contract for a one-method alarm event callback in the standard AIDL layout: Stub
 * receives transactions in the implementing process, and Proxy sends them from a client.
 * asInterface returns the local object when caller and implementation share a process; otherwise
 * it wraps the binder in a Proxy. Both sides must agree on the descriptor string and on
 * transaction code 1.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceAlarmEventListener extends IInterface {
    void onEvent(String event) throws RemoteException;


    abstract class Stub extends Binder implements DeviceAlarmEventListener {
        /**
         * Proxy writes this string as the interface token, and onTransact checks it with
         * enforceInterface, so both sides must use the same value.
         */
        public static final String DESCRIPTOR = "com.huawei.ailife.service.aidl.IDeviceAlarmEventListener";

        public static final int TRANSACTION_onEvent = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DeviceAlarmEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface is non-null only in the process whose Stub attached this
            // descriptor, which lets same-process calls skip parceling.
            if (iin != null && iin instanceof DeviceAlarmEventListener) {
                return (DeviceAlarmEventListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered
                // without calling onEvent.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_onEvent:
                    data.enforceInterface(DESCRIPTOR);
                    String event = data.readString();
                    onEvent(event);
                    return true;
            }
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }


        public static class Proxy implements DeviceAlarmEventListener {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }


            @Override
            public void onEvent(String event) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(event);
                    // FLAG_ONEWAY makes the call asynchronous, so a null reply parcel is passed
                    // and exceptions thrown by the remote onEvent do not reach this caller.
                    remote.transact(TRANSACTION_onEvent, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
