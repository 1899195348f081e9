// Stand-in for the AiLife extend service's binder interface (a separate system service that is not here): the
// calls that AiLifeExtendManager makes, marshalled in process; descriptor and transaction codes are this build's own.
package com.huawei.ailife.extend.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the AiLife extend service (hot spot, light strap, UEM power lock, battery save mode).
 */
public interface IAiLifeExtendService extends IInterface {
    void createHotSpot(String ssid, ICommCallback callback) throws RemoteException;

    void closeHotSpot(ICommCallback callback) throws RemoteException;

    int getLightStrapStatus() throws RemoteException;

    boolean switchLightStrap(int status) throws RemoteException;

    int getUemPowerStatus() throws RemoteException;

    boolean setUemPowerStatus(int status) throws RemoteException;

    boolean setBatterySaveMode(int status) throws RemoteException;

    abstract class Stub extends Binder implements IAiLifeExtendService {
        static final String DESCRIPTOR = "com.huawei.ailife.extend.service.aidl.IAiLifeExtendService";

        static final int TRANSACTION_CREATE_HOT_SPOT = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_CLOSE_HOT_SPOT = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_GET_LIGHT_STRAP_STATUS = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_SWITCH_LIGHT_STRAP = IBinder.FIRST_CALL_TRANSACTION + 3;

        static final int TRANSACTION_GET_UEM_POWER_STATUS = IBinder.FIRST_CALL_TRANSACTION + 4;

        static final int TRANSACTION_SET_UEM_POWER_STATUS = IBinder.FIRST_CALL_TRANSACTION + 5;

        static final int TRANSACTION_SET_BATTERY_SAVE_MODE = IBinder.FIRST_CALL_TRANSACTION + 6;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAiLifeExtendService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAiLifeExtendService) {
                return (IAiLifeExtendService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_CREATE_HOT_SPOT || code > TRANSACTION_SET_BATTERY_SAVE_MODE) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_CREATE_HOT_SPOT:
                    createHotSpot(data.readString(), ICommCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                case TRANSACTION_CLOSE_HOT_SPOT:
                    closeHotSpot(ICommCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;
                case TRANSACTION_GET_LIGHT_STRAP_STATUS:
                    int lightStrap = getLightStrapStatus();
                    reply.writeNoException();
                    reply.writeInt(lightStrap);
                    break;
                case TRANSACTION_SWITCH_LIGHT_STRAP:
                    boolean switched = switchLightStrap(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(switched ? 1 : 0);
                    break;
                case TRANSACTION_GET_UEM_POWER_STATUS:
                    int power = getUemPowerStatus();
                    reply.writeNoException();
                    reply.writeInt(power);
                    break;
                case TRANSACTION_SET_UEM_POWER_STATUS:
                    boolean powerSet = setUemPowerStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(powerSet ? 1 : 0);
                    break;
                default:
                    boolean modeSet = setBatterySaveMode(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(modeSet ? 1 : 0);
                    break;
            }
            return true;
        }

        private static final class Proxy implements IAiLifeExtendService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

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

            private Parcel token() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private int callInt(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void createHotSpot(String ssid, ICommCallback callback) throws RemoteException {
                Parcel data = token();
                data.writeString(ssid);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_CREATE_HOT_SPOT, data).recycle();
            }

            @Override
            public void closeHotSpot(ICommCallback callback) throws RemoteException {
                Parcel data = token();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_CLOSE_HOT_SPOT, data).recycle();
            }

            @Override
            public int getLightStrapStatus() throws RemoteException {
                return callInt(TRANSACTION_GET_LIGHT_STRAP_STATUS, token());
            }

            @Override
            public boolean switchLightStrap(int status) throws RemoteException {
                Parcel data = token();
                data.writeInt(status);
                return callInt(TRANSACTION_SWITCH_LIGHT_STRAP, data) != 0;
            }

            @Override
            public int getUemPowerStatus() throws RemoteException {
                return callInt(TRANSACTION_GET_UEM_POWER_STATUS, token());
            }

            @Override
            public boolean setUemPowerStatus(int status) throws RemoteException {
                Parcel data = token();
                data.writeInt(status);
                return callInt(TRANSACTION_SET_UEM_POWER_STATUS, data) != 0;
            }

            @Override
            public boolean setBatterySaveMode(int status) throws RemoteException {
                Parcel data = token();
                data.writeInt(status);
                return callInt(TRANSACTION_SET_BATTERY_SAVE_MODE, data) != 0;
            }
        }
    }
}
