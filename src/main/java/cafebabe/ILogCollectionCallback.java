/*
 * Binder glue for a callback interface. asInterface turns an IBinder into an
 * ILogCollectionCallback, returning the same-process object when queryLocalInterface finds one and
 * otherwise wrapping the binder in Proxy2. Proxy2 declares no transaction methods and only exposes
 * the binder and its descriptor string.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ILogCollectionCallback extends IInterface {
    public static abstract class Stub extends Binder implements ILogCollectionCallback {

        public static class Proxy2 implements ILogCollectionCallback {
            /**
             * Static, so one value is shared by every Proxy2 and returned by Stub.getDefaultImpl.
             */
            public static ILogCollectionCallback defaultImpl;

            public IBinder remote;

            public Proxy2(IBinder to) {
                this.remote = to;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.diagnosis.api.ILogCollectionCallback";
            }
        }

        public static ILogCollectionCallback getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        public static ILogCollectionCallback asInterface(IBinder fromBase) {
            if (fromBase == null) {
                return null;
            }
            IInterface toFetch = fromBase.queryLocalInterface("com.huawei.diagnosis.api.ILogCollectionCallback");
            // A local object of some other type also falls back to a proxy instead of failing the
            // cast.
            if (toFetch == null || !(toFetch instanceof ILogCollectionCallback)) {
                return new Proxy2(fromBase);
            }
            return (ILogCollectionCallback) toFetch;
        }

    }
}
