/*
 * Defines a Binder interface with seven remote calls, along with both sides of the exchange.
 * Stub.onTransact reads arguments from an incoming parcel, calls the local implementation, and
 * writes a no-exception marker plus the result. Proxy2 does the reverse for a remote binder: it
 * writes the descriptor token and the arguments, transacts with codes 1 to 7, and reads the reply.
 * Both sides must agree on each code and on argument order, or calls read the wrong values.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MmiTestManager extends IInterface {
    /**
     * Transaction code 1: takes two ints, i then i2, and returns an int.
     */
    int execute(int i, int i2) throws RemoteException;

    /**
     * Transaction code 5: one int in, one string out.
     */
    String getResultByIndex(int i) throws RemoteException;

    /**
     * Transaction code 7: one int in, one string out.
     */
    String getResultByType(int i) throws RemoteException;

    /**
     * Transaction code 4: no arguments, one int out.
     */
    int getStatus() throws RemoteException;

    /**
     * Transaction code 6: no arguments, one string out.
     */
    String getTpCapacitanceResult() throws RemoteException;

    /**
     * Transaction code 2: an int followed by a string in, one string out.
     */
    String queryByKey(int i, String str) throws RemoteException;

    /**
     * Transaction code 3: one int in, one string out.
     */
    String queryByType(int i) throws RemoteException;

    public static abstract class Stub extends Binder implements MmiTestManager {
        /**
         * Token written first in every proxy request and checked by enforceInterface on the stub
         * side; both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.huawei.hwdetectrepair.IMmiTestManager";

        /**
         * A null binder gives null. When queryLocalInterface returns an object that implements
         * this interface, that object is used directly without parceling. Otherwise the binder is
         * wrapped in a Proxy2.
         */
        public static MmiTestManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MmiTestManager)) {
                return new Proxy2(iBinder);
            }
            return (MmiTestManager) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Dispatches by transaction code. Each branch verifies the token, reads arguments in
            // the order Proxy2 wrote them, calls the implementation, and writes the no-exception
            // marker and then the result. Codes that are not handled go to Binder's default
            // handling.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        // 1598968902 is the platform's
                                        // IBinder.INTERFACE_TRANSACTION code; it is answered with
                                        // the descriptor and reads no arguments.
                                        if (i != 1598968902) {
                                            return super.onTransact(i, parcel, parcel2, i2);
                                        }
                                        parcel2.writeString(DESCRIPTOR);
                                        return true;
                                    }
                                    parcel.enforceInterface(DESCRIPTOR);
                                    String resultByType = getResultByType(parcel.readInt());
                                    parcel2.writeNoException();
                                    parcel2.writeString(resultByType);
                                    return true;
                                }
                                parcel.enforceInterface(DESCRIPTOR);
                                String tpCapacitanceResult = getTpCapacitanceResult();
                                parcel2.writeNoException();
                                parcel2.writeString(tpCapacitanceResult);
                                return true;
                            }
                            parcel.enforceInterface(DESCRIPTOR);
                            String resultByIndex = getResultByIndex(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeString(resultByIndex);
                            return true;
                        }
                        parcel.enforceInterface(DESCRIPTOR);
                        int status = getStatus();
                        parcel2.writeNoException();
                        parcel2.writeInt(status);
                        return true;
                    }
                    parcel.enforceInterface(DESCRIPTOR);
                    String queryByType = queryByType(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeString(queryByType);
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                // The int is read before the string, matching the write order in
                // Proxy2.queryByKey.
                String queryByKey = queryByKey(parcel.readInt(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(queryByKey);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            // The two ints are read in the order they were written: i first, then i2.
            int execute = execute(parcel.readInt(), parcel.readInt());
            parcel2.writeNoException();
            parcel2.writeInt(execute);
            return true;
        }

        /**
         * Redeclared abstract here, so Stub subclasses implement it along with the other six
         * methods.
         */
        @Override
        public abstract String getTpCapacitanceResult() throws RemoteException;

        public static class Proxy2 implements MmiTestManager {
            /**
             * Fallback that proxy methods use when transact returns false. It starts as null and
             * is read through Stub.getDefaultImpl.
             */
            public static MmiTestManager sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Like every proxy method here, it obtains a request and a reply parcel, writes the
             * token and the arguments, and transacts synchronously with flag 0. The finally block
             * recycles both parcels on every path, including the fallback return and thrown
             * exceptions.
             */
            @Override
            public int execute(int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation is set, is the call answered
                    // locally instead.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().execute(i, i2);
                    }
                    // readException comes before the result because the stub writes its
                    // no-exception marker first; it rethrows any exception the remote side wrote.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String queryByKey(int i, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryByKey(i, str);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String queryByType(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryByType(i);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int getStatus() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStatus();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getResultByIndex(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(5, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getResultByIndex(i);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getTpCapacitanceResult() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(6, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getTpCapacitanceResult();
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getResultByType(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    if (!this.mRemote.transact(7, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getResultByType(i);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Exposes Proxy2.sDefaultImpl, which every proxy method checks when transact reports a
         * code as not handled.
         */
        public static MmiTestManager getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }
}
