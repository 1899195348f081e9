/*
 * Defines a Binder IPC contract with four calls: pass an Intent and get one back, register or
 * unregister a callback, and call a named function with a string argument. Stub.asInterface
 * returns the local object when the binder lives in this process and a Proxy otherwise. The Proxy
 * writes the descriptor token and the arguments into a Parcel and transacts with a numeric code.
 * Stub.onTransact checks the token, reads the same fields in the same order, calls the
 * implementation and writes the reply.
 */
package com.huawei.fgc.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IVirtualAppService extends IInterface {
    /**
     * Both sides must use this same token string, or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "com.huawei.fgc.service.IVirtualAppService";

    Intent handleEvent(Intent intent) throws RemoteException;

    void register(IVirtualAppServiceCb iVirtualAppServiceCb) throws RemoteException;

    void unregister(IVirtualAppServiceCb iVirtualAppServiceCb) throws RemoteException;

    String callFunction(String functionName, String data) throws RemoteException;

    /**
     * Frames nullable Parcelables for Proxy and Stub alike: a 1 flag followed by the object, or a
     * lone 0 for null, so reader and writer must both use it for the same field.
     */
    class ParcelUtils {
        public static Object readParcelable(Parcel source, Parcelable.Creator creator) {
            return readNullableParcelable(source, creator);
        }

        public static <T> T readNullableParcelable(Parcel source, Parcelable.Creator<T> creator) {
            if (source.readInt() != 0) {
                return creator.createFromParcel(source);
            }

            return null;
        }

        public static void writeParcelable(Parcel dest, Parcelable val, int flags) {
            writeNullableParcelable(dest, val, flags);
        }

        public static <T extends Parcelable> void writeNullableParcelable(Parcel dest, T val, int flags) {
            if (val != null) {
                dest.writeInt(1);
                val.writeToParcel(dest, flags);
            } else {
                dest.writeInt(0);
            }
        }
    }

    abstract class Stub extends Binder implements IVirtualAppService {
        /**
         * Proxy and onTransact must map each method to the same number, so renumbering one side
         * alone misroutes calls.
         */
        public static final int TRANSACTION_handleEvent = 1;
        public static final int TRANSACTION_register = 2;
        public static final int TRANSACTION_unregister = 3;
        public static final int TRANSACTION_callFunction = 4;

        /**
         * Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this object
         * when caller and service share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local implementation when one is attached (calls
         * then skip marshalling), and otherwise a Proxy that forwards each call.
         */
        public static IVirtualAppService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IVirtualAppService) {
                return (IVirtualAppService) iInterface;
            } else {
                return new Proxy(binder);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 through 16777215 (the user call range) must carry the interface token;
            // INTERFACE_TRANSACTION lies outside that range, so a descriptor query is answered
            // without one.
            if (code >= TRANSACTION_handleEvent && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);

                    return true;
                case TRANSACTION_handleEvent:
                    // A flag of 0 yields a null Intent, and a null result is written back as a
                    // lone 0.
                    Intent result = handleEvent((Intent) ParcelUtils.readParcelable(data, Intent.CREATOR));

                    // This must come before the result, because the Proxy calls readException
                    // before reading any value.
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);

                    return true;
                case TRANSACTION_register:
                    // A null binder from the caller arrives as a null callback, since asInterface
                    // returns null for it.
                    register(IVirtualAppServiceCb.Stub.asInterface(data.readStrongBinder()));

                    reply.writeNoException();

                    return true;
                case TRANSACTION_unregister:
                    unregister(IVirtualAppServiceCb.Stub.asInterface(data.readStrongBinder()));

                    reply.writeNoException();

                    return true;
                case TRANSACTION_callFunction:
                    String function = data.readString();
                    String arg = data.readString();
                    String result2 = callFunction(function, arg);
                    reply.writeNoException();
                    reply.writeString(result2);

                    return true;
                default:
                    break;
            }

            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a service in another process; its only state is the remote binder.
         */
        public static class Proxy implements IVirtualAppService {
            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String callFunction(String function, String dat) throws RemoteException {
                // Both Parcels are recycled in finally, so they are released even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(function);
                    data.writeString(dat);
                    // Flags 0 make this a two-way call that waits for the service's onTransact to
                    // return.
                    remote.transact(TRANSACTION_callFunction, data, reply, 0);
                    // Rethrows an exception the service reported before the result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Intent handleEvent(Intent event) throws RemoteException {
                Intent result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    ParcelUtils.writeParcelable(data, event, 0);
                    remote.transact(TRANSACTION_handleEvent, data, reply, 0);
                    reply.readException();

                    result = (Intent) ParcelUtils.readParcelable(reply, Intent.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public void register(IVirtualAppServiceCb callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    data.writeStrongInterface(callback);

                    remote.transact(TRANSACTION_register, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregister(IVirtualAppServiceCb callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);

                    remote.transact(TRANSACTION_unregister, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Does nothing: handleEvent, callFunction and asBinder return null, and registration calls are
     * ignored.
     */
    class DefaultImpl implements IVirtualAppService {
        @Override
        public Intent handleEvent(Intent event) throws RemoteException {
            return null;
        }

        @Override
        public void register(IVirtualAppServiceCb cb) throws RemoteException {
        }

        @Override
        public void unregister(IVirtualAppServiceCb cb) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public String callFunction(String function, String data) throws RemoteException {
            return null;
        }
    }
}
