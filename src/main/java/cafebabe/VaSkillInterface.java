/*
 * Client side of a Binder interface with one call, getStatus. asInterface hands back the
 * in-process object when the binder is local; otherwise it wraps the binder in Proxy2, which
 * marshals each call into a Parcel transaction.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface VaSkillInterface extends IInterface {

    int getStatus() throws RemoteException;

    public static abstract class Stub extends Binder implements VaSkillInterface {

        public static VaSkillInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // queryLocalInterface returns non-null only when the binder is a local object
                // registered under this descriptor, so same-process callers skip marshaling
                // entirely.
                IInterface localInterface = binder.queryLocalInterface("com.huawei.vassistant.wisefunction.IVaSkilllInterface");
                if (localInterface != null && (localInterface instanceof VaSkillInterface)) {
                    return (VaSkillInterface) localInterface;
                }
            }
            return new Proxy2(binder);
        }

        public static VaSkillInterface getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        public static class Proxy2 implements VaSkillInterface {
            /**
             * Consulted only when transact returns false; while it is null, the proxy always reads
             * the reply instead.
             */
            public static VaSkillInterface defaultImpl;
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // cafebabe.VaSkillInterface
            public int getStatus() throws RemoteException {
                int status;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.vassistant.wisefunction.IVaSkilllInterface");
                    // Transaction code 2 is sent for getStatus; if transact returns false and a
                    // default implementation is set, the call is delegated to it instead of
                    // reading the reply.
                    if (this.remote.transact(2, data, reply, 0) || VaSkillInterface.Stub.getDefaultImpl() == null) {
                        // readException rethrows any exception the remote side wrote ahead of the
                        // int result.
                        reply.readException();
                        status = reply.readInt();
                    } else {
                        status = VaSkillInterface.Stub.getDefaultImpl().getStatus();
                    }
                    return status;
                } finally {
                    // Both parcels come from the pool via obtain and are returned here even when
                    // the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.vassistant.wisefunction.IVaSkilllInterface";
            }
        }
    }
}
