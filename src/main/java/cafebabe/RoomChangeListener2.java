/*
 * Android Binder interface for a hub room change listener. Stub.asInterface returns null for a
 * null binder. It returns the local object when the binder's query finds one of this type, and
 * otherwise wraps the binder in a Proxy that exposes only the binder and its descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RoomChangeListener2 extends IInterface {

    public static abstract class Stub extends Binder implements RoomChangeListener2 {
        public static RoomChangeListener2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Must stay the same as the descriptor in Proxy.getInterfaceDescriptor, so that local
            // and remote lookups agree on the interface name.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub.IHubRoomChangeListener");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RoomChangeListener2)) {
                return new Proxy(iBinder);
            }
            return (RoomChangeListener2) queryLocalInterface;
        }

        public static class Proxy implements RoomChangeListener2 {

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IHubRoomChangeListener";
            }
        }
    }
}
