/*
 * Defines a Binder interface that asks another process for a device identifier and whether that
 * identifier is supported. asInterface returns the local implementation when the binder object
 * lives in the same process. Otherwise it wraps the binder in Proxy2, which marshals each call
 * into a Parcel, sends it with a fixed transaction code and reads the typed result from the reply
 * Parcel.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    public static abstract class Stub extends Binder implements DeviceIdService {

        public static class Proxy2 implements DeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends transaction code 3 carrying only the interface token, and maps any nonzero int
             * in the reply to true.
             */
            public boolean isIdSupported() throws RemoteException {
                boolean z = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, _data, _reply, 0);
                    // readException rethrows an exception written by the remote side, so the
                    // result is read only from a normal reply.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Uses transaction code 1 and returns the reply's string as read, after the exception
             * marker.
             */
            public String getDeviceId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result that implements this interface means the service is in this
            // process, so it is returned and calls skip marshaling.
            IInterface iin = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iin == null || !(iin instanceof DeviceIdService)) {
                return new Proxy2(obj);
            }
            return (DeviceIdService) iin;
        }
    }

    String getDeviceId() throws RemoteException;

    boolean isIdSupported() throws RemoteException;
}
