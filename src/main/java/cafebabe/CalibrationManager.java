/*
 * Defines a Binder IPC contract for calibration operations, together with both ends of its wire
 * format. A client calls Stub.asInterface on an IBinder and gets back either the local
 * implementation or a Proxy2. The proxy writes the interface token and arguments into a Parcel,
 * sends them under a numbered transaction code and reads the reply. On the serving side, a Stub
 * subclass receives the same code in onTransact, checks the token, reads the arguments in the same
 * order, calls its own implementation and writes the result back. When the remote end does not
 * handle a transaction, Proxy2 can pass the call to a process-wide default implementation instead.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method here is bound to one fixed transaction code from 1 to 15, and Proxy2 and
 * Stub.onTransact share these codes. Changing a signature means changing the write order in the
 * proxy and the read order in onTransact together; otherwise arguments are read into the wrong
 * slots.
 */
public interface CalibrationManager extends IInterface {
    boolean checkCalibrationItem(int subDevice, String item) throws RemoteException;

    int calibrate(String method, String param) throws RemoteException;

    int[] getCalibrationOffsets(String productId) throws RemoteException;

    boolean isCalibrationSupported(String productId) throws RemoteException;

    String queryCalibrationValue(String json) throws RemoteException;

    void registerCallback(LightCalibrationCallback callback) throws RemoteException;

    void setHideBackgroundLightVersions(int subDevice) throws RemoteException;

    void setCalibrationResult(int subDevice, String result) throws RemoteException;

    String getCalibrationInfo(String productId) throws RemoteException;

    void resetCalibration() throws RemoteException;

    void setCalibrationParam(String method, int calParam) throws RemoteException;

    String getCalibrationData(int subDevice, int type) throws RemoteException;

    int[] getCalibrationItems() throws RemoteException;

    int getCalibrationState(int subDevice, int type) throws RemoteException;

    int startCalibration(int subDevice, int type, String remoteIp, String deviceMac) throws RemoteException;

    /**
     * Server-side base class: a concrete subclass supplies the fifteen methods. Because the Stub
     * is itself the Binder, incoming transactions land in onTransact and are routed to those
     * methods.
     */
    abstract class Stub extends Binder implements CalibrationManager {
        /**
         * Interface token that every proxy request writes first. enforceInterface checks it on
         * receipt, INTERFACE_TRANSACTION returns it, and queryLocalInterface uses it as the lookup
         * key, so both ends must agree on it exactly.
         */
        private static final String DESCRIPTOR = "com.huawei.hwdetectrepair.ICalibrationManager";

        public static class Proxy2 implements CalibrationManager {
            /**
             * Fallback implementation, consulted through Stub.getDefaultImpl when transact returns
             * false. It has no initializer, so it stays null until some code assigns it, and once
             * set all proxies share it.
             */
            public static CalibrationManager sDefaultImpl;
            /**
             * Binder of the remote service; every proxy call goes through its transact.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Transaction 1: sends method, then param, as strings and reads back an int result.
             */
            public int calibrate(String method, String param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(method);
                    _data.writeString(param);
                    // transact returns false when the remote side did not handle the code. The
                    // reply is read when the call was handled, or when no default implementation
                    // exists; otherwise the call is redirected to the default implementation with
                    // the original arguments.
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // Rethrows on the client any exception the server recorded in the reply
                        // header, so it must run before the result value is read.
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().calibrate(method, param);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 7: one int in; the reply carries only the exception header.
             */
            public void setHideBackgroundLightVersions(int versions) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(versions);
                    if (this.remote.transact(7, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setHideBackgroundLightVersions(versions);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 2: the server writes the boolean as 1 or 0, and any nonzero int is read
             * back as true.
             */
            public boolean checkCalibrationItem(int subDevice, String item) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(subDevice);
                    _data.writeString(item);
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().checkCalibrationItem(subDevice, item);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 3: product id in, boolean out, encoded as an int in the same way as
             * checkCalibrationItem.
             */
            public boolean isCalibrationSupported(String productId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(productId);
                    if (this.remote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().isCalibrationSupported(productId);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 4: createIntArray rebuilds the array from its length prefix, so a null
             * array written by the server comes back as null.
             */
            public int[] getCalibrationOffsets(String productId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(productId);
                    if (this.remote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createIntArray();
                    }
                    return Stub.getDefaultImpl().getCalibrationOffsets(productId);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 5: passes the query string through unchanged and returns the server's
             * string reply.
             */
            public String queryCalibrationValue(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().queryCalibrationValue(json);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 6: the callback travels as its Binder, or as a null binder when no
             * callback is given. The server rebuilds an interface from that binder.
             */
            public void registerCallback(LightCalibrationCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(6, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().registerCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 8: an int sub-device, then the result string; there is no return value.
             */
            public void setCalibrationResult(int subDevice, String result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(subDevice);
                    _data.writeString(result);
                    if (this.remote.transact(8, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setCalibrationResult(subDevice, result);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 9: product id in, string out.
             */
            public String getCalibrationInfo(String productId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(productId);
                    if (this.remote.transact(9, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getCalibrationInfo(productId);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 10: the string is written before the int, matching the read order in
             * case 10 of onTransact.
             */
            public void setCalibrationParam(String method, int calParam) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(method);
                    _data.writeInt(calParam);
                    if (this.remote.transact(10, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().setCalibrationParam(method, calParam);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 11: carries only the interface token.
             */
            public void resetCalibration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(11, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().resetCalibration();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 12: two ints in, string out.
             */
            public String getCalibrationData(int subDevice, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(subDevice);
                    _data.writeInt(type);
                    if (this.remote.transact(12, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getCalibrationData(subDevice, type);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 13: takes no arguments and returns an int array, which may be null as in
             * getCalibrationOffsets.
             */
            public int[] getCalibrationItems() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(13, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.createIntArray();
                    }
                    return Stub.getDefaultImpl().getCalibrationItems();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 14: two ints in, int out.
             */
            public int getCalibrationState(int subDevice, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(subDevice);
                    _data.writeInt(type);
                    if (this.remote.transact(14, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().getCalibrationState(subDevice, type);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction 15: writes two ints followed by two strings. The server reads them back
             * in exactly that sequence before returning an int.
             */
            public int startCalibration(int subDevice, int type, String remoteIp, String deviceMac)
                throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(subDevice);
                    _data.writeInt(type);
                    _data.writeString(remoteIp);
                    _data.writeString(deviceMac);
                    if (this.remote.transact(15, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return Stub.getDefaultImpl().startCalibration(subDevice, type, remoteIp, deviceMac);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Maps a raw IBinder to the interface. A null binder gives null. A binder that lives in
         * this process and already implements the interface is returned directly, with no
         * marshaling. Anything else is wrapped in a new Proxy2.
         */
        public static CalibrationManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof CalibrationManager)) {
                return (CalibrationManager) queryLocalInterface;
            }

            return new Proxy2(obj);
        }

        /**
         * Single access point for the shared fallback that the proxy methods consult.
         */
        public static CalibrationManager getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * The Stub is the Binder itself, so it returns itself.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches an incoming transaction by code. For codes 1 to 15 it checks the token, reads
         * the arguments in the order the proxy wrote them, calls the subclass method, and writes
         * an empty exception header followed by any result. Returning true marks the transaction
         * as handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str = DESCRIPTOR;
            switch (code) {
                case 1:
                    // Rejects a request whose leading token does not match DESCRIPTOR by throwing,
                    // before any argument is read.
                    data.enforceInterface(str);
                    int result = calibrate(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                case 2:
                    data.enforceInterface(str);
                    boolean result2 = checkCalibrationItem(data.readInt(), data.readString());
                    reply.writeNoException();
                    // Booleans cross the boundary as ints: true becomes 1 and false becomes 0.
                    reply.writeInt(result2 ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface(str);
                    boolean result3 = isCalibrationSupported(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result3 ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(str);
                    int[] result4 = getCalibrationOffsets(data.readString());
                    reply.writeNoException();
                    reply.writeIntArray(result4);
                    return true;
                case 5:
                    data.enforceInterface(str);
                    String result5 = queryCalibrationValue(data.readString());
                    reply.writeNoException();
                    reply.writeString(result5);
                    return true;
                case 6:
                    data.enforceInterface(str);
                    // The received binder is turned back into a callback interface before it
                    // reaches the implementation.
                    registerCallback(LightCalibrationCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(str);
                    setHideBackgroundLightVersions(data.readInt());
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(str);
                    setCalibrationResult(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface(str);
                    String result6 = getCalibrationInfo(data.readString());
                    reply.writeNoException();
                    reply.writeString(result6);
                    return true;
                case 10:
                    data.enforceInterface(str);
                    setCalibrationParam(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface(str);
                    resetCalibration();
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface(str);
                    String result7 = getCalibrationData(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeString(result7);
                    return true;
                case 13:
                    data.enforceInterface(str);
                    int[] result8 = getCalibrationItems();
                    reply.writeNoException();
                    reply.writeIntArray(result8);
                    return true;
                case 14:
                    data.enforceInterface(str);
                    int result9 = getCalibrationState(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result9);
                    return true;
                case 15:
                    data.enforceInterface(str);
                    int result10 = startCalibration(data.readInt(), data.readInt(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result10);
                    return true;
                // Descriptor query used by the Binder framework; it is answered without a token
                // check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(str);
                    return true;
                default:
                    // Unrecognized codes fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Redeclared abstract, so every concrete subclass still has to provide it.
         */
        @Override
        public abstract void setHideBackgroundLightVersions(int subDevice) throws RemoteException;
    }
}
