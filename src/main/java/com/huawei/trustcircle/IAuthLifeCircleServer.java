/*
 * Binder interface for a service that runs key agreement sessions and manages account credentials,
 * with a Stub to extend on the serving side and a private Proxy for callers. asInterface returns
 * the Stub itself when the binder lives in this process, otherwise a Proxy that writes the
 * interface token and arguments into a Parcel and transacts. Stub.onTransact checks the token,
 * reads the arguments in the order the Proxy wrote them, calls the matching method and writes the
 * result. Both sides must agree on codes and argument order, or the parcel is misread.
 */
package com.huawei.trustcircle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the trust-circle (device credential) service: key agreement sessions with a peer device
 * and the account credentials kept for the user.
 */
public interface IAuthLifeCircleServer extends IInterface {
    long startAgreeSession(byte[] data, String extra, IResultCallback callback) throws RemoteException;

    int processAgreeSession(long requestId, byte[] data) throws RemoteException;

    int clearInvalidAccountCredentials(long requestId) throws RemoteException;

    void queryAccountCredInfos(long requestId, String challenge, IResultCallback callback) throws RemoteException;

    void syncAccountCredentials(long requestId, String credInfo, IResultCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IAuthLifeCircleServer {
        private static final String DESCRIPTOR = "com.huawei.trustcircle.IAuthLifeCircleServer";

        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, and onTransact claims the whole
         * range TRANSACTION_START to TRANSACTION_SYNC; a new method needs a code after
         * TRANSACTION_SYNC and a wider range check.
         */
        static final int TRANSACTION_START = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_PROCESS = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_CLEAR = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_QUERY = IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_SYNC = IBinder.FIRST_CALL_TRANSACTION + 4;

        /**
         * Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
         * object in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A Stub in this process is returned as is, so its methods run
         * as plain Java calls with no parceling; any other binder is wrapped in a new Proxy on
         * each call.
         */
        public static IAuthLifeCircleServer asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAuthLifeCircleServer) {
                return (IAuthLifeCircleServer) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered with DESCRIPTOR before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside this interface's range go to Binder's own handling.
            if (code < TRANSACTION_START || code > TRANSACTION_SYNC) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException if the caller wrote another interface token, so a parcel
            // meant for a different interface is never read as arguments.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_START: {
                    // Read in the Proxy's write order: byte array, string, then the callback
                    // binder, which asInterface turns back into a callback or null.
                    byte[] bytes = data.createByteArray();
                    String extra = data.readString();
                    long result = startAgreeSession(bytes, extra, IResultCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeLong(result);
                    break;
                }
                case TRANSACTION_PROCESS: {
                    // The long is read before the array because the Proxy writes them in that
                    // order.
                    long requestId = data.readLong();
                    int result = processAgreeSession(requestId, data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                case TRANSACTION_CLEAR: {
                    int result = clearInvalidAccountCredentials(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(result);
                    break;
                }
                // QUERY and SYNC share one layout (long, string, callback binder), so they are
                // read together and split only at the call; the range check leaves no other code
                // here.
                default: {
                    long requestId = data.readLong();
                    String value = data.readString();
                    IResultCallback callback = IResultCallback.Stub.asInterface(data.readStrongBinder());
                    if (code == TRANSACTION_QUERY) {
                        queryAccountCredInfos(requestId, value, callback);
                    } else {
                        syncAccountCredentials(requestId, value, callback);
                    }
                    // Only the no-exception marker goes back; the Proxy reads nothing more for
                    // these two calls.
                    reply.writeNoException();
                    break;
                }
            }
            return true;
        }

        private static final class Proxy implements IAuthLifeCircleServer {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public long startAgreeSession(byte[] bytes, String extra, IResultCallback callback) throws RemoteException {
                Parcel data = start();
                data.writeByteArray(bytes);
                data.writeString(extra);
                // A null callback travels as a null binder, which the Stub turns back into null.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                // call has already recycled data; the reply is recycled here once the long is
                // read.
                Parcel reply = call(TRANSACTION_START, data);
                try {
                    return reply.readLong();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int processAgreeSession(long requestId, byte[] bytes) throws RemoteException {
                Parcel data = start();
                data.writeLong(requestId);
                data.writeByteArray(bytes);
                Parcel reply = call(TRANSACTION_PROCESS, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int clearInvalidAccountCredentials(long requestId) throws RemoteException {
                Parcel data = start();
                data.writeLong(requestId);
                Parcel reply = call(TRANSACTION_CLEAR, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void queryAccountCredInfos(long requestId, String challenge, IResultCallback callback)
                throws RemoteException {
                // Query and sync share withCallback because their parcels have the same layout;
                // only the code differs.
                withCallback(TRANSACTION_QUERY, requestId, challenge, callback);
            }

            @Override
            public void syncAccountCredentials(long requestId, String credInfo, IResultCallback callback)
                throws RemoteException {
                withCallback(TRANSACTION_SYNC, requestId, credInfo, callback);
            }

            private void withCallback(int code, long requestId, String value, IResultCallback callback)
                throws RemoteException {
                Parcel data = start();
                data.writeLong(requestId);
                data.writeString(value);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                // The reply holds only the exception marker, already checked in call, so it is
                // recycled at once.
                call(code, data).recycle();
            }

            /**
             * Each request begins with the interface token that enforceInterface in onTransact
             * checks.
             */
            private static Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Transacts synchronously (flags 0), and readException rethrows an exception the Stub
             * side reported. data is recycled in every case; reply is recycled on failure and
             * otherwise returned for the caller to read and recycle.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
