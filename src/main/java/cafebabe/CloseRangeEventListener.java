/*
 * Binder interface for close-range events whose Stub only converts a raw binder into this
 * interface. A local object that already implements it is returned as is; any other binder is
 * wrapped in Proxy2, which holds the binder and reports the fixed descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface CloseRangeEventListener extends IInterface {
    abstract class Stub extends Binder implements CloseRangeEventListener {
        public static CloseRangeEventListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.nearbysdk.closeRange.ICloseRangeEventListener");
            // queryLocalInterface gives an object only when the binder lives in this process under
            // that descriptor; a result of some other type also falls back to the proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CloseRangeEventListener)) {
                return new Proxy2(iBinder);
            }
            return (CloseRangeEventListener) queryLocalInterface;
        }

        /**
         * Proxy2 defines no transaction methods here, so it exposes just the remote binder and its
         * descriptor.
         */
        public static class Proxy2 implements CloseRangeEventListener {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.nearbysdk.closeRange.ICloseRangeEventListener";
            }
        }
    }
}
