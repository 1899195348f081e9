/*
 * Pushes device data reports, a device id and a data string, to a listener over Binder.
 * ISubsystemManager's registerReportListener sends such a listener's binder, and the service side
 * rewraps it with asInterface here. Each report is a one-way code-1 transaction: the proxy writes
 * the token, id and data, and the stub checks the token and calls onReportData on its subclass.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ISubsystemReportDataListener
 *
 */
public interface ISubsystemReportDataListener extends IInterface {
    // 数据上报回调
    void onReportData(String deviceId, String data) throws RemoteException;

    // 绑定服务
    abstract class SubsystemReportDataListenerStub extends Binder implements ISubsystemReportDataListener {
        public SubsystemReportDataListenerStub() {
            // Attached under the descriptor, so a listener registered in the same process is
            // returned as itself by asInterface.
            attachInterface(this, "com.huawei.smarthome.homehub.ISubsystemReportDataListener");
        }

        public static ISubsystemReportDataListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface mInterface = binder.queryLocalInterface("com.huawei.smarthome.homehub.ISubsystemReportDataListener");
            if (mInterface != null && mInterface instanceof ISubsystemReportDataListener) {
                return (ISubsystemReportDataListener) mInterface;
            }
            return new SubsystemReportDataListenerProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // For user-call codes, a wrong token makes enforceInterface throw SecurityException,
            // so no data is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.homehub.ISubsystemReportDataListener");
            }
            // Descriptor query from the framework; the reply carries only the descriptor string.
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.homehub.ISubsystemReportDataListener");
                return true;
            } else {
                if (code == 1) {
                    // The device id is read first, then the data, mirroring the proxy; no reply is
                    // written.
                    onReportData(data.readString(), data.readString());
                    return true;
                } else {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        // 接口调用逻辑实现
        public static class SubsystemReportDataListenerProxy implements ISubsystemReportDataListener {
            public IBinder binder;

            public SubsystemReportDataListenerProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.ISubsystemReportDataListener";
            }

            @Override
            public void onReportData(String deviceId, String data) throws RemoteException {
                // One-way call: the stub writes no reply, so none is read here.
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(getInterfaceDescriptor());
                    parcel.writeString(deviceId);
                    parcel.writeString(data);
                    // The one-way flag means the proxy never blocks on the listener, and listener
                    // exceptions are not returned here.
                    this.binder.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }
    }
}
