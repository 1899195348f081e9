/*
 * Binder callback that carries one device's received data across processes as two strings,
 * deviceSn and then data. The proxy writes the descriptor token and both strings, then sends
 * FIRST_CALL_TRANSACTION one-way without a reply parcel. The stub's onTransact checks the token,
 * reads the strings in the same order and calls the local onDataReceived. DeviceManager2 accepts
 * these listeners through registerD2dDataListener.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 数据监听
 *
 */
public interface DevD2dDataListener extends IInterface {

    /**
     * 结果
     *
     * @param deviceSn deviceSn
     * @param data     data
     * @throws RemoteException RemoteException
     */
    void onDataReceived(String deviceSn, String data) throws RemoteException;

    abstract class DevD2dDataListenerStub extends Binder implements DevD2dDataListener {
        /**
         * Attaching under the IDevD2dDataListener descriptor lets asInterface find this stub
         * through queryLocalInterface in the same process and call it directly rather than through
         * a proxy.
         */
        public DevD2dDataListenerStub() {
            attachInterface(this, "com.huawei.smarthome.homehub.IDevD2dDataListener");
        }

        /**
         * asInterface
         *
         * @param iBinder iBinder
         * @return DevD2dDataListener
         */
        public static DevD2dDataListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub" +
                    ".IDevD2dDataListener");
            if (localInterface != null && (localInterface instanceof DevD2dDataListener)) {
                return (DevD2dDataListener) localInterface;
            }
            return new DevD2dDataListenerProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in the call range carry an interface token, and enforceInterface throws
            // if the caller wrote a different descriptor.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.huawei.smarthome.homehub.IDevD2dDataListener");
            }
            // Code 1598968902 is answered with the descriptor string alone.
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.homehub.IDevD2dDataListener");
                return true;
            } else if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Reads deviceSn and then data, the order the proxy writes them in, and swapping
                // the order on either side would swap the two values.
                onDataReceived(data.readString(), data.readString());
                return true;
            }
        }

        public static class DevD2dDataListenerProxy implements DevD2dDataListener {
            public IBinder remote;

            public DevD2dDataListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IDevD2dDataListener";
            }

            @Override
            public void onDataReceived(String deviceSn, String receivedData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDevD2dDataListener");
                    data.writeString(deviceSn);
                    data.writeString(receivedData);
                    // FLAG_ONEWAY with a null reply parcel makes the call return without waiting,
                    // so failures inside the receiver are not reported back here.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // recycle runs in finally, so the pooled parcel is returned even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
