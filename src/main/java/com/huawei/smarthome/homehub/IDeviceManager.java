/*
 * Declares the hub's device-management calls over Android Binder and a client side for them:
 * Stub.asInterface turns a binder into either the in-process implementation or a Proxy, and each
 * Proxy method marshals its arguments through a shared call helper that issues one synchronous
 * transaction. Strings come back through callString, status ints through callInt, and void methods
 * only check for a remote exception. Call codes are FIRST_CALL_TRANSACTION plus a fixed index per
 * method, so each index must match what the serving side expects.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 中枢设备管理接口
 */
public interface IDeviceManager extends IInterface {
    String getDeviceById(String deviceId) throws RemoteException;

    String getDeviceList() throws RemoteException;

    void getDeviceListAsync(ICommCallback callback) throws RemoteException;

    int controlDevice(String deviceId, String cmd) throws RemoteException;

    int batchControlDevice(String cmd) throws RemoteException;

    void addDevD2dDataListener(DevD2dDataListener listener) throws RemoteException;

    void addDeviceChangeListener(DeviceChangeListener listener) throws RemoteException;

    void removeDeviceChangeListener() throws RemoteException;

    void addServiceChangeListener(IServiceChangeListener listener) throws RemoteException;

    void removeServiceChangeListener() throws RemoteException;

    void moveDevice(String deviceId, String targetId, ICommCallback callback) throws RemoteException;

    int registerHibeaconDevice(String cmd) throws RemoteException;

    // 绑定服务
    abstract class Stub extends Binder implements IDeviceManager {
        /**
         * Written as the interface token of every call and used as the key for the local lookup.
         */
        public static final String DESCRIPTOR = "com.huawei.smarthome.homehub.IDeviceManager";

        /**
         * Null in, null out; otherwise the local object or a proxy. Call codes follow the order of
         * the methods above, starting at FIRST_CALL_TRANSACTION.
         */
        public static IDeviceManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the implementation lives in this
            // process; calls on it then bypass Binder marshalling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDeviceManager) {
                return (IDeviceManager) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IDeviceManager {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Returns the reply Parcel, which the caller owns and must recycle; data is recycled
             * in every case, and on failure the reply is recycled before the exception is
             * rethrown. Arguments are written in order: IInterface values as their binder,
             * everything else cast to String, so a null listener falls to the string branch and
             * any other type throws ClassCastException.
             */
            private Parcel call(int index, Object... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (Object arg : args) {
                        if (arg instanceof IInterface) {
                            data.writeStrongBinder(((IInterface) arg).asBinder());
                        } else {
                            data.writeString((String) arg);
                        }
                    }
                    // Flags 0 makes the transaction wait for the reply; e.g. moveDevice uses code
                    // FIRST_CALL_TRANSACTION + 10.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    // Rethrows an exception the serving side wrote into the reply, before any
                    // result is read.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private String callString(int index, Object... args) throws RemoteException {
                Parcel reply = call(index, args);
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            private int callInt(int index, Object... args) throws RemoteException {
                Parcel reply = call(index, args);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            private void callVoid(int index, Object... args) throws RemoteException {
                // Recycling straight away is enough here because call has already checked the
                // reply for an exception.
                call(index, args).recycle();
            }

            @Override
            public String getDeviceById(String deviceId) throws RemoteException {
                return callString(0, deviceId);
            }

            @Override
            public String getDeviceList() throws RemoteException {
                return callString(1);
            }

            @Override
            public void getDeviceListAsync(ICommCallback callback) throws RemoteException {
                callVoid(2, callback);
            }

            @Override
            public int controlDevice(String deviceId, String cmd) throws RemoteException {
                return callInt(3, deviceId, cmd);
            }

            @Override
            public int batchControlDevice(String cmd) throws RemoteException {
                return callInt(4, cmd);
            }

            @Override
            public void addDevD2dDataListener(DevD2dDataListener listener) throws RemoteException {
                callVoid(5, listener);
            }

            @Override
            public void addDeviceChangeListener(DeviceChangeListener listener) throws RemoteException {
                callVoid(6, listener);
            }

            @Override
            public void removeDeviceChangeListener() throws RemoteException {
                callVoid(7);
            }

            @Override
            public void addServiceChangeListener(IServiceChangeListener listener) throws RemoteException {
                callVoid(8, listener);
            }

            @Override
            public void removeServiceChangeListener() throws RemoteException {
                callVoid(9);
            }

            @Override
            public void moveDevice(String deviceId, String targetId, ICommCallback callback) throws RemoteException {
                // Two strings then the callback binder, in the order the serving side must read
                // them.
                callVoid(10, deviceId, targetId, callback);
            }

            @Override
            public int registerHibeaconDevice(String cmd) throws RemoteException {
                return callInt(11, cmd);
            }
        }
    }
}
