/*
 * Defines a Binder callback for diagnosis item events: result, completion, cancellation and
 * progress, each sent as strings. Stub turns incoming transactions into calls on a local
 * implementation. Proxy2 packs calls on a remote binder into parcels with the same codes and
 * argument order. Every proxy call is one-way, so the caller does not wait and gets no reply or
 * remote exception back.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 诊断框架Common接口实现的回调方法
 */
public interface ICommonCallback extends IInterface {
    /**
     * 诊断项执行结束
     *
     * @param itemId itemId
     * @throws RemoteException 无过程调用
     */
    void onComplete(String itemId, String extraKey) throws RemoteException;

    /**
     * Subclasses implement the four callbacks; the constructor registers this object under the
     * descriptor so asInterface can return it directly within the same process.
     */
    abstract class Stub extends Binder implements ICommonCallback {
        /**
         * These codes must match on both sides: onResult 1, onComplete 2, onCancel 3, onProcess 4.
         */
        static final int TRANSACTION_onComplete = 2;

        static final int TRANSACTION_onResult = 1;

        static final int TRANSACTION_onCancel = 3;

        static final int TRANSACTION_onProcess = 4;

        public Stub() {
            attachInterface(this, "com.huawei.diagnosis.api.ICommonCallback");
        }

        /**
         * asInterface
         *
         * @param iBinder iBinder
         * @return ICommonCallback接口
         */
        public static ICommonCallback asInterface(IBinder iBinder) {
            // Null yields null; a binder owned by this process returns its local object, and any
            // other binder is wrapped in a new Proxy2.
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.huawei.diagnosis.api.ICommonCallback");
            if (iInterface != null && iInterface instanceof ICommonCallback) {
                return (ICommonCallback) iInterface;
            }
            return new Proxy2(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Nothing is written to reply for the four callbacks, since the proxy sends them one-way
         * with no reply parcel.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
            if (code != INTERFACE_TRANSACTION) {
                if (code == 1) {
                    // Throws SecurityException when the parcel's token names another interface,
                    // before any argument is read.
                    data.enforceInterface("com.huawei.diagnosis.api.ICommonCallback");
                    onResult(data.readString());
                    return true;
                } else if (code == 2) {
                    data.enforceInterface("com.huawei.diagnosis.api.ICommonCallback");
                    // Strings are read in the order the proxy writes them: itemId first, then
                    // extraKey.
                    onComplete(data.readString(), data.readString());
                    return true;
                } else if (code == 3) {
                    data.enforceInterface("com.huawei.diagnosis.api.ICommonCallback");
                    onCancel(data.readString());
                    return true;
                } else if (code != 4) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    data.enforceInterface("com.huawei.diagnosis.api.ICommonCallback");
                    onProcess(data.readString(), data.readString());
                    return true;
                }
            } else {
                // INTERFACE_TRANSACTION answers with the descriptor, so callers can check which
                // interface the binder implements.
                reply.writeString("com.huawei.diagnosis.api.ICommonCallback");
                return true;
            }
        }

        public static class Proxy2 implements ICommonCallback {
            /**
             * Shared static slot, written by setDefaultImpl and read by getDefaultImpl.
             */
            public static ICommonCallback defaultImpl;

            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.diagnosis.api.ICommonCallback";
            }

            // 单向调用，不等待回复
            @Override
            public void onComplete(String itemId, String extraKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The token goes first, to match the enforceInterface check on the receiving
                    // Stub.
                    data.writeInterfaceToken("com.huawei.diagnosis.api.ICommonCallback");
                    data.writeString(itemId);
                    data.writeString(extraKey);
                    // A null reply parcel is allowed because FLAG_ONEWAY returns without waiting
                    // for the callee.
                    remote.transact(TRANSACTION_onComplete, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel goes back to the pool in finally, even when transact throws.
                    data.recycle();
                }
            }

            @Override
            public void onCancel(String paramString1) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.ICommonCallback");
                    data.writeString(paramString1);
                    remote.transact(TRANSACTION_onCancel, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onProcess(String paramString1, String paramString2) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.ICommonCallback");
                    data.writeString(paramString1);
                    data.writeString(paramString2);
                    remote.transact(TRANSACTION_onProcess, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onResult(String paramString) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.ICommonCallback");
                    data.writeString(paramString);
                    remote.transact(TRANSACTION_onResult, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        /**
         * 设置默认实现
         *
         * @param commonCallback commonCallback
         * @return 是否设置成功
         */
        public static boolean setDefaultImpl(ICommonCallback commonCallback) {
            // Throws on any call once a default is set; a null argument on the first call returns
            // false and leaves the slot empty.
            if (Proxy2.defaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            else if (commonCallback != null) {
                Proxy2.defaultImpl = commonCallback;
                return true;
            }
            return false;
        }

        /**
         * 获取默认实现
         *
         * @return commonCallback
         */
        public static ICommonCallback getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }

    /**
     * 诊断项执行取消
     *
     * @param paramString1 paramString1
     * @throws RemoteException 无过程调用
     */
    void onCancel(String paramString1) throws RemoteException;

    /**
     * 诊断项执行中
     *
     * @param paramString1 paramString1
     * @param paramString2 paramString2
     * @throws RemoteException 无过程调用
     */
    void onProcess(String paramString1, String paramString2) throws RemoteException;

    /**
     * 诊断项执行结果
     *
     * @param paramString 诊断结果json串
     * @throws RemoteException 无过程调用
     */
    void onResult(String paramString) throws RemoteException;
}
