/*
 * Android Binder interface for a light calibration result callback. Stub.asInterface returns null
 * for a null binder. If the binder's local interface query finds an object of this type in the
 * same process, it returns that object. Otherwise it wraps the binder in a Proxy. The Proxy only
 * returns the binder and the interface descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface LightCalibrationCallback extends IInterface {

    public static abstract class Stub extends Binder implements LightCalibrationCallback {
        public static LightCalibrationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // This descriptor must match the string in Proxy.getInterfaceDescriptor, or a local
            // object would never be found and every binder would get a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.hwdetectrepair.ILightCalibrationResultCallBack");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof LightCalibrationCallback)) {
                return new Proxy(iBinder);
            }
            return (LightCalibrationCallback) queryLocalInterface;
        }

        public static LightCalibrationCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements LightCalibrationCallback {
            /**
             * Static slot returned unchanged by getDefaultImpl; it stays null until something
             * assigns it.
             */
            public static LightCalibrationCallback sDefaultImpl;

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hwdetectrepair.ILightCalibrationResultCallBack";
            }
        }
    }
}
