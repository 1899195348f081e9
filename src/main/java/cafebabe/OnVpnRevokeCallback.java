/*
 * Declares a binder callback with one method, onVpnRevoked, that signals the revoking of an
 * established VPN connection. Stub.asInterface turns an IBinder into this interface. A binder in
 * the same process that already implements it is returned directly. Any other is wrapped in
 * Proxy2, which sends the call across processes as transaction code 1, tagged with the interface
 * descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Vpn revoke callback
 *
 */
public interface OnVpnRevokeCallback extends IInterface {
    /**
     * The callback method to be called when the currently established Vpn connection gets revoked
     *
     * @throws RemoteException RemoteException
     */
    void onVpnRevoked() throws RemoteException;

    /**
     * Stub instance of Vpn revoke callback
     */
    abstract class Stub extends Binder implements OnVpnRevokeCallback {
        /**
         * Convert to OnVpnRevokeCallback
         *
         * @param obj IBinder
         * @return Convert value
         */
        public static OnVpnRevokeCallback asInterface(IBinder obj) {
            // A null binder gives null instead of a proxy.
            if (obj == null) {
                return null;
            }
            IInterface localInterface =
                obj.queryLocalInterface("com.huawei.smarthome.plugin.communicate.OnVpnRevokeCallback");
            if (localInterface != null && localInterface instanceof OnVpnRevokeCallback) {
                return (OnVpnRevokeCallback) localInterface;
            }
            return new Proxy2(obj);
        }

        /**
         * Proxy2 instance of OnVpnRevokeCallback
         */
        public static class Proxy2 implements OnVpnRevokeCallback {
            public IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.plugin.communicate.OnVpnRevokeCallback";
            }

            @Override
            public void onVpnRevoked() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.plugin.communicate.OnVpnRevokeCallback");
                    // Flags 0 make the call synchronous, so it waits for the reply; readException
                    // then rethrows any exception the remote side wrote into it.
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels come from the pool, so they are returned in finally even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
