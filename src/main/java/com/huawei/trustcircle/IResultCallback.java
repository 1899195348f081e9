/*
 * Binder callback with a Stub to extend on the receiving side and a private Proxy for the side
 * that reports. asInterface returns the Stub itself in the same process or wraps a remote binder
 * in a Proxy. Each Proxy method writes the interface token and its single argument and transacts
 * synchronously; onTransact checks the token, reads that argument back and calls the matching
 * method. Codes and argument types must match on both sides.
 */
package com.huawei.trustcircle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback of the trust-circle service: the result JSON of a request, its error code, or data to pass
 * to the peer device while a key agreement runs.
 */
public interface IResultCallback extends IInterface {
    void onSuccess(String result) throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    void onProgress(byte[] data) throws RemoteException;

    abstract class Stub extends Binder implements IResultCallback {
        private static final String DESCRIPTOR = "com.huawei.trustcircle.IResultCallback";

        /**
         * Consecutive codes; onTransact claims TRANSACTION_ON_SUCCESS through
         * TRANSACTION_ON_PROGRESS and passes anything else to Binder's own handling.
         */
        static final int TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_ON_ERROR = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_ON_PROGRESS = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null; a Stub in this process is returned itself, any other binder gets a new
         * Proxy.
         */
        public static IResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IResultCallback) {
                return (IResultCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_ON_SUCCESS || code > TRANSACTION_ON_PROGRESS) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException on a wrong token before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_ON_SUCCESS) {
                onSuccess(data.readString());
            } else if (code == TRANSACTION_ON_ERROR) {
                onError(data.readInt());
            } else {
                // After the range check, only TRANSACTION_ON_PROGRESS reaches this branch.
                onProgress(data.createByteArray());
            }
            // A caller may pass no reply parcel, so the no-exception marker is written only when
            // one exists.
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }

        private static final class Proxy implements IResultCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(result);
                send(TRANSACTION_ON_SUCCESS, data);
            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(errorCode);
                send(TRANSACTION_ON_ERROR, data);
            }

            @Override
            public void onProgress(byte[] bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeByteArray(bytes);
                send(TRANSACTION_ON_PROGRESS, data);
            }

            private void send(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // With flags 0 each call waits until the receiving side's method returns, and
                    // readException rethrows an exception that side reported.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
