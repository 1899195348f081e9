/*
 * Binder IPC contract for the notification settings of a package and uid, all under the descriptor
 * com.huawei.hwdetectrepair.INotificationManager. Stub is the receiving side: for each numeric
 * code, onTransact reads the arguments from the request parcel in order, calls the matching
 * abstract method and writes the result into the reply. Proxy2 is the calling side: each method
 * writes the descriptor token and its arguments in that same order, sends them with the code, then
 * reads back an exception marker and the result. asInterface chooses between a local object and a
 * Proxy2. When set, Proxy2.defaultImpl answers calls the remote binder did not handle.
 */
package cafebabe;

import android.app.NotificationChannel;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Interface for notification manager.
 *
 */
public interface INotificationManager extends IInterface {
    /**
     * Notification manager stub.
     */
    abstract class Stub extends Binder implements INotificationManager {
        /**
         * Creates a notification manager local interface.
         *
         * @param obj the interface implemented
         * @return INotificationManager instance
         */
        public static INotificationManager asInterface(IBinder obj) {
            // A null binder gives a null interface rather than a proxy around nothing.
            if (obj == null) {
                return null;
            }
            // When the binder is in this process and was attached under this descriptor,
            // queryLocalInterface returns the object itself, so calls skip parceling.
            IInterface queryLocalInterface = obj
                    .queryLocalInterface("com.huawei.hwdetectrepair.INotificationManager");
            // The instanceof test also sends a local object that is not this interface down to the
            // proxy path.
            if (queryLocalInterface != null && (queryLocalInterface instanceof INotificationManager)) {
                return (INotificationManager) queryLocalInterface;
            }
            // Any other binder is wrapped in a Proxy2, so each call goes through transact.
            return new Proxy2(obj);
        }

        /**
         * The stub is itself the Binder, so it returns itself, whereas Proxy2 returns the remote
         * binder it wraps.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * get {@link INotificationManager} default impl
         *
         * @return INotificationManager instance.
         */
        public static INotificationManager getDefaultImpl() {
            // Returns whatever Proxy2.defaultImpl holds, which is null unless some code has
            // assigned it; every proxy method checks this before falling back.
            return Proxy2.defaultImpl;
        }

        /**
         * i is the transaction code, parcel the request, parcel2 the reply and i2 the flags;
         * returning true marks the code as handled.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // One special code is answered outside the switch by writing only the descriptor
            // string, with no token check; codes 1 to 15 map to the interface methods.
            if (i != 1598968902) {
                // Shared holder for a boolean argument read as an int; every case returns, so it
                // is set at most once per call, and only a non-zero int makes it true.
                boolean z2 = false;
                switch (i) {
                    case 1:
                        // enforceInterface checks the token Proxy2 writes first and throws a
                        // SecurityException on a mismatch, before any argument is read.
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // Java evaluates arguments left to right, so the string is read before the
                        // int, the same order Proxy2.isPackageBlocked writes them.
                        boolean isPackageBlocked = isPackageBlocked(parcel.readString(), parcel.readInt());
                        // The no-exception marker goes into the reply before the result, because
                        // Proxy2 calls readException first and then reads the value.
                        parcel2.writeNoException();
                        // Booleans cross the binder as ints: 1 for true, 0 for false.
                        parcel2.writeInt(isPackageBlocked ? 1 : 0);
                        return true;
                    case 2:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        boolean isChannelGroupBlocked = isChannelGroupBlocked(parcel.readString(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(isChannelGroupBlocked ? 1 : 0);
                        return true;
                    case 3:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        String readString = parcel.readString();
                        int readInt = parcel.readInt();
                        // The third int is the flag; for example, a request of pkg, uid, 1 calls
                        // setNotificationsEnabledForPackage(pkg, uid, true), and 0 gives false.
                        if (parcel.readInt() != 0) {
                            z2 = true;
                        }
                        // Void calls put only the no-exception marker in the reply.
                        setNotificationsEnabledForPackage(readString, readInt, z2);
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        String readString2 = parcel.readString();
                        int readInt2 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            z2 = true;
                        }
                        setShowBadge(readString2, readInt2, z2);
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        String readString3 = parcel.readString();
                        int readInt3 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            z2 = true;
                        }
                        setBubblesAllowed(readString3, readInt3, z2);
                        parcel2.writeNoException();
                        return true;
                    case 6:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        boolean isChannelEnabled = isChannelEnabled(parcel.readString(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(isChannelEnabled ? 1 : 0);
                        return true;
                    case 7:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        String readString4 = parcel.readString();
                        int readInt4 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            z2 = true;
                        }
                        // writeTypedList sends the channel list so Proxy2 can rebuild it with
                        // createTypedArrayList; a null list is sent as a marker and comes back as
                        // null.
                        List<NotificationChannel> notificationChannels = getNotificationChannels(readString4, readInt4,
                                z2);
                        parcel2.writeNoException();
                        parcel2.writeTypedList(notificationChannels);
                        return true;
                    case 8:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        String readString5 = parcel.readString();
                        int readInt5 = parcel.readInt();
                        // A presence int comes before the channel: non-zero means a
                        // NotificationChannel follows and is built with its CREATOR, and zero
                        // passes null on.
                        createNotificationChannel(readString5, readInt5,
                                parcel.readInt() != 0 ? (NotificationChannel) NotificationChannel.CREATOR.createFromParcel(parcel) : null);
                        parcel2.writeNoException();
                        return true;
                    case 9:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // Reads the package, uid, channel id and includeDeleted flag in exactly
                        // the order Proxy2.getNotificationChannel writes them.
                        NotificationChannel notificationChannel = getNotificationChannel(parcel.readString(),
                                parcel.readInt(), parcel.readString(), parcel.readInt() != 0);
                        parcel2.writeNoException();
                        // A found channel is sent as 1 followed by its contents, written with flag
                        // 1; a missing one is sent as 0 alone, which Proxy2 turns back into null.
                        if (notificationChannel != null) {
                            parcel2.writeInt(1);
                            notificationChannel.writeToParcel(parcel2, 1);
                        } else {
                            parcel2.writeInt(0);
                        }
                        return true;
                    case 10:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // The Bundle follows the same presence-int rule as the channel in code 8,
                        // so a zero marker passes null.
                        boolean notifyPolicyChanged = notifyPolicyChanged(parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
                        parcel2.writeNoException();
                        parcel2.writeInt(notifyPolicyChanged ? 1 : 0);
                        return true;
                    case 11:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // The importance value goes back unchanged as an int.
                        int packageImportance = getPackageImportance(parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(packageImportance);
                        return true;
                    case 12:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // Only a package name is read; no uid is sent for this code.
                        cancelAllNotifications(parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 13:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // Takes no arguments; the request holds only the descriptor token.
                        boolean isInterruptionFilterEnabled = isInterruptionFilterEnabled();
                        parcel2.writeNoException();
                        parcel2.writeInt(isInterruptionFilterEnabled ? 1 : 0);
                        return true;
                    case 14:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // The int filter value is passed through as it is, and the reply carries
                        // no result.
                        setInterruptionFilter(parcel.readInt());
                        parcel2.writeNoException();
                        return true;
                    case 15:
                        parcel.enforceInterface("com.huawei.hwdetectrepair.INotificationManager");
                        // Reads the same pkg and uid pair as codes 1, 2 and 6 but returns an int
                        // rather than a boolean.
                        int ruleVersion = getRuleVersion(parcel.readString(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(ruleVersion);
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which returns false for codes it
                        // does not handle, telling the caller the call was not served.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                // No token check here: the reply is only the descriptor, so a caller can ask which
                // interface this binder serves.
                parcel2.writeString("com.huawei.hwdetectrepair.INotificationManager");
                return true;
            }
        }

        /**
         * Client side of the interface: holds the remote binder and turns each method call into
         * one synchronous transact, with flags 0, using the codes Stub expects.
         */
        public static class Proxy2 implements INotificationManager {
            /**
             * Default implementation used when the remote call is not handled.
             */
            public static INotificationManager defaultImpl;
            /**
             * The binder every call is sent through; asBinder hands it back.
             */
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * The same descriptor string each method writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.hwdetectrepair.INotificationManager";
            }

            /**
             * Code 14; sends the filter value as a single int and reads no result.
             */
            public void setInterruptionFilter(int interruptionFilter) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeInt(interruptionFilter);
                    // This condition is written the other way round from the other methods but has
                    // the same meaning: the reply is read unless transact returned false and a
                    // default implementation exists.
                    if (this.remote.transact(14, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().setInterruptionFilter(interruptionFilter);
                    }
                } finally {
                    // Both parcels return to the pool in finally, whether the call returned, threw
                    // or went to the default implementation.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 1; the order of pkg then uid must match the reads in case 1 of onTransact.
             */
            @Override
            public boolean isPackageBlocked(String pkg, int uid) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only if a default implementation is set, is the call forwarded to
                    // it.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isPackageBlocked(pkg, uid);
                    }
                    // readException rethrows an exception the remote side wrote in place of the
                    // no-exception marker, so the result is read only from a clean reply.
                    obtain2.readException();
                    // Any non-zero int is taken as true.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 2; uses the same pkg and uid layout as isPackageBlocked.
             */
            @Override
            public boolean isChannelGroupBlocked(String pkg, int uid) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    if (!this.remote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isChannelGroupBlocked(pkg, uid);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 3; the boolean is sent as 1 or 0 after pkg and uid.
             */
            @Override
            public void setNotificationsEnabledForPackage(String pkg, int uid, boolean enabled)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    obtain.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setNotificationsEnabledForPackage(pkg, uid, enabled);
                        return;
                    }
                    // Void calls still read the reply so that a remote exception reaches the
                    // caller.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 4; uses the same layout as setNotificationsEnabledForPackage.
             */
            @Override
            public void setShowBadge(String pkg, int uid, boolean showBadge) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    obtain.writeInt(showBadge ? 1 : 0);
                    if (!this.remote.transact(4, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setShowBadge(pkg, uid, showBadge);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 5; uses the same three-argument layout as setShowBadge.
             */
            @Override
            public void setBubblesAllowed(String pkg, int uid, boolean allowed) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    obtain.writeInt(allowed ? 1 : 0);
                    if (!this.remote.transact(5, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setBubblesAllowed(pkg, uid, allowed);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 6; the reply is one int, read as a boolean.
             */
            @Override
            public boolean isChannelEnabled(String pkg, int uid) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    if (!this.remote.transact(6, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isChannelEnabled(pkg, uid);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 7; includeDeleted travels as the third int.
             */
            @Override
            public List<NotificationChannel> getNotificationChannels(String pkg, int uid, boolean includeDeleted)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    obtain.writeInt(includeDeleted ? 1 : 0);
                    if (!this.remote.transact(7, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNotificationChannels(pkg, uid, includeDeleted);
                    }
                    obtain2.readException();
                    // The list is built from the reply before finally recycles it, because the
                    // return value is computed first.
                    return obtain2.createTypedArrayList(NotificationChannel.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 8; a null channel is sent as a 0 marker with nothing after it, and a channel is
             * written with flag 0.
             */
            @Override
            public void createNotificationChannel(String pkg, int uid, NotificationChannel channel)
                    throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    if (channel != null) {
                        obtain.writeInt(1);
                        channel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.remote.transact(8, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().createNotificationChannel(pkg, uid, channel);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 9; packageName, uid, channelId and includeDeleted are written in the order case
             * 9 reads them.
             */
            @Override
            public NotificationChannel getNotificationChannel(String packageName, int uid, String channelId,
                    boolean includeDeleted) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(packageName);
                    obtain.writeInt(uid);
                    obtain.writeString(channelId);
                    obtain.writeInt(includeDeleted ? 1 : 0);
                    if (!this.remote.transact(9, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNotificationChannel(packageName, uid, channelId,
                                includeDeleted);
                    }
                    obtain2.readException();
                    // A 0 marker means no channel was found, and null is returned.
                    return obtain2.readInt() != 0 ? NotificationChannel.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 10; the Bundle is optional and is sent with a presence marker.
             */
            @Override
            public boolean notifyPolicyChanged(Bundle appPolicyExempt) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    if (appPolicyExempt != null) {
                        obtain.writeInt(1);
                        appPolicyExempt.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.remote.transact(10, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().notifyPolicyChanged(appPolicyExempt);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 11; only the package name is sent, and the reply int is returned unchanged.
             */
            @Override
            public int getPackageImportance(String pkg) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    if (!this.remote.transact(11, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPackageImportance(pkg);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 12; only the package name is sent, and nothing comes back but the exception
             * marker.
             */
            @Override
            public void cancelAllNotifications(String pkg) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    if (!this.remote.transact(12, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().cancelAllNotifications(pkg);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 13; the request carries only the token.
             */
            @Override
            public boolean isInterruptionFilterEnabled() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    if (!this.remote.transact(13, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isInterruptionFilterEnabled();
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Code 15; the int in the reply is returned unchanged.
             */
            @Override
            public int getRuleVersion(String pkg, int uid) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hwdetectrepair.INotificationManager");
                    obtain.writeString(pkg);
                    obtain.writeInt(uid);
                    if (!this.remote.transact(15, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getRuleVersion(pkg, uid);
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Gets a notification channel.
     *
     * @param packageName packageName
     * @param uid uid
     * @param channelId channelId
     * @param includeDeleted includeDeleted
     * @return NotificationChannel instance
     * @throws RemoteException RemoteException
     */
    NotificationChannel getNotificationChannel(String packageName, int uid, String channelId,
            boolean includeDeleted) throws RemoteException;

    /**
     * @param appPolicyExempt appPolicyExempt
     * @return result
     * @throws RemoteException RemoteException
     */
    boolean notifyPolicyChanged(Bundle appPolicyExempt) throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @param includeDeleted includeDeleted
     * @return List&lt;NotificationChannel&gt;
     * @throws RemoteException RemoteException
     */
    List<NotificationChannel> getNotificationChannels(String pkg, int uid, boolean includeDeleted)
            throws RemoteException;

    /**
     * @param pkg pkg
     * @return int
     * @throws RemoteException RemoteException
     */
    int getPackageImportance(String pkg) throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @return result
     * @throws RemoteException RemoteException
     */
    boolean isPackageBlocked(String pkg, int uid) throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @return result
     * @throws RemoteException RemoteException
     */
    boolean isChannelEnabled(String pkg, int uid) throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @return rule version
     * @throws RemoteException RemoteException
     */
    int getRuleVersion(String pkg, int uid) throws RemoteException;

    /**
     * @return result
     * @throws RemoteException RemoteException
     */
    boolean isInterruptionFilterEnabled() throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @return result
     * @throws RemoteException RemoteException
     */
    boolean isChannelGroupBlocked(String pkg, int uid) throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @param channel channel
     * @throws RemoteException RemoteException
     */
    void createNotificationChannel(String pkg, int uid, NotificationChannel channel)
            throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @param enabled enabled
     * @throws RemoteException RemoteException
     */
    void setNotificationsEnabledForPackage(String pkg, int uid, boolean enabled) throws RemoteException;

    /**
     * @param pkg pkg
     * @throws RemoteException RemoteException
     */
    void cancelAllNotifications(String pkg) throws RemoteException;

    /**
     * @param interruptionFilter interruptionFilter
     * @throws RemoteException RemoteException
     */
    void setInterruptionFilter(int interruptionFilter) throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @param showBadge showBadge
     * @throws RemoteException RemoteException
     */
    void setShowBadge(String pkg, int uid, boolean showBadge) throws RemoteException;

    /**
     * @param pkg pkg
     * @param uid uid
     * @param allowed allowed
     * @throws RemoteException RemoteException
     */
    void setBubblesAllowed(String pkg, int uid, boolean allowed) throws RemoteException;
}
