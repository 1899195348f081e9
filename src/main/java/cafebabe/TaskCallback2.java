/*
 * Defines a Binder interface for task callbacks, with cancel, complete and progress events that
 * carry strings. Stub is the receiving side: onTransact checks the interface token and dispatches
 * by transaction code to the abstract methods a subclass implements. Proxy2 is the sending side:
 * each method writes the token and arguments into a Parcel and makes a one-way transact. When that
 * transact returns false, the call goes to a process-wide default implementation instead.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 任务回调
 *
 */
public interface TaskCallback2 extends IInterface {
    /**
     * Receiving side; the constructor registers this object under the interface name so lookups in
     * the same process find it directly.
     */
    abstract class Stub extends Binder implements TaskCallback2 {
        /**
         * Transaction codes shared by Stub and Proxy2; both sides must agree on them and on the
         * order of arguments.
         */
        static final int TRANSACTION_onCancel = 2;
        static final int TRANSACTION_onComplete = 1;
        static final int TRANSACTION_onProcess = 3;

        public Stub() {
            attachInterface(this, "com.huawei.diagnosis.api.TaskCallback");
        }

        /**
         * Returns the local object when the binder lives in this process and implements the
         * interface, and otherwise wraps the binder in a Proxy2. A null binder gives null.
         */
        public static TaskCallback2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.diagnosis.api.TaskCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof TaskCallback2)) {
                return new Proxy2(iBinder);
            }
            return (TaskCallback2) queryLocalInterface;
        }

        /**
         * getDefaultImpl
         *
         * @return callback
         */
        public static TaskCallback2 getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case first lets enforceInterface reject parcels written for another interface, then
         * reads arguments in the order Proxy2 wrote them. Other codes fall through to Binder.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // This code asks for the interface name, which is written into the reply.
            if (i == 1598968902) {
                parcel2.writeString("com.huawei.diagnosis.api.TaskCallback");
                return true;
            } else if (i == 1) {
                parcel.enforceInterface("com.huawei.diagnosis.api.TaskCallback");
                onComplete(parcel.readString(), parcel.readString());
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("com.huawei.diagnosis.api.TaskCallback");
                onCancel(parcel.readString());
                return true;
            } else if (i != 3) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel.enforceInterface("com.huawei.diagnosis.api.TaskCallback");
                onProcess(parcel.readString(), parcel.readString());
                return true;
            }
        }

        /**
         * setDefaultImpl
         *
         * @param check call back
         * @return result
         */
        public static boolean setDefaultImpl(TaskCallback2 check) {
            // The default can be set only once: a second call throws even if its argument is null,
            // and a null first argument is refused with false.
            if (Proxy2.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (check == null) {
                return false;
            } else {
                Proxy2.defaultImpl = check;
                return true;
            }
        }

        public static class Proxy2 implements TaskCallback2 {
            /**
             * Shared by every proxy and used only when transact returns false.
             */
            public static TaskCallback2 defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.diagnosis.api.TaskCallback";
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * onCancel
             *
             * @param str str
             * @throws RemoteException RemoteException
             */
            public void onCancel(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.TaskCallback");
                    obtain.writeString(str);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the caller
                    // does not wait for the receiver.
                    boolean transact = this.remote.transact(2, obtain, null,
                        1);
                    // On a failed transact the same call is repeated on the default implementation
                    // if one is set; finally recycles the parcel in every case.
                    if (transact || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().onCancel(str);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * onComplete
             *
             * @param str  str
             * @param str2 str2
             * @throws RemoteException RemoteException
             */
            public void onComplete(String str, String str2) throws RemoteException {
                // Writes both strings in the order Stub.onTransact reads them for code 1.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.TaskCallback");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    boolean transact = this.remote.transact(1, obtain, null,
                        1);
                    if (transact || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().onComplete(str, str2);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * onProcess
             *
             * @param str  str
             * @param str2 str2
             * @throws RemoteException RemoteException
             */
            public void onProcess(String str, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.diagnosis.api.TaskCallback");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    boolean transact = this.remote.transact(3, obtain, null,
                        1);
                    if (transact || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().onProcess(str, str2);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    void onCancel(String str) throws RemoteException;

    void onComplete(String str, String str2) throws RemoteException;

    void onProcess(String str, String str2) throws RemoteException;
}
