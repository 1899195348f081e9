/*
 * Binder IPC interface carrying progress, error and result callbacks for log download, upload and
 * completion between processes. Stub is the receiving side: asInterface returns a local object
 * when the binder lives in the same process and a Proxy2 wrapper otherwise, and onTransact unpacks
 * each call by its transaction code and dispatches it to the abstract methods. Proxy2 is the
 * sending side: each method writes the interface token and arguments into a Parcel, transacts with
 * the matching code, and reads back any exception. Codes 1 to 6 map to onProcess, onError,
 * onDownloadResult, onUploadResult, onLogFinish and onErrorCode, and argument order must match on
 * both sides.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BetaLogCallback extends IInterface {
    void onDownloadResult(String first, String second) throws RemoteException;

    void onError(String first, int code, String second) throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void onLogFinish(String first, String second) throws RemoteException;

    void onProcess(String first, String second) throws RemoteException;

    void onUploadResult(String first, String second) throws RemoteException;

    public static abstract class Stub extends Binder implements BetaLogCallback {
        /**
         * Returns the fallback implementation that Proxy2 methods call when the remote side does
         * not handle a transaction; it stays null unless Proxy2.defaultImpl is assigned.
         */
        public static BetaLogCallback getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * A null binder gives null. If queryLocalInterface finds an object in this process
         * registered under the descriptor that implements this interface, that object is returned
         * and calls skip marshalling; otherwise calls go through a new Proxy2.
         */
        public static BetaLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.huawei.diagnosis.api.BetaDistributeLogCallback");
            if (localInterface == null || !(localInterface instanceof BetaLogCallback)) {
                return new Proxy2(binder);
            }
            return (BetaLogCallback) localInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = "com.huawei.diagnosis.api.BetaDistributeLogCallback";
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query; it carries no
                // interface token, so nothing is enforced.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                // Reads two strings in the order Proxy2.onProcess wrote them, then writes the
                // no-exception header that the proxy's readException consumes.
                case 1:
                    data.enforceInterface(descriptor);
                    onProcess(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 2: {
                    data.enforceInterface(descriptor);
                    // Code 2 reads string, int, string, with the int between the two strings
                    // exactly as Proxy2.onError writes them; reading in any other order would
                    // misparse the Parcel.
                    String first = data.readString();
                    int errorCode = data.readInt();
                    onError(first, errorCode, data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 3:
                    data.enforceInterface(descriptor);
                    onDownloadResult(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    onUploadResult(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    onLogFinish(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(descriptor);
                    // Code 6 carries a single int and no strings.
                    onErrorCode(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    // Other codes go to Binder's own handling, which answers framework codes and
                    // returns false for the rest, so the caller's transact returns false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements BetaLogCallback {
            /**
             * Fallback shared by every proxy, used only when transact reports a code as unhandled.
             */
            public static BetaLogCallback defaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Must match the descriptor that the stub enforces.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.diagnosis.api.BetaDistributeLogCallback";
            }

            @Override
            public void onProcess(String first, String second) throws RemoteException {
                // Both Parcels come from the framework pool and are recycled in finally, reply
                // first, even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    data.writeString(first);
                    data.writeString(second);
                    // Flags 0 make the call synchronous, so this thread waits for the remote
                    // onProcess to finish. If transact returns true, or no fallback is set,
                    // readException rethrows any exception the remote side recorded. Only a false
                    // return with a fallback set runs the call locally instead.
                    if (this.mRemote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onProcess(first, second);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(String first, int code, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    data.writeString(first);
                    // The order string, int, string must match case 2 of onTransact.
                    data.writeInt(code);
                    data.writeString(second);
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onError(first, code, second);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadResult(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    data.writeString(first);
                    data.writeString(second);
                    if (this.mRemote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onDownloadResult(first, second);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onUploadResult(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    data.writeString(first);
                    data.writeString(second);
                    if (this.mRemote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onUploadResult(first, second);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onLogFinish(String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    data.writeString(first);
                    data.writeString(second);
                    if (this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onLogFinish(first, second);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onErrorCode(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.diagnosis.api.BetaDistributeLogCallback");
                    // Only the int code follows the token, matching case 6.
                    data.writeInt(code);
                    if (this.mRemote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().onErrorCode(code);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
