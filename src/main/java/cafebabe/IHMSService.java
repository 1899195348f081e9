/*
 * Defines a Binder interface for controlling a remote service: registering and unregistering
 * callbacks, and starting, stopping and restarting it. Stub maps incoming transaction codes to
 * these methods, and Proxy2 sends the same calls as two-way transactions. The codes are 1
 * register, 2 unregister, 3 stop, 4 restart and 5 start, and both sides must agree on them. Each
 * call waits for the reply, so an exception recorded by the service is rethrown to the caller.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IHMSService服务接口
 */
public interface IHMSService extends IInterface {
    /**
     * 注册回调
     *
     * @throws RemoteException 无过程调用
     */
    void registerCallback(HmsCallback hmsCallback) throws RemoteException;

    /**
     * 反注册回调
     *
     * @throws RemoteException 无过程调用
     */
    void unregisterCallback(HmsCallback hmsCallback) throws RemoteException;

    /**
     * 启动服务
     *
     * @throws RemoteException 无过程调用
     */
    void startService() throws RemoteException;

    /**
     * 停止服务
     *
     * @throws RemoteException 无过程调用
     */
    void stopService() throws RemoteException;

    /**
     * 重启服务
     *
     * @throws RemoteException 无过程调用
     */
    void restartService() throws RemoteException;

    /**
     * 服务实现Stub类
     *
     */
    abstract class Stub extends Binder implements IHMSService {
        /**
         * Registering under the descriptor lets asInterface hand this object back directly to
         * callers in the same process.
         */
        public Stub() {
            attachInterface(this, "com.huawei.smarthome.homeservice.IHMSService");
        }

        /**
         * 返回IHMSService接口
         *
         * @param iBinder iBinder
         * @return IHMSService接口
         */
        public static IHMSService asInterface(IBinder iBinder) {
            // Null gives null, a local binder gives its own object, and a remote one is wrapped in
            // Proxy2.
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(
                "com.huawei.smarthome.homeservice.IHMSService");
            if (iInterface != null && iInterface instanceof IHMSService) {
                return (IHMSService) iInterface;
            }
            return new Proxy2(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel paramParcel1,
            Parcel paramParcel2, int paramInt) throws RemoteException {
            // Every user-defined code from 1 to 16777215 has its token checked before dispatch,
            // including codes that end up in super; INTERFACE_TRANSACTION lies outside this range
            // and skips the check.
            if (code >= 1 && code <= 16777215) {
                paramParcel1.enforceInterface("com.huawei.smarthome.homeservice.IHMSService");
            }
            if (code != INTERFACE_TRANSACTION) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code != 4) {
                                if (code != 5) {
                                    // Codes 6 and above, and any other system code, fall through
                                    // to Binder's default handling.
                                    return super.onTransact(code, paramParcel1, paramParcel2, paramInt);
                                } else {
                                    startService();
                                    // writeNoException marks success in the reply, so the proxy's
                                    // readException returns normally.
                                    paramParcel2.writeNoException();
                                    return true;
                                }
                            } else {
                                restartService();
                                paramParcel2.writeNoException();
                                return true;
                            }
                        } else {
                            stopService();
                            paramParcel2.writeNoException();
                            return true;
                        }
                    } else {
                        // The callback arrives as a binder and is turned back into an HmsCallback
                        // before being handed over.
                        HmsCallback hmsCallback = HmsCallback.Stub.asInterface(
                            paramParcel1.readStrongBinder());
                        unregisterCallback(hmsCallback);
                        paramParcel2.writeNoException();
                        return true;
                    }
                } else {
                    HmsCallback hm =HmsCallback.Stub.asInterface(
                        paramParcel1.readStrongBinder());
                    registerCallback(hm);
                    paramParcel2.writeNoException();
                    return true;
                }
            } else {
                // INTERFACE_TRANSACTION answers with the descriptor string, so a client can
                // confirm which interface it reached.
                paramParcel2.writeString("com.huawei.smarthome.homeservice.IHMSService");
                return true;
            }
        }

        /**
         * 定义的proxy类用于远程调用实现类的接口方法
         *
         */
        public static class Proxy2 implements IHMSService {
            /**
             * Binder of the remote service; every call is a transact on it.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homeservice.IHMSService";
            }

            public void registerCallback(HmsCallback hmsCallback) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    // The callback is written as a strong binder so the service can call back into
                    // this process; Stub reads it with readStrongBinder at the same position.
                    parcel1.writeStrongInterface(hmsCallback);
                    // Flag 0 makes this a blocking call that waits for the reply parcel.
                    remote.transact(1, parcel1, parcel2, 0);
                    // Rethrows any exception the service wrote into the reply.
                    parcel2.readException();
                } finally {
                    // Both parcels are recycled in finally, reply first, even when transact or
                    // readException throws.
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void unregisterCallback(HmsCallback hmsCallback) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    parcel1.writeStrongInterface(hmsCallback);
                    remote.transact(2, parcel1, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            /**
             * No arguments are sent; only the token and code 3 identify the call.
             */
            public void stopService() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    remote.transact(3, parcel1, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void restartService() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    remote.transact(4, parcel1, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            /**
             * Code 5 dispatches to startService on the Stub side.
             */
            public void startService() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    remote.transact(5, parcel1, parcel2, 0);
                    parcel2.readException();
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }
}
