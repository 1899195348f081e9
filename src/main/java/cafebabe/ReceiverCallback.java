/*
 * Binder interface for receiving diagnosis data and status changes as strings across processes.
 * Stub is the receiving side: it registers itself under a fixed descriptor and unpacks
 * transactions 1 and 2 into onReceive and onStatusChanged. Proxy2 is the sending side: it packs
 * the descriptor and the string into a Parcel and transacts over the remote binder. When the
 * remote does not handle a call, Proxy2 falls back to a process-wide default implementation.
 * asInterface chooses between a local Stub and a new Proxy2.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 接收数据回调
 *
 */
public interface ReceiverCallback extends IInterface {
    /**
     * 数据回调接口
     *
     * @param data 数据
     * @throws RemoteException 远程异常
     */
    void onReceive(String data) throws RemoteException;

    /**
     * 状态变化回调接口
     *
     * @param statusChangeData 状态变更数据
     * @throws RemoteException 远程异常
     */
    void onStatusChanged(String statusChangeData) throws RemoteException;

    abstract class Stub extends Binder implements ReceiverCallback {
        static final int TRANSACTION_onReceive = 1;
        static final int TRANSACTION_onStatusChanged = 2;

        /**
         * Attaching itself under the descriptor lets asInterface return this object directly when
         * caller and stub share a process.
         */
        public Stub() {
            attachInterface(this, "com.huawei.diagnosis.api.ReceiverCallback");
        }

        /**
         * A null binder gives null; a binder whose local interface is missing or is not a
         * ReceiverCallback is wrapped in a new Proxy2 on every call.
         */
        public static ReceiverCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.diagnosis.api.ReceiverCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverCallback)) {
                return new Proxy2(iBinder);
            }
            return (ReceiverCallback) queryLocalInterface;
        }

        public static ReceiverCallback getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * The default can be set only once: a second call throws even when its argument is null,
         * and a null first argument is refused with false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(ReceiverCallback reverserCallBack) {
            if (Proxy2.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (reverserCallBack == null) {
                return false;
            }
            Proxy2.defaultImpl = reverserCallBack;
            return true;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // For this one code the stub writes only the descriptor string into the reply, with no
            // interface check; any code other than it, 1 and 2 goes to Binder's own handling.
            if (code != 1598968902) {
                if (code != 1) {
                    if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // enforceInterface rejects a Parcel whose token does not match the descriptor
                    // before the string is read.
                    data.enforceInterface("com.huawei.diagnosis.api.ReceiverCallback");
                    onStatusChanged(data.readString());
                    // writeNoException pairs with the readException in Proxy2, so the remote
                    // caller sees success.
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface("com.huawei.diagnosis.api.ReceiverCallback");
                onReceive(data.readString());
                reply.writeNoException();
                return true;
            }
            reply.writeString("com.huawei.diagnosis.api.ReceiverCallback");
            return true;
        }

        public static class Proxy2 implements ReceiverCallback {
            /**
             * Shared by all proxies and used only when transact reports that the remote did not
             * handle a call.
             */
            public static ReceiverCallback defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.diagnosis.api.ReceiverCallback";
            }

            @Override // com.huawei.diagnosis.api.ReceiverCallback
            public void onReceive(String data) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.ReceiverCallback");
                    obtain.writeString(data);
                    // When transact returns false and a default exists, the call runs locally on
                    // the default; otherwise readException rethrows any exception the remote side
                    // wrote.
                    if (this.remote.transact(1, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        getDefaultImpl().onReceive(data);
                    }
                } finally {
                    // Both Parcels come from the pool, so they are recycled on every path,
                    // including when an exception is thrown.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.huawei.diagnosis.api.ReceiverCallback
            public void onStatusChanged(String statusChangeData) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.ReceiverCallback");
                    obtain.writeString(statusChangeData);
                    if (this.remote.transact(2, obtain, obtain2, 0) || getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        getDefaultImpl().onStatusChanged(statusChangeData);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
