package com.huawei.hilink.framework.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for command results. Both sides must use the same descriptor string, or
 * enforceInterface rejects the call.
 */
public interface ICommCallback extends IInterface {

    /**
     * 结果
     *
     * @param requestId  请求id
     * @param resultCode 结果码
     * @param message    结果描述
     * @param resultData 结果
     * @throws RemoteException remoteException
     */
    void onResult(String requestId, int resultCode, String message, String resultData) throws RemoteException;

    abstract class Stub extends Binder implements ICommCallback {
        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process returns it directly.
            attachInterface(this, "com.huawei.hilink.framework.aidl.ICommCallback");
        }

        /**
         * asInterface
         *
         * @param iBinder iBinder
         * @return ICommCallback
         */
        public static ICommCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // In the same process the stub itself is returned and calls skip parceling. For any
            // other binder a proxy is built.
            IInterface localInterface = iBinder.queryLocalInterface("com.huawei.hilink.framework.aidl.ICommCallback");
            if (localInterface != null && (localInterface instanceof ICommCallback)) {
                return (ICommCallback) localInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry an interface token. It is checked before any argument is
            // read.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.huawei.hilink.framework.aidl.ICommCallback");
            }
            // Answers the descriptor query with the bare descriptor. The code is above
            // LAST_CALL_TRANSACTION, so no token is checked.
            if (code == 1598968902) {
                reply.writeString("com.huawei.hilink.framework.aidl.ICommCallback");
                return true;
            } else if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Reads in the order the proxy writes them: request id, code, message, result.
                onResult(data.readString(), data.readInt(), data.readString(), data.readString());
                return true;
            }
        }

        public static class Proxy implements ICommCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hilink.framework.aidl.ICommCallback";
            }

            @Override
            public void onResult(String requestId, int resultCode, String message, String resultData)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hilink.framework.aidl.ICommCallback");
                    data.writeString(requestId);
                    data.writeInt(resultCode);
                    data.writeString(message);
                    data.writeString(resultData);
                    // One-way call: it returns without waiting, there is no reply parcel, and
                    // exceptions thrown by onResult never reach the caller.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
