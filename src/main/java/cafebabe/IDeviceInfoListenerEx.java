/*
 * Binder interface whose Stub.asInterface turns an IBinder into an IDeviceInfoListenerEx. It
 * returns the in-process implementation when the binder has one under the descriptor, and
 * otherwise wraps the binder in Proxy2, which only exposes the binder and the descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDeviceInfoListenerEx extends IInterface {
    abstract class Stub extends Binder implements IDeviceInfoListenerEx {
        /**
         * Returns null for a null binder; queryLocalInterface finds an object only when it was
         * attached to the binder under this exact descriptor string, and the instanceof check
         * keeps a foreign type from being cast.
         */
        public static IDeviceInfoListenerEx asInterface(IBinder iBinder) {
            if (iBinder != null) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.profile.service.GetDeviceInfoListenerEx");
                if (queryLocalInterface != null && (queryLocalInterface instanceof IDeviceInfoListenerEx)) {
                    return (IDeviceInfoListenerEx) queryLocalInterface;
                }
                return new Proxy2(iBinder);
            }
            return null;
        }

        public static class Proxy2 implements IDeviceInfoListenerEx {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.profile.service.GetDeviceInfoListenerEx";
            }
        }
    }
}
