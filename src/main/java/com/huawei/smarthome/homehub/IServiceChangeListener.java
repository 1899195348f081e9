/*
 * Carries a one-way service-change notice, an int and a string, across Binder. The proxy packs the
 * interface token and both values into a parcel and sends code 1 without waiting. The stub checks
 * the token, reads the values back in the same order and calls onServiceChanged on its subclass.
 * asInterface chooses between the local stub and a new proxy, so callers in the same process skip
 * parceling altogether.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IServiceChangeListener
 *
 */
public interface IServiceChangeListener extends IInterface {
    // 服务状态变化回调
    void onServiceChanged(int packageIndex, String packageUuid) throws RemoteException;

    // 绑定服务
    abstract class ServiceChangeListenerStub extends Binder implements IServiceChangeListener {
        public ServiceChangeListenerStub() {
            // Attaching under the descriptor lets asInterface hand this object back directly to
            // callers in the same process.
            attachInterface(this, "com.huawei.smarthome.homehub.IServiceChangeListener");
        }

        public static IServiceChangeListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface mInterface = binder.queryLocalInterface("com.huawei.smarthome.homehub.IServiceChangeListener");

            if (mInterface != null && mInterface instanceof IServiceChangeListener) {
                return (IServiceChangeListener) mInterface;
            }
            return new ServiceChangeListenerProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This is the Binder user-call range. For these codes, a token that doesn't match the
            // descriptor makes enforceInterface throw SecurityException before any argument is
            // read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.homehub.IServiceChangeListener");
            }
            // The framework's interface-descriptor query lies outside the checked range and is
            // answered with the descriptor alone.
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.homehub.IServiceChangeListener");
                return true;
            } else {
                if (code == 1) {
                    // Reads the int and then the string, the order the proxy writes them; nothing
                    // goes into the reply.
                    onServiceChanged(data.readInt(), data.readString());
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        // 接口调用逻辑实现
        public static class ServiceChangeListenerProxy implements IServiceChangeListener {
            public IBinder binder;

            public ServiceChangeListenerProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IServiceChangeListener";
            }

            @Override
            public void onServiceChanged(int packageIndex, String packageUuid) throws RemoteException {
                // One-way call: the stub writes no reply, so none is read here.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(packageIndex);
                    data.writeString(packageUuid);
                    // FLAG_ONEWAY returns once the parcel is queued, so exceptions thrown by the
                    // listener never reach this caller.
                    this.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
