/*
 * Binder interface for a device-info listener, with the usual AIDL-style Stub and Proxy2 pair.
 * asInterface returns the local object when the binder is in this process and implements
 * ServiceListener. Otherwise it wraps the binder in Proxy2, which exposes only the binder and the
 * interface descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * SyncDeviceInfoExListener
 *
 */
public interface ServiceListener extends IInterface {
    /**
     * Stub
     *
     */
    abstract class Stub extends Binder implements ServiceListener {
        /**
         * asInterface
         *
         * @param obj IBinder
         * @return SyncDeviceInfoExListener
         */
        public static ServiceListener asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.huawei.profile.service.SyncDeviceInfoExListener");
            // A local object that is not a ServiceListener is handled like a remote binder and
            // wrapped.
            if (iInterface == null || !(iInterface instanceof ServiceListener)) {
                return new Proxy2(obj);
            }
            return (ServiceListener) iInterface;
        }

        /**
         * Proxy
         *
         */
        public static class Proxy2 implements ServiceListener {
            private IBinder binder;

            public Proxy2(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            /**
             * Returns the same descriptor string that asInterface uses for its local lookup.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.profile.service.SyncDeviceInfoExListener";
            }
        }
    }
}
