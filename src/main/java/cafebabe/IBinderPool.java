/*
 * Binder interface through which a client asks a remote pool for an IBinder by integer code.
 * Stub.asInterface returns the local object when the binder lives in the same process. Otherwise
 * it wraps the binder in Proxy2, which writes the code into a Parcel, sends transaction 1 and
 * reads back the returned binder.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IBinder接口
 *
 */
public interface IBinderPool extends IInterface {
    /**
     * 获取对应的Bind
     *
     * @param binderCode code
     * @return Binder
     * @throws RemoteException 远程通信异常
     */
    IBinder getBinder(int binderCode) throws RemoteException;

    /**
     * Implement {@link IBinderPool}
     *
     */
    abstract class Stub extends Binder implements IBinderPool {
        /**
         * Used both as the interface token and for queryLocalInterface, so it must match the
         * service side exactly or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.huawei.smarthome.homehub.IBinderPool";

        /**
         * Same value as IBinder.FIRST_CALL_TRANSACTION, the lowest code reserved for user calls.
         */
        static final int TRANSACTION_BINDER = 1;

        /**
         * Cast an IBinder object into an IBinderPool interface,
         * generating a proxy if needed.
         *
         * @param binder obj
         * @return Interface
         */
        public static IBinderPool asInterface(IBinder binder) {
            IBinderPool result = null;
            // A null binder gives a null interface.
            if (binder != null) {
                // Non-null only when the binder is a same-process object registered under this
                // descriptor; then the call skips parceling entirely.
                IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
                if (iin != null && iin instanceof IBinderPool) {
                    result = (IBinderPool) iin;
                } else {
                    result = new Proxy2(binder);
                }
            }
            return result;
        }

        /**
         * Implement {@link IBinderPool}
         *
         */
        public static class Proxy2 implements IBinderPool {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder getBinder(int binderCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder binder;
                try {
                    // The write order (token, then code) must match the order in which the remote
                    // side reads.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(binderCode);
                    // Flag 0 makes a blocking call that waits for the reply parcel.
                    this.mRemote.transact(Stub.TRANSACTION_BINDER, data, reply, 0);
                    // Rethrows an exception sent by the remote side before any result is read.
                    reply.readException();
                    binder = reply.readStrongBinder();
                } finally {
                    // The finally block returns both parcels to the pool even when transact
                    // throws; the binder is read out before recycling.
                    reply.recycle();
                    data.recycle();
                }
                return binder;
            }
        }
    }
}
