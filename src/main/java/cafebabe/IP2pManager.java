/*
 * Declares six remote calls on devices, identities, messages and callbacks, along with the
 * client-side Binder plumbing for them. Stub.asInterface turns an IBinder into an IP2pManager: it
 * returns the local object when the binder lives in the same process and a Proxy otherwise. Each
 * Proxy method writes the interface token and its arguments into a pooled Parcel and sends it with
 * a fixed transaction code. It then reads any remote exception and an int result from the reply,
 * and recycles both parcels. If transact returns false and a default implementation is set, the
 * call is forwarded there instead.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.IdentityInfo;
import com.huawei.wearengine.p2p.MessageParcel;
import com.huawei.wearengine.p2p.MessageParcelExtra;

public interface IP2pManager extends IInterface {
    int clearIdentity(Device device, String first, String second) throws RemoteException;

    int registerCallback(Device device, IdentityInfo identityInfo, IdentityInfo otherIdentityInfo, P2pCallback callback, int i) throws RemoteException;

    int registerIdentity(Device device, String first, String second, IdentityCallback callback) throws RemoteException;

    int sendExtraMessage(Device device, MessageParcelExtra messageParcelExtra, IdentityInfo identityInfo, IdentityInfo otherIdentityInfo, SendCallback callback) throws RemoteException;

    int sendMessage(Device device, MessageParcel messageParcel, IdentityInfo identityInfo, IdentityInfo otherIdentityInfo, SendCallback callback) throws RemoteException;

    int unregisterCallback(P2pCallback callback, int i) throws RemoteException;

    /**
     * Abstract Binder base that also holds the static helpers getDefaultImpl and asInterface.
     */
    public static abstract class Stub extends Binder implements IP2pManager {
        public static IP2pManager getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * Returns null for a null binder; a local IP2pManager registered under the descriptor is
         * used directly with no parceling, while any other binder is wrapped in a new Proxy.
         */
        public static IP2pManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.wearengine.P2pManager");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IP2pManager)) {
                return new Proxy(iBinder);
            }
            return (IP2pManager) queryLocalInterface;
        }

        public static class Proxy implements IP2pManager {
            /**
             * Process-wide fallback shared by all Proxy instances; each method forwards to it only
             * when transact returns false.
             */
            public static IP2pManager defaultImpl;
            /**
             * The remote binder every transaction is sent to; asBinder also returns it.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Must match the token written at the start of each call and the string asInterface
             * queries.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.wearengine.P2pManager";
            }

            /**
             * Transaction code 1. Writes, in order, a 1 flag followed by the device's parcel form
             * (or a lone 0 for null), then the two strings, then the callback's binder or null.
             * The receiving side must read in this same order.
             */
            @Override
            public int registerIdentity(Device device, String first, String second, IdentityCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token lets the receiver check that the parcel is meant for this
                    // interface before it reads arguments.
                    data.writeInterfaceToken("com.huawei.wearengine.P2pManager");
                    // For a null device only the int 0 is written, so the receiver reads one int
                    // and no device fields; for a non-null device it reads 1 and then the device's
                    // own fields.
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(first);
                    data.writeString(second);
                    // A null callback is sent as a null binder rather than skipped, so the
                    // positions of the arguments stay fixed.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // With a default implementation set, a false from transact replays the call
                    // there with the original arguments; with none set, execution falls through to
                    // reading the reply.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().registerIdentity(device, first, second, callback);
                    }
                    // readException rethrows an exception the remote side reported, before the int
                    // result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction code 2. Four nullable parcelables are each preceded by a 1 or 0 presence
             * flag, in the order device, message, identity, other identity, followed by the
             * callback binder.
             */
            @Override
            public int sendMessage(Device device, MessageParcel messageParcel, IdentityInfo identityInfo, IdentityInfo otherIdentityInfo, SendCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wearengine.P2pManager");
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (messageParcel != null) {
                        data.writeInt(1);
                        messageParcel.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (identityInfo != null) {
                        data.writeInt(1);
                        identityInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (otherIdentityInfo != null) {
                        data.writeInt(1);
                        otherIdentityInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.mRemote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendMessage(device, messageParcel, identityInfo, otherIdentityInfo, callback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction code 3. Uses the same flag-and-parcel layout for the device and both
             * identities, then the callback binder, with the int argument last.
             */
            @Override
            public int registerCallback(Device device, IdentityInfo identityInfo, IdentityInfo otherIdentityInfo, P2pCallback callback, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wearengine.P2pManager");
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (identityInfo != null) {
                        data.writeInt(1);
                        identityInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (otherIdentityInfo != null) {
                        data.writeInt(1);
                        otherIdentityInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // The int goes after the binder here; reordering would shift every value the
                    // receiver reads.
                    data.writeInt(i);
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().registerCallback(device, identityInfo, otherIdentityInfo, callback, i);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction code 4. Only the callback binder and the int are sent, with no device or
             * identity.
             */
            @Override
            public int unregisterCallback(P2pCallback callback, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wearengine.P2pManager");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeInt(i);
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().unregisterCallback(callback, i);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction code 5. Uses the same layout as sendMessage, with a MessageParcelExtra
             * in place of the MessageParcel, so the two calls differ on the wire only by their
             * code.
             */
            @Override
            public int sendExtraMessage(Device device, MessageParcelExtra messageParcelExtra, IdentityInfo identityInfo, IdentityInfo otherIdentityInfo, SendCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wearengine.P2pManager");
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (messageParcelExtra != null) {
                        data.writeInt(1);
                        messageParcelExtra.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (identityInfo != null) {
                        data.writeInt(1);
                        identityInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (otherIdentityInfo != null) {
                        data.writeInt(1);
                        otherIdentityInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sendExtraMessage(device, messageParcelExtra, identityInfo, otherIdentityInfo, callback);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Transaction code 6. Uses the same layout as registerIdentity without the callback:
             * the device flag and parcel, then the two strings.
             */
            @Override
            public int clearIdentity(Device device, String first, String second) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.wearengine.P2pManager");
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(first);
                    data.writeString(second);
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().clearIdentity(device, first, second);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
