/*
 * Defines a Binder IPC contract for a diagnosis service with five calls: register and unregister a
 * callback, start a diagnosis with a resource string and an id, cancel, and set a callback for an
 * id. The nested stub is the service side: onTransact checks the interface token, reads each
 * call's arguments from the Parcel and dispatches to the abstract methods. The nested proxy is the
 * client side: each method writes the token and arguments in the same order, sends them with
 * transact and rethrows any exception in the reply. asInterface chooses between the two, so
 * callers use one type whether the service runs in their process or not.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 诊断服务接口
 *
 */
public interface DiagnoseInterface extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class DiagnoseInterfaceStub extends Binder implements DiagnoseInterface {
        /**
         * Interface token written by the proxy and checked by the stub; both ends must use the
         * same string or calls are rejected.
         */
        private static final String DESCRIPTOR = "com.huawei.smarthome.diagnose.service.IDiagnoseInterface";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION, and client and service must agree on them.
         * Changing or reordering them breaks calls to a service built with the old values.
         */
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_startDiagnose = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_unregisterCallback = (IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_cancelDiagnose = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_setCallbackForId = (IBinder.FIRST_CALL_TRANSACTION + 4);

        public DiagnoseInterfaceStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it in the
            // same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 将IBinder对象转换为DiagnoseInterface接口
         *
         * @param ibinder 远程服务的代理对象
         * @return DiagnoseInterface
         */
        public static DiagnoseInterface asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }

            // Non-null only when the binder lives in this process; the object is then used
            // directly, with no parceling.
            IInterface localIInterface = ibinder.queryLocalInterface(DESCRIPTOR);
            if ((localIInterface != null) && (localIInterface instanceof DiagnoseInterface)) {
                return (DiagnoseInterface) localIInterface;
            }
            // For a remote binder, a proxy is returned that sends every call through transact.
            return new DiagnoseInterfaceProxy(ibinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * onTransact 交互方法
         *
         * @param code  标识码用于数据交互做判断依据
         * @param data  发送数据容器
         * @param reply 返回数据容器
         * @param flags 标记位
         * @return boolean
         * @throws RemoteException 远程调用异常
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the user call range carry an interface token, so system codes such as
            // INTERFACE_TRANSACTION skip the check. enforceInterface throws SecurityException when
            // the token differs from DESCRIPTOR.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers a descriptor query with the interface name.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    IRemoteCallback remoteCallback = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(remoteCallback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDiagnose: {
                    // Reads in the order the proxy writes: string, int, then binder.
                    String param = data.readString();
                    int id = data.readInt();
                    IRemoteCallback remoteCallback = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    startDiagnose(param, id, remoteCallback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    IRemoteCallback remoteCallback = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(remoteCallback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_cancelDiagnose: {
                    IRemoteCallback remoteCallback = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    cancelDiagnose(remoteCallback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setCallbackForId: {
                    int id = data.readInt();
                    IRemoteCallback remoteCallback = IRemoteCallback.Stub.asInterface(data.readStrongBinder());
                    setCallbackForId(id, remoteCallback);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    break;
                }
            }
            // Other codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class DiagnoseInterfaceProxy implements DiagnoseInterface {
            /**
             * The remote binder that every call is sent through.
             */
            public IBinder binder;

            /**
             * 远程服务的代理对象
             *
             * @param binder 远程服务的代理对象
             */
            public DiagnoseInterfaceProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void registerCallback(IRemoteCallback callback) throws RemoteException {
                // Parcels come from a pool and go back through recycle in finally, even when
                // transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is written as a null binder.
                    data.writeStrongInterface(callback);
                    // Flags 0 makes this a two-way call that blocks until the service replies.
                    binder.transact(TRANSACTION_registerCallback, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply; a normal return
                    // means writeNoException was written.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startDiagnose(String resource, int id, IRemoteCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The write order must match the reads in onTransact: resource, id, callback.
                    data.writeString(resource);
                    data.writeInt(id);
                    data.writeStrongInterface(callback);
                    binder.transact(TRANSACTION_startDiagnose, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IRemoteCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    binder.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelDiagnose(IRemoteCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    binder.transact(TRANSACTION_cancelDiagnose, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setCallbackForId(int failureId, IRemoteCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The id is written before the callback, matching the read order in
                    // onTransact.
                    data.writeInt(failureId);
                    data.writeStrongInterface(callback);
                    binder.transact(TRANSACTION_setCallbackForId, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * 为指定id设置回调
     *
     * @param id       标识id
     * @param callback 具体回调类
     * @throws RemoteException 远程调用异常
     */
    void setCallbackForId(int id, IRemoteCallback callback) throws RemoteException;

    /**
     * 注册回调
     *
     * @param callback 具体回调类
     * @throws RemoteException 远程调用异常
     */
    void registerCallback(IRemoteCallback callback) throws RemoteException;

    /**
     * 开启检测
     *
     * @param resource 入参
     * @param id       标识码
     * @param callback 回调类对象
     * @throws RemoteException 远程调用异常
     */
    void startDiagnose(String resource, int id, IRemoteCallback callback) throws RemoteException;

    /**
     * 注销回调
     *
     * @param callback 具体回调类
     * @throws RemoteException 远程调用异常
     */
    void unregisterCallback(IRemoteCallback callback) throws RemoteException;

    /**
     * 取消检测
     *
     * @param callback 具体回调类
     * @throws RemoteException 远程调用异常
     */
    void cancelDiagnose(IRemoteCallback callback) throws RemoteException;
}
