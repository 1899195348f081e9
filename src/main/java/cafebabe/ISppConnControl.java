/*
 * Client side of a Binder interface for connection control. asInterface returns the local object
 * when the binder lives in this process; otherwise it wraps the binder in Proxy2, which marshals
 * each call into a Parcel. Each call writes the interface token first and then its arguments,
 * sends a blocking transaction, and rethrows any exception the remote side wrote into the reply.
 * The transaction codes and the token must match what the remote stub reads.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * SPP连接控制接口
 *
 */
public interface ISppConnControl extends IInterface {
    /**
     * 连接
     * HiLinkDeviceInfo
     *
     * @param hilinkDeviceInfo string
     * @param callback  DeviceInfoCallback
     */
    void connect(String hilinkDeviceInfo, DeviceInfoCallback callback) throws RemoteException;

    /**
     * 注册回调
     *
     * @param callback 回调对象
     */
    void registerCallback(DeviceInfoCallback callback) throws RemoteException;

    /**
     * 桩
     */
    abstract class Stub extends Binder implements ISppConnControl {
        /**
         * 获取接口实例
         *
         * @param obj IBinder
         * @return Stub
         */
        public static ISppConnControl asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface finds an object only if it was registered under this descriptor
            // in the same process; in that case calls go to it directly, without parcels.
            IInterface iInterface = obj.queryLocalInterface("com.huawei.smarthome.plugin.communicate"
                + ".ISppConnControlInterface");
            if (iInterface != null && (iInterface instanceof ISppConnControl)) {
                return (ISppConnControl) iInterface;
            } else {
                return new Proxy2(obj);
            }
        }

        public static class Proxy2 implements ISppConnControl {
            public IBinder binder;

            public Proxy2(IBinder obj) {
                this.binder = obj;
            }

            @Override
            public void connect(String hilinkDeviceInfo, DeviceInfoCallback callback) throws RemoteException {
                // Both parcels come from the platform pool and are recycled in finally, so they go
                // back even if transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.plugin.communicate.ISppConnControlInterface");
                    data.writeString(hilinkDeviceInfo);
                    // The callback is written as a binder object so the remote side can call back
                    // into it; argument order must match the remote reader.
                    data.writeStrongInterface(callback);
                    // Flag 0 makes this a two-way call that waits for the remote reply before
                    // readException runs.
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(DeviceInfoCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.plugin.communicate.ISppConnControlInterface");
                    data.writeStrongInterface(callback);
                    // Code 2 selects this call, whereas connect uses 1; only the callback is sent.
                    binder.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }

            /**
             * Returns the same descriptor that both calls write as their interface token.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.plugin.communicate.ISppConnControlInterface";
            }
        }
    }
}
