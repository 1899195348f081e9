/*
 * Binder interface for a remote self-heal service, with a proxy that wraps a remote binder but
 * exposes no calls beyond asBinder.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ISelfHealManager extends IInterface {

    public static abstract class Stub extends Binder implements ISelfHealManager {
        public static ISelfHealManager asInterface(IBinder iBinder) {
            // A null binder gives null. A same-process object implementing this interface is
            // returned as it is, and anything else is wrapped in Proxy2.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.hwdetectrepair.ISelfHealManager");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ISelfHealManager)) {
                return new Proxy2(iBinder);
            }
            return (ISelfHealManager) queryLocalInterface;
        }

        public static ISelfHealManager getDefaultImpl() {
            // Returns Proxy2's static sDefaultImpl field as it stands.
            return Proxy2.sDefaultImpl;
        }

        public static class Proxy2 implements ISelfHealManager {
            public static ISelfHealManager sDefaultImpl;
            public IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hwdetectrepair.ISelfHealManager";
            }
        }
    }
}
