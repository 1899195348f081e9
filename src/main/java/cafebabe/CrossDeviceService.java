/*
 * Defines a Binder IPC contract of four calls that each return an int, and pairs a receiving stub
 * with a sending proxy that marshal those calls. A caller wraps an IBinder with asInterface, which
 * returns the in-process implementation when one is attached under the descriptor and a proxy
 * otherwise. Each proxy method writes the interface token and its arguments into a pooled Parcel,
 * transacts with a fixed code from 1 to 4, then reads an exception marker and an int. onTransact
 * reads the same fields in the same order and dispatches to the abstract method. A static default
 * implementation, once assigned, takes over a call whose transact returns false.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CrossDeviceService extends IInterface {
    /**
     * Sent with transaction code 4 as two strings, name first.
     */
    public int sendCommand(String commandName, String commandParam) throws RemoteException;

    /**
     * Sent with transaction code 3 as two strings, deviceId first.
     */
    public int queryValue(String deviceId, String businessKey) throws RemoteException;

    /**
     * Sent with transaction code 1; the callback crosses the process boundary as a strong binder,
     * and a null callback is sent as a null binder.
     */
    public int registerCallback(int clientVersion, String clientName, ICommonCallback callback) throws RemoteException;

    /**
     * Sent with transaction code 2 as three strings followed by the callback binder.
     */
    public int startCrossDeviceDiagnosis(String deviceId, String diagnosisType, String diagnosisParam, ICommonCallback callback) throws RemoteException;

    abstract public static class CrossDeviceStub extends Binder implements CrossDeviceService {
        /**
         * Both ends use this token: the proxy writes it first in every request, and onTransact
         * checks it with enforceInterface before it reads any argument.
         */
        private static final String DESCRIPTOR = "com.huawei.diagnosis.api.ICrossDeviceInterface";

        public CrossDeviceStub() {
            // Attaching the descriptor lets queryLocalInterface on this same binder return this
            // object, so asInterface in the same process skips the proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static CrossDeviceService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            // When nothing local is attached under the descriptor, or the attached object is of
            // another type, the binder is treated as remote and every call goes through a new
            // proxy.
            return (localInterface == null || !(localInterface instanceof CrossDeviceService)) ? new CrossDeviceProxy(binder) :
                    (CrossDeviceService) localInterface;
        }

        public static CrossDeviceService getDefaultImpl() {
            // Returns the proxy's shared static field, which stays null until something assigns
            // it.
            return CrossDeviceProxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // This request only asks which interface the binder serves, so it is answered with the
            // descriptor alone, without a token check or an exception marker.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code == 1) {
                // The token check must come before any read, because the proxy writes the token
                // ahead of the arguments.
                data.enforceInterface(DESCRIPTOR);
                // Arguments are read in the proxy's write order: version int, name string, then
                // callback binder; reading them in another order would shift every value.
                int registerCallback = registerCallback(data.readInt(), data.readString(), ICommonCallback.Stub.asInterface(data.readStrongBinder()));
                // The exception marker goes before the result because the proxy calls
                // readException before readInt.
                reply.writeNoException();
                reply.writeInt(registerCallback);
                return true;
            } else if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                // Read order is deviceId, diagnosisType, diagnosisParam, then the callback binder,
                // matching the proxy's writes.
                int startCrossDeviceDiagnosis = startCrossDeviceDiagnosis(data.readString(), data.readString(), data.readString(),
                        ICommonCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                reply.writeInt(startCrossDeviceDiagnosis);
                return true;
            } else if (code == 3) {
                data.enforceInterface(DESCRIPTOR);
                // Read order is deviceId then businessKey.
                int queryValue = queryValue(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(queryValue);
                return true;
            } else if (code != 4) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface(DESCRIPTOR);
                // Read order is command name then parameter.
                int sendCommand = sendCommand(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(sendCommand);
                return true;
            }
        }

        public static class CrossDeviceProxy implements CrossDeviceService {
            /**
             * Static and shared by every proxy; it is used only when a transact call returns
             * false.
             */
            public static CrossDeviceService defaultImpl;

            /**
             * The binder every transact call goes through; asBinder hands back this same object.
             */
            public IBinder remote;

            public CrossDeviceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return CrossDeviceStub.DESCRIPTOR;
            }

            @Override
            public int registerCallback(int clientVersion, String clientName, ICommonCallback callback) throws RemoteException {
                IBinder callbackBinder;
                // Both parcels come from the pool and are recycled in the finally block, reply
                // first, so they are returned even on an early return or an exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CrossDeviceStub.DESCRIPTOR);
                    data.writeInt(clientVersion);
                    data.writeString(clientName);
                    // A null callback is allowed and is written as a null binder.
                    if (callback != null) {
                        callbackBinder = callback.asBinder();
                    } else {
                        callbackBinder = null;
                    }
                    data.writeStrongBinder(callbackBinder);
                    // When transact returns false and a default implementation is set, the call is
                    // repeated on that implementation with the same arguments; when none is set,
                    // execution goes on to read the reply.
                    if (!this.remote.transact(1, data, reply, 0) && CrossDeviceStub.getDefaultImpl() != null) {
                        return CrossDeviceStub.getDefaultImpl().registerCallback(clientVersion, clientName, callback);
                    }
                    // readException rethrows an exception that the receiving side wrote into the
                    // reply; otherwise the next int is the method's result.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startCrossDeviceDiagnosis(String deviceId, String diagnosisType, String diagnosisParam, ICommonCallback callback) throws RemoteException {
                IBinder callbackBinder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CrossDeviceStub.DESCRIPTOR);
                    data.writeString(deviceId);
                    data.writeString(diagnosisType);
                    data.writeString(diagnosisParam);
                    if (callback != null) {
                        callbackBinder = callback.asBinder();
                    } else {
                        callbackBinder = null;
                    }
                    data.writeStrongBinder(callbackBinder);
                    // Same fallback rule as registerCallback, with code 2.
                    if (!this.remote.transact(2, data, reply, 0) && CrossDeviceStub.getDefaultImpl() != null) {
                        return CrossDeviceStub.getDefaultImpl().startCrossDeviceDiagnosis(deviceId, diagnosisType, diagnosisParam, callback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryValue(String deviceId, String businessKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CrossDeviceStub.DESCRIPTOR);
                    data.writeString(deviceId);
                    data.writeString(businessKey);
                    // Same fallback rule, with code 3.
                    if (!this.remote.transact(3, data, reply, 0) && CrossDeviceStub.getDefaultImpl() != null) {
                        return CrossDeviceStub.getDefaultImpl().queryValue(deviceId, businessKey);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sendCommand(String commandName, String commandParam) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(CrossDeviceStub.DESCRIPTOR);
                    data.writeString(commandName);
                    data.writeString(commandParam);
                    // Same fallback rule, with code 4.
                    if (!this.remote.transact(4, data, reply, 0) && CrossDeviceStub.getDefaultImpl() != null) {
                        return CrossDeviceStub.getDefaultImpl().sendCommand(commandName, commandParam);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
