/*
 * Binder callback that reports a device change across processes as an int deviceStatus and a
 * String layerId. The proxy writes the descriptor token, the int and then the string, and sends
 * FIRST_CALL_TRANSACTION one-way with no reply. The stub's onTransact verifies the token, reads
 * the values in the same order and calls the local onDeviceChanged. DeviceManager2 receives these
 * listeners through registerDeviceChangeListener, code 7.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 数据变化监听函数
 *
 */
public interface DeviceChangeListener extends IInterface {

    /**
     * 消息通道
     *
     * @param deviceStatus deviceStatus
     * @param layerId      layerId
     * @throws RemoteException remoteException
     */
    void onDeviceChanged(int deviceStatus, String layerId) throws RemoteException;

    abstract class DeviceChangeListenerStub extends Binder implements DeviceChangeListener {
        public DeviceChangeListenerStub() {
            // Registering the stub under the IDeviceChangeListener descriptor lets asInterface
            // return it directly for a binder in the same process, with no proxy or parceling.
            attachInterface(this, "com.huawei.smarthome.homehub.IDeviceChangeListener");
        }

        /**
         * asInterface
         *
         * @param iBinder iBinder
         * @return DeviceChangeListener
         */
        public static DeviceChangeListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub" +
                    ".IDeviceChangeListener");
            if (localInterface != null && (localInterface instanceof DeviceChangeListener)) {
                return (DeviceChangeListener) localInterface;
            }
            return new DeviceChangeListenerProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // Call-range codes must start with the matching token, and enforceInterface throws
                // on a mismatch before anything is read.
                data.enforceInterface("com.huawei.smarthome.homehub.IDeviceChangeListener");
            }
            // Code 1598968902 is answered with the descriptor string and nothing else.
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.homehub.IDeviceChangeListener");
                return true;
            } else if (code != FIRST_CALL_TRANSACTION) {
                // Every other code except FIRST_CALL_TRANSACTION falls through to Binder's own
                // handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                // readInt before readString mirrors the proxy's writeInt then writeString, and a
                // different order would misread the parcel.
                onDeviceChanged(data.readInt(), data.readString());
                return true;
            }
        }

        public static class DeviceChangeListenerProxy implements DeviceChangeListener {
            public IBinder remote;

            public DeviceChangeListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IDeviceChangeListener";
            }

            @Override
            public void onDeviceChanged(int deviceStatus, String layerId) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceChangeListener");
                    data.writeInt(deviceStatus);
                    data.writeString(layerId);
                    // Because the call is one-way with no reply parcel, the sender does not block
                    // on the listener and receives no exception from it.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Runs even if transact throws, so the obtained parcel always goes back to the
                    // pool.
                    data.recycle();
                }
            }
        }
    }
}
