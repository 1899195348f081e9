/*
 * Binder IPC contract for handing a rendering Surface, a type string and a callback to another
 * component. asInterface returns the local implementation when the binder lives in the same
 * process. Otherwise it wraps the binder in Proxy2, which marshals the call into a Parcel and
 * sends it as transaction 1. ParcelHelper writes a presence flag before a Parcelable so that a
 * null Surface can still be sent.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.Surface;

public interface IPluginMediaInterface extends IInterface {
    void attachSurface(Surface surface, String bizType, DeviceCallback2 callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IPluginMediaInterface {
        public static class Proxy2 implements IPluginMediaInterface {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homeskill.plugin.communicate.IPluginMediaInterface";
            }

            @Override
            public void attachSurface(Surface surface, String str, DeviceCallback2 deviceCallback) throws RemoteException {
                // The first parcel carries the arguments and the second receives the reply; both
                // are recycled in finally, even if transact throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The receiving side checks this token against its descriptor before reading
                    // any arguments.
                    obtain.writeInterfaceToken("com.huawei.smarthome.homeskill.plugin.communicate.IPluginMediaInterface");
                    // The surface, then the string, then the callback binder: the receiver must
                    // read them back in this same order.
                    IPluginMediaInterface.ParcelHelper.writeParcelable(obtain, surface, 0);
                    obtain.writeString(str);
                    obtain.writeStrongInterface(deviceCallback);
                    // Code 1 selects attachSurface; flag 0 makes the call block until the reply
                    // arrives.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows on this side any exception the remote implementation wrote into the
                    // reply.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static IPluginMediaInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homeskill.plugin.communicate.IPluginMediaInterface");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IPluginMediaInterface)) {
                return (IPluginMediaInterface) queryLocalInterface;
            }
            return new Proxy2(iBinder);
        }
    }

    public static class ParcelHelper {
        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int i) {
            writeNullableParcelable(parcel, parcelable, i);
        }

        /**
         * Writes 1 followed by the object's own fields, or only 0 for null, so the reader knows
         * whether a value follows.
         */
        public static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
