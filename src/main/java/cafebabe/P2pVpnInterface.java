/*
 * Binder interface through which a client obtains a VPN tunnel file descriptor and registers or
 * removes revoke callbacks. Stub decodes incoming transactions into calls on the implementing
 * service. ParcelWriter writes the returned descriptor with a leading presence marker so that a
 * null result can also be sent.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public interface P2pVpnInterface extends IInterface {
    ParcelFileDescriptor openVpnDescriptor(String tunnelId) throws RemoteException;

    void registerCallback(OnVpnRevokeCallback callback) throws RemoteException;

    void unregisterCallback(OnVpnRevokeCallback callback) throws RemoteException;

    /**
     * Binder stub dispatching incoming transactions
     *
     */
    abstract class Stub extends Binder implements P2pVpnInterface {
        public Stub() {
            // Attaching the descriptor lets queryLocalInterface find this object for in-process
            // callers, and it is also the token that enforceInterface checks.
            attachInterface(this, "com.huawei.smarthome.plugin.communicate.P2pVpnInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes from 1 to 16777215 must begin with the interface token; other codes skip the
            // check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.plugin.communicate.P2pVpnInterface");
            }
            // This code is the descriptor query and is answered with the interface name alone.
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.plugin.communicate.P2pVpnInterface");
                return true;
            } else if (code == 1) {
                ParcelFileDescriptor openVpnDescriptor = openVpnDescriptor(data.readString());
                reply.writeNoException();
                ParcelWriter.writeParcelable(reply, openVpnDescriptor, 1);
                return true;
            } else if (code == 2) {
                unregisterCallback(OnVpnRevokeCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            } else {
                registerCallback(OnVpnRevokeCallback.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            }
        }
    }

    /**
     * Writes a nullable Parcelable with a presence marker
     *
     */
    class ParcelWriter {
        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int parcelableFlag) {
            writeNullableParcelable(parcel, parcelable, parcelableFlag);
        }

        public static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T parcelable, int parcelableFlag) {
            // Writes 1 followed by the object, or only 0 for null; the reader must read this int
            // first to learn whether an object follows.
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, parcelableFlag);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
