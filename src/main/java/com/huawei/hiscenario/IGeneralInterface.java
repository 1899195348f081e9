/*
 * Defines a Binder interface for launching intents, with a hand-written Stub for the receiving
 * side and Proxy2 for the calling side. The Stub unmarshals an optional Intent and an optional
 * callback binder, then hands both to BriefingCommandHandler.dispatchAction. Transaction
 * FIRST_CALL_TRANSACTION uses actionHandlers and writes the resulting Intent back, while
 * transaction 2 uses fallbackHandlers and writes no reply. Proxy2.launchIntent sends transaction 2
 * one-way, so its callers get no result.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.huawei.hiscenario.briefing.BriefingCommandHandler;

/**
 * 通用业务出入口接口
 */
public interface IGeneralInterface extends IInterface {

    /**
     * 拉起传入的intent
     *
     * @param intent 传入的intent
     * @throws RemoteException 异常
     */
    void launchIntent(Intent intent) throws RemoteException;

    /**
     * Binder stub dispatching incoming transactions to the briefing command handler.
     */
    abstract class Stub extends Binder implements IGeneralInterface {

        /**
         * Status constant referenced when a proxy transaction returns false.
         */
        public static final int DEFAULT_STATUS = 0;

        private static final String DESCRIPTOR = "com.huawei.hiscenario.core.IGeneralInterface";

        /**
         * The first user transaction code. Codes below it are reserved by Binder.
         */
        private static final int TRANSACTION_NONE = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this stub under DESCRIPTOR so that queryLocalInterface on this binder
            // returns it within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the standard descriptor query that Binder clients send.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_NONE: {
                    // Rejects parcels whose interface token does not match DESCRIPTOR before any
                    // payload is read.
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent;
                    // A leading int says whether an Intent follows. The value 0 means null, and
                    // any other value means a parcelled Intent comes next.
                    if (0 != data.readInt()) {
                        intent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        intent = null;
                    }
                    IBinder b = data.readStrongBinder();
                    IGeneralInterface intf = null;
                    if (b != null) {
                        // A local binder is used directly. A remote one is wrapped in Proxy2 so
                        // that calls on it go through transact.
                        IInterface iin = b.queryLocalInterface(DESCRIPTOR);
                        if (iin != null && iin instanceof IGeneralInterface) {
                            intf = (IGeneralInterface)iin;
                        } else {
                            intf = new Proxy2(b);
                        }
                    }
                    // The cast requires the concrete stub to be a BriefingCommandHandler;
                    // otherwise it throws ClassCastException.
                    Intent result = (Intent)BriefingCommandHandler.dispatchAction(
                            ((BriefingCommandHandler) this).actionHandlers, intent, intf);
                    reply.writeNoException();
                    // Mirrors the input format: 1 followed by the parcelled Intent, or 0 for null.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                // Proxy2 sends code 2 as a one-way call, so nothing is written to reply here.
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent;
                    if (0 != data.readInt()) {
                        intent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        intent = null;
                    }
                    IBinder b = data.readStrongBinder();
                    IGeneralInterface intf = null;
                    if (b != null) {
                        IInterface iin = b.queryLocalInterface(DESCRIPTOR);
                        if (iin != null && iin instanceof IGeneralInterface) {
                            intf = (IGeneralInterface)iin;
                        } else {
                            intf = new Proxy2(b);
                        }
                    }
                    BriefingCommandHandler.dispatchAction(((BriefingCommandHandler) this).fallbackHandlers,
                            intent, intf);
                    return true;
                }

                default:
                    break;
            }
            // Unhandled codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy2 implements IGeneralInterface {
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void launchIntent(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The token, the null flag and the Intent are written in the order the stub
                    // reads them.
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // This method sends a null callback binder, so the receiving stub dispatches
                    // with a null interface.
                    data.writeStrongBinder(null);
                    // Flag 1 is FLAG_ONEWAY: the call returns without waiting, which is why the
                    // reply parcel is null.
                    boolean status = remote.transact(2, data, null, 1);
                    if (!status) {
                        int ignored = Stub.DEFAULT_STATUS;
                    }
                } finally {
                    // Returns the parcel to its pool even if transact throws.
                    data.recycle();
                }
            }
        }
    }
}
