/*
 * Declares a binder interface of fifteen void methods for connection and heartbeat control,
 * sending commands and requests, and registering callbacks. Callers get an instance from
 * RemoteServiceStub.asInterface, which hands back the stub itself in the same process or a Proxy
 * around a remote binder. Proxy writes the interface token and the arguments into a Parcel and
 * transacts with code FIRST_CALL_TRANSACTION plus the method's index. onTransact subtracts that
 * base, reads the arguments in the same order and calls the implementing method. Each Proxy index
 * must equal its case number in onTransact, and the write order must match the read order. Only
 * exceptions travel back in the reply.
 */
package com.huawei.smarthome.homeservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 家居服务的跨进程接口: connection, heartbeat and the requests the home service sends to the device
 * cloud, as a binder interface (Stub on the service side, Proxy on the client side).
 */
public interface IRemoteService extends IInterface {
    void resetConnection() throws RemoteException;

    void stopHeartbeat() throws RemoteException;

    void connectDevice() throws RemoteException;

    void disconnectDevice() throws RemoteException;

    void sendCommand(int type, String url, String json) throws RemoteException;

    void sendPostRequest(int type, String command, String access, String requestName, String json) throws RemoteException;

    void sendGetRequest(int commandId, String command, String accessToken, String json) throws RemoteException;

    void subscribeDevice(String json) throws RemoteException;

    void sendNotify(int type, String command, String parameter) throws RemoteException;

    void pauseConnection() throws RemoteException;

    void removeDevice(String msg) throws RemoteException;

    void registerCallback(IRemoteServiceCallback callBack) throws RemoteException;

    void unregisterCallback(IRemoteServiceCallback callBack) throws RemoteException;

    void cancelRequest(String requestData) throws RemoteException;

    void startHeartbeat() throws RemoteException;

    /**
     * Service-side binder: unpacks each transaction and calls the matching method.
     */
    abstract class RemoteServiceStub extends Binder implements IRemoteService {
        /**
         * Interface token: Proxy writes it first in every request, enforceInterface checks it, and
         * INTERFACE_TRANSACTION returns it, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.huawei.smarthome.homeservice.IRemoteService";

        public RemoteServiceStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it when the
            // caller is in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteService asInterface(IBinder binder) {
            // A null binder gives a null interface, so callers must check the result.
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // In the same process the stub is called directly with no parceling; otherwise a Proxy
            // sends every call through transact.
            return local instanceof IRemoteService ? (IRemoteService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Only codes FIRST_CALL_TRANSACTION to FIRST_CALL_TRANSACTION + 14 are handled here,
            // fifteen codes for indices 0 to 14; any other code goes to Binder's default handling.
            // Adding a method means raising this bound and adding a case.
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 14) {
                return super.onTransact(code, data, reply, flags);
            }
            // Checks the token before any argument is read; a mismatch throws SecurityException.
            data.enforceInterface(DESCRIPTOR);
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0:
                    resetConnection();
                    break;
                case 1:
                    stopHeartbeat();
                    break;
                case 2:
                    connectDevice();
                    break;
                case 3:
                    disconnectDevice();
                    break;
                case 4:
                    // Reads an int and then two strings, the order in which Proxy.sendCommand
                    // writes them.
                    sendCommand(data.readInt(), data.readString(), data.readString());
                    break;
                case 5:
                    sendPostRequest(data.readInt(), data.readString(), data.readString(), data.readString(), data.readString());
                    break;
                case 6:
                    sendGetRequest(data.readInt(), data.readString(), data.readString(), data.readString());
                    break;
                case 7:
                    subscribeDevice(data.readString());
                    break;
                case 8:
                    sendNotify(data.readInt(), data.readString(), data.readString());
                    break;
                case 9:
                    pauseConnection();
                    break;
                case 10:
                    removeDevice(data.readString());
                    break;
                case 11:
                    // Reads the callback's binder and wraps it, so the implementation receives
                    // either the caller's own stub or a callback Proxy.
                    registerCallback(IRemoteServiceCallback.RemoteServiceCallbackStub.asInterface(data.readStrongBinder()));
                    break;
                case 12:
                    unregisterCallback(IRemoteServiceCallback.RemoteServiceCallbackStub.asInterface(data.readStrongBinder()));
                    break;
                case 13:
                    cancelRequest(data.readString());
                    break;
                case 14:
                    startHeartbeat();
                    break;
                default:
                    break;
            }
            // Every handled code reaches this line, so the Proxy's readException finds the
            // no-exception marker.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IRemoteService {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Writes each argument according to its runtime type: Integer with writeInt,
             * IInterface as its binder, and anything else as a String. For example, sendCommand(3,
             * "u", "j") calls call(4, 3, "u", "j"). That writes the token, 3, "u" and "j", then
             * transacts with FIRST_CALL_TRANSACTION + 4, which onTransact routes to case 4.
             */
            private void call(int index, Object... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (Object arg : args) {
                        if (arg instanceof Integer) {
                            data.writeInt((Integer) arg);
                        } else if (arg instanceof IInterface) {
                            data.writeStrongBinder(((IInterface) arg).asBinder());
                        } else {
                            data.writeString((String) arg);
                        }
                    }
                    // Flags 0 make the call synchronous, so the calling thread waits until the
                    // remote onTransact returns.
                    mRemote.transact(FIRST_CALL_TRANSACTION + index, data, reply, 0);
                    // Rethrows any exception that the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Runs even when transact throws, so both pooled parcels are always returned.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void resetConnection() throws RemoteException {
                call(0);
            }

            @Override
            public void stopHeartbeat() throws RemoteException {
                call(1);
            }

            @Override
            public void connectDevice() throws RemoteException {
                call(2);
            }

            @Override
            public void disconnectDevice() throws RemoteException {
                call(3);
            }

            @Override
            public void sendCommand(int type, String url, String json) throws RemoteException {
                call(4, type, url, json);
            }

            @Override
            public void sendPostRequest(int type, String command, String access, String requestName, String json) throws RemoteException {
                call(5, type, command, access, requestName, json);
            }

            @Override
            public void sendGetRequest(int commandId, String command, String accessToken, String json) throws RemoteException {
                call(6, commandId, command, accessToken, json);
            }

            @Override
            public void subscribeDevice(String json) throws RemoteException {
                call(7, json);
            }

            @Override
            public void sendNotify(int type, String command, String parameter) throws RemoteException {
                call(8, type, command, parameter);
            }

            @Override
            public void pauseConnection() throws RemoteException {
                call(9);
            }

            @Override
            public void removeDevice(String msg) throws RemoteException {
                call(10, msg);
            }

            @Override
            public void registerCallback(IRemoteServiceCallback callBack) throws RemoteException {
                // The callback is an IInterface, so call writes its binder, which case 11 reads
                // with readStrongBinder.
                call(11, callBack);
            }

            @Override
            public void unregisterCallback(IRemoteServiceCallback callBack) throws RemoteException {
                call(12, callBack);
            }

            @Override
            public void cancelRequest(String requestData) throws RemoteException {
                call(13, requestData);
            }

            @Override
            public void startHeartbeat() throws RemoteException {
                call(14);
            }
        }
    }
}
