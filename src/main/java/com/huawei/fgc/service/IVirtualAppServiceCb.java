/*
 * Defines the callback type that the service interface's register and unregister accept: a single
 * call that delivers an Intent. Stub.asInterface returns the local object in the same process or a
 * Proxy otherwise. The Proxy writes the descriptor token, a null-flagged Intent and code 1.
 * Stub.onTransact checks the token, rebuilds the Intent and invokes callback. ParcelUtils provides
 * the framing both sides rely on, and DefaultImpl ignores every call.
 */
package com.huawei.fgc.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IVirtualAppServiceCb extends IInterface {
    String DESCRIPTOR = "com.huawei.fgc.service.IVirtualAppServiceCb";

    void callback(Intent instruction) throws RemoteException;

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

    abstract class Stub extends Binder implements IVirtualAppServiceCb {
        /**
         * The Proxy and onTransact must agree on this number for the call to be routed.
         */
        public static final int TRANSACTION_callback = 1;

        public Stub() {
            // Lets asInterface return this object directly to callers in the same process, without
            // marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IVirtualAppServiceCb asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IVirtualAppServiceCb) {
                return (IVirtualAppServiceCb) iInterface;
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
            // Any code from 1 through 16777215 must start with the matching token, while
            // INTERFACE_TRANSACTION is answered without a check.
            if (code >= TRANSACTION_callback && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);

                    return true;
                case TRANSACTION_callback:
                    // A 0 flag from the sender yields a null Intent, which is passed to callback
                    // unchanged.
                    callback((Intent) ParcelUtils.readParcelable(data, Intent.CREATOR));
                    // The Proxy reads this status before returning, so an exception thrown by
                    // callback above skips it and is reported to the sender instead.
                    reply.writeNoException();
                    return true;
                default:
                    break;
            }

            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IVirtualAppServiceCb {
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
            public void callback(Intent instruction) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, instruction, 0);
                    remote.transact(TRANSACTION_callback, data, reply, 0);
                    reply.readException();
                } finally {
                    // Recycled in finally, so pooled Parcels are released even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    class DefaultImpl implements IVirtualAppServiceCb {
        @Override
        public void callback(Intent response) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
