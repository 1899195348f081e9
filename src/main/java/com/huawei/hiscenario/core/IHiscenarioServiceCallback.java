/*
 * Defines the Binder contract the scene service uses to push an Intent back to a caller. The
 * caller passes a Stub subclass along with handleEvent; the service side gets a Proxy from
 * asInterface, whose callback writes the Intent into a Parcel. The caller's onTransact reads that
 * Parcel and dispatches it to callback.
 */
package com.huawei.hiscenario.core;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback through which the scene service answers a caller (AIDL interface).
 */
public interface IHiscenarioServiceCallback extends IInterface {
    String DESCRIPTOR = "com.huawei.hiscenario.core.IHiscenarioServiceCallback";

    void callback(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IHiscenarioServiceCallback {
        /**
         * Transaction codes are per interface, so this may equal the service's handleEvent code
         * without clashing.
         */
        static final int TRANSACTION_CALLBACK = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHiscenarioServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // When service and caller share a process the Stub is returned as is, and callback
            // runs directly.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IHiscenarioServiceCallback) {
                return (IHiscenarioServiceCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_CALLBACK) {
                data.enforceInterface(DESCRIPTOR);
                // Same null flag the proxy writes: 0 for no Intent, 1 followed by the Intent.
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                callback(intent);
                // The reply carries only the no-exception header, which the proxy's readException
                // consumes.
                reply.writeNoException();
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IHiscenarioServiceCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void callback(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 rather than one-way: the service thread waits until the caller's
                    // callback returns.
                    remote.transact(TRANSACTION_CALLBACK, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled on every path, so neither parcel may be kept after the call.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
