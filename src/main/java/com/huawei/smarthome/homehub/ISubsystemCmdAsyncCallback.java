/*
 * Delivers the result of an asynchronous subsystem command, an id string and a status JSON string,
 * across Binder. The proxy writes the token and both strings and fires code 1 one-way. The stub
 * verifies the token, reads the strings back in that order and calls onAsyncResult on its
 * subclass. ISubsystemManager's stub wraps the binder it receives for executeCmdAsync with
 * asInterface here, so a same-process callback is called directly.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ISubsystemCmdAsyncCallback
 *
 */
public interface ISubsystemCmdAsyncCallback extends IInterface {
    // 状态信息接收事件
    void onAsyncResult(String Id, String aStatusJson) throws RemoteException;

    // 绑定服务
    abstract class SubsystemCmdAsyncCallbackStub extends Binder implements ISubsystemCmdAsyncCallback {
        public SubsystemCmdAsyncCallbackStub() {
            // Without this attachment, queryLocalInterface in asInterface would find nothing, and
            // even same-process callers would go through a proxy.
            attachInterface(this, "com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback");
        }

        public static ISubsystemCmdAsyncCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface mInterface = binder.queryLocalInterface("com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback");

            if (mInterface != null && mInterface instanceof ISubsystemCmdAsyncCallback) {
                return (ISubsystemCmdAsyncCallback) mInterface;
            }
            return new SubsystemCmdAsyncCallbackProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user-call codes carry an interface token; a mismatched one makes
            // enforceInterface throw SecurityException.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback");
            }
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback");
                return true;
            } else {
                if (code == 1) {
                    // Both strings are read by position, id first, matching the proxy's write
                    // order.
                    onAsyncResult(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        // 接口调用逻辑实现
        public static class SubsystemCmdAsyncCallbackProxy implements ISubsystemCmdAsyncCallback {
            public IBinder binder;

            public SubsystemCmdAsyncCallbackProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.ISubsystemCmdAsyncCallback";
            }

            @Override
            public void onAsyncResult(String Id, String aStatusJson) throws RemoteException {
                // One-way call: the stub writes no reply, so none is read here.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeString(Id);
                    data.writeString(aStatusJson);
                    // transact returns without waiting for onAsyncResult to run. A null reply
                    // parcel is accepted because a one-way call receives no reply.
                    this.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
