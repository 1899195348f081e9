/*
 * Binder glue that turns an IBinder into a SyncListener. asInterface returns null for a null
 * binder and the local object when queryLocalInterface finds a SyncListener under the descriptor.
 * Otherwise it returns a Proxy that only holds the remote binder and reports that descriptor,
 * since the interface declares no calls of its own.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SyncListener extends IInterface {
    abstract class Stub extends Binder implements SyncListener {
        public static SyncListener asInterface(IBinder statusListener) {
            if (statusListener == null) {
                return null;
            }
            IInterface iin = statusListener.queryLocalInterface("com.huawei.profile.service.SyncDeviceInfoListener");
            if (iin == null || !(iin instanceof SyncListener)) {
                return new Proxy(statusListener);
            }
            return (SyncListener) iin;
        }

        public static class Proxy implements SyncListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.profile.service.SyncDeviceInfoListener";
            }
        }
    }
}
