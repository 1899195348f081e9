/*
 * Binder scaffolding for a listener identified by the descriptor
 * "com.huawei.smarthome.homehub.IMessageListener". The interface adds no methods of its own beyond
 * IInterface.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface HomeHubMessageListener extends IInterface {

    public static abstract class Stub extends Binder implements HomeHubMessageListener {
        public static HomeHubMessageListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.huawei.smarthome.homehub.IMessageListener");
            // A local object that already implements the listener is returned directly. Anything
            // else, including a local object of another type, is wrapped in a Proxy over the
            // binder.
            if (iin == null || !(iin instanceof HomeHubMessageListener)) {
                return new Proxy(obj);
            }
            return (HomeHubMessageListener) iin;
        }

        public static class Proxy implements HomeHubMessageListener {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Must stay equal to the descriptor queried in asInterface.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IMessageListener";
            }
        }
    }
}
