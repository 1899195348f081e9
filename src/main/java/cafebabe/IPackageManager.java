/*
 * Declares a binder interface whose Stub turns a raw IBinder into an IPackageManager. asInterface
 * returns the in-process implementation when the binder has one registered under the matching
 * descriptor. Otherwise it wraps the binder in Proxy2, which exposes only the binder and the
 * descriptor string.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPackageManager extends IInterface {
    abstract class Stub extends Binder implements IPackageManager{
        public static IPackageManager asInterface(IBinder obj) {
            // A null binder gives null instead of a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.huawei.hwdetectrepair.IPackageManager");
            if (iin != null && iin instanceof IPackageManager) {
                return (IPackageManager) iin;
            }
            return new Proxy2(obj);
        }

        private static class Proxy2 implements IPackageManager {
            private static IPackageManager defaultImpl;
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hwdetectrepair.IPackageManager";
            }
        }

        public static IPackageManager getDefaultImpl() {
            // Returns the shared default implementation kept in Proxy2's static field.
            return Proxy2.defaultImpl;
        }
    }
}
