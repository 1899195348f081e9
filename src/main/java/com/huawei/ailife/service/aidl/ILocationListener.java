/*
 * Defines a one-method binder callback that carries a string, with the usual Stub and Proxy pair.
 * The Stub receives transactions and passes the string to onEvent. The Proxy, which asInterface
 * returns for a binder in another process, writes the string into a parcel and sends it one-way.
 * Both sides must use the same DESCRIPTOR and transaction code.
 */
package com.huawei.ailife.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder listener for changes of the home location (the home info as JSON).
 */
public interface ILocationListener extends IInterface {
    void onEvent(String data) throws RemoteException;

    abstract class Stub extends Binder implements ILocationListener {
        /**
         * Must match the peer's descriptor, since enforceInterface compares the token against it.
         */
        private static final String DESCRIPTOR = "com.huawei.ailife.service.aidl.ILocationListener";

        /**
         * First code available to user transactions, and the only one this interface uses.
         */
        static final int TRANSACTION_ON_EVENT = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object so queryLocalInterface on it returns the object itself,
            // letting asInterface skip the proxy in-process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ILocationListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls become plain method calls
            // without parcels.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILocationListener) {
                return (ILocationListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_ON_EVENT) {
                // Throws SecurityException if the caller wrote a different interface token.
                data.enforceInterface(DESCRIPTOR);
                onEvent(data.readString());
                return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ILocationListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onEvent(String event) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(event);
                    // With FLAG_ONEWAY the call returns without waiting, so no reply parcel is
                    // needed and exceptions thrown in the remote onEvent are not reported back.
                    remote.transact(TRANSACTION_ON_EVENT, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
