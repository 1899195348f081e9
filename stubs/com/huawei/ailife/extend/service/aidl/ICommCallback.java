// Stand-in for the AiLife extend service's binder interface (a separate system service that is not here): the
// calls that AiLifeExtendManager makes, marshalled in process; descriptor and transaction codes are this build's own.
package com.huawei.ailife.extend.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback of the AiLife extend service: the result of one command (message id, code, message, extra).
 */
public interface ICommCallback extends IInterface {
    void onResult(String msgId, int resultCode, String message, String extMessage) throws RemoteException;

    abstract class Stub extends Binder implements ICommCallback {
        static final String DESCRIPTOR = "com.huawei.ailife.extend.service.aidl.ICommCallback";

        static final int TRANSACTION_ON_RESULT = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICommCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICommCallback) {
                return (ICommCallback) local;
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
            if (code == TRANSACTION_ON_RESULT) {
                data.enforceInterface(DESCRIPTOR);
                onResult(data.readString(), data.readInt(), data.readString(), data.readString());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static final class Proxy implements ICommCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(String msgId, int resultCode, String message, String extMessage)
                throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(msgId);
                    data.writeInt(resultCode);
                    data.writeString(message);
                    data.writeString(extMessage);
                    remote.transact(TRANSACTION_ON_RESULT, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
