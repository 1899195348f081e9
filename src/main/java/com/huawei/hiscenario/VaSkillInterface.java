/*
 * Client-side Binder glue for a remote skill service. asInterface turns an IBinder into a
 * VaSkillInterface: it returns the local object when the binder lives in this process, and
 * otherwise wraps the binder in a Proxy. The Proxy sends getVersion as Binder transaction code 2
 * under the interface descriptor string and reads back an int. When the remote side does not
 * handle that transaction, it defers to a static default implementation shared by all proxies.
 */
package com.huawei.hiscenario;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface VaSkillInterface extends IInterface {
    public abstract class Stub extends android.os.Binder implements com.huawei.hiscenario.VaSkillInterface {
        public Stub() {}

        public static com.huawei.hiscenario.VaSkillInterface asInterface(android.os.IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The proxy writes this same descriptor as its interface token. A non-null match means
            // the service object is in this process and can be called directly, without parceling.
            android.os.IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.vassistant.wisefunction.IVaSkilllInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof com.huawei.hiscenario.VaSkillInterface)) {
                return new com.huawei.hiscenario.VaSkillInterface.Stub.Proxy(iBinder);
            }
            return (com.huawei.hiscenario.VaSkillInterface) queryLocalInterface;
        }

        public static com.huawei.hiscenario.VaSkillInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements com.huawei.hiscenario.VaSkillInterface {
            /**
             * Static, so one fallback is shared by every Proxy; it stays null until something
             * assigns it, and then no fallback happens.
             */
            public static com.huawei.hiscenario.VaSkillInterface sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * The reply is read in order: readException rethrows any remote exception first, then
             * the int result follows. Both parcels are recycled in finally, even when transact
             * throws.
             */
            public int getVersion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.vassistant.wisefunction.IVaSkilllInterface");
                    // fall back to the default implementation when the transaction is not handled
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return ((Proxy) Stub.getDefaultImpl()).getVersion();
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
