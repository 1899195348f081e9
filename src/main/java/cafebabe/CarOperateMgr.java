/*
 * Defines a Binder interface with three calls and a Stub that decodes incoming transactions and
 * dispatches them to the implementing subclass. The Stub attaches itself under its descriptor,
 * checks that descriptor on each call, and reads arguments from the Parcel in the order the caller
 * wrote them. It writes a no-exception marker before any return value. DefaultImpl supplies empty
 * behaviour, returning false for the connection check and null as its binder.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CarOperateMgr extends IInterface {
    void registerCallback(String str, RemoteServiceInterface remoteServiceInterface) throws RemoteException;

    void sendCommand(String str, Bundle bundle) throws RemoteException;

    boolean isCarConnected() throws RemoteException;

    abstract class Stub extends Binder implements CarOperateMgr {
        private static final String DESCRIPTOR = "com.huawei.hicarsdk.ICarOperateMgr";
        /**
         * These codes must match the caller's proxy: isCarConnected is 1, sendCommand 2 and
         * registerCallback 3. Any other code falls through to Binder's own handling.
         */
        static final int TRANSACTION_sendCommand = 2;
        static final int TRANSACTION_isCarConnected = 1;
        static final int TRANSACTION_registerCallback = 3;

        public Stub() {
            // Attaching under the descriptor lets queryLocalInterface hand this object straight to
            // callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static CarOperateMgr getDefaultImpl() {
            return DefaultImpl.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the descriptor query so a remote caller can confirm which interface this
                // binder serves.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isCarConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCarConnected();
                    reply.writeNoException();
                    // The boolean crosses the Parcel as an int, 1 for true and 0 for false.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_sendCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    String cmd = data.readString();
                    Bundle bundle = null;
                    // A leading int says whether a Bundle follows; zero means the caller sent
                    // null, and nothing more is read.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    this.sendCommand(cmd, bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    String cmd = data.readString();
                    RemoteServiceInterface callback = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        // A callback in the same process is used directly, a remote binder is
                        // wrapped in RemoteServiceProxy, and a null binder registers null.
                        IInterface iInterface = binder.queryLocalInterface("com.huawei.hicarsdk.IHiCarThirdAppCallback");
                        if (iInterface != null && iInterface instanceof RemoteServiceInterface) {
                            callback = (RemoteServiceInterface) iInterface;
                        } else {
                            callback = new RemoteServiceProxy(binder);
                        }
                    }
                    this.registerCallback(cmd, callback);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class DefaultImpl implements CarOperateMgr {
            /**
             * Nothing here assigns this, so getDefaultImpl returns null until other code sets it.
             */
            public static CarOperateMgr sDefaultImpl;

            @Override
            public boolean isCarConnected() throws RemoteException {
                return false;
            }

            @Override
            public void sendCommand(String cmd, Bundle data) throws RemoteException {
            }

            @Override
            public void registerCallback(String pkgName, RemoteServiceInterface callback) throws RemoteException {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        }

    }
}
