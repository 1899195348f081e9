/*
 * Defines the scene service's Binder contract and its marshalling. A client gets an
 * IHiscenarioService from asInterface: within one process that is the service object itself,
 * otherwise a Proxy that writes each call into a Parcel. Stub.onTransact on the service side reads
 * the same fields in the same order, calls handleEvent and writes the result Intent back. The
 * callback binder travels with the call so the service can answer again later through
 * IHiscenarioServiceCallback.
 */
package com.huawei.hiscenario.core;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the scene service: an event in an Intent, the answer back as an Intent and,
 * later, through the callback (AIDL interface).
 */
public interface IHiscenarioService extends IInterface {
    /**
     * Interface token written by the proxy and checked by the stub; both sides must use the
     * identical string or enforceInterface rejects the call.
     */
    String DESCRIPTOR = "com.huawei.hiscenario.core.IHiscenarioService";

    Intent handleEvent(Intent intent, IHiscenarioServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IHiscenarioService {
        static final int TRANSACTION_HANDLE_EVENT = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IHiscenarioService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the service's own process the binder is the Stub itself, so calls reach it
            // directly without parcelling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IHiscenarioService) {
                return (IHiscenarioService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_HANDLE_EVENT) {
                data.enforceInterface(DESCRIPTOR);
                // A leading int of 0 marks a null Intent and 1 a present one, mirroring the
                // proxy's writes; a null callback binder comes back as a null callback.
                Intent intent = data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null;
                IHiscenarioServiceCallback callback = IHiscenarioServiceCallback.Stub.asInterface(
                    data.readStrongBinder());
                Intent result = handleEvent(intent, callback);
                reply.writeNoException();
                if (result != null) {
                    reply.writeInt(1);
                    // PARCELABLE_WRITE_RETURN_VALUE tells the Intent it is being written as a
                    // return value.
                    result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            // Answers the framework's query for the interface descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IHiscenarioService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Intent handleEvent(Intent intent, IHiscenarioServiceCallback callback) throws RemoteException {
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
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 make the call synchronous: the thread blocks until the service's
                    // onTransact has written the reply.
                    remote.transact(TRANSACTION_HANDLE_EVENT, data, reply, 0);
                    // Rethrows an exception the service side wrote into the reply; it must be read
                    // before the result flag.
                    reply.readException();
                    return reply.readInt() != 0 ? Intent.CREATOR.createFromParcel(reply) : null;
                } finally {
                    // Both parcels go back to the pool on every path, including a thrown
                    // RemoteException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
