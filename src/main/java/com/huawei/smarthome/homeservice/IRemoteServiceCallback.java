/*
 * Declares a two-method binder callback: onResult delivers a type string and a data string, and
 * getStringList returns a list of strings. It uses the same stub-and-proxy pattern as
 * IRemoteService, with named transaction codes. IRemoteService's stub turns a registered
 * callback's binder into this interface through RemoteServiceCallbackStub.asInterface. Calls from
 * that side then go through this Proxy into the stub in the registering process.
 */
package com.huawei.smarthome.homeservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * 家居服务事件回调: the home service hands each event and its data to onResult, and sends only the
 * events whose names getStringList returns.
 */
public interface IRemoteServiceCallback extends IInterface {
    void onResult(String type, String data) throws RemoteException;

    List<String> getStringList() throws RemoteException;

    /**
     * Client-side binder that the service calls back.
     */
    abstract class RemoteServiceCallbackStub extends Binder implements IRemoteServiceCallback {
        private static final String DESCRIPTOR = "com.huawei.smarthome.homeservice.IRemoteServiceCallback";

        /**
         * Proxy and onTransact both use these constants, so their codes cannot drift apart.
         */
        private static final int TRANSACTION_ON_RESULT = FIRST_CALL_TRANSACTION;

        private static final int TRANSACTION_GET_STRING_LIST = FIRST_CALL_TRANSACTION + 1;

        public RemoteServiceCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Same-process callbacks are called directly; remote ones are wrapped in a Proxy.
            return local instanceof IRemoteServiceCallback ? (IRemoteServiceCallback) local : new Proxy(binder);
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
            if (code == TRANSACTION_ON_RESULT) {
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            if (code == TRANSACTION_GET_STRING_LIST) {
                data.enforceInterface(DESCRIPTOR);
                // The list is written after writeNoException because the Proxy calls readException
                // first and then createStringArrayList.
                List<String> list = getStringList();
                reply.writeNoException();
                reply.writeStringList(list);
                return true;
            }
            // Codes other than the two handled ones go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IRemoteServiceCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(String type, String data) throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    request.writeString(type);
                    request.writeString(data);
                    // Synchronous transact: the caller blocks until the callback's onResult
                    // returns.
                    mRemote.transact(TRANSACTION_ON_RESULT, request, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }

            @Override
            public List<String> getStringList() throws RemoteException {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    request.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_GET_STRING_LIST, request, reply, 0);
                    reply.readException();
                    // Builds a new ArrayList from the reply; if the stub wrote a null list, this
                    // returns null.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    request.recycle();
                }
            }
        }
    }
}
